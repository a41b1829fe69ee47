/*
 * Builds a modal dialog with one check box per resource of a type, each set from a bit of a word
 * of resource r. On validation it writes every box back to its bit, rereads the words and shows
 * the checked numbers in a label. The constructor and valider receive word numbers of r in
 * valeurs, whereas the static text helper receives the word contents themselves. Cancel or closing
 * the window discards the changes.
 */
package _uiTools;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import ressources2.Ressource;

/**
 * Dialogue de choix par cases à cocher d'un ensemble de ressources codé en bits. La ressource k
 * (0 pour la première) est le bit (k + decalage) : le bit b est le bit b % 32 du mot
 * valeurs[b / 32] de la ressource r. Valider écrit les bits dans r et le texte du choix dans la
 * cible.
 */
public class SuppressionCheck extends JDialog {

    private final JLabel cible;
    private final Ressource r;
    private final int[] mots;
    private final int decalage;
    private final JCheckBox[] cases;

    public SuppressionCheck(JLabel cible, String prefixe, Class<? extends Ressource> type, Ressource r, int[] valeurs, int nbBits, int decalage) {
        super(MainPrincipal.MAINFRAME, true);
        this.cible = cible;
        this.r = r;
        this.mots = valeurs;
        this.decalage = decalage;
        // Boxes exist only for resources that both exist and fit in nbBits: with 40 bits and 12
        // resources there are 12 boxes.
        int nb = Math.min(nbBits, MainPrincipal.MIB.getNombreRessource(type));
        cases = new JCheckBox[nb];
        for (int k = 0; k < nb; k++) {
            Ressource res = MainPrincipal.MIB.getRessources(type, k);
            String nom = res == null ? null : res.getNom();
            String texte = prefixe + (k + 1);
            if (nom != null && !nom.isEmpty()) {
                texte += " - " + nom;
            }
            // With decalage 3, box 30 maps to bit 33, which is bit 1 of the word numbered
            // valeurs[1].
            int b = k + decalage;
            cases[k] = new JCheckBox(texte, r.getBitRessource(valeurs[b / 32], b % 32));
        }
        initComponents();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Numéros (à partir de 1) des nb premières ressources dont le bit est à 1 dans les mots
     * valeurs, séparés par des virgules ; texteSiRien quand aucun n'est à 1.
     */
    public static String getStringWithoutRessourceWithStringForRien(int nb, int[] valeurs, int decalage, String texteSiRien) {
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < nb; k++) {
            int b = k + decalage;
            // Bits past the given words count as 0 instead of throwing. With nb 5, decalage 0 and
            // the word 0b10110, the result is "2, 3, 5".
            if (b / 32 < valeurs.length && ((valeurs[b / 32] >>> (b % 32)) & 1) == 1) {
                if (s.length() > 0) {
                    s.append(", ");
                }
                s.append(k + 1);
            }
        }
        return s.length() == 0 ? texteSiRien : s.toString();
    }

    private void valider() {
        for (int k = 0; k < cases.length; k++) {
            int b = k + decalage;
            r.setBitRessource(mots[b / 32], b % 32, cases[k].isSelected());
        }
        // The words are reread after writing so the label shows what r actually stored, not just
        // the box states.
        int[] lus = new int[mots.length];
        for (int i = 0; i < mots.length; i++) {
            lus[i] = r.getIntRessource(mots[i]);
        }
        if (cible != null) {
            cible.setText(getStringWithoutRessourceWithStringForRien(cases.length, lus, decalage,
                    ResourceBundle.getBundle("_uiTools/traduction").getString("AUCUN")));
        }
        dispose();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_uiTools/traduction");
        setTitle(bundle.getString("SÉLECTION"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());

        // Zero rows with four columns lets the grid grow by rows for any number of boxes.
        JPanel grille = new JPanel(new GridLayout(0, 4, 10, 2));
        grille.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        for (JCheckBox c : cases) {
            grille.add(c);
        }
        getContentPane().add(grille, BorderLayout.CENTER);

        JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton tout = new JButton(bundle.getString("TOUT"));
        tout.addActionListener(e -> coche(true));
        JButton rien = new JButton(bundle.getString("RIEN"));
        rien.addActionListener(e -> coche(false));
        JButton ok = new JButton(bundle.getString("VALIDER"));
        ok.addActionListener(e -> valider());
        JButton annuler = new JButton(bundle.getString("ANNULER"));
        annuler.addActionListener(e -> dispose());
        boutons.add(tout);
        boutons.add(rien);
        boutons.add(ok);
        boutons.add(annuler);
        getContentPane().add(boutons, BorderLayout.SOUTH);
        // Enter triggers Validate, while Cancel and the close button only dispose the dialog.
        getRootPane().setDefaultButton(ok);
        pack();
    }

    private void coche(boolean b) {
        for (JCheckBox c : cases) {
            c.setSelected(b);
        }
    }
}

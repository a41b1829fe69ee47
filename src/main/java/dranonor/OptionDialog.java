package dranonor;

import _uiTools.EnumerationIconeFinal;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

import org.ini4j.Wini;

/**
 * Dialogue des options du configurateur : les préférences du config.ini que les menus ne
 * règlent pas (vérification des mises à jour, télécommande en sortie expert).
 */
public class OptionDialog extends JDialog {

    public OptionDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        majDranonor.setSelected(MainPrincipal.majDranonor);
        majCentrale.setSelected(MainPrincipal.majCentrale);
        sortieExpert.setSelected(MainPrincipal.sortieExpert);
        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    private void valider() {
        MainPrincipal.majDranonor = majDranonor.isSelected();
        MainPrincipal.majCentrale = majCentrale.isSelected();
        MainPrincipal.sortieExpert = sortieExpert.isSelected();
        try {
            Wini ini = new Wini(new File(MainPrincipal.nomFichierINI));
            ini.put("Config", "verifie maj dranonor", MainPrincipal.majDranonor);
            ini.put("Config", "verifie maj centrale", MainPrincipal.majCentrale);
            ini.put("Config", "SortieExpert", MainPrincipal.sortieExpert);
            ini.store();
        } catch (Exception e) {
            // les options valent pour la session même si le config.ini ne peut être écrit
            MainPrincipal.logger.log(Level.INFO, "Probl\u00e8me ouverture/\u00e9criture config.ini", e);
        }
        dispose();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        setTitle(bundle.getString("OPTIONS"));
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        majDranonor = new JCheckBox(bundle.getString("VÉRIFIER LES MISES À JOUR DU CONFIGURATEUR AU DÉMARRAGE"));
        majCentrale = new JCheckBox(bundle.getString("VÉRIFIER LES MISES À JOUR DE LA CENTRALE AU DÉMARRAGE"));
        sortieExpert = new JCheckBox(bundle.getString("TÉLÉCOMMANDE EN SORTIE EXPERT"));
        JCheckBox[] cases = {majDranonor, majCentrale, sortieExpert};
        getRootPane().setDefaultButton(ajouteLignes(this, cases, this::valider));
    }

    /**
     * Met en page une fenêtre d'une seule colonne : les lignes données, puis Valider / Annuler
     * (qui ferme la fenêtre)
     *
     * @return le bouton Valider
     */
    static JButton ajouteLignes(JDialog fenetre, Component[] lignes, Runnable valider) {
        for (int i = 0; i < lignes.length; i++) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = i;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(i == 0 ? 10 : 2, 10, 2, 10);
            fenetre.getContentPane().add(lignes[i], c);
        }
        return ajouteBoutons(fenetre, lignes.length, 1, valider, fenetre::dispose);
    }

    /**
     * Ajoute la barre Valider / Annuler en bas à droite de la fenêtre
     *
     * @param ligne la ligne de la grille
     * @param largeur le nombre de colonnes de la grille
     * @return le bouton Valider
     */
    static JButton ajouteBoutons(JDialog fenetre, int ligne, int largeur, Runnable valider, Runnable annuler) {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(bundle.getString("VALIDER"));
        ok.addActionListener(e -> valider.run());
        JButton boutonAnnuler = new JButton(bundle.getString("ANNULER"));
        boutonAnnuler.addActionListener(e -> annuler.run());
        boutons.add(ok);
        boutons.add(boutonAnnuler);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = ligne;
        c.gridwidth = largeur;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(5, 5, 5, 5);
        fenetre.getContentPane().add(boutons, c);
        return ok;
    }

    private JCheckBox majCentrale;
    private JCheckBox majDranonor;
    private JCheckBox sortieExpert;
}

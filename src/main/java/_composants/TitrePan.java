/*
 * Pairs a combo box listing every resource of one type from MainPrincipal.MIB with a name field
 * for the chosen resource. It is bound to an Onglet through init2, and until then actualise does
 * nothing. actualise rebuilds the list and keeps the onglet's current resource in step with it.
 * When the user picks another entry, the code writes ressourceActuelle and calls actualiseOnglet.
 * Pressing Enter or leaving the name field renames the current resource and then shows the name it
 * actually kept.
 */
package _composants;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ressources2.Ressource;

/**
 * Sélecteur commun d'un onglet : choix de la ressource actuelle parmi celles du type, et
 * renommage de la ressource choisie.
 */
public class TitrePan extends JPanel {

    private Onglet onglet;
    /**
     * The type whose resources are listed; they are counted and fetched by index from
     * MainPrincipal.MIB.
     */
    private Class<? extends Ressource> type;
    // vrai pendant le remplissage de la liste : le choix n'est pas celui de l'utilisateur
    private boolean miseAJour = false;

    public TitrePan() {
        initComponents();
    }

    public void init2(Onglet onglet, Class<? extends Ressource> type) {
        this.onglet = onglet;
        this.type = type;
    }

    /**
     * Recharge la liste des ressources du type ; la ressource actuelle de l'onglet reste choisie si
     * elle en fait partie, sinon la première devient la ressource actuelle.
     */
    public void actualise() {
        if (onglet == null || type == null) {
            return;
        }
        // The array is filled from index 0 to nb-1, and nb = 0 gives an empty list.
        int nb = MainPrincipal.MIB.getNombreRessource(type);
        Ressource[] liste = new Ressource[nb];
        for (int i = 0; i < nb; i++) {
            liste[i] = MainPrincipal.MIB.getRessources(type, i);
        }
        Ressource actuelle = onglet.ressourceActuelle;
        boolean present = false;
        for (Ressource r : liste) {
            // The comparison is by identity, so the current resource counts as present only if it
            // is the very object MIB returns.
            if (r == actuelle) {
                present = true;
            }
        }
        if (!present) {
            // For example, if the current resource is no longer listed, the first resource takes
            // over; if the type has no resources, the current one becomes null. The onglet is not
            // asked to refresh here.
            actuelle = nb > 0 ? liste[0] : null;
            onglet.ressourceActuelle = actuelle;
        }
        // miseAJour is raised around the model swap, so choixActionPerformed ignores the action
        // events this programmatic selection can fire.
        miseAJour = true;
        choix.setModel(new DefaultComboBoxModel<>(liste));
        choix.setSelectedItem(actuelle);
        miseAJour = false;
        // An empty list leaves the combo disabled.
        choix.setEnabled(nb > 0);
        // un type sans table de noms (lecteurs de sortie, présence secteur) ne garde pas le nom saisi
        FichierParametrageVaruna4.Bloc b = actuelle == null ? null : FichierParametrageVaruna4.getBloc(actuelle.getClass());
        // The name is editable only when the resource's class has a parameter block whose name
        // length is above 0.
        nom.setEnabled(b != null && b.longueurNom > 0);
        nom.setText(actuelle == null ? "" : actuelle.getNom());
    }

    private void choixActionPerformed(ActionEvent evt) {
        // Ignored while actualise fills the list, and before init2 has bound an onglet.
        if (miseAJour || onglet == null) {
            return;
        }
        Ressource r = (Ressource) choix.getSelectedItem();
        // Selecting the resource that is already current does not refresh the onglet.
        if (r != null && r != onglet.ressourceActuelle) {
            onglet.ressourceActuelle = r;
            onglet.actualiseOnglet();
        }
    }

    private void renomme() {
        Ressource r = onglet == null ? null : onglet.ressourceActuelle;
        // Nothing happens without a current resource or when the text is unchanged. This also
        // makes the focus-loss call after Enter do nothing.
        if (r == null || nom.getText().equals(r.getNom())) {
            return;
        }
        r.setNom(nom.getText());
        // le nom gardé peut différer du nom saisi (longueur, caractères)
        nom.setText(r.getNom());
        // The repaint makes the combo redraw the entry with its new name.
        choix.repaint();
    }

    private static String texte(Ressource r) {
        String n = r.getNom();
        // numéro des menus d'affectation et des libellés
        return (r.getIndice() + 1) + (n == null || n.isEmpty() ? "" : " - " + n);
    }

    private void initComponents() {
        choix = new JComboBox<>();
        nom = new JTextField();
        jLabel1 = new JLabel();

        setLayout(new GridBagLayout());

        choix.setMaximumRowCount(20);
        // The width is fixed at 220 pixels and also set as the minimum, so GridBagLayout cannot
        // shrink the combo.
        choix.setPreferredSize(new Dimension(220, 22));
        choix.setMinimumSize(choix.getPreferredSize());
        choix.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value instanceof Ressource) {
                    Ressource r = (Ressource) value;
                    l.setText(texte(r));
                    l.setIcon(r.getIconNormal());
                }
                return l;
            }
        });
        choix.addActionListener(this::choixActionPerformed);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(choix, gridBagConstraints);

        jLabel1.setText(ResourceBundle.getBundle("_composants/traduction").getString("NOM : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(jLabel1, gridBagConstraints);

        nom.setPreferredSize(new Dimension(170, 24));
        nom.setMinimumSize(nom.getPreferredSize());
        // Both Enter and focus loss commit the rename, and renomme skips the second call when the
        // text already matches.
        nom.addActionListener(evt -> renomme());
        nom.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                renomme();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(nom, gridBagConstraints);
    }

    private JComboBox<Ressource> choix;
    private JLabel jLabel1;
    private JTextField nom;
}

/*
 * Panel showing the general counter from frame 7, with a button to edit it. It registers itself
 * with ExploitationStruct, so each exploitation refresh rewrites the label. It also fills the
 * label once at construction, so it is not blank before the first refresh.
 */
package _10.tableau;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationStruct;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Vue d'exploitation du compteur général : sa valeur (trame 7) et sa modification.
 */
public class ExplCompteurGeneral extends JPanel implements Actualise {

    private JLabel jLabel1;
    private JButton jButton1;

    public ExplCompteurGeneral() {
        initComponents();
        ExploitationStruct.ajouteActualise(this);
    }

    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        jLabel1 = new JLabel();
        jButton1 = new JButton();

        setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(jLabel1, gridBagConstraints);

        jButton1.setText(ResourceBundle.getBundle("_10/tableau/traduction").getString("MODIFIER"));
        jButton1.addActionListener((ActionEvent evt) -> {
            // The dialog gets the counter value read at the moment of the click, and a new dialog
            // opens on each click.
            new DialogueExplValCompteurGen(MainPrincipal.FICHIER_EXPLOITATION.getTrame7().getCompteurGeneral()).setVisible(true);
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Glue in a far cell takes the spare space so the label and button stay at the top-left.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(Box.createGlue(), gridBagConstraints);
        // Must stay after jLabel1 is created, since actualise writes into it.
        actualise();
    }

    @Override
    public void actualise() {
        jLabel1.setText(MessageFormat.format(ResourceBundle.getBundle("_10/tableau/traduction").getString("COMPTEUR GÉNÉRAL : {0}"),
                String.valueOf(MainPrincipal.FICHIER_EXPLOITATION.getTrame7().getCompteurGeneral())));
    }
}

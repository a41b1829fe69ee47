/*
 * Swing panel for a tile's template settings: a two-entry combo on setpoint changes and one
 * checkbox. The constructor builds the widgets, then loads them from a FichierIP.OBJET. Afterwards
 * the TemplatePan getters read the live widget state, so callers get what the user left selected,
 * not the object's stored values.
 */
package _07._02.template;

import appareil.FichierIP;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Options du modèle de tuile « Thermostat simple » : modification des consignes, et option 1 qui
 * montre la ligne de consigne / état de régulation de la tuile. Les options 2 à 5 sont fausses.
 */
public class ZoneTemplate2 extends JPanel implements TemplatePan {

    public ZoneTemplate2(FichierIP.OBJET o) {
        // Must come first: the widget fields stay null until initComponents assigns them.
        initComponents();
        // comme ZoneDefaut, toute valeur non nulle autorise
        jComboBox1.setSelectedIndex(o.getAutoriserConsigne() == 0 ? 0 : 1);
        jCheckBox1.setSelected(o.isOptionTemplate1());
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/template/traduction");
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<String>();
        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());

        jLabel1.setText("Consigne : ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        // Entry order is the stored value: getAutorisationConsigne returns the selected index, 0
        // forbidding and 1 allowing.
        jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[] {
            "Interdit la modification des consignes", "Autorise la modification des consignes"
        }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jComboBox1, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("AFFICHE LA CONSIGNE / L'ÉTAT DE RÉGULATION"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spanning both columns keeps the checkbox on its own second row, under the label and the
        // combo.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);
    }

    @Override
    public boolean isOption1() {
        return jCheckBox1.isSelected();
    }

    @Override
    public boolean isOption2() {
        return false;
    }

    @Override
    public boolean isOption3() {
        return false;
    }

    @Override
    public boolean isOption4() {
        return false;
    }

    @Override
    public boolean isOption5() {
        return false;
    }

    @Override
    public int getAutorisationConsigne() {
        // getSelectedIndex gives -1 when nothing is selected, and clamping turns that into 0. With
        // this two-entry model the result is therefore 0 or 1.
        return Math.max(jComboBox1.getSelectedIndex(), 0);
    }

    private JCheckBox jCheckBox1;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
}

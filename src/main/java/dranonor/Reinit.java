/*
 * Shows two ticked boxes and, on validation, swaps the installation's controller parameter file
 * and/or IP file for newly built default objects. initComponents must run before pack and before
 * any validation, since it creates the label and both check box fields that valider reads. A
 * validation with something ticked marks the save as not recorded, closes the dialog and refreshes
 * the screen.
 */
package dranonor;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import java.awt.Frame;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Dialogue de réinitialisation du paramétrage courant : les parties cochées (paramétrage de la
 * centrale, fichier IP) reprennent leurs valeurs par défaut ; le fichier courant reste celui de
 * l'installation, qui est à enregistrer.
 */
public class Reinit extends JDialog {

    public Reinit(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        pack();
        setLocationRelativeTo(parent);
    }

    private void valider() {
        // With both boxes unticked nothing is replaced and the dialog stays open, so the save
        // state is left as it was.
        if (!centrale.isSelected() && !ip.isSelected()) {
            return;
        }
        if (centrale.isSelected()) {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
        }
        if (ip.isSelected()) {
            Installation.getInstance().setParamIP(new FichierIP());
        }
        // Marked not recorded because the replaced objects differ from what was last saved.
        Installation.getInstance().getSauv().setEstEnregistre(false);
        dispose();
        Fonction.rafraichirEcran();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        setTitle(bundle.getString("RÉINITIALISER (FICHIER COURANT)"));
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JLabel texte = new JLabel(bundle.getString("PARTIES À REMETTRE AUX VALEURS PAR DÉFAUT :"));
        centrale = new JCheckBox(bundle.getString("PARAMÉTRAGE DE LA CENTRALE"), true);
        ip = new JCheckBox(bundle.getString("PARAMÉTRAGE IP (SUPERVISION, PROFILS)"), true);
        java.awt.Component[] lignes = {texte, centrale, ip};
        // Rows are given in display order: the label first, then the two boxes; valider is passed
        // as the validation action.
        OptionDialog.ajouteLignes(this, lignes, this::valider);
    }

    private JCheckBox centrale;
    private JCheckBox ip;
}

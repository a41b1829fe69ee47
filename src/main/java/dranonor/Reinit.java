package dranonor;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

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
        if (!centrale.isSelected() && !ip.isSelected()) {
            return;
        }
        if (centrale.isSelected()) {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
        }
        if (ip.isSelected()) {
            Installation.getInstance().setParamIP(new FichierIP());
        }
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
        for (int i = 0; i < lignes.length; i++) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = i;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(i == 0 ? 10 : 2, 10, 2, 10);
            getContentPane().add(lignes[i], c);
        }

        JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(bundle.getString("VALIDER"));
        ok.addActionListener(e -> valider());
        JButton annuler = new JButton(bundle.getString("ANNULER"));
        annuler.addActionListener(e -> dispose());
        boutons.add(ok);
        boutons.add(annuler);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = lignes.length;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(boutons, c);
    }

    private JCheckBox centrale;
    private JCheckBox ip;
}

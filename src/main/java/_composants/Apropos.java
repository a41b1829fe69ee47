package _composants;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oem.OEM;

/** Dialogue « À propos » : logiciel, versions, fabricant. */
public class Apropos extends JDialog {

    public Apropos() {
        // Modal on the main window, so while the dialog is shown the main window receives no input
        // until the dialog is disposed.
        super(FenetrePrincipale.getInstance(), true);
        initComponents();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_composants/traduction");
        JPanel panneau = new JPanel(new GridBagLayout());
        JLabel logo = new JLabel(OEM.oem_2.getLogoDranonor(64));
        JLabel nom = new JLabel(OEM.oem_2.getNomGammeProduit());
        // The bundle key is itself the pattern, and MessageFormat puts the version string in place
        // of {0}.
        JLabel version = new JLabel(MessageFormat.format(bundle.getString("VERSION DU CONFIGURATEUR : {0}"), MainPrincipal.VERSION_DRANONOR));
        JLabel firmware = new JLabel(MessageFormat.format(bundle.getString("LOGICIEL EMBARQUÉ FOURNI : {0}"), FenetrePrincipale.version_firmware_V4));
        JLabel fabricant = new JLabel(OEM.oem_2.getCopyright());
        JLabel site = new JLabel(OEM.oem_2.getSiteNet());
        JButton ok = new JButton(bundle.getString("FERMER"));

        setTitle(bundle.getString("À PROPOS"));
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // The product name is enlarged by 6 points over the label's default font, so 12 becomes
        // 18.
        nom.setFont(nom.getFont().deriveFont(nom.getFont().getSize2D() + 6f));
        ok.addActionListener(e -> dispose());

        JLabel[] lignes = {nom, version, firmware, fabricant, site};
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        // The logo spans one row per text line, which here is rows 0 to 4. It is anchored to the
        // top so it stays beside the name.
        c.gridheight = lignes.length;
        c.anchor = GridBagConstraints.NORTH;
        c.insets = new Insets(10, 10, 10, 20);
        panneau.add(logo, c);
        for (int i = 0; i < lignes.length; i++) {
            c = new GridBagConstraints();
            c.gridx = 1;
            c.gridy = i;
            c.anchor = GridBagConstraints.WEST;
            // The first row gets a 10-pixel top gap that matches the logo's top inset, and the
            // other rows get 2 pixels.
            c.insets = new Insets(i == 0 ? 10 : 2, 0, 2, 10);
            panneau.add(lignes[i], c);
        }
        c = new GridBagConstraints();
        c.gridx = 0;
        // The button goes in the row after the last text line, row 5 for five lines, and spans
        // both columns under the logo and the texts.
        c.gridy = lignes.length;
        c.gridwidth = 2;
        c.insets = new Insets(10, 10, 10, 10);
        panneau.add(ok, c);
        getContentPane().add(panneau);
    }
}

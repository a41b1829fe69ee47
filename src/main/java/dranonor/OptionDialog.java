package dranonor;

import _uiTools.EnumerationIconeFinal;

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
        for (int i = 0; i < cases.length; i++) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = i;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(i == 0 ? 10 : 2, 10, 2, 10);
            getContentPane().add(cases[i], c);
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
        c.gridy = cases.length;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(boutons, c);
        getRootPane().setDefaultButton(ok);
    }

    private JCheckBox majCentrale;
    private JCheckBox majDranonor;
    private JCheckBox sortieExpert;
}

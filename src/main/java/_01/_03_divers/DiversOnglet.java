/*
 * Shows and edits system-wide settings: the name of the first CentraleV4 resource, a product name
 * chosen from the installation's unit type, and three version strings. initComponents lays out one
 * label/value row per setting, and actualiseOnglet rewrites every value from the current
 * installation. The name field writes back through nomSystemeSaisi on Enter or on a permanent loss
 * of focus. Nothing is cached: each refresh reads the centrale, the OEM names and the version
 * strings again.
 */
package _01._03_divers;

import _composants.OngletWithoutRessource;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oem.OEM;

import ressources2.CentraleV4;
import ressources2.Ressource;

/**
 * Onglet des réglages divers : le nom du système (nom de la centrale), son type, et les versions
 * du configurateur, du logiciel embarqué fourni et de la centrale lue.
 */
public class DiversOnglet extends OngletWithoutRessource {

    static DiversOnglet instance = null;

    /**
     * Built on the first call and kept, so its components exist from then on.
     */
    public static DiversOnglet getInstance() {
        if (instance == null) {
            instance = new DiversOnglet();
        }
        return instance;
    }

    private DiversOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu divers");
        // Name and icon come from the centrale resource at index 0, fetched again on each call.
        nomSysteme.setText(getCentrale().getNom());
        typeCentrale.setIcon(getCentrale().getIconNormal());
        // Each unit type maps to one of three OEM product names, and the Plus variants append "
        // option +". For example, V4DIN_Plus reads as the V4DIN name followed by " option +". A
        // value not listed in the switch leaves the label with its previous text.
        switch (Installation.getInstance().getSauv().getTypeUC()) {
            case V4:
                typeCentrale.setText(OEM.oem_2.getNomProduitV4());
                break;
            case V4Plus:
                typeCentrale.setText(OEM.oem_2.getNomProduitV4() + " option +");
                break;
            case V4DIN:
                typeCentrale.setText(OEM.oem_2.getNomProduitV4DIN());
                break;
            case V4DIN_Plus:
                typeCentrale.setText(OEM.oem_2.getNomProduitV4DIN() + " option +");
                break;
            case V4DIN_IP:
                typeCentrale.setText(OEM.oem_2.getNomProduitV4DINIP());
                break;
            case V4DIN_IP_PLUS:
                typeCentrale.setText(OEM.oem_2.getNomProduitV4DINIP() + " option +");
                break;
        }
        versionConfigurateur.setText(MainPrincipal.VERSION_DRANONOR);
        versionFirmware.setText(FenetrePrincipale.version_firmware_V4);
        String lue = Installation.getInstance().getVersion().getvCentrale();
        // When no version has been read yet (null or empty string), the label shows "-".
        versionCentrale.setText(lue == null || lue.isEmpty() ? "-" : lue);
    }

    private static Ressource getCentrale() {
        return MainPrincipal.MIB.getRessources(CentraleV4.class, 0);
    }

    /** Le nom saisi devient le nom du système (refusé et remplacé s'il a des caractères interdits). */
    private void nomSystemeSaisi() {
        // Returning early when the text already equals the stored name makes the second call
        // harmless when Enter and the following focus loss both fire. It also skips a needless
        // title refresh.
        Ressource centrale = getCentrale();
        if (nomSysteme.getText().equals(centrale.getNom())) {
            return;
        }
        centrale.setNom(nomSysteme.getText());
        // Reads the name back from the centrale so the field shows what was actually stored, not
        // what was typed.
        nomSysteme.setText(centrale.getNom());
        FenetrePrincipale.getInstance().setTitle2();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_01/_03_divers/traduction");
        jPanel1 = new JPanel();
        nomSysteme = new JTextField();
        typeCentrale = new JLabel();
        versionConfigurateur = new JLabel();
        versionFirmware = new JLabel();
        versionCentrale = new JLabel();

        setLayout(new GridBagLayout());
        jPanel1.setBorder(BorderFactory.createTitledBorder(bundle.getString("SYSTÈME")));
        jPanel1.setLayout(new GridBagLayout());

        nomSysteme.setPreferredSize(new Dimension(250, 24));
        nomSysteme.addActionListener(evt -> nomSystemeSaisi());
        nomSysteme.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // pas quand le message de refus prend le focus : le nom saisi y est déjà traité
                if (!e.isTemporary()) {
                    nomSystemeSaisi();
                }
            }
        });

        // libelles and valeurs are paired by index: row i shows label i in column 0 and component
        // i in column 1. Both arrays must keep the same length and order.
        String[] libelles = {
            bundle.getString("NOM DU SYSTÈME : "),
            bundle.getString("TYPE DE CENTRALE : "),
            bundle.getString("VERSION DU CONFIGURATEUR : "),
            bundle.getString("LOGICIEL EMBARQUÉ FOURNI : "),
            bundle.getString("VERSION DE LA CENTRALE (DERNIÈRE LECTURE) : ")};
        javax.swing.JComponent[] valeurs = {nomSysteme, typeCentrale, versionConfigurateur, versionFirmware, versionCentrale};
        for (int i = 0; i < libelles.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 5, 4, 5);
            jPanel1.add(new JLabel(libelles[i]), gridBagConstraints);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 5, 4, 5);
            jPanel1.add(valeurs[i], gridBagConstraints);
        }

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        // The SYSTÈME panel is the only cell of the tab's grid, with a 10-pixel margin and no fill
        // or weight, so it keeps its preferred size.
        add(jPanel1, gridBagConstraints);
    }

    private JPanel jPanel1;
    /**
     * The only editable value; the four labels are rewritten by actualiseOnglet.
     */
    private JTextField nomSysteme;
    private JLabel typeCentrale;
    private JLabel versionCentrale;
    private JLabel versionConfigurateur;
    private JLabel versionFirmware;
}

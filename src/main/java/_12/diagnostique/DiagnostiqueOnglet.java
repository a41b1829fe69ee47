/*
 * Diagnostic tab with one frame of five label and value rows: configurator version, supplied
 * embedded software, controller version, link state and controller clock. DiagPan.reactualisePAN
 * fills every row. It is reached through the frame on a tab refresh and through setR. The
 * constructor registers DiagPan with ExploitationStruct, so each exploitation refresh also
 * rebuilds it, but only while the panel is showing.
 */
package _12.diagnostique;

import _05._01_entree_technique.PanOnglet;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationStruct;
import _10.exploitationCom.ExploitationTrame8;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _installation.Installation;

import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Onglet du diagnostic : versions du configurateur et de la centrale, état de la liaison, et
 * l'horloge de la centrale telle que l'exploitation la donne.
 */
public class DiagnostiqueOnglet extends OngletWithoutRessource {

    static DiagnostiqueOnglet instance = null;

    public static DiagnostiqueOnglet getInstance() {
        if (instance == null) {
            instance = new DiagnostiqueOnglet();
        }
        return instance;
    }

    private final AvancePAn centrale = new AvancePAn();

    private DiagnostiqueOnglet() {
        centrale.setTitre(ResourceBundle.getBundle("_12/diagnostique/traduction").getString("CENTRALE"));
        DiagPan pan = new DiagPan();
        centrale.setP(pan);
        // l'horloge suit les trames d'exploitation reçues
        ExploitationStruct.ajouteActualise(pan);
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(centrale);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(11, -1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu diagnostic");
        centrale.reactualisePAN();
    }

    private static class DiagPan extends JPanel implements PanOnglet, Actualise {

        private final ResourceBundle bundle = ResourceBundle.getBundle("_12/diagnostique/traduction");
        /**
         * Indices 0 to 4 follow the five texts in libelles, in the order reactualisePAN fills
         * them, so both arrays must keep the same length.
         */
        private final JLabel[] valeurs = new JLabel[5];

        DiagPan() {
            super(new GridBagLayout());
            setOpaque(false);
            String[] libelles = {bundle.getString("VERSION DU CONFIGURATEUR : "), bundle.getString("LOGICIEL EMBARQUÉ FOURNI : "),
                bundle.getString("VERSION DE LA CENTRALE : "), bundle.getString("LIAISON : "), bundle.getString("HORLOGE DE LA CENTRALE : ")};
            // Row i gets its label in column 0 and its value in column 1, the only column that
            // takes spare width.
            for (int i = 0; i < libelles.length; i++) {
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(4, 10, 4, 5);
                add(new JLabel(libelles[i]), gridBagConstraints);
                valeurs[i] = new JLabel();
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new Insets(4, 5, 4, 10);
                add(valeurs[i], gridBagConstraints);
            }
        }

        @Override
        public void reactualisePAN() {
            String vCentrale = Installation.getInstance().getVersion().getvCentrale();
            valeurs[0].setText(MainPrincipal.VERSION_DRANONOR);
            valeurs[1].setText(FenetrePrincipale.version_firmware_V4);
            // A null or empty controller version shows INCONNUE.
            valeurs[2].setText(vCentrale == null || vCentrale.isEmpty() ? bundle.getString("INCONNUE") : vCentrale);
            valeurs[3].setText(liaison());
            ExploitationTrame8 t = MainPrincipal.FICHIER_EXPLOITATION.getTrame8();
            // A zero from getSecondes shows INCONNUE; each branch sets the colour again because
            // the label is reused, and the red of the 2012 warning would otherwise stay after the
            // clock becomes valid.
            if (t.getSecondes() == 0) {
                valeurs[4].setText(bundle.getString("INCONNUE"));
                valeurs[4].setForeground(getForeground());
            } else if (t.getAnnee() == 2012) {
                // même règle que la mise à l'heure : l'horloge repartie de 2012 vient de la pile
                valeurs[4].setText(bundle.getString("ATTENTION LA PILE EST CERTAINEMENT POSITIONNÉE À L'ENVERS"));
                valeurs[4].setForeground(Color.RED);
            } else {
                DateFormat f = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
                // UTC keeps the calendar fields as the controller gave them, as in ExplSysteme.
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                valeurs[4].setText(f.format(t.getCalendrier().getTime()));
                valeurs[4].setForeground(getForeground());
            }
        }

        private String liaison() {
            if (Connexion.com == null) {
                return bundle.getString("NON CONNECTÉ");
            }
            // Exploitation wins when both flags are set; with neither, the suffix is empty, so a
            // serial link in neither mode shows only the SÉRIE text.
            String mode = Connexion.com.isExploitation ? bundle.getString(" (EXPLOITATION)")
                    : Connexion.com.isApprentissage ? bundle.getString(" (APPRENTISSAGE)") : "";
            return bundle.getString(Connexion.isIP() ? "IP" : "SÉRIE") + mode;
        }

        @Override
        public void setR(Ressource r) {
            // The resource is ignored; the panel always describes the controller as a whole.
            reactualisePAN();
        }

        @Override
        public void actualise() {
            // Exploitation refreshes are dropped while the panel is hidden, so it is only rebuilt
            // from them while visible.
            if (isShowing()) {
                reactualisePAN();
            }
        }
    }
}

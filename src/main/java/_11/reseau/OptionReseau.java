/*
 * Tab listing the network UDs: one lazily created instance holds a frame titled with the UDV4
 * plural name and the network UD help, whose content is the private Liste. Each tab refresh logs
 * and asks the frame to re-read; Liste then rebuilds its lines from the current dynamic UDV4
 * resources.
 */
package _11.reseau;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.logging.Level;

import javax.swing.JList;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.UDV4;

/** Onglet des options réseau : les UD du réseau et leur ID. */
public class OptionReseau extends OngletWithoutRessource {

    static OptionReseau instance = null;

    public static OptionReseau getInstance() {
        if (instance == null) {
            instance = new OptionReseau();
        }
        return instance;
    }

    private final AvancePAn options = new AvancePAn();

    private OptionReseau() {
        options.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(UDV4.class));
        options.setAide(EnumerationAide.AIDE_2_1_UD_reseau);
        options.setAideVisible(true);
        options.setP(new Liste());
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(options);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(10, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu options r\u00e9seau");
        options.reactualisePAN();
    }

    private static class Liste extends JPanel implements PanOnglet {

        private final JList<String> lignes = new JList<String>();

        Liste() {
            super(new BorderLayout());
            // Transparent so the frame's background shows through.
            setOpaque(false);
            add(lignes, BorderLayout.CENTER);
        }

        @Override
        public void reactualisePAN() {
            // One line per UD as "text : serial", e.g. a UD named Salon with serial 1234 gives
            // "Salon : 1234"; with no UD the list is empty, and every resource returned here must
            // be a UDV4 for the cast.
            Ressource[] uds = MainPrincipal.MIB.getRessourceDynamique(UDV4.class);
            String[] l = new String[uds.length];
            for (int i = 0; i < l.length; i++) {
                l[i] = uds[i].getText() + " : " + ((UDV4) uds[i]).getCodeSerial();
            }
            lignes.setListData(l);
        }

        @Override
        public void setR(Ressource r) {
            // The given resource is ignored: the list always covers every UD.
            reactualisePAN();
        }
    }
}

package _02._07_Oregon;

import _05._01_entree_technique.PanOnglet;

import _09_meteo.SondeMeteoPan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.CelluleCrepusculaireV4;
import ressources2.GirouetteV4;
import ressources2.HygrometrieV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.Ressource;
import ressources2.SondeAvecSeuils;
import ressources2.SondeExterieurV4;
import ressources2.UVV4;

/** Onglet Oregon : les sondes météo que donnent les capteurs Oregon, et où chacune sert. */
public class OregonOnglet extends OngletWithoutRessource {

    static OregonOnglet instance = null;

    public static OregonOnglet getInstance() {
        if (instance == null) {
            instance = new OregonOnglet();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private static final Class<? extends SondeAvecSeuils>[] SONDES = new Class[] {SondeExterieurV4.class, CelluleCrepusculaireV4.class,
        AnemometreV4Moyenne.class, AnemometreV4Inst.class, GirouetteV4.class, HygrometrieV4.class, UVV4.class, PollutionV4.class,
        PluviometreRain.class, PluviometreTotal.class};

    private final AvancePAn sondes = new AvancePAn();
    private final Liste liste = new Liste();

    private OregonOnglet() {
        sondes.setTitre(ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("SONDES MÉTÉO"));
        sondes.setP(liste);
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sondes);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu Oregon");
        sondes.reactualisePAN();
        // la liste défile : sa mise à jour ne remonte pas jusqu'à l'onglet, ajouté juste avant
        revalidate();
    }

    /** chaque sonde, suivie de ses utilisations */
    private static class Liste extends JPanel implements PanOnglet {

        private final JList<String> lignes = new JList<String>();

        Liste() {
            super(new BorderLayout());
            setOpaque(false);
            JScrollPane defile = new JScrollPane(lignes);
            defile.setPreferredSize(new Dimension(620, 420));
            add(defile, BorderLayout.CENTER);
        }

        @Override
        public void reactualisePAN() {
            String aucune = ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("AUCUNE UTILISATION");
            List<String> l = new ArrayList<String>();
            for (Class<? extends SondeAvecSeuils> type : SONDES) {
                for (Ressource r : MainPrincipal.MIB.getRessourceDynamique(type)) {
                    l.add(r.getText());
                    List<String> u = SondeMeteoPan.utilisations((SondeAvecSeuils) r);
                    if (u.isEmpty()) {
                        l.add("    " + aucune);
                    }
                    for (String s : u) {
                        l.add("    " + s);
                    }
                }
            }
            lignes.setListData(l.toArray(new String[0]));
        }

        @Override
        public void setR(Ressource r) {
            reactualisePAN();
        }
    }
}

package _02._07_IP;

import _06._01_IP.EtatBlocsPan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

/** Onglet de la technologie IP : les sorties IP (commandes HTTP), gardées telles que la centrale les donne. */
public class TechnoIPOnglet extends OngletWithoutRessource {

    static TechnoIPOnglet instance = null;

    public static TechnoIPOnglet getInstance() {
        if (instance == null) {
            instance = new TechnoIPOnglet();
        }
        return instance;
    }

    private final AvancePAn sorties = new AvancePAn();

    private TechnoIPOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_07_IP/traduction");
        String[] libelles = new String[FichierIP.NB_SORTIES_IP];
        for (int i = 0; i < libelles.length; i++) {
            libelles[i] = java.text.MessageFormat.format(bundle.getString("SORTIE IP {0} : "), i + 1);
        }
        sorties.setTitre(bundle.getString("SORTIES IP"));
        sorties.setAide(EnumerationAide.AIDE_COMMANDE_IP);
        sorties.setAideVisible(true);
        sorties.setP(new EtatBlocsPan(libelles, ip -> {
            FichierIP.BLOC[] b = new FichierIP.BLOC[FichierIP.NB_SORTIES_IP];
            for (int i = 0; i < b.length; i++) {
                b[i] = ip.getSortiesip(i);
            }
            return b;
        }));
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sorties);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 6);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sorties IP");
        sorties.reactualisePAN();
        // la liste défile : sa mise à jour ne remonte pas jusqu'à l'onglet, ajouté juste avant
        revalidate();
    }
}

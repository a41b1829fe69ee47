package _03._01_gen_utilisateur;

import _01._01_02_ressource_logique.NomRessourcePan;

import _composants.AvancePAn;

import java.util.ArrayList;
import java.util.function.Function;

import ressources2.Ressource;

/**
 * Sélecteur d'un onglet du groupe alarme : choix et nom d'une ressource du type ; chaque cadre lié
 * reçoit, à chaque choix ou actualisation, la partie de la ressource choisie qui le concerne.
 */
public class ChoixPan extends NomRessourcePan {

    private final ArrayList<AvancePAn> cadres = new ArrayList<>();
    private final ArrayList<Function<Ressource, Ressource>> parties = new ArrayList<>();

    public ChoixPan(Class<? extends Ressource> type) {
        super(type);
    }

    public void lie(AvancePAn cadre, Function<Ressource, Ressource> partie) {
        cadres.add(cadre);
        parties.add(partie);
    }

    @Override
    public void actualiseOnglet() {
        super.actualiseOnglet();
        Ressource r = getRessourceActuelle();
        if (r != null) {
            for (int i = 0; i < cadres.size(); i++) {
                cadres.get(i).getP().setR(parties.get(i).apply(r));
            }
        }
    }
}

package _03._08_divers;

import _05._01_entree_technique.TableauPan;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.ClavierRadio;
import ressources2.PeripheriqueControle;

/**
 * Protection par blocage des claviers et lecteurs : les claviers/lecteurs qu'elle protège (vue en
 * lecture seule ; le DiversCA reçu ne porte pas d'autre réglage).
 */
public class BlocagePan extends TableauPan {

    /** les claviers Wiegand sont ceux des périphériques d'indice 1 à 15 */
    static final int NB_CLAVIERS_WIEGAND = 15;

    public BlocagePan() {
        super(new String[]{ResourceBundle.getBundle("_03/_08_divers/traduction").getString("CLAVIERS/LECTEURS"),
            ResourceBundle.getBundle("_03/_08_divers/traduction").getString("INDICES")}, BlocagePan::lignes, 300, 3);
    }

    static Object[][] lignes() {
        int nbPeripheriques = MainPrincipal.MIB.getNombreRessource(PeripheriqueControle.class);
        return new Object[][]{
            {MainPrincipal.MIB.getNomTypeRessourcePluriel(PeripheriqueControle.class), plage(nbPeripheriques)},
            {ResourceBundle.getBundle("_03/_08_divers/traduction").getString("CLAVIERS WIEGAND"), plage(Math.min(NB_CLAVIERS_WIEGAND, nbPeripheriques))},
            {MainPrincipal.MIB.getNomTypeRessourcePluriel(ClavierRadio.class), plage(MainPrincipal.MIB.getNombreRessource(ClavierRadio.class))}};
    }

    private static String plage(int nb) {
        return nb == 0 ? "-" : "1.." + nb;
    }
}

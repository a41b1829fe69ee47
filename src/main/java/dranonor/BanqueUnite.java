package dranonor;

import _uiTools.UNITE;

/** Unités d'affichage partagées par les écrans (MainPrincipal.BANQUE_UNITE). */
public class BanqueUnite {

    /** valeur sans unité sur un octet (entrées TOR) */
    public UNITE SansUnite1 = new UNITE("", 1);
    /** valeur sans unité sur 4 octets (valeurs analogiques) */
    public UNITE SansUnite4 = new UNITE("", 1);
    public UNITE pollution = new UNITE("ppm", 1);
    public UNITE pourcentageHestia = new UNITE("%", 1);
    /** dixièmes de degré */
    public UNITE temperatureHestia = new UNITE("°C", 0.1);
    /** dixièmes de m/s */
    public UNITE vitesse_M = new UNITE("m/s", 0.1);

    private final UNITE deltaTemp = new UNITE("°C", 0.1);

    /** écart de température (dixièmes de degré) */
    public UNITE getDeltaTemp() {
        return deltaTemp;
    }
}

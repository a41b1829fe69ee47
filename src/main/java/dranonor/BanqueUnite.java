package dranonor;

import _uiTools.UNITE;

/** Unités d'affichage partagées par les écrans. */
public class BanqueUnite {

    public UNITE SansUnite1;
    public UNITE SansUnite4;
    public UNITE pollution;
    public UNITE pourcentageHestia;
    public UNITE temperatureHestia;
    public UNITE vitesse_M;

    public UNITE getDeltaTemp() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package _02.enOcean.utils.A5;

import _02.enOcean.utils.ANALEEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;

import _uiTools.UNITE;

/** Famille des profils 4BS (RORG A5). */
public abstract class A5 extends ANALEEP {

    public static final Rorg RORG = new Rorg((byte) 0xA5);

    public A5(EEPIdentifier idEEP) {
        super(idEEP);
    }

    // position de la mesure dans le mot DB3..DB0, 0 = DB3.7 ; les profils de commande n'en ont pas
    public int getOffset() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    public float getValidRangeFin() {
        return 0;
    }

    public float getScaleDebut() {
        return 0;
    }

    public float getScaleFin() {
        return 0;
    }

    @Override
    public UNITE getUnite() {
        return null;
    }

    // vrai si la plage brute est inversée
    public boolean isSeuilHaut() {
        return getValidRangeDebut() > getValidRangeFin();
    }

    // valeur Hestia de la valeur brute 0
    public int getPointHestia() {
        if (isSeuilHaut()) {
            return getUnite().getValeurForParam(getScaleFin());
        }
        return getUnite().getValeurForParam(getScaleDebut());
    }

    // pas d'un point brut en incréments de l'unité, x1024
    public int getValeurPoint() {
        float nbValeur = Math.abs(getValidRangeFin() - getValidRangeDebut());
        float nbValeurEchelle = Math.abs(getScaleFin() - getScaleDebut());
        double coef = 1.0 / getUnite().getIncrement();
        Double res = nbValeurEchelle / nbValeur * coef * 1024;
        return res.intValue();
    }
}

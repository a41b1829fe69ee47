package _02.enOcean.utils;

import _uiTools.UNITE;

/** Profil EnOcean transportant une valeur analogique. */
public abstract class ANALEEP extends EEP {

    public ANALEEP(EEPIdentifier idEEP) {
        super("2.6", idEEP);
    }

    public abstract UNITE getUnite();
}

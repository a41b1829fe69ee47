package _02.enOcean.utils;

import _02.enOcean.EnumerationEnOcean;

/** Profil EnOcean (EEP). */
public abstract class EEP {

    private final EEPIdentifier identifiant;

    public EEP(String version, EEPIdentifier identifiant) {
        this.identifiant = identifiant;
    }

    public EEPIdentifier getEEPIdentifier() {
        return identifiant;
    }

    public abstract String getDescription();

    public abstract EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction();

    public abstract boolean withApprentissageValue();

    public String toString2() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String toString() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

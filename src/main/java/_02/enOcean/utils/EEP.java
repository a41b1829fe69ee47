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

    // forme courte pour les listes, ex. "A5-38-08"
    public String toStringCourt() {
        return String.format("%02X-%02X-%02X", identifiant.getRorg().getRorgValue() & 0xFF,
                identifiant.getFunction() & 0xFF, identifiant.getType() & 0xFF);
    }

    // libellé des menus, rangé sous la famille RORG-FUNC, ex. "0x08 Variateur"
    @Override
    public String toString() {
        return String.format("0x%02X ", identifiant.getType() & 0xFF) + getDescription();
    }
}

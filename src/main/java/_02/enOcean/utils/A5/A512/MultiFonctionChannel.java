package _02.enOcean.utils.A5.A512;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

/** Profil de comptage à plusieurs canaux (A5-12-xx) : index sur DB3..DB1, canal sur DB0.7..4. */
public abstract class MultiFonctionChannel extends A5 {

    public static final byte FUNC = 0x12;

    public MultiFonctionChannel(byte type) {
        super(new EEPIdentifier(RORG, FUNC, type));
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int getSize() {
        return 24;
    }

    // index transmis tel quel
    @Override
    public float getValidRangeDebut() {
        return 0;
    }

    @Override
    public float getValidRangeFin() {
        return 0xFFFFFF;
    }

    @Override
    public float getScaleDebut() {
        return 0;
    }

    @Override
    public float getScaleFin() {
        return 0xFFFFFF;
    }

    @Override
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.COMPTEUR;
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }

    // l'unité du compteur est portée par la ressource ; une entrée technique reçoit la valeur brute
    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.SansUnite1;
    }

    public UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return getUnite();
    }
}

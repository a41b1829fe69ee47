package _02.enOcean.utils.A5.A512;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

/** Compteur (A5-12-00) : index sur DB3..DB1, canal sur DB0.7..4. */
public final class A51200 extends A5 implements MultiFonctionChannel {

    public static final byte TYPE = 0x00;

    public A51200() {
        super(new EEPIdentifier(RORG, (byte) 0x12, TYPE));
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
    public String getDescription() {
        return "Counter";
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

    @Override
    public UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return getUnite();
    }
}

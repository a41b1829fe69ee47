/*
 * Abstract base for A5-02 temperature profiles: it fixes every subclass's function to TEMPERATURE
 * and its unit to the bank's temperatureHestia unit, and reports no learn value.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

/**
 * Famille de profils A5-02 : capteurs de température.
 */
public abstract class A502 extends A5 {

    public static final byte FUNC = 0x02;

    /**
     * Constructeur d'une A502!
     *
     * @param idEEP identifiant de protocole.
     */
    public A502(EEPIdentifier idEEP) {
	super(idEEP);
    }
        @Override
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
	return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE;
    }

    @Override
    public UNITE getUnite() {
	return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }
    /**
     * Returns false for every A5-02 profile unless a subclass overrides it again.
     */
    @Override
    public boolean withApprentissageValue() {
	return false;
    }
}

/*
 * Contract for a profile that carries several measurements in one telegram. Each getter takes the
 * function to describe and returns that function's bit offset, size, raw and scale ranges, unit
 * and derived values, mirroring the single-measurement getters of A5. getFonctions lists the
 * functions a caller may pass to them.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.EnumerationEnOcean;

import _uiTools.UNITE;

import java.util.ArrayList;

/** Profil mesurant plusieurs fonctions dans un même télégramme. */
public interface MultiFonction {

    boolean isSeuilHaut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    int getPointHestia(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    int getValeurPoint(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    int getOffset(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    int getSize(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    float getValidRangeDebut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    float getValidRangeFin(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    float getScaleDebut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    float getScaleFin(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);

    ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> getFonctions();

    UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);
}

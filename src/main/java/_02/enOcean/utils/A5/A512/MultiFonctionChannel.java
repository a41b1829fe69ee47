package _02.enOcean.utils.A5.A512;

import _02.enOcean.EnumerationEnOcean;

import _uiTools.UNITE;

/** Profil de comptage à plusieurs canaux. */
public interface MultiFonctionChannel {

    UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct);
}

package ressources2;

import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;

/**
 * Compteur universel. Mot 0 : bit 0 mode de fonctionnement (0 direct, 1 impulsionnel), bits 4-5
 * unité (rang dans EnumUnite). Mot 1 : bits 0-15 source comptée quand aucune entrée ne le pilote
 * (code d'état TOR : indice bits 0-9, type bits 10-15 ; 0 aucune). Codes : type 49 (entrée : le
 * compteur, analogique : sa valeur).
 */
public class CompteurV4 extends RessourceAffectee
{
    private final SousRessourceAffectee valeur;

    public CompteurV4(int indice)
    {
        super(indice, null);
        valeur = new SousRessourceAffectee(this, 0, 1, "VALEUR", -1, -1, 49);
    }

    public RessourceAffectee getCompteurValeur()
    {
        return valeur;
    }

    /** Un compteur n'a qu'une source : il est pris dès qu'il est affecté, quelle que soit la technologie, ou qu'il compte un état. */
    public boolean isAffectee()
    {
        return !isAffectee(EnumTypeAffectation.AUCUN) || getBitsRessource(1, 0, 16) != 0;
    }

    /** état compté (VideV4 : aucun) */
    public RessourceAffectee getSource()
    {
        return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(getBitsRessource(1, 0, 10), getBitsRessource(1, 10, 6));
    }

    public void setSource(RessourceAffectee r)
    {
        setBitsRessource(1, 0, 16, r.getTypeAndIndiceSortieTOR());
    }

    public EnumModeFonctionnement getModeFonctionnement()
    {
        return EnumModeFonctionnement.values()[getBitsRessource(0, 0, 1)];
    }

    public EnumUnite getUNITE()
    {
        return EnumUnite.values()[getBitsRessource(0, 4, 2)];
    }

    public void setModeFonctionnement(EnumModeFonctionnement mode)
    {
        setBitsRessource(0, 0, 1, mode.ordinal());
    }

    public void setUNITE(EnumUnite unite)
    {
        setBitsRessource(0, 4, 2, unite.ordinal());
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(getIndice(), 49);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(CompteurV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(CompteurV4.class, getIndice(), indice, val);
    }

    public enum EnumModeFonctionnement
    {
        DIRECT,
        IMPULSIONNEL
    }

    public enum EnumUnite
    {
        SANS_UNITE_index,
        WH,
        KWH,
        M3
    }
}

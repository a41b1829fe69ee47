package ressources2;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * Sortie universelle.
 * Mot 0 : bits 0-7 code image (0 : image générique), bits 8-11 type analogique (rang dans
 * EnumTypeSortieAnalogique ; VOLETB8R : moitié d'un volet B8R), bits 16-31 temps de montée du volet
 * B8R (dixièmes de seconde).
 * Codes : type 4 (TOR : son état, analogique : sa valeur), d'indice celui de la sortie.
 */
public class SortieUniverselleV4 extends RessourceAffectee
{
    public static final int TYPE = 4;

    private final SousRessourceAffectee etat;
    private final SortieUniverselleValeur valeur;

    public SortieUniverselleV4(int indice)
    {
        super(indice, null);
        etat = new SousRessourceAffectee(this, 0, 1, "ÉTAT", -1, TYPE, -1);
        valeur = new SortieUniverselleValeur();
    }

    /** temps de montée en secondes, au dixième */
    public String decodeTempsMontee()
    {
        return String.format(Locale.FRANCE, "%.1f s", getBitsRessource(0, 16, 16) / 10.0);
    }

    public int getCodeImage()
    {
        return getBitsRessource(0, 0, 8);
    }

    public RessourceAffectee getEtat()
    {
        return etat;
    }

    public EnumTypeSortieAnalogique getTypeAnal()
    {
        int rang = getBitsRessource(0, 8, 4);
        EnumTypeSortieAnalogique[] types = EnumTypeSortieAnalogique.values();
        return rang < types.length ? types[rang] : EnumTypeSortieAnalogique.AUCUN;
    }

    public void setTypeAnal(EnumTypeSortieAnalogique type)
    {
        setBitsRessource(0, 8, 4, type.ordinal());
    }

    public SortieUniverselleValeur getValeur()
    {
        return valeur;
    }

    public boolean isB8R()
    {
        return getTypeAnal() == EnumTypeSortieAnalogique.VOLETB8R;
    }

    @Override
    public ImageIcon getIconNormal()
    {
        return MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class, getCodeImage());
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SortieUniverselleV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SortieUniverselleV4.class, getIndice(), indice, val);
    }

    /** Valeur analogique de la sortie. */
    public class SortieUniverselleValeur extends SousRessourceAffectee
    {
        SortieUniverselleValeur()
        {
            super(SortieUniverselleV4.this, 0, 1, "VALEUR", -1, -1, TYPE);
        }
    }
}

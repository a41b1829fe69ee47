package ressources2;

import _installation.Installation;

/**
 * Mémoire analogique : écrite par une entrée, sa valeur sert aux sorties analogiques.
 * Codes : type 8 (entrée : la mémoire, analogique : sa valeur), d'indice celui de la mémoire.
 */
public class MemoireAnalogiqueV4 extends RessourceAffectee
{
    public static final int TYPE = 8;

    private final MemoireValeur valeur;

    public MemoireAnalogiqueV4(int indice)
    {
        super(indice, null);
        valeur = new MemoireValeur();
    }

    public MemoireValeur getValeur()
    {
        return valeur;
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(MemoireAnalogiqueV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(MemoireAnalogiqueV4.class, getIndice(), indice, val);
    }

    /** Valeur de la mémoire. */
    public class MemoireValeur extends SousRessourceAffectee
    {
        MemoireValeur()
        {
            super(MemoireAnalogiqueV4.this, 0, 1, "VALEUR", -1, -1, TYPE);
        }
    }
}

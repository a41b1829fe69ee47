package ressources2;

/**
 * Sonde à une valeur et trois seuils (météo). La sonde elle-même s'affecte en entrée (KNX, EnOcean)
 * et sert de valeur analogique aux sorties ; ses seuils servent d'états TOR. Un même numéro de
 * type sert aux trois codes ; les seuils ont pour indice le rang 0..2 (sonde unique).
 */
public abstract class SondeAvecSeuils extends RessourceAffectee
{
    private final int type;
    private final SousRessourceAffectee[] seuils = new SousRessourceAffectee[3];

    protected SondeAvecSeuils(int indice, int type)
    {
        super(indice, null);
        this.type = type;
        for (int i = 0; i < 3; i++)
        {
            seuils[i] = new SousRessourceAffectee(this, i, 3, "SEUIL " + (i + 1), -1, type, -1);
        }
    }

    public RessourceAffectee getSeuil1()
    {
        return seuils[0];
    }

    public RessourceAffectee getSeuil2()
    {
        return seuils[1];
    }

    public RessourceAffectee getSeuil3()
    {
        return seuils[2];
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(getIndice(), type);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        return SousRessourceAffectee.code(getIndice(), type);
    }
}

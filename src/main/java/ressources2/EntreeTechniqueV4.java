package ressources2;

import _installation.Installation;

import _uiTools.UNITE;

import dranonor.BanqueUnite;
import dranonor.MainPrincipal;

/**
 * Entrée technique. Mot 0 : bits 0-3 unité de la valeur (0 aucune, sinon rang+1 dans la banque
 * d'unités ; 1 = sans unité sur un octet, celle des entrées TOR). Codes : type 47 (entrée : l'entrée, TOR : seuil n à l'indice 3*i+n-1,
 * analogique : sa valeur).
 */
public class EntreeTechniqueV4 extends RessourceAffectee
{
    private final SousRessourceAffectee[] seuils = new SousRessourceAffectee[3];
    private final SousRessourceAffectee valeur;

    public EntreeTechniqueV4(int indice)
    {
        super(indice, null);
        for (int i = 0; i < 3; i++)
        {
            seuils[i] = new SousRessourceAffectee(this, i, 3, "SEUIL " + (i + 1), -1, 47, -1);
        }
        valeur = new SousRessourceAffectee(this, 0, 1, "VALEUR", -1, -1, 47);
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

    public RessourceAffectee getValeur()
    {
        return valeur;
    }

    /** Une entrée à valeur mesurée (unité autre que celle des TOR) a trois seuils, une entrée TOR un seul. */
    public boolean isAnalogique()
    {
        return getBitsRessource(0, 0, 4) > 1;
    }

    public void setUnite(UNITE unite)
    {
        setBitsRessource(0, 0, 4, codeUnite(unite));
    }

    private static int codeUnite(UNITE unite)
    {
        BanqueUnite b = MainPrincipal.BANQUE_UNITE;
        UNITE[] unites = {b.SansUnite1, b.SansUnite4, b.pollution, b.pourcentageHestia, b.temperatureHestia, b.vitesse_M};
        for (int i = 0; i < unites.length; i++)
        {
            if (unite != null && unite == unites[i])
            {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(getIndice(), 47);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(EntreeTechniqueV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(EntreeTechniqueV4.class, getIndice(), indice, val);
    }
}

package ressources2;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import appareil.FichierParametrageVaruna4;

/** Entrée KNX ou sortie (filaire, KNX, X10) dont le mot 0 porte le code de la ressource affectée ; 16 mots au paramétrage. */
public abstract class SortieAffectationV4 extends RessourceAffectationEntree
{
    public SortieAffectationV4(int indice)
    {
        setIndice(indice);
    }

    @Override
    public void raz()
    {
        for (int i = 0; i < FichierParametrageVaruna4.NB_MOTS; i++)
        {
            setIntRessource(i, 0);
        }
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(getClass(), getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(getClass(), getIndice(), indice, val);
    }
}

package ressources2;

import _installation.Installation;

/** Mode énergie de l'installation. */
public class ModeEnergie extends RessourceAffectee
{
    public ModeEnergie(int indice, Ressource parent)
    {
        super(indice, parent);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ModeEnergie.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ModeEnergie.class, getIndice(), indice, val);
    }
}

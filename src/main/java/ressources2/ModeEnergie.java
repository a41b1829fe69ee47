/*
 * Energy mode whose entry code and TOR state code both use type 10 with the fixed index 0,
 * whatever the object's index. Subclasses override both codes with their own mode index and store
 * their words under their own class.
 */
package ressources2;

import _installation.Installation;

/** Mode énergie de l'installation. Codes : type 10 des modes énergie, indice 0 (entrée et état TOR). */
public class ModeEnergie extends RessourceAffectee
{
    public ModeEnergie(int indice, Ressource parent)
    {
        super(indice, parent);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Entry and state return the same code, so a mode is both driven and read under one mode
        // index.
        return SousRessourceAffectee.code(0, 10);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(0, 10);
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

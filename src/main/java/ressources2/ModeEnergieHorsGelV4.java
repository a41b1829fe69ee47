/*
 * Frost protection energy mode. Its entry and TOR state codes are both type 10 with mode index 3,
 * independent of the object's index, and its words are kept under this class in the parameter
 * store.
 */
package ressources2;

import _installation.Installation;

/** Mode énergie hors gel. Codes : type 10 des modes énergie, indice 3 (entrée et état TOR). */
public class ModeEnergieHorsGelV4 extends ModeEnergie
{
    public ModeEnergieHorsGelV4(int indice)
    {
        // Built without a parent, so equality is class plus index.
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(3, 10);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(3, 10);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ModeEnergieHorsGelV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ModeEnergieHorsGelV4.class, getIndice(), indice, val);
    }
}

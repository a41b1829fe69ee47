/*
 * Winter energy mode. Its entry and TOR state codes are both type 10 with the fixed mode index 2,
 * whatever the object's index, and its words go through the parameter store under this class.
 */
package ressources2;

import _installation.Installation;

/** Mode énergie hiver. Codes : type 10 des modes énergie, indice 2 (entrée et état TOR). */
public class ModeEnergieHiverV4 extends ModeEnergie
{
    public ModeEnergieHiverV4(int indice)
    {
        // No parent: equal instances share class and index.
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(2, 10);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(2, 10);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ModeEnergieHiverV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ModeEnergieHiverV4.class, getIndice(), indice, val);
    }
}

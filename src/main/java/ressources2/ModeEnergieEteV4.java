/*
 * Summer energy mode. Its entry and TOR state codes are both type 10 with mode index 1, and both
 * overrides must keep the same index so driving and reading target one mode.
 */
package ressources2;

import _installation.Installation;

/** Mode énergie été. Codes : type 10 des modes énergie, indice 1 (entrée et état TOR). */
public class ModeEnergieEteV4 extends ModeEnergie
{
    public ModeEnergieEteV4(int indice)
    {
        // Parent is null, so equality rests on class and index alone.
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(1, 10);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(1, 10);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ModeEnergieEteV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ModeEnergieEteV4.class, getIndice(), indice, val);
    }
}

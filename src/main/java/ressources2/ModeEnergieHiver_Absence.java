/*
 * Winter absence energy mode. Its entry and TOR state codes are both type 10 with the fixed mode
 * index 6, and its words are read and written under ModeEnergieHiver_Absence.class and its index.
 */
package ressources2;

import _installation.Installation;

/** Mode énergie hiver absence. Codes : type 10 des modes énergie, indice 6 (entrée et état TOR). */
public class ModeEnergieHiver_Absence extends ModeEnergie
{
    public ModeEnergieHiver_Absence(int indice)
    {
        // Null parent, so equality depends only on class and index.
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(6, 10);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(6, 10);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ModeEnergieHiver_Absence.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ModeEnergieHiver_Absence.class, getIndice(), indice, val);
    }
}

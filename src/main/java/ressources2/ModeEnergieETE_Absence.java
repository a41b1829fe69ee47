/*
 * Summer absence energy mode. Its entry and TOR state codes are both type 10 with the fixed mode
 * index 5, apart from the other modes shown (0, 1, 2, 3, 6), and its words are stored under this
 * class.
 */
package ressources2;

import _installation.Installation;

/** Mode énergie été absence. Codes : type 10 des modes énergie, indice 5 (entrée et état TOR). */
public class ModeEnergieETE_Absence extends ModeEnergie
{
    public ModeEnergieETE_Absence(int indice)
    {
        // No parent, so two instances with the same index compare equal under
        // RessourceAffectee.equals.
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(5, 10);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(5, 10);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ModeEnergieETE_Absence.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ModeEnergieETE_Absence.class, getIndice(), indice, val);
    }
}

/*
 * Maps an individual tamper loop to its words in the current controller parameter file and to type
 * 45 codes: the loop itself is the KNX/EnOcean input, and its one state sub-resource is the on/off
 * output.
 */
package ressources2;

import _installation.Installation;

/** Boucle d'autoprotection individuelle. Codes : type 45 (entrée : la boucle, TOR : son état). */
public class APIndividuelle extends RessourceAffectee
{
    private final SousRessourceAffectee etat;

    public APIndividuelle(int indice)
    {
        super(indice, null);
        // Sub-index 0 out of 1 per loop, so the state's type 45 code carries the loop's own index.
        etat = new SousRessourceAffectee(this, 0, 1, "ÉTAT", -1, 45, -1);
    }

    public RessourceAffectee getEtatBoucle()
    {
        return etat;
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return SousRessourceAffectee.code(getIndice(), 45);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(APIndividuelle.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(APIndividuelle.class, getIndice(), indice, val);
    }
}

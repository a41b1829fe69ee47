/*
 * Water heater whose control output is offered to outputs as an on/off state with type 62; its
 * words are stored under this class and index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Cumulus (chauffe-eau) : sa sortie de commande sert aux sorties. Code TOR : type 62. */
public class CumulusV4 extends Ressource
{
    private final SousRessourceAffectee sortie;

    public CumulusV4(int indice)
    {
        setIndice(indice);
        // Sub-index 0 of 1 with only the on/off type set, so the output's code carries the water
        // heater's own index.
        sortie = new SousRessourceAffectee(this, 0, 1, "SORTIE", -1, 62, -1);
    }

    public RessourceAffectee getSortieCumulus()
    {
        return sortie;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(CumulusV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(CumulusV4.class, getIndice(), indice, val);
    }
}

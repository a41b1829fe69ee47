/*
 * Load shedding resource that finds its phases through the shared MIB registry and keeps its own
 * words under this class and index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

/** Délestage : ses phases sont les phases secteur de même indice. */
public class DelestageV4 extends Ressource
{
    public DelestageV4(int indice)
    {
        setIndice(indice);
    }

    public PhaseSecteurV4 getPhase(int indice)
    {
        // The lookup uses the index given as an argument, not this resource's index, and casts the
        // result, so the entry found must be a PhaseSecteurV4.
        return (PhaseSecteurV4) MainPrincipal.MIB.getRessources(PhaseSecteurV4.class, indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(DelestageV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(DelestageV4.class, getIndice(), indice, val);
    }
}

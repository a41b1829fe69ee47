/*
 * Access code entry, offered to KNX/EnOcean inputs with type 51; its words are stored under this
 * class and index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Frappe de code d'accès. Code d'entrée : type 51. */
public class FrappeCodeAcces extends RessourceAffectee
{
    public FrappeCodeAcces(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Uses the resource's own index, so the entry at index 2 gives code(2, 51).
        return SousRessourceAffectee.code(getIndice(), 51);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(FrappeCodeAcces.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(FrappeCodeAcces.class, getIndice(), indice, val);
    }
}

/*
 * Web page group with no sub-resources. It only maps raw word reads and writes to the parameter
 * store, keyed by GroupePage.class and the index set in the constructor.
 */
package ressources2;

import _installation.Installation;

/** Groupe de pages web. */
public class GroupePage extends Ressource
{
    public GroupePage(int indice)
    {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(GroupePage.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(GroupePage.class, getIndice(), indice, val);
    }
}

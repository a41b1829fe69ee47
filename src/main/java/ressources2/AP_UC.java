/*
 * Gives the controller tamper resource its words in the current controller parameter file,
 * addressed by this class and the index set at construction.
 */
package ressources2;

import _installation.Installation;

/** Autoprotection de la centrale. */
public class AP_UC extends Ressource
{
    public AP_UC(int indice)
    {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(AP_UC.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(AP_UC.class, getIndice(), indice, val);
    }
}

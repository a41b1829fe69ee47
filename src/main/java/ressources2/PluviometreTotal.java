/*
 * Cumulative rain gauge with type 26 given to SondeAvecSeuils. Its words are read and written in
 * the parameter store under PluviometreTotal.class and this object's index.
 */
package ressources2;

import _installation.Installation;

/** Pluviomètre (cumul). Codes : type 26. */
public class PluviometreTotal extends SondeAvecSeuils
{
    public PluviometreTotal(int indice)
    {
        super(indice, 26);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(PluviometreTotal.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(PluviometreTotal.class, getIndice(), indice, val);
    }
}

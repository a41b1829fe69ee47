/*
 * Rain sensor with type 25 handed to SondeAvecSeuils. Its parameter words are read and written in
 * the parameter store under PluviometreRain.class and this index.
 */
package ressources2;

import _installation.Installation;

/** Pluviomètre (pluie). Codes : type 25. */
public class PluviometreRain extends SondeAvecSeuils
{
    public PluviometreRain(int indice)
    {
        super(indice, 25);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(PluviometreRain.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(PluviometreRain.class, getIndice(), indice, val);
    }
}

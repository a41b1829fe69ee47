/*
 * Reads and writes the system alarm's words in the current controller parameter file, keyed by
 * this class and its index; it is built with no sub-resource and overrides no code getter.
 */
package ressources2;

import _installation.Installation;

/** Alarme système (défauts généraux) de la centrale. */
public class AlarmeSysteme extends RessourceAffectee
{
    public AlarmeSysteme(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(AlarmeSysteme.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(AlarmeSysteme.class, getIndice(), indice, val);
    }
}

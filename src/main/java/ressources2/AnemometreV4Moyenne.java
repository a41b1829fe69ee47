/*
 * Mean wind speed sensor: a threshold sensor built with type 55, whose words are stored under this
 * class and its index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Anémomètre (vitesse moyenne). Codes : type 55. */
public class AnemometreV4Moyenne extends SondeAvecSeuils
{
    public AnemometreV4Moyenne(int indice)
    {
        // Type 55 tells it apart from the instantaneous speed sensor, which passes 56.
        super(indice, 55);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(AnemometreV4Moyenne.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(AnemometreV4Moyenne.class, getIndice(), indice, val);
    }
}

/*
 * Instantaneous wind speed sensor: a threshold sensor built with type 56, whose words are stored
 * under this class and its index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Anémomètre (vitesse instantanée). Codes : type 56. */
public class AnemometreV4Inst extends SondeAvecSeuils
{
    public AnemometreV4Inst(int indice)
    {
        // Type 56 tells it apart from the mean speed sensor, which passes 55.
        super(indice, 56);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(AnemometreV4Inst.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(AnemometreV4Inst.class, getIndice(), indice, val);
    }
}

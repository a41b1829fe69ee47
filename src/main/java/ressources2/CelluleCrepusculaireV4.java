/*
 * Twilight light sensor: a threshold sensor built with type 54, whose words are stored under this
 * class and its index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Cellule crépusculaire (sonde de luminosité). Codes : type 54. */
public class CelluleCrepusculaireV4 extends SondeAvecSeuils
{
    public CelluleCrepusculaireV4(int indice)
    {
        // Type 54 sets its codes apart from the wind sensors, which use 55 and 56.
        super(indice, 54);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(CelluleCrepusculaireV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(CelluleCrepusculaireV4.class, getIndice(), indice, val);
    }
}

/*
 * Gives a control device's radio keypad its words in the current controller parameter file, stored
 * under this class with the index passed at construction; it creates no sub-resources and exposes
 * no codes.
 */
package ressources2;

import _installation.Installation;

/** Clavier radio d'un périphérique de contrôle (même indice que lui). */
public class ClavierRadio extends Ressource
{
    public ClavierRadio(int indice)
    {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ClavierRadio.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ClavierRadio.class, getIndice(), indice, val);
    }
}

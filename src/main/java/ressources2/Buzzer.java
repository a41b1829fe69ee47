/*
 * Stores the controller buzzer's settings in two words of the current controller parameter file: a
 * validity flag in word 0, and two hour/minute pairs packed one byte each into word 1.
 */
package ressources2;

import _installation.Installation;

/**
 * Buzzer de la centrale. Mot 0 : bit 0 plage de validité active. Mot 1 : bits 0-7 heure et 8-15
 * minute du forçage OFF, bits 16-23 heure et 24-31 minute du déverrouillage.
 */
public class Buzzer extends Ressource
{
    public Buzzer(int indice)
    {
        setIndice(indice);
    }

    public boolean isValide()
    {
        return getBitRessource(0, 0);
    }

    public void setValide(boolean b)
    {
        setBitRessource(0, 0, b);
    }

    public int getHeureForcage()
    {
        // Byte 0 of word 1. Example: if word 1 holds 0x1E07, this returns hour 7 and
        // getMinuteForcage returns 0x1E, that is 30.
        return getBitsRessource(1, 0, 8);
    }

    public void setHeureForcage(int heure)
    {
        // The field is 8 bits wide, so only hours 0-23 are meaningful here, though the method does
        // not check the range.
        setBitsRessource(1, 0, 8, heure);
    }

    public int getMinuteForcage()
    {
        return getBitsRessource(1, 8, 8);
    }

    public void setMinuteForcage(int minute)
    {
        setBitsRessource(1, 8, 8, minute);
    }

    public int getHeureDeverrouillage()
    {
        // The unlock time uses bits 16-31 of the same word that holds the forcing time.
        return getBitsRessource(1, 16, 8);
    }

    public void setHeureDeverrouillage(int heure)
    {
        setBitsRessource(1, 16, 8, heure);
    }

    public int getMinuteDeverrouillage()
    {
        return getBitsRessource(1, 24, 8);
    }

    public void setMinuteDeverrouillage(int minute)
    {
        setBitsRessource(1, 24, 8, minute);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(Buzzer.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(Buzzer.class, getIndice(), indice, val);
    }
}

/*
 * Describes a timer as a resource that can only be assigned as an input, type 9 with the timer
 * index; its words are stored under TimerV4.class.
 */
package ressources2;

import _installation.Installation;

/** Timer. Codes : type 9 (entrée), d'indice celui du timer. */
public class TimerV4 extends RessourceAffectee
{
    public static final int TYPE = 9;

    public TimerV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Timer 3 yields 3 + 9 × 1024 = 9219.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(TimerV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(TimerV4.class, getIndice(), indice, val);
    }
}

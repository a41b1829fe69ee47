/*
 * Time profile without sub-resources or assignment codes. Word reads and writes go straight to the
 * parameter store, keyed by ProfilTemporelV4.class and the index.
 */
package ressources2;

import _installation.Installation;

/** Profil temporel (plage horaire). */
public class ProfilTemporelV4 extends Ressource
{
    public ProfilTemporelV4(int indice)
    {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ProfilTemporelV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ProfilTemporelV4.class, getIndice(), indice, val);
    }
}

/*
 * Connection profile with no sub-resources or codes. It maps raw word reads and writes to the
 * parameter store under ProfilConnexionV4.class and its index.
 */
package ressources2;

import _installation.Installation;

/** Profil de connexion. */
public class ProfilConnexionV4 extends Ressource
{
    public ProfilConnexionV4(int indice)
    {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ProfilConnexionV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ProfilConnexionV4.class, getIndice(), indice, val);
    }
}

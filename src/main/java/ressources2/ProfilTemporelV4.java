package ressources2;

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
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package ressources2;

/** Tarif EDF. */
public class TarifEDF extends Ressource
{
    public TarifEDF(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getContact(int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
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

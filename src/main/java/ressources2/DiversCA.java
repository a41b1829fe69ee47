package ressources2;

/** Réglages divers du contrôle d'accès. */
public class DiversCA extends Ressource
{
    public DiversCA(int indice)
    {
        setIndice(indice);
    }

    public boolean isBuzzerUtilise()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setBuzzerUtilise(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isBuzzerUtiliseSurBagdeCode()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setBuzzerUtiliseSurBadgeCode(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isNonGestionParite()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setnonGestionPartie(boolean b)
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

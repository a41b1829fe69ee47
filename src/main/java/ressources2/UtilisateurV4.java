package ressources2;

/** Utilisateur. */
public class UtilisateurV4 extends Ressource
{
    public UtilisateurV4(int indice)
    {
        setIndice(indice);
    }

    public InterfaceRessourceAvecVariableActionV4 getAlarmeSos()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSos()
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

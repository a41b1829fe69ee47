package ressources2;

/** Variables d'action communes aux boucles d'autoprotection. */
public class VariableActionCommuneAPV4 extends Ressource
{
    public VariableActionCommuneAPV4(int indice)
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

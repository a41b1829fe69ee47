package ressources2;

/** Groupe technique. */
public class GroupeTechniqueV4 extends Ressource
{
    public GroupeTechniqueV4(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getSeuil1()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil2()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil3()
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

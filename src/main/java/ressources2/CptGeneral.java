package ressources2;

/** Compteur général. */
public class CptGeneral extends RessourceAffectee
{
    public CptGeneral(int indice)
    {
        super(indice, null);
    }

    public CompteurV4.EnumModeFonctionnement getModeFonctionnement()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public CompteurV4.EnumUnite getUNITE()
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

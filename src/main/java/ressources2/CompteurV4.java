package ressources2;

/** Compteur universel. */
public class CompteurV4 extends RessourceAffectee
{
    public CompteurV4(int indice)
    {
        super(indice, null);
    }

    public RessourceAffectee getCompteurValeur()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAffectee()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setModeFonctionnement(EnumModeFonctionnement mode)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setUNITE(EnumUnite unite)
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

    public enum EnumModeFonctionnement
    {
        DIRECT,
        IMPULSIONNEL
    }

    public enum EnumUnite
    {
        SANS_UNITE_index,
        WH,
        KWH,
        M3
    }
}

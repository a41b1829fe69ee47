package ressources2;

/** Groupe (partition) d'alarme. */
public class GroupeV4 extends Ressource
{
    public GroupeV4(int indice)
    {
        setIndice(indice);
    }

    public InterfaceRessourceAvecVariableActionV4 delaiSurveillance;

    public InterfaceRessourceAvecVariableActionV4 horsSurveillance;

    public InterfaceRessourceAvecVariableActionV4 immediat;

    public InterfaceRessourceAvecVariableActionV4 riposte;

    public RessourceAffectee getDelaiEntree()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getDelaiSortie()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtatGroupe()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public SireneGroupe getSireneGroupe()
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

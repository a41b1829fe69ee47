package ressources2;

/**
 * Variable d'action d'une ressource : 3 mots pris dans les mots de sa ressource, à partir de
 * getFirstIndiceVariableActionInFichierParametrage() + 3 x indice. Mot 0 : plage bits 0-3, action bits 7-10,
 * cible bits 11-16 ; mot 1 : un bit par indice visé ; mot 2 : argument.
 */
public class VariableActionV4 extends Ressource
{
    public static final int NB_MOTS = 3;

    private final Ressource parent;

    public VariableActionV4(int indice, Ressource parent)
    {
        setIndice(indice);
        this.parent = parent;
    }

    public Ressource getParent()
    {
        return parent;
    }

    private int getMotParent(int mot)
    {
        if (mot < 0 || mot >= NB_MOTS)
        {
            throw new IndexOutOfBoundsException("mot " + mot);
        }
        return ((InterfaceRessourceAvecVariableActionV4) parent).getFirstIndiceVariableActionInFichierParametrage() + getIndice() * NB_MOTS + mot;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return parent.getIntRessource(getMotParent(indice));
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        parent.setIntRessource(getMotParent(indice), val);
    }

    @Override
    public String getNom()
    {
        return "";
    }

    @Override
    public void setNom(String s)
    {
    }

    @Override
    public String getText()
    {
        return parent.getText() + " : " + super.getText();
    }

    @Override
    public String getTextCourt()
    {
        return String.valueOf(getIndice() + 1);
    }
}

/*
 * Presents two of a parent resource's words as a resource of its own: word n maps to the parent's
 * slave offset plus n, so every read and write lands in the parent's storage. The parent must
 * implement InterfaceRessourceAvecAsservissementPrimaireV4, or the cast fails on first access.
 */
package ressources2;

/** Asservissement primaire d'une ressource : 2 mots pris dans les mots de sa ressource. */
public class AsservissementPrimaireV4 extends Ressource
{
    public static final int NB_MOTS = 2;

    private final Ressource parent;

    public AsservissementPrimaireV4(Ressource parent)
    {
        this.parent = parent;
    }

    public Ressource getParent()
    {
        return parent;
    }

    private int getMotParent(int mot)
    {
        // Example: with offset 5, word 1 maps to parent word 6, while word 2 throws instead of
        // reaching the parent's next field.
        if (mot < 0 || mot >= NB_MOTS)
        {
            throw new IndexOutOfBoundsException("mot " + mot);
        }
        return ((InterfaceRessourceAvecAsservissementPrimaireV4) parent).getIndiceAsservissementInFichierParametrage() + mot;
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

    /**
     * Ignored, because the name is always empty and has no storage.
     */
    @Override
    public void setNom(String s)
    {
    }

    @Override
    public String getText()
    {
        // Parent text followed by the type's singular name from the shared MIB registry.
        return parent.getText() + " : " + dranonor.MainPrincipal.MIB.getNomTypeRessourceSingulier(AsservissementPrimaireV4.class);
    }

    @Override
    public String getTextCourt()
    {
        return parent.getTextCourt();
    }
}

package ressources2;

import _internalTool2.Fonction;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Partie affectable d'une ressource (seuil, état, valeur...) : sans mot propre, elle prend le nom et
 * l'icône de sa ressource parente. Son indice vaut indice du parent * nombre de parties + rang, et
 * c'est lui que portent ses codes (indice bits 0-9, type bits 10-15 ; type -1 : code refusé).
 */
public class SousRessourceAffectee extends RessourceAffectee
{
    private final String libelle;
    private final int typeEntree;
    private final int typeSortieTOR;
    private final int typeSortieAnal;

    public SousRessourceAffectee(Ressource parent, int rang, int nbParties, String libelle, int typeEntree, int typeSortieTOR, int typeSortieAnal)
    {
        super(parent.getIndice() * nbParties + rang, parent);
        this.libelle = libelle;
        this.typeEntree = typeEntree;
        this.typeSortieTOR = typeSortieTOR;
        this.typeSortieAnal = typeSortieAnal;
    }

    static int code(int indice, int type)
    {
        if (type < 0)
        {
            return -1;
        }
        int code = Fonction.setBits(0, 0, 10, indice);
        return Fonction.setBits(code, 10, 6, type);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return code(getIndice(), typeEntree);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return code(getIndice(), typeSortieTOR);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        return code(getIndice(), typeSortieAnal);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
    }

    public String getLibelle()
    {
        return ResourceBundle.getBundle("ressources2/traduction").getString(libelle);
    }

    @Override
    public String getNom()
    {
        return getParent().getNom();
    }

    @Override
    public void setNom(String s)
    {
        getParent().setNom(s);
    }

    @Override
    public String getText()
    {
        return getParent().getText() + " : " + getLibelle();
    }

    @Override
    public String getTextCourt()
    {
        return getParent().getTextCourt() + " : " + getLibelle();
    }

    @Override
    public ImageIcon getIconNormal()
    {
        return getParent().getIconNormal();
    }

    /** Deux parties d'une même ressource (état et sortie d'une gâche...) ne se confondent pas. */
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof SousRessourceAffectee))
        {
            return false;
        }
        SousRessourceAffectee s = (SousRessourceAffectee) o;
        return getClass() == s.getClass() && getIndice() == s.getIndice() && libelle.equals(s.libelle)
                && getParent().equals(s.getParent());
    }

    @Override
    public int hashCode()
    {
        return getParent().hashCode() * 31 + libelle.hashCode() * 7 + getIndice();
    }
}

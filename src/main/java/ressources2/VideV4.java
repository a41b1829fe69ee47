/*
 * Stands for the absence of an assignment: every code is 0, it has no name or words, and its text
 * is the type's display name.
 */
package ressources2;

import dranonor.MainPrincipal;

/** Ressource vide (aucune affectation) : tous ses codes valent 0, sans mot propre. */
public class VideV4 extends RessourceAffectee
{
    public VideV4()
    {
        super(0, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return 0;
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        // An output assigned this resource gets 0 in bits 0-15 of its word 0.
        return 0;
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        return 0;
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
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(VideV4.class);
    }

    @Override
    public String getTextCourt()
    {
        return getText();
    }

    @Override
    public int getIntRessource(int indice)
    {
        // Reads give 0 and writes are dropped, so clearing or editing it changes nothing.
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
    }
}

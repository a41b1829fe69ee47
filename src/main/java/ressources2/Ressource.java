/*
 * Base of the typed views over the central's parameter words. Subclasses supply only raw word
 * access by word number, and the bit helpers, name, display text and icon are built on that. Name
 * and icon are keyed on the runtime class and the index.
 */
package ressources2;

import _installation.Installation;

import _internalTool2.Fonction;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

/** Vue typée d'une ressource sur les mots de paramétrage de la centrale. */
public abstract class Ressource
{
    private int indice;

    public int getIndice()
    {
        return indice;
    }

    public void setIndice(int indice)
    {
        this.indice = indice;
    }

    /**
     * Word number relative to this resource; the implementations shown add their class and
     * getIndice() when reaching the store.
     */
    public abstract int getIntRessource(int indice);

    public abstract void setIntRessource(int indice, int val);

    public boolean getBitRessource(int indice, int bit)
    {
        return Fonction.getBit(getIntRessource(indice), bit);
    }

    public void setBitRessource(int indice, int bit, boolean b)
    {
        // Read, change the bit, write back: the other bits are kept, and the word is written even
        // when the bit already had that value.
        setIntRessource(indice, Fonction.setBit(getIntRessource(indice), bit, b));
    }

    public int getBitsRessource(int indice, int bitDebut, int nbBits)
    {
        return Fonction.getBits(getIntRessource(indice), bitDebut, nbBits);
    }

    public void setBitsRessource(int indice, int bitDebut, int nbBits, int val)
    {
        setIntRessource(indice, Fonction.setBits(getIntRessource(indice), bitDebut, nbBits, val));
    }

    /** Nom rangé dans l'image, à la place de ce type et de cet indice. */
    public String getNom()
    {
        // Keyed on getClass(), so an inner or sub class gets its own name entry unless it
        // overrides this.
        return Fonction.byteTabToString(Installation.getInstance().getParamARM().getNom(getClass(), getIndice()));
    }

    public void setNom(String s)
    {
        Installation.getInstance().getParamARM().setNom(getClass(), getIndice(), Fonction.stringToByteTab(s));
    }

    public String getText()
    {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(getClass()) + " " + getTextCourt();
    }

    public String getTextCourt()
    {
        // One-based display: index 0 named "Hall" gives "1 [Hall]".
        return (getIndice() + 1) + " [" + getNom() + "]";
    }

    public ImageIcon getIconNormal()
    {
        return MainPrincipal.IMAGE.getImageIconNormal(getClass(), 0);
    }

    /** Toute ressource de la table est utilisée ; seules certaines (UD) ont un état propre. */
    public boolean getUtilise()
    {
        return true;
    }

    public void setUtilise(boolean b)
    {
    }

    @Override
    public String toString()
    {
        return getText();
    }
}

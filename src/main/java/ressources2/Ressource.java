package ressources2;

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

    public abstract int getIntRessource(int indice);

    public abstract void setIntRessource(int indice, int val);

    public boolean getBitRessource(int indice, int bit)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setBitRessource(int indice, int bit, boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getBitsRessource(int indice, int bitDebut, int nbBits)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setBitsRessource(int indice, int bitDebut, int nbBits, int val)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getNom()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setNom(String s)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getText()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getTextCourt()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ImageIcon getIconNormal()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean getUtilise()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setUtilise(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package _07._02_objet_web;

import javax.swing.ImageIcon;

/** Image, descriptif et nom d'un objet web selon son type et son indice. */
public class ObjetWeb
{
    public static ImageIcon getImage(int type, int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static String getDescriptif(int type, int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static String getNomStatic(int type, int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

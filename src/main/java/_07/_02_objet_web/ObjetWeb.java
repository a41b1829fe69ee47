package _07._02_objet_web;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

/** Image, descriptif et nom d'un objet web selon son type et son indice. */
public class ObjetWeb
{
    /** ressource montrée par l'objet, null pour le type 0 (aucun objet) */
    static Ressource getRessource(int type, int indice)
    {
        Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(type);
        if (c == null)
        {
            return null;
        }
        return MainPrincipal.MIB.getRessources(c, indice);
    }

    public static ImageIcon getImage(int type, int indice)
    {
        Ressource r = getRessource(type, indice);
        if (r == null)
        {
            return null;
        }
        // une sortie universelle a l'image choisie pour elle
        int variante = r instanceof SortieUniverselleV4 ? ((SortieUniverselleV4) r).getCodeImage() : 0;
        return MainPrincipal.IMAGE.getImageIconWEB(r.getClass(), variante);
    }

    public static String getDescriptif(int type, int indice)
    {
        return MainPrincipal.OBJET_WEB.listDescriptif.get(type);
    }

    public static String getNomStatic(int type, int indice)
    {
        Ressource r = getRessource(type, indice);
        if (r == null)
        {
            return "";
        }
        String nom = r.getNom().trim();
        // sans nom, l'objet est désigné comme dans son info-bulle
        return nom.isEmpty() ? MainPrincipal.OBJET_WEB.listAffichage.get(type) + " " + (indice + 1) : nom;
    }
}

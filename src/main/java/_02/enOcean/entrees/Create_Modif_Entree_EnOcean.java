package _02.enOcean.entrees;

import javax.swing.JDialog;

import ressources2.EntreeEnOcean;
import ressources2.RessourceAffectee;

/** Dialogue de création ou de modification d'une entrée EnOcean. */
public final class Create_Modif_Entree_EnOcean extends JDialog {

    public RessourceAffectee ressourceAffectee;

    public Create_Modif_Entree_EnOcean(boolean isModif, EntreeEnOcean entree) {
    }

    public void setRessourceFromPopMenu(RessourceAffectee r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

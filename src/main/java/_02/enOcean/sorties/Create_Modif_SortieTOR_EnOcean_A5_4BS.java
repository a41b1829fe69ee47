package _02.enOcean.sorties;

import javax.swing.JDialog;

import ressources2.RessourceAffectee;
import ressources2.SortieEnOceanTOR;

/** Dialogue de création ou de modification d'une sortie EnOcean tout ou rien. */
public final class Create_Modif_SortieTOR_EnOcean_A5_4BS extends JDialog {

    public RessourceAffectee ressourceAffectee;

    public Create_Modif_SortieTOR_EnOcean_A5_4BS(boolean isModif, SortieEnOceanTOR sortie) {
    }

    public void setRessourceFromPopMenu(RessourceAffectee r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void receptionIDUTE(int id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

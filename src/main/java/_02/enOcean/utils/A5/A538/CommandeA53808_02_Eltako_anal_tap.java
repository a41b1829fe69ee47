package _02.enOcean.utils.A5.A538;

/** Commande de variation analogique pour le variateur à télégramme d'apprentissage fixe. */
public class CommandeA53808_02_Eltako_anal_tap extends CommandeA53808_02_Eltako_anal {

    @Override
    public int[] getDataApprentissage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package _02.enOcean.utils.A5.A53F;

/** Commande de volet pour le module à télégramme d'apprentissage fixe. */
public class CommandeA53F7F_eltako_volet_tap extends CommandeA53F7F_eltako_volet {

    @Override
    public int[] getDataApprentissage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

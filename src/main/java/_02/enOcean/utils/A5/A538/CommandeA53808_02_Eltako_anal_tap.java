package _02.enOcean.utils.A5.A538;

/** Commande de variation analogique pour le variateur à télégramme d'apprentissage fixe. */
public class CommandeA53808_02_Eltako_anal_tap extends CommandeA53808_02_Eltako_anal {

    // télégramme d'apprentissage fixe (variante 2 : 38/08, fabricant 0x00D), DB3 en tête
    @Override
    public int[] getDataApprentissage() {
        data[0] = 0xE0;
        data[1] = 0x40;
        data[2] = 0x0D;
        data[3] = 0x80;
        return data;
    }
}

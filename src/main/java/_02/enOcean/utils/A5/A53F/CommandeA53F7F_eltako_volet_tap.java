package _02.enOcean.utils.A5.A53F;

/** Commande de volet pour le module à télégramme d'apprentissage fixe. */
public class CommandeA53F7F_eltako_volet_tap extends CommandeA53F7F_eltako_volet {

    // télégramme d'apprentissage variante 2 (3F/7F, fabricant 0x00D) : FF F8 0D 80, DB3 en tête
    @Override
    public int[] getDataApprentissage() {
        data[0] = 0x80; //DB0
        data[1] = 0x0D; //DB1
        data[2] = 0xF8; //DB2
        data[3] = 0xFF; //DB3
        return invertData();
    }
}

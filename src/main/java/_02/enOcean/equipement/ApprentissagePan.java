package _02.enOcean.equipement;

import javax.swing.JPanel;

/** Panneau d'apprentissage d'une sortie EnOcean. */
public class ApprentissagePan extends JPanel {

    public ApprentissagePan(int type, int baseID, int[] data) {
    }

    public void setEmetteurAndbaseID(int emetteur, int baseID) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package _10.ud;

import javax.swing.JPanel;

/** Ligne d'un UD4 trouvé par diffusion. */
public class BroadCastUDPan extends JPanel {

    public BroadCastUDPan(Integer numeroSerie) {
    }
}

package _07._02.template;

import appareil.FichierIP;
import javax.swing.JPanel;

/** Options du modèle de tuile « Thermostat simple ». */
public class ZoneTemplate2 extends JPanel implements TemplatePan {

    public ZoneTemplate2(FichierIP.OBJET o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isOption1() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isOption2() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isOption3() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isOption4() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isOption5() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getAutorisationConsigne() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

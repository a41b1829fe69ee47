package _07._02.template;

import javax.swing.JPanel;

/** Aperçu 250×250 de la tuile « Thermostat technique ». */
public class ExampleZone1 extends JPanel {

    public ExampleZone1() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

/*
 * Tile template named "Thermostat technique" that builds ZoneDefaut panels and an ExampleZone1
 * description.
 */
package _07._02.template;

import appareil.FichierIP;

import javax.swing.JPanel;

public class TemplateZone1 extends TemplateTuile {

    @Override
    public TemplatePan getPanel(FichierIP.OBJET o) {
        return new ZoneDefaut(o);
    }

    @Override
    public String getNom() {
        return "Thermostat technique";
    }

    @Override
    public int getValueParam() {
        // Value 0 is what getTemplateForValue matches to select this template.
        return 0;
    }

    @Override
    public JPanel getPanelDescription() {
        return new ExampleZone1();
    }

}

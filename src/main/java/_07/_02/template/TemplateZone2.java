/*
 * Tile template named "Thermostat simple" that builds ZoneTemplate2 panels and an ExampleZone2
 * description.
 */
package _07._02.template;

import appareil.FichierIP;

import javax.swing.JPanel;

public class TemplateZone2 extends TemplateTuile {

    @Override
    public String getNom() {
        return "Thermostat simple";
    }

    @Override
    public int getValueParam() {
        // Value 1 is what getTemplateForValue matches to select this template.
        return 1;
    }

    @Override
    public TemplatePan getPanel(FichierIP.OBJET o) {
        return new ZoneTemplate2(o);
    }

    @Override
    public JPanel getPanelDescription() {
        return new ExampleZone2();
    }
}

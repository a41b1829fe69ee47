/*
 * Abstract tile template with a fixed registry of two shared instances. Each subclass supplies a
 * name (also returned by toString), an integer parameter value, a description panel and a
 * TemplatePan built for a given FichierIP.OBJET.
 */
package _07._02.template;

import appareil.FichierIP;

import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class TemplateTuile {

    /**
     * Created once at class initialisation, so every list returned shares these same instances.
     */
    static TemplateTuile zone1 = new TemplateZone1();
    static TemplateTuile zone2 = new TemplateZone2();

    public abstract TemplatePan getPanel(FichierIP.OBJET o);

    public abstract String getNom();

    public abstract int getValueParam();

    @Override
    public String toString() {
        return getNom();
    }

    public abstract JPanel getPanelDescription();

    public static ArrayList<TemplateTuile> getListTemplate() {
        ArrayList<TemplateTuile> list = new ArrayList<>();
        list.add(zone1);
        list.add(zone2);
        return list;
    }

    /**
     * Linear search in list order, so the first match wins; an unmatched value returns null.
     */
    public static TemplateTuile getTemplateForValue(int value) {
        ArrayList<TemplateTuile> liste = getListTemplate();
        for (int i = 0; i < liste.size(); i++) {
            TemplateTuile t = liste.get(i);
            if (t.getValueParam() == value) {
                return t;
            }
        }
        return null;
    }

}

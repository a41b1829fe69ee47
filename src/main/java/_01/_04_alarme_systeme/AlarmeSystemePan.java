/*
 * Adds to the system-alarm chooser a pane of two duration spinners, shown only when the chosen
 * alarm is a ManqueSecteurV4. Durations travel as Dates on 1 January 1970 in GMT. duree turns
 * stored hours, minutes and seconds into such a Date, and borne clamps it into the spinner's
 * range. hms turns a spinner value back into the three numbers written by manqueChange or
 * retourChange. The charge flag set by actualiseOnglet keeps the loading itself from being written
 * back.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.ChoixRessourcePan;

import _uiTools.DataModelPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.AlarmeSysteme;
import ressources2.ManqueSecteurV4;

/**
 * Défauts généraux : choix d'une alarme système, et pour la présence secteur ses deux délais
 * (manque secteur avant alarme, retour secteur), en heures, minutes et secondes.
 */
public class AlarmeSystemePan extends ChoixRessourcePan {

    /**
     * Both conversions and the editor format use this zone, so no local offset shifts the hours:
     * 00:02:30 stays 0 h 2 min 30 s on any machine.
     */
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT+0:00");
    // vrai pendant le chargement des délais : les spinners ne réécrivent pas le paramétrage
    private boolean charge = false;

    public AlarmeSystemePan() {
        super(AlarmeSysteme.class);
        initComponents();
    }

    @Override
    public void actualiseOnglet() {
        super.actualiseOnglet();
        // For any other alarm, or none, the delay pane is hidden and its spinners are left
        // untouched.
        boolean secteur = getRessourceActuelle() instanceof ManqueSecteurV4;
        delais.setVisible(secteur);
        if (secteur) {
            ManqueSecteurV4 r = (ManqueSecteurV4) getRessourceActuelle();
            charge = true;
            // Only index 0 of each delay is read here, and only index 0 is written by the change
            // handlers.
            manque.setValue(borne(manque, duree(r.getManqueSecteurHeure(0), r.getManqueSecteurMinute(0), r.getManqueSecteurSeconde(0))));
            retour.setValue(borne(retour, duree(r.getRetourSecteurHeure(0), r.getRetourSecteurMinute(0), r.getRetourSecteurSeconde(0))));
            charge = false;
        }
    }

    private static Date duree(int heure, int minute, int seconde) {
        Calendar cal = Calendar.getInstance(GMT);
        // clear() drops the milliseconds and other fields left over from the current time, so
        // equal durations give equal Dates.
        cal.clear();
        cal.set(1970, Calendar.JANUARY, 1, heure, minute, seconde);
        return cal.getTime();
    }

    private static Date borne(JSpinner sp, Date d) {
        DataModelPerso m = (DataModelPerso) sp.getModel();
        // A stored delay outside the spinner's start–end range is shown as the nearest bound.
        // Because this happens under charge, the bound is not written back until the user edits
        // the spinner.
        if (d.before((Date) m.getStart())) {
            return (Date) m.getStart();
        }
        if (d.after((Date) m.getEnd())) {
            return (Date) m.getEnd();
        }
        return d;
    }

    private static int[] hms(JSpinner sp) {
        Calendar cal = Calendar.getInstance(GMT);
        cal.setTime((Date) sp.getValue());
        // HOUR_OF_DAY yields 0–23; for example, a spinner value of 01:05:00 gives {1, 5, 0}.
        return new int[]{cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND)};
    }

    private void manqueChange() {
        if (!charge && getRessourceActuelle() instanceof ManqueSecteurV4) {
            int[] t = hms(manque);
            ((ManqueSecteurV4) getRessourceActuelle()).setManqueSecteur(0, t[0], t[1], t[2]);
        }
    }

    private void retourChange() {
        if (!charge && getRessourceActuelle() instanceof ManqueSecteurV4) {
            int[] t = hms(retour);
            ((ManqueSecteurV4) getRessourceActuelle()).setRetourSecteur(0, t[0], t[1], t[2]);
        }
    }

    private static JSpinner spinner(Date min, Date max) {
        JSpinner sp = new JSpinner(new DataModelPerso(min, max, Calendar.SECOND));
        JSpinner.DateEditor ed = new JSpinner.DateEditor(sp, "HH:mm:ss");
        // Without GMT on the editor's format, the displayed time would be shifted by the local
        // offset relative to the GMT Dates.
        ed.getFormat().setTimeZone(GMT);
        sp.setEditor(ed);
        return sp;
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");
        // A fresh ManqueSecteurV4 serves only to read the bounds of index 0. The missing-power
        // spinner's minimum is fixed at 1 second rather than read from it.
        ManqueSecteurV4 bornes = new ManqueSecteurV4();
        delais = new JPanel();
        manque = spinner(duree(0, 0, 1), duree(bornes.getManqueSecteurHeureMax(0), bornes.getManqueSecteurMinuteMax(0), bornes.getManqueSecteurSecondeMax(0)));
        retour = spinner(duree(bornes.getRetourSecteurHeureMin(0), bornes.getRetourSecteurMinuteMin(0), bornes.getRetourSecteurSecondeMin(0)),
                duree(bornes.getRetourSecteurHeureMax(0), bornes.getRetourSecteurMinuteMax(0), bornes.getRetourSecteurSecondeMax(0)));
        manque.addChangeListener(e -> manqueChange());
        retour.addChangeListener(e -> retourChange());

        delais.setOpaque(false);
        delais.setLayout(new GridBagLayout());
        String[] libelles = {bundle.getString("DÉLAI DE MANQUE SECTEUR AVANT ALARME (HH:MM:SS) : "),
            bundle.getString("DÉLAI DE RETOUR SECTEUR (HH:MM:SS) : ")};
        JSpinner[] spinners = {manque, retour};
        for (int i = 0; i < spinners.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 5, 4, 5);
            delais.add(new JLabel(libelles[i]), gridBagConstraints);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 5, 4, 5);
            delais.add(spinners[i], gridBagConstraints);
        }
        ajouteSous(delais, GridBagConstraints.NONE, new Insets(0, 0, 0, 0));
    }

    private JPanel delais;
    private JSpinner manque;
    private JSpinner retour;
}

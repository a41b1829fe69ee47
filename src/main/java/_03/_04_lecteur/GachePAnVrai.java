/*
 * Edits one GacheV4: a mm:ss spinner for its tempo and a combo for its time-range profile. The
 * enclosing tab hands the gache in through setR, which stores it and refreshes both widgets
 * through reactualisePAN. The spinner holds times on the GMT epoch day whose minutes and seconds
 * encode a count of seconds, bounded by min and max. initSpin converts the stored tempo into that
 * form, and jSpinner1StateChanged converts it back. Both change handlers skip writing while no
 * gache has been set.
 */
package _03._04_lecteur;

import _05._01_entree_technique.PanOnglet;

import _internalTool2.Fonction;

import _ressourcesLogiciels2.PersoDefaultListCellRenderer;

import _uiTools.DataModelPerso;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.GacheV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

public class GachePAnVrai extends JPanel implements PanOnglet {

    /**
     * Set only by setR with a non-null value; while it is null, the listeners write nothing.
     */
    GacheV4 r;
    /**
     * Spinner bounds: min is 2 seconds and max is 4 minutes 15 seconds (255 seconds), both as
     * times on the GMT epoch day.
     */
    Date max, min;

    /**
     * Creates new form GachePAnVrai
     */
    public GachePAnVrai() {
        initComponents();
        plageHoraire.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUNE PLAGE HORAIRE")));
        // clear resets every field, so only the values set below count. Both bounds must exist
        // before constructorSpin hands them to the model.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 4, 15);
        max = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 0, 2);
        min = cal.getTime();
        constructorSpin(jSpinner1);
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            initSpin(jSpinner1);
            Fonction.miseAjourComboGeneriqueNull(plageHoraire, r.getPlage(), ProfilTemporelV4.class);
        }
    }

    /**
     * A null argument is ignored and the previous gache is kept. An argument that is not a GacheV4
     * fails the cast.
     */
    @Override
    public void setR(Ressource r) {
        if (r != null) {
            this.r = (GacheV4) r;
            reactualisePAN();
        }
    }

    private void constructorSpin(JSpinner sp) {
        // The spinner steps one second at a time between min and max.
        sp.setModel(new DataModelPerso(min, max, Calendar.SECOND));
        sp.setEditor(new JSpinner.DateEditor(sp, "mm:ss"));

    }

    /**
     * Converts the stored tempo in seconds into a time: 90 gives minute 1 and second 30, that is
     * 00:01:30. Out-of-range values are clamped: 1 becomes min (00:02) and 300 becomes max
     * (04:15).
     */
    private void initSpin(JSpinner sp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        int total = r.getTempoGache();
        int minute = total / 60;
        int seconde = total % 60;
        // Calendar.getInstance is lenient by default, so a minute above 59 rolls into hours and a
        // negative second rolls back into the previous day. Both cases land outside the bounds and
        // get clamped below.
        cal.set(1970, Calendar.JANUARY, 1, 0, minute, seconde);
        if (cal.getTime().before(min)) {
            sp.setValue(min);
        } else if (cal.getTime().after(max)) {
            sp.setValue(max);
        } else {
            sp.setValue(cal.getTime());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jSpinner1 = new JSpinner();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        plageHoraire = new JComboBox<>();
        jLabel3 = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("TEMPORISATION DE LA GÂCHE : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        jSpinner1.setMaximumSize(new Dimension(75, 23));
        jSpinner1.setMinimumSize(new Dimension(75, 23));
        jSpinner1.setPreferredSize(new Dimension(75, 23));
        jSpinner1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jSpinner1, gridBagConstraints);

        jLabel2.setText("[mm:ss]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jPanel2, gridBagConstraints);

        // Placeholder items; reactualisePAN refills the combo from the gache's stored plage.
        plageHoraire.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        plageHoraire.setMaximumSize(new Dimension(180, 23));
        plageHoraire.setMinimumSize(new Dimension(180, 23));
        plageHoraire.setPreferredSize(new Dimension(180, 23));
        plageHoraire.setSize(new Dimension(180, 23));
        plageHoraire.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                plageHoraireActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(2, 0, 0, 0);
        add(plageHoraire, gridBagConstraints);

        jLabel3.setText(bundle.getString("PLAGE HORAIRE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 0, 0);
        add(jLabel3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Turns the shown time back into seconds using only the minute and second fields read in GMT:
     * 00:01:30 gives 60 + 30 = 90. Hours can be ignored because max stays under one hour.
     */
    private void jSpinner1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jSpinner1StateChanged
        if (r != null) {
            Date d = (Date) jSpinner1.getValue();
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            cal.setTime(d);
            int res = cal.get(Calendar.MINUTE) * 60;
            res += cal.get(Calendar.SECOND);
            r.setTempoGache(res);
        }
    }//GEN-LAST:event_jSpinner1StateChanged

    /**
     * Stores the time range as the combo index. A -1 meaning no selection is stored as 0, the same
     * value as the first entry.
     */
    private void plageHoraireActionPerformed(ActionEvent evt) {//GEN-FIRST:event_plageHoraireActionPerformed
        if (r != null) {
            int index = plageHoraire.getSelectedIndex();
            if (index < 0) {
                index = 0;
            }
            r.setPlage(index);
        }
    }//GEN-LAST:event_plageHoraireActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel2;
    private JSpinner jSpinner1;
    private JComboBox plageHoraire;
    // End of variables declaration//GEN-END:variables
}

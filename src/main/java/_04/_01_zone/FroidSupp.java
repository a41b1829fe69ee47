/*
 * A Swing tab panel that edits one ZoneV4's supplementary cooling settings: a minimum on/off run
 * time, an extra cooling output with its temperature gap, a chilled-water circulator output and
 * two anti-seize flags. setR stores the zone and calls reactualisePAN, which copies the zone's
 * values into the widgets. Each widget listener then writes its new value back into the zone, and
 * the handlers that write directly skip the write while no zone is set. The run-time spinner holds
 * times on 1 January 1970 GMT between 00:01 and 04:15, and they are converted to and from a count
 * of minutes.
 */
package _04._01_zone;

import _05._01_entree_technique.PanOnglet;

import _internalTool2.Fonction;

import _ressourcesLogiciels2.PersoDefaultListCellRenderer;

import _uiTools.DataModelPerso;
import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;
import ressources2.ZoneV4;

public class FroidSupp extends JPanel implements PanOnglet {

    /**
     * Zone being edited; null until setR is called, and the handlers that test for null do nothing
     * until then.
     */
    ZoneV4 r;
    /**
     * Delta-temperature unit taken from the shared bank when the panel is built; it converts
     * between the zone's stored gap value and the value shown in jSpinner2.
     */
    UNITE unit = MainPrincipal.BANQUE_UNITE.getDeltaTemp();
    /**
     * Upper bound of the run-time spinner, 04:15 GMT on the epoch day, which is 255 minutes.
     */
    Date max;
    /**
     * Lower bound of the run-time spinner, 00:01 GMT on the epoch day, which is 1 minute.
     */
    Date min;

    public FroidSupp() {
        initComponents();

        // Replaces the placeholder number model set in initComponents, so this must run after
        // initComponents.
        jSpinner2.setModel(new SpinnerModelPerso(unit));
        jSpinner2.setEditor(new JSpinner.NumberEditor(jSpinner2, "###0.0"));

        Calendar cal = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so min is exactly 60 000 ms after the
        // epoch.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 1, 0);
        this.min = cal.getTime();

        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 4, 15, 0);
        this.max = cal.getTime();
        // Must come after min and max are assigned, because constructorSpin passes them to the
        // model.
        constructorSpin(jSpinner1);
    }

    /**
     * Gives a spinner a date model bounded by min and max that steps one minute at a time, with an
     * editor that shows only hours and minutes.
     */
    private void constructorSpin(JSpinner sp) {
        sp.setModel(new DataModelPerso(min, max, Calendar.MINUTE));
        sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));
    }

    /**
     * Turns the spinner's time back into minutes since midnight and stores it in the zone; for
     * example 01:30 gives 1 * 60 + 30 = 90.
     */
    private void majSpinForChange(JSpinner sp) {
        if (r != null) {

            Date d = (Date) sp.getValue();
            Calendar cal = Calendar.getInstance();

            cal.clear();
            // Must stay GMT like min and max; reading in the local zone would shift the hour by
            // the local offset.
            cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            cal.setTime(d);

            int res = cal.get(Calendar.HOUR_OF_DAY) * 60;
            res += cal.get(Calendar.MINUTE);
            r.setTempsMaxiClim(res);
        }
    }

    /**
     * Reverse of majSpinForChange: splits the zone's minute count into hours and minutes, for
     * example 135 gives 2 h 15, and shows that time. It reads r without a null check, so it is
     * only called after reactualisePAN has checked the zone.
     */
    private void initSpin(JSpinner sp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        int total = r.getTempsMaxiClim();
        int heure = total / 60;
        int minute = total % 60;
        cal.set(1970, Calendar.JANUARY, 1, heure, minute, 0);
        // Out-of-range counts are clamped to the bounds; 0 minutes is before 00:01, so the spinner
        // shows min and its change listener writes 1 back into the zone.
        if (cal.getTime().before(min)) {
            sp.setValue(min);
        } else if (cal.getTime().after(max)) {
            sp.setValue(max);
        } else {
            sp.setValue(cal.getTime());
        }
    }

    /**
     * Pushes the zone's values into every widget. Setting a widget value can fire that widget's
     * listener, which writes back into the zone, so a clamped time or a unit-rounded gap is stored
     * again during a refresh.
     */
    @Override
    public void reactualisePAN() {
        if (this.r != null) {
            
            initSpin(jSpinner1);
            
            // Converts the stored gap into the unit used for display before it is shown.
            jSpinner2.setValue(unit.getValueForSpin(r.getDeltaClim()));

            Fonction.miseAjourComboGeneriqueNull(jComboBox1, r.getFroidSupp(),SortieUniverselleV4.class);
            // The renderer is rebuilt on each refresh with the translated 'AUCUNE SORTIE
            // UNIVERSELLE' text from the panel's bundle.
            jComboBox1.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));

            Fonction.miseAjourComboGeneriqueNull(jComboBox2, r.getCirculateurEauFroide(),SortieUniverselleV4.class);
            jComboBox2.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));


            gripClim.setSelected(r.isGripClimClim());
            gripUniv.setSelected(r.isGripClimUniv());

        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (ZoneV4) r;


        reactualisePAN();
    }

    /**
     * Builds the widget tree. jPanel3 holds the run time at row 0, the circulator at row 4, the
     * anti-seize panel at row 5 and the extra cooling panel at row 30. GridBagLayout gives no
     * space to empty rows, so the gaps in these row numbers do not show.
     */
    private void initComponents() {

        jPanel3 = new JPanel();
        jLabel2 = new JLabel();
        jSpinner1 = new JSpinner();
        jLabel5 = new JLabel();
        jComboBox2 = new JComboBox();
        jLabel7 = new JLabel();
        jPanel1 = new JPanel();
        jLabel8 = new JLabel();
        gripClim = new JCheckBox();
        gripUniv = new JCheckBox();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        jComboBox1 = new JComboBox();
        jLabel9 = new JLabel();
        jSpinner2 = new JSpinner();
        jLabel4 = new JLabel();
        jLabel10 = new JLabel();

        setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");
        jLabel2.setText(bundle.getString("FONCTIONNEMENT MINIMUM (ON/OFF) : "));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel2, gridBagConstraints1);

        jSpinner1.setMaximumSize(new Dimension(70, 23));
        jSpinner1.setMinimumSize(new Dimension(70, 23));
        jSpinner1.setPreferredSize(new Dimension(70, 23));
        // Each spinner change goes through majSpinForChange, which stores the time in the zone.
        jSpinner1.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jSpinner1, gridBagConstraints1);

        jLabel5.setText("[hh:mm]");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel5, gridBagConstraints1);

        jComboBox2.setMaximumRowCount(16);
        // Placeholder items; reactualisePAN replaces them once a zone is set.
        jComboBox2.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox2.setMaximumSize(new Dimension(190, 23));
        jComboBox2.setMinimumSize(new Dimension(190, 23));
        jComboBox2.setPreferredSize(new Dimension(190, 23));
        jComboBox2.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
                jComboBox2MousePressed(evt);
            }
        });
        // Stores the selected index as the circulator setting.
        jComboBox2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jComboBox2, gridBagConstraints1);

        jLabel7.setText(bundle.getString("UNIVERSELLE QUI SUIT L'ÉTAT DE LA SORTIE CLIMATISATION : "));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel7, gridBagConstraints1);

        jPanel1.setLayout(new GridBagLayout());

        jLabel8.setText(bundle.getString("FONCTION ANTI-GRIPPAGE : "));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel8, gridBagConstraints1);

        gripClim.setText(bundle.getString("SORTIE CLIMATISATION"));
        gripClim.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                gripClimActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel1.add(gripClim, gridBagConstraints1);

        gripUniv.setText(bundle.getString("SORTIE UNIVERSELLE*"));
        gripUniv.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                gripUnivActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel1.add(gripUniv, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jPanel1, gridBagConstraints1);

        jPanel2.setLayout(new GridBagLayout());

        jLabel3.setText(bundle.getString("CLIM. SUPPLÉMENTAIRE : "));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 10;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(15, 0, 0, 0);
        jPanel2.add(jLabel3, gridBagConstraints1);

        jLabel6.setText("ON");
        gridBagConstraints1 = new GridBagConstraints();
        // With gridx left unset, every row-1 component in jPanel2 is placed to the right of the
        // one added before it, so the order of the add calls gives the order on screen.
        gridBagConstraints1.gridy = 1;
        jPanel2.add(jLabel6, gridBagConstraints1);

        jComboBox1.setMaximumRowCount(16);
        jComboBox1.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.setMaximumSize(new Dimension(190, 23));
        jComboBox1.setMinimumSize(new Dimension(190, 23));
        jComboBox1.setPreferredSize(new Dimension(190, 23));
        jComboBox1.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
                jComboBox1MousePressed(evt);
            }
        });
        jComboBox1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        jPanel2.add(jComboBox1, gridBagConstraints1);

        jLabel9.setText("si écart de");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 2, 0, 0);
        jPanel2.add(jLabel9, gridBagConstraints1);

        // Placeholder model; the constructor replaces it with the unit's model.
        jSpinner2.setModel(new SpinnerNumberModel(Double.valueOf(200.9d), null, null, Double.valueOf(1.0d)));
        jSpinner2.setMaximumSize(new Dimension(70, 23));
        jSpinner2.setMinimumSize(new Dimension(70, 23));
        jSpinner2.setPreferredSize(new Dimension(70, 23));
        jSpinner2.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent evt) {
                jSpinner2StateChanged(evt);
            }

        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        jPanel2.add(jSpinner2, gridBagConstraints1);

        jLabel4.setText("°C");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints1);

        jLabel10.setText("par rapport à la consigne");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(jLabel10, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 30;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jPanel2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(2, 2, 2, 2);
        add(jPanel3, gridBagConstraints1);
    }

    /**
     * Hands the extra cooling output selection to Fonction.actionCombo, passing the zone, the
     * combo, three numeric arguments and the output class.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, jComboBox1,3, 16, 8,SortieUniverselleV4.class);
    }

    /**
     * Converts the shown value into the stored value and then redisplays what the zone now holds,
     * so the spinner always shows the value as stored after conversion. The cast requires the
     * spinner model to return a Double.
     */
    private void jSpinner2StateChanged(ChangeEvent evt) {
        if (r != null) {
            double d = (Double) jSpinner2.getValue();
            r.setDeltaClim(unit.getValeurForParam(d));
            jSpinner2.setValue(unit.getValueForSpin(r.getDeltaClim()));
        }
    }

    private void jSpinner1StateChanged(ChangeEvent evt) {
        majSpinForChange(jSpinner1);
    }

    /**
     * Passes mouse presses on the extra cooling combo and its selected item, cast to Ressource, to
     * Fonction.cliqueDroitNom.
     */
    private void jComboBox1MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);
    }

    /**
     * Same mouse handling as jComboBox1MousePressed, for the circulator combo.
     */
    private void jComboBox2MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, jComboBox2, (Ressource) jComboBox2.getSelectedItem(), evt);
    }

    /**
     * Stores the selected index directly as the circulator value. When nothing is selected the
     * index is -1, and it is stored as 0.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        int value = jComboBox2.getSelectedIndex();
        if (value < 0) {
            value = 0;
        }
        if (r != null) {
            r.setCirculateurEauFroide(value);
        }
    }

    /**
     * Copies the checkbox state into the zone's anti-seize flag for the cooling output.
     */
    private void gripClimActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setGripClimClim(gripClim.isSelected());
        }
    }

    /**
     * Copies the checkbox state into the zone's anti-seize flag for the universal output.
     */
    private void gripUnivActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setGripClimUniv(gripUniv.isSelected());
        }
    }
    /**
     * Widgets are created only in initComponents, which the constructor runs first.
     */
    private JCheckBox gripClim;
    private JCheckBox gripUniv;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JSpinner jSpinner1;
    private JSpinner jSpinner2;
}

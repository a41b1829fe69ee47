/*
 * A Swing tab panel that edits a ZoneV4's supplementary-heating settings. It covers a minimum
 * on/off time as an hh:mm spinner, a temperature gap in the delta-temperature unit, two
 * universal-output combo boxes and two anti-seize checkboxes. setR stores the zone and calls
 * reactualisePAN, which copies the zone's values into the widgets. Each widget listener writes its
 * change back into the zone, and does nothing while no zone has been set. Times are stored in the
 * zone as whole minutes and shown as a Date on 1 January 1970 in GMT. Every conversion uses that
 * same day and zone, so minutes and dates round-trip.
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

/**
 * Implements PanOnglet through setR and reactualisePAN; the form is built once in the constructor
 * and reused for whichever zone is set later.
 */
public class ChaudSupp extends JPanel implements PanOnglet {

    /**
     * Zone being edited; null until setR is called, and every handler checks it before touching
     * it.
     */
    ZoneV4 r;
    /**
     * Read once when the panel is built; converts the zone's stored gap to the spinner's display
     * value with getValueForSpin, and back with getValeurForParam.
     */
    UNITE unit = MainPrincipal.BANQUE_UNITE.getDeltaTemp();
    /**
     * Upper bound of the time spinner: 04:15 GMT, which is 4 * 60 + 15 = 255 minutes.
     */
    Date max;
    /**
     * Lower bound of the time spinner: 00:01 GMT, which is 1 minute, so a zero time cannot be
     * shown.
     */
    Date min;

    /**
     * Creates new form ChaudSupp
     */
    public ChaudSupp() {
        // Must run first because it creates degre and temps, which the next lines reconfigure.
        initComponents();
        // Replaces the placeholder number model set in initComponents with one tied to the
        // delta-temperature unit.
        degre.setModel(new SpinnerModelPerso(unit));
        degre.setEditor(new JSpinner.NumberEditor(degre, "###0.0"));
        Calendar cal = Calendar.getInstance();
        // Clearing the fields leaves seconds and milliseconds at zero, so min and max hold exact
        // minute values.
        cal.clear();
        // A fixed GMT zone makes the Date hold exact minute offsets from the epoch whatever the
        // machine's default zone is; initSpin and majSpinForChange use the same zone so their
        // readings match.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 1, 0);
        min = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

        cal.set(1970, Calendar.JANUARY, 1, 4, 15, 0);
        max = cal.getTime();
        // min and max must be assigned before this call because the spinner model is built from
        // them.
        constructorSpin(temps);
    }

    /**
     * Builds a date model bounded by min and max that steps by minutes; the editor shows only
     * hours and minutes, so the date part never appears.
     */
    private void constructorSpin(JSpinner sp) {
        sp.setModel(new DataModelPerso(min, max, Calendar.MINUTE));
        sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));
    }

    /**
     * Converts the spinner's Date back to minutes past midnight and stores it in the zone; for
     * example 02:30 gives 2 * 60 + 30 = 150. The day is ignored, which holds because max falls on
     * the same day as min.
     */
    private void majSpinForChange(JSpinner sp) {
        if (r != null) {
            Date d = (Date) sp.getValue();
            Calendar cal = Calendar.getInstance();
            cal.clear();
            // The zone must be set before setTime and get so the hour and minute fields are read
            // in GMT, the zone the dates were built in.
            cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            cal.setTime(d);
            int res = cal.get(Calendar.HOUR_OF_DAY) * 60;
            res += cal.get(Calendar.MINUTE);
            r.setTempsMiniChauff(res);
        }
    }

    /**
     * Inverse of majSpinForChange: splits the stored minutes into hours and minutes, for example
     * 95 gives 1 and 35, shown as 01:35. It reads r without a null check, so it is only called
     * from reactualisePAN's guarded block.
     */
    private void initSpin(JSpinner sp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        int total = r.getTempsMiniChauff();
        int heure = total / 60;
        int minute = total % 60;
        // The calendar is lenient, so heure above 23 rolls into the next day. For example, 1500
        // minutes becomes 01:00 on 2 January, which is after max and so is clamped below.
        cal.set(1970, Calendar.JANUARY, 1, heure, minute, 0);
        // Clamps into the min..max range the spinner model was built with; a stored 0 gives 00:00,
        // which is before min, so the spinner shows 00:01.
        if (cal.getTime().before(min)) {
            sp.setValue(min);
        } else if (cal.getTime().after(max)) {
            sp.setValue(max);
        } else {
            sp.setValue(cal.getTime());
        }
    }

    @Override
    public void reactualisePAN() {
        // Does nothing until a zone is set. Listeners are already attached, so setting widget
        // values here can run the handlers, which write the shown values back into the zone.
        if (r != null) {
            initSpin(temps);
            degre.setValue(unit.getValueForSpin(r.getDeltaChauff()));
            Fonction.miseAjourComboGeneriqueNull(jComboBox1, r.getChauffSupp(), SortieUniverselleV4.class);
            // A new renderer is installed on every refresh, built with the translated text for the
            // no-output choice.
            jComboBox1.setRenderer(new PersoDefaultListCellRenderer<SortieUniverselleV4>(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));
            Fonction.miseAjourComboGeneriqueNull(jComboBox2, r.getCirculateurEauChaude(), SortieUniverselleV4.class);
            jComboBox2.setRenderer(new PersoDefaultListCellRenderer<SortieUniverselleV4>(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));
            // setSelected does not fire action events, so these two calls do not run the checkbox
            // handlers.
            gripChauff.setSelected(r.isGripChauffChauff());
            gripUniv.setSelected(r.isGripChauffUniv());
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast means any Ressource other than a ZoneV4 throws ClassCastException before the
        // refresh runs.
        this.r = (ZoneV4) r;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All widgets are created first and configured below; listeners attached here call the
        // private handlers further down.
        jPanel3 = new JPanel();
        jLabel2 = new JLabel();
        temps = new JSpinner();
        jLabel5 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel6 = new JLabel();
        jPanel1 = new JPanel();
        jLabel7 = new JLabel();
        gripChauff = new JCheckBox();
        gripUniv = new JCheckBox();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel9 = new JLabel();
        degre = new JSpinner();
        jLabel4 = new JLabel();
        jLabel10 = new JLabel();

        setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        // A missing key in this bundle throws MissingResourceException while the form is built.
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");
        jLabel2.setText(bundle.getString("FONCTIONNEMENT MINIMUM (ON/OFF) : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel2, gridBagConstraints);

        temps.setMaximumSize(new Dimension(70, 23));
        temps.setMinimumSize(new Dimension(70, 23));
        temps.setPreferredSize(new Dimension(70, 23));
        temps.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                tempsStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(temps, gridBagConstraints);

        jLabel5.setText("[hh:mm]"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel5, gridBagConstraints);

        jComboBox2.setMaximumRowCount(16);
        // Placeholder items only; reactualisePAN refills the list from the zone.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox2.setMaximumSize(new Dimension(190, 23));
        jComboBox2.setMinimumSize(new Dimension(190, 23));
        jComboBox2.setPreferredSize(new Dimension(190, 23));
        jComboBox2.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jComboBox2MousePressed(evt);
            }
        });
        jComboBox2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        // GridBagLayout gives empty rows no height, so rows 0, 4, 5 and 30 in jPanel3 stack with
        // no gaps between them.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jComboBox2, gridBagConstraints);

        jLabel6.setText(bundle.getString("UNIVERSELLE QUI SUIT L'ÉTAT DE LA SORTIE CHAUFFAGE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel6, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jLabel7.setText(bundle.getString("FONCTION ANTI-GRIPPAGE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel7, gridBagConstraints);

        gripChauff.setText(bundle.getString("SORTIE CHAUFFAGE")); // NOI18N
        gripChauff.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                gripChauffActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(gripChauff, gridBagConstraints);

        gripUniv.setText(bundle.getString("SORTIE UNIVERSELLE*")); // NOI18N
        gripUniv.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                gripUnivActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(gripUniv, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jLabel3.setText(bundle.getString("CHAUFF. SUPPLÉMENTAIRE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // The title spans five columns above row 1, and its top inset of 15 sets this block apart
        // from the rows above.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        jPanel2.add(jLabel3, gridBagConstraints);

        jLabel1.setText("ON "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // gridx is left as RELATIVE, so the row-1 components line up left to right in the order
        // they are added.
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel1, gridBagConstraints);

        jComboBox1.setMaximumRowCount(16);
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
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
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jComboBox1, gridBagConstraints);

        jLabel9.setText("si écart de "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        jPanel2.add(jLabel9, gridBagConstraints);

        // Placeholder model only; the constructor replaces it with the unit-aware model.
        degre.setModel(new SpinnerNumberModel(Double.valueOf(200.9d), null, null, Double.valueOf(1.0d)));
        degre.setMaximumSize(new Dimension(70, 23));
        degre.setMinimumSize(new Dimension(70, 23));
        degre.setPreferredSize(new Dimension(70, 23));
        degre.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                degreStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(degre, gridBagConstraints);

        jLabel4.setText("°C"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel10.setText("par rapport à la consigne"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(jLabel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 30 just places this block below row 5; the empty rows between them take no space.
        gridBagConstraints.gridy = 30;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(jPanel3, gridBagConstraints);
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        // Fonction.actionCombo writes jComboBox1's selection into the zone, using these fixed
        // arguments and the SortieUniverselleV4 type.
        Fonction.actionCombo(r, jComboBox1, 3, 24, 8, SortieUniverselleV4.class);
    }

    /**
     * Stores the converted gap, then shows the stored value converted back, so the spinner
     * displays what the zone actually holds after conversion.
     */
    private void degreStateChanged(ChangeEvent evt) {
        if (r != null) {
            double d = (Double) degre.getValue();
            r.setDeltaChauff(unit.getValeurForParam(d));
            degre.setValue(unit.getValueForSpin(r.getDeltaChauff()));
        }
    }

    private void tempsStateChanged(ChangeEvent evt) {
        // Every change to the time spinner, including one from initSpin, goes through
        // majSpinForChange.
        majSpinForChange(temps);
    }

    private void jComboBox1MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);
    }

    private void jComboBox2MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, jComboBox2, (Ressource) jComboBox2.getSelectedItem(), evt);
    }

    private void jComboBox2ActionPerformed(ActionEvent evt) {
        // No selection gives -1, which is stored as 0, the index of the first entry; any other
        // index is stored unchanged.
        int value = jComboBox2.getSelectedIndex();
        if (value < 0) {
            value = 0;
        }
        if (r != null) {
            r.setCirculateurEauChaude(value);
        }
    }

    /**
     * Mirrors the checkbox into the zone on each user click; reactualisePAN sets it the other way.
     */
    private void gripChauffActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setGripChauffChauff(gripChauff.isSelected());
        }
    }

    private void gripUnivActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setGripChauffUniv(gripUniv.isSelected());
        }
    }

    /**
     * These widgets are null until initComponents runs in the constructor.
     */
    private JSpinner degre;
    private JCheckBox gripChauff;
    private JCheckBox gripUniv;
    /**
     * Raw JComboBox types, so items come back as Object and are cast to Ressource in the mouse
     * handlers.
     */
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JSpinner temps;
}

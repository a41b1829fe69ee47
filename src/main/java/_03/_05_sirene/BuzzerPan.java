/*
 * Edits the time slot and validity flag of a Buzzer resource, plus two buzzer flags held by the
 * DiversCA resource registered at index 0. setR stores both resources and calls reactualisePAN.
 * That method copies the Buzzer's hour/minute pairs into two HH:mm spinners, clamped to
 * 00:00–23:59 on 1 January 1970 GMT, and copies the booleans into three check boxes. In the other
 * direction, each check box writes straight back to its resource. Each spinner's change listener
 * splits the chosen Date into hour and minute and stores them in the Buzzer. Every handler skips
 * its work while its resource is still null, so the panel is safe to use before setR.
 */
package _03._05_sirene;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import dranonor.MainPrincipal;

import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.Buzzer;
import ressources2.DiversCA;
import ressources2.Ressource;

public class BuzzerPan extends JPanel implements PanOnglet{

            /**
             * Set in setR and null before that; while it is null, the handlers of jCheckBox2 and
             * jCheckBox3 write nothing.
             */
            DiversCA caR;
            /**
             * The Buzzer being edited, set by setR; while it is null, no spinner or jCheckBox1
             * change reaches any resource.
             */
            Buzzer r;
            /**
             * 23:59 on 1 January 1970 GMT, which is 86,340,000 ms after the epoch. It is the
             * spinner models' upper bound and the clamp ceiling for loaded values.
             */
            Date max;
            /**
             * 00:00 on 1 January 1970 GMT, which is the epoch itself (0 ms). It is the spinner
             * models' lower bound and the clamp floor for loaded values.
             */
            Date min;


    
    /** Creates new form BuzzerPan */
    public BuzzerPan() {
        // This must come first, because the spinners handed to constructorSpin below are created
        // here.
        initComponents();

        
        Calendar cal = Calendar.getInstance();
		// clear() wipes the current time that getInstance filled in, milliseconds included. That
		// lets max and min fall exactly on whole minutes and compare exactly with the Dates built
		// in initForcageOFF and initDeverrouillage.
		cal.clear();
		// Fixing GMT makes the bounds independent of the machine's zone. Every Calendar in this
		// class uses the same zone, so hour and minute fields round-trip unchanged.
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970,Calendar.JANUARY,1,23,59,0);
        
        max=cal.getTime();

		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970,Calendar.JANUARY,1,00,00,0);
        
        min=cal.getTime();
               
        // min and max must already be set at this point, since the spinner models are built from
        // them.
        constructorSpin(forcageOFF);
        constructorSpin(deverrouillage);
    }
    
    public void reactualisePAN() {
        // Before setR, r is null and the spinners keep whatever value their models started with.
        if(r!=null){
            jCheckBox1.setSelected(r.isValide());
            // Setting the spinner value may fire its change listener, which writes the possibly
            // clamped hour and minute back into r.
            initForcageOFF(forcageOFF);
            initDeverrouillage(deverrouillage);
        }
        
        if(caR!=null){
            jCheckBox2.setSelected(caR.isBuzzerUtilise());
            jCheckBox3.setSelected(caR.isBuzzerUtiliseSurBadgeCode());
        }
        
    }
    
    public void setR(Ressource r) {
        // The cast throws ClassCastException if a Ressource other than a Buzzer is passed.
        this.r=(Buzzer)r;
        // This is looked up again on every setR call, so caR follows whatever MainPrincipal.MIB
        // returns for DiversCA index 0 at that moment.
        this.caR=(DiversCA)MainPrincipal.MIB.getRessources(DiversCA.class, 0);
        reactualisePAN();
    }    
    
    private void constructorSpin(JSpinner sp){
       // The model receives the min–max range and Calendar.MINUTE as its step field. The editor
       // shows only hours and minutes.
       sp.setModel(new DataModelPerso(min, max,Calendar.MINUTE));
       sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));
        
        
    }
    
    private void initForcageOFF(JSpinner sp){
        Calendar cal=Calendar.getInstance();
        
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // A default Calendar is lenient, so out-of-range fields roll over. Hour 24 with minute 0
        // becomes 2 January 00:00, which is after max, so the spinner shows 23:59. Hour 0 with
        // minute -1 rolls back to 31 December 23:59, which is before min, so it shows 00:00.
        cal.set(1970,Calendar.JANUARY,1,r.getHeureForcage(),r.getMinuteForcage(),0);
        
        if(cal.getTime().before(min)){
            sp.setValue(min);
        }else if(cal.getTime().after(max)){
            sp.setValue(max);
        }else{
            sp.setValue(cal.getTime());
        }
        
    }
    
    private void initDeverrouillage(JSpinner sp){
        Calendar cal=Calendar.getInstance();
        
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // This uses the same construction and clamping as initForcageOFF, fed by
        // getHeureDeverrouillage and getMinuteDeverrouillage.
        cal.set(1970,Calendar.JANUARY,1,r.getHeureDeverrouillage(),r.getMinuteDeverrouillage(),0);
        
        if(cal.getTime().before(min)){
            sp.setValue(min);
        }else if(cal.getTime().after(max)){
            sp.setValue(max);
        }else{
            sp.setValue(cal.getTime());
        }
        
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        forcageOFF = new javax.swing.JSpinner();
        jLabel4 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        deverrouillage = new javax.swing.JSpinner();
        jLabel6 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();
        
        setLayout(new java.awt.GridBagLayout());
        
        
        jCheckBox2.setText("Invalidité du buzzer de l'UC pendant les délais d'entrée/sortie");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        // Form rows: jCheckBox2 is row 0 and jCheckBox3 is row 1, although it is added last.
        // jCheckBox1 is row 2 and the time panel jPanel3 is row 3, so the order of the add calls
        // differs from the display order.
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        add(jCheckBox2, gridBagConstraints1);
        
        
        ResourceBundle rb = ResourceBundle.getBundle("_03/_05_sirene/traduction");
        


        // The key is the French caption itself; a key missing from the bundle throws
        // MissingResourceException during construction.
        jCheckBox1.setText(rb.getString("VALIDITÉ DE LA TRANCHE HORAIRE"));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 5, 0);
        add(jCheckBox1, gridBagConstraints1);
        
        
        jPanel3.setLayout(new java.awt.GridBagLayout());
        
        
        jLabel3.setText("Tranche horaire pour UC et UD :  ");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jLabel3, gridBagConstraints1);
        
        
        // This grey shows behind both spinners because jPanel1 and jPanel2 are made non-opaque
        // below.
        jPanel4.setBackground(new java.awt.Color(119, 119, 119));
        jPanel4.setLayout(new java.awt.GridBagLayout());
        
        
        jLabel1.setText(rb.getString("HEURE DE FORÇAGE OFF"));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(jLabel1, gridBagConstraints1);
        
        
        jLabel2.setText(rb.getString("HEURE DE DÉVERROUILLAGE"));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(jLabel2, gridBagConstraints1);
        
        
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new java.awt.GridBagLayout());
        
        
        // Equal minimum, preferred and maximum sizes pin the spinner at 75×23 pixels whatever
        // space GridBagLayout offers.
        forcageOFF.setMaximumSize(new java.awt.Dimension(75, 23));
        forcageOFF.setMinimumSize(new java.awt.Dimension(75, 23));
        forcageOFF.setPreferredSize(new java.awt.Dimension(75, 23));
        // Every value change, whether typed by the user or set by reactualisePAN, goes straight
        // into the Buzzer through majForcageOFF.
        forcageOFF.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                forcageOFFStateChanged(evt);
            }
        });
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        jPanel1.add(forcageOFF, gridBagConstraints1);
        
        
        jLabel4.setText("[hh:mm]");
        jLabel4.setMaximumSize(new java.awt.Dimension(65, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(5, 0, 5, 5);
        jPanel1.add(jLabel4, gridBagConstraints1);
        
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        jPanel4.add(jPanel1, gridBagConstraints1);
        
        
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new java.awt.GridBagLayout());
        
        
        deverrouillage.setMaximumSize(new java.awt.Dimension(75, 23));
        deverrouillage.setMinimumSize(new java.awt.Dimension(75, 23));
        deverrouillage.setPreferredSize(new java.awt.Dimension(75, 23));
        // Like forcageOFF, every change here is written through to the Buzzer, via
        // majDeverrouillage.
        deverrouillage.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                deverrouillageStateChanged(evt);
            }
        });
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        jPanel2.add(deverrouillage, gridBagConstraints1);
        
        
        jLabel6.setText("[hh:mm]");
        jLabel6.setMaximumSize(new java.awt.Dimension(65, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(5, 0, 5, 5);
        jPanel2.add(jLabel6, gridBagConstraints1);
        
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        jPanel4.add(jPanel2, gridBagConstraints1);
        
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel3.add(jPanel4, gridBagConstraints1);
        
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.insets = new java.awt.Insets(10, 0, 0, 0);
        add(jPanel3, gridBagConstraints1);
        
        
        jCheckBox3.setText("Invalidité du buzzer de l'UC sur passage bagde/code");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        add(jCheckBox3, gridBagConstraints1);
        
    }//GEN-END:initComponents
    
    private void forcageOFFStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_forcageOFFStateChanged
    {//GEN-HEADEREND:event_forcageOFFStateChanged
        majForcageOFF(forcageOFF);
    }//GEN-LAST:event_forcageOFFStateChanged
    
    private void deverrouillageStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_deverrouillageStateChanged
    {//GEN-HEADEREND:event_deverrouillageStateChanged
        majDeverrouillage(deverrouillage);
    }//GEN-LAST:event_deverrouillageStateChanged
    
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jCheckBox1ActionPerformed
    {//GEN-HEADEREND:event_jCheckBox1ActionPerformed
        if(r!=null){
            // The refresh after the write re-reads the Buzzer, so the box and both spinners show
            // what the resource holds once setValide has run.
            r.setValide(jCheckBox1.isSelected());
            reactualisePAN();
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed
    
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jCheckBox2ActionPerformed
    {//GEN-HEADEREND:event_jCheckBox2ActionPerformed
        // The flag is written directly without a refresh, and the click is ignored until setR has
        // supplied caR.
        if(caR!=null)
            caR.setBuzzerUtilise(jCheckBox2.isSelected());
    }//GEN-LAST:event_jCheckBox2ActionPerformed
    
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jCheckBox3ActionPerformed
    {//GEN-HEADEREND:event_jCheckBox3ActionPerformed
        // This follows the same pattern as jCheckBox2, for the badge/code flag of caR.
        if(caR!=null)
            caR.setBuzzerUtiliseSurBadgeCode(jCheckBox3.isSelected());
    }//GEN-LAST:event_jCheckBox3ActionPerformed
    
    private void majForcageOFF(JSpinner sp){
        // Before setR nothing is written, so changes made to the spinner at that stage are lost.
        if(r!=null){
            // The spinner holds a Date. Read through the GMT calendar below, 07:30 on the bounded
            // day gives heure 7 and minute 30, which reverses what initForcageOFF builds.
            Date d=(Date)sp.getValue();
            
            Calendar cal=Calendar.getInstance();
            cal.clear();
            // This zone must match the one used for min, max and the loaded values. Otherwise the
            // hour read back would be shifted by the local zone's offset.
            cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            cal.setTime(d);
            
            int heure=cal.get(Calendar.HOUR_OF_DAY);
            int minute=cal.get(Calendar.MINUTE);
            r.setHeureForcage(heure);
            r.setMinuteForcage(minute);
        }
    }
    
    private void majDeverrouillage(JSpinner sp){
        if(r!=null){
            // This is the same conversion as majForcageOFF, stored through setHeureDeverrouillage
            // and setMinuteDeverrouillage.
            Date d=(Date)sp.getValue();
            
            Calendar cal=Calendar.getInstance();
            cal.clear();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            cal.setTime(d);
            
            int heure=cal.get(Calendar.HOUR_OF_DAY);
            int minute=cal.get(Calendar.MINUTE);
            r.setHeureDeverrouillage(heure);
            r.setMinuteDeverrouillage(minute);
        }
    }
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    /**
     * Loaded by initDeverrouillage and written back by majDeverrouillage.
     */
    private javax.swing.JSpinner deverrouillage;
    /**
     * Loaded by initForcageOFF and written back by majForcageOFF.
     */
    private javax.swing.JSpinner forcageOFF;
    /**
     * Mirrors the Buzzer's isValide and setValide.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Mirrors caR's isBuzzerUtilise and setBuzzerUtilise.
     */
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Mirrors caR's isBuzzerUtiliseSurBadgeCode and setBuzzerUtiliseSurBadgeCode.
     */
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    // End of variables declaration//GEN-END:variables
    
}

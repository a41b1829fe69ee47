/*
 * A Swing tab panel that shows a badge icon, a fixed caption and a translated clickable label.
 * Pressing that label takes the ObjetCouple held by the UsersOnglet singleton and hands it to the
 * main frame, but only if the frame accepts it. The PanOnglet refresh hook and setR exist, but
 * neither changes anything on screen.
 */
package _03._04_lecteur;

import _03._01_utilisateur.UsersOnglet;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import ressources2.Ressource;

public class LecteurPan extends JPanel implements PanOnglet{



    /** Creates new form LecteurPan */
    public LecteurPan() {
        initComponents();
    }
    
    /**
     * The body is empty, so a refresh leaves every label exactly as initComponents built it.
     */
    @Override
    public void reactualisePAN() {
        
    }
    
    /**
     * The given Ressource is neither stored nor read; the call only runs the empty refresh.
     */
    public void setR(Ressource r) {
        reactualisePAN();
    }
    
    
    
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        
        setLayout(new java.awt.GridBagLayout());
        
        
        // The image is looked up on the classpath, so it must exist at this path. If it is absent,
        // getResource returns null and building the ImageIcon fails, which aborts the constructor.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/badge3.png" )) );
        add(jLabel1, new java.awt.GridBagConstraints());
        
        
        jLabel3.setText("Paramétrage du fonctionnement : ");
        add(jLabel3, new java.awt.GridBagConstraints());
        


        // The lookup key below is the French caption itself. A key missing from the bundle makes
        // getString throw MissingResourceException while the panel is being built.
        ResourceBundle rb = ResourceBundle.getBundle("_03/_04_lecteur/traduction");
        
        jLabel2.setText(rb.getString("UTILISATEURS - >"));
        // The hand cursor and the enter/exit colour swaps make this label behave like a link.
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel2MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });
        
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        // Ten pixels on the left and right keep the link apart from the caption beside it.
        gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
        
        add(jLabel2, gridBagConstraints1);
        
    }//GEN-END:initComponents
    
    private void jLabel2MousePressed(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel2MousePressed
    {//GEN-HEADEREND:event_jLabel2MousePressed
        // The main frame is asked first, and the pair is installed only if canSetObjetCouple
        // agrees. A refused switch therefore leaves the frame's current selection untouched.
        ObjetCouple obj = UsersOnglet.getInstance().getObjetCouple();
        if(MainPrincipal.MAINFRAME.canSetObjetCouple(obj))
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        
    }//GEN-LAST:event_jLabel2MousePressed
    
    private void jLabel2MouseExited(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel2MouseExited
    {//GEN-HEADEREND:event_jLabel2MouseExited
        // Until the pointer first enters and leaves, the label keeps the look-and-feel's default
        // colour. After that it rests white and turns black while hovered.
        jLabel2.setForeground(Color.white);
    }//GEN-LAST:event_jLabel2MouseExited
    
    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel2MouseEntered
    {//GEN-HEADEREND:event_jLabel2MouseEntered
        jLabel2.setForeground(Color.black);
    }//GEN-LAST:event_jLabel2MouseEntered
    
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    // End of variables declaration//GEN-END:variables
    
}

/*
 * Shows a Learn button and a label that describes and launches learning of an EnOcean output. Type
 * 2 shows the translated UTE text and sends a UTE request. Any other type sends an RE request,
 * with a label listing baseID and the data bytes in hex. The button always sends the current type,
 * baseID, data copy and emetteur. setEmetteurAndbaseID should therefore be called before the
 * button is pressed if those values matter.
 */
package _02.enOcean.equipement;

import _internalTool2.Fonction;

import communication.Com;

import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * Panneau d'apprentissage d'une sortie EnOcean, par la centrale connectée en apprentissage.
 * Type 1 : l'émetteur envoie le télégramme d'apprentissage (data) depuis sa base ID. Type 2 : le
 * module s'annonce (UTE) et la centrale renvoie son identifiant.
 */
public class ApprentissagePan extends JPanel {

    /**
     * Only 2 selects UTE; every other value is handled as RE.
     */
    int type;
    int baseID;
    /**
     * Stays 0 until setEmetteurAndbaseID is called.
     */
    int emetteur;
    int[] data;

    public ApprentissagePan(int type, int baseID, int[] data) {
        this.type = type;
        this.baseID = baseID;
        // copie : les commandes rendent leur propre tableau, qu'elles réécrivent ensuite
        this.data = data == null ? null : data.clone();
        initComponents();
        actualise();
    }

    /**
     * Both fields are updated before the label is rebuilt, so the displayed baseID matches what
     * the button will send.
     */
    public void setEmetteurAndbaseID(int emetteur, int baseID) {
        this.emetteur = emetteur;
        this.baseID = baseID;
        actualise();
    }

    private void actualise() {
        if (type == 2) {
            jLabel1.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("APPRENTISSAGE DE L'IDENTIFIANT DU MODULE (UTE)"));
        } else {
            // The text is the translated prefix, then baseID in decimal, then " :", then one byte
            // per element.
            StringBuilder s = new StringBuilder(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("TÉLÉGRAMME D'APPRENTISSAGE, BASEID ") + baseID + " :");
            // With null data, the label ends at the colon and null is passed on to the learning
            // request.
            if (data != null) {
                for (int d : data) {
                    // d & 0xFF keeps only the low byte. For example, data {16, 427} appends " 10
                    // AB", because 427 is 0x1AB.
                    s.append(String.format(" %02X", d & 0xFF));
                }
            }
            jLabel1.setText(s.toString());
        }
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/learn.png"))); // NOI18N
        jButton1.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("APPRENDRE"));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jButton1, gridBagConstraints);

        // Placeholder only; actualise replaces it during construction.
        jLabel1.setText("jLabel1");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        Fonction.demandeApprentissageEnOceanSortie(type == 2 ? Com.EnumTypeEnregistrementEnOcean.UTE : Com.EnumTypeEnregistrementEnOcean.RE, baseID, data, null, emetteur);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
}

package dranonor;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;

import _02._01_02_entree_sortie_filaire.FilaireOnglet;
import _02._03_KNX.KNXONglet;
import _02._05_06_x10.X10Onglet;
import _02._07_IP.TechnoIPOnglet;
import _02._07_Oregon.OregonOnglet;
import _02._10_hestiaRadio.RadioOnglet;
import _02.enOcean.EnOceanONglet;
import _05._01_entree_technique.GroupeTechniqueOnglet;
import _05._07_compteur_universel.CompteurOnglet;

import _07._01.genSuper.GeneralSupervision;
import _07._02.OngletProfil;
import _07._03.IPGen.EquipIPGen;
import _11.reseau.SceneHestiaOnglet;

import _12.diagnostique.DiagnostiqueOnglet;
import _installation.Installation;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;
import communication.EnumModeCom;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oem.OEM;

import ressources2.EntreeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.SortieEnOceanTOR;
import ressources2.UtilisateurV4;
import ressources2.VariableActionV4;

/**
 * This is the main window. Each tab panel, when shown, loads its singleton tab content through
 * actionPetitOnglet, while the outer tab panes load whichever inner panel is currently selected.
 */
public final class FenetrePrincipale extends JFrame {

    private JPanel alarmeSysteme;
    
    private JPanel cameraIP;

    private JPanel compteurUniverselle;

    private JPanel diagOnglet;
    private JPanel entreeFilaire;
    private JPanel entreeKNX;
    private JPanel entreeOcean;
    private JPanel entreeX10;
    private JPanel generalSupervision;

    private JPanel groupeTechnique;
    private JPanel hestiaRadio;
    private JPanel http;

    public JTabbedPane jTabbedPane2;

    private JPanel oregon;

    public JMenu precedent;

    private JPanel profilUC;

    private JPanel scene;
    public JMenu suivant;
    private JTabbedPane supervisionOnglet;
    private JTabbedPane techno;
    
    /**
     * Showing this outer tab does not fire componentShown on an inner panel that is already
     * selected, so the selected panel is looked up and loaded here. The wait cursor is reset only
     * if actionOnglet returns normally. If no panel matches, nothing is loaded but the cursor is
     * still reset.
     */
    private void supervisionOngletComponentShown(ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = this.supervisionOnglet.getSelectedComponent();
        if (generalSupervision.equals(c)) {
            actionOnglet(GeneralSupervision.getInstance());
        } else if (profilUC.equals(c)) {
            actionOnglet(OngletProfil.getInstance());
        } else if (cameraIP.equals(c)) {
            actionOnglet(EquipIPGen.getInstance());
        } 
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * This fires when the panel becomes the selected sub-tab inside its own pane. Activation of
     * the outer tab is handled by supervisionOngletComponentShown.
     */
    private void cameraIPComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(cameraIP, EquipIPGen.getInstance());
    }

    
     private void profilUCComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(profilUC, OngletProfil.getInstance());
    }

    private void apprentissageActionPerformed(ActionEvent evt) {
        ouvertureDialConnexion(EnumModeCom.APPRENTISSAGE);
    }

    private void upgradeActionPerformed(ActionEvent evt) {
        ouvertureDialConnexion(EnumModeCom.UPGRADE);
    }

    private void alarmeSystemeComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(alarmeSysteme, AlarmeSystemeOnglet.getInstance());
    }

    /**
     * This follows the same pattern as supervisionOngletComponentShown for the technology
     * sub-tabs. Each panel field must be non-null, or equals is called on null.
     */
    private void technoComponentShown(ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = this.techno.getSelectedComponent();
        if (entreeFilaire.equals(c)) {
            actionOnglet(FilaireOnglet.getInstance());
        } else if (entreeKNX.equals(c)) {
            actionOnglet(KNXONglet.getInstance());
        } else if (entreeOcean.equals(c)) {
            actionOnglet(EnOceanONglet.getInstance());
        } else if (entreeX10.equals(c)) {
            actionOnglet(X10Onglet.getInstance());
        } else if (oregon.equals(c)) {
            actionOnglet(OregonOnglet.getInstance());
        } else if (hestiaRadio.equals(c)) {
            actionOnglet(RadioOnglet.getInstance());
        } else if (http.equals(c)){
            actionOnglet(TechnoIPOnglet.getInstance());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void hestiaRadioComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(hestiaRadio, RadioOnglet.getInstance());
    }

    private void oregonComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(oregon, OregonOnglet.getInstance());
    }

    private void entreeX10ComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(entreeX10, X10Onglet.getInstance());
    }

    private void entreeKNXComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(entreeKNX, KNXONglet.getInstance());
    }

    private void entreeFilaireComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(entreeFilaire, FilaireOnglet.getInstance());
    }

    private void compteurUniverselleComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(compteurUniverselle, CompteurOnglet.getInstance());
    }

    private void jMenuItem5ActionPerformed(ActionEvent evt) {
        fermer();
    }

    private void groupeTechniqueComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(groupeTechnique, GroupeTechniqueOnglet.getInstance());
    }

    
    
   
    private void panAideMouseDragged(MouseEvent evt) {
    }

    private void panAideMousePressed(MouseEvent evt) {
    }

    private void panAideMouseExited(MouseEvent evt) {
    }

    private void panAideMouseEntered(MouseEvent evt) {
    }

    private void panAideMouseReleased(MouseEvent evt) {
    }

    private void notice_installActionPerformed(ActionEvent evt) {
        OEM.oem_2.afficheNoticeInstallation(this.getLocale(), OEM.TYPE_PRODUIT.V4);
    }

    private void sceneComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(scene, SceneHestiaOnglet.getInstance());
    }

    private void diagOngletComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(diagOnglet, DiagnostiqueOnglet.getInstance());
    }

    /**
     * The menu's action and a mouse press both call precedent(), so either input path navigates
     * back.
     */
    private void precedentActionPerformed(ActionEvent evt) {
        precedent();
    }

    private void suivantActionPerformed(ActionEvent evt) {
        suivant();
    }

    private void precedentMousePressed(MouseEvent evt) {
        precedent();
    }

    private void suivantMousePressed(MouseEvent evt) {
        suivant();
    }
    
    
    
    // Collects the 24 action variables of the resource, skipping missing ones
    private void addVA(InterfaceRessourceAvecVariableActionV4 rr, ArrayList l) {
        // The 24 slots are probed one by one, and a thrown exception or a null result both count
        // as an empty slot. Only non-null entries reach the list, and a null rr adds nothing
        // because the resulting exception is caught here.
        for (int j = 0; j < 24; j++) {
            VariableActionV4 va;

            try {
                va = rr.getVariableAction(j);
            } catch (Exception e) {
                va = null;
            }

            if (va != null) {
                l.add(va);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<VariableActionV4> getVAlist() {

        HashMap m = MainPrincipal.MIB.getMAP();

        Iterator it = m.entrySet().iterator();
        ArrayList<VariableActionV4> listVA = new ArrayList<VariableActionV4>();

        while (it.hasNext()) {
            Object o = it.next();
            @SuppressWarnings("rawtypes")
            Map.Entry n = (Map.Entry) o;
            // Every map value must be an ArrayList of Ressource; any other type fails the cast
            // with ClassCastException.
            ArrayList kk = (ArrayList) n.getValue();

            for (int i = 0; i < kk.size(); i++) {
                Ressource r = (Ressource) kk.get(i);

                // GroupeV4 and UtilisateurV4 are tested before the generic interface. If either
                // also implements it, moving the generic test up would collect its own slots
                // instead of the nested sources.
                if (r instanceof GroupeV4) {
                    GroupeV4 groupee = (GroupeV4) r;

                    addVA(groupee.delaiSurveillance, listVA);
                    addVA(groupee.horsSurveillance, listVA);
                    addVA(groupee.immediat, listVA);
                    addVA(groupee.riposte, listVA);
                } else if (r instanceof UtilisateurV4) {
                    UtilisateurV4 user = (UtilisateurV4) r;

                    addVA(user.getAlarmeSos(), listVA);
                } else if (r instanceof InterfaceRessourceAvecVariableActionV4) {
                    InterfaceRessourceAvecVariableActionV4 rr = (InterfaceRessourceAvecVariableActionV4) r;

                    addVA(rr, listVA);
                }

            }

        }
        // These IP slots skip addVA's per-slot catch and null filter, so an exception here escapes
        // getVAlist. Each pass of i and j adds 4 + 6 = 10 entries, giving 32 × 6 × 10 = 1920
        // entries from this loop.
        for (int i = 0; i < 32; i++) {
            for (int j = 0; j < 6; j++) {
                listVA.add(Installation.getInstance().getParamIP().getCams(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getMics(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getHPs(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getUnivs(i).getParam_IPDevice().getVariableAction(j));
                for (int k = 0; k < 6; k++) {
                    listVA.add(Installation.getInstance().getParamIP().getWidgets(i).getIp_Device(j).getVariableAction(k));

                }
            }
        }
        // This adds 6 × 3 = 18 more entries, with no null filtering.
        for (int i = 0; i < 6; i++) {
            listVA.add(Installation.getInstance().getParamIP().getSip().getParam_IPDevice().getVariableAction(i));
            listVA.add(Installation.getInstance().getParamIP().getPortierVideo().getParam_IPDevice().getVariableAction(i));
            listVA.add(Installation.getInstance().getParamIP().getConfig_generale().getSupervisionIP().getVariableAction(i));
        }
        return listVA;
    }



    // Prints the size of each block of the parameter files
    @SuppressWarnings("unchecked")
    private void debugverifTaillefichier() {
        try {
            FichierParametrageVaruna4 arm = Installation.getInstance().getParamARM();
            int tailleARM = arm.tobyteTab().length;
            System.out.println("Taille ARM : " + tailleARM + "octets");

            FichierIP IP = Installation.getInstance().getParamIP();
            int tot = 0;
            // The size of element 0 times the element count assumes every element of a kind
            // serializes to the same length. For example, a 100-byte user profile gives 100 × 20 =
            // 2000.
            int tmp1 = IP.getProfils_utilisateur(0).tobyteTab().length * 20;
            tot += tmp1;
            System.out.println("Profils_utilisateurs : " + tmp1 + " octets");

            tmp1 = IP.getInfo_objetARM().tobyteTab().length;
            tot += tmp1;
            System.out.println("Info objet ARM : " + tmp1 + " octets");

            tmp1 = IP.getStats(0).tobyteTab().length * 128;
            tot += tmp1;
            System.out.println("Stat : " + tmp1 + " octets");
            
            tmp1 = IP.getStockage().tobyteTab().length;
            tot += tmp1;
            System.out.println("Stockage : " + tmp1 + " octets");
            
            tmp1 = IP.getRessource_ip_dyn().tobyteTab().length;
            tot += tmp1;
            System.out.println("Ressource DYN : " + tmp1 + " octets");
            
            
            // There are 32 slots, matching the 32 cams, mics, HPs and universals read in
            // getVAlist.
            tmp1 = IP.getCams(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("CAm : " + tmp1 + " octets");

            tmp1 = IP.getMics(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Mic : " + tmp1 + " octets");


            tmp1 = IP.getHPs(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("HP : " + tmp1 + " octets");

            tmp1 = IP.getPortierVideo().tobyteTab().length;
            tot += tmp1;
            System.out.println("Portier video : " + tmp1 + " octets");

            tmp1 = IP.getUnivs(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Ip univ : " + tmp1 + " octets");

            tmp1 = IP.getWidgets(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Widget : " + tmp1 + " octets");

            tmp1 = IP.getWidgetsSpec(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Widget specifique : " + tmp1 + " octets");
            
            
                        
            
            tmp1 = IP.getProfilUDD(0).tobyteTab().length * 20;
            tot += tmp1;
            System.out.println("Profil UDD : " + tmp1 + " octets");
            
            tmp1 = IP.getUdd(0).tobyteTab().length * 250;
            tot += tmp1;
            System.out.println(" UDD : " + tmp1 + " octets");
            
            // This fixed amount is added to tot like a measured block and has no corresponding
            // read.
            tmp1 = 2025376;
            tot += tmp1;
            System.out.println("reserve : 2025374 octets");

            // tot covers the blocks from user profiles through the reserve above; the blocks after
            // this line are summed in tot2.
            System.out.println("Smartphone : " + tot + " octets");

            int tot2 = 0;
            tmp1 = IP.getConfig_generale().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("cONFIG GENRAL : " + tmp1 + " octets");
            
            
            tmp1 = IP.getGsm_gprs().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("GSM : " + tmp1 + " octets");

            tmp1 = IP.getSyslog().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Syslog : " + tmp1 + " octets");

            tmp1 = IP.getUtilisateurs(0).tobyteTab().length * 384;
            tot2 += tmp1;
            System.out.println("Utilisateur : " + tmp1 + " octets");
            
            tmp1 = IP.getDranonor().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Dranonor : " + tmp1 + " octets");
            
            tmp1 = IP.getCycles(0).tobyteTab().length * 15;
            tot2 += tmp1;
            System.out.println("Cycle : " + tmp1 + " octets");
            
            tmp1 = 5400;
            tot2 += tmp1;
            System.out.println("reserve cycle : " + tmp1 + " octets");
            
            tmp1 = IP.getCompte_sms_via_email().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("SMS email : " + tmp1 + " octets");
            
            tmp1 = IP.getCompte_sms_via_ip().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("SMS IP : " + tmp1 + " octets");
            
            tmp1 = IP.getCompte_telesurveilleur().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Telesurveilleur : " + tmp1 + " octets");
            
            // 256 × 128 = 32768 bytes added as a fixed amount.
            tmp1 = 256 * 128;
            tot2 += tmp1;
            System.out.println("Reserve compte push : " + tmp1 + " octets");

            // (128 + 32) × 127 = 160 × 127 = 20320 bytes.
            tmp1 = (128 + 32) * 127;
            tot2 += tmp1;
            System.out.println("Message perso : " + tmp1 + " octets");
            
            tmp1 = IP.getSortiesip(0).tobyteTab().length * 128;
            tot2 += tmp1;
            System.out.println("Sortie IP : " + tmp1 + " octets");
            
            tmp1 = IP.getModbus().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Modbus : " + tmp1 + " octets");
            
            tmp1 = IP.getSip().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("SIP : " + tmp1 + " octets");

            tmp1 = 2420836;
            tot2 += tmp1;
            System.out.println("Reserve : " + tmp1 + " octets");

            System.out.println("STAT : " + IP.getStats(0).tobyteTab().length + " octets");
            System.out.println("STAT : " + IP.statAssocieeAressource.length + " octets");
            
            System.out.println("Taille IP : " + IP.tobyteTab().length + " octets");

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * An exception is printed and logged, ending the dump early.
     */
    private void debugAnalyseVA() {
        try {
            System.out.println("ANALYSE VA");
            int tailleVA = this.getVAlist().size();
            System.out.println("Taille des VAs : " + tailleVA);
            for (int i = 0; i < tailleVA; i++) {

            }
            System.out.println("FIN ANALYSE VA");
            // Technical inputs 5 and 6 are dumped side by side, one integer at a time, for 30
            // integers.
            Ressource r = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 5);
            Ressource rr = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 6);
            for (int i = 0; i < 30; i++) {
                System.out.println("Entier " + i);
                System.out.println("Tech 5 : " + r.getIntRessource(i));
                System.out.println("Tech 6: " + rr.getIntRessource(i));
                

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * This walks outputs 0 to 9 and decodes each as bit fields (word, start bit, width). It has no
     * catch, so a failing read or a resource of another class ends the loop with an exception.
     */
    private void debugSortieEnOceanTOR() {

        for (int i = 0; i < 10; i++) {
            System.out.println("");
            System.out.println("############");
            System.out.println("EnOcean TOR. " + i);
            SortieEnOceanTOR output = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, i);

            // Word 0 holds a 10-bit index in bits 0–9, a 6-bit type in bits 10–15, and two flags
            // at bits 24 and 25. %02X sets only a minimum width, so an index above 0xFF prints
            // three hex digits.
            System.out.println(String.format("Indice : 0x%02X", output.getBitsRessource(0, 0, 10)));
            System.out.println(String.format("Type : 0x%02X", output.getBitsRessource(0, 10, 6)));
            System.out.println("RE : " + output.getBitRessource(0, 24));
            System.out.println("Blocage RE : " + output.getBitRessource(0, 25));
            System.out.println("");
            // The three EEP fields are printed high bits first: bits 16–23, then 8–13, then 0–6.
            System.out.println(String.format("EEP : %02X-%02X-%02X", output.getBitsRessource(1, 16, 8), output.getBitsRessource(1, 8, 6), output.getBitsRessource(1, 0, 7)));
            System.out.println(String.format("Modele : 0x%02X", output.getBitsRessource(1, 24, 8)));
            System.out.println("");
            // Word 2 is printed as a full 32-bit ID.
            System.out.println(String.format("ID : %08X", output.getBitsRessource(2, 0, 32)));
            System.out.println("");
            System.out.println("OFF");
            // The OFF frame spans words 3–6 as 16 bytes, low byte first in each word: a command,
            // 13 data bytes, a size and a status.
            System.out.println(String.format("Cmd. : 0x%02X", output.getBitsRessource(3, 0, 8)));
            System.out.println(String.format("data1 : 0x%02X", output.getBitsRessource(3, 8, 8)));
            System.out.println(String.format("data2 : 0x%02X", output.getBitsRessource(3, 16, 8)));
            System.out.println(String.format("data3 : 0x%02X", output.getBitsRessource(3, 24, 8)));
            System.out.println(String.format("data4 : 0x%02X", output.getBitsRessource(4, 0, 8)));
            System.out.println(String.format("data5 : 0x%02X", output.getBitsRessource(4, 8, 8)));
            System.out.println(String.format("data6 : 0x%02X", output.getBitsRessource(4, 16, 8)));
            System.out.println(String.format("data7 : 0x%02X", output.getBitsRessource(4, 24, 8)));
            System.out.println(String.format("data8 : 0x%02X", output.getBitsRessource(5, 0, 8)));
            System.out.println(String.format("data9 : 0x%02X", output.getBitsRessource(5, 8, 8)));
            System.out.println(String.format("data10 : 0x%02X", output.getBitsRessource(5, 16, 8)));
            System.out.println(String.format("data11 : 0x%02X", output.getBitsRessource(5, 24, 8)));
            System.out.println(String.format("data12 : 0x%02X", output.getBitsRessource(6, 0, 8)));
            System.out.println(String.format("data13 : 0x%02X", output.getBitsRessource(6, 8, 8)));
            System.out.println(String.format("Taille : 0x%02X", output.getBitsRessource(6, 16, 8)));
            System.out.println(String.format("statut : 0x%02X", output.getBitsRessource(6, 24, 8)));
            System.out.println("");
            System.out.println("ON");
            // The ON frame repeats the OFF layout in words 7–10.
            System.out.println(String.format("Cmd. : 0x%02X", output.getBitsRessource(7, 0, 8)));
            System.out.println(String.format("data1 : 0x%02X", output.getBitsRessource(7, 8, 8)));
            System.out.println(String.format("data2 : 0x%02X", output.getBitsRessource(7, 16, 8)));
            System.out.println(String.format("data3 : 0x%02X", output.getBitsRessource(7, 24, 8)));
            System.out.println(String.format("data4 : 0x%02X", output.getBitsRessource(8, 0, 8)));
            System.out.println(String.format("data5 : 0x%02X", output.getBitsRessource(8, 8, 8)));
            System.out.println(String.format("data6 : 0x%02X", output.getBitsRessource(8, 16, 8)));
            System.out.println(String.format("data7 : 0x%02X", output.getBitsRessource(8, 24, 8)));
            System.out.println(String.format("data8 : 0x%02X", output.getBitsRessource(9, 0, 8)));
            System.out.println(String.format("data9 : 0x%02X", output.getBitsRessource(9, 8, 8)));
            System.out.println(String.format("data10 : 0x%02X", output.getBitsRessource(9, 16, 8)));
            System.out.println(String.format("data11 : 0x%02X", output.getBitsRessource(9, 24, 8)));
            System.out.println(String.format("data12 : 0x%02X", output.getBitsRessource(10, 0, 8)));
            System.out.println(String.format("data13 : 0x%02X", output.getBitsRessource(10, 8, 8)));
            System.out.println(String.format("Taille : 0x%02X", output.getBitsRessource(10, 16, 8)));
            System.out.println(String.format("statut : 0x%02X", output.getBitsRessource(10, 24, 8)));

        }

    }
    
    
}

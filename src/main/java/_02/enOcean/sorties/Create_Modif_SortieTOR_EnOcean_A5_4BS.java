package _02.enOcean.sorties;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryTOR;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;
import _02.enOcean.utils.EEP;

import _aide.EnumerationAide;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEnOceanTOR;
import ressources2.UDV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Dialogue de création ou de modification d'une sortie EnOcean tout ou rien : ressource dont l'état
 * pilote la sortie, émetteur (centrale ou UD) et sa base ID, équipement et commande, données ON et
 * OFF, apprentissage du module et retour d'état. Pendant l'apprentissage, la centrale rappelle ce
 * dialogue (EnOceanSortieTOROnglet._4BS_dial) avec les télégrammes entendus.
 */
public final class Create_Modif_SortieTOR_EnOcean_A5_4BS extends JDialog {

    SortieEnOceanTOR sortie;
    public RessourceAffectee ressourceAffectee;
    boolean isModif;

    int codeEquipement = -1;
    int baseid = -1;
    int id;
    int REid;
    EEP eep;

    // la commande d'apprentissage garde ses valeurs par défaut ; ON et OFF portent les données
    EEPCommande4BS cmdLEARN;
    EEPCommande4BS cmdON;
    EEPCommande4BS cmdOFF;
    ApprentissagePan panApprentissage;

    public Create_Modif_SortieTOR_EnOcean_A5_4BS(boolean isModif, SortieEnOceanTOR sortie) {
        super(MainPrincipal.MAINFRAME, true);
        this.isModif = isModif;
        this.sortie = sortie;
        initComponents();
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        jButton5.setEnabled(!isModif);
        avertissementEmetteur.setVisible(false);

        if (sortie == null) {
            this.sortie = ajout();
            if (this.sortie == null) {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
                dispose();
                return;
            }
            ressourceAffectee = null;
        } else {
            ressourceAffectee = sortie.getRessourceAffecte();
        }

        if (isModif) {
            codeEquipement = this.sortie.getModelePeripherique();
            baseid = this.sortie.getBaseID();
            id = this.sortie.getID();
            REid = this.sortie.getREid();
            eep = this.sortie.getEEP();
            blocageCheck.setSelected(this.sortie.isBlocageRetourEtat());
            EquipementEnOcean equip = getEquipement();
            try {
                cmdLEARN = equip.commande4BS.newInstance();
                cmdLEARN.setValDefault(true);
                cmdON = equip.commande4BS.newInstance();
                cmdON.setData(this.sortie.getDataOn());
                cmdOFF = equip.commande4BS.newInstance();
                cmdOFF.setData(this.sortie.getDataOff());
            } catch (InstantiationException | IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
        refreshRessource();
        pack();
        setLocationRelativeTo(null);
    }

    // aucun emplacement libre : le dialogue s'est fermé dans son constructeur et ne se rouvre pas
    @Override
    public void setVisible(boolean b) {
        if (b && sortie == null) {
            return;
        }
        super.setVisible(b);
    }

    public void setRessourceFromPopMenu(RessourceAffectee r) {
        if (r instanceof VideV4) {
            ressourceAffectee = null;
        } else {
            ressourceAffectee = r;
        }
        refreshRessource();
    }

    // identifiant choisi parmi ceux reçus : ID du module (VLD) et de son retour d'état
    public void receptionIDUTE(int id) {
        this.id = id;
        REid = id;
        refreshID();
        refreshRE();
    }

    // seul l'ID de l'émetteur du télégramme sert : il devient l'ID du retour d'état
    public void receptionTrameEnOceanForREID(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1,
            int DB0) {
        REid = id;
        refreshRE();
    }

    // un module qui s'annonce (UTE) est proposé dans la liste des identifiants reçus
    public void receptionTrameEnOceanForIDUTE(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1,
            int DB0) {
        idsPAN.add(new ID2ChannelPan(id, this));
        idsPAN.revalidate();
        pack();
    }

    private SortieEnOceanTOR ajout() {
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanTOR.class); i++) {
            Ressource r = MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, i);
            if (r.getIntRessource(0) == 0) {
                return (SortieEnOceanTOR) r;
            }
        }
        return null;
    }

    private EquipementEnOcean getEquipement() {
        return EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(codeEquipement);
    }

    private boolean isVLD() {
        return eep != null && eep.getEEPIdentifier().getRorg().isVld();
    }

    // 0 pour la centrale, indice + 1 pour un UD
    private int getIndiceEmetteur() {
        Object o = emetteur.getSelectedItem();
        if (o instanceof UDV4) {
            return ((UDV4) o).getIndice() + 1;
        }
        return 0;
    }

    public void refreshRessource() {
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        if (ressourceAffectee != null) {
            if (ressourceAffectee instanceof ZoneV4) {
                labelRessource.setText(ressourceAffectee.getText() + bundle.getString(" : SONDE"));
            } else {
                labelRessource.setText(ressourceAffectee.getText());
            }
            labelRessource.setIcon(ressourceAffectee.getIconNormal());
            emetteurPan.setVisible(true);
            equipementPan.setVisible(true);
            Fonction.miseAjourComboGeneriqueEmetteurEnOcean(emetteur, sortie.getEmetteur());
            refreshEquipement();
        } else {
            labelRessource.setText(bundle.getString("AUCUNE"));
            labelRessource.setIcon(null);
            emetteurPan.setVisible(false);
            equipementPan.setVisible(false);
            apprentissagePAN.setVisible(false);
            dataPAN.setVisible(false);
            rePAN.setVisible(false);
        }
        pack();
        setLocationRelativeTo(null);
    }

    private void refreshEquipement() {
        EquipementEnOcean equip = getEquipement();
        if (equip == null || eep == null || cmdON == null) {
            labelEquipement.setText(ResourceBundle.getBundle("_02/enOcean/sorties/traduction").getString("AUCUN"));
            apprentissagePAN.setVisible(false);
            dataPAN.setVisible(false);
            rePAN.setVisible(false);
            return;
        }
        labelEquipement.setText(equip + " - " + cmdON.getDescription() + " (" + eep.toStringCourt() + ")");
        if (equip.withBlocageObligatoire) {
            blocageCheck.setSelected(true);
        }
        blocageCheck.setEnabled(!equip.withBlocageObligatoire);

        learnPAN.removeAll();
        panApprentissage = null;
        for (ApprentissagePan p : cmdLEARN.getJPanelsForLearn(baseid)) {
            panApprentissage = p;
            panApprentissage.setEmetteurAndbaseID(getIndiceEmetteur(), getBaseId(getIndiceEmetteur()));
            learnPAN.add(panApprentissage);
        }
        learnIDPan.setVisible(isVLD());
        refreshID();

        onPAN.removeAll();
        for (JPanel p : cmdON.getJPanelsForON()) {
            onPAN.add(p);
        }
        offPAN.removeAll();
        for (JPanel p : cmdOFF.getJPanelsForOFF()) {
            offPAN.add(p);
        }
        apprentissagePAN.setVisible(true);
        dataPAN.setVisible(true);
        refreshRE();
        pack();
        setLocationRelativeTo(null);
    }

    private void refreshID() {
        idField.setText(String.format("%08X", id));
    }

    // le retour d'état n'existe que pour les équipements qui l'annoncent
    private void refreshRE() {
        EquipementEnOcean equip = getEquipement();
        if (equip != null && equip.withRetourEtat) {
            rePAN.setVisible(true);
            learnREButton.setVisible(cmdLEARN == null || !cmdLEARN.isUTE());
        } else {
            rePAN.setVisible(false);
            REid = 0;
        }
        reidField.setText(String.format("%08X", REid));
        pack();
    }

    /**
     * Équipements groupés par marque ; chacun apporte sa commande, son profil et ses options de
     * retour d'état.
     */
    private void cliqueBoutonEquipement() {
        JPopupMenu menu = new JPopupMenu();
        JMenu eltako = new JMenu("Eltako");
        JMenu gen = new JMenu("Générique");
        JMenu nodon = new JMenu("NodOn");
        JMenu ubi = new JMenu("Ubiwizz");
        for (final EquipementEnOcean equip : EquipementEnOceanRegistryTOR.getInstance().getAllEquipement()) {
            String description;
            try {
                description = equip.commande4BS.newInstance().getDescription();
            } catch (InstantiationException | IllegalAccessException ex) {
                continue;
            }
            JMenuItem item = new JMenuItem(new AbstractAction(equip.designation + " " + equip.ref + " - " + description) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setEquipementEnOcean(equip);
                }
            });
            switch (equip.marque) {
                case ELTAKO:
                    eltako.add(item);
                    break;
                case NODON:
                    nodon.add(item);
                    break;
                case UBIWIZZ:
                    ubi.add(item);
                    break;
                default:
                    gen.add(item);
                    break;
            }
        }
        for (JMenu m : new JMenu[]{eltako, nodon, ubi, gen}) {
            if (m.getItemCount() > 0) {
                menu.add(m);
            }
        }
        menu.show(jButton5, 0, 20);
    }

    // nouvel équipement : commandes neuves aux valeurs par défaut
    public void setEquipementEnOcean(EquipementEnOcean equip) {
        try {
            codeEquipement = equip.codeTOR;
            eep = equip.eepTOR;
            cmdLEARN = equip.commande4BS.newInstance();
            cmdLEARN.setValDefault(true);
            cmdON = equip.commande4BS.newInstance();
            cmdON.setValDefault(true);
            cmdOFF = equip.commande4BS.newInstance();
            cmdOFF.setValDefault(false);
        } catch (InstantiationException | IllegalAccessException ex) {
            ex.printStackTrace();
        }
        refreshEquipement();
    }

    /**
     * Base ID de la sortie, -1 si l'émetteur n'en a plus de libre. En modification, la sortie garde
     * la sienne tant que l'émetteur ne change pas.
     */
    private int getBaseId(int emetteur) {
        if (isModif && sortie.getEmetteur() == emetteur) {
            return sortie.getBaseID();
        }
        return EnOceanSortieTOROnglet.getBaseIDDisponible(emetteur);
    }

    private static int parseHex(String s) {
        try {
            return (int) Long.parseLong(s.trim(), 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void OKAction() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/enOcean/sorties/traduction");
        if (ressourceAffectee == null) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE RESSOURCE SELECTIONÉE"));
        } else if (codeEquipement < 0 || cmdON == null) {
            Fonction.affichePOPupErreur(bundle.getString("VEUILLEZ SÉLECTIONNER UN ÉQUIPEMENT"));
        } else if (eep == null) {
            Fonction.affichePOPupErreur(bundle.getString("VEUILLEZ SÉLECTIONNER UN EEP"));
        } else if (modif(getIndiceEmetteur())) {
            Com c = Connexion.com;
            if (c != null && c.isApprentissage) {
                MainPrincipal.MAINFRAME.apprentissageEnOcean3 = true;
            }
            dispose();
        } else {
            Fonction.affichePOPupErreur(bundle.getString("BASEID MAXIMUM ATTEINT"));
        }
    }

    /**
     * Réécrit la sortie. La base ID est cherchée avant l'effacement : sans base ID libre, la sortie
     * reste intacte. Les données sont envoyées avec acquittement quand un retour d'état est appris.
     */
    private boolean modif(int emetteurCourant) {
        int baseID_tmp = isVLD() ? 0 : getBaseId(emetteurCourant);
        if (baseID_tmp == -1) {
            return false;
        }
        int reID = parseHex(reidField.getText());
        int status = reID != 0 ? 0xFB : 0xF9;

        sortie.raz();
        sortie.setEmetteur(emetteurCourant);
        sortie.setModelePeripherique(codeEquipement);
        sortie.setEEP(eep);
        sortie.setDataOn(cmdON.getDataON(), status);
        sortie.setDataOff(cmdOFF.getDataOFF(), status);
        if (isVLD()) {
            sortie.setID(parseHex(idField.getText()));
        } else {
            sortie.setBaseID(baseID_tmp);
        }
        sortie.setRetourEtat(reID != 0);
        sortie.setREid(reID);
        sortie.setBlocageRetourEtat(blocageCheck.isSelected());
        sortie.setAffecteRessource(ressourceAffectee);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;
        ResourceBundle bundleStats = ResourceBundle.getBundle("_08/stats/traduction");
        ResourceBundle bundle = ResourceBundle.getBundle("_02/enOcean/sorties/traduction");

        dialPan = new javax.swing.JPanel();
        ressourcePan = new javax.swing.JPanel();
        titreRessource = new javax.swing.JLabel();
        labelRessource = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        emetteurPan = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        emetteur = new javax.swing.JComboBox<Ressource>();
        avertissementEmetteur = new javax.swing.JLabel();
        equipementPan = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        labelEquipement = new javax.swing.JLabel();
        apprentissagePAN = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        aide = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        learnIDPan = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        idField = new javax.swing.JFormattedTextField();
        idsPAN = new javax.swing.JPanel();
        learnPAN = new javax.swing.JPanel();
        dataPAN = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        onPAN = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        offPAN = new javax.swing.JPanel();
        rePAN = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        reidField = new javax.swing.JFormattedTextField();
        learnREButton = new javax.swing.JButton();
        blocageCheck = new javax.swing.JCheckBox();
        okPan = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("SORTIE ENOCEAN"));

        dialPan.setLayout(new java.awt.GridBagLayout());
        dialPan.setBorder(javax.swing.BorderFactory.createEmptyBorder(15, 30, 15, 30));

        // ressource
        ressourcePan.setLayout(new java.awt.GridBagLayout());
        titreRessource.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        titreRessource.setText(bundleStats.getString("RESSOURCE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        ressourcePan.add(titreRessource, gridBagConstraints);

        labelRessource.setText(bundleStats.getString("AUCUNE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        ressourcePan.add(labelRessource, gridBagConstraints);

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton3.setText(bundleStats.getString("CHOISIR UNE RESSOURCE"));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        ressourcePan.add(jButton3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        dialPan.add(ressourcePan, gridBagConstraints);

        // émetteur
        emetteurPan.setLayout(new java.awt.GridBagLayout());
        jLabel6.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        jLabel6.setText(bundle.getString("EMETTEUR ENOCEAN"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        emetteurPan.add(jLabel6, gridBagConstraints);

        emetteur.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                emetteurActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        emetteurPan.add(emetteur, gridBagConstraints);

        avertissementEmetteur.setForeground(new java.awt.Color(255, 0, 0));
        avertissementEmetteur.setText(bundle.getString("VEUILLEZ CHOISIR UN AUTRE ÉMETTEUR"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        emetteurPan.add(avertissementEmetteur, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(emetteurPan, gridBagConstraints);

        // équipement
        equipementPan.setLayout(new java.awt.GridBagLayout());
        jLabel7.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        jLabel7.setText(bundle.getString("EQUIPEMENT"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        equipementPan.add(jLabel7, gridBagConstraints);

        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cliqueBoutonEquipement();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        equipementPan.add(jButton5, gridBagConstraints);

        labelEquipement.setText(bundle.getString("AUCUN"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        equipementPan.add(labelEquipement, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(equipementPan, gridBagConstraints);

        // apprentissage
        apprentissagePAN.setLayout(new java.awt.GridBagLayout());
        jLabel4.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        jLabel4.setText(bundle.getString("APPRENTISSAGE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        apprentissagePAN.add(jLabel4, gridBagConstraints);

        aide.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/aide_16.png"))); // NOI18N
        aide.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                FenetrePrincipale.getInstance().pressedAide();
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                FenetrePrincipale.getInstance().survoleAide(EnumerationAide.AIDE_2_3_apprentissage_enOcean);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        apprentissagePAN.add(aide, gridBagConstraints);

        jLabel15.setText(bundle.getString("1. POSITIONNER VOTRE MODULE ENOCEAN EN APPRENTISSAGE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        apprentissagePAN.add(jLabel15, gridBagConstraints);

        jLabel16.setText("2.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        apprentissagePAN.add(jLabel16, gridBagConstraints);

        learnPAN.setLayout(new java.awt.GridLayout(0, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        apprentissagePAN.add(learnPAN, gridBagConstraints);

        // ID d'un module VLD : saisi, ou choisi parmi les identifiants reçus
        learnIDPan.setLayout(new java.awt.GridBagLayout());
        jLabel11.setText(bundle.getString("ID ENOCEAN : "));
        learnIDPan.add(jLabel11, new java.awt.GridBagConstraints());
        try {
            idField.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        idField.setText("00000000");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 20;
        learnIDPan.add(idField, gridBagConstraints);
        idsPAN.setLayout(new java.awt.GridLayout(0, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        learnIDPan.add(idsPAN, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        apprentissagePAN.add(learnIDPan, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(apprentissagePAN, gridBagConstraints);

        // données ON / OFF
        dataPAN.setLayout(new java.awt.GridBagLayout());
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        jLabel1.setText("ON");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        dataPAN.add(jLabel1, gridBagConstraints);
        onPAN.setLayout(new java.awt.GridLayout(0, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        dataPAN.add(onPAN, gridBagConstraints);
        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        jLabel2.setText("OFF");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        dataPAN.add(jLabel2, gridBagConstraints);
        offPAN.setLayout(new java.awt.GridLayout(0, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        dataPAN.add(offPAN, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(dataPAN, gridBagConstraints);

        // retour d'état
        rePAN.setLayout(new java.awt.GridBagLayout());
        jLabel9.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        jLabel9.setText(bundle.getString("RETOUR D'ÉTAT"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        rePAN.add(jLabel9, gridBagConstraints);

        jLabel10.setText(bundle.getString("ID ENOCEAN : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        rePAN.add(jLabel10, gridBagConstraints);
        try {
            reidField.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        reidField.setText("00000000");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        rePAN.add(reidField, gridBagConstraints);

        learnREButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/learn.png"))); // NOI18N
        learnREButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                learnREButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        rePAN.add(learnREButton, gridBagConstraints);

        blocageCheck.setSelected(true);
        blocageCheck.setText(bundle.getString("BLOCAGE RETRANSMISSION DU CHANGEMENT D'ÉTAT SUR RÉCEPTION"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        rePAN.add(blocageCheck, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(rePAN, gridBagConstraints);

        getContentPane().add(dialPan, java.awt.BorderLayout.CENTER);

        okPan.setLayout(new java.awt.GridLayout(1, 0));
        jButton1.setText(bundleStats.getString("ANNULER"));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        okPan.add(jButton1);
        jButton2.setText(bundleStats.getString("OK"));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKAction();
            }
        });
        okPan.add(jButton2);
        getContentPane().add(okPan, java.awt.BorderLayout.SOUTH);

        pack();
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        new SortieTOREnOceanMenuAffectation_4BS(this).show(jButton3, 0, 0);
    }

    // apprentissage du retour d'état par la base ID de la sortie
    private void learnREButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Fonction.demandeApprentissageEnOceanSortie(Com.EnumTypeEnregistrementEnOcean.RE, getBaseId(getIndiceEmetteur()), null, null, getIndiceEmetteur());
    }

    /**
     * En création, prévient quand l'émetteur n'a plus de base ID libre ; le panneau
     * d'apprentissage suit l'émetteur choisi.
     */
    private void emetteurActionPerformed(java.awt.event.ActionEvent evt) {
        boolean plein = !isModif && !isVLD() && !EnOceanSortieTOROnglet.isEmetteurDispoForBaseID(getIndiceEmetteur());
        avertissementEmetteur.setVisible(plein);
        if (plein) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/enOcean/sorties/traduction").getString("NOMBRE DE LIEN MAXIMUM ATTEINT (127) POUR CET ÉMETTEUR"));
        }
        if (panApprentissage != null) {
            panApprentissage.setEmetteurAndbaseID(getIndiceEmetteur(), getBaseId(getIndiceEmetteur()));
        }
    }

    private javax.swing.JLabel aide;
    private javax.swing.JPanel apprentissagePAN;
    private javax.swing.JLabel avertissementEmetteur;
    private javax.swing.JCheckBox blocageCheck;
    private javax.swing.JPanel dataPAN;
    private javax.swing.JPanel dialPan;
    private javax.swing.JComboBox<Ressource> emetteur;
    private javax.swing.JPanel emetteurPan;
    private javax.swing.JPanel equipementPan;
    private javax.swing.JFormattedTextField idField;
    private javax.swing.JPanel idsPAN;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel labelEquipement;
    private javax.swing.JLabel labelRessource;
    private javax.swing.JPanel learnIDPan;
    private javax.swing.JPanel learnPAN;
    private javax.swing.JButton learnREButton;
    private javax.swing.JPanel offPAN;
    private javax.swing.JPanel okPan;
    private javax.swing.JPanel onPAN;
    private javax.swing.JFormattedTextField reidField;
    private javax.swing.JPanel rePAN;
    private javax.swing.JPanel ressourcePan;
    private javax.swing.JLabel titreRessource;
}

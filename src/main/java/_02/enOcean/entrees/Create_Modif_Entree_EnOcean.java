package _02.enOcean.entrees;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.A5.A512.MultiFonctionChannel;
import _02.enOcean.utils.A5.A538.CommandeOutPut;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.F6.RPSAction;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.Com;
import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import ressources2.EntreeEnOcean;
import ressources2.RessourceAffectee;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Dialogue de création ou de modification d'une entrée EnOcean : ressource affectée (menu
 * d'affectation), profil EEP, fonction mesurée ou données ON/OFF, canal d'un compteur, ID saisi ou
 * appris par la centrale connectée en apprentissage.
 */
public final class Create_Modif_Entree_EnOcean extends JDialog {

    EntreeEnOcean input;
    public RessourceAffectee ressourceAffectee;
    boolean isModif;

    EEP eep;
    EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fonction;

    public Create_Modif_Entree_EnOcean(boolean isModif, EntreeEnOcean entree) {
        super(MainPrincipal.MAINFRAME, true);
        this.isModif = isModif;
        this.input = entree;
        initComponents();
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());

        if (entree == null) {
            input = ajout();
            if (input == null) {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
                dispose();
                return;
            }
            ressourceAffectee = null;
        } else {
            ressourceAffectee = entree.getRessourceAffecte();
        }

        if (isModif) {
            eep = input.getEEP();
            fonction = input.getTypeFonctionEnum(ressourceAffectee);
            idField.setText(String.format("%08X", input.getID()));
        }
        refreshRessource();
        refreshEEP();
        if (isModif && eep instanceof TOREEP) {
            TOREEP tor = (TOREEP) eep;
            onCombo.setSelectedItem(tor.getActionForData(input.getDataON()));
            offCombo.setSelectedItem(tor.getActionForData(input.getDataOFF()));
        }
        if (isModif && eep instanceof MultiFonctionChannel) {
            canalCombo.setSelectedIndex(input.getChannel());
        }

        pack();
        setLocationRelativeTo(null);
    }

    // aucun emplacement libre : le dialogue s'est fermé dans son constructeur et ne se rouvre pas
    @Override
    public void setVisible(boolean b) {
        if (b && input == null) {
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

    /**
     * Télégramme entendu par la centrale après une demande d'apprentissage : l'ID de l'émetteur
     * devient celui de l'entrée.
     */
    public void receptionTrameEnOceanForID(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1,
            int DB0) {
        idField.setText(String.format("%08X", id));
    }

    // premier emplacement sans ressource affectée
    private EntreeEnOcean ajout() {
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEnOcean.class); i++) {
            EntreeEnOcean e = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, i);
            RessourceAffectee r = e.getRessourceAffecte();
            if (r == null || r instanceof VideV4) {
                return e;
            }
        }
        return null;
    }

    private void refreshRessource() {
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        if (ressourceAffectee != null) {
            if (ressourceAffectee instanceof ZoneV4) {
                labelRessource.setText(ressourceAffectee.getText() + bundle.getString(" : SONDE"));
            } else {
                labelRessource.setText(ressourceAffectee.getText());
            }
            labelRessource.setIcon(ressourceAffectee.getIconNormal());
        } else {
            labelRessource.setText(bundle.getString("AUCUNE"));
            labelRessource.setIcon(null);
        }
        pack();
    }

    /**
     * Montre les réglages du profil : données ON/OFF d'un profil tout ou rien, fonction d'un profil
     * à plusieurs mesures, canal d'un compteur.
     */
    private void refreshEEP() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/enOcean/entrees/traduction");
        torPan.setVisible(false);
        fonctionPan.setVisible(false);
        canalLabel.setVisible(false);
        canalCombo.setVisible(false);
        if (eep == null) {
            labelEEP.setText(bundle.getString("AUCUN"));
        } else {
            labelEEP.setText(eep.toStringCourt() + " : " + eep.getDescription());
            if (eep instanceof TOREEP) {
                ArrayList<RPSAction> actions = new ArrayList<RPSAction>(((TOREEP) eep).getAllActions());
                onCombo.setModel(new DefaultComboBoxModel<RPSAction>(actions.toArray(new RPSAction[0])));
                offCombo.setModel(new DefaultComboBoxModel<RPSAction>(actions.toArray(new RPSAction[0])));
                torPan.setVisible(true);
                fonction = eep.getFonction();
            } else if (eep instanceof MultiFonction) {
                ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> liste = ((MultiFonction) eep).getFonctions();
                fonctionCombo.setModel(new DefaultComboBoxModel<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN>(liste.toArray(new EnumerationEnOcean.TYPE_FONCTION_ENOCEAN[0])));
                fonctionCombo.setEnabled(true);
                if (!liste.contains(fonction)) {
                    fonction = liste.get(0);
                }
                fonctionCombo.setSelectedItem(fonction);
                fonctionPan.setVisible(true);
            } else {
                fonction = eep.getFonction();
                fonctionCombo.setModel(new DefaultComboBoxModel<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN>(new EnumerationEnOcean.TYPE_FONCTION_ENOCEAN[]{fonction}));
                fonctionCombo.setEnabled(false);
                fonctionPan.setVisible(true);
                if (eep instanceof MultiFonctionChannel) {
                    canalLabel.setVisible(true);
                    canalCombo.setVisible(true);
                }
            }
        }
        pack();
    }

    /**
     * Profils offerts pour une entrée, rangés par RORG puis par famille : les profils de commande
     * de sortie en sont exclus.
     */
    private void cliqueBoutonEEP() {
        HashMap<Integer, JMenu> map = EnumerationEnOcean.getHashMap();
        JPopupMenu menu = new JPopupMenu();
        int[] rorgs = {0xF6, 0xA5};
        for (int rorg : rorgs) {
            JMenu menuRorg = map.get(rorg);
            for (final EEP e : EEPRegistry.getInstance().getListEEPForRORG(new Rorg((byte) rorg))) {
                if (e instanceof CommandeOutPut || !(e instanceof TOREEP || e instanceof A5)) {
                    continue;
                }
                JMenu famille = map.get((rorg << 8) | (e.getEEPIdentifier().getFunction() & 0xFF));
                famille.add(new JMenuItem(new AbstractAction(e.toString()) {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        setEEP(e);
                    }
                }));
                menuRorg.add(famille);
            }
            if (menuRorg.getItemCount() > 0) {
                menu.add(menuRorg);
            }
        }
        menu.show(boutonEEP, 0, 20);
    }

    public void setEEP(EEP eep) {
        this.eep = eep;
        refreshEEP();
    }

    private int getID() {
        try {
            return (int) Long.parseLong(idField.getText().trim(), 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void OKAction() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/enOcean/entrees/traduction");
        if (ressourceAffectee == null) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE RESSOURCE SELECTIONÉE"));
        } else if (eep == null) {
            Fonction.affichePOPupErreur(bundle.getString("VEUILLEZ SÉLECTIONNER UN EEP"));
        } else {
            modif();
            Com c = Connexion.com;
            if (c != null && c.isApprentissage) {
                MainPrincipal.MAINFRAME.apprentissageEnOcean3 = true;
            }
            dispose();
        }
    }

    /**
     * Réécrit l'entrée : profil et fonction d'abord, la ressource en dernier car son affectation
     * en déduit l'unité (entrée technique) ou le mode (compteur).
     */
    private void modif() {
        input.raz();
        input.setID(getID());
        input.setEEP(eep);
        input.setTypeFonctionEnum(fonction);
        if (eep instanceof TOREEP) {
            input.setDataON(((RPSAction) onCombo.getSelectedItem()).getData());
            input.setDataOFF(((RPSAction) offCombo.getSelectedItem()).getData());
        } else if (eep instanceof MultiFonction) {
            MultiFonction m = (MultiFonction) eep;
            input.setOffset(m.getOffset(fonction));
            input.setSize(m.getSize(fonction));
            input.setSeuilHaut(m.isSeuilHaut(fonction));
            input.setPointBas(m.getPointHestia(fonction));
            input.setValuePoint(m.getValeurPoint(fonction));
        } else if (eep instanceof A5) {
            A5 a = (A5) eep;
            input.setOffset(a.getOffset());
            input.setSize(a.getSize());
            input.setSeuilHaut(a.isSeuilHaut());
            input.setPointBas(a.getPointHestia());
            input.setValuePoint(a.getValeurPoint());
            if (eep instanceof MultiFonctionChannel) {
                input.setChannel(canalCombo.getSelectedIndex());
            }
        }
        input.setAffecteRessource(ressourceAffectee);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;
        ResourceBundle bundleStats = ResourceBundle.getBundle("_08/stats/traduction");
        ResourceBundle bundle = ResourceBundle.getBundle("_02/enOcean/entrees/traduction");

        dialPan = new javax.swing.JPanel();
        ressourcePan = new javax.swing.JPanel();
        titreRessource = new javax.swing.JLabel();
        labelRessource = new javax.swing.JLabel();
        boutonRessource = new javax.swing.JButton();
        eepPan = new javax.swing.JPanel();
        titreEEP = new javax.swing.JLabel();
        labelEEP = new javax.swing.JLabel();
        boutonEEP = new javax.swing.JButton();
        fonctionPan = new javax.swing.JPanel();
        fonctionLabel = new javax.swing.JLabel();
        fonctionCombo = new javax.swing.JComboBox<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN>();
        canalLabel = new javax.swing.JLabel();
        canalCombo = new javax.swing.JComboBox<String>();
        torPan = new javax.swing.JPanel();
        onLabel = new javax.swing.JLabel();
        onCombo = new javax.swing.JComboBox<RPSAction>();
        offLabel = new javax.swing.JLabel();
        offCombo = new javax.swing.JComboBox<RPSAction>();
        idPan = new javax.swing.JPanel();
        idLabel = new javax.swing.JLabel();
        idField = new javax.swing.JFormattedTextField();
        boutonLearn = new javax.swing.JButton();
        okPan = new javax.swing.JPanel();
        boutonAnnuler = new javax.swing.JButton();
        boutonOK = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("ENTRÉE ENOCEAN"));

        dialPan.setLayout(new java.awt.GridBagLayout());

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

        boutonRessource.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        boutonRessource.setText(bundleStats.getString("CHOISIR UNE RESSOURCE"));
        boutonRessource.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                boutonRessourceActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        ressourcePan.add(boutonRessource, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        dialPan.add(ressourcePan, gridBagConstraints);

        eepPan.setLayout(new java.awt.GridBagLayout());

        titreEEP.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14)); // NOI18N
        titreEEP.setText(bundle.getString("PROFIL EEP"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        eepPan.add(titreEEP, gridBagConstraints);

        boutonEEP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        boutonEEP.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                boutonEEPActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        eepPan.add(boutonEEP, gridBagConstraints);

        labelEEP.setText(bundle.getString("AUCUN"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        eepPan.add(labelEEP, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(eepPan, gridBagConstraints);

        fonctionPan.setLayout(new java.awt.GridBagLayout());

        fonctionLabel.setText(bundle.getString("FONCTION : "));
        fonctionPan.add(fonctionLabel, new java.awt.GridBagConstraints());

        // libellé de la fonction plutôt que le nom de la constante
        fonctionCombo.setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public java.awt.Component getListCellRendererComponent(javax.swing.JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Object texte = value instanceof EnumerationEnOcean.TYPE_FONCTION_ENOCEAN ? ((EnumerationEnOcean.TYPE_FONCTION_ENOCEAN) value).getString() : value;
                return super.getListCellRendererComponent(list, texte, index, isSelected, cellHasFocus);
            }
        });
        fonctionCombo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fonctionComboActionPerformed(evt);
            }
        });
        fonctionPan.add(fonctionCombo, new java.awt.GridBagConstraints());

        canalLabel.setText(bundle.getString("CANAL : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        fonctionPan.add(canalLabel, gridBagConstraints);

        canalCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}));
        fonctionPan.add(canalCombo, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(fonctionPan, gridBagConstraints);

        torPan.setLayout(new java.awt.GridBagLayout());

        onLabel.setText(bundle.getString("DONNÉE ON : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        torPan.add(onLabel, gridBagConstraints);
        torPan.add(onCombo, new java.awt.GridBagConstraints());

        offLabel.setText(bundle.getString("DONNÉE OFF : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        torPan.add(offLabel, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        torPan.add(offCombo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(torPan, gridBagConstraints);

        idPan.setLayout(new java.awt.GridBagLayout());

        idLabel.setText(bundle.getString("ID ENOCEAN : "));
        idPan.add(idLabel, new java.awt.GridBagConstraints());

        // huit chiffres hexadécimaux, comme l'ID des sorties
        try {
            idField.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        idField.setText("00000000");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 20;
        idPan.add(idField, gridBagConstraints);

        boutonLearn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/learn.png"))); // NOI18N
        boutonLearn.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                boutonLearnActionPerformed(evt);
            }
        });
        idPan.add(boutonLearn, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        dialPan.add(idPan, gridBagConstraints);

        dialPan.setBorder(javax.swing.BorderFactory.createEmptyBorder(15, 30, 15, 30));
        getContentPane().add(dialPan, java.awt.BorderLayout.CENTER);

        okPan.setLayout(new java.awt.GridLayout(1, 0));

        boutonAnnuler.setText(bundleStats.getString("ANNULER"));
        boutonAnnuler.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        okPan.add(boutonAnnuler);

        boutonOK.setText(bundleStats.getString("OK"));
        boutonOK.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKAction();
            }
        });
        okPan.add(boutonOK);

        getContentPane().add(okPan, java.awt.BorderLayout.SOUTH);

        pack();
    }

    private void boutonRessourceActionPerformed(java.awt.event.ActionEvent evt) {
        new EntreeEnOceanMenuAffectation(this).show(boutonRessource, 0, 0);
    }

    private void boutonEEPActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueBoutonEEP();
    }

    private void fonctionComboActionPerformed(java.awt.event.ActionEvent evt) {
        if (fonctionCombo.getSelectedItem() != null) {
            fonction = (EnumerationEnOcean.TYPE_FONCTION_ENOCEAN) fonctionCombo.getSelectedItem();
        }
    }

    // la centrale renvoie l'ID du prochain télégramme entendu
    private void boutonLearnActionPerformed(java.awt.event.ActionEvent evt) {
        Fonction.demandeApprentissageEnOceanSortie(Com.EnumTypeEnregistrementEnOcean.RE, 0, null, null, 0);
    }

    private javax.swing.JButton boutonAnnuler;
    private javax.swing.JButton boutonEEP;
    private javax.swing.JButton boutonLearn;
    private javax.swing.JButton boutonOK;
    private javax.swing.JButton boutonRessource;
    private javax.swing.JComboBox<String> canalCombo;
    private javax.swing.JLabel canalLabel;
    private javax.swing.JPanel dialPan;
    private javax.swing.JPanel eepPan;
    private javax.swing.JComboBox<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> fonctionCombo;
    private javax.swing.JLabel fonctionLabel;
    private javax.swing.JPanel fonctionPan;
    private javax.swing.JFormattedTextField idField;
    private javax.swing.JLabel idLabel;
    private javax.swing.JPanel idPan;
    private javax.swing.JLabel labelEEP;
    private javax.swing.JLabel labelRessource;
    private javax.swing.JComboBox<RPSAction> offCombo;
    private javax.swing.JLabel offLabel;
    private javax.swing.JPanel okPan;
    private javax.swing.JComboBox<RPSAction> onCombo;
    private javax.swing.JLabel onLabel;
    private javax.swing.JPanel ressourcePan;
    private javax.swing.JLabel titreEEP;
    private javax.swing.JLabel titreRessource;
    private javax.swing.JPanel torPan;
}

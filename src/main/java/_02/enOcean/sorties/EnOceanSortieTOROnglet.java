/*
 * A Swing tab that lists the EnOcean on/off (TOR) and analog outputs now bound to a resource, and
 * lets the user create, edit and delete them. Both lists are filled from MainPrincipal.MIB through
 * the two getters, which keep only outputs whose assigned resource is non-null and not VideV4.
 * Every edit path ends in reactualisePAN or an updateListe method, and those rebuild the list data
 * from MIB again. Deleting an output releases its resource, clears its slot and shifts every later
 * slot down by one. Static helpers build a per-emitter table of used base IDs from all TOR and
 * analog outputs, and use it to find a free base ID or emitter.
 */
package _02.enOcean.sorties;

import _05._01_entree_technique.PanOnglet;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import ressources2.CentraleV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieEnOceanTOR;
import ressources2.UDV4;
import ressources2.VideV4;

/**
 * Under the PanOnglet contract, reactualisePAN and setR both only rebuild the two lists from MIB,
 * so the panel keeps no copy of output state between refreshes.
 */
public final class EnOceanSortieTOROnglet extends javax.swing.JPanel implements PanOnglet {

    /**
     * Returns the TOR outputs in MIB's array order, skipping any element that is not a
     * SortieEnOceanTOR and any output with no assigned resource or a VideV4 one. An empty MIB
     * array gives an empty list, never null.
     */
    public ArrayList<SortieEnOceanTOR> getSortieTOREnOcean(){
        Ressource[] listAll = MainPrincipal.MIB.getRessourceDynamique(SortieEnOceanTOR.class);
        ArrayList<SortieEnOceanTOR> res = new ArrayList<SortieEnOceanTOR>();
        SortieEnOceanTOR o;
        for(int i=0;i<listAll.length;i++){
            if(listAll[i] instanceof SortieEnOceanTOR){
                o=(SortieEnOceanTOR)listAll[i];
                if(o.getRessourceAffecte()!=null &&! (o.getRessourceAffecte() instanceof VideV4)) res.add(o);
            }
        }
        return res;
    }

    /**
     * Same filter as getSortieTOREnOcean, applied to analog outputs.
     */
    public ArrayList<SortieEnOceanAnal> getSortieANALEnOcean(){
        Ressource[] listAll = MainPrincipal.MIB.getRessourceDynamique(SortieEnOceanAnal.class);
        ArrayList<SortieEnOceanAnal> res = new ArrayList<SortieEnOceanAnal>();
        SortieEnOceanAnal o;
        for(int i=0;i<listAll.length;i++){
            if(listAll[i] instanceof SortieEnOceanAnal){
                o=(SortieEnOceanAnal)listAll[i];
                if(o.getRessourceAffecte()!=null &&! (o.getRessourceAffecte() instanceof VideV4)) res.add(o);
            }
        }
        return res;
    }

    public EnOceanSortieTOROnglet() {
        // Must run first, because it creates listTOR, listAnal and DialTorOrAnal. The placeholder
        // "Item" models it installs are replaced just below by the real data.
        initComponents();

        // Replaces the null icon that initComponents gives the chooser dialog.
        DialTorOrAnal.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());

        //MODELE POUR LA SORTIE TOR
                listTOR.setListData(getSortieTOREnOcean().toArray());
                // Each assigned output draws itself through its own getUI component. Values that
                // are not TOR outputs, or that are unassigned, get null instead of a component.
                listTOR.setCellRenderer(new DefaultListCellRenderer() {
              @Override
              public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                if (value instanceof SortieEnOceanTOR) {
                  SortieEnOceanTOR s = (SortieEnOceanTOR)value;
                  if(s.getRessourceAffecte()!=null && ! (s.getRessourceAffecte() instanceof VideV4)){
                    return s.getUI(isSelected, cellHasFocus);
                  }
                  return null;
                } else {
                    return null;
                }
              }
            });
                listTOR.addMouseListener(new MouseAdapter(){

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        // A double-click opens the clicked output's editor with editStat(true) and
                        // then rebuilds both lists. locationToIndex gives -1 on an empty list,
                        // which the index check filters out.
                        if(e.getClickCount() ==2 ) {
                            int index=listTOR.locationToIndex(e.getPoint());
                            if(index>=0){
                                
                                Object o = listTOR.getModel().getElementAt(index);
                                if(o instanceof SortieEnOceanTOR){
                                    ((SortieEnOceanTOR)o).editStat(true);
                                    reactualisePAN();
                                }
                            }
                        }
                    }
                    
                });

         //MODELE POUR LA SORTIE ANALOGIQUE
                listAnal.setListData(getSortieANALEnOcean().toArray());
                // Same renderer logic as the TOR list, for analog outputs.
                listAnal.setCellRenderer(new DefaultListCellRenderer() {
              @Override
              public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                if (value instanceof SortieEnOceanAnal) {
                  SortieEnOceanAnal s = (SortieEnOceanAnal)value;
                  if(s.getRessourceAffecte()!=null && ! (s.getRessourceAffecte() instanceof VideV4)){
                    return s.getUI(isSelected, cellHasFocus);
                  }
                  return null;
                } else {
                    return null;
                }
              }
            });
                // Same double-click editing as the TOR list, calling editStat(true) on the analog
                // output and then refreshing.
                listAnal.addMouseListener(new MouseAdapter(){

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        if(e.getClickCount() ==2 ) {
                            int index=listAnal.locationToIndex(e.getPoint());
                            if(index>=0){
                                
                                Object o = listAnal.getModel().getElementAt(index);
                                if(o instanceof SortieEnOceanAnal){
                                    ((SortieEnOceanAnal)o).editStat(true);
                                    reactualisePAN();
                                }
                            }
                        }
                    }
                    
                });
    }


    ////////////////// Permet d'afficher le choix lors de la creation d'une sortie TOR EnOcean/////////////
    public  static Create_Modif_SortieTOR_EnOcean_A5_4BS _4BS_dial;
    ////////////////// Permet d'afficher le choix lors de la creation d'une sortie analogique EnOcean/////////////
    public  static  Create_Modif_SortieANAL_EnOcean ANAL_dial;
   

    
//Appelée apres création d'une sortie
    public void updateListeTOR(RessourceAffectee res){
        // setListData installs a new model, which drops the current selection. A selection is
        // restored only when res maps to a TOR output through Fonction, and setSelectedValue(...,
        // true) also scrolls to it.
        listTOR.setListData(getSortieTOREnOcean().toArray());
        if(res!=null){
            SortieEnOceanTOR sortie = Fonction.getSortieTOREnOceanFromRessource(res);
            if(sortie!=null){
                listTOR.setSelectedValue(sortie, true);
            }
        }
    }

//Appelée apres création d'une sortie
    public void updateListeANAL(RessourceAffectee res){
        // Same rebuild and reselection as updateListeTOR, for the analog list.
        listAnal.setListData(getSortieANALEnOcean().toArray());
        if(res!=null){
            SortieEnOceanAnal sortie = Fonction.getSortieAnalEnOceanFromRessource(res);
            if(sortie!=null){
                listAnal.setSelectedValue(sortie, true);
            }
        }
    }
    @Override
    public void reactualisePAN(){
        // Logs a message from another package's bundle, then rebuilds both lists with null so that
        // no item is selected.
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ACTU UTILISATEURS"));
        updateListeTOR(null);
        updateListeANAL(null);
    }
    @Override
    public void setR(Ressource r){
        // The argument is ignored; any setR call only triggers a full refresh.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // DialTorOrAnal is the modal chooser between a TOR and an analog output that createButton
        // opens. jFrame1 receives a layout, but nothing is added to it.
        DialTorOrAnal = new javax.swing.JDialog();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        // Placed at grid cell 100,100 with weightx 1.0, this filler takes the spare horizontal
        // space in jPanel3.
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        jFrame1 = new javax.swing.JFrame();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        createButton = new javax.swing.JButton();
        modifyButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        jSplitPane1 = new javax.swing.JSplitPane();
        tor = new javax.swing.JPanel();
        scrollTOR = new javax.swing.JScrollPane();
        listTOR = new javax.swing.JList<>();
        jLabel4 = new javax.swing.JLabel();
        sortieTOREnOceanGUI1 = new _02.enOcean.sorties.SortieTOREnOceanGUI();
        anal = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        sortieAnalEnOceanGUI1 = new _02.enOcean.sorties.SortieAnalEnOceanGUI();
        scrollANAL = new javax.swing.JScrollPane();
        listAnal = new javax.swing.JList<>();

        DialTorOrAnal.setTitle("Sortie EnOcean");
        DialTorOrAnal.setIconImage(null);
        DialTorOrAnal.setModal(true);
        DialTorOrAnal.getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel3.setLayout(new java.awt.GridBagLayout());

        jLabel1.setText("Quel type de sorties EnOcean voulez-vous ajouter ? ");
        jPanel3.add(jLabel1, new java.awt.GridBagConstraints());

        jPanel4.setLayout(new java.awt.GridLayout(1, 0));

        jButton5.setText("<html><center>Tout ou Rien<br>(ON/OFF, Ouvert/fermé, ...)<center></html>");
        jButton5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5);

        jButton6.setText("<html><center>Analogique<br> (0-100%, T°C)</center><html>");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(50, 0, 0, 0);
        jPanel3.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(filler1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipady = 20;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        DialTorOrAnal.getContentPane().add(jPanel3, gridBagConstraints);

        jFrame1.getContentPane().setLayout(new java.awt.GridBagLayout());

        // Minimum, maximum and preferred size are all 1260x660, so layouts keep the tab at that
        // size.
        setMaximumSize(new java.awt.Dimension(1260, 660));
        setMinimumSize(new java.awt.Dimension(1260, 660));
        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new java.awt.GridBagLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridLayout(1, 0));

        createButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        // The button labels come from the _08/stats bundle, not from this package's bundle.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_08/stats/traduction"); // NOI18N
        createButton.setText(bundle.getString("CRÉER")); // NOI18N
        createButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createButtonActionPerformed(evt);
            }
        });
        jPanel1.add(createButton);

        modifyButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        modifyButton.setText(bundle.getString("MODIFIER")); // NOI18N
        modifyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modifyButtonActionPerformed(evt);
            }
        });
        jPanel1.add(modifyButton);

        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });
        jPanel1.add(deleteButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jPanel1, gridBagConstraints);

        // A vertical split puts the TOR pane on top (the "left" component) and the analog pane
        // below it, with the divider 300 pixels from the top.
        jSplitPane1.setDividerLocation(300);
        jSplitPane1.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        tor.setLayout(new java.awt.GridBagLayout());

        scrollTOR.setBorder(null);

        listTOR.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        // This placeholder model is replaced with setListData in the constructor and on every
        // refresh.
        listTOR.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        listTOR.setDragEnabled(true);
        listTOR.setOpaque(false);
        scrollTOR.setViewportView(listTOR);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        tor.add(scrollTOR, gridBagConstraints);

        jLabel4.setForeground(new java.awt.Color(115, 164, 209));
        jLabel4.setText("Tout ou Rien");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tor.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        tor.add(sortieTOREnOceanGUI1, gridBagConstraints);

        jSplitPane1.setLeftComponent(tor);

        anal.setLayout(new java.awt.GridBagLayout());

        jLabel3.setForeground(new java.awt.Color(115, 164, 209));
        jLabel3.setText("Analogique");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        anal.add(jLabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        anal.add(sortieAnalEnOceanGUI1, gridBagConstraints);

        scrollANAL.setBorder(null);

        listAnal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        listAnal.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        listAnal.setDragEnabled(true);
        listAnal.setOpaque(false);
        scrollANAL.setViewportView(listAnal);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        anal.add(scrollANAL, gridBagConstraints);

        jSplitPane1.setRightComponent(anal);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jSplitPane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jPanel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The dialog is modal, so setVisible blocks until a type button disposes it through affiche4BS
     * or afficheANAL, or until the user closes it.
     */
    private void createButtonActionPerformed(ActionEvent evt) {
        DialTorOrAnal.pack();
        DialTorOrAnal.setLocationRelativeTo(MainPrincipal.MAINFRAME);
        DialTorOrAnal.setVisible(true);
    }

    /**
     * One click deletes the selection in both lists, TOR first. Each supprimer method refreshes
     * its own list.
     */
    private void deleteButtonActionPerformed(ActionEvent evt) {
        supprimerTOR();
        supprimerANAL();
    }

    /**
     * The editor opens for the selected TOR output and then for the selected analog output, one
     * after the other when both lists have a selection. The panel refreshes only once both editors
     * have returned.
     */
    private void modifyButtonActionPerformed(java.awt.event.ActionEvent evt) {
        modifierTOR(); modifierANAL();
        reactualisePAN();
    }
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        affiche4BS();
    }
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        afficheANAL();
    }

    // <editor-fold defaultstate="collapsed" desc="methodes internes">
    public void affiche4BS() {
        // The chooser is disposed first, so it leaves the screen before the creation dialog opens.
        // The creation dialog is built with (false, null), made modal, and then shown. Because
        // setVisible blocks until it closes, ressourceAffectee is read afterwards and used to
        // select the new output.
        try {
            DialTorOrAnal.dispose();
            _4BS_dial = new Create_Modif_SortieTOR_EnOcean_A5_4BS(false, null);
            _4BS_dial.setModal(true);
            _4BS_dial.setVisible(true);
            
           updateListeTOR(_4BS_dial.ressourceAffectee);
        } catch (Exception e) {
            // Any failure while creating or showing the dialog is reported with its error; the
            // base ID limit is reported by the dialog itself.
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/enOcean/sorties/traduction").getString("IMPOSSIBLE DE CRÉER LE LIEN DE SORTIE ENOCEAN : ") + e);
        }
    }
    public void afficheANAL() {
        try {
            DialTorOrAnal.dispose();
            ANAL_dial = new Create_Modif_SortieANAL_EnOcean(false, null);
            ANAL_dial.setModal(true);
            // sans emplacement libre, le dialogue s'est déjà fermé
            if (ANAL_dial.sortie != null) ANAL_dial.setVisible(true);
            // ressourceAffectee is passed even when the dialog was not shown. When it is null the
            // list is only rebuilt, with nothing selected.
            updateListeANAL(ANAL_dial.ressourceAffectee);
            
        } catch (Exception e) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/enOcean/sorties/traduction").getString("IMPOSSIBLE DE CRÉER LE LIEN DE SORTIE ENOCEAN : ") + e);
        }
    }
    /**
     * Acts only on the first selected value that getSelectedValue returns; with no selection,
     * nothing happens.
     */
    public void modifierTOR(){
       Object o=listTOR.getSelectedValue();
       SortieEnOceanTOR v;
       if(o instanceof SortieEnOceanTOR){
           v=(SortieEnOceanTOR)o;
           v.editStat(true);
       }
    }
    /**
     * Same as modifierTOR, for the analog list. It does not refresh by itself;
     * modifyButtonActionPerformed does.
     */
    public void modifierANAL(){
       Object o=listAnal.getSelectedValue();
       SortieEnOceanAnal v;
       if(o instanceof SortieEnOceanAnal){
           v=(SortieEnOceanAnal)o;
           v.editStat(true);
       }
    }
    public void supprimerTOR(){

       // Worked case for the sort: with slots 2 and 5 selected, slot 5 is removed first and slots
       // 6 to 191 move down, which leaves slot 2 untouched. Slot 2 is removed next. In ascending
       // order, removing 2 first would move the content of slot 6 into the object at index 5, and
       // that wrong content would then be deleted.
       List l = listTOR.getSelectedValuesList();
       // du dernier indice au premier : un décalage ne déplace aucune des sorties restant à supprimer
       l.sort((a, b) -> ((Ressource) b).getIndice() - ((Ressource) a).getIndice());
       SortieEnOceanTOR v;
       SortieEnOceanTOR src, dest;
       for(Object o:l){
                if(o instanceof SortieEnOceanTOR){
                  v=(SortieEnOceanTOR)o;
                  // The assigned resource is released, then the output is cleared, before the
                  // shift, so the freed slot gets overwritten by its successor.
                  v.getRessourceAffecte().desaffecte();
                  v.raz();
                  // decale les sorties suivantes d'un cran vers le bas
                  for(int i=(v.getIndice()+1);i<192;i++){
                        // For a removed index 3, this copies 4 into 3, 5 into 4, and so on up to
                        // 191 into 190, clearing each source after its copy, so slot 191 ends up
                        // cleared. Each cast assumes that MIB returns a SortieEnOceanTOR for every
                        // index up to 191.
                        src = (SortieEnOceanTOR)MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class,i);
                        dest = (SortieEnOceanTOR)MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class,i-1);
                        copierTOR(src,dest);
                        src.raz();
                  }
                }
       }
       // The list is rebuilt with no selection, since the removed objects no longer hold the same
       // outputs.
       updateListeTOR(null);
    }
    public void supprimerANAL(){

       List l = listAnal.getSelectedValuesList();
       // Descending by index, for the same reason as in supprimerTOR.
       l.sort((a, b) -> ((Ressource) b).getIndice() - ((Ressource) a).getIndice());
       SortieEnOceanAnal v;
       SortieEnOceanAnal src, dest;
       for(Object o:l){
                if(o instanceof SortieEnOceanAnal){
                  v=(SortieEnOceanAnal)o;
                  v.getRessourceAffecte().desaffecte();
                  v.raz();
                  // decale les sorties suivantes d'un cran vers le bas
                  for(int i=(v.getIndice()+1);i<128;i++){
                        // The analog shift runs up to index 127: removing slot k copies k+1..127
                        // down by one and leaves slot 127 cleared.
                        src = (SortieEnOceanAnal)MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class,i);
                        dest = (SortieEnOceanAnal)MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class,i-1);
                        copierANAL(src,dest);
                        src.raz();
                  }
                }
       }
       updateListeANAL(null);
    }
    /**
     * Copies the REid, the emitter and the eleven integer fields 0 to 10 from one TOR slot to another. Any
     * field added to a TOR output must also be copied here, or it is lost when slots shift.
     */
    public static void copierTOR(SortieEnOceanTOR src, SortieEnOceanTOR dest) {
       // In the shift loops, dest was cleared by raz just before (either the removed output or the
       // previous source), so any field not copied here ends up at its raz value.
       dest.setREid(src.getREid());
       dest.setEmetteur(src.getEmetteur());
       dest.setIntRessource(0, src.getIntRessource(0));
       dest.setIntRessource(1, src.getIntRessource(1));
       dest.setIntRessource(2, src.getIntRessource(2));
       dest.setIntRessource(3, src.getIntRessource(3));
       dest.setIntRessource(4, src.getIntRessource(4));
       dest.setIntRessource(5, src.getIntRessource(5));
       dest.setIntRessource(6, src.getIntRessource(6));
       dest.setIntRessource(7, src.getIntRessource(7));
       dest.setIntRessource(8, src.getIntRessource(8));
       dest.setIntRessource(9, src.getIntRessource(9));
       dest.setIntRessource(10, src.getIntRessource(10));
    }
    /**
     * Analog outputs carry only five integer fields, 0 to 4, besides the REid and the emitter.
     */
    public static void copierANAL(SortieEnOceanAnal src, SortieEnOceanAnal dest) {
       // Same copy order as copierTOR, with five integer fields instead of eleven.
       dest.setREid(src.getREid());
       dest.setEmetteur(src.getEmetteur());
       dest.setIntRessource(0, src.getIntRessource(0));
       dest.setIntRessource(1, src.getIntRessource(1));
       dest.setIntRessource(2, src.getIntRessource(2));
       dest.setIntRessource(3, src.getIntRessource(3));
       dest.setIntRessource(4, src.getIntRessource(4));
    }
    
  // Remplir la table initBaseID grace au MIB
    public static boolean[][] initBaseID (){
    // Row 0 through nbUDmax, one row per possible emitter, and 128 base-ID columns per row. A cell
    // is true when some configured output already uses that base ID for that emitter. The table is
    // rebuilt from MIB on every call and is not cached.
    int nbTOR = MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanTOR.class);
    int nbAnal =   MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanAnal.class);  
    int nbUDmax = MainPrincipal.MIB.getNbMaxRessource(UDV4.class);  
    int nbMaxEmetteur = (nbUDmax + 1);// plus une CPEO en coordinateur
    // Each cell starts false, meaning free.
    boolean[][] tabBaseID = new boolean[nbMaxEmetteur][128];
    for (boolean[] ligneEmetteur : tabBaseID) {
        for (int j = 0; j < tabBaseID[0].length; j++) {
            ligneEmetteur[j] = false;
        }
    }
    
    for (int i = 0; i < nbTOR; i++) {
            SortieEnOceanTOR sTOR = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, i);
            // Only outputs whose RORG is not VLD and whose RORG value is not 0 reserve a base ID.
            // A VLD output, or one with RORG value 0, never marks the table.
            if ((!sTOR.getRorg().isVld()) && (sTOR.getRorg().getRorgValue() != 0)) {
               int sendertmp = sTOR.getEmetteur();
               // An emitter number outside 0..nbMaxEmetteur-1 is skipped rather than used as a row
               // index. A base ID outside 0..127 is not checked and raises
               // ArrayIndexOutOfBoundsException to the caller.
               if (0<=sendertmp && sendertmp<nbMaxEmetteur) {
                tabBaseID[sendertmp][sTOR.getBaseID()] = true;
               }
            }
        }
    
    // Analog outputs mark the same table, so TOR and analog outputs of one emitter share its 128
    // base IDs.
    for (int i = 0; i < nbAnal; i++) {
            SortieEnOceanAnal sAnal = (SortieEnOceanAnal) MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class, i);
            if ((!sAnal.getRorg().isVld()) && (sAnal.getRorg().getRorgValue() != 0)) {
               int sendertmp = sAnal.getEmetteur();
               if (0<=sendertmp && sendertmp<nbMaxEmetteur) {
                tabBaseID[sendertmp][sAnal.getBaseID()] = true;
               }
            }
        }
    
       return tabBaseID;
    }
    // Retourne la premiere baseID disponible
    public static int getBaseIDDisponible(int sender) { 
    try {
    // Scans the sender's row from column 0 and returns the first free column. For example, with
    // columns 0 and 1 taken and 2 free, the result is 2. The result is -1 when the row is full, or
    // when any exception occurs, such as a sender outside the table or an out-of-range base ID.
    boolean[][] tabBaseID = initBaseID();
    for (int i = 0; i < tabBaseID[0].length; i++) {
            if (!tabBaseID[sender][i]) {
                return i;
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return -1;
    }
    
    // Retourne le premier UD ou CPEO libre 
    public static Ressource getFirstEmetteurDispo(){
        // Emitter 0 maps to CentraleV4 slot 0, and emitter i > 0 maps to UDV4 slot i-1. With two
        // UDs, emitters 0, 1 and 2 are tried in that order; if 0 is full and 1 has room, UDV4 slot
        // 0 is returned. The loop uses the current UD count, while the table rows come from the
        // maximum count. Each test rebuilds the whole table, and the method returns null when no
        // emitter has a free base ID.
        int nbUD = MainPrincipal.MIB.getNombreRessource(UDV4.class);
        for(int i=0;i<nbUD+1;i++) {
            if(isEmetteurDispoForBaseID(i)) {
                if(i==0)
                    return MainPrincipal.MIB.getRessources(CentraleV4.class,0);
                else
                    return MainPrincipal.MIB.getRessources(UDV4.class,i-1);
            }
        }
        return null;
    }
    // Retourne vrai si l'emetteur possede une baseid libre
    public static boolean isEmetteurDispoForBaseID(int sender) {
         // True as soon as one column in the sender's row is false. The result is false when the
         // row is full or when building or indexing the table throws.
         try {
    boolean[][] tabBaseID = initBaseID();
    for (int i = 0; i < tabBaseID[0].length; i++) {
            if (!tabBaseID[sender][i]) {
                return true;
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return false;
    }
    
    // </editor-fold>

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JDialog DialTorOrAnal;
    private javax.swing.JPanel anal;
    private javax.swing.JButton createButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.Box.Filler filler1;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JFrame jFrame1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JSplitPane jSplitPane1;
    /**
     * Raw JList, so its elements are plain Objects set through setListData; the handlers check
     * their type with instanceof before casting.
     */
    private javax.swing.JList listAnal;
    private javax.swing.JList listTOR;
    private javax.swing.JButton modifyButton;
    private javax.swing.JScrollPane scrollANAL;
    private javax.swing.JScrollPane scrollTOR;
    private _02.enOcean.sorties.SortieAnalEnOceanGUI sortieAnalEnOceanGUI1;
    /**
     * The header panel shown above the TOR list in the top half of the split.
     */
    private _02.enOcean.sorties.SortieTOREnOceanGUI sortieTOREnOceanGUI1;
    private javax.swing.JPanel tor;
    // End of variables declaration//GEN-END:variables

}

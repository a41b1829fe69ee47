/*
 * Builds the profile tab from five AvancePAn frames inside a vertically scrolling panel. Profile
 * and page settings, draggable resources and the brush are stacked on the left; the page preview
 * and the allowed tabs are on the right. The combo boxes format, profil and pageTab are fields of
 * the tab shared by all inner panels: getProfil and getPage read their current indexes, so every
 * panel works on the same profile and page. The miseAJour flag is set while lists and fields are
 * refilled, so listeners do not write those refills back into the IP file.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.TransferHandler;

import ressources2.Ressource;

/**
 * Onglet des profils de supervision : pour le profil et la page (de téléphone ou de tablette)
 * choisis, leurs réglages, la page dans son cadre (Tablette), la liste des ressources à glisser sur
 * ses cases, le pinceau, et les onglets du logiciel permis au profil ou au profil inconnu.
 */
public class OngletProfil extends OngletWithoutRessource {

    /**
     * Shared instance, created on the first getInstance call.
     */
    static OngletProfil instance = null;

    public static OngletProfil getInstance() {
        if (instance == null) {
            instance = new OngletProfil();
        }
        return instance;
    }

    /**
     * Onglet de la fenêtre (numéro de MainPrincipal.MIB.getNomOnglet) de chaque bit de
     * FILTRAGE_DRANONOR ; le bit 48 permet aussi l'onglet des profils.
     */
    static final int[] ONGLETS = {101, 102, 103, 104, 201, 202, 203, 204, 205, 206, 207,
        301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410,
        501, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511, 513, 601, 602, 603, 701, 702, 702, 703, 800,
        901, 902, 903, 904, 905, 906, 907, 908, 909, 910, 1000, 1101, 1200};

    /**
     * The frames exist once initComponents has run, and only then are their contents set. The
     * brush frame shows the shared perso, which every page preview also receives.
     */
    private OngletProfil() {
        initComponents();
        this.choix.setP(new ChoixPan());
        this.objets.setP(new ObjetsPan());
        this.pinceau.setP(perso);
        this.page.setP(new PagePan());
        this.droits.setP(new DroitsPan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu profils");
        // Choices come first: they refill the profile and page lists, which the page preview and
        // the rights then read through the shared combo boxes.
        this.choix.getP().reactualisePAN();
        this.objets.getP().reactualisePAN();
        this.page.getP().reactualisePAN();
        this.droits.getP().reactualisePAN();
        // le défilement arrête la remise en page des cadres : elle part d'ici (onglet ajouté à l'affichage)
        revalidate();
    }

    /**
     * Shared brush, shown in its own frame and passed to each new Tablette.
     */
    final PersoSmart perso = new PersoSmart();
    // format des pages montrées : 0 téléphone, 1 tablette
    final JComboBox<String> format = new JComboBox<>();
    /**
     * Lists profiles 1 to NB_PROFILS; pageTab lists the pages for the chosen format.
     */
    final JComboBox<String> profil = new JComboBox<>();
    final JComboBox<String> pageTab = new JComboBox<>();
    // vrai pendant le remplissage des listes
    boolean miseAJour = false;

    /**
     * Profile i of the IP file of the installation open now. Nothing is cached, so a change of
     * installation shows up on the next call.
     */
    static FichierIP.PROFIL_CONNEXION getProfil(int i) {
        return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(i);
    }

    FichierIP.PROFIL_CONNEXION getProfil() {
        // With nothing selected (index -1), the first profile is used.
        return getProfil(Math.max(profil.getSelectedIndex(), 0));
    }

    FichierIP.PAGE_TAB getPage() {
        // Page of the chosen profile's tablet tab, again falling back to rank 0. In telephone
        // format the tablet page at the same rank is returned, which is why relit disables the
        // page fields there.
        return getProfil().getNavigateur_web().getTab().getPages_tab(Math.max(pageTab.getSelectedIndex(), 0));
    }

    /** Choix du profil et de sa page, et leurs réglages. */
    class ChoixPan extends JPanel implements PanOnglet {

        final JTextField nomProfil = new JTextField();
        /**
         * Profile icon number, bounded to 0 to 255 by the model.
         */
        final JSpinner icone = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
        final JTextField nomPage = new JTextField();
        final JComboBox<String> groupe = new JComboBox<>();
        /**
         * Group logo number, same 0 to 255 range.
         */
        final JSpinner logo = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
        final JComboBox<String> typePage = new JComboBox<>();
        final JTextField url = new JTextField();

        ChoixPan() {
            ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
            setLayout(new GridBagLayout());
            // These labels are bundle keys. libelles[i] captions champs[i], so both arrays must
            // keep the same order and length.
            String[] libelles = {"FORMAT : ", "PROFIL : ", "NOM DU PROFIL : ", "ICÔNE DU PROFIL : ", "PAGE : ", "NOM DE LA PAGE : ",
                "GROUPE DE LA PAGE : ", "LOGO DU GROUPE : ", "TYPE DE PAGE : ", "ADRESSE WEB : "};
            JComponent[] champs = {format, profil, nomProfil, icone, pageTab, nomPage, groupe, logo, typePage, url};
            for (int i = 0; i < champs.length; i++) {
                // Row i has the caption in column 0 with no weight, and the field in column 1
                // taking the spare width.
                ajoute(this, new JLabel(bundle.getString(libelles[i])), 0, i, 0);
                ajoute(this, champs[i], 1, i, 1);
            }
            // Index 0 is telephone and 1 is tablet. Tablet is selected before any listener is
            // added, so no refill runs here.
            format.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("TÉLÉPHONE"), bundle.getString("TABLETTE")}));
            format.setSelectedIndex(1);
            // Index 0 means no group, and indexes 1 to NB_GROUPES_PAGE are the group numbers. This
            // is why the group page is fetched with the group minus one.
            groupe.addItem(bundle.getString("AUCUN"));
            for (int i = 1; i <= FichierIP.NB_GROUPES_PAGE; i++) {
                groupe.addItem(String.valueOf(i));
            }
            // Index 0 is an object board and 1 is a web page; relit enables the address field only
            // for type 1.
            typePage.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("PLATEAU D'OBJETS"), bundle.getString("PAGE WEB")}));
            // Each listener skips its work while miseAJour is set, because setModel and
            // setSelectedIndex also fire action events during a refill.
            format.addActionListener(e -> {
                if (!miseAJour) {
                    remplitPages();
                    page.getP().reactualisePAN();
                }
            });
            // A new profile changes both the page names and the rights, so both are refreshed.
            profil.addActionListener(e -> {
                if (!miseAJour) {
                    remplitPages();
                    page.getP().reactualisePAN();
                    droits.getP().reactualisePAN();
                }
            });
            // A new page only rereads the fields and the preview; the page list itself stays as it
            // is.
            pageTab.addActionListener(e -> {
                if (!miseAJour) {
                    relit();
                    page.getP().reactualisePAN();
                }
            });
            // Renames the profile, then rebuilds the whole profile list so its "[name]" label
            // follows.
            saisie(nomProfil, () -> {
                getProfil().setNom(nomProfil.getText());
                reactualisePAN();
            });
            // relit also sets the spinner, and the flag check stops that from being written back
            // as a user change.
            icone.addChangeListener(e -> {
                if (!miseAJour) {
                    getProfil().setInfo((Integer) icone.getValue());
                }
            });
            // Renaming a page refills the page list so its label follows, then redraws the
            // preview.
            saisie(nomPage, () -> {
                getPage().setNom(nomPage.getText());
                remplitPages();
                page.getP().reactualisePAN();
            });
            groupe.addActionListener(e -> {
                if (!miseAJour) {
                    // The group rank is stored as it is, with 0 meaning none. relit then enables
                    // the logo only when a group is set.
                    getPage().setGroupe(groupe.getSelectedIndex());
                    relit();
                    page.getP().reactualisePAN();
                }
            });
            logo.addChangeListener(e -> {
                if (!miseAJour) {
                    // Only reached with a group above 0, because relit disables the spinner
                    // otherwise. Group n is found at index n - 1.
                    getProfil().getNavigateur_web().getGroupePage(getPage().getGroupe() - 1).setInfo((Integer) logo.getValue());
                    page.getP().reactualisePAN();
                }
            });
            typePage.addActionListener(e -> {
                if (!miseAJour) {
                    // After a type change, relit enables or disables the address field to match.
                    getPage().setType(typePage.getSelectedIndex());
                    relit();
                    page.getP().reactualisePAN();
                }
            });
            saisie(url, () -> {
                getPage().getPage_webview_tab().setURL(url.getText());
                page.getP().reactualisePAN();
            });
        }

        /** texte saisi (Entrée ou sortie du champ) et changé : enregistré par r */
        void saisie(JTextField champ, Runnable r) {
            Runnable siChange = () -> {
                // Writes only when no refill is running, the field is enabled and its text differs
                // from the stored one. Pressing Enter and then leaving the field therefore writes
                // once.
                if (!miseAJour && champ.isEnabled() && !champ.getText().equals(texte(champ))) {
                    r.run();
                }
            };
            champ.addActionListener(e -> siChange.run());
            champ.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    siChange.run();
                }
            });
        }

        /** texte enregistré du champ */
        String texte(JTextField champ) {
            // Any field other than the two name fields is taken to be the address field.
            return champ == nomProfil ? getProfil().getNom() : champ == nomPage ? getPage().getNom() : getPage().getPage_webview_tab().getURL();
        }

        /** réglages du profil et de la page choisis ; ceux de la page n'existent que sur la tablette */
        void relit() {
            // The flag covers the whole reread, and this method clears it at the end. Callers that
            // set the flag therefore clear it themselves before calling relit.
            miseAJour = true;
            FichierIP.PAGE_TAB p = getPage();
            boolean tablette = format.getSelectedIndex() == 1;
            nomProfil.setText(getProfil().getNom());
            icone.setValue(getProfil().getInfo());
            nomPage.setText(p.getNom());
            groupe.setSelectedIndex(p.getGroupe());
            // Shows the logo of the page's group, or 0 when the page has no group.
            logo.setValue(p.getGroupe() > 0 ? getProfil().getNavigateur_web().getGroupePage(p.getGroupe() - 1).getInfo() : 0);
            typePage.setSelectedIndex(p.getType());
            url.setText(p.getPage_webview_tab().getURL());
            // In telephone format every page setting is disabled, while the profile fields stay
            // editable.
            nomPage.setEnabled(tablette);
            groupe.setEnabled(tablette);
            logo.setEnabled(tablette && p.getGroupe() > 0);
            typePage.setEnabled(tablette);
            // The address can be edited only for a web page (type 1) on the tablet.
            url.setEnabled(tablette && p.getType() == 1);
            miseAJour = false;
        }

        @Override
        public void reactualisePAN() {
            miseAJour = true;
            // Keeps the current rank, or 0, because setModel replaces the selection.
            int choisi = Math.max(profil.getSelectedIndex(), 0);
            String[] noms = new String[FichierIP.NB_PROFILS];
            for (int i = 0; i < noms.length; i++) {
                // Entries read "1 [name]", numbered from 1 while the profile indexes start at 0.
                noms[i] = (i + 1) + " [" + getProfil(i).getNom() + "]";
            }
            profil.setModel(new DefaultComboBoxModel<>(noms));
            profil.setSelectedIndex(choisi);
            // Cleared before remplitPages, which sets and clears the flag itself.
            miseAJour = false;
            remplitPages();
        }

        void remplitPages() {
            miseAJour = true;
            int choisi = Math.max(pageTab.getSelectedIndex(), 0);
            FichierIP.TAB tab = getProfil(profil.getSelectedIndex()).getNavigateur_web().getTab();
            // The tablet lists NB_PAGES_TAB pages with their names, and the telephone lists
            // NB_PAGES_PHONE bare numbers. Example: the second page reads "2 [name]" on the tablet
            // and just "2" on the telephone.
            String[] noms = new String[format.getSelectedIndex() == 1 ? FichierIP.NB_PAGES_TAB : FichierIP.NB_PAGES_PHONE];
            for (int i = 0; i < noms.length; i++) {
                noms[i] = (i + 1) + (format.getSelectedIndex() == 1 ? " [" + tab.getPages_tab(i).getNom() + "]" : "");
            }
            pageTab.setModel(new DefaultComboBoxModel<>(noms));
            pageTab.setSelectedIndex(choisi);
            miseAJour = false;
            // Runs after the flag is cleared, so the fields are reread for the page just selected.
            relit();
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /** Ressources d'un type d'objet web, à glisser sur une case de la page. */
    class ObjetsPan extends JPanel implements PanOnglet {

        /**
         * Lists listAffichage without its first entry.
         */
        final JComboBox<String> type = new JComboBox<>();
        final JList<Ressource> ressources = new JList<>();

        ObjetsPan() {
            setLayout(new GridBagLayout());
            ajoute(this, type, 0, 0, 1);
            JScrollPane defile = new JScrollPane(ressources);
            defile.setPreferredSize(new Dimension(300, 200));
            ajoute(this, defile, 0, 1, 1);
            type.addActionListener(e -> remplit());
            ressources.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ressources.setDragEnabled(true);
            // Drag source only. It copies a text built by MyTransferHandler.getTexteObjet from the
            // web type and the resource's indice, which the board's handler parses on drop.
            ressources.setTransferHandler(new TransferHandler() {
                @Override
                public int getSourceActions(JComponent c) {
                    return COPY;
                }

                @Override
                protected Transferable createTransferable(JComponent c) {
                    Ressource r = ressources.getSelectedValue();
                    // With no selection it returns null, so no transfer takes place.
                    return r == null ? null : new StringSelection(MyTransferHandler.getTexteObjet(getType(), r.getIndice()));
                }
            });
        }

        /** type web choisi (le type 0, aucun objet, n'est pas proposé) */
        int getType() {
            // Combo rank 0 is web type 1, since entry 0 was dropped from the list.
            return type.getSelectedIndex() + 1;
        }

        @Override
        public void reactualisePAN() {
            int choisi = Math.max(type.getSelectedIndex(), 0);
            // The model is rebuilt on each refresh while the previous rank is kept.
            type.setModel(new DefaultComboBoxModel<>(MainPrincipal.OBJET_WEB.listAffichage.subList(1, MainPrincipal.OBJET_WEB.listAffichage.size()).toArray(new String[0])));
            type.setSelectedIndex(choisi);
            remplit();
        }

        void remplit() {
            // Maps the web type to its class, then lists that class's dynamic resources from MIB.
            Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(getType());
            ressources.setListData(MainPrincipal.MIB.getRessourceDynamique(c));
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /** La page choisie dans son cadre de tablette. */
    class PagePan extends JPanel implements PanOnglet {

        /**
         * Current preview, replaced on each refresh.
         */
        Tablette tablette;

        PagePan() {
            setLayout(new GridLayout());
        }

        @Override
        public void reactualisePAN() {
            // The preview is rebuilt from scratch each time. The old Tablette is removed and a new
            // one is made for the current profile, format and page, using rank 0 when nothing is
            // selected.
            removeAll();
            tablette = new Tablette(true, Math.max(profil.getSelectedIndex(), 0), format.getSelectedIndex(), Math.max(pageTab.getSelectedIndex(), 0), perso);
            add(tablette);
            // Swing needs revalidate and repaint after removeAll and add to lay out and draw the
            // new child.
            revalidate();
            repaint();
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /** Onglets permis au profil choisi, ou au profil inconnu. */
    class DroitsPan extends JPanel implements PanOnglet {

        /**
         * When ticked, the boxes read and write the unknown profile's filter instead of the chosen
         * profile's.
         */
        final JCheckBox inconnu = new JCheckBox(ResourceBundle.getBundle("_07/_02/traduction").getString("PROFIL INCONNU"));
        /**
         * One box per ONGLETS entry; box n stands for bit n of the filter.
         */
        final JCheckBox[] onglets = new JCheckBox[ONGLETS.length];

        DroitsPan() {
            setLayout(new GridBagLayout());
            JPanel liste = new JPanel(new GridBagLayout());
            // lignes rangées en colonnes de 25
            int y = 0;
            // y counts rows across all entries, including group titles. The column is y / 25 and
            // the row is y % 25, so the 26th row starts column 1 at row 0.
            for (int n = 0; n < ONGLETS.length; n++) {
                // titre du groupe avant son premier sous-onglet
                if (ONGLETS[n] % 100 != 0 && (n == 0 || ONGLETS[n] / 100 != ONGLETS[n - 1] / 100)) {
                    // A group title takes a row of its own, named after the tab number rounded
                    // down to hundreds (203 gives 200). A tab such as 800 or 1000 gets no title.
                    ajoute(liste, new JLabel(MainPrincipal.MIB.getNomOnglet(ONGLETS[n] / 100 * 100)), y / 25, y++ % 25, 1);
                }
                final int bit = n;
                // Entry 48 repeats tab 702 (entry 47 is the same tab). The extra suffix tells the
                // two boxes apart.
                onglets[n] = new JCheckBox(MainPrincipal.MIB.getNomOnglet(ONGLETS[n])
                        + (n == 48 ? ResourceBundle.getBundle("_07/_02/traduction").getString(" : DROITS DES PROFILS") : ""));
                // Writes bit n into whichever filter is current at the moment of the click, the
                // chosen profile's or the unknown profile's.
                onglets[n].addActionListener(e -> filtrage().setBit(bit, onglets[bit].isSelected()));
                ajoute(liste, onglets[n], y / 25, y++ % 25, 1);
                // un sous-onglet en retrait sous le titre de son groupe, un onglet seul au niveau des groupes
                if (ONGLETS[n] % 100 != 0) {
                    // getConstraints returns a copy, so the new inset only takes effect once
                    // setConstraints stores it back.
                    GridBagConstraints retrait = ((GridBagLayout) liste.getLayout()).getConstraints(onglets[n]);
                    retrait.insets.left = 20;
                    ((GridBagLayout) liste.getLayout()).setConstraints(onglets[n], retrait);
                }
            }
            ajoute(this, inconnu, 0, 0, 1);
            ajoute(this, liste, 0, 1, 1);
            // Switching between the unknown profile and the chosen one rereads every box.
            inconnu.addActionListener(e -> reactualisePAN());
        }

        FichierIP.FILTRAGE_DRANONOR filtrage() {
            // Returns the unknown profile's filter when the box is ticked, otherwise the filter of
            // the profile from getProfil.
            return inconnu.isSelected() ? Installation.getInstance().getParamIP().getProfils_inconnu().getFiltrage_dranonor()
                    : getProfil().getFiltrage_dranonor();
        }

        @Override
        public void reactualisePAN() {
            for (int n = 0; n < onglets.length; n++) {
                // setSelected fires no action event, so rereading never writes bits back.
                onglets[n].setSelected(filtrage().bit(n));
            }
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /**
     * Shared grid helper: the cell is filled horizontally, anchored left, with 2-pixel margins,
     * and poids sets its share of the spare width.
     */
    static void ajoute(JPanel pan, JComponent c, int x, int y, double poids) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = poids;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        pan.add(c, gridBagConstraints);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        choix = new AvancePAn();
        objets = new AvancePAn();
        pinceau = new AvancePAn();
        page = new AvancePAn();
        droits = new AvancePAn();

        // Fixed tab size of 1260 x 660.
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());
        choix.setTitre(bundle.getString("PROFIL ET PAGE"));
        objets.setTitre(bundle.getString("OBJETS À GLISSER SUR LA PAGE"));
        pinceau.setTitre(bundle.getString("PINCEAU"));
        droits.setTitre(bundle.getString("ONGLETS PERMIS"));
        GridBagConstraints gridBagConstraints;
        // The left column holds choices, objects and the brush in that order, each with 5 pixels
        // below.
        JComponent[] gauche = {choix, objets, pinceau};
        for (int i = 0; i < gauche.length; i++) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.insets = new Insets(0, 0, 5, 0);
            jPanel2.add(gauche[i], gridBagConstraints);
        }
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The left column spans both rows, so the page preview and the rights share column 1.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        page.setTitre(bundle.getString("PAGE DU PROFIL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // Only the page frame takes spare space, so the preview grows with the panel.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(page, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The rights frame sits under the preview with 5 pixels above and to its left.
        jPanel1.add(droits, gridBagConstraints);

        // les cadres dépassent la hauteur de l'onglet : le tout défile
        JScrollPane defile = new JScrollPane(jPanel1, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Each unit step of the scroll bar moves 16 pixels.
        defile.getVerticalScrollBar().setUnitIncrement(16);
        // The view has the tab's size. With horizontal scrolling off, only the height scrolls.
        defile.setPreferredSize(new Dimension(1260, 660));
        add(defile);
    }

    private AvancePAn choix;
    private AvancePAn droits;
    private AvancePAn objets;
    private AvancePAn pinceau;
    private AvancePAn page;
    private JPanel jPanel1;
    private JPanel jPanel2;
}

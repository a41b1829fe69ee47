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
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;

import ressources2.Ressource;

/**
 * Onglet des profils de supervision : pour le profil et la page de tablette choisis, la page dans
 * son cadre (Tablette), la liste des ressources à glisser sur ses cases et le pinceau.
 */
public class OngletProfil extends OngletWithoutRessource {

    static OngletProfil instance = null;

    public static OngletProfil getInstance() {
        if (instance == null) {
            instance = new OngletProfil();
        }
        return instance;
    }

    // format des pages montrées : la tablette
    static final int FORMAT = 1;

    private OngletProfil() {
        initComponents();
        this.choix.setP(new ChoixPan());
        this.objets.setP(new ObjetsPan());
        this.pinceau.setP(perso);
        this.page.setP(new PagePan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu profils");
        this.choix.getP().reactualisePAN();
        this.objets.getP().reactualisePAN();
        this.page.getP().reactualisePAN();
    }

    final PersoSmart perso = new PersoSmart();
    final JComboBox<String> profil = new JComboBox<>();
    final JComboBox<String> pageTab = new JComboBox<>();
    // vrai pendant le remplissage des listes
    boolean miseAJour = false;

    static FichierIP.PROFIL_CONNEXION getProfil(int i) {
        return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(i);
    }

    /** Choix du profil et de sa page. */
    class ChoixPan extends JPanel implements PanOnglet {

        ChoixPan() {
            ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
            setLayout(new GridBagLayout());
            ajoute(this, new JLabel(bundle.getString("PROFIL : ")), 0, 0, 0);
            ajoute(this, profil, 1, 0, 1);
            ajoute(this, new JLabel(bundle.getString("PAGE : ")), 0, 1, 0);
            ajoute(this, pageTab, 1, 1, 1);
            profil.addActionListener(e -> {
                if (!miseAJour) {
                    remplitPages();
                    page.getP().reactualisePAN();
                }
            });
            pageTab.addActionListener(e -> {
                if (!miseAJour) {
                    page.getP().reactualisePAN();
                }
            });
        }

        @Override
        public void reactualisePAN() {
            miseAJour = true;
            int choisi = Math.max(profil.getSelectedIndex(), 0);
            String[] noms = new String[FichierIP.NB_PROFILS];
            for (int i = 0; i < noms.length; i++) {
                noms[i] = (i + 1) + " [" + getProfil(i).getNom() + "]";
            }
            profil.setModel(new DefaultComboBoxModel<>(noms));
            profil.setSelectedIndex(choisi);
            miseAJour = false;
            remplitPages();
        }

        void remplitPages() {
            miseAJour = true;
            int choisi = Math.max(pageTab.getSelectedIndex(), 0);
            FichierIP.TAB tab = getProfil(profil.getSelectedIndex()).getNavigateur_web().getTab();
            String[] noms = new String[FichierIP.NB_PAGES_TAB];
            for (int i = 0; i < noms.length; i++) {
                noms[i] = (i + 1) + " [" + tab.getPages_tab(i).getNom() + "]";
            }
            pageTab.setModel(new DefaultComboBoxModel<>(noms));
            pageTab.setSelectedIndex(choisi);
            miseAJour = false;
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /** Ressources d'un type d'objet web, à glisser sur une case de la page. */
    class ObjetsPan extends JPanel implements PanOnglet {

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
            ressources.setTransferHandler(new TransferHandler() {
                @Override
                public int getSourceActions(JComponent c) {
                    return COPY;
                }

                @Override
                protected Transferable createTransferable(JComponent c) {
                    Ressource r = ressources.getSelectedValue();
                    return r == null ? null : new StringSelection(MyTransferHandler.getTexteObjet(getType(), r.getIndice()));
                }
            });
        }

        /** type web choisi (le type 0, aucun objet, n'est pas proposé) */
        int getType() {
            return type.getSelectedIndex() + 1;
        }

        @Override
        public void reactualisePAN() {
            int choisi = Math.max(type.getSelectedIndex(), 0);
            type.setModel(new DefaultComboBoxModel<>(MainPrincipal.OBJET_WEB.listAffichage.subList(1, MainPrincipal.OBJET_WEB.listAffichage.size()).toArray(new String[0])));
            type.setSelectedIndex(choisi);
            remplit();
        }

        void remplit() {
            Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(getType());
            ressources.setListData(MainPrincipal.MIB.getRessourceDynamique(c));
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /** La page choisie dans son cadre de tablette. */
    class PagePan extends JPanel implements PanOnglet {

        Tablette tablette;

        PagePan() {
            setLayout(new GridLayout());
        }

        @Override
        public void reactualisePAN() {
            removeAll();
            tablette = new Tablette(true, Math.max(profil.getSelectedIndex(), 0), FORMAT, Math.max(pageTab.getSelectedIndex(), 0), perso);
            add(tablette);
            revalidate();
            repaint();
        }

        @Override
        public void setR(Ressource r) {
        }
    }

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

        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());
        choix.setTitre(bundle.getString("PROFIL ET PAGE"));
        objets.setTitre(bundle.getString("OBJETS À GLISSER SUR LA PAGE"));
        pinceau.setTitre(bundle.getString("PINCEAU"));
        GridBagConstraints gridBagConstraints;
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
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        page.setTitre(bundle.getString("PAGE DU PROFIL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(page, gridBagConstraints);

        add(jPanel1);
    }

    private AvancePAn choix;
    private AvancePAn objets;
    private AvancePAn pinceau;
    private AvancePAn page;
    private JPanel jPanel1;
    private JPanel jPanel2;
}

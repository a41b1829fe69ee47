package _05._01_entree_technique;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SousRessourceAffectee;

/**
 * Vue en lecture seule d'un tableau calculé depuis l'installation (et la ressource reçue), relu à
 * chaque actualisation : contenu commun des cadres de simple consultation.
 */
public class TableauPan extends JPanel implements PanOnglet {

    private final Function<Ressource, Object[][]> lignes;
    private final int largeur;
    private final int nbLignes;
    // hauteur selon le contenu (au plus nbLignes) plutôt que fixe
    private final boolean ajustee;
    private Ressource r;

    public TableauPan(String[] colonnes, Supplier<Object[][]> lignes, int largeur, int nbLignesVisibles) {
        this(colonnes, r -> lignes.get(), largeur, nbLignesVisibles, false);
        // garde sa taille dans un onglet trop petit pour les tailles préférées de ses cadres
        defilement.setMinimumSize(defilement.getPreferredSize());
    }

    private TableauPan(String[] colonnes, Function<Ressource, Object[][]> lignes, int largeur, int nbLignes, boolean ajustee) {
        this.lignes = lignes;
        this.largeur = largeur;
        this.nbLignes = nbLignes;
        this.ajustee = ajustee;
        initComponents(colonnes);
        dimensionne();
    }

    /** les ressources des types donnés : numéro et nom, la technologie qui les pilote quand elles s'affectent, et les colonnes ajoutées */
    @SafeVarargs
    public static TableauPan ressources(Class<? extends Ressource>... types) {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        boolean affectees = true;
        for (Class<? extends Ressource> type : types) {
            affectees &= RessourceAffectee.class.isAssignableFrom(type);
        }
        ArrayList<Function<Ressource, Object>> valeurs = new ArrayList<>();
        if (affectees) {
            valeurs.add(x -> affectation((RessourceAffectee) x));
        }
        ArrayList<String> colonnes = new ArrayList<>();
        colonnes.add(bundle.getString("RESSOURCE"));
        if (affectees) {
            colonnes.add(bundle.getString("AFFECTATION"));
        }
        return new TableauPan(colonnes.toArray(new String[0]), x -> {
            ArrayList<Object[]> l = new ArrayList<>();
            for (Class<? extends Ressource> type : types) {
                for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(type); i++) {
                    Ressource res = MainPrincipal.MIB.getRessources(type, i);
                    Object[] ligne = new Object[valeurs.size() + 1];
                    ligne[0] = res.getText();
                    for (int j = 0; j < valeurs.size(); j++) {
                        ligne[j + 1] = valeurs.get(j).apply(res);
                    }
                    l.add(ligne);
                }
            }
            return l.toArray(new Object[0][]);
        }, 520, 16, true).valeurs(valeurs);
    }

    // colonnes calculées de ressources(...), complétées par ajouteColonne
    private ArrayList<Function<Ressource, Object>> valeurs;

    private TableauPan valeurs(ArrayList<Function<Ressource, Object>> valeurs) {
        this.valeurs = valeurs;
        return this;
    }

    /** colonne de plus d'un tableau de ressources(...) */
    public TableauPan ajouteColonne(String titre, Function<Ressource, Object> valeur) {
        valeurs.add(valeur);
        modele.addColumn(titre);
        return this;
    }

    /** parties affectables de la ressource reçue (elle-même, ses seuils, états, sorties...) et la technologie qui pilote chacune */
    public static TableauPan parties(Function<Ressource, RessourceAffectee[]> parties) {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        TableauPan t = new TableauPan(new String[]{bundle.getString("PARTIE"), bundle.getString("AFFECTATION")}, x -> {
            if (x == null) {
                return new Object[0][];
            }
            RessourceAffectee[] p = parties.apply(x);
            Object[][] l = new Object[p.length][];
            for (int i = 0; i < p.length; i++) {
                l[i] = new Object[]{libelle(p[i]), affectation(p[i])};
            }
            return l;
        }, 340, 14, true);
        t.table.getColumnModel().getColumn(0).setPreferredWidth(240);
        return t;
    }

    /** titre du cadre qui montre les parties affectables */
    public static String titreParties() {
        return ResourceBundle.getBundle("_05/_01_entree_technique/traduction").getString("PARTIES AFFECTABLES");
    }

    /** « aucune », « KNX » ou « EnOcean » : la technologie qui pilote la ressource */
    public static String affectation(RessourceAffectee p) {
        int val = p.getValeurAffectation();
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        if (val == EnumTypeAffectation.KNX.getVal()) {
            return bundle.getString("KNX");
        } else if (val == EnumTypeAffectation.ENOCEAN.getVal()) {
            return bundle.getString("ENOCEAN");
        }
        return bundle.getString("AUCUNE");
    }

    private static String libelle(RessourceAffectee p) {
        if (p instanceof SousRessourceAffectee) {
            return ((SousRessourceAffectee) p).getLibelle();
        }
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(p.getClass()).toUpperCase();
    }

    @Override
    public void reactualisePAN() {
        modele.setRowCount(0);
        for (Object[] ligne : lignes.apply(r)) {
            modele.addRow(ligne);
        }
        dimensionne();
        // l'onglet vient parfois d'être ajouté à la fenêtre : la mise en page est à refaire
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        this.r = r;
        reactualisePAN();
    }

    private void dimensionne() {
        int n = ajustee ? Math.max(1, Math.min(modele.getRowCount(), nbLignes)) : nbLignes;
        table.setPreferredScrollableViewportSize(new Dimension(largeur, n * table.getRowHeight()));
    }

    private void initComponents(String[] colonnes) {
        modele = new DefaultTableModel(colonnes, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(modele);
        table.getTableHeader().setReorderingAllowed(false);
        table.setFillsViewportHeight(true);

        setOpaque(false);
        setLayout(new BorderLayout());
        defilement = new JScrollPane(table);
        add(defilement, BorderLayout.CENTER);
    }

    private JScrollPane defilement;
    private DefaultTableModel modele;
    private JTable table;
}

package _03._01_gen_utilisateur;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumTypeAffectation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.function.Supplier;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Vue en lecture seule d'un tableau calculé depuis l'installation, relu à chaque actualisation
 * (contenu commun des onglets et panneaux de simple consultation du groupe alarme).
 */
public class TableauPan extends JPanel implements PanOnglet {

    private final String[] colonnes;
    private final Supplier<Object[][]> lignes;

    public TableauPan(String[] colonnes, Supplier<Object[][]> lignes, int largeur, int nbLignesVisibles) {
        this.colonnes = colonnes;
        this.lignes = lignes;
        initComponents();
        table.setPreferredScrollableViewportSize(new Dimension(largeur, nbLignesVisibles * table.getRowHeight()));
        // garde sa taille dans un onglet trop petit pour les tailles préférées de ses cadres
        defilement.setMinimumSize(defilement.getPreferredSize());
    }

    @Override
    public void reactualisePAN() {
        table.setModel(new DefaultTableModel(lignes.get(), colonnes) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        // la table valide seulement jusqu'à son défilement : l'onglet tout juste ajouté se relaie aussi
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    /** Technologie qui pilote la ressource : KNX, EnOcean, ou aucune. */
    public static String affectation(RessourceAffectee r) {
        int v = r.getValeurAffectation();
        if (v == EnumTypeAffectation.KNX.getVal()) {
            return "KNX";
        }
        if (v == EnumTypeAffectation.ENOCEAN.getVal()) {
            return "EnOcean";
        }
        return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("AUCUNE");
    }

    private void initComponents() {
        table = new JTable(new DefaultTableModel(new Object[0][], colonnes));
        table.getTableHeader().setReorderingAllowed(false);
        table.setFillsViewportHeight(true);
        setLayout(new BorderLayout());
        defilement = new JScrollPane(table);
        add(defilement, BorderLayout.CENTER);
    }

    private JScrollPane defilement;
    private JTable table;
}

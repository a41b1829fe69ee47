package _05._01_entree_technique;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.function.Function;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SousRessourceAffectee;

/**
 * Parties affectables d'une ressource (elle-même, ses seuils, états, sorties...) et, pour chacune,
 * la technologie qui la pilote. Lecture seule : l'affectation se fait dans les onglets des
 * technologies.
 */
public class PartiesPan extends JPanel implements PanOnglet {

    private final Function<Ressource, RessourceAffectee[]> parties;
    private Ressource r;

    public PartiesPan(Function<Ressource, RessourceAffectee[]> parties) {
        this.parties = parties;
        initComponents();
    }

    /** titre du cadre qui montre ces parties */
    public static String titre() {
        return ResourceBundle.getBundle("_05/_01_entree_technique/traduction").getString("PARTIES AFFECTABLES");
    }

    /** « aucune », « KNX » ou « EnOcean » */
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
        if (r != null) {
            for (RessourceAffectee p : parties.apply(r)) {
                modele.addRow(new Object[]{libelle(p), affectation(p)});
            }
        }
        table.setPreferredScrollableViewportSize(new Dimension(340, Math.max(1, Math.min(modele.getRowCount(), 14)) * table.getRowHeight()));
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        this.r = r;
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        modele = new DefaultTableModel(new Object[]{bundle.getString("PARTIE"), bundle.getString("AFFECTATION")}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(modele);
        table.getTableHeader().setReorderingAllowed(false);
        table.getColumnModel().getColumn(0).setPreferredWidth(240);

        setOpaque(false);
        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    private DefaultTableModel modele;
    private JTable table;
}

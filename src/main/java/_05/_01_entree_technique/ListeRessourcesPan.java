package _05._01_entree_technique;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.function.Function;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Vue d'ensemble, en lecture seule, des ressources de quelques types : chacune avec son numéro et
 * son nom, la technologie qui la pilote quand elle s'affecte, et les colonnes ajoutées.
 */
public class ListeRessourcesPan extends JPanel implements PanOnglet {

    private final Class<? extends Ressource>[] types;
    private final boolean affectees;
    private final ArrayList<Function<Ressource, Object>> colonnes = new ArrayList<>();

    @SafeVarargs
    public ListeRessourcesPan(Class<? extends Ressource>... types) {
        this.types = types;
        boolean b = true;
        for (Class<? extends Ressource> type : types) {
            b &= RessourceAffectee.class.isAssignableFrom(type);
        }
        affectees = b;
        initComponents();
    }

    public ListeRessourcesPan ajouteColonne(String titre, Function<Ressource, Object> valeur) {
        colonnes.add(valeur);
        modele.addColumn(titre);
        return this;
    }

    @Override
    public void reactualisePAN() {
        modele.setRowCount(0);
        for (Class<? extends Ressource> type : types) {
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(type); i++) {
                Ressource r = MainPrincipal.MIB.getRessources(type, i);
                ArrayList<Object> ligne = new ArrayList<>();
                ligne.add(r.getText());
                if (affectees) {
                    ligne.add(PartiesPan.affectation((RessourceAffectee) r));
                }
                for (Function<Ressource, Object> c : colonnes) {
                    ligne.add(c.apply(r));
                }
                modele.addRow(ligne.toArray());
            }
        }
        table.setPreferredScrollableViewportSize(new Dimension(520, Math.max(1, Math.min(modele.getRowCount(), 16)) * table.getRowHeight()));
        // l'onglet vient parfois d'être ajouté à la fenêtre : la mise en page est à refaire
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        modele = new DefaultTableModel(0, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        modele.addColumn(bundle.getString("RESSOURCE"));
        if (affectees) {
            modele.addColumn(bundle.getString("AFFECTATION"));
        }
        table = new JTable(modele);
        table.getTableHeader().setReorderingAllowed(false);

        setOpaque(false);
        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    private DefaultTableModel modele;
    private JTable table;
}

package _02._04_sortieKNX;

import _05._01_entree_technique.PanOnglet;

import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.SortieEIBAnalogiqueV4;

/** Type d'objet KNX d'une sortie analogique KNX : il restreint les sorties universelles de son menu d'affectation. */
public class ObjetKNXPan extends JPanel implements PanOnglet {

    private SortieEIBAnalogiqueV4 sortie;
    // vrai pendant que la liste est relue du paramétrage
    private boolean maj;

    public ObjetKNXPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (sortie != null) {
            maj = true;
            objet.setSelectedIndex(sortie.getObjetKNX() == null ? 0 : sortie.getObjetKNX().ordinal() + 1);
            maj = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        sortie = (SortieEIBAnalogiqueV4) r;
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        objet = new JComboBox<>();
        objet.addItem(bundle.getString("AUCUN"));
        for (EnumObjetKNX o : EnumObjetKNX.values()) {
            objet.addItem(bundle.getString(o.name()));
        }
        objet.addActionListener(e -> {
            if (!maj) {
                sortie.setObjetKNX(objet.getSelectedIndex() == 0 ? null : EnumObjetKNX.values()[objet.getSelectedIndex() - 1]);
            }
        });

        setOpaque(false);
        setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
        add(new JLabel(bundle.getString("OBJET KNX : ")));
        add(objet);
    }

    private JComboBox<String> objet;
}

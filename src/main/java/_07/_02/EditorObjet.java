/*
 * Builds the context menu of one board cell's object. For an empty object the menu holds only a
 * disabled item. Otherwise it offers radio sub-menus for name, state, command and colour, plus the
 * unit when the object's class has conversions. Each choice writes its rank to the object and
 * redraws the cell through objetP. A slider sets transparency live, zone objects get a template
 * dialog, and a last item clears the cell.
 */
package _07._02;

import _07._02.template.ParamTemplate;

import dranonor.MainPrincipal;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSlider;

import ressources2.ZoneV4;

/**
 * Menu contextuel d'un objet du plateau : affichage du nom et de l'état, commande, couleur,
 * transparence, unité, modèle de tuile (zones) et suppression.
 */
public class EditorObjet extends JPopupMenu {

    /**
     * Cell whose object is edited; choix redraws it after every choice.
     */
    final ObjetP objetP;

    public EditorObjet(ObjetP objet) {
        this.objetP = objet;
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        // Early return: for an empty object the constructor stops here, so no other item is added.
        if (objet.objet.isVide()) {
            JMenuItem aucun = new JMenuItem(bundle.getString("AUCUN OBJET"));
            aucun.setEnabled(false);
            add(aucun);
            return;
        }
        add(choix(bundle.getString("NOM"), PersoSmart.traduit(PersoSmart.AFFICHAGES), objet.objet.getAfficheNom(),
                i -> objet.objet.setAfficheNom(i)));
        add(choix(bundle.getString("ÉTAT"), PersoSmart.traduit(PersoSmart.AFFICHAGES), objet.objet.getAfficheStatut(),
                i -> objet.objet.setAfficheStatut(i)));
        // The value of isCommandable is used as the rank into PersoSmart.COMMANDES, and the chosen
        // rank is stored back the same way.
        add(choix(bundle.getString("COMMANDE"), PersoSmart.traduit(PersoSmart.COMMANDES), objet.objet.isCommandable(),
                i -> objet.objet.setCommandable(i)));
        // Colour names follow the enum order, so the stored colour is a rank in
        // COLOR_WEB.values().
        Plateau.COLOR_WEB[] couleurs = Plateau.COLOR_WEB.values();
        String[] noms = new String[couleurs.length];
        for (int i = 0; i < couleurs.length; i++) {
            noms[i] = couleurs[i].toString();
        }
        add(choix(bundle.getString("COULEUR"), noms, objet.objet.getCouleur(), i -> objet.objet.setCouleur(i)));

        JMenu transparence = new JMenu(bundle.getString("TRANSPARENCE"));
        // Range 0 to 255, starting at the object's current transparency.
        JSlider slider = new JSlider(0, 255, objet.objet.getTransparence());
        // Writes and redraws on every change event, including those sent while the knob is being
        // dragged.
        slider.addChangeListener(e -> {
            objet.objet.setTransparence(slider.getValue());
            objet.update(true);
        });
        transparence.add(slider);
        add(transparence);

        // unité de la valeur, pour les types qui en ont plusieurs
        Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(objet.objet.getType());
        // A null map means the object's class has no conversions, so the unit sub-menu is left
        // out.
        HashMap<Integer, String> unites = MainPrincipal.OBJET_WEB.listConversion.get(c);
        if (unites != null) {
            String[] textes = new String[unites.size()];
            int[] valeurs = new int[unites.size()];
            int n = 0;
            // Keys and texts are copied into parallel arrays in the map's iteration order, so menu
            // rank i maps back to valeurs[i].
            for (Map.Entry<Integer, String> e : unites.entrySet()) {
                valeurs[n] = e.getKey();
                textes[n++] = e.getValue();
            }
            // Stays -1 when the current unit is not a key, and then no radio item starts selected.
            // Example: keys {0, 2} and unit 2 give choisi = 1.
            int choisi = -1;
            for (int i = 0; i < valeurs.length; i++) {
                if (valeurs[i] == objet.objet.getConversion_unite()) {
                    choisi = i;
                }
            }
            // The lambda stores the unit key, not the menu rank.
            add(choix(bundle.getString("UNITÉ"), textes, choisi, i -> objet.objet.setConversion_unite(valeurs[i])));
        }

        // les modèles de tuile sont ceux d'un thermostat
        if (c == ZoneV4.class) {
            JMenuItem modele = new JMenuItem(bundle.getString("MODÈLE..."));
            modele.addActionListener(e -> new ParamTemplate(MainPrincipal.MAINFRAME, true, objet.objet, objet).setVisible(true));
            add(modele);
        }

        addSeparator();
        JMenuItem supprimer = new JMenuItem(bundle.getString("SUPPRIMER"));
        // Clears the cell at once, without asking for confirmation.
        supprimer.addActionListener(e -> objet.RAZ());
        add(supprimer);
    }

    /**
     * Callback that receives the rank of the chosen radio item.
     */
    interface Choix {

        void choisi(int valeur);
    }

    /** sous-menu d'un choix parmi textes, la valeur étant le rang du texte */
    private JMenu choix(String titre, String[] textes, int valeur, Choix action) {
        JMenu menu = new JMenu(titre);
        ButtonGroup groupe = new ButtonGroup();
        for (int i = 0; i < textes.length; i++) {
            final int v = i;
            // Item i starts selected when i equals valeur; a value outside 0 to length-1 leaves
            // every item unselected.
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(textes[i], i == valeur);
            item.addActionListener(e -> {
                action.choisi(v);
                // Every choice redraws the cell after the action has stored the value.
                objetP.update(true);
            });
            groupe.add(item);
            menu.add(item);
        }
        return menu;
    }
}

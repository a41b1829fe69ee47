/*
 * Singleton tab listing the IP file's statistics slots that hold a resource, and letting the user
 * add, reassign or clear them. StatPan rebuilds its list from statAssocieeAressource on each
 * refresh, keeping in places the slot index behind each visible row. Each edit writes a code
 * through setStatAssocieeAressource and then reloads the list. getRessource decodes a code into a
 * resource, while adding and reassigning go through a MenuAffectationSortie popup whose callback
 * applies the choice and reloads.
 */
package _08.stats;

import _02._01_02_entree_sortie_filaire.MenuAffectationSortie;
import _02._03_entree_eib.FonctioneibIN;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Onglet des statistiques : les ressources dont la centrale garde l'historique, une par statistique
 * du fichier IP (code de la valeur analogique : indice bits 0-9, type bits 10-15 ; 0 = statistique
 * libre).
 */
public class StatOnglet extends OngletWithoutRessource {

    static StatOnglet instance = null;

    /**
     * Created on first call, then reused.
     */
    public static StatOnglet getInstance() {
        if (instance == null) {
            instance = new StatOnglet();
        }
        return instance;
    }

    private final AvancePAn stats = new AvancePAn();

    private StatOnglet() {
        stats.setTitre(ResourceBundle.getBundle("_08/stats/traduction").getString("STATISTIQUES"));
        stats.setP(new StatPan());
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(stats);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(7, -1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu stats");
        stats.reactualisePAN();
    }

    /** ressource d'une statistique, null si elle est libre ou que son code ne désigne rien */
    static RessourceAffectee getRessource(int code) {
        if (code == 0) {
            return null;
        }
        // Example: code 0x0805 splits into index 5 and type 2.
        return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(Fonction.getBits(code, 0, 10), Fonction.getBits(code, 10, 6));
    }

    private static class StatPan extends JPanel implements PanOnglet {

        private final ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        // place dans le fichier IP de chaque ligne de la liste
        private final List<Integer> places = new ArrayList<Integer>();
        // statistique à choisir au prochain rechargement (celle qu'on vient de créer), -1 sinon
        private int aChoisir = -1;

        StatPan() {
            initComponents();
        }

        /**
         * Fetched at each use rather than cached, so every read follows the installation's current
         * IP file.
         */
        private int[] codes() {
            return Installation.getInstance().getParamIP().statAssocieeAressource;
        }

        @Override
        public void reactualisePAN() {
            // Slot to reselect: a just-created slot comes first, then the slot behind the selected
            // row, otherwise -1. It is kept as a slot rather than a row, because rows shift once
            // places is rebuilt.
            int choix = aChoisir != -1 ? aChoisir : liste.getSelectedIndex() < 0 ? -1 : places.get(liste.getSelectedIndex());
            // Cleared at once so that only the next reload honours a newly created slot.
            aChoisir = -1;
            int[] codes = codes();
            places.clear();
            List<String> lignes = new ArrayList<String>();
            for (int i = 0; i < codes.length; i++) {
                // Free slots are skipped, so rows are not slots. For example, codes {0, 517, 0,
                // 2053} give places [1, 3] and rows labelled 2 and 4.
                if (codes[i] != 0) {
                    RessourceAffectee r = getRessource(codes[i]);
                    places.add(i);
                    lignes.add(MessageFormat.format(bundle.getString("STATISTIQUE {0} : {1}"), i + 1,
                            r == null ? bundle.getString("AUCUNE") : r.getText()));
                }
            }
            liste.setListData(lignes.toArray(new String[0]));
            // indexOf yields -1 when the slot is no longer listed or when nothing is to be chosen.
            liste.setSelectedIndex(places.indexOf(choix));
            // Updates the resource label for whichever row is now selected.
            afficheChoix();
        }

        @Override
        public void setR(Ressource r) {
            // The given resource is not used; the list depends only on the IP file.
            reactualisePAN();
        }

        private void afficheChoix() {
            RessourceAffectee r = liste.getSelectedIndex() < 0 ? null : getRessource(codes()[places.get(liste.getSelectedIndex())]);
            ressource.setText(bundle.getString("RESSOURCE : ") + (r == null ? bundle.getString("AUCUNE") : r.getText()));
        }

        private void menu(JButton b, Consumer<RessourceAffectee> choix) {
            // The popup opens under the button. After the action runs the list reloads, so each
            // choice ends in a refresh even when the action writes nothing.
            new MenuAffectationSortie(false, false, EnumTypeAffectation.AUCUN, r -> {
                choix.accept(r);
                reactualisePAN();
            }).show(b, 0, b.getHeight());
        }

        private void creer() {
            menu(creer, r -> {
                int code = r.getTypeAndIndiceSortieAnal();
                // Code 0 would read as a free slot, so such a choice is dropped, though menu still
                // reloads the list.
                if (code == 0) {
                    return;
                }
                int[] codes = codes();
                // The first free slot wins: codes {517, 0, 0} put the new code in slot 1. That
                // slot is then marked for selection on the reload that follows.
                for (int i = 0; i < codes.length; i++) {
                    if (codes[i] == 0) {
                        Installation.getInstance().getParamIP().setStatAssocieeAressource(i, code);
                        aChoisir = i;
                        return;
                    }
                }
                // Reached only when no slot holds 0.
                Fonction.affichePOPupErreur(bundle.getString("NOMBRE MAXIMUM DE STATISTIQUES ATTEINT"));
            });
        }

        /** place de la statistique choisie, -1 (avec un message) si aucune */
        private int placeChoisie() {
            if (liste.getSelectedIndex() < 0) {
                Fonction.affichePOPupErreur(bundle.getString("AUCUNE RESSOURCE SELECTIONÉE"));
                return -1;
            }
            return places.get(liste.getSelectedIndex());
        }

        private void modifier() {
            int place = placeChoisie();
            if (place != -1) {
                // place is fixed when the button is pressed, so the popup writes that slot even if
                // the selection changes before a resource is picked. A resource whose code is 0
                // frees the slot.
                menu(modifier, r -> Installation.getInstance().getParamIP().setStatAssocieeAressource(place, r.getTypeAndIndiceSortieAnal()));
            }
        }

        private void supprimer() {
            int place = placeChoisie();
            if (place != -1) {
                // Writing 0 frees the slot, and the reload drops its row.
                Installation.getInstance().getParamIP().setStatAssocieeAressource(place, 0);
                reactualisePAN();
            }
        }

        private void initComponents() {
            liste = new JList<String>();
            ressource = new JLabel();
            creer = new JButton(bundle.getString("CRÉER"));
            modifier = new JButton(bundle.getString("MODIFIER"));
            supprimer = new JButton(bundle.getString("SUPPRIMER"));

            setOpaque(false);
            setLayout(new GridBagLayout());
            // Single selection lets placeChoisie work from one row index.
            liste.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            liste.setVisibleRowCount(16);
            // The label follows every selection change, including the ones reactualisePAN makes.
            liste.addListSelectionListener(e -> afficheChoix());
            JScrollPane defile = new JScrollPane(liste);
            defile.setPreferredSize(new java.awt.Dimension(560, 320));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
                        gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            add(defile, gridBagConstraints);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
                        gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 2, 4, 2);
            add(ressource, gridBagConstraints);

            creer.addActionListener(e -> creer());
            modifier.addActionListener(e -> modifier());
            supprimer.addActionListener(e -> supprimer());
            JPanel boutons = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
            boutons.setOpaque(false);
            boutons.add(creer);
            boutons.add(modifier);
            boutons.add(supprimer);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(2, 0, 2, 2);
            add(boutons, gridBagConstraints);
        }

        private JButton creer;
        private JList<String> liste;
        private JButton modifier;
        private JLabel ressource;
        private JButton supprimer;
    }
}

/*
 * Edits the action variables of one resource in a grid: a header row, then one row per variable
 * with a target combo, a resource combo or multi-select list, an action combo and an optional
 * argument spinner. setR stores the resource, and reactualisePAN loads each row from the matching
 * VariableActionV4. All rows share the miseAJour flag. While it is raised, the listeners fired by
 * code-driven widget changes write nothing back. Otherwise each listener writes straight into its
 * row's variable: target and action codes and the range go into bit fields of word 0, the targeted
 * indices into the bitmask of word 1, and the argument into word 2.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;

import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.SortieUniverselleV4;
import ressources2.VariableActionV4;

/**
 * Panneau des variables d'action d'une ressource : une ligne par variable (cible, ressource visée,
 * action, argument). Mot 0 : plage bits 0-3, action bits 7-10, cible bits 11-16 ; mot 1 : un bit
 * par indice visé dans la plage (32 indices par plage) ; mot 2 : argument.
 */
public class VaPan33 extends JPanel implements PanOnglet {

    /**
     * Number of resource indices covered by one range, one bit each in word 1; indice 70 is range
     * 70 / 32 = 2, bit 70 % 32 = 6.
     */
    static final int TAILLE_PLAGE = 32;
    // cibles connues : code de la cible, type de ressource visé, actions (code, libellé)
    static final int[] CODES_CIBLE = {0, 9, SortieUniverselleV4.TYPE};
    /**
     * Parallel to CODES_CIBLE by rank; rank 0 has no resource type, so remplit gives it a
     * one-entry list holding null.
     */
    static final Class[] TYPES_CIBLE = {null, ScenarioV4.class, SortieUniverselleV4.class};
    /**
     * Action codes per target rank, in the order of the labels in ACTIONS: for rank 1, the first
     * label shown is stored as code 3 and the second as code 1.
     */
    static final int[][] CODES_ACTION = {{0}, {3, 1}, {1, 3, 2}};
    /**
     * Bundle keys, turned into labels by traduit each time a row's action combo is refilled.
     */
    static final String[][] ACTIONS = {{"AUCUNE"}, {"LANCEMENT", "LANCEMENT AVEC ASSERVISSEMENT"}, {"ARRÊT", "MARCHE", "VALEUR"}};

    /**
     * Row count; row i edits r.getVariableAction(i), so the resource must offer at least this many
     * variables.
     */
    final int nbVariables;
    // l'argument de chaque variable se règle
    final boolean avecArgument;
    // une variable peut viser plusieurs ressources de la même plage
    final boolean plusieursIndices;
    /**
     * Null until setR is called; while null, reactualisePAN returns at once and the rows have no
     * variable to write to.
     */
    InterfaceRessourceAvecVariableActionV4 r;
    Ligne[] lignes;
    /**
     * Shared by all rows: true while widgets are filled by code, so the listeners triggered by
     * setModel or setSelectedIndex return without touching any variable.
     */
    boolean miseAJour = false;

    /**
     * The flags are fixed for the panel's lifetime, because initComponents builds the grid and its
     * columns from them only once.
     */
    public VaPan33(int nbVariables, boolean avecArgument, boolean plusieursIndices) {
        this.nbVariables = nbVariables;
        this.avecArgument = avecArgument;
        this.plusieursIndices = plusieursIndices;
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r == null) {
            return;
        }
        // Raised around the whole load so the selection changes made by charge are not taken for
        // user edits.
        miseAJour = true;
        for (int i = 0; i < nbVariables; i++) {
            lignes[i].charge(r.getVariableAction(i));
        }
        miseAJour = false;
    }

    @Override
    public void setR(Ressource r) {
        // The resource must implement InterfaceRessourceAvecVariableActionV4, or the cast throws
        // ClassCastException; the rows are reloaded at once.
        this.r = (InterfaceRessourceAvecVariableActionV4) r;
        reactualisePAN();
    }

    /**
     * Maps a stored target code to its rank in CODES_CIBLE; an unknown code falls back to rank 0,
     * so the row shows no target.
     */
    static int rangCible(int code) {
        for (int i = 0; i < CODES_CIBLE.length; i++) {
            if (CODES_CIBLE[i] == code) {
                return i;
            }
        }
        return 0;
    }

    /** Widgets d'une variable d'action. */
    class Ligne {

        final int numero;
        VariableActionV4 va;
        final JComboBox<String> cible = new JComboBox<>();
        final JComboBox<Object> ressource = new JComboBox<>();
        final JList<Object> ressources = new JList<>(new DefaultListModel<>());
        final JComboBox<String> action = new JComboBox<>();
        /**
         * Spans the whole int range with step 1, so its value is always an Integer and the cast in
         * the change listener holds.
         */
        final JSpinner argument = new JSpinner(new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1));

        Ligne(int numero, ResourceBundle bundle) {
            this.numero = numero;
            String[] cibles = new String[CODES_CIBLE.length];
            for (int i = 0; i < cibles.length; i++) {
                // Rank 0 takes its label from the bundle, every other rank the singular name of
                // its resource type.
                cibles[i] = TYPES_CIBLE[i] == null ? bundle.getString("AUCUNE") : MainPrincipal.MIB.getNomTypeRessourceSingulier(TYPES_CIBLE[i]);
            }
            cible.setModel(new DefaultComboBoxModel<>(cibles));
            cible.addActionListener(e -> cibleChoisie());
            ressource.addActionListener(e -> indicesChoisis());
            ressource.setPreferredSize(new Dimension(250, 22));
            ressources.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            ressources.setVisibleRowCount(3);
            // Only the final event of a selection gesture is handled, so dragging across several
            // rows writes the bitmask once.
            ressources.addListSelectionListener(e -> {
                if (!e.getValueIsAdjusting()) {
                    indicesChoisis();
                }
            });
            action.addActionListener(e -> actionChoisie());
            argument.addChangeListener(e -> {
                if (!miseAJour && va != null) {
                    va.setIntRessource(2, (Integer) argument.getValue());
                }
            });
        }

        int getRangCible() {
            // Clamped to 0 so that an empty selection (index -1) still indexes the rank tables.
            return Math.max(cible.getSelectedIndex(), 0);
        }

        /** remplit les listes de ressources et d'actions de la cible choisie */
        void remplit() {
            int rang = getRangCible();
            Object[] liste = TYPES_CIBLE[rang] == null ? new Object[] {null} : MainPrincipal.MIB.getRessourceDynamiqueAvecNull(TYPES_CIBLE[rang]);
            ressource.setModel(new DefaultComboBoxModel<>(liste));
            DefaultListModel<Object> modele = new DefaultListModel<>();
            // Starts at 1, so the list leaves out the first combo entry: list row k is combo item
            // k + 1, and both are resource indice k.
            for (int i = 1; i < liste.length; i++) {
                modele.addElement(liste[i]);
            }
            ressources.setModel(modele);
            action.setModel(new DefaultComboBoxModel<>(traduit(ACTIONS[rang])));
        }

        /**
         * Expects miseAJour to be raised, as reactualisePAN does, so the selections below don't
         * write back into the variable being read.
         */
        void charge(VariableActionV4 va) {
            this.va = va;
            int rang = rangCible(va.getBitsRessource(0, 11, 6));
            cible.setSelectedIndex(rang);
            // Must follow the target selection, since the resource and action models depend on the
            // chosen rank.
            remplit();
            int plage = va.getBitsRessource(0, 0, 4);
            int bits = va.getIntRessource(1);
            ressources.clearSelection();
            ressource.setSelectedIndex(0);
            // Runs from the high bit down, so the combo ends on the lowest targeted indice. For
            // example, range 1 with bits 0b101 selects list rows 32 and 34 and leaves combo item
            // 33 (indice 32) selected.
            for (int b = TAILLE_PLAGE - 1; b >= 0; b--) {
                if ((bits >> b & 1) != 0) {
                    int indice = plage * TAILLE_PLAGE + b;
                    // Bits beyond the number of available resources are not shown, but they stay
                    // in the variable.
                    if (indice + 1 < ressource.getItemCount()) {
                        ressource.setSelectedIndex(indice + 1);
                        ressources.addSelectionInterval(indice, indice);
                    }
                }
            }
            int codeAction = va.getBitsRessource(0, 7, 4);
            action.setSelectedIndex(0);
            // The loop keeps the last matching position; a code missing from the target's table
            // leaves action 0 shown.
            for (int i = 0; i < CODES_ACTION[rang].length; i++) {
                if (CODES_ACTION[rang][i] == codeAction) {
                    action.setSelectedIndex(i);
                }
            }
            argument.setValue(va.getIntRessource(2));
        }

        void cibleChoisie() {
            if (miseAJour || va == null) {
                return;
            }
            int rang = getRangCible();
            // The models are replaced under the flag, so the events they fire don't write the
            // resource or action fields before those are reset below.
            miseAJour = true;
            remplit();
            miseAJour = false;
            // une autre cible : plus de ressource visée, première action de la cible
            va.setBitsRessource(0, 11, 6, CODES_CIBLE[rang]);
            va.setBitsRessource(0, 0, 4, 0);
            va.setIntRessource(1, 0);
            va.setBitsRessource(0, 7, 4, CODES_ACTION[rang][0]);
        }

        void indicesChoisis() {
            if (miseAJour || va == null) {
                return;
            }
            int plage = 0;
            int bits = 0;
            if (plusieursIndices) {
                int[] choix = ressources.getSelectedIndices();
                if (choix.length > 0) {
                    // les indices visés sont ceux de la plage du premier choisi
                    plage = choix[0] / TAILLE_PLAGE;
                    for (int indice : choix) {
                        if (indice / TAILLE_PLAGE == plage) {
                            bits |= 1 << (indice % TAILLE_PLAGE);
                        }
                    }
                }
            } else if (ressource.getSelectedItem() instanceof Ressource) {
                // Uses the resource's own indice, not its position in the combo.
                int indice = ((Ressource) ressource.getSelectedItem()).getIndice();
                plage = indice / TAILLE_PLAGE;
                bits = 1 << (indice % TAILLE_PLAGE);
            }
            va.setBitsRessource(0, 0, 4, plage);
            va.setIntRessource(1, bits);
        }

        void actionChoisie() {
            // Index -1 happens while a model is replaced or empty; nothing is written then.
            if (miseAJour || va == null || action.getSelectedIndex() < 0) {
                return;
            }
            va.setBitsRessource(0, 7, 4, CODES_ACTION[getRangCible()][action.getSelectedIndex()]);
        }
    }

    /**
     * Each key is looked up in the _variableAction/traduction bundle; a missing key throws
     * MissingResourceException.
     */
    private static String[] traduit(String[] cles) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        String[] textes = new String[cles.length];
        for (int i = 0; i < cles.length; i++) {
            textes[i] = bundle.getString(cles[i]);
        }
        return textes;
    }

    /**
     * Each cell fills its column horizontally, aligned left, with 2 pixels of vertical and 4 of
     * horizontal margin.
     */
    private void ajoute(JComponent c, int x, int y) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 4, 2, 4);
        add(c, gridBagConstraints);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setLayout(new GridBagLayout());
        ajoute(new JLabel(bundle.getString("N°")), 0, 0);
        ajoute(new JLabel(bundle.getString("CIBLE")), 1, 0);
        ajoute(new JLabel(bundle.getString("RESSOURCE")), 2, 0);
        ajoute(new JLabel(bundle.getString("ACTION")), 3, 0);
        if (avecArgument) {
            ajoute(new JLabel(bundle.getString("ARGUMENT")), 4, 0);
        }
        lignes = new Ligne[nbVariables];
        for (int i = 0; i < nbVariables; i++) {
            Ligne l = new Ligne(i, bundle);
            lignes[i] = l;
            ajoute(new JLabel(String.valueOf(i + 1)), 0, i + 1);
            ajoute(l.cible, 1, i + 1);
            // In multi-index mode the list goes in a scroll pane (three visible rows); otherwise
            // the single combo is placed.
            ajoute(plusieursIndices ? new JScrollPane(l.ressources) : l.ressource, 2, i + 1);
            ajoute(l.action, 3, i + 1);
            if (avecArgument) {
                ajoute(l.argument, 4, i + 1);
            }
        }
    }
}

/*
 * Edits one CompteurV4: its source, picked through a ChoixAffectation popup, and its mode and
 * unit, chosen in two combo boxes that share CompteurPan's key arrays. reactualisePAN reloads
 * everything under the maj flag, so the selections it makes are not written back. User choices go
 * to setSource, setModeFonctionnement and setUNITE.
 */
package _05._07_compteur_universel;

import _02._01_02_entree_sortie_filaire.ChoixAffectation;
import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _05._01_entree_technique.PanOnglet;

import _internalTool2.MenuItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import ressources2.CompteurV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Source, mode de fonctionnement et unité d'un compteur universel. Un compteur que pilote une
 * entrée (EnOcean ou KNX) n'a pas de source ; une entrée EnOcean tient de son profil le mode et
 * l'unité, alors en lecture seule. Sinon l'état compté est choisi dans le menu des compteurs.
 */
public class SourceCompteurPan extends JPanel implements PanOnglet {

    private CompteurV4 r;
    // vrai pendant que les listes sont relues du paramétrage
    private boolean maj;

    public SourceCompteurPan() {
        initComponents();
    }

    /**
     * Builds the popup of resources a counter can count. The listener is installed first; clicking
     * an item then hands that item's RessourceAffectee to choix.
     */
    private static JPopupMenu menu(Consumer<RessourceAffectee> choix) {
        MenuAffectationAbstarctNew m = new MenuAffectationAbstarctNew();
        m.mouseEcouteur = e -> choix.accept(((MenuItem) e.getSource()).getRessource());
        m.initPopUp();
        m.ajouteForCPTBoucleEtatAlarmeOnly();
        m.ajouteForCPTEntreeTechSEUIL();
        m.ajouteForCPTSortieUniverselleEtat(false);
        m.ajouteForCPTLabelEtat();
        m.ajouteForCPTSortieCumulus();
        m.ajouteForCPTZoneSortieClimChauff();
        m.ajouteForCPTSondeTEMPMeteoSeuil();
        m.ajouteForCPTVanne3VoieEtatForCompteur();
        return m;
    }

    @Override
    public void reactualisePAN() {
        if (r == null) {
            return;
        }
        // Only -1 counts as unlinked; any other value is treated as an EnOcean link.
        boolean enOcean = r.isAffecteeLien() != -1;
        maj = true;
        // The source row is hidden for an EnOcean or KNX link but still refreshed. Only the
        // EnOcean case also locks mode and unit, so a KNX-linked counter keeps them editable.
        source.setVisible(!enOcean && !r.isAffecteeLienEntreeKNX());
        source.affiche(r.getSource());
        // An ordinal at or beyond the list size makes setSelectedIndex throw
        // IllegalArgumentException.
        mode.setSelectedIndex(r.getModeFonctionnement().ordinal());
        unite.setSelectedIndex(r.getUNITE().ordinal());
        mode.setEnabled(!enOcean);
        unite.setEnabled(!enOcean);
        maj = false;
    }

    @Override
    public void setR(Ressource r) {
        this.r = (CompteurV4) r;
        reactualisePAN();
    }

    /**
     * Places one labelled row at gridy y: the label in the first free column, and the list at
     * column 1 taking the spare width. Changing the constraints after the first add is fine
     * because GridBagLayout copies them when a component is added.
     */
    private void ajoute(JLabel libelle, JComboBox<String> liste, int y) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(libelle, gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 1.0;
        add(liste, gridBagConstraints);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_07_compteur_universel/traduction");
        // The setter lambda reads r when the pick happens, so it targets the counter most recently
        // passed to setR.
        source = new ChoixAffectation(bundle.getString("SOURCE : "), SourceCompteurPan::menu, x -> r.setSource(x), this::reactualisePAN);
        mode = new JComboBox<>();
        unite = new JComboBox<>();
        for (String m : CompteurPan.MODES) {
            mode.addItem(bundle.getString(m));
        }
        for (String u : CompteurPan.UNITES) {
            unite.addItem(bundle.getString(u));
        }
        mode.addActionListener(e -> {
            if (!maj) {
                r.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.values()[mode.getSelectedIndex()]);
            }
        });
        unite.addActionListener(e -> {
            if (!maj) {
                r.setUNITE(CompteurV4.EnumUnite.values()[unite.getSelectedIndex()]);
            }
        });

        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The source spans both columns and stretches across them. Being added first with the
        // default gridy, it sits above rows 1 and 2.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(source, gridBagConstraints);
        ajoute(new JLabel(bundle.getString("MODE DE FONCTIONNEMENT : ")), mode, 1);
        ajoute(new JLabel(bundle.getString("UNITÉ : ")), unite, 2);
    }

    private JComboBox<String> mode;
    private ChoixAffectation source;
    private JComboBox<String> unite;
}

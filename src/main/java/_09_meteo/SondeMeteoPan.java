/*
 * Shared panel of the weather tabs: it extends the resource chooser with a list of where the
 * chosen probe is used. cadre wraps one in a titled frame with help. On each refresh,
 * actualiseOnglet lets the chooser update first, then fills the list from utilisations.
 * utilisations looks at the EnOcean input, every output type in SORTIES and each UD's outputs, and
 * through ajoute keeps only those tied to the probe or one of its three thresholds.
 */
package _09_meteo;

import _05._01_entree_technique.ChoixRessourcePan;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import ressources2.EntreeEnOcean;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SondeAvecSeuils;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieEnOceanTOR;
import ressources2.SortieFilaireAnalV4;
import ressources2.SortieFilaireTORV4;
import ressources2.SortieX10V4;
import ressources2.UDV4;

/**
 * Panneau commun des onglets météo : choix de la sonde, son nom, et où elle sert (l'entrée EnOcean
 * qui la donne, les sorties que commandent sa valeur ou ses seuils).
 */
public class SondeMeteoPan extends ChoixRessourcePan {

    /**
     * Output types scanned in this order by utilisations; each resource of these types is cast to
     * RessourceAffectationEntree, so a type added here must implement it.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Ressource>[] SORTIES = new Class[] {SortieFilaireTORV4.class, SortieFilaireAnalV4.class,
        SortieEIBTORV4.class, SortieEIBAnalogiqueV4.class, SortieEIBTexteV4.class, SortieX10V4.class, SortieEnOceanTOR.class, SortieEnOceanAnal.class};

    public SondeMeteoPan(Class<? extends SondeAvecSeuils> type) {
        super(type);
        initComponents();
    }

    /** cadre d'un onglet météo : la sonde du type, avec l'aide donnée */
    public static AvancePAn cadre(Class<? extends SondeAvecSeuils> type, EnumerationAide aide) {
        AvancePAn p = new AvancePAn();
        p.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(type));
        p.setAide(aide);
        p.setAideVisible(true);
        p.setP(new SondeMeteoPan(type));
        return p;
    }

    @Override
    public void actualiseOnglet() {
        super.actualiseOnglet();
        // Read after the inherited refresh so the list follows the probe now selected; with no
        // probe the list holds only the AUCUNE text.
        SondeAvecSeuils s = (SondeAvecSeuils) getRessourceActuelle();
        List<String> l = s == null ? new ArrayList<String>() : utilisations(s);
        if (l.isEmpty()) {
            l.add(ResourceBundle.getBundle("_09_meteo/traduction").getString("AUCUNE"));
        }
        liste.setListData(l.toArray(new String[0]));
    }

    /** entrée EnOcean qui donne la sonde, puis chaque sortie commandée par sa valeur ou un seuil */
    public static List<String> utilisations(SondeAvecSeuils s) {
        List<String> l = new ArrayList<String>();
        // -1 means no EnOcean input gives this probe; any other value is the index of that input.
        int entree = s.isAffecteeLien();
        if (entree != -1) {
            l.add(MainPrincipal.MIB.getRessources(EntreeEnOcean.class, entree).getText());
        }
        // The probe and its three thresholds are the values an output may be assigned; List.of
        // rejects null elements, so each threshold must be non-null here.
        List<RessourceAffectee> parties = List.of(s, s.getSeuil1(), s.getSeuil2(), s.getSeuil3());
        for (Class<? extends Ressource> t : SORTIES) {
            for (Ressource o : MainPrincipal.MIB.getRessourceDynamique(t)) {
                ajoute(l, parties, o.getText(), ((RessourceAffectationEntree) o).getRessourceAffecte());
            }
        }
        for (Ressource o : MainPrincipal.MIB.getRessourceDynamique(UDV4.class)) {
            FichierParametrageVaruna4.PARAM_UD p = Installation.getInstance().getParamARM().param_UD[o.getIndice()];
            // Each UD adds one candidate per TOR output with a 1-based number, e.g. with 2 outputs
            // "UD1 : 1" and "UD1 : 2", then its analog output under its bare name.
            for (int i = 0; i < FichierParametrageVaruna4.NB_UD_SORTIE_TOR; i++) {
                ajoute(l, parties, o.getText() + " : " + (i + 1), p.getRessourceAffecteSortieTOR(i));
            }
            ajoute(l, parties, o.getText(), p.getRessourceAffecteSortieAnal());
        }
        return l;
    }

    private static void ajoute(List<String> l, List<RessourceAffectee> parties, String sortie, RessourceAffectee a) {
        // Outputs with no assignment are skipped; contains matches by equals, and a match adds the
        // short text, an arrow, then the output's text.
        if (a != null && parties.contains(a)) {
            l.add(a.getTextCourt() + " \u2192 " + sortie);
        }
    }

    private void initComponents() {
        liste = new JList<String>();
        JScrollPane defile = new JScrollPane(liste);
        ajouteSous(new JLabel(ResourceBundle.getBundle("_09_meteo/traduction").getString("UTILISATIONS : ")), GridBagConstraints.NONE, new Insets(8, 2, 2, 2));
        defile.setPreferredSize(new Dimension(520, 160));
        ajouteSous(defile, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2));
    }

    private JList<String> liste;
}

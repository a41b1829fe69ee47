/*
 * Builds, once at construction, three lists indexed by web object type and a map of unit labels.
 * Index 0 is the empty slot. Each type() call then appends a class, its display name and its
 * placeholder text together, so the order of the type() calls decides each class's number.
 * Inserting or moving a call renumbers every later type. getType does the reverse lookup from
 * class to number.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.EntreeTechniqueV4;
import ressources2.GirouetteV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.HygrometrieV4;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleV4;
import ressources2.TimerV4;
import ressources2.UVV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Tables des types d'objets web : libellés, classes de ressource et conversions d'unité.
 * Le type d'un objet d'une page (FichierIP.OBJET, 8 bits) est son rang dans ces listes ; le type 0
 * n'a pas de ressource (case libre).
 */
public class RessourceObjetWEB
{
    public List<String> listAffichage;

    /**
     * Index 0 holds null, and ObjetWeb.getRessource answers a null class with no resource.
     */
    public List<Class> listTypeWeb;

    /**
     * Keyed by resource class, then by the ordinal of CompteurV4.EnumUnite; only the two counter
     * classes have an entry.
     */
    public Map<Class, HashMap<Integer, String>> listConversion;

    /** texte montré à la place de la valeur de l'objet, par type */
    List<String> listDescriptif;

    public RessourceObjetWEB()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02_objet_web/traduction");
        listAffichage = new ArrayList<>();
        listTypeWeb = new ArrayList<>();
        listDescriptif = new ArrayList<>();
        listConversion = new HashMap<>();

        // Each list gets one entry here and one per type() call, which keeps all three the same
        // length so one index means one type everywhere.
        listTypeWeb.add(null);
        listAffichage.add(bundle.getString("AUCUN OBJET"));
        listDescriptif.add("");

        String etat = bundle.getString("ÉTAT");
        String temperature = "XX,X °C";
        String valeur = "XXXX";
        // Numbering follows the call order: ZoneV4 is 1, SortieUniverselleV4 2, CompteurV4 8,
        // CptGeneral 9, down to UVV4 at 23.
        type(ZoneV4.class, temperature);
        type(SortieUniverselleV4.class, etat);
        type(GroupeSortieUniverselleV4.class, etat);
        type(EntreeTechniqueV4.class, valeur);
        type(GroupeTechniqueV4.class, etat);
        type(GroupeV4.class, etat);
        type(ScenarioV4.class, etat);
        type(CompteurV4.class, valeur);
        type(CptGeneral.class, valeur);
        type(LabelLogiqueV4.class, etat);
        type(MemoireAnalogiqueV4.class, valeur);
        type(TimerV4.class, etat);
        type(VanneV4.class, temperature);
        type(SondeExterieurV4.class, temperature);
        type(CelluleCrepusculaireV4.class, valeur);
        type(HygrometrieV4.class, "XX %");
        type(AnemometreV4Inst.class, "XX,X m/s");
        type(AnemometreV4Moyenne.class, "XX,X m/s");
        type(GirouetteV4.class, valeur);
        type(PluviometreRain.class, valeur);
        type(PluviometreTotal.class, valeur);
        type(PollutionV4.class, "XXX ppm");
        type(UVV4.class, valeur);

        // les compteurs s'affichent dans l'unité choisie pour l'objet (rang dans EnumUnite)
        HashMap<Integer, String> unites = new HashMap<>();
        unites.put(CompteurV4.EnumUnite.SANS_UNITE_index.ordinal(), bundle.getString("SANS UNITÉ"));
        unites.put(CompteurV4.EnumUnite.WH.ordinal(), "Wh");
        unites.put(CompteurV4.EnumUnite.KWH.ordinal(), "kWh");
        unites.put(CompteurV4.EnumUnite.M3.ordinal(), "m3");
        listConversion.put(CompteurV4.class, unites);
        // Both counter classes share this one map instance, so a change made through either key
        // shows for both.
        listConversion.put(CptGeneral.class, unites);
    }

    private void type(Class<? extends Ressource> c, String descriptif)
    {
        listTypeWeb.add(c);
        // The display name comes from the resource registry, unlike index 0, whose text comes from
        // the bundle.
        listAffichage.add(MainPrincipal.MIB.getNomTypeRessourceSingulier(c));
        listDescriptif.add(descriptif);
    }

    /** rang du type de ressource c dans les listes, -1 s'il n'est pas un objet web */
    public int getType(Class c)
    {
        // The null check is needed because index 0 holds null, so indexOf(null) would return 0.
        // indexOf matches the exact class, so a subclass of a listed class gives -1.
        return c == null ? -1 : listTypeWeb.indexOf(c);
    }
}

/*
 * Builds, for each resource type, a list of resource objects and a table of singular and plural
 * display names, then answers count, lookup and name queries from them. Most lists take their
 * types and counts from the parameter table, and each element is built through the type's public
 * int constructor with its own position. A few types get a single object built by hand or a fixed
 * count, and the mains-presence object is swapped into the system alarm list. Names are stored as
 * translation keys and are only translated when read.
 */
package appareil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import ressources2.*;

/**
 * Liste des ressources de la centrale, par type (MainPrincipal.MIB). Les nombres viennent de la table de
 * FichierParametrageVaruna4 ; les types sans mots propres ont ici leur nombre.
 */
public class RessourcesVaruna4 {

    /** lecteurs de sortie : emplacements 24 à 29 de la table des gâches */
    public static final int NB_LECTEURS_SORTIE = 6;
    /** place de la présence secteur dans la liste des alarmes système */
    public static final int INDICE_MANQUE_SECTEUR = 2;

    /**
     * Position in a list equals the index given to the int constructor, so getRessources(type, i)
     * returns the object built with i. The system alarm list is the exception once the
     * mains-presence swap has run.
     */
    private final HashMap<Class<? extends Ressource>, ArrayList<Ressource>> map = new HashMap<Class<? extends Ressource>, ArrayList<Ressource>>();
    /**
     * Index 0 holds the singular key and index 1 the plural key; getNomTypeRessourceSingulier and
     * getNomTypeRessourcePluriel read them in that order.
     */
    private final HashMap<Class<?>, String[]> noms = new HashMap<Class<?>, String[]>();

    public RessourcesVaruna4() {
        for (Class<? extends Ressource> type : FichierParametrageVaruna4.getTypes()) {
            // These two types are built by hand further down instead of through the int
            // constructor that ajoute uses.
            if (type != ManqueSecteurV4.class && type != ModeEnergie.class) {
                ajoute(type, FichierParametrageVaruna4.getNombre(type));
            }
        }
        // la présence secteur (indice 15) est rangée parmi les alarmes système, le défaut qu'elle déplace prend sa place
        ManqueSecteurV4 secteur = new ManqueSecteurV4();
        // The inner set runs first: it puts the mains-presence object at position 2 and returns
        // the object that was there. The outer set then stores that object at secteur.getIndice().
        // With an index of 15, the old slot-2 alarm moves to 15, and whatever was at 15 is
        // overwritten. Both positions must already exist in the list, or set throws
        // IndexOutOfBoundsException.
        map.get(AlarmeSysteme.class).set(secteur.getIndice(), map.get(AlarmeSysteme.class).set(INDICE_MANQUE_SECTEUR, secteur));
        // Each call from here on goes through map.put, so it replaces any list the loop built for
        // the same type, and these hand-set contents take precedence.
        ajoute(ModeEnergie.class, new ModeEnergie(0, null));
        ajoute(ModeEnergieEnumKNX.class, new ModeEnergieEnumKNX());
        ajoute(CentraleV4.class, new CentraleV4());
        ajoute(PartitionLED.class, new PartitionLED());
        // Integer division: 9 universal outputs give 4 B8R shutters, and the remainder is ignored.
        ajoute(SortieUniverselleB8R.class, FichierParametrageVaruna4.getNombre(SortieUniverselleV4.class) / 2);
        ajoute(LecteursDeSortie.class, NB_LECTEURS_SORTIE);
        ajoute(LecteursDeSortieReseau.class, NB_LECTEURS_SORTIE);
        // Names are filled last, so name lookups are only meaningful once the constructor has
        // returned.
        initNoms();
    }

    /**
     * Builds nombre objects, each constructed with its own position 0..nombre-1. A count of zero
     * or less stores an empty list: the type then reports 0 resources, but it is still present in
     * the map.
     */
    private void ajoute(Class<? extends Ressource> type, int nombre) {
        ArrayList<Ressource> l = new ArrayList<Ressource>();
        try {
            for (int i = 0; i < nombre; i++) {
                // getConstructor only finds a public constructor taking exactly one int.
                l.add(type.getConstructor(int.class).newInstance(i));
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure aborts the whole constructor, and the exception message names
            // the type that failed.
            throw new IllegalStateException(type.getName(), e);
        }
        map.put(type, l);
    }

    /**
     * Stores a one-element list, so the type counts as exactly one resource, at index 0.
     */
    private void ajoute(Class<? extends Ressource> type, Ressource r) {
        ArrayList<Ressource> l = new ArrayList<Ressource>();
        l.add(r);
        map.put(type, l);
    }

    private void nom(Class<?> type, String singulier, String pluriel) {
        noms.put(type, new String[] { singulier, pluriel });
    }

    /**
     * Each label is also a key of the appareil/traduction bundle, and a key the bundle lacks is
     * displayed exactly as written here. Types whose singular and plural are the same give
     * identical text for both.
     */
    private void initNoms() {
        nom(APIndividuelle.class, "AP individuelle", "AP individuelles");
        nom(AP_UC.class, "AP centrale", "AP centrale");
        nom(AcquittementAlarmeV4.class, "Acquittement alarme", "Acquittements alarme");
        nom(AlarmeSysteme.class, "Défaut général", "Défauts généraux");
        nom(AnemometreV4Inst.class, "Anémomètre instantané", "Anémomètres instantanés");
        nom(AnemometreV4Moyenne.class, "Anémomètre moyen", "Anémomètres moyens");
        nom(AsservissementPrimaireV4.class, "Asservissement primaire", "Asservissements primaires");
        nom(BoucleSurveillanceV4.class, "Boucle de surveillance", "Boucles de surveillance");
        nom(Buzzer.class, "Buzzer", "Buzzers");
        nom(CelluleCrepusculaireV4.class, "Sonde luminosité", "Sondes luminosité");
        nom(CentraleV4.class, "Centrale", "Centrales");
        nom(ClavierRadio.class, "Clavier radio", "Claviers radio");
        nom(CompteurGroupe.class, "Groupe compteurs", "Groupes compteurs");
        nom(CompteurV4.class, "Compteur universel", "Compteurs universels");
        nom(CptGeneral.class, "Compteur général", "Compteurs généraux");
        nom(CumulusV4.class, "Cumulus", "Cumulus");
        nom(DateV4.class, "Date", "Dates");
        nom(DelestageV4.class, "Délestage", "Délestages");
        nom(DiversCA.class, "Divers contrôle d'accès", "Divers contrôle d'accès");
        nom(EntreeEIBV4.class, "Entrée KNX", "Entrées KNX");
        nom(EntreeEnOcean.class, "Entrée EnOcean", "Entrées EnOcean");
        nom(EntreeTechniqueV4.class, "Entrée technique", "Entrées techniques");
        nom(FrappeCodeAcces.class, "Frappe code d'accès", "Frappes code d'accès");
        nom(GacheV4.class, "Gâche", "Gâches");
        nom(GirouetteV4.class, "Girouette", "Girouettes");
        nom(GroupePage.class, "Groupe de pages", "Groupes de pages");
        nom(GroupeSortieUniverselleV4.class, "Groupe sorties universelles", "Groupes sorties universelles");
        nom(GroupeTechniqueV4.class, "Groupe entrées techniques", "Groupes entrées techniques");
        nom(GroupeV4.class, "Groupe", "Groupes");
        nom(HeureV4.class, "Heure", "Heures");
        nom(HygrometrieV4.class, "Hygromètre", "Hygromètres");
        nom(LabelLogiqueV4.class, "Label logique", "Labels logiques");
        nom(LecteursDeSortie.class, "Lecteur de sortie", "Lecteurs de sortie");
        nom(LecteursDeSortieReseau.class, "Lecteur de sortie réseau", "Lecteurs de sortie réseau");
        nom(ManqueSecteurV4.class, "Présence secteur", "Présence secteur");
        nom(MemoireAnalogiqueV4.class, "Mémoire analogique", "Mémoires analogiques");
        nom(ModeEnergie.class, "Mode énergie", "Modes énergie");
        nom(ModeEnergieETE_Absence.class, "Mode été absence", "Modes été absence");
        nom(ModeEnergieEnumKNX.class, "Mode énergie KNX", "Modes énergie KNX");
        nom(ModeEnergieEteV4.class, "Mode été", "Modes été");
        nom(ModeEnergieHiverV4.class, "Mode hiver", "Modes hiver");
        nom(ModeEnergieHiver_Absence.class, "Mode hiver absence", "Modes hiver absence");
        nom(ModeEnergieHorsGelV4.class, "Mode hors gel", "Modes hors gel");
        nom(PartitionLED.class, "Partition LED", "Partitions LED");
        nom(PeripheriqueControle.class, "Lecteur/clavier", "Lecteurs/claviers");
        nom(PhaseSecteurV4.class, "Phase secteur", "Phases secteur");
        nom(PluviometreRain.class, "Pluviomètre (mm/h)", "Pluviomètres (mm/h)");
        nom(PluviometreTotal.class, "Pluviomètre (total)", "Pluviomètres (total)");
        nom(PollutionV4.class, "Sonde pollution", "Sondes pollution");
        nom(ProfilConnexionV4.class, "Profil de connexion", "Profils de connexion");
        nom(ProfilTemporelV4.class, "Profil temporel", "Profils temporels");
        nom(ScenarioDernier.class, "Dernier scénario", "Derniers scénarios");
        nom(ScenarioV4.class, "Scénario", "Scénarios");
        nom(SceneHestia.class, "Scène réseau", "Scènes réseau");
        nom(SceneKNX.class, "Scène KNX", "Scènes KNX");
        nom(SireneGroupe.class, "Sirène de groupe", "Sirènes de groupe");
        nom(SireneSystemeExterieureV4.class, "Sirène extérieure", "Sirènes extérieures");
        nom(SireneSystemeInterieureV4.class, "Sirène intérieure", "Sirènes intérieures");
        nom(SondeExterieurV4.class, "Sonde extérieure", "Sondes extérieures");
        nom(SortieEIBAnalogiqueV4.class, "Sortie KNX analogique", "Sorties KNX analogiques");
        nom(SortieEIBTORV4.class, "Sortie KNX TOR", "Sorties KNX TOR");
        nom(SortieEIBTexteV4.class, "Sortie KNX texte", "Sorties KNX texte");
        nom(SortieEnOceanAnal.class, "Sortie EnOcean analogique", "Sorties EnOcean analogiques");
        nom(SortieEnOceanTOR.class, "Sortie EnOcean TOR", "Sorties EnOcean TOR");
        nom(SortieFilaireAnalV4.class, "Sortie filaire analogique", "Sorties filaires analogiques");
        nom(SortieFilaireTORV4.class, "Sortie filaire TOR", "Sorties filaires TOR");
        nom(SortieUniverselleB8R.class, "Volet B8R", "Volets B8R");
        nom(SortieUniverselleV4.class, "Sortie universelle", "Sorties universelles");
        nom(SortieX10V4.class, "Sortie X10", "Sorties X10");
        nom(TableauEnergie.class, "Tableau énergétique", "Tableaux énergétiques");
        nom(TarifEDF.class, "Tarif EDF", "Tarifs EDF");
        nom(TimerV4.class, "Timer", "Timers");
        nom(UDV4.class, "UD", "UD");
        nom(UVV4.class, "Sonde UV", "Sondes UV");
        nom(UtilisateurV4.class, "Utilisateur", "Utilisateurs");
        nom(VanneV4.class, "Vanne 3 voies / dalle élect.", "Vannes 3 voies / dalles élect.");
        nom(VariableActionCommuneAPV4.class, "Variable d'action commune AP", "Variables d'action communes AP");
        nom(VariableActionV4.class, "Variable d'action", "Variables d'action");
        nom(VideV4.class, "Aucune", "Aucune");
        nom(ZoneV4.class, "Zone d'énergie", "Zones d'énergie");
    }

    /** noms du type, sinon de sa classe mère ou de la classe qui le contient (valeurs imbriquées) */
    private String[] getNoms(Class<?> type) {
        // Walks from the type up through its superclasses. At each level the class itself is
        // checked before its immediate enclosing class, so a type's own entry beats both its outer
        // class and its parents.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (noms.containsKey(c)) {
                return noms.get(c);
            }
            // Only the directly enclosing class is checked, not classes further out.
            if (c.getEnclosingClass() != null && noms.containsKey(c.getEnclosingClass())) {
                return noms.get(c.getEnclosingClass());
            }
        }
        // With no entry anywhere in the chain, both forms fall back to the simple class name,
        // which is then passed to traduit like any other key.
        return new String[] { type.getSimpleName(), type.getSimpleName() };
    }

    private static String traduit(String cle) {
        ResourceBundle b = ResourceBundle.getBundle("appareil/traduction");
        // A missing key returns the key itself. A missing bundle makes getBundle throw
        // MissingResourceException.
        return b.containsKey(cle) ? b.getString(cle) : cle;
    }

    /** titre d'onglet : groupe i = (i+1)*100, son sous-onglet j = (i+1)*100 + j+1 */
    public String getNomOnglet(int numero) {
        // For example, the third sub-tab of the second group is (1+1)*100 + 2+1 = 203, giving key
        // "onglet203".
        return traduit("onglet" + numero);
    }

    /**
     * Returns the internal map itself, so any change a caller makes to it or to its lists changes
     * what every other method sees.
     */
    public HashMap<Class<? extends Ressource>, ArrayList<Ressource>> getMAP() {
        return map;
    }

    public Ressource getRessources(Class<? extends Ressource> type, int indice) {
        // A type absent from the map gives a NullPointerException; an index outside the list gives
        // IndexOutOfBoundsException.
        return map.get(type).get(indice);
    }

    public int getNombreRessource(Class<? extends Ressource> type) {
        ArrayList<Ressource> l = map.get(type);
        // An unknown type counts as 0 instead of failing.
        return l == null ? 0 : l.size();
    }

    public int getNbMaxRessource(Class<? extends Ressource> type) {
        // Lists never grow after construction, so the maximum is the current count.
        return getNombreRessource(type);
    }

    public String getNomTypeRessourcePluriel(Class<? extends Ressource> type) {
        // Goes through getNoms, so a subclass or nested class without its own entry takes its
        // parent's or outer class's name.
        return traduit(getNoms(type)[1]);
    }

    public String getNomTypeRessourceSingulier(Class<? extends Ressource> type) {
        return traduit(getNoms(type)[0]);
    }

    public Ressource[] getRessourceDynamique(Class<? extends Ressource> type) {
        ArrayList<Ressource> l = map.get(type);
        // A fresh array on every call, so changes to it do not reach the internal list. An unknown
        // type gives an empty array.
        return l == null ? new Ressource[0] : l.toArray(new Ressource[0]);
    }

    /** la même liste précédée de null (choix « aucun ») */
    public Ressource[] getRessourceDynamiqueAvecNull(Class<? extends Ressource> type) {
        Ressource[] t = getRessourceDynamique(type);
        Ressource[] res = new Ressource[t.length + 1];
        // Entries shift by one, so slot 0 stays null. For example, 3 resources give [null, r0, r1,
        // r2].
        System.arraycopy(t, 0, res, 1, t.length);
        return res;
    }
}

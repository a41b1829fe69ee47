/*
 * Maps a fixed-size little-endian byte image of the central unit's parameters onto typed word and
 * name accessors. A static table, filled once at class initialisation, lays out one block per
 * resource type or named table back to back and records where each block's words and names start.
 * Every accessor turns a key, an element index and a word number into a byte offset through that
 * table. Writes go through a compare-then-store path that marks the installation's save as unsaved
 * only when bytes actually change, and per-UD helper objects built in the constructor work on the
 * same shared image.
 */
package appareil;

import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import _internalTool2.Fonction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ressources2.*;

/**
 * Image des paramètres de la centrale : 134 pages de 2048 octets, soit 512 mots de 32 bits par page.
 * Les mots sont rangés en petit-boutiste (little-endian) : le mot k occupe les octets 4k à 4k+3, octet de
 * poids faible en premier. Les noms sont des chaînes ISO-8859-1 de LONGUEUR_NOM octets complétées par des 0.
 *
 * La table TABLE ci-dessous est le seul endroit où la place de chaque mot est écrite : chaque bloc
 * (un type de ressource ou une table nommée) reçoit nombre x nbMots mots, puis nombre noms, à la suite
 * du bloc précédent, depuis le mot 0 de la page 0.
 */
public class FichierParametrageVaruna4 {

    public static final int NB_PAGES = 134;
    public static final int TAILLE_PAGE = 2048;
    public static final int TAILLE = NB_PAGES * TAILLE_PAGE;
    /**
     * 274432 bytes give 68608 words of 4 bytes; the layout built in the static block must end at
     * or before this count.
     */
    public static final int NB_MOTS_TOTAL = TAILLE / 4;
    /** mots d'un type de ressource sans accesseur nommé */
    public static final int NB_MOTS = 16;
    public static final int LONGUEUR_NOM = 16;
    /**
     * Only the NOM_SYSTEME block uses this length, which gives it 32 / 4 = 8 name words and no
     * data words.
     */
    public static final int LONGUEUR_NOM_SYSTEME = 32;

    // mots des blocs aux accesseurs nommés
    /** entrée EnOcean : mots 0..4, puis l'ID */
    public static final int MOT_ENOCEAN_IN_ID = 5;
    /** sortie EnOcean TOR : mots 0..10, puis l'émetteur (0 = centrale, n = UD n-1) et l'ID de retour d'état */
    public static final int MOT_ENOCEAN_TOR_UD = 11;
    public static final int MOT_ENOCEAN_TOR_RE = 12;
    /** sortie EnOcean ANAL : mots 0..4, puis l'émetteur et l'ID de retour d'état */
    public static final int MOT_ENOCEAN_ANAL_UD = 5;
    public static final int MOT_ENOCEAN_ANAL_RE = 6;
    /** UD : numéro de série, 35 sorties TOR, 1 sortie analogique (code type bits 10-15 + indice bits 0-9) */
    public static final int MOT_UD_SERIAL = 0;
    public static final int MOT_UD_SORTIE_TOR = 1;
    public static final int NB_UD_SORTIE_TOR = 35;
    /**
     * Placed right after the TOR outputs, so it is word 1 + 35 = 36, and each UD element needs 37
     * words.
     */
    public static final int MOT_UD_SORTIE_ANAL = MOT_UD_SORTIE_TOR + NB_UD_SORTIE_TOR;

    // clés des tables qui ne sont pas un type de ressource
    public static final String NOM_SYSTEME = "NOM_SYSTEME";
    public static final String GACHE = "GACHE";
    public static final String SCENE_GACHE = "SCENE_GACHE";
    public static final String SCENE_GACHE_RESEAU = "SCENE_GACHE_RESEAU";
    public static final String PARTITION_LED = "PARTITION_LED";
    public static final String TEMPO_BADGE = "TEMPO_BADGE";

    /** Bloc de l'image : nombre x nbMots mots à partir de debut, puis les noms à partir de debutNoms. */
    public static final class Bloc {

        /**
         * Either a resource Class or one of the String table keys above; it is the TABLE key and
         * also appears in out-of-range messages.
         */
        public final Object cle;
        public final int nombre;
        public final int nbMots;
        public final int longueurNom;
        /**
         * debut and debutNoms count words, not bytes; only the static layout loop assigns them,
         * and they stay 0 until it runs.
         */
        public int debut;
        public int debutNoms;

        Bloc(Object cle, int nombre, int nbMots, int longueurNom) {
            this.cle = cle;
            this.nombre = nombre;
            this.nbMots = nbMots;
            this.longueurNom = longueurNom;
        }

        /** taille en mots, noms compris */
        int taille() {
            // The name part is (nombre * longueurNom) / 4 with integer division; every longueurNom
            // used here is 0, 16 or 32, so it divides evenly. Example: UDV4 has 16 x 37 = 592 data
            // words plus 16 x 16 / 4 = 64 name words, 656 in all.
            return nombre * nbMots + nombre * longueurNom / 4;
        }
    }

    /**
     * Insertion order is the order on the image: reordering, inserting or removing a bloc shifts
     * every later block and changes the meaning of existing images. Putting a key twice keeps its
     * first position but replaces its sizes.
     */
    private static final LinkedHashMap<Object, Bloc> TABLE = new LinkedHashMap<Object, Bloc>();
    /** premier mot libre après la table */
    public static final int FIN_TABLE;

    /**
     * avecNom picks either LONGUEUR_NOM bytes of name per element or no names at all.
     */
    private static void bloc(Object cle, int nombre, int nbMots, boolean avecNom) {
        TABLE.put(cle, new Bloc(cle, nombre, nbMots, avecNom ? LONGUEUR_NOM : 0));
    }

    /**
     * Plain resource types get NB_MOTS words and a 16-byte name per element.
     */
    private static void bloc(Class<? extends Ressource> type, int nombre) {
        bloc(type, nombre, NB_MOTS, true);
    }

    static {
        // tables nommées
        TABLE.put(NOM_SYSTEME, new Bloc(NOM_SYSTEME, 1, 0, LONGUEUR_NOM_SYSTEME));
        bloc(GACHE, 32, 1, false);                   // emplacements 0..23 périphériques, 24..29 lecteurs de sortie
        bloc(SCENE_GACHE, 32, 1, false);
        bloc(SCENE_GACHE_RESEAU, 32, 1, false);
        bloc(PARTITION_LED, 1, 1, false);            // 16 bits, un par groupe
        bloc(TEMPO_BADGE, 1, 1, false);
        bloc(UDV4.class, 16, MOT_UD_SORTIE_ANAL + 1, true);
        bloc(EntreeEnOcean.class, 128, MOT_ENOCEAN_IN_ID + 1, false);
        bloc(SortieEnOceanTOR.class, 192, MOT_ENOCEAN_TOR_RE + 1, false);
        bloc(SortieEnOceanAnal.class, 128, MOT_ENOCEAN_ANAL_RE + 1, false);
        bloc(SceneHestia.class, 64, 3 + 6 * VariableActionV4.NB_MOTS, true);      // mot 0, asservissement 1-2, 6 variables d'action dès le mot 3
        bloc(ManqueSecteurV4.class, 1, 4 + 6 * VariableActionV4.NB_MOTS, false);  // délais mot 0, variables d'action dès le mot 4

        // types de ressources : NB_MOTS mots chacun
        bloc(AlarmeSysteme.class, 16);
        bloc(AcquittementAlarmeV4.class, 1);
        bloc(UtilisateurV4.class, 128);
        bloc(GroupeV4.class, 16);
        bloc(BoucleSurveillanceV4.class, 128);
        bloc(APIndividuelle.class, 32);
        bloc(AP_UC.class, 1);
        bloc(GacheV4.class, 16);
        bloc(PeripheriqueControle.class, 24);
        bloc(ClavierRadio.class, 24);
        bloc(FrappeCodeAcces.class, 1);
        bloc(Buzzer.class, 1);
        bloc(SireneGroupe.class, 16);
        bloc(SireneSystemeInterieureV4.class, 2);
        bloc(SireneSystemeExterieureV4.class, 2);
        bloc(DiversCA.class, 1);
        bloc(ZoneV4.class, 32);
        bloc(VanneV4.class, 16);
        bloc(CumulusV4.class, 8);
        bloc(DelestageV4.class, 1);
        bloc(TarifEDF.class, 1);
        bloc(TableauEnergie.class, 10);
        bloc(ModeEnergie.class, 1);
        bloc(ModeEnergieEteV4.class, 1);
        bloc(ModeEnergieHiverV4.class, 1);
        bloc(ModeEnergieHorsGelV4.class, 1);
        bloc(ModeEnergieETE_Absence.class, 1);
        bloc(ModeEnergieHiver_Absence.class, 1);
        bloc(EntreeTechniqueV4.class, 64, 30, true);
        bloc(GroupeTechniqueV4.class, 16);
        bloc(SortieUniverselleV4.class, 128);
        bloc(GroupeSortieUniverselleV4.class, 16);
        bloc(ScenarioV4.class, 128);
        bloc(ScenarioDernier.class, 1);
        bloc(SceneKNX.class, 64);
        bloc(ProfilTemporelV4.class, 32);
        bloc(CompteurV4.class, 32);
        bloc(CompteurGroupe.class, 8);
        bloc(CptGeneral.class, 1);
        bloc(TimerV4.class, 32);
        bloc(LabelLogiqueV4.class, 128);
        bloc(MemoireAnalogiqueV4.class, 32);
        bloc(VariableActionCommuneAPV4.class, 1, 8 * VariableActionV4.NB_MOTS, true);  // 8 variables d'action
        bloc(DateV4.class, 1);
        bloc(HeureV4.class, 1);
        bloc(PhaseSecteurV4.class, 3);
        bloc(SondeExterieurV4.class, 1);
        bloc(CelluleCrepusculaireV4.class, 1);
        bloc(HygrometrieV4.class, 1);
        bloc(AnemometreV4Inst.class, 1);
        bloc(AnemometreV4Moyenne.class, 1);
        bloc(GirouetteV4.class, 1);
        bloc(PluviometreRain.class, 1);
        bloc(PluviometreTotal.class, 1);
        bloc(PollutionV4.class, 1);
        bloc(UVV4.class, 1);
        bloc(SortieFilaireTORV4.class, 16);
        bloc(SortieFilaireAnalV4.class, 4);
        bloc(SortieEIBTORV4.class, 128);
        bloc(SortieEIBAnalogiqueV4.class, 64);
        bloc(SortieEIBTexteV4.class, 16);
        bloc(SortieX10V4.class, 32);
        bloc(ProfilConnexionV4.class, 8);
        bloc(GroupePage.class, 16);
        bloc(EntreeEIBV4.class, 128);

        // Each block starts right after the previous block's data and names, beginning at word 0;
        // a block's names follow all of its data words and are not interleaved per element.
        int position = 0;
        for (Bloc b : TABLE.values()) {
            b.debut = position;
            b.debutNoms = position + b.nombre * b.nbMots;
            position += b.taille();
        }
        FIN_TABLE = position;
        // Thrown from the static initialiser, so an oversized layout makes the class fail to
        // initialise rather than produce an image too small for its table.
        if (FIN_TABLE > NB_MOTS_TOTAL) {
            throw new IllegalStateException("table du paramétrage trop grande : " + FIN_TABLE + " mots");
        }
    }

    /** bloc d'un type de ressource ou d'une table nommée, null s'il n'en a pas */
    public static Bloc getBloc(Object cle) {
        // Lookup is by equality, so a String key must equal one of the constants and a Class key
        // must be the exact registered class, not a subclass.
        return TABLE.get(cle);
    }

    /** types de ressources de la table, dans l'ordre de l'image */
    @SuppressWarnings("unchecked")
    public static java.util.List<Class<? extends Ressource>> getTypes() {
        java.util.ArrayList<Class<? extends Ressource>> l = new java.util.ArrayList<Class<? extends Ressource>>();
        // Skips the String-keyed tables; Class keys from either bloc overload are included, and
        // the cast is unchecked.
        for (Object cle : TABLE.keySet()) {
            if (cle instanceof Class) {
                l.add((Class<? extends Ressource>) cle);
            }
        }
        return l;
    }

    /** nombre d'éléments d'un bloc, 0 s'il n'existe pas */
    public static int getNombre(Object cle) {
        Bloc b = TABLE.get(cle);
        // Used to size param_UD, so a missing key yields an empty array rather than an exception.
        return b == null ? 0 : b.nombre;
    }

    /**
     * Backed by a heap array, so image.array(), used by the name helpers and tobyteTab, is the
     * live storage; the little-endian order applies only to getInt and putInt.
     */
    private final ByteBuffer image;

    /**
     * One helper per UDV4 element, built by both constructors; each reads and writes this
     * instance's image.
     */
    public PARAM_UD[] param_UD;

    public FichierParametrageVaruna4() {
        image = ByteBuffer.allocate(TAILLE).order(ByteOrder.LITTLE_ENDIAN);
        initParamUD();
    }

    /** image lue de la centrale ou d'un fichier : 134 x 2048 octets (un tableau plus court laisse la fin à 0) */
    public FichierParametrageVaruna4(byte[] octets) {
        this();
        // this() runs first, so the buffer and param_UD exist before the copy; bytes beyond TAILLE
        // in a longer array are ignored.
        System.arraycopy(octets, 0, image.array(), 0, Math.min(octets.length, TAILLE));
    }

    private void initParamUD() {
        param_UD = new PARAM_UD[getNombre(UDV4.class)];
        for (int i = 0; i < param_UD.length; i++) {
            param_UD[i] = new PARAM_UD(i);
        }
    }

    public byte[] tobyteTab() {
        // Returns a clone, so callers cannot alter the image through it; to change bytes, build a
        // new instance from the array.
        return image.array().clone();
    }

    // accès génériques

    private int position(Object cle, int indice, int mot) {
        Bloc b = TABLE.get(cle);
        // Checks the element against nombre and the word against nbMots of this block; the key
        // must be one registered in TABLE.
        if (indice < 0 || indice >= b.nombre || mot < 0 || mot >= b.nbMots) {
            throw new IndexOutOfBoundsException(cle + " " + indice + " mot " + mot);
        }
        // The word offset times 4 gives the byte offset. Example: with debut = D, word 5 of
        // element 2 of EntreeEnOcean (6 words each) is word D + 12 + 5, at byte (D + 17) * 4.
        return (b.debut + indice * b.nbMots + mot) * 4;
    }

    private int lire(Object cle, int indice, int mot) {
        return image.getInt(position(cle, indice, mot));
    }

    private void ecrire(Object cle, int indice, int mot, int val) {
        // Reading first means an unchanged value leaves the unsaved flag alone, and the read
        // validates the position, so a bad index throws before anything is written.
        if (lire(cle, indice, mot) != val) {
            image.putInt(position(cle, indice, mot), val);
            // Any real change needs the Installation instance and its save object to be reachable.
            Installation.getInstance().getSauv().setEstEnregistre(false);
        }
    }

    private byte[] lireNom(Object cle, int indice) {
        Bloc b = TABLE.get(cle);
        if (indice < 0 || indice >= b.nombre || b.longueurNom == 0) {
            throw new IndexOutOfBoundsException(cle + " nom " + indice);
        }
        byte[] nom = new byte[b.longueurNom];
        // Names start at debutNoms words, converted to bytes, then longueurNom bytes per element;
        // the copy is fresh, so editing it does not change the image.
        System.arraycopy(image.array(), (b.debutNoms * 4) + indice * b.longueurNom, nom, 0, nom.length);
        return nom;
    }

    private void ecrireNom(Object cle, int indice, byte[] nom) {
        Bloc b = TABLE.get(cle);
        if (indice < 0 || indice >= b.nombre || b.longueurNom == 0) {
            throw new IndexOutOfBoundsException(cle + " nom " + indice);
        }
        int pos = (b.debutNoms * 4) + indice * b.longueurNom;
        byte[] tab = image.array();
        // Snapshot taken before writing so the unsaved flag is set only when the stored bytes
        // really differ.
        byte[] avant = lireNom(cle, indice);
        for (int i = 0; i < b.longueurNom; i++) {
            // A null name clears the slot to zeros; a shorter name is zero-padded and a longer one
            // is cut, e.g. 20 bytes into a 16-byte slot keeps the first 16.
            tab[pos + i] = (nom != null && i < nom.length) ? nom[i] : 0;
        }
        if (!Arrays.equals(avant, lireNom(cle, indice))) {
            Installation.getInstance().getSauv().setEstEnregistre(false);
        }
    }

    private byte[][] lireNoms(Object cle) {
        // One fresh array per element, in element order, sized by the block's nombre.
        byte[][] noms = new byte[TABLE.get(cle).nombre][];
        for (int i = 0; i < noms.length; i++) {
            noms[i] = lireNom(cle, i);
        }
        return noms;
    }

    /**
     * Generic word access for any registered type; the word may be anywhere in the element, unlike
     * the checkMot-limited EnOcean accessors.
     */
    public int getMot(Class<? extends Ressource> type, int indice, int mot) {
        return lire(type, indice, mot);
    }

    public void setMot(Class<? extends Ressource> type, int indice, int mot, int val) {
        ecrire(type, indice, mot, val);
    }

    public byte[] getNom(Class<? extends Ressource> type, int indice) {
        return lireNom(type, indice);
    }

    public void setNom(Class<? extends Ressource> type, int indice, byte[] nom) {
        ecrireNom(type, indice, nom);
    }

    // accès nommés

    public String getNom_systeme() {
        // NOM_SYSTEME has a single element with a 32-byte name and no data words.
        return Fonction.byteTabToString(lireNom(NOM_SYSTEME, 0));
    }

    public void setNom_systeme(String nom) {
        // Characters outside ISO-8859-1 become the charset's replacement byte, and ecrireNom then
        // pads or cuts the result to 32 bytes.
        ecrireNom(NOM_SYSTEME, 0, nom == null ? null : nom.getBytes(StandardCharsets.ISO_8859_1));
    }

    public byte[][] getNom_scene() {
        return lireNoms(SceneHestia.class);
    }

    public void setNom_scene(int indice, byte[] nom) {
        ecrireNom(SceneHestia.class, indice, nom);
    }

    public byte[][] getNom_UD() {
        return lireNoms(UDV4.class);
    }

    public void setNom_UD(int indice, byte[] nom) {
        ecrireNom(UDV4.class, indice, nom);
    }

    public byte[][] getNom_univ() {
        return lireNoms(SortieUniverselleV4.class);
    }

    public void setNom_univ(int indice, byte[] nom) {
        ecrireNom(SortieUniverselleV4.class, indice, nom);
    }

    public int getParam_EnOcean_in(int indice, int mot) {
        // checkMot limits this access to words 0..4; word 5, the ID, is reachable only through the
        // _ID accessors.
        return lire(EntreeEnOcean.class, indice, checkMot(mot, MOT_ENOCEAN_IN_ID));
    }

    public void setParam_enOcean_in(int indice, int mot, int valeur) {
        ecrire(EntreeEnOcean.class, indice, checkMot(mot, MOT_ENOCEAN_IN_ID), valeur);
    }

    public int getParam_EnOcean_in_ID(int indice) {
        return lire(EntreeEnOcean.class, indice, MOT_ENOCEAN_IN_ID);
    }

    public void setParam_enOcean_in_ID(int indice, int valeur) {
        ecrire(EntreeEnOcean.class, indice, MOT_ENOCEAN_IN_ID, valeur);
    }

    public int getParam_EnOcean_out_TOR(int indice, int mot) {
        // Same split as the EnOcean inputs: words 0..10 here, while the emitter and status-return
        // ID words have their own accessors.
        return lire(SortieEnOceanTOR.class, indice, checkMot(mot, MOT_ENOCEAN_TOR_UD));
    }

    public void setParam_enOcean_out_tor(int indice, int mot, int valeur) {
        ecrire(SortieEnOceanTOR.class, indice, checkMot(mot, MOT_ENOCEAN_TOR_UD), valeur);
    }

    public int getParam_EnOcean_out_ANAL(int indice, int mot) {
        // Words 0..4 only; words 5 and 6 go through the _UD and _RE accessors.
        return lire(SortieEnOceanAnal.class, indice, checkMot(mot, MOT_ENOCEAN_ANAL_UD));
    }

    public void setParam_enOcean_out_anal(int indice, int mot, int valeur) {
        ecrire(SortieEnOceanAnal.class, indice, checkMot(mot, MOT_ENOCEAN_ANAL_UD), valeur);
    }

    public int getParam_enocean_out_TOR_UD(int indice) {
        return lire(SortieEnOceanTOR.class, indice, MOT_ENOCEAN_TOR_UD);
    }

    public void setParam_enocean_out_TOR_UD(int indice, int valeur) {
        ecrire(SortieEnOceanTOR.class, indice, MOT_ENOCEAN_TOR_UD, valeur);
    }

    public int getParam_EnOcean_out_TOR_RE(int indice) {
        return lire(SortieEnOceanTOR.class, indice, MOT_ENOCEAN_TOR_RE);
    }

    public void setParam_enOcean_out_tor_RE(int indice, int valeur) {
        ecrire(SortieEnOceanTOR.class, indice, MOT_ENOCEAN_TOR_RE, valeur);
    }

    public int getParam_enocean_out_ANAL_UD(int indice) {
        return lire(SortieEnOceanAnal.class, indice, MOT_ENOCEAN_ANAL_UD);
    }

    public void setParam_enocean_out_ANAL_UD(int indice, int valeur) {
        ecrire(SortieEnOceanAnal.class, indice, MOT_ENOCEAN_ANAL_UD, valeur);
    }

    public int getParam_EnOcean_out_ANAL_RE(int indice) {
        return lire(SortieEnOceanAnal.class, indice, MOT_ENOCEAN_ANAL_RE);
    }

    public void setParam_enOcean_out_anal_RE(int indice, int valeur) {
        ecrire(SortieEnOceanAnal.class, indice, MOT_ENOCEAN_ANAL_RE, valeur);
    }

    public int getParam_gache(int indice) {
        // Single-word elements, so word 0 is the whole entry; indices 0..31 are accepted.
        return lire(GACHE, indice, 0);
    }

    public void setParam_Gache(int indice, int valeur) {
        ecrire(GACHE, indice, 0, valeur);
    }

    public int getSceneGache(int indice) {
        return lire(SCENE_GACHE, indice, 0);
    }

    public void setSceneGache(int indice, int valeur) {
        ecrire(SCENE_GACHE, indice, 0, valeur);
    }

    public int getSceneGacheReseau(int indice) {
        return lire(SCENE_GACHE_RESEAU, indice, 0);
    }

    public void setSceneGacheReseau(int indice, int valeur) {
        ecrire(SCENE_GACHE_RESEAU, indice, 0, valeur);
    }

    public int getParam_scene(int indice, int mot) {
        // No checkMot here: any word of the scene element is accepted, including its action
        // variables.
        return lire(SceneHestia.class, indice, mot);
    }

    public void setParam_scene(int indice, int mot, int valeur) {
        ecrire(SceneHestia.class, indice, mot, valeur);
    }

    public int getParam_secteur(int mot) {
        // Single-element block, so the element index is always 0.
        return lire(ManqueSecteurV4.class, 0, mot);
    }

    public void setParam_secteur(int mot, int valeur) {
        ecrire(ManqueSecteurV4.class, 0, mot, valeur);
    }

    public int getSerialUD(int indice) {
        return lire(UDV4.class, indice, MOT_UD_SERIAL);
    }

    public void setSerialUD(int indice, int valeur) {
        ecrire(UDV4.class, indice, MOT_UD_SERIAL, valeur);
    }

    public int getParam_tempo_badge() {
        // The only word of a one-element table.
        return lire(TEMPO_BADGE, 0, 0);
    }

    public void setParam_tempo_badge(int valeur) {
        ecrire(TEMPO_BADGE, 0, 0, valeur);
    }

    public int getPartitionLed1() {
        return lire(PARTITION_LED, 0, 0);
    }

    public void setPartitionLed1(int valeur) {
        ecrire(PARTITION_LED, 0, 0, valeur);
    }

    /** les mots ajoutés après ceux de l'accesseur (ID, émetteur, retour d'état) ont leurs propres accesseurs */
    private static int checkMot(int mot, int fin) {
        // Only the upper bound is checked here; position still checks the final word against the
        // block size.
        if (mot >= fin) {
            throw new IndexOutOfBoundsException("mot " + mot);
        }
        return mot;
    }

    /** Paramètres d'une UD : ses sorties TOR et analogique désignent chacune une ressource affectée. */
    public class PARAM_UD {

        /**
         * Element index into the UDV4 block, fixed at construction; the enclosing instance
         * supplies the image.
         */
        private final int indice;

        public PARAM_UD(int indice) {
            this.indice = indice;
        }

        public int getSortieTOR(int sortie) {
            // Output sortie (0..34) is word 1 + sortie of this UD's element, e.g. output 34 is
            // word 35, the last before the analog word.
            return lire(UDV4.class, indice, MOT_UD_SORTIE_TOR + checkMot(sortie, NB_UD_SORTIE_TOR));
        }

        public void setSortieTOR(int sortie, int typeEtIndice) {
            ecrire(UDV4.class, indice, MOT_UD_SORTIE_TOR + checkMot(sortie, NB_UD_SORTIE_TOR), typeEtIndice);
        }

        public int getSortieAnal() {
            return lire(UDV4.class, indice, MOT_UD_SORTIE_ANAL);
        }

        public void setSortieAnal(int typeEtIndice) {
            ecrire(UDV4.class, indice, MOT_UD_SORTIE_ANAL, typeEtIndice);
        }

        public RessourceAffectee getRessourceAffecteSortieTOR(int sortie) {
            int v = getSortieTOR(sortie);
            // The getBits arguments (0, 10) and (10, 6) follow the type-and-index packing noted at
            // MOT_UD_SERIAL, index first and type code second.
            return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(Fonction.getBits(v, 0, 10), Fonction.getBits(v, 10, 6));
        }

        public RessourceAffectee getRessourceAffecteSortieAnal() {
            int v = getSortieAnal();
            // Same split as for the TOR outputs, applied to word 36 and resolved with the analog
            // lookup.
            return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(Fonction.getBits(v, 0, 10), Fonction.getBits(v, 10, 6));
        }
    }
}

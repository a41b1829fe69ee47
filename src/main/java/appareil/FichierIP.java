/*
 * Models the IP parameter file as a tree of fixed-size STRUCTURE blocks, each knowing its byte
 * size and how to read and write itself on a little-endian ByteBuffer. fromByteTab and tobyteTab
 * walk the top-level fields in one order, and getTaille sums those same blocks, so the three must
 * change together whenever a block is added, removed or resized. Page objects, tab filters,
 * profile and page names, URLs, the DynDNS flag and the IP devices' action variables are decoded
 * into words or strings; BLOC keeps everything else as opaque bytes. Setters route new values
 * through modifie, which marks the installation unsaved when a value really changes, while reading
 * from bytes stores values directly.
 */
package appareil;

import _installation.Installation;

import _internalTool2.Fonction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.VariableActionV4;

/**
 * Fichier des paramètres IP de la centrale (profils, supervision, équipements IP).
 *
 * Disposition des octets (petit-boutiste, mots de 32 bits), blocs à la suite dans cet ordre :
 * profils utilisateurs (20), profil inconnu, info objets ARM, stats (128), stat associée à une
 * ressource (128 mots), stockage, ressources IP dynamiques, caméras (32), micros (32), HP (32),
 * portier vidéo, univ. IP (32), widgets (32), widgets spécifiques (32), profils UDD (20), UDD (250),
 * configuration générale, GSM/GPRS, syslog, utilisateurs (384), dranonor, cycles (15),
 * comptes SMS par email, SMS par IP, télésurveilleur, sorties IP (128), modbus, SIP.
 * La taille de chaque bloc est donnée par sa constante TAILLE ; les octets que le logiciel ne lit
 * pas sont gardés tels que reçus.
 */
public class FichierIP {

    public static final int NB_PROFILS = 20;
    public static final int NB_EQUIPEMENTS = 32;
    /**
     * Number of PARAM_IP_DEVICE entries inside each WIDGET.
     */
    public static final int NB_IP_DEVICE_WIDGET = 6;
    /**
     * Action variables per IP device; each takes VariableActionV4.NB_MOTS words in
     * PARAM_IP_DEVICE.
     */
    public static final int NB_VA_IP = 6;
    public static final int NB_STATS = 128;
    public static final int NB_PROFILS_UDD = 20;
    public static final int NB_UDD = 250;
    public static final int NB_UTILISATEURS = 384;
    public static final int NB_CYCLES = 15;
    public static final int NB_SORTIES_IP = 128;
    public static final int NB_GROUPES_PAGE = 8;
    public static final int NB_PAGES_PHONE = 8;
    public static final int NB_PAGES_TAB = 8;
    // grille d'une page d'objets : l'objet i est à la case (i % colonnes, i / colonnes)
    public static final int COLONNES_PHONE = 4;
    /**
     * A phone page holds 4 x 6 = 24 objects, 24 * 16 = 384 bytes.
     */
    public static final int LIGNES_PHONE = 6;
    public static final int COLONNES_TAB = 8;
    /**
     * A tablet page grid holds 8 x 5 = 40 objects, 40 * 16 = 640 bytes.
     */
    public static final int LIGNES_TAB = 5;
    /**
     * Fixed byte width of names on file; ecrireTexte cuts longer names to this width and pads
     * shorter ones with zeros.
     */
    public static final int LONGUEUR_NOM = 32;
    /**
     * Fixed byte width of a web page address, handled like names by lireTexte and ecrireTexte.
     */
    public static final int LONGUEUR_URL = 128;

    /** Un bloc du fichier : sa taille fixe et ses octets dans les deux sens. */
    public abstract static class STRUCTURE {

        /**
         * Fixed number of bytes the block occupies. lire and ecrire must consume and produce
         * exactly this many, or every later block in the file is shifted.
         */
        abstract int getTaille();

        abstract void lire(ByteBuffer b);

        abstract void ecrire(ByteBuffer b);

        /**
         * Serialises only this block into a fresh little-endian buffer sized by getTaille; an
         * ecrire that writes more than getTaille throws BufferOverflowException.
         */
        public byte[] tobyteTab() {
            ByteBuffer b = tampon(getTaille());
            ecrire(b);
            return b.array();
        }
    }

    /** Bloc dont le logiciel ne lit rien : ses octets sont conservés. */
    public static class BLOC extends STRUCTURE {

        private final byte[] octets;

        /**
         * Starts zero-filled and keeps those zeros until lire copies received bytes into it.
         */
        BLOC(int taille) {
            octets = new byte[taille];
        }

        @Override
        int getTaille() {
            return octets.length;
        }

        @Override
        void lire(ByteBuffer b) {
            // Reads exactly octets.length bytes, advancing the buffer; fewer remaining bytes throw
            // BufferUnderflowException.
            b.get(octets);
        }

        @Override
        void ecrire(ByteBuffer b) {
            b.put(octets);
        }
    }

    /**
     * Objet d'une page du navigateur (case d'un plateau), 4 mots :
     * mot 0 : bits 0-7 type, 8-23 indice, bit 24 vide, bit 25 visible, bits 26-30 options du modèle 1 à 5
     * mot 1 : bits 0-7 x, 8-15 y, 16-23 largeur, 24-31 hauteur (en cases)
     * mot 2 : bits 0-7 couleur, 8-15 transparence, 16-23 conversion d'unité, 24-25 affiche nom,
     *         26-27 affiche statut, 28-29 commandable, 30-31 autoriser consigne
     * mot 3 : bits 0-7 modèle, 8-15 modèle pour tous
     */
    public static class OBJET extends STRUCTURE {

        static final int TAILLE = 16;
        /**
         * The four words of the layout, written and read in order 0 to 3 by ecrireMots and
         * lireMots.
         */
        private final int[] mots = new int[4];
        // les valeurs de départ d'une case ne sont pas une modification
        private boolean cree;

        /**
         * Builds a free cell at grid position (x, y). cree is still false while these setters run,
         * so set stores the words directly and the installation is not marked unsaved; only the
         * last line turns change tracking on.
         */
        OBJET(int x, int y) {
            // valeurs d'une case libre (cf. ObjetP.RAZ)
            setVide(true);
            setVisible(true);
            setX(x);
            setY(y);
            setLargeur(1);
            setHauteur(1);
            setCouleur(13);
            setTransparence(126);
            cree = true;
        }

        /**
         * Reads the nb-bit field starting at bit debut of the given word through Fonction.getBits;
         * for example get(1, 8, 8) is y, as the layout gives.
         */
        private int get(int mot, int debut, int nb) {
            return Fonction.getBits(mots[mot], debut, nb);
        }

        private void set(int mot, int debut, int nb, int valeur) {
            // The other bits of the word are kept; only the selected field takes the new value.
            int v = Fonction.setBits(mots[mot], debut, nb, valeur);
            // Once the object is built, the new word goes through modifie, so a real change marks
            // the installation unsaved and an identical value does not.
            mots[mot] = cree ? modifie(mots[mot], v) : v;
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Loaded words are stored directly, so reading a file never counts as a change.
            lireMots(b, mots);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireMots(b, mots);
        }

        public int getAfficheNom() {
            return get(2, 24, 2);
        }

        public void setAfficheNom(int valeur) {
            set(2, 24, 2, valeur);
        }

        public int getAfficheStatut() {
            return get(2, 26, 2);
        }

        public void setAfficheStatut(int valeur) {
            set(2, 26, 2, valeur);
        }

        public int getAutoriserConsigne() {
            return get(2, 30, 2);
        }

        public void setAutoriserConsigne(int valeur) {
            set(2, 30, 2, valeur);
        }

        /**
         * Returns the 2-bit field (0 to 3) from bits 28-29 of word 2, not a boolean.
         */
        public int isCommandable() {
            return get(2, 28, 2);
        }

        public void setCommandable(int valeur) {
            set(2, 28, 2, valeur);
        }

        public int getConversion_unite() {
            return get(2, 16, 8);
        }

        public void setConversion_unite(int valeur) {
            set(2, 16, 8, valeur);
        }

        public int getCouleur() {
            return get(2, 0, 8);
        }

        public void setCouleur(int valeur) {
            set(2, 0, 8, valeur);
        }

        public int getHauteur() {
            return get(1, 24, 8);
        }

        public void setHauteur(int valeur) {
            set(1, 24, 8, valeur);
        }

        /**
         * A 16-bit field, so the resource indice ranges from 0 to 65535.
         */
        public int getIndice() {
            return get(0, 8, 16);
        }

        public void setIndice(int valeur) {
            set(0, 8, 16, valeur);
        }

        public int getLargeur() {
            return get(1, 16, 8);
        }

        public void setLargeur(int valeur) {
            set(1, 16, 8, valeur);
        }

        public int getTransparence() {
            return get(2, 8, 8);
        }

        public void setTransparence(int valeur) {
            set(2, 8, 8, valeur);
        }

        public int getTemplate() {
            return get(3, 0, 8);
        }

        public void setTemplate(int valeur) {
            set(3, 0, 8, valeur);
        }

        public int getTemplateAll() {
            return get(3, 8, 8);
        }

        public void setTemplateALL(int valeur) {
            set(3, 8, 8, valeur);
        }

        /**
         * Low byte of word 0; see the layout above for the other fields sharing this word.
         */
        public int getType() {
            return get(0, 0, 8);
        }

        public void setType(int valeur) {
            set(0, 0, 8, valeur);
        }

        public int getX() {
            return get(1, 0, 8);
        }

        public void setX(int valeur) {
            set(1, 0, 8, valeur);
        }

        public int getY() {
            return get(1, 8, 8);
        }

        public void setY(int valeur) {
            set(1, 8, 8, valeur);
        }

        /**
         * Reads bit 26 of word 0 directly through Fonction.getBit.
         */
        public boolean isOptionTemplate1() {
            return Fonction.getBit(mots[0], 26);
        }

        public void setOptionTemplate1(boolean b) {
            set(0, 26, 1, b ? 1 : 0);
        }

        public void setOptionTemplate2(boolean b) {
            set(0, 27, 1, b ? 1 : 0);
        }

        public void setOptionTemplate3(boolean b) {
            set(0, 28, 1, b ? 1 : 0);
        }

        public void setOptionTemplate4(boolean b) {
            set(0, 29, 1, b ? 1 : 0);
        }

        public void setOptionTemplate5(boolean b) {
            set(0, 30, 1, b ? 1 : 0);
        }

        /**
         * Bit 24 of word 0; new cells have it set by the constructor.
         */
        public boolean isVide() {
            return Fonction.getBit(mots[0], 24);
        }

        public void setVide(boolean b) {
            set(0, 24, 1, b ? 1 : 0);
        }

        /**
         * Bit 25 of word 0; new cells have it set by the constructor.
         */
        public boolean isVisible() {
            return Fonction.getBit(mots[0], 25);
        }

        public void setVisible(boolean b) {
            set(0, 25, 1, b ? 1 : 0);
        }
    }

    /**
     * Onglets du logiciel permis à un profil, 2 mots : un bit par onglet, dans l'ordre des onglets
     * de la fenêtre (bits 0-3 général, 4-10 technologies, 11-20 vol, 21-30 énergie, 31-42
     * automatismes, 43-45 IP, 46-49 supervision, 50 statistiques, 51-60 météo, 61 exploitation,
     * 62 réseaux, 63 diagnostic). Un groupe est vide quand aucun de ses onglets n'est permis.
     */
    public static class FILTRAGE_DRANONOR extends STRUCTURE {

        static final int TAILLE = 8;
        /**
         * Both words start at -1, with all 64 bits set, so a new filter permits every tab until
         * bytes are read into it.
         */
        private final int[] mots = {-1, -1};

        /**
         * Bit n lives in word n / 32 at position n % 32; for example, bit 43 (basic IP) is bit 11
         * of word 1. Valid for n from 0 to 63, beyond which the array index fails.
         */
        public boolean bit(int n) {
            return Fonction.getBit(mots[n / 32], n % 32);
        }

        public void setBit(int n, boolean b) {
            // Rewrites the whole word through modifie, so setting a bit to the value it already
            // has does not mark the installation unsaved.
            mots[n / 32] = modifie(mots[n / 32], Fonction.setBit(mots[n / 32], n % 32, b));
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            lireMots(b, mots);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireMots(b, mots);
        }

        // général
        public boolean isNommageBasique() {
            return bit(0);
        }

        public boolean isNommageAvance() {
            return bit(1);
        }

        public boolean isAlarmeSysteme() {
            return bit(2);
        }

        public boolean isDivers() {
            return bit(3);
        }

        // technologies
        public boolean iseFilaire() {
            return bit(4);
        }

        public boolean iseKNX() {
            return bit(5);
        }

        public boolean isEenOcean() {
            return bit(6);
        }

        public boolean isRadio() {
            return bit(7);
        }

        public boolean iseX10() {
            return bit(8);
        }

        public boolean isOregon() {
            return bit(9);
        }

        public boolean isProtocoleHTTP() {
            return bit(10);
        }

        // vol
        public boolean isUtilisateurGeneral() {
            return bit(11);
        }

        public boolean isUtilisateur() {
            return bit(12);
        }

        public boolean isGroupeUtilisateur() {
            return bit(13);
        }

        public boolean isGeneralAlarme() {
            return bit(14);
        }

        public boolean isGroupe() {
            return bit(15);
        }

        public boolean isBoucle() {
            return bit(16);
        }

        public boolean isLecteur() {
            return bit(17);
        }

        public boolean isSirene() {
            return bit(18);
        }

        public boolean isAp() {
            return bit(19);
        }

        public boolean isContrainte() {
            return bit(20);
        }

        // énergie
        public boolean isZone() {
            return bit(21);
        }

        public boolean isConsigne() {
            return bit(22);
        }

        public boolean isProgrammation() {
            return bit(23);
        }

        public boolean isVanne() {
            return bit(24);
        }

        public boolean isDelestage() {
            return bit(25);
        }

        public boolean isEdf() {
            return bit(26);
        }

        public boolean isTableauBord() {
            return bit(27);
        }

        public boolean isGeneralCompteur() {
            return bit(28);
        }

        public boolean isCompteurs() {
            return bit(29);
        }

        public boolean isCptGr() {
            return bit(30);
        }

        // automatismes
        public boolean isGeneralTechnique() {
            return bit(31);
        }

        public boolean isTechnique() {
            return bit(32);
        }

        public boolean isGroupeTechnique() {
            return bit(33);
        }

        public boolean isUniversellesVert() {
            return bit(34);
        }

        public boolean isUniverselles() {
            return bit(35);
        }

        public boolean isScenario() {
            return bit(36);
        }

        public boolean isGeneralCalendrier() {
            return bit(37);
        }

        public boolean isCalendrier() {
            return bit(38);
        }

        public boolean isProfilTemporel() {
            return bit(39);
        }

        public boolean isAsservissements() {
            return bit(40);
        }

        public boolean isTimer() {
            return bit(41);
        }

        public boolean isLabel() {
            return bit(42);
        }

        // IP
        public boolean isIpBasique() {
            return bit(43);
        }

        public boolean isGSm_GPRS() {
            return bit(44);
        }

        public boolean isNotif() {
            return bit(45);
        }

        // supervision
        public boolean isgeneralSupervision() {
            return bit(46);
        }

        public boolean isProfilUC() {
            return bit(47);
        }

        public boolean isDroitDranonorPossible() {
            return bit(48);
        }

        public boolean isGenIP() {
            return bit(49);
        }

        public boolean isStatistique() {
            return bit(50);
        }

        // météo
        public boolean isSondeExt() {
            return bit(51);
        }

        public boolean isSondeLum() {
            return bit(52);
        }

        public boolean isVentMoyen() {
            return bit(53);
        }

        public boolean isVentInst() {
            return bit(54);
        }

        public boolean isGirouette() {
            return bit(55);
        }

        public boolean isHygro() {
            return bit(56);
        }

        public boolean isUv() {
            return bit(57);
        }

        public boolean isPollution() {
            return bit(58);
        }

        public boolean isPluieRain() {
            return bit(59);
        }

        public boolean isPluieTotal() {
            return bit(60);
        }

        public boolean isExploitation() {
            return bit(61);
        }

        public boolean isReseaux() {
            return bit(62);
        }

        public boolean isDiagnostique() {
            return bit(63);
        }

        /**
         * Each isVide method ORs the bits of its group; the group counts as empty only when none
         * of them is set.
         */
        public boolean isVideGeneral() {
            return !(isNommageBasique() || isNommageAvance() || isAlarmeSysteme() || isDivers());
        }

        public boolean isVideTechno() {
            return !(iseFilaire() || iseKNX() || isEenOcean() || isRadio() || iseX10() || isOregon() || isProtocoleHTTP());
        }

        public boolean isVideVol() {
            return !(isUtilisateurGeneral() || isUtilisateur() || isGroupeUtilisateur() || isGeneralAlarme() || isGroupe()
                    || isBoucle() || isLecteur() || isSirene() || isAp() || isContrainte());
        }

        public boolean isVideEnergie() {
            return !(isZone() || isConsigne() || isProgrammation() || isVanne() || isDelestage() || isEdf()
                    || isTableauBord() || isGeneralCompteur() || isCompteurs() || isCptGr());
        }

        public boolean isVideAuto() {
            return !(isGeneralTechnique() || isTechnique() || isGroupeTechnique() || isUniversellesVert() || isUniverselles()
                    || isScenario() || isGeneralCalendrier() || isCalendrier() || isProfilTemporel() || isAsservissements()
                    || isTimer() || isLabel());
        }

        public boolean isVideIP() {
            return !(isIpBasique() || isGSm_GPRS() || isNotif());
        }

        public boolean isVideSupervision() {
            return !(isgeneralSupervision() || isProfilUC() || isDroitDranonorPossible() || isGenIP());
        }

        public boolean isVideMeteo() {
            return !(isSondeExt() || isSondeLum() || isVentMoyen() || isVentInst() || isGirouette() || isHygro() || isUv()
                    || isPollution() || isPluieRain() || isPluieTotal());
        }

        /**
         * The network group has the single bit 62.
         */
        public boolean isVideReseau() {
            return !isReseaux();
        }
    }

    /** Profil d'une connexion sans identifiant : les onglets permis (8 octets). */
    public static class PROFIL_INCONNU extends STRUCTURE {

        private final FILTRAGE_DRANONOR filtrage_dranonor = new FILTRAGE_DRANONOR();

        public FILTRAGE_DRANONOR getFiltrage_dranonor() {
            return filtrage_dranonor;
        }

        @Override
        int getTaille() {
            // Only the 8-byte filter; PROFIL_CONNEXION adds its own fields after it.
            return FILTRAGE_DRANONOR.TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            filtrage_dranonor.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            filtrage_dranonor.ecrire(b);
        }
    }

    /** Profil utilisateur : onglets permis, nom (32 octets), info (mot : icône), navigateur web. */
    public static class PROFIL_CONNEXION extends PROFIL_INCONNU {

        private String nom = "";
        private int info;
        private final NAVIGATEUR_WEB navigateur_web = new NAVIGATEUR_WEB();

        public int getInfo() {
            return info;
        }

        public void setInfo(int valeur) {
            info = modifie(info, valeur);
        }

        public String getNom() {
            return nom;
        }

        public void setNom(String valeur) {
            nom = modifie(nom, valeur);
        }

        public NAVIGATEUR_WEB getNavigateur_web() {
            return navigateur_web;
        }

        @Override
        int getTaille() {
            // 8 + 32 + 4 + 9536 (NAVIGATEUR_WEB.TAILLE) = 9580 bytes per profile.
            return super.getTaille() + LONGUEUR_NOM + 4 + NAVIGATEUR_WEB.TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Filter first, then name, icon word and web navigator, in the order of the file
            // layout; ecrire mirrors it.
            super.lire(b);
            nom = lireTexte(b, LONGUEUR_NOM);
            info = b.getInt();
            navigateur_web.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            super.ecrire(b);
            ecrireTexte(b, nom, LONGUEUR_NOM);
            b.putInt(info);
            navigateur_web.ecrire(b);
        }
    }

    /** Navigateur web d'un profil : groupes de pages, pages téléphone, pages tablette. */
    public static class NAVIGATEUR_WEB extends STRUCTURE {

        /**
         * 8 * 4 + 3072 + 6432 = 9536 bytes.
         */
        static final int TAILLE = NB_GROUPES_PAGE * GROUPE_PAGE.TAILLE + PHONE.TAILLE + TAB.TAILLE;
        private final GROUPE_PAGE[] groupePage = new GROUPE_PAGE[NB_GROUPES_PAGE];
        private final PHONE phone = new PHONE();
        private final TAB tab = new TAB();

        /**
         * All eight groups are created up front so that lire can fill them in place.
         */
        NAVIGATEUR_WEB() {
            for (int i = 0; i < groupePage.length; i++) {
                groupePage[i] = new GROUPE_PAGE();
            }
        }

        /**
         * Valid indices are 0 to 7; others throw ArrayIndexOutOfBoundsException.
         */
        public GROUPE_PAGE getGroupePage(int indice) {
            return groupePage[indice];
        }

        public PHONE getPhone() {
            return phone;
        }

        public TAB getTab() {
            return tab;
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Groups, then phone pages, then tablet pages; the same order appears in ecrire.
            lireTout(b, groupePage);
            phone.lire(b);
            tab.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireTout(b, groupePage);
            phone.ecrire(b);
            tab.ecrire(b);
        }
    }

    /** Groupe de pages : info (mot : logo, 0 = aucun). */
    public static class GROUPE_PAGE extends STRUCTURE {

        static final int TAILLE = 4;
        private int info;

        public int getInfo() {
            return info;
        }

        public void setInfo(int valeur) {
            info = modifie(info, valeur);
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            info = b.getInt();
        }

        @Override
        void ecrire(ByteBuffer b) {
            b.putInt(info);
        }
    }

    /** Pages du téléphone. */
    public static class PHONE extends STRUCTURE {

        /**
         * 8 pages x 384 bytes = 3072 bytes.
         */
        static final int TAILLE = NB_PAGES_PHONE * PAGE_PHONE.TAILLE;
        private final PAGE_PHONE[] pages_phone = new PAGE_PHONE[NB_PAGES_PHONE];

        PHONE() {
            for (int i = 0; i < pages_phone.length; i++) {
                pages_phone[i] = new PAGE_PHONE();
            }
        }

        public PAGE_PHONE getPages_phone(int indice) {
            return pages_phone[indice];
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            lireTout(b, pages_phone);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireTout(b, pages_phone);
        }
    }

    /** Page du téléphone : ses objets. */
    public static class PAGE_PHONE extends STRUCTURE {

        /**
         * 4 * 6 * 16 = 384 bytes, the same size the PAGE_OBJET built below reports.
         */
        static final int TAILLE = COLONNES_PHONE * LIGNES_PHONE * OBJET.TAILLE;
        private final PAGE_OBJET page_objet_phone = new PAGE_OBJET(COLONNES_PHONE, LIGNES_PHONE);

        public PAGE_OBJET getPage_objet_phone() {
            return page_objet_phone;
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            page_objet_phone.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            page_objet_phone.ecrire(b);
        }
    }

    /** Pages de la tablette. */
    public static class TAB extends STRUCTURE {

        /**
         * 8 pages x 804 bytes = 6432 bytes.
         */
        static final int TAILLE = NB_PAGES_TAB * PAGE_TAB.TAILLE;
        private final PAGE_TAB[] pages_tab = new PAGE_TAB[NB_PAGES_TAB];

        TAB() {
            for (int i = 0; i < pages_tab.length; i++) {
                pages_tab[i] = new PAGE_TAB();
            }
        }

        public PAGE_TAB getPages_tab(int indice) {
            return pages_tab[indice];
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            lireTout(b, pages_tab);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireTout(b, pages_tab);
        }
    }

    /**
     * Page de la tablette : nom (32 octets), mot (bits 0-7 groupe, 0 = aucun sinon numéro à partir
     * de 1 ; bits 8-15 type, 0 plateau d'objets, 1 page web), objets, page web.
     */
    public static class PAGE_TAB extends STRUCTURE {

        /**
         * 32 + 4 + 8 * 5 * 16 + 128 = 804 bytes.
         */
        static final int TAILLE = LONGUEUR_NOM + 4 + COLONNES_TAB * LIGNES_TAB * OBJET.TAILLE + PAGE_WEBVIEW.TAILLE;
        private String nom = "";
        private int mot;
        private final PAGE_OBJET page_objet_tab = new PAGE_OBJET(COLONNES_TAB, LIGNES_TAB);
        private final PAGE_WEBVIEW page_webview_tab = new PAGE_WEBVIEW();

        public String getNom() {
            return nom;
        }

        public void setNom(String valeur) {
            nom = modifie(nom, valeur);
        }

        public int getGroupe() {
            // Group number in bits 0-7: 0 means none, otherwise numbered from 1.
            return Fonction.getBits(mot, 0, 8);
        }

        public void setGroupe(int valeur) {
            mot = modifie(mot, Fonction.setBits(mot, 0, 8, valeur));
        }

        public int getType() {
            // Bits 8-15 of the word: 0 selects the object grid, 1 the web page; both blocks are
            // stored whatever the type.
            return Fonction.getBits(mot, 8, 8);
        }

        public void setType(int valeur) {
            mot = modifie(mot, Fonction.setBits(mot, 8, 8, valeur));
        }

        public PAGE_OBJET getPage_objet_tab() {
            return page_objet_tab;
        }

        public PAGE_WEBVIEW getPage_webview_tab() {
            return page_webview_tab;
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Name, word, objects, then URL; ecrire writes them in the same order.
            nom = lireTexte(b, LONGUEUR_NOM);
            mot = b.getInt();
            page_objet_tab.lire(b);
            page_webview_tab.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireTexte(b, nom, LONGUEUR_NOM);
            b.putInt(mot);
            page_objet_tab.ecrire(b);
            page_webview_tab.ecrire(b);
        }
    }

    /** Objets d'une page, rangés ligne par ligne sur la grille. */
    public static class PAGE_OBJET extends STRUCTURE {

        private final OBJET[] objets;

        PAGE_OBJET(int colonnes, int lignes) {
            // Object i gets column i % colonnes and row i / colonnes; on a 4-column phone page,
            // object 9 sits at x 1, y 2.
            objets = new OBJET[colonnes * lignes];
            for (int i = 0; i < objets.length; i++) {
                objets[i] = new OBJET(i % colonnes, i / colonnes);
            }
        }

        public OBJET getObjets(int indice) {
            return objets[indice];
        }

        @Override
        int getTaille() {
            // Size comes from the object count; for example 24 * 16 = 384 bytes for a phone page.
            return objets.length * OBJET.TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            lireTout(b, objets);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireTout(b, objets);
        }
    }

    /** Page web : adresse (128 octets). */
    public static class PAGE_WEBVIEW extends STRUCTURE {

        static final int TAILLE = LONGUEUR_URL;
        private String url = "";

        public String getURL() {
            return url;
        }

        public void setURL(String valeur) {
            url = modifie(url, valeur);
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Always consumes the full 128 bytes; the text stops at the first zero byte.
            url = lireTexte(b, LONGUEUR_URL);
        }

        @Override
        void ecrire(ByteBuffer b) {
            ecrireTexte(b, url, LONGUEUR_URL);
        }
    }

    /**
     * Variables d'action d'un équipement IP : 6 variables de 3 mots (72 octets), vues comme les mots
     * d'une ressource.
     */
    public static class PARAM_IP_DEVICE extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

        /**
         * NB_VA_IP variables of NB_MOTS words each, 4 bytes per word; with three words per
         * variable this is 6 * 3 * 4 = 72 bytes.
         */
        static final int TAILLE = NB_VA_IP * VariableActionV4.NB_MOTS * 4;
        /**
         * Backing words for all of this device's variables, read and written through
         * getIntRessource and setIntRessource.
         */
        private final int[] mots = new int[NB_VA_IP * VariableActionV4.NB_MOTS];
        private final VariableActionV4[] variableAction = new VariableActionV4[NB_VA_IP];

        /**
         * indice is the device's position in its owning array, or 0 for a single device; each
         * variable gets its own number i and this device as owner.
         */
        PARAM_IP_DEVICE(int indice) {
            setIndice(indice);
            for (int i = 0; i < variableAction.length; i++) {
                variableAction[i] = new VariableActionV4(i, this);
            }
        }

        @Override
        public VariableActionV4 getVariableAction(int indice) {
            return variableAction[indice];
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage() {
            // Variable numbering starts at 0 within this device's own words.
            return 0;
        }

        @Override
        public int getIntRessource(int indice) {
            return mots[indice];
        }

        @Override
        public void setIntRessource(int indice, int val) {
            // Each word write goes through modifie, so an edit from the action-variable panel
            // marks the installation unsaved only when the word changes.
            mots[indice] = modifie(mots[indice], val);
        }

        /**
         * PARAM_IP_DEVICE extends Ressource, not STRUCTURE, so these methods are not overrides;
         * its owners call them directly at the right point of their own lire and ecrire.
         */
        void lire(ByteBuffer b) {
            lireMots(b, mots);
        }

        void ecrire(ByteBuffer b) {
            ecrireMots(b, mots);
        }
    }

    /** Équipement IP (caméra, micro, HP, univ. IP, portier, SIP) : variables d'action + 128 octets. */
    public static class EQUIPEMENT_IP extends STRUCTURE {

        /**
         * The action variables come first, then 128 opaque bytes.
         */
        static final int TAILLE = PARAM_IP_DEVICE.TAILLE + 128;
        private final PARAM_IP_DEVICE param_IPDevice;
        private final BLOC donnees = new BLOC(128);

        EQUIPEMENT_IP(int indice) {
            param_IPDevice = new PARAM_IP_DEVICE(indice);
        }

        public PARAM_IP_DEVICE getParam_IPDevice() {
            return param_IPDevice;
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Variables first, then the kept bytes, matching the order in ecrire.
            param_IPDevice.lire(b);
            donnees.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            param_IPDevice.ecrire(b);
            donnees.ecrire(b);
        }
    }

    /** Widget : 6 équipements (variables d'action) + 64 octets. */
    public static class WIDGET extends STRUCTURE {

        /**
         * 6 * PARAM_IP_DEVICE.TAILLE + 64 bytes.
         */
        static final int TAILLE = NB_IP_DEVICE_WIDGET * PARAM_IP_DEVICE.TAILLE + 64;
        private final PARAM_IP_DEVICE[] ip_Device = new PARAM_IP_DEVICE[NB_IP_DEVICE_WIDGET];
        private final BLOC donnees = new BLOC(64);

        WIDGET() {
            for (int i = 0; i < ip_Device.length; i++) {
                // The widget's devices get their positions 0 to 5 as indices.
                ip_Device[i] = new PARAM_IP_DEVICE(i);
            }
        }

        public PARAM_IP_DEVICE getIp_Device(int indice) {
            return ip_Device[indice];
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // The six devices are read in array order, and the 64 kept bytes after them.
            for (PARAM_IP_DEVICE p : ip_Device) {
                p.lire(b);
            }
            donnees.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            for (PARAM_IP_DEVICE p : ip_Device) {
                p.ecrire(b);
            }
            donnees.ecrire(b);
        }
    }

    /** DNS dynamique : mot (bit 0 actif) + 124 octets (fournisseur, hôte, identifiants). */
    public static class DYNDNS extends STRUCTURE {

        static final int TAILLE = 128;
        private int mot;
        /**
         * 124 bytes after the flag word, 128 in all.
         */
        private final BLOC donnees = new BLOC(TAILLE - 4);

        public boolean isActif() {
            return Fonction.getBit(mot, 0);
        }

        public void setActif(boolean b) {
            // Only bit 0 changes; the other bits of the word keep their read values.
            mot = modifie(mot, Fonction.setBit(mot, 0, b));
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // Flag word first, then the kept bytes.
            mot = b.getInt();
            donnees.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            b.putInt(mot);
            donnees.ecrire(b);
        }
    }

    /** Configuration générale : DNS dynamique, variables d'action de la supervision IP, 256 octets. */
    public static class CONFIG_GENERALE extends STRUCTURE {

        /**
         * 128 + PARAM_IP_DEVICE.TAILLE + 256 bytes.
         */
        static final int TAILLE = DYNDNS.TAILLE + PARAM_IP_DEVICE.TAILLE + 256;
        private final DYNDNS dyndns = new DYNDNS();
        /**
         * A single device with indice 0, holding the IP supervision's action variables.
         */
        private final PARAM_IP_DEVICE supervisionIP = new PARAM_IP_DEVICE(0);
        private final BLOC donnees = new BLOC(256);

        public DYNDNS getDyndns() {
            return dyndns;
        }

        public PARAM_IP_DEVICE getSupervisionIP() {
            return supervisionIP;
        }

        @Override
        int getTaille() {
            return TAILLE;
        }

        @Override
        void lire(ByteBuffer b) {
            // DynDNS, supervision variables, then the kept bytes; ecrire uses the same order.
            dyndns.lire(b);
            supervisionIP.lire(b);
            donnees.lire(b);
        }

        @Override
        void ecrire(ByteBuffer b) {
            dyndns.ecrire(b);
            supervisionIP.ecrire(b);
            donnees.ecrire(b);
        }
    }

    /**
     * One word per statistic, read and written between the stats blocks and the storage block.
     * Writes made directly into this public array skip modifie, unlike the setter below.
     */
    public int[] statAssocieeAressource = new int[NB_STATS];

    public void setStatAssocieeAressource(int indice, int code) {
        // Assumes indice is 0 to 127.
        statAssocieeAressource[indice] = modifie(statAssocieeAressource[indice], code);
    }

    /**
     * Entries are created by the constructor before any read.
     */
    private final PROFIL_CONNEXION[] profils_utilisateur = new PROFIL_CONNEXION[NB_PROFILS];
    private final PROFIL_INCONNU profils_inconnu = new PROFIL_INCONNU();
    private final BLOC info_objetARM = new BLOC(512);
    /**
     * 128 blocks of 16 bytes each.
     */
    private final BLOC[] stats = blocs(NB_STATS, 16);
    private final BLOC stockage = new BLOC(64);
    private final BLOC ressource_ip_dyn = new BLOC(256);
    /**
     * Each equipment array has 32 entries with indices 0 to 31.
     */
    private final EQUIPEMENT_IP[] cams = equipements();
    private final EQUIPEMENT_IP[] mics = equipements();
    private final EQUIPEMENT_IP[] hps = equipements();
    /**
     * The video door phone and sip are single devices with indice 0.
     */
    private final EQUIPEMENT_IP portierVideo = new EQUIPEMENT_IP(0);
    private final EQUIPEMENT_IP[] univs = equipements();
    /**
     * Entries are created by the constructor before any read.
     */
    private final WIDGET[] widgets = new WIDGET[NB_EQUIPEMENTS];
    private final BLOC[] widgetsSpec = blocs(NB_EQUIPEMENTS, 64);
    private final BLOC[] profilUDD = blocs(NB_PROFILS_UDD, 64);
    private final BLOC[] udd = blocs(NB_UDD, 32);
    private final CONFIG_GENERALE config_generale = new CONFIG_GENERALE();
    private final BLOC gsm_gprs = new BLOC(128);
    private final BLOC syslog = new BLOC(64);
    private final BLOC[] utilisateurs = blocs(NB_UTILISATEURS, 64);
    private final BLOC dranonor = new BLOC(64);
    private final BLOC[] cycles = blocs(NB_CYCLES, 32);
    private final BLOC compte_sms_via_email = new BLOC(128);
    private final BLOC compte_sms_via_ip = new BLOC(128);
    private final BLOC compte_telesurveilleur = new BLOC(128);
    private final BLOC[] sortiesip = blocs(NB_SORTIES_IP, 64);
    private final BLOC modbus = new BLOC(256);
    private final EQUIPEMENT_IP sip = new EQUIPEMENT_IP(0);

    /** Fichier par défaut : tous les onglets permis, toutes les cases des pages vides. */
    public FichierIP() {
        // The profile and widget arrays are filled here, every other array by its field
        // initialiser, so all entries exist before getTaille or any read.
        for (int i = 0; i < NB_PROFILS; i++) {
            profils_utilisateur[i] = new PROFIL_CONNEXION();
        }
        for (int i = 0; i < NB_EQUIPEMENTS; i++) {
            widgets[i] = new WIDGET();
        }
    }

    /** Fichier lu depuis ses octets (acquisition, ouverture d'un fichier). */
    public FichierIP(byte[] octets) {
        // The defaults are built first so each block exists for fromByteTab to fill. If octets is
        // shorter than getTaille, reading throws BufferUnderflowException partway, with the
        // earlier blocks already overwritten.
        this();
        fromByteTab(octets);
    }

    /** Remplace le contenu de ce fichier par celui des octets donnés (même disposition que tobyteTab). */
    public void fromByteTab(byte[] octets) {
        // Little-endian, to match tampon. Reading starts at offset 0, and bytes past the last
        // block are ignored.
        ByteBuffer b = ByteBuffer.wrap(octets).order(ByteOrder.LITTLE_ENDIAN);
        // The order of these calls is the file layout; it must match tobyteTab and the blocks
        // summed in getTaille. Values are stored without modifie, so loading does not mark the
        // installation unsaved.
        lireTout(b, profils_utilisateur);
        profils_inconnu.lire(b);
        info_objetARM.lire(b);
        lireTout(b, stats);
        // Stat-association words sit between the stats blocks and the storage block.
        lireMots(b, statAssocieeAressource);
        stockage.lire(b);
        ressource_ip_dyn.lire(b);
        lireTout(b, cams);
        lireTout(b, mics);
        lireTout(b, hps);
        portierVideo.lire(b);
        lireTout(b, univs);
        lireTout(b, widgets);
        lireTout(b, widgetsSpec);
        lireTout(b, profilUDD);
        lireTout(b, udd);
        config_generale.lire(b);
        gsm_gprs.lire(b);
        syslog.lire(b);
        lireTout(b, utilisateurs);
        dranonor.lire(b);
        lireTout(b, cycles);
        compte_sms_via_email.lire(b);
        compte_sms_via_ip.lire(b);
        compte_telesurveilleur.lire(b);
        lireTout(b, sortiesip);
        modbus.lire(b);
        sip.lire(b);
    }

    public byte[] tobyteTab() {
        // The buffer is sized exactly by getTaille, so a block writing more than its own getTaille
        // overflows it.
        ByteBuffer b = tampon(getTaille());
        ecrireTout(b, profils_utilisateur);
        profils_inconnu.ecrire(b);
        info_objetARM.ecrire(b);
        ecrireTout(b, stats);
        // Written at the same position fromByteTab reads them from.
        ecrireMots(b, statAssocieeAressource);
        stockage.ecrire(b);
        ressource_ip_dyn.ecrire(b);
        ecrireTout(b, cams);
        ecrireTout(b, mics);
        ecrireTout(b, hps);
        portierVideo.ecrire(b);
        ecrireTout(b, univs);
        ecrireTout(b, widgets);
        ecrireTout(b, widgetsSpec);
        ecrireTout(b, profilUDD);
        ecrireTout(b, udd);
        config_generale.ecrire(b);
        gsm_gprs.ecrire(b);
        syslog.ecrire(b);
        ecrireTout(b, utilisateurs);
        dranonor.ecrire(b);
        ecrireTout(b, cycles);
        compte_sms_via_email.ecrire(b);
        compte_sms_via_ip.ecrire(b);
        compte_telesurveilleur.ecrire(b);
        ecrireTout(b, sortiesip);
        modbus.ecrire(b);
        sip.ecrire(b);
        // Returns the heap buffer's backing array, exactly getTaille bytes long.
        return b.array();
    }

    /** Taille du fichier en octets. */
    public int getTaille() {
        // Blocks present once in the file.
        STRUCTURE[] uniques = {profils_inconnu, info_objetARM, stockage, ressource_ip_dyn, portierVideo, config_generale,
            gsm_gprs, syslog, dranonor, compte_sms_via_email, compte_sms_via_ip, compte_telesurveilleur, modbus, sip};
        // The stat-association words count 4 bytes each: 128 * 4 = 512.
        int taille = statAssocieeAressource.length * 4;
        for (STRUCTURE s : uniques) {
            taille += s.getTaille();
        }
        STRUCTURE[][] tableaux = {profils_utilisateur, stats, cams, mics, hps, univs, widgets, widgetsSpec, profilUDD, udd,
            utilisateurs, cycles, sortiesip};
        for (STRUCTURE[] t : tableaux) {
            // Multiplies the first element's size by the count. This assumes each array is
            // non-empty and all its elements share one size, which the constructors and
            // initialisers here ensure.
            taille += t.length * t[0].getTaille();
        }
        return taille;
    }

    public EQUIPEMENT_IP getCams(int indice) {
        return cams[indice];
    }

    public EQUIPEMENT_IP getMics(int indice) {
        return mics[indice];
    }

    public EQUIPEMENT_IP getHPs(int indice) {
        return hps[indice];
    }

    public EQUIPEMENT_IP getUnivs(int indice) {
        return univs[indice];
    }

    public EQUIPEMENT_IP getSip() {
        return sip;
    }

    public EQUIPEMENT_IP getPortierVideo() {
        return portierVideo;
    }

    public WIDGET getWidgets(int indice) {
        return widgets[indice];
    }

    public BLOC getWidgetsSpec(int indice) {
        return widgetsSpec[indice];
    }

    public CONFIG_GENERALE getConfig_generale() {
        return config_generale;
    }

    public PROFIL_INCONNU getProfils_inconnu() {
        return profils_inconnu;
    }

    public PROFIL_CONNEXION getProfils_utilisateur(int indice) {
        return profils_utilisateur[indice];
    }

    public PROFIL_CONNEXION getProfils_utilisateurVrai(int indice) {
        return profils_utilisateur[indice];
    }

    public BLOC getCompte_sms_via_email() {
        return compte_sms_via_email;
    }

    public BLOC getCompte_sms_via_ip() {
        return compte_sms_via_ip;
    }

    public BLOC getCompte_telesurveilleur() {
        return compte_telesurveilleur;
    }

    public BLOC getCycles(int indice) {
        return cycles[indice];
    }

    public BLOC getDranonor() {
        return dranonor;
    }

    public BLOC getGsm_gprs() {
        return gsm_gprs;
    }

    public BLOC getInfo_objetARM() {
        return info_objetARM;
    }

    public BLOC getModbus() {
        return modbus;
    }

    public BLOC getProfilUDD(int indice) {
        return profilUDD[indice];
    }

    public BLOC getRessource_ip_dyn() {
        return ressource_ip_dyn;
    }

    public BLOC getSortiesip(int indice) {
        return sortiesip[indice];
    }

    public BLOC getStats(int indice) {
        return stats[indice];
    }

    public BLOC getStockage() {
        return stockage;
    }

    public BLOC getSyslog() {
        return syslog;
    }

    public BLOC getUdd(int indice) {
        return udd[indice];
    }

    public BLOC getUtilisateurs(int indice) {
        return utilisateurs[indice];
    }

    /**
     * Valeur à ranger à la place de avant, par chaque setter des blocs (champ = modifie(champ, valeur)) :
     * si elle diffère, l'installation n'est plus enregistrée.
     */
    static <T> T modifie(T avant, T apres) {
        // Compared with equals, so boxed ints are compared by value; avant must not be null, which
        // is why the string fields start as an empty string.
        if (!avant.equals(apres)) {
            // This only ever marks the installation unsaved. Returning apres lets callers write
            // field = modifie(field, value).
            Installation.getInstance().getSauv().setEstEnregistre(false);
        }
        return apres;
    }

    /**
     * Builds nombre opaque blocks of taille bytes each, all zero-filled.
     */
    private static BLOC[] blocs(int nombre, int taille) {
        BLOC[] t = new BLOC[nombre];
        for (int i = 0; i < nombre; i++) {
            t[i] = new BLOC(taille);
        }
        return t;
    }

    /**
     * Each device gets its position in the array as indice.
     */
    private static EQUIPEMENT_IP[] equipements() {
        EQUIPEMENT_IP[] t = new EQUIPEMENT_IP[NB_EQUIPEMENTS];
        for (int i = 0; i < t.length; i++) {
            t[i] = new EQUIPEMENT_IP(i);
        }
        return t;
    }

    private static ByteBuffer tampon(int taille) {
        // Little-endian, the same order fromByteTab uses.
        return ByteBuffer.allocate(taille).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Elements are read in array order, each consuming its own getTaille bytes.
     */
    private static void lireTout(ByteBuffer b, STRUCTURE[] t) {
        for (STRUCTURE s : t) {
            s.lire(b);
        }
    }

    private static void ecrireTout(ByteBuffer b, STRUCTURE[] t) {
        for (STRUCTURE s : t) {
            s.ecrire(b);
        }
    }

    /**
     * Overwrites mots in place with mots.length little-endian ints.
     */
    private static void lireMots(ByteBuffer b, int[] mots) {
        for (int i = 0; i < mots.length; i++) {
            mots[i] = b.getInt();
        }
    }

    private static void ecrireMots(ByteBuffer b, int[] mots) {
        for (int mot : mots) {
            b.putInt(mot);
        }
    }

    // texte ISO-8859-1 sur une taille fixe, complété par des 0
    private static String lireTexte(ByteBuffer b, int taille) {
        // Always consumes taille bytes, then keeps those before the first zero byte; for example,
        // "AB" followed by zeros gives "AB", and a field with no zero gives all taille characters.
        byte[] t = new byte[taille];
        b.get(t);
        int n = 0;
        while (n < taille && t[n] != 0) {
            n++;
        }
        return new String(t, 0, n, StandardCharsets.ISO_8859_1);
    }

    private static void ecrireTexte(ByteBuffer b, String s, int taille) {
        byte[] t = new byte[taille];
        // getBytes encodes characters outside ISO-8859-1 as '?'. A string of taille bytes or more
        // is cut to taille with no terminating zero, which lireTexte accepts.
        byte[] o = s.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(o, 0, t, 0, Math.min(o.length, taille));
        // t starts zeroed, so shorter strings are padded with zeros and exactly taille bytes are
        // always written.
        b.put(t);
    }
}

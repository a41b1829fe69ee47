/*
 * Gathers static helpers shared by the configuration screens: bit-field reading and writing on int
 * words, fixed-length name encoding, input checks, image scaling, byte layouts for the controller,
 * dialogs, resource combo boxes and the installation file actions. The file actions share the
 * state held by Installation (parameter image, IP file and saved flag) and
 * MainPrincipal.fichierCourant. nouveau, ouvrir and the save actions replace or write that state,
 * then call rafraichirEcran or setTitle2 so the window matches it. nouveau and ouvrir first go
 * through confirmeAbandonInstallation, which may trigger a save. ouvrir reads the same .hc4 layout
 * that contenuFichierInstallation builds for saving and for sendEmailParam.
 */
package _internalTool2;

import communication.Com;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.io.IOException;
import javax.swing.JComboBox;
import ressources2.EntreeEnOcean;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieEnOceanTOR;

/** Fonctions utilitaires communes : bits, noms, combos, fichiers et messages. */
public class Fonction {

    /**
     * Shifts right without sign extension, then masks to nbBits: getBits(0b11010110, 2, 3) gives
     * 0b110101 & 0b111 = 5. From 32 bits up no mask is built, because in Java 1 << 32 wraps to 1
     * and would give a mask of 0.
     */
    public static int getBits(int valeur, int bitDebut, int nbBits) {
        if (nbBits >= 32) {
            return valeur >>> bitDebut;
        }
        return (valeur >>> bitDebut) & ((1 << nbBits) - 1);
    }

    /**
     * The mask covers bits bitDebut to bitDebut+nbBits-1, so clearing them and OR-ing in the
     * shifted value changes only that field. setBits(0xFF, 4, 2, 0) uses mask 0x30 and returns
     * 0xCF, and setBits(0, 0, 2, 5) keeps 5 & 3 = 1.
     */
    public static int setBits(int valeur, int bitDebut, int nbBits, int val) {
        // la valeur est tronquée à nbBits, les autres bits sont conservés
        int masque = (nbBits >= 32 ? -1 : (1 << nbBits) - 1) << bitDebut;
        return (valeur & ~masque) | ((val << bitDebut) & masque);
    }

    public static boolean getBit(int valeur, int bit) {
        return ((valeur >>> bit) & 1) == 1;
    }

    /**
     * Java uses only the low five bits of a shift count, so bit 32 acts as bit 0 here and in
     * getBit.
     */
    public static int setBit(int valeur, int bit, boolean etat) {
        return etat ? valeur | (1 << bit) : valeur & ~(1 << bit);
    }

    /**
     * Reads the byte as unsigned: (byte) -1 gives 255 instead of -1.
     */
    public static int byteToInteger(byte b) {
        return b & 0xFF;
    }

    public static byte[] stringToByteTab(String s) {
        // nom de ressource : LONGUEUR_NOM octets ISO-8859-1, complétés par des 0
        byte[] tab = new byte[appareil.FichierParametrageVaruna4.LONGUEUR_NOM];
        // A null name yields an all-zero array. Characters outside ISO-8859-1 become '?', and a
        // name longer than the field is cut. A name that fills the field exactly has no
        // terminating 0, which byteTabToString handles.
        if (s != null) {
            byte[] b = s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            System.arraycopy(b, 0, tab, 0, Math.min(b.length, tab.length));
        }
        return tab;
    }

    public static String byteTabToString(byte[] tab) {
        // s'arrête au premier 0
        int n = 0;
        // With no 0 in the array, the whole array is decoded, so a name that fills its field comes
        // back complete.
        while (n < tab.length && tab[n] != 0) {
            n++;
        }
        return new String(tab, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static boolean valideNomcentrale(String s) {
        // chiffres, lettres non accentuées, '_' et '-'
        return s != null && s.matches("[0-9A-Za-z_-]+");
    }

    public static boolean validateMail(String s) {
        // adresse « nom@domaine.ext »
        return s != null && s.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }

    public static boolean isValidName(String s) {
        // nom de fichier : aucun caractère interdit par les systèmes de fichiers (le nom vide est refusé par l'appelant)
        return s != null && s.matches("[^\\\\/:*?\"<>|\\p{Cntrl}]*");
    }

    public static int rechercheUD(int indiceUD, int serial) {
        // indice de l'autre UD qui a déjà ce numéro de série, -1 si aucune (0 = pas de numéro)
        if (serial == 0) {
            return -1;
        }
        // Scans every UD index except the caller's own and returns the first other UD whose serial
        // in the ARM parameters matches: with serials {5, 7, 5}, indiceUD 2 and serial 5, the
        // result is 0.
        for (int i = 0; i < dranonor.MainPrincipal.MIB.getNombreRessource(ressources2.UDV4.class); i++) {
            if (i != indiceUD && _installation.Installation.getInstance().getParamARM().getSerialUD(i) == serial) {
                return i;
            }
        }
        return -1;
    }

    public static Image scaleImage(Image image, int taille) {
        // le plus grand côté est ramené à taille, les proportions sont gardées
        int l = image.getWidth(null);
        int h = image.getHeight(null);
        int nl = taille;
        int nh = taille;
        // Width or height is negative while the image is not yet loaded, and the result is then a
        // taille by taille square. Otherwise 200x100 with taille 50 gives 50x25, and Math.max
        // keeps a 1000x1 image at 50x1 rather than 50x0, which BufferedImage would reject.
        if (l > 0 && h > 0) {
            if (l >= h) {
                nh = Math.max(1, h * taille / l);
            } else {
                nl = Math.max(1, l * taille / h);
            }
        }
        // Drawing onto a new ARGB image keeps transparency, and dispose frees the graphics context
        // once the scaled copy is drawn.
        java.awt.image.BufferedImage res = new java.awt.image.BufferedImage(nl, nh, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = res.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(java.awt.RenderingHints.KEY_RENDERING, java.awt.RenderingHints.VALUE_RENDER_QUALITY);
        g.drawImage(image, 0, 0, nl, nh, null);
        g.dispose();
        return res;
    }

    /** mot de passe série : l'entier sur 4 octets, poids fort en tête */
    public static byte[] encodeLoginMdpSerie(int code) {
        // ByteBuffer is big-endian by default, so 0x01020304 gives {1, 2, 3, 4}.
        return java.nio.ByteBuffer.allocate(4).putInt(code).array();
    }

    /** page d'identification (0x86) : type sur 2 octets, révision sur 2, numéro de série sur 4, le reste à 0 */
    public static byte[] encodePage135(int typeCentrale, int revision, int numSerie) {
        // Bytes 0-1 hold the type and bytes 2-3 the revision, both cut to 16 bits by the casts.
        // Bytes 4-7 hold the serial number, big-endian, and the remaining 2040 bytes stay 0.
        return java.nio.ByteBuffer.allocate(2048).putShort((short) typeCentrale).putShort((short) revision).putInt(numSerie).array();
    }

    /**
     * mot0 fills bytes 0-3, mot1 bytes 4-7 and mot2 bytes 8-11, each low byte first: mot0 = 1
     * gives 01 00 00 00.
     */
    public static byte[] getDonneeStatiqueVA(int mot0, int mot1, int mot2) throws IOException {
        // les 3 mots d'une variable d'action, petit-boutistes comme dans l'image des paramètres
        return java.nio.ByteBuffer.allocate(12).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(mot0).putInt(mot1).putInt(mot2).array();
    }

    public static void affichePOPupErreur(String message) {
        // The dialog is modal and placed over the main frame, and its title comes from the
        // _internalTool2/traduction bundle.
        javax.swing.JOptionPane.showMessageDialog(dranonor.MainPrincipal.MAINFRAME, message,
                java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("ERREUR"), javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    public static void affichePOPupInfo(String message) {
        javax.swing.JOptionPane.showMessageDialog(dranonor.MainPrincipal.MAINFRAME, message,
                java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("INFORMATION"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    public static void affichePOPupPasCO() {
        affichePOPupErreur(java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("VOUS DEVEZ ÊTRE CONNECTÉ EN EXPLOITATION À LA CENTRALE"));
    }

    public static void affichePOPupPasCOAppren() {
        affichePOPupErreur(java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("VOUS DEVEZ ÊTRE CONNECTÉ EN APPRENTISSAGE À LA CENTRALE"));
    }

    /**
     * Remplit la liste avec « aucune » (null) puis les ressources du type, et choisit l'entrée
     * indiceSelection (0 = aucune, n = ressource d'indice n-1). Les écouteurs de la liste ne sont
     * pas prévenus de ce remplissage.
     */
    public static void miseAjourComboGeneriqueNull(JComboBox combo, int indiceSelection, Class<? extends Ressource> type) {
        // Listeners are detached because setModel and setSelectedIndex fire action events, which
        // would otherwise reach them as if the user had chosen. The finally block reattaches them
        // in their original order even if reading the resources throws.
        java.awt.event.ActionListener[] ecouteurs = combo.getActionListeners();
        for (java.awt.event.ActionListener a : ecouteurs) {
            combo.removeActionListener(a);
        }
        try {
            Ressource[] liste = dranonor.MainPrincipal.MIB.getRessourceDynamiqueAvecNull(type);
            combo.setModel(new javax.swing.DefaultComboBoxModel<Object>(liste));
            // An index outside the list, such as -1 or 12 in a list of 10 entries, falls back to
            // entry 0, the null "none" entry.
            combo.setSelectedIndex(indiceSelection >= 0 && indiceSelection < liste.length ? indiceSelection : 0);
        } finally {
            for (java.awt.event.ActionListener a : ecouteurs) {
                combo.addActionListener(a);
            }
        }
    }

    // émetteurs EnOcean : 0 = la centrale, n = l'UD n-1
    public static void miseAjourComboGeneriqueEmetteurEnOcean(JComboBox<Ressource> combo, int emetteurCourant) {
        javax.swing.DefaultComboBoxModel<Ressource> modele = new javax.swing.DefaultComboBoxModel<Ressource>();
        // Element order encodes the emitter number: the controller first, then each UD in index
        // order, so the selected index is the emitter value. An unknown emitter such as -1 selects
        // the controller.
        modele.addElement(dranonor.MainPrincipal.MIB.getRessources(ressources2.CentraleV4.class, 0));
        for (int i = 0; i < dranonor.MainPrincipal.MIB.getNombreRessource(ressources2.UDV4.class); i++) {
            modele.addElement(dranonor.MainPrincipal.MIB.getRessources(ressources2.UDV4.class, i));
        }
        combo.setModel(modele);
        combo.setSelectedIndex(emetteurCourant >= 0 && emetteurCourant < modele.getSize() ? emetteurCourant : 0);
    }

    /** Range l'entrée choisie d'une liste remplie par miseAjourComboGeneriqueNull (0 = aucune) dans les bits du mot de r. */
    public static void actionCombo(Ressource r, JComboBox combo, int mot, int bitDebut, int nbBits, Class<? extends Ressource> type) {
        if (r == null) {
            return;
        }
        // Entry 0 of such a list is "none", so the combo index is already the stored code: index 3
        // means the resource of index 2. No selection (-1) is stored as 0.
        int valeur = combo.getSelectedIndex();
        if (valeur < 0) {
            valeur = 0;
        }
        r.setBitsRessource(mot, bitDebut, nbBits, valeur);
    }

    /** Clic droit sur une liste de ressources : renommage de la ressource choisie. */
    public static void cliqueDroitNom(Component parent, JComboBox combo, Ressource r, MouseEvent evt) {
        // Only a right click on a non-null resource opens the rename prompt; any other click
        // returns at once.
        if (r == null || !javax.swing.SwingUtilities.isRightMouseButton(evt)) {
            return;
        }
        Component p = parent != null ? parent : combo;
        Object nom = javax.swing.JOptionPane.showInputDialog(p,
                java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("NOUVEAU NOM : "),
                java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("RENOMMER"),
                javax.swing.JOptionPane.PLAIN_MESSAGE, null, null, r.getNom());
        // The prompt is pre-filled with the current name and returns null on cancel, which leaves
        // the name unchanged. repaint makes the combo show the new name.
        if (nom != null) {
            r.setNom(nom.toString());
            combo.repaint();
        }
    }

    // le lien EnOcean (entrée ou sortie) qui porte la ressource, null si aucun
    public static EntreeEnOcean getEntreeEnOceanFromRessource(RessourceAffectee r) {
        // Linear scan of the EnOcean inputs that returns the first one whose assigned resource
        // equals r. r must be non-null because its equals is called. The two methods below do the
        // same for on/off and analog outputs.
        for (Ressource e : dranonor.MainPrincipal.MIB.getRessourceDynamique(EntreeEnOcean.class)) {
            if (e instanceof EntreeEnOcean && r.equals(((EntreeEnOcean) e).getRessourceAffecte())) {
                return (EntreeEnOcean) e;
            }
        }
        return null;
    }

    public static SortieEnOceanTOR getSortieTOREnOceanFromRessource(RessourceAffectee r) {
        for (Ressource s : dranonor.MainPrincipal.MIB.getRessourceDynamique(SortieEnOceanTOR.class)) {
            if (s instanceof SortieEnOceanTOR && r.equals(((SortieEnOceanTOR) s).getRessourceAffecte())) {
                return (SortieEnOceanTOR) s;
            }
        }
        return null;
    }

    public static SortieEnOceanAnal getSortieAnalEnOceanFromRessource(RessourceAffectee r) {
        for (Ressource s : dranonor.MainPrincipal.MIB.getRessourceDynamique(SortieEnOceanAnal.class)) {
            if (s instanceof SortieEnOceanAnal && r.equals(((SortieEnOceanAnal) s).getRessourceAffecte())) {
                return (SortieEnOceanAnal) s;
            }
        }
        return null;
    }

    /**
     * Apprentissage EnOcean par la centrale connectée en mode apprentissage. complement1 : les
     * octets du télégramme d'apprentissage (int[]) que l'émetteur envoie depuis sa base ID, ou null.
     * La réponse revient par la fenêtre EnOcean ouverte.
     */
    public static void demandeApprentissageEnOceanSortie(Com.EnumTypeEnregistrementEnOcean type, int baseId, Object complement1, Object complement2, int emetteur) {
        // A learning request needs an open connection in learning mode; otherwise only the warning
        // dialog appears. complement1 is cast to int[], so any other type throws
        // ClassCastException.
        if (communication.Connexion.com == null || !communication.Connexion.com.isApprentissage) {
            affichePOPupPasCOAppren();
        } else {
            communication.Connexion.com.envoieApprentissageEnOcean(type, baseId, emetteur, (int[]) complement1);
        }
    }

    public static void nouveau() {
        // Nothing is reset if the user cancels the save prompt or the save it triggers does not
        // succeed.
        if (confirmeAbandonInstallation()) {
            nouveau2();
        }
    }

    public static void nouveau2() {
        // installation par défaut, sans fichier ni confirmation
        _installation.Installation.getInstance().setParamARM(new appareil.FichierParametrageVaruna4());
        _installation.Installation.getInstance().setParamIP(new appareil.FichierIP());
        dranonor.MainPrincipal.fichierCourant = null;
        _installation.Installation.getInstance().getSauv().setEstEnregistre(false);
        rafraichirEcran();
        dranonor.FenetrePrincipale.getInstance().setTitle2();
    }

    public static void ouvrir() {
        if (!confirmeAbandonInstallation()) {
            return;
        }
        javax.swing.JFileChooser choix = choixFichierInstallation();
        if (choix.showOpenDialog(dranonor.MainPrincipal.MAINFRAME) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return;
        }
        java.io.File fichier = choix.getSelectedFile();
        try {
            // fichier .hc4 : longueur et octets de l'image des paramètres, puis longueur et octets du fichier IP
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(fichier.toPath()));
            byte[][] parties = new byte[2][];
            for (int i = 0; i < parties.length; i++) {
                int longueur = b.getInt();
                // A negative or oversized length means a damaged file, and checking it avoids
                // NegativeArraySizeException and an underflow while copying. A file under 4 bytes
                // fails in getInt, and the catch below handles that case too.
                if (longueur < 0 || longueur > b.remaining()) {
                    throw new IOException("fichier tronqué");
                }
                parties[i] = new byte[longueur];
                b.get(parties[i]);
            }
            _installation.Installation.getInstance().setParamARM(new appareil.FichierParametrageVaruna4(parties[0]));
            _installation.Installation.getInstance().setParamIP(new appareil.FichierIP(parties[1]));
        } catch (Exception e) {
            dranonor.MainPrincipal.logger.log(java.util.logging.Level.INFO, "Ouverture impossible de " + fichier, e);
            affichePOPupErreur(java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("IMPOSSIBLE DE LIRE LE FICHIER"));
            return;
        }
        // The folder is remembered only after a successful read, so the next chooser opens there.
        memoriseCheminFichier(fichier);
        dranonor.MainPrincipal.fichierCourant = fichier;
        // ce que l'affichage réécrit en ouvrant n'est pas une modification
        rafraichirEcran();
        _installation.Installation.getInstance().getSauv().setEstEnregistre(true);
        dranonor.FenetrePrincipale.getInstance().setTitle2();
    }

    public static void enregistre() {
        // With no current file yet, saving falls back to choosing one.
        if (dranonor.MainPrincipal.fichierCourant == null) {
            enregistreSous();
        } else {
            ecritFichierInstallation(dranonor.MainPrincipal.fichierCourant);
        }
    }

    public static void enregistreSous() {
        javax.swing.JFileChooser choix = choixFichierInstallation();
        if (dranonor.MainPrincipal.fichierCourant != null) {
            choix.setSelectedFile(dranonor.MainPrincipal.fichierCourant);
        }
        if (choix.showSaveDialog(dranonor.MainPrincipal.MAINFRAME) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return;
        }
        java.io.File fichier = choix.getSelectedFile();
        // The extension test ignores case, so "Site.HC4" is kept as is, while "site" becomes
        // "site.hc4".
        if (!fichier.getName().toLowerCase().endsWith(".hc4")) {
            fichier = new java.io.File(fichier.getParentFile(), fichier.getName() + ".hc4");
        }
        memoriseCheminFichier(fichier);
        ecritFichierInstallation(fichier);
    }

    public static void exporterUtilisateur() {
        // un utilisateur par ligne (CSV « ; ») : numéro, nom, puis ses mots de paramétrage
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_internalTool2/traduction");
        javax.swing.JFileChooser choix = new javax.swing.JFileChooser();
        choix.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(bundle.getString("FICHIER CSV (*.CSV)"), "csv"));
        choix.setSelectedFile(new java.io.File(bundle.getString("utilisateurs.csv")));
        if (choix.showSaveDialog(dranonor.MainPrincipal.MAINFRAME) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return;
        }
        java.io.File fichier = choix.getSelectedFile();
        if (!fichier.getName().toLowerCase().endsWith(".csv")) {
            fichier = new java.io.File(fichier.getParentFile(), fichier.getName() + ".csv");
        }
        // The column count comes from the user block size, so the header and every row have nbMots
        // word columns.
        int nbMots = appareil.FichierParametrageVaruna4.getBloc(ressources2.UtilisateurV4.class).nbMots;
        StringBuilder csv = new StringBuilder(bundle.getString("NUMÉRO")).append(';').append(bundle.getString("NOM"));
        for (int k = 0; k < nbMots; k++) {
            csv.append(';').append(java.text.MessageFormat.format(bundle.getString("MOT {0}"), k));
        }
        csv.append("\r\n");
        for (int i = 0; i < dranonor.MainPrincipal.MIB.getNombreRessource(ressources2.UtilisateurV4.class); i++) {
            Ressource u = dranonor.MainPrincipal.MIB.getRessources(ressources2.UtilisateurV4.class, i);
            // Each row holds the 1-based number, then the name with ';' replaced by ',' so it
            // cannot split the row, then the raw words. A user of index 0 named "A;B" with words 7
            // and 9 gives "1;A,B;7;9".
            csv.append(u.getIndice() + 1).append(';').append(u.getNom().replace(';', ','));
            for (int k = 0; k < nbMots; k++) {
                csv.append(';').append(_installation.Installation.getInstance().getParamARM().getMot(ressources2.UtilisateurV4.class, u.getIndice(), k));
            }
            csv.append("\r\n");
        }
        try {
            // The file is written as UTF-8 with CRLF line ends, and an existing file is
            // overwritten.
            java.nio.file.Files.write(fichier.toPath(), csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            dranonor.MainPrincipal.logger.log(java.util.logging.Level.INFO, "Export des utilisateurs impossible dans " + fichier, e);
            affichePOPupErreur(bundle.getString("IMPOSSIBLE D'ENREGISTRER LE FICHIER"));
        }
    }

    /** Remet la fenêtre principale d'accord avec l'installation : onglets permis, puis onglet affiché relu. */
    public static void rafraichirEcran() {
        dranonor.FenetrePrincipale f = dranonor.FenetrePrincipale.getInstance();
        // rafraichissement runs first so the tab set matches the installation before the selected
        // tab is looked up.
        f.rafraichissement();
        f.setTitle2();
        Component c = f.getOngletGlobal().getSelectedComponent();
        // Descends at most two levels: the selected top tab, then its selected sub-tab.
        if (c instanceof javax.swing.JTabbedPane) {
            c = ((javax.swing.JTabbedPane) c).getSelectedComponent();
        }
        // les sous-onglets sont des panneaux qui accueillent l'onglet (singleton) une fois affiché
        if (c instanceof java.awt.Container && !(c instanceof _composants.OngletWithoutRessource)) {
            // If several children are OngletWithoutRessource, the loop keeps the last one found.
            for (Component e : ((java.awt.Container) c).getComponents()) {
                if (e instanceof _composants.OngletWithoutRessource) {
                    c = e;
                }
            }
        }
        if (c instanceof _composants.OngletWithoutRessource) {
            ((_composants.OngletWithoutRessource) c).actualiseOnglet();
        }
    }

    /** Contenu d'un fichier .hc4 : longueur et octets de l'image des paramètres, puis du fichier IP. */
    private static byte[] contenuFichierInstallation() {
        byte[] arm = _installation.Installation.getInstance().getParamARM().tobyteTab();
        byte[] ip = _installation.Installation.getInstance().getParamIP().tobyteTab();
        // 8 bytes hold the two int lengths, written big-endian, followed by the data. ouvrir reads
        // back exactly this layout, and sendEmailParam attaches it.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(8 + arm.length + ip.length);
        b.putInt(arm.length).put(arm).putInt(ip.length).put(ip);
        return b.array();
    }

    private static void ecritFichierInstallation(java.io.File fichier) {
        try {
            java.nio.file.Files.write(fichier.toPath(), contenuFichierInstallation());
        } catch (Exception e) {
            dranonor.MainPrincipal.logger.log(java.util.logging.Level.INFO, "Enregistrement impossible de " + fichier, e);
            affichePOPupErreur(java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("IMPOSSIBLE D'ENREGISTRER LE FICHIER"));
            return;
        }
        // The current file and saved flag change only after the write succeeds. On failure they
        // stay as they were, so confirmeAbandonInstallation still sees unsaved work.
        dranonor.MainPrincipal.fichierCourant = fichier;
        _installation.Installation.getInstance().getSauv().setEstEnregistre(true);
        dranonor.FenetrePrincipale.getInstance().setTitle2();
    }

    /** Si l'installation courante n'est pas enregistrée, propose de l'enregistrer ; false si l'utilisateur annule. */
    private static boolean confirmeAbandonInstallation() {
        if (_installation.Installation.getInstance().getSauv().isEstEnregistre()) {
            return true;
        }
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_internalTool2/traduction");
        int rep = javax.swing.JOptionPane.showConfirmDialog(dranonor.MainPrincipal.MAINFRAME,
                bundle.getString("VOULEZ VOUS SAUVEGARDER L'INSTALLATION EN COURS ?"), bundle.getString("CONFIRMATION"),
                javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
        // Yes saves, then continues only if the save worked: cancelling the save-as dialog or a
        // write error leaves the flag false and aborts. No continues without saving, and Cancel or
        // closing the dialog returns false.
        if (rep == javax.swing.JOptionPane.YES_OPTION) {
            enregistre();
            return _installation.Installation.getInstance().getSauv().isEstEnregistre();
        }
        return rep == javax.swing.JOptionPane.NO_OPTION;
    }

    /** Sélecteur de fichiers .hc4, ouvert dans le dossier « Chemin fichier » du config.ini. */
    private static javax.swing.JFileChooser choixFichierInstallation() {
        String chemin = null;
        try {
            // Any read error or a missing key leaves chemin null, and JFileChooser then opens in
            // the user's default folder.
            chemin = new org.ini4j.Wini(new java.io.File(dranonor.MainPrincipal.nomFichierINI)).get("Config", "Chemin fichier", String.class);
        } catch (Exception e) {
        }
        javax.swing.JFileChooser choix = new javax.swing.JFileChooser(chemin);
        choix.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(
                java.util.ResourceBundle.getBundle("_internalTool2/traduction").getString("FICHIER DE PARAMÉTRAGE (*.HC4)"), "hc4"));
        return choix;
    }

    private static void memoriseCheminFichier(java.io.File fichier) {
        try {
            org.ini4j.Wini ini = new org.ini4j.Wini(new java.io.File(dranonor.MainPrincipal.nomFichierINI));
            // Stores the folder of the file, not the file itself. Errors are ignored, so opening
            // or saving never fails because of the ini file.
            ini.put("Config", "Chemin fichier", fichier.getAbsoluteFile().getParent());
            ini.store();
        } catch (Exception e) {
        }
    }

    public static boolean sendEmailParam(String destinataire, String sujet, String message, String nomFichier) {
        // le fichier de l'installation en pièce jointe, par le compte SMTP de l'OEM ;
        // réglages smtp.hote / smtp.port : serveur SMTP (un remplaçant local pour les essais)
        oem.OEM.Data_email email = oem.OEM.oem_2.getData_email();
        try {
            java.util.Properties props = new java.util.Properties();
            // The system properties smtp.hote and smtp.port, when set, take priority over the OEM
            // server and port, and the same pair is used to connect.
            String hote = System.getProperty("smtp.hote", email.getServeurSMTP());
            String port = System.getProperty("smtp.port", email.getPort());
            props.put("mail.transport.protocol", email.getProtocol_forSend());
            props.put("mail.smtp.host", hote);
            props.put("mail.smtp.port", port);
            props.put("mail.smtp.auth", "true");
            props.put("mail.smtp.starttls.enable", "true");
            jakarta.mail.Session session = jakarta.mail.Session.getInstance(props);

            jakarta.mail.internet.MimeMessage mail = new jakarta.mail.internet.MimeMessage(session);
            mail.setFrom(new jakarta.mail.internet.InternetAddress(email.getSource_email()));
            // InternetAddress.parse accepts a comma-separated list, so several recipients can be
            // given.
            mail.setRecipients(jakarta.mail.Message.RecipientType.TO, jakarta.mail.internet.InternetAddress.parse(destinataire));
            mail.setSubject(sujet, "UTF-8");
            jakarta.mail.internet.MimeBodyPart texte = new jakarta.mail.internet.MimeBodyPart();
            texte.setText(message, "UTF-8");
            jakarta.mail.internet.MimeBodyPart pieceJointe = new jakarta.mail.internet.MimeBodyPart();
            pieceJointe.setDataHandler(new jakarta.activation.DataHandler(
                    new jakarta.mail.util.ByteArrayDataSource(contenuFichierInstallation(), "application/octet-stream")));
            pieceJointe.setFileName(nomFichier.toLowerCase().endsWith(".hc4") ? nomFichier : nomFichier + ".hc4");
            jakarta.mail.internet.MimeMultipart corps = new jakarta.mail.internet.MimeMultipart();
            corps.addBodyPart(texte);
            corps.addBodyPart(pieceJointe);
            mail.setContent(corps);
            mail.setSentDate(new java.util.Date());

            jakarta.mail.Transport transport = session.getTransport(email.getProtocol_forSend());
            try {
                // A non-numeric port throws here and, like any mail error, is logged and returns
                // false. The finally block closes the transport whether or not sending worked.
                transport.connect(hote, Integer.parseInt(port), email.getLogin(), email.getPassword());
                transport.sendMessage(mail, mail.getAllRecipients());
            } finally {
                transport.close();
            }
            return true;
        } catch (Exception e) {
            dranonor.MainPrincipal.logger.log(java.util.logging.Level.INFO, "Envoi du paramétrage par email impossible", e);
            return false;
        }
    }
}

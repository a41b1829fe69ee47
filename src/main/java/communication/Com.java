package communication;

import _10.exploitation.ComposantExploitation23;

import _02.enOcean.entrees.Create_Modif_Entree_EnOcean;
import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _02.enOcean.sorties.Create_Modif_SortieANAL_EnOcean;
import _02.enOcean.sorties.Create_Modif_SortieTOR_EnOcean_A5_4BS;
import _02.enOcean.sorties.EnOceanSortieTOROnglet;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

import update4.Update4;

/**
 * Communication avec la centrale, quel que soit le support. Le fil ouvre la liaison, s'identifie
 * puis fait ce que demande le mode : acquisition, transmission, exploitation, apprentissage, mise à
 * jour ou activation d'options. Format des trames : voir TrameEmission.
 */
public abstract class Com extends Thread {

    public enum EnumTypeEnregistrementEnOcean {
        /** identifiant du retour d'état d'une sortie */
        RE,
        /** identifiant d'un équipement qui s'annonce (UTE) */
        UTE
    }

    // Commandes du configurateur (les pages 0x0000 à 0x0086 s'écrivent avec leur numéro comme commande)
    public static final int CMD_ECRITURE_IP = 0x1000;
    public static final int CMD_LECTURE_PAGES = 0x2000;
    public static final int CMD_LECTURE_IP = 0x3000;
    public static final int CMD_LOGIN_SERIE = 0x9800;
    public static final int CMD_LOGIN_IP = 0x9801;
    public static final int CMD_INFORMATIONS = 0x9900;
    public static final int CMD_VALIDATION = 0x9A00;
    public static final int CMD_DEBUT_MAJ = 0x9B00;
    public static final int CMD_PAGE_MAJ = 0x9B01;
    public static final int CMD_FIN_MAJ = 0x9B02;
    public static final int CMD_OPTION = 0x9B10;
    public static final int CMD_DEBUT_APPRENTISSAGE = 0x9C00;
    public static final int CMD_FIN_APPRENTISSAGE = 0x9C01;
    public static final int CMD_MEMORISE_APPRIS = 0x9C02;
    public static final int CMD_APPRENTISSAGE_ENOCEAN = 0x9C10;
    public static final int CMD_DEBUT_EXPLOITATION = 0x9D00;
    public static final int CMD_FIN_EXPLOITATION = 0x9D01;
    public static final int CMD_TRAME_BUFFER = 0x9E00;
    public static final int CMD_MAJ_HEURE = 0x9E01;
    public static final int CMD_VA = 0x9E02;
    public static final int CMD_VA_COMPOSANT = 0x9E03;
    public static final int CMD_ACTU_IP = 0x9E04;
    public static final int CMD_ACTU_DNS = 0x9E05;
    public static final int CMD_CPT_GEN = 0x9E06;
    public static final int CMD_BROADCAST_UD = 0x9E07;
    public static final int CMD_FIN = 0x9F00;
    // Trames spontanées de la centrale
    public static final int CMD_PERIPHERIQUE_ENTENDU = 0xC000;
    public static final int CMD_TELEGRAMME_ENOCEAN = 0xC001;
    /** | numéro de la trame d'exploitation (7, 8, 19, 23, 30) */
    public static final int CMD_TRAME_EXPLOITATION = 0xE000;

    public static final int FANION_ACQUITTEMENT = 0x20;
    public static final int FANION_SPONTANE = 0x10;
    public static final int TAILLE_PAGE = 2048;
    public static final int PAGE_IDENTIFICATION = 0x86;
    /** attente d'une trame (ms) */
    public static final int DELAI_REPONSE = 10000;

    /**
     * Périphériques entendus pendant l'apprentissage : {type, identifiant}. Le type est l'indice du
     * drapeau d'apprentissage de la fenêtre principale (voir marquePeripherique). Gardés jusqu'à
     * leur mémorisation par la centrale (mode TRANSMISSION_APPRENTISSAGE).
     */
    public static final List<int[]> peripheriquesAppris = new ArrayList<>();

    public boolean isExploitation;
    public boolean isApprentissage;
    public boolean actionSurboutonAnnuler;

    protected TrameEmission trameEmission = new TrameEmission();
    protected TrameReception trameReception = new TrameReception();

    protected final EnumModeCom mode;
    protected final Update4 update;
    /** code saisi pour l'activation d'options (mode UPGRADE) */
    public String codeOption = "";
    /** nombre de pages lues par trame en acquisition */
    protected int pagesParLecture = 1;
    /** taille d'un bloc du fichier IP en lecture (envoyée avec la demande) */
    protected int tailleBlocIP = TAILLE_PAGE;
    /** le support transporte aussi le fichier IP */
    protected boolean avecFichierIP = false;
    /** pages du paramétrage envoyées par trame en transmission */
    protected int pagesParEcriture = 1;

    private final Object verrou = new Object();
    private volatile boolean finSession = false;
    private EnumTypeEnregistrementEnOcean enOceanAttendu = null;
    private int tailleFichierIP = 0;

    protected Com(EnumModeCom mode, Update4 update) {
        this.mode = mode;
        this.update = update;
    }

    public abstract EnumerationCodeErreur identification();

    public abstract EnumerationCodeErreur transmission(boolean withARM, boolean withIP);

    public abstract EnumerationCodeErreur envoieTrame();

    public abstract EnumerationCodeErreur acquerirTrame();

    public abstract void fermeturePortSocket();

    /**
     * Ouvre le port ou vérifie que la socket est ouverte
     *
     * @return le code d'erreur
     */
    protected abstract EnumerationCodeErreur ouverturePortSocket();

    /**
     * @return l'adresse de la centrale pour l'historique (null en série)
     */
    protected String getAdresse() {
        return null;
    }

    public EnumModeCom getMode() {
        return mode;
    }

    @Override
    public void run() {
        afficheAvancement(true);
        EnumerationCodeErreur code = ouverturePortSocket();
        if (code == EnumerationCodeErreur.OK) {
            code = identification();
        }
        if (code == EnumerationCodeErreur.OK) {
            code = executeMode();
        }
        if (actionSurboutonAnnuler && code != EnumerationCodeErreur.OK && !isExploitation && !isApprentissage) {
            code = EnumerationCodeErreur.ANNULATION;
        }
        if (code == EnumerationCodeErreur.OK && (isExploitation || isApprentissage)) {
            boucleReception();
        } else {
            afficheAvancement(false);
        }
        isExploitation = false;
        isApprentissage = false;
        fermeturePortSocket();
        finCommunication(code);
    }

    /**
     * Enchaîne les échanges du mode une fois identifié
     *
     * @return le code d'erreur
     */
    protected EnumerationCodeErreur executeMode() {
        EnumerationCodeErreur code;
        switch (mode) {
            case ACQUISITION:
                code = acquisition();
                if (code == EnumerationCodeErreur.OK) {
                    code = echange(CMD_FIN, new byte[0]);
                    incrementeAvancement();
                }
                return code;
            case TRANSMISSION:
                return transmission(true, avecFichierIP);
            case EXPLOITATION:
                code = acquisition();
                if (code == EnumerationCodeErreur.OK) {
                    code = echange(CMD_DEBUT_EXPLOITATION, new byte[0]);
                    incrementeAvancement();
                }
                if (code == EnumerationCodeErreur.OK) {
                    isExploitation = true;
                }
                return code;
            case APPRENTISSAGE:
                code = acquisition();
                if (code == EnumerationCodeErreur.OK) {
                    code = echange(CMD_DEBUT_APPRENTISSAGE, new byte[0]);
                    incrementeAvancement();
                }
                if (code == EnumerationCodeErreur.OK) {
                    isApprentissage = true;
                    synchronized (peripheriquesAppris) {
                        peripheriquesAppris.clear();
                    }
                    SwingUtilities.invokeLater(() -> AppDial.getinstance(false, 0).setVisible(true));
                }
                return code;
            case TRANSMISSION_APPRENTISSAGE:
                code = memorisePeripheriques();
                if (code == EnumerationCodeErreur.OK) {
                    code = transmission(true, avecFichierIP);
                }
                return code;
            case MISE_A_JOUR:
                return update.miseAJour(this);
            case UPGRADE:
                code = echange(CMD_OPTION, codeOption.trim().getBytes(StandardCharsets.UTF_8));
                if (code == EnumerationCodeErreur.OK) {
                    code = echange(CMD_FIN, new byte[0]);
                }
                return code;
            default:
                return EnumerationCodeErreur.OK;
        }
    }

    /**
     * Lit le paramétrage de la centrale : informations, pages, page d'identification et fichier IP,
     * puis les met dans l'installation et rafraîchit la fenêtre.
     *
     * @return le code d'erreur
     */
    public EnumerationCodeErreur acquisition() {
        EnumerationCodeErreur code = lectureInformations();
        if (code != EnumerationCodeErreur.OK) {
            return code;
        }
        int nbPages = FichierParametrageVaruna4.TAILLE / TAILLE_PAGE;
        byte[] image = new byte[nbPages * TAILLE_PAGE];
        for (int page = 0; page < nbPages; page += pagesParLecture) {
            int nb = Math.min(pagesParLecture, nbPages - page);
            code = echange(CMD_LECTURE_PAGES | page, new byte[]{(byte) nb}, 9 + nb * TAILLE_PAGE);
            if (code != EnumerationCodeErreur.OK) {
                return code;
            }
            System.arraycopy(trameReception.getOctetUtile(), 1, image, page * TAILLE_PAGE, nb * TAILLE_PAGE);
            MainPrincipal.logger.log(Level.FINE, "Page {0} lue", page);
            incrementeAvancement();
        }
        code = echange(CMD_LECTURE_PAGES | PAGE_IDENTIFICATION, new byte[]{1}, 9 + TAILLE_PAGE);
        if (code != EnumerationCodeErreur.OK) {
            return code;
        }
        ByteBuffer id = ByteBuffer.wrap(trameReception.getOctetUtile(), 1, TAILLE_PAGE);
        id.getShort();
        id.getShort();
        MainPrincipal.numeroSerie = String.valueOf(id.getInt());
        incrementeAvancement();
        byte[] fichierIP = null;
        if (avecFichierIP) {
            ByteArrayOutputStream ip = new ByteArrayOutputStream();
            for (int bloc = 0; bloc * tailleBlocIP < tailleFichierIP; bloc++) {
                code = echange(CMD_LECTURE_IP | bloc, ByteBuffer.allocate(4).putInt(tailleBlocIP).array(), -1);
                if (code != EnumerationCodeErreur.OK) {
                    return code;
                }
                byte[] recu = trameReception.getOctetUtile();
                ip.write(recu, 1, recu.length - 1);
                incrementeAvancement();
            }
            fichierIP = ip.toByteArray();
        }
        try {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4(image));
            if (fichierIP != null) {
                Installation.getInstance().setParamIP(new FichierIP(fichierIP));
            }
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.SEVERE, "Paramétrage reçu illisible", e);
            return EnumerationCodeErreur.FICHIER_PARAM_ECHEC_INIT;
        }
        MainPrincipal.logger.log(Level.INFO, "Acquisition terminée");
        SwingUtilities.invokeLater(() -> {
            FenetrePrincipale f = FenetrePrincipale.getInstance();
            f.transmissionOK = true;
            Installation.getInstance().getSauv().setEstEnregistre(false);
            Fonction.rafraichirEcran();
            f.setTitle2();
        });
        return EnumerationCodeErreur.OK;
    }

    /**
     * Demande les versions et la taille du fichier IP. Réponse : statut, type de centrale, taille du
     * fichier IP (4 octets), version du firmware ARM et version de la centrale (textes terminés par 0).
     */
    private EnumerationCodeErreur lectureInformations() {
        EnumerationCodeErreur code = echange(CMD_INFORMATIONS, new byte[0], -1);
        if (code != EnumerationCodeErreur.OK) {
            return code;
        }
        ByteBuffer b = ByteBuffer.wrap(trameReception.getOctetUtile());
        b.get();
        b.get();
        tailleFichierIP = b.getInt();
        String[] versions = new String(b.array(), b.position(), b.remaining(), StandardCharsets.UTF_8).split("\0");
        Installation.getInstance().getVersion().setvFirmWareARM(versions.length > 0 ? versions[0] : "");
        Installation.getInstance().getVersion().setvCentrale(versions.length > 1 ? versions[1] : "");
        incrementeAvancement();
        return EnumerationCodeErreur.OK;
    }

    /**
     * Transmission commune aux supports : informations, pages du paramétrage (pagesParEcriture par
     * trame), fichier IP en une trame, validation par la centrale.
     *
     * @param withARM envoie le paramétrage
     * @param withIP envoie le fichier IP
     * @return le code d'erreur
     */
    protected EnumerationCodeErreur transmissionPages(boolean withARM, boolean withIP) {
        byte[] image;
        byte[] fichierIP = null;
        try {
            image = Installation.getInstance().getParamARM().tobyteTab();
            if (withIP) {
                fichierIP = Installation.getInstance().getParamIP().tobyteTab();
            }
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.SEVERE, "Paramétrage impossible à préparer", e);
            return EnumerationCodeErreur.FICHIER_PARAM_ECHEC_INIT;
        }
        EnumerationCodeErreur code = lectureInformations();
        if (code != EnumerationCodeErreur.OK) {
            return code;
        }
        if (withARM) {
            int nbPages = FichierParametrageVaruna4.TAILLE / TAILLE_PAGE;
            for (int page = 0; page < nbPages; page += pagesParEcriture) {
                int nb = Math.min(pagesParEcriture, nbPages - page);
                code = echange(page, image, page * TAILLE_PAGE, nb * TAILLE_PAGE);
                if (code != EnumerationCodeErreur.OK) {
                    return code;
                }
                MainPrincipal.logger.log(Level.FINE, "Page {0} envoyée", page);
                incrementeAvancement();
            }
        }
        if (fichierIP != null) {
            code = echange(CMD_ECRITURE_IP, fichierIP);
            if (code != EnumerationCodeErreur.OK) {
                return code;
            }
            incrementeAvancement();
        }
        code = echange(CMD_VALIDATION, new byte[0]);
        if (code != EnumerationCodeErreur.OK) {
            return code;
        }
        incrementeAvancement();
        code = echange(CMD_FIN, new byte[0]);
        if (code == EnumerationCodeErreur.OK) {
            MainPrincipal.logger.log(Level.INFO, "Transmission terminée");
        }
        return code;
    }

    /**
     * Fait mémoriser à la centrale les périphériques entendus pendant l'apprentissage : type puis
     * identifiant sur 4 octets pour chacun.
     */
    private EnumerationCodeErreur memorisePeripheriques() {
        ByteBuffer b;
        synchronized (peripheriquesAppris) {
            b = ByteBuffer.allocate(peripheriquesAppris.size() * 5);
            for (int[] p : peripheriquesAppris) {
                b.put((byte) p[0]);
                b.putInt(p[1]);
            }
        }
        return echange(CMD_MEMORISE_APPRIS, b.array());
    }

    /**
     * Envoie une commande et attend son acquittement (statut seul)
     *
     * @param commande la commande
     * @param donnees les données
     * @return le code d'erreur
     */
    public EnumerationCodeErreur echange(int commande, byte[] donnees) {
        return echange(commande, donnees, 9);
    }

    private EnumerationCodeErreur echange(int commande, byte[] donnees, int longueurReponse) {
        return echange(commande, donnees, 0, donnees.length, longueurReponse);
    }

    private EnumerationCodeErreur echange(int commande, byte[] donnees, int debut, int nb) {
        return echange(commande, donnees, debut, nb, 9);
    }

    /**
     * Envoie une trame et lit la réponse : acquittement (fanion 0x20) de la même commande et statut
     * nul en premier octet utile.
     *
     * @param longueurReponse longueur attendue de la réponse, -1 pour toute longueur
     */
    private EnumerationCodeErreur echange(int commande, byte[] donnees, int debut, int nb, int longueurReponse) {
        if (actionSurboutonAnnuler) {
            return EnumerationCodeErreur.ANNULATION;
        }
        synchronized (verrou) {
            trameEmission.initSignatureTrameSimple((byte) 0x80, nb + TrameEmission.ENTETE, 0, (short) commande, donnees, debut);
            EnumerationCodeErreur code = envoieTrame();
            if (code != EnumerationCodeErreur.OK) {
                return code;
            }
            code = acquerirTrame();
            if (code != EnumerationCodeErreur.OK) {
                return code;
            }
            boolean acquittement = trameReception.estComplete() && trameReception.getFanion() == FANION_ACQUITTEMENT
                    && trameReception.getCommande() == (commande & 0xFFFF);
            if (acquittement && trameReception.getOctetUtile()[0] == 0
                    && (longueurReponse < 0 || trameReception.getValide(longueurReponse))) {
                return EnumerationCodeErreur.OK;
            } else if (acquittement && trameReception.getOctetUtile()[0] != 0) {
                return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0] & 0xFF);
            }
            return EnumerationCodeErreur.MAUVAISE_TRAME;
        }
    }

    /**
     * Envoie une commande sans attendre : en exploitation et en apprentissage, les acquittements
     * sont lus par la boucle de réception.
     */
    private void envoieCommande(int commande, byte[] donnees) {
        synchronized (verrou) {
            trameEmission.initSignatureTrameSimple((byte) 0x80, donnees.length + TrameEmission.ENTETE, 0, (short) commande, donnees, -1);
            EnumerationCodeErreur code = envoieTrame();
            if (code != EnumerationCodeErreur.OK) {
                MainPrincipal.logger.log(Level.WARNING, "Commande {0} non envoyée : {1}", new Object[]{Integer.toHexString(commande), code});
            }
        }
    }

    /**
     * Lit les trames de la centrale tant que dure l'exploitation ou l'apprentissage
     */
    private void boucleReception() {
        afficheAvancement(false);
        SwingUtilities.invokeLater(() -> {
            FenetrePrincipale f = FenetrePrincipale.getInstance();
            f.activeConnexion(false);
            if (mode == EnumModeCom.EXPLOITATION && f.getOngletGlobal().getTabCount() > 9 && f.getOngletGlobal().isEnabledAt(9)) {
                f.getOngletGlobal().setSelectedIndex(9);
            }
        });
        // Fin quand la centrale acquitte la fin demandée, quand elle se tait après cette demande ou
        // quand la liaison tombe
        while (true) {
            EnumerationCodeErreur code = acquerirTrame();
            if (code == EnumerationCodeErreur.PAS_DE_REPONSE) {
                if (finSession) {
                    break;
                }
                continue;
            }
            if (code != EnumerationCodeErreur.OK) {
                break;
            }
            if (!trameReception.estComplete()) {
                continue;
            }
            int cmd = trameReception.getCommande();
            byte[] donnees = trameReception.getOctetUtile();
            if (trameReception.getFanion() == FANION_ACQUITTEMENT) {
                if (donnees[0] != 0) {
                    MainPrincipal.logger.log(Level.WARNING, "Commande {0} refusée : {1}", new Object[]{Integer.toHexString(cmd), EnumerationCodeErreur.recherche(donnees[0] & 0xFF)});
                }
                if (cmd == CMD_FIN_EXPLOITATION || cmd == CMD_FIN_APPRENTISSAGE) {
                    break;
                }
            } else if ((cmd & 0xFF00) == CMD_TRAME_EXPLOITATION) {
                receptionTrameExploitation(cmd & 0xFF, donnees);
            } else if (cmd == CMD_PERIPHERIQUE_ENTENDU) {
                ByteBuffer b = ByteBuffer.wrap(donnees);
                receptionPeripherique(b.get() & 0xFF, b.getInt());
            } else if (cmd == CMD_TELEGRAMME_ENOCEAN) {
                receptionTelegrammeEnOcean(donnees);
            }
        }
    }

    /**
     * Seul point d'arrivée des trames d'exploitation (7, 8, 19, 23, 30) : elles sont gardées dans
     * derniereTrameExploitation, d'où la structure d'exploitation les lira.
     *
     * @param numero le numéro de la trame
     * @param donnees ses données
     */
    protected void receptionTrameExploitation(int numero, byte[] donnees) {
        synchronized (derniereTrameExploitation) {
            derniereTrameExploitation[numero] = donnees;
        }
        MainPrincipal.FICHIER_EXPLOITATION.reception(numero, donnees);
        MainPrincipal.logger.log(Level.FINE, "Trame d''exploitation {0} reçue", numero);
    }

    /** dernières trames d'exploitation reçues, par numéro */
    public static final byte[][] derniereTrameExploitation = new byte[256][];

    /**
     * Un périphérique entendu par la centrale : gardé, montré et son type marqué à mémoriser
     */
    private void receptionPeripherique(int type, int identifiant) {
        synchronized (peripheriquesAppris) {
            for (int[] p : peripheriquesAppris) {
                if (p[0] == type && p[1] == identifiant) {
                    return;
                }
            }
            peripheriquesAppris.add(new int[]{type, identifiant});
        }
        MainPrincipal.logger.log(Level.INFO, "Périphérique entendu : type {0} identifiant {1}", new Object[]{type, Integer.toHexString(identifiant)});
        SwingUtilities.invokeLater(() -> {
            marquePeripherique(type);
            AppDial.getinstance(false, 0).ajoutePeripherique(type, identifiant);
        });
    }

    /**
     * Lève le drapeau d'apprentissage du type : 0 badge, 1 télécommande, 2 UD, 3 EnOcean,
     * 4 technique, 5 boucle, 6 clavier, 7 SOS
     */
    static void marquePeripherique(int type) {
        FenetrePrincipale f = MainPrincipal.MAINFRAME;
        switch (type) {
            case 0: f.apprentissageBADGE = true; break;
            case 1: f.apprentissagetelecommandeClimax = true; break;
            case 2: f.apprentissageUD = true; break;
            case 3: f.apprentissageEnOcean3 = true; break;
            case 4: f.apprentissageTechnique = true; break;
            case 5: f.apprentissageBOUCLE = true; break;
            case 6: f.apprentissageClavier = true; break;
            case 7: f.apprentissageSOS = true; break;
            default: break;
        }
    }

    /**
     * Télégramme EnOcean entendu après une demande d'apprentissage : commande, base ID, ID,
     * statut, RORG puis 6 octets de données, remis au dialogue EnOcean ouvert (entrée, sortie tout
     * ou rien ou analogique).
     */
    private void receptionTelegrammeEnOcean(byte[] donnees) {
        ByteBuffer b = ByteBuffer.wrap(donnees);
        int commande = b.get() & 0xFF;
        int baseID = b.getInt();
        int id = b.getInt();
        int status = b.get() & 0xFF;
        int rorg = b.get() & 0xFF;
        int[] db = new int[6];
        for (int i = 0; i < db.length; i++) {
            db[i] = b.get() & 0xFF;
        }
        EnumTypeEnregistrementEnOcean type = enOceanAttendu;
        enOceanAttendu = null;
        SwingUtilities.invokeLater(() -> {
            Create_Modif_Entree_EnOcean entree = EnOceanEntreeOnglet.dial;
            Create_Modif_SortieTOR_EnOcean_A5_4BS tor = EnOceanSortieTOROnglet._4BS_dial;
            Create_Modif_SortieANAL_EnOcean anal = EnOceanSortieTOROnglet.ANAL_dial;
            if (type == null) {
                return;
            }
            if (entree != null && entree.isShowing()) {
                entree.receptionTrameEnOceanForID(commande, baseID, id, status, rorg, db[0], db[1], db[2], db[3], db[4], db[5]);
            } else if (tor != null && tor.isShowing() && type == EnumTypeEnregistrementEnOcean.RE) {
                tor.receptionTrameEnOceanForREID(commande, baseID, id, status, rorg, db[0], db[1], db[2], db[3], db[4], db[5]);
            } else if (tor != null && tor.isShowing()) {
                tor.receptionTrameEnOceanForIDUTE(commande, baseID, id, status, rorg, db[0], db[1], db[2], db[3], db[4], db[5]);
            } else if (anal != null && anal.isShowing() && type == EnumTypeEnregistrementEnOcean.RE) {
                anal.receptionTrameEnOceanForREID(commande, baseID, id, status, rorg, db[0], db[1], db[2], db[3], db[4], db[5]);
            } else if (anal != null && anal.isShowing()) {
                anal.receptionTrameEnOceanForIDUTE(commande, baseID, id, status, rorg, db[0], db[1], db[2], db[3], db[4], db[5]);
            }
        });
    }

    /**
     * Demande à la centrale, en apprentissage, le prochain télégramme EnOcean entendu pour
     * l'émetteur et la base ID donnés.
     *
     * @param type ce que l'on enregistre
     * @param baseId la base ID
     * @param emetteur l'indice de l'émetteur
     * @param apprentissage les octets du télégramme d'apprentissage que l'émetteur envoie, ou null
     */
    public void envoieApprentissageEnOcean(EnumTypeEnregistrementEnOcean type, int baseId, int emetteur, int[] apprentissage) {
        enOceanAttendu = type;
        ByteBuffer b = ByteBuffer.allocate(6 + (apprentissage == null ? 0 : apprentissage.length)).put((byte) type.ordinal()).putInt(baseId).put((byte) emetteur);
        for (int i = 0; apprentissage != null && i < apprentissage.length; i++) {
            b.put((byte) apprentissage[i]);
        }
        envoieCommande(CMD_APPRENTISSAGE_ENOCEAN, b.array());
    }

    public void deconnexionExploitation() {
        envoieCommande(CMD_FIN_EXPLOITATION, new byte[0]);
        finSession = true;
    }

    public void fermetureApprentissage() {
        envoieCommande(CMD_FIN_APPRENTISSAGE, new byte[0]);
        finSession = true;
    }

    public void envoieTrameBuffer(byte[] buffer) {
        envoieCommande(CMD_TRAME_BUFFER, buffer);
    }

    /**
     * Mise à l'heure de la centrale
     *
     * @param nbSecondes secondes depuis le 1er janvier 2012 (heure locale)
     */
    public void envoieMajHeure(int nbSecondes, int option1, int option2, int option3) {
        envoieCommande(CMD_MAJ_HEURE, ByteBuffer.allocate(16).putInt(nbSecondes).putInt(option1).putInt(option2).putInt(option3).array());
    }

    /**
     * Agit sur une variable d'action de la centrale
     *
     * @param cible le type de ressource visée (9 : scénario)
     * @param action l'action (1 arrêt, 3 marche...)
     * @param plage la plage
     * @param indice l'indice de la ressource
     * @param argument la valeur
     */
    public void envoieVAExploitation(int cible, int action, int plage, int indice, int argument) {
        envoieCommande(CMD_VA, new byte[]{(byte) cible, (byte) action, (byte) plage, (byte) indice, (byte) argument});
    }

    public void envoieVAExploitation(ComposantExploitation23 composant) {
        try {
            envoieCommande(CMD_VA_COMPOSANT, composant.getDonneeUtile());
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.WARNING, "Variable d'action non envoyée", e);
        }
    }

    public void envoieActuIP() {
        envoieCommande(CMD_ACTU_IP, new byte[0]);
    }

    public void envoieActuDNS() {
        envoieCommande(CMD_ACTU_DNS, new byte[0]);
    }

    public void envoieCPtGen(int valeur) {
        envoieCommande(CMD_CPT_GEN, ByteBuffer.allocate(4).putInt(valeur).array());
    }

    public void envoieBroadcastUD() {
        envoieCommande(CMD_BROADCAST_UD, new byte[0]);
    }

    /**
     * Compte un pas dans la fenêtre d'avancement
     */
    public void incrementeAvancement() {
        if (montreAvancement()) {
            SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
        }
    }

    private boolean montreAvancement() {
        return mode != EnumModeCom.UPGRADE && mode != EnumModeCom.TRANSMISSION_APPRENTISSAGE && mode != EnumModeCom.AUCUN;
    }

    /**
     * Montre ou cache la fenêtre d'avancement (modale : montrée hors du fil de communication)
     */
    private void afficheAvancement(boolean visible) {
        if (!montreAvancement()) {
            return;
        }
        if (visible) {
            EnumModeCom m = mode == EnumModeCom.APPRENTISSAGE ? EnumModeCom.ACQUISITION : mode;
            SwingUtilities.invokeLater(() -> {
                FenetrePrincipale.getInstance().activeConnexion(false);
                Comm.getinstance(m, mode != EnumModeCom.MISE_A_JOUR).setVisible(true);
            });
        } else {
            SwingUtilities.invokeLater(() -> Comm.getinstance().setVisible(false));
        }
    }

    /**
     * Fin de la communication : voyant, menus, historique et message à l'utilisateur
     */
    private void finCommunication(EnumerationCodeErreur code) {
        MainPrincipal.logger.log(Level.INFO, "Fin de communication {0} : {1}", new Object[]{mode, code});
        String adresse = getAdresse();
        if (code == EnumerationCodeErreur.OK && adresse != null) {
            String nom = null;
            if (mode != EnumModeCom.MISE_A_JOUR && mode != EnumModeCom.UPGRADE) {
                try {
                    nom = Installation.getInstance().getParamARM().getNom_systeme();
                } catch (Exception e) {
                    nom = null;
                }
            }
            Connexion.ajouteHistorique(adresse, nom);
        }
        if (mode == EnumModeCom.TRANSMISSION_APPRENTISSAGE && code == EnumerationCodeErreur.OK) {
            synchronized (peripheriquesAppris) {
                peripheriquesAppris.clear();
            }
        }
        SwingUtilities.invokeLater(() -> {
            FenetrePrincipale f = FenetrePrincipale.getInstance();
            f.getMenuCo().setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/temoinRouge.png")));
            f.activeConnexion(true);
            if (mode == EnumModeCom.TRANSMISSION_APPRENTISSAGE) {
                AppDial.getinstance(false, 1).setVisible(false);
                if (code == EnumerationCodeErreur.OK) {
                    f.apprentissageBADGE = false;
                    f.apprentissagetelecommandeClimax = false;
                    f.apprentissageUD = false;
                    f.apprentissageEnOcean3 = false;
                    f.apprentissageTechnique = false;
                    f.apprentissageBOUCLE = false;
                    f.apprentissageClavier = false;
                    f.apprentissageSOS = false;
                }
            }
            // la liste des périphériques entendus se ferme avec l'apprentissage ; l'attente de leur
            // mémorisation reste jusqu'à la fin de la transmission qui suit
            if (mode == EnumModeCom.APPRENTISSAGE && AppDial.instance != null && AppDial.instance.mode == 0) {
                AppDial.instance.setVisible(false);
            }
            if (code == EnumerationCodeErreur.ANNULATION) {
                return;
            }
            if (code != EnumerationCodeErreur.OK) {
                Fonction.affichePOPupErreur(code.getMessage());
            } else if (mode != EnumModeCom.EXPLOITATION && mode != EnumModeCom.APPRENTISSAGE) {
                Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("COMMUNICATION TERMINÉE"));
            }
        });
        resultat = code;
    }

    /** résultat de la dernière communication terminée */
    public volatile EnumerationCodeErreur resultat = null;

    /**
     * Voyant vert une fois identifié
     */
    protected void voyantVert() {
        SwingUtilities.invokeLater(() -> FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_VERT.getImage()));
    }

    /**
     * Montre la trame dans la fenêtre de débogage si elle est ouverte : appelé par envoieTrame et
     * acquerirTrame, où chaque trame passe une fois
     */
    protected void trace(String sens, byte[] trame) {
        FenetrePrincipale f = MainPrincipal.MAINFRAME;
        if (f != null && f.coDebug != null && f.coDebug.isVisible()) {
            StringBuilder s = new StringBuilder(sens);
            for (int i = 0; i < Math.min(trame.length, 32); i++) {
                s.append(String.format(" %02X", trame[i]));
            }
            if (trame.length > 32) {
                s.append(" ... (").append(trame.length).append(')');
            }
            f.coDebug.ajoute(s.toString());
        }
    }
}

/*
 * Maps each help topic of the application to a pair of strings: a title and a help text that
 * carries HTML tags such as <br>, <b> and <u>. Most constants fetch both strings by key from the
 * "_aide/traduction" resource bundle. Some constants hard-code French text instead, and some
 * splice in names returned by OEM.oem_2. All of this runs once, when the enum class is
 * initialized. After that, getTitre and getAide return the stored strings, so callers pick a
 * constant and read its two fields.
 */
package _aide;

import java.util.ResourceBundle;

import oem.OEM;

/**
 * Constants are created in declaration order, so ordinal() and values() follow this listing.
 * Inserting a constant in the middle shifts the ordinal of every later constant, and any code that
 * stores or compares ordinals would then point at a different topic.
 */
public enum EnumerationAide {

    /**
     * The title comes from the bundle key "AIDE" and the help text is an empty string, so getAide
     * returns "" here rather than null. Every bundle lookup in these constants runs during class
     * initialization. A missing bundle or key makes getString throw MissingResourceException,
     * which fails initialization of the whole enum, not just this constant.
     */
    NULL(ResourceBundle.getBundle("_aide/traduction").getString("AIDE"), ""),
    AIDE_1_3_GPS(ResourceBundle.getBundle("_aide/traduction").getString("titre1-3"), ResourceBundle.getBundle("_aide/traduction").getString("aide1_3_GPS")),
    AIDE_1_4_acquittement_general(ResourceBundle.getBundle("_aide/traduction").getString("titre1_4_aqcuit"), ResourceBundle.getBundle("_aide/traduction").getString("aide1_4_acquit")),
    AIDE_1_4_declenchemen_alarme(ResourceBundle.getBundle("_aide/traduction").getString("titre1_4_declenchement"), ResourceBundle.getBundle("_aide/traduction").getString("aide1_4_declenchement")),

    /**
     * The text is built by string concatenation at class initialization, with
     * OEM.oem_2.getNomProtocolRadio() and getNomProduitUD4() called several times. If OEM.oem_2
     * returns different names later, this text does not change. A null returned by either getter
     * would appear as the literal word "null" in the text. The title is a French literal and does
     * not go through the bundle.
     */
    AIDE_2_1_UD_reseau("Options réseaux", "<center><b>Emission " + OEM.oem_2.getNomProtocolRadio() + "</b><br></center>"
            + "Les " + OEM.oem_2.getNomProduitUD4() + " dont l'émission " + OEM.oem_2.getNomProtocolRadio() + " est cochée émettent 2s aprés l'UC la trame radio au protocole " + OEM.oem_2.getNomProtocolRadio() + "."
            + "<br><u>Attention ! </u>Toutes les " + OEM.oem_2.getNomProduitUD4() + " ayant l'émission " + OEM.oem_2.getNomProtocolRadio() + " de cochée émettent en même temps "
            + "la trame " + OEM.oem_2.getNomProtocolRadio() + " avec un risque de collision.<br>"),
    /**
     * Both title and text are French literals, with only the product name taken from OEM.oem_2, so
     * switching the bundle's locale does not translate this entry. The "\n" after one <br> has no
     * effect where only the tags set the layout. The text gives 1..32 as the range of declarable
     * units.
     */
    AIDE_2_1_UD_ID("ID", "Vous disposez de deux méthodes pour déclarer les " + OEM.oem_2.getNomProduitUD4() + " (1..32)"
            + "<br><br><u>1ère méthode : </u>"
            + "<br>	Pour chaque " + OEM.oem_2.getNomProduitUD4() + " à déclarer, renseigner manuellement l'ID de l'" + OEM.oem_2.getNomProduitUD4() + " (indiqué sur l'étiquette \"ID\" collée sur le produit)."
            + "<br>	Aprés avoir renseigné l'ID de toutes les " + OEM.oem_2.getNomProduitUD4() + " utilisées faire une transmission."
            + "<br><br><br><u>2ème méthode : </u>"
            + "<br>	Connectez-vous en Apprentissage via le menu \"connexion\", puis pour chaque " + OEM.oem_2.getNomProduitUD4() + " à déclarer cliquer sur le bouton apprendre (bouton avec flèche vers le bas), la liste des " + OEM.oem_2.getNomProduitUD4() + " trouvée sur le réseau apparaît automatiquement, sélectionner l'" + OEM.oem_2.getNomProduitUD4() + " choisie.<br>\n"
            + "	Réitérer l'opération pour toutes les " + OEM.oem_2.getNomProduitUD4() + " à déclarer."
            + "<br>	Terminer par la déconnexion du mode apprentissage.<br>"),
    /**
     * Fully hard-coded French title and text. Unlike the bundle-backed entries, changing the
     * wording means editing this literal.
     */
    AIDE_2_3_apprentissage_enOcean("Apprentissage EnOcean", "Avant de lancer la procédure d'apprentissage veuillez positionner votre module EnOcean en mode apprentissage. "
            + "<br><br><b>Attention</b> <br>Veuillez n'effectuer qu'UN SEUL apprentissage par module EnOcean.<br> En cas de doute, réinitialiser votre module EnOcean. "
            + "(Généralement les modules EnOcean suppriment le premier apprentissage si un second apprentissage identique est envoyé.)<br><br>"
            + "Remarque : <br> Pour les micromodules 2 channels vous pouvez utiliser la liste des modules appris en cliquant sur l'ID correspondant."),
    /**
     * Each bundle-backed entry calls ResourceBundle.getBundle twice, once for the title and once
     * for the text. Both calls use the same base name and the default locale at initialization
     * time. Standard ResourceBundle caching means the repeated calls reuse the loaded bundle
     * rather than rereading it.
     */
    AIDE_2_3_parametrage_general(ResourceBundle.getBundle("_aide/traduction").getString("titre2_3_param"), ResourceBundle.getBundle("_aide/traduction").getString("aide2_3_param")),
    AIDE_3_1_anti_passback(ResourceBundle.getBundle("_aide/traduction").getString("titre3_1_antipassback"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_1_antipassback")),
    AIDE_3_1_clavier_wiegand(ResourceBundle.getBundle("_aide/traduction").getString("titre3_1_wiegand"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_1_wiegand")),
    AIDE_3_2_anti_passback(ResourceBundle.getBundle("_aide/traduction").getString("titre3_2_antipassback"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_2_antipassback")),
    AIDE_3_2_simulateur_presence(ResourceBundle.getBundle("_aide/traduction").getString("titre3_2_simu"), ResourceBundle.getBundle("_aide/traduction").getString("aide_3_2_simu")),
    AIDE_3_2_actionSurSirene(ResourceBundle.getBundle("_aide/traduction").getString("titre3_2_siren"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_2_siren")),
    AIDE_3_3_chemin(ResourceBundle.getBundle("_aide/traduction").getString("titre3_3_chemin"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_3_chemin")),
    AIDE_3_3_confirmation(ResourceBundle.getBundle("_aide/traduction").getString("titre3_3confirmation"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_3_confirm")),
    AIDE_3_3_SOS(ResourceBundle.getBundle("_aide/traduction").getString("titre3_3SOS"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_3_sos")),
    /**
     * Literal title and text, with no markup. The text states that opening delays do not apply to
     * action variables whose state is set to 'ouverte' or 'fermée'.
     */
    AIDE_3_3_delais_ouverture("Délais d'ouverture", "Les délais d'ouverture ne concernent pas les variables d'action dont l'état est positionné sur 'ouverte' ou 'fermée'"),
    AIDE_3_4_gache(ResourceBundle.getBundle("_aide/traduction").getString("titre3_4_gache"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_4_gache")),
    AIDE_3_4_porte(ResourceBundle.getBundle("_aide/traduction").getString("titre3_4_porte"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_4_porte")),
    AIDE_3_5_buzzer(ResourceBundle.getBundle("_aide/traduction").getString("titre3_5_buzzer"), ResourceBundle.getBundle("_aide/traduction").getString("aide_3_5_buzzer")),
    /**
     * This is the only literal text here that is wrapped in explicit <html> and </html> tags. It
     * also mixes "\n" and "\t" characters with <br> tags, so its line breaks come from the <br>
     * tags wherever newlines are not rendered.
     */
    AIDE_3_7_LED("Fonctionnement des LED 1/2 (Wiegand) & G1/G2 (Claviers radios)", "<html>\n"
            + "<b>LED1 (Wiegand) :</b><br> \n ON :\tAu moins une partition en surveillance (parmi les partitions analysées)<br>\n OFF :\tAucune partition en surveillance (parmi les partitions analysées) <br>\n"
            + " Clignotement :\tAu moins une partition en délai de sortie <br>\n<br>\n<b>LED2 (Wiegand) :</b><br> \n ON :\tPrésence d'au moins une alarme<br>\n OFF :\t"
            + "Aucune alarme<br>\n<br>\n<b>G1 (Clavier radio) :</b><br>\n Rouge : Au moins une partition en surveillance (parmi les partitions analysées) <br>\n"
            + " Vert :\t  Aucune partition en surveillance (parmi les partitions analysées) <br>\n Clignotement :\tAu moins une partition en délai de sortie <br>\n<br>\n"
            + "<b>G2 (Clavier radio) :</b><br>\n Rouge : Présence d'au moins une alarme<br>\n Vert :\t "
            + " Aucune alarme<br>\n</html>"),
    AIDE_3_8_wiegand(ResourceBundle.getBundle("_aide/traduction").getString("titre3_8_wiegand"), ResourceBundle.getBundle("_aide/traduction").getString("aide3_8_wiegand")),
    AIDE_4_1_general(ResourceBundle.getBundle("_aide/traduction").getString("titre4_1_general"), ResourceBundle.getBundle("_aide/traduction").getString("aide_4_1_general")),
    AIDE_SEUILS_LUM(ResourceBundle.getBundle("_aide/traduction").getString("titre_seuils"), ResourceBundle.getBundle("_aide/traduction").getString("aide_seuils")),
    AIDE_SEUILS(ResourceBundle.getBundle("_aide/traduction").getString("titre_seuils2"), ResourceBundle.getBundle("_aide/traduction").getString("aide_seuils2")),
    AIDE_4_1_chauff(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_1_chauff"), ResourceBundle.getBundle("_aide/traduction").getString("aide4_1_chauff")),
    AIDE_4_1_froid(ResourceBundle.getBundle("_aide/traduction").getString("titre4_1froid"), ResourceBundle.getBundle("_aide/traduction").getString("aide_4_1_froid")),
    AIDE_4_2_ete(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_2_ete"), ResourceBundle.getBundle("_aide/traduction").getString("aide_4_2_ETE")),
    AIDE_4_2_hiver(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_2_hiver"), ResourceBundle.getBundle("_aide/traduction").getString("aide_4_2_hiver")),
    AIDE_4_2_permanent(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_2_permanent"), ResourceBundle.getBundle("_aide/traduction").getString("aide_4_2_permanent")),
    AIDE_4_2_eco(ResourceBundle.getBundle("_aide/traduction").getString("titre4_2_eco"), ResourceBundle.getBundle("_aide/traduction").getString("aide4_2_eco")),
    AIDE_4_4_grippage(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_4_grippage"), ResourceBundle.getBundle("_aide/traduction").getString("aide4_4_grip")),
    AIDE_4_5_delestage(ResourceBundle.getBundle("_aide/traduction").getString("titre4_5_delestage"), ResourceBundle.getBundle("_aide/traduction").getString("aide4_5_delestage")),
    AIDE_5_4_TEMPS_MONTEE(ResourceBundle.getBundle("_aide/traduction").getString("titre5_4_TEMPS_MONTEE"), ResourceBundle.getBundle("_aide/traduction").getString("aide5_4_TEMPS_MONTEE")),
    /**
     * Short literal help with no markup and no bundle lookup.
     */
    AIDE_5_5_GR_UNIV("Groupe de sorties universelles", "Les groupes de sorties universelles permettent de commander en ON/OFF toutes les sorties universelles déclarées en même temps."),
    AIDE_5_8_GEN(ResourceBundle.getBundle("_aide/traduction").getString("titre5_8_GEN"), ResourceBundle.getBundle("_aide/traduction").getString("aide5_8_Gen")),
    AIDE_5_8_CPT(ResourceBundle.getBundle("_aide/traduction").getString("titre5_8_CPT"), ResourceBundle.getBundle("_aide/traduction").getString("aide5_8_CPT")),
    /**
     * The text defines the delta as the counter value minus its value at the start of the period.
     * The minimum is checked at the end of the period and the maximum during it. For example, a
     * counter at 100 at the start and 130 now gives a delta of 30. With a maximum of 25 the
     * actions fire during the period, and with a minimum of 40 they fire at the end. It uses <exp>
     * tags around the asterisk.
     */
    AIDE_5_8_CPT_DELTA("Gestion des deltas", "<b>Gestion du delta minimum : </b><br>"
            + "<u>A la fin</u> de la période si le delta<exp>*</exp> est inférieur au delta minimum les variables d'action correspondantes seront exécutées."
            + "<br><br><b>Gestion du delta maximum :</b> <br>"
            + "<u>Pendant</u> la période si le delta<exp>*</exp> est supérieur au delta maximum les variables d'action correspondantes seront exécutées."
            + "<br><br><i><exp>*</exp>Delta = valeur du compteur - valeur du compteur au début de la période</i>"),
    AIDE_6_1_IP(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_IP"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_IP")),
    AIDE_6_1_DNS(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_dns"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_dns")),
    AIDE_6_1_DynDNS(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_dyndns"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_dyndns")),
    AIDE_6_1_Ports_ecouteur(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_portecouteur"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_portecouteur")),
    AIDE_6_1_Proxy(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_proxy"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_proxy")),
    AIDE_6_1_decouverte(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_decouverte"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_decouverte")),
    AIDE_6_2_Onvif(ResourceBundle.getBundle("_aide/traduction").getString("titre6_2_onvif"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_2_onvif")),
    AIDE_6_3_SMS_VIA_IP(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_sms_http"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_sms_http")),
    AIDE_6_3_SMTP(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_SMTP"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_SMTP")),
    AIDE_6_3_email(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_email"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_email")),
    AIDE_6_3_SMS_MMS_TEL(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_MMS"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_MMS")),
    AIDE_6_4_Syslog(ResourceBundle.getBundle("_aide/traduction").getString("titre6_4_SYSLOG"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_4SYSLOG")),
    AIDE_6_5_pin(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_PIN"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_PIN")),
    AIDE_6_5_gsm(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_GSM"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_GSM")),
    AIDE_6_5_mms(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_MMS2"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_MMS2")),
    AIDE_6_5_internet(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_INTERNET"), ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_INTERNET")),
    AIDE_7_2_video(ResourceBundle.getBundle("_aide/traduction").getString("titre7_2_video"), ResourceBundle.getBundle("_aide/traduction").getString("aide7_2_video")),
    /**
     * Literal title and text that mention RTSP/H264 and Android terminals, with no bundle lookup.
     */
    AIDE_7_3_cam_auth("Authentification basique via URL", "L'authentification basique est à utiliser uniquement si vous avez un problème pour "
            + "visualiser le flux 'RTSP/H264' de votre caméra avec un terminal 'Android'. "),
    AIDE_7_5_general(ResourceBundle.getBundle("_aide/traduction").getString("titre7_5_GEN"), ResourceBundle.getBundle("_aide/traduction").getString("aide7_5_general")),
    AIDE_10_Compteur(ResourceBundle.getBundle("_aide/traduction").getString("titre10_compteur"), ResourceBundle.getBundle("_aide/traduction").getString("aide10_compteur")),
    AIDE_10_testPileRadio(ResourceBundle.getBundle("_aide/traduction").getString("titre10_testpile"), ResourceBundle.getBundle("_aide/traduction").getString("aide10_testpile")),
    /**
     * The title is the prefix followed by the product name from OEM.oem_2.
     */
    AIDE_10_UD_Forcage("Forcer adressage des " + OEM.oem_2.getNomProduitUD4(), "Force l'affectation des adresses logiques (1 à 32) des " + OEM.oem_2.getNomProduitUD4()
            + " dont les ID sont connus par l'UC.<br><br>Ce process s'exécute également automatiquement lors d'une transmission ou lors d'un reset physique. "),
    /**
     * The title and text both embed the product name from OEM.oem_2. The text states a 2s/2s blink
     * that lasts until OFF is pressed.
     */
    AIDE_10_UD_Reperage("Repérage des " + OEM.oem_2.getNomProduitUD4(), "Le bouton ON commande en intermitence (2s/2s) toutes les leds de l'" + OEM.oem_2.getNomProduitUD4() + " concernée jusqu'à l'action sur le bouton OFF (leds des périphériques Wiegand incluses)."),
    /**
     * The text relies on <u> and <br> tags. It states that a unit counts as no longer supervised
     * after 3 minutes without communication.
     */
    AIDE_10_UD_Temoin("Signification des témoins", "<u>- Témoin vert :</u> l'" + OEM.oem_2.getNomProduitUD4() + " est supervisée, elle communique avec l'UC<br><br><u>- Témoin blanc :</u> l'" + OEM.oem_2.getNomProduitUD4() + " n'est plus supervisée (état aprés 3 min de non communication)"),
    /**
     * The text states that the refresh takes about 30 seconds. The product name is again read from
     * OEM.oem_2 during class initialization.
     */
    AIDE_10_UD_ACTU_ENTREE_SORTIE("Actualisation des entrées/sorties", "Force l'actualisation des entrées/sorties de toutes les " + OEM.oem_2.getNomProduitUD4() + ". <br>Cette action nécessite environ 30 secondes<br>"),
    /**
     * The title is a French literal, while the text comes from the bundle key "aide_cmd_ip". This
     * entry is therefore only half translated when the bundle locale changes.
     */
    AIDE_COMMANDE_IP("Commandes IP", ResourceBundle.getBundle("_aide/traduction").getString("aide_cmd_ip")),
    /**
     * The last constant ends with a semicolon, which closes the constant list before the fields
     * and constructor. A new constant must go before it, with a comma.
     */
    AIDE_ASSERVISSEMENT_VA(ResourceBundle.getBundle("_aide/traduction").getString("titreAsservissement_VA"), ResourceBundle.getBundle("_aide/traduction").getString("aideAsservissement_VA"));

    /**
     * Shown as the topic heading. For the bundle-backed constants it holds whatever the bundle
     * returned at initialization. It never changes after construction.
     */
    private final String titre;
    /**
     * The help body, possibly containing HTML tags. It is empty only for NULL among the literal
     * values shown.
     */
    private final String aide;

    /**
     * The constructor only stores its arguments and checks nothing. Bundle lookups cannot supply
     * null, because getString throws instead of returning null. A null could arrive only through a
     * literal argument, which the constants here never pass.
     */
    EnumerationAide(String titre, String aide) {
        this.titre = titre;
        this.aide = aide;
    }

    /**
     * Returns the help text fixed at class initialization. The same string object comes back on
     * every call.
     */
    public String getAide() {
        return this.aide;
    }

    /**
     * Returns the title fixed at class initialization, for example the string found under
     * "titre6_1_IP" for AIDE_6_1_IP.
     */
    public String getTitre() {
        return this.titre;
    }

}

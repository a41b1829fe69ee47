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

    public static int getBits(int valeur, int bitDebut, int nbBits) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static int setBits(int valeur, int bitDebut, int nbBits, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static boolean getBit(int valeur, int bit) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static int setBit(int valeur, int bit, boolean etat) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static int byteToInteger(byte b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static byte[] stringToByteTab(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static String byteTabToString(byte[] tab) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static boolean valideNomcentrale(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static boolean validateMail(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static boolean isValidName(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static int rechercheUD(int indiceUD, int serial) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static Image scaleImage(Image image, int taille) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static byte[] encodeLoginMdpSerie(int code) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static byte[] encodePage135(int typeCentrale, int revision, int numSerie) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static byte[] getDonneeStatiqueVA(int un, int deux, int trois) throws IOException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void affichePOPupErreur(String message) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void affichePOPupInfo(String message) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void affichePOPupPasCO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void affichePOPupPasCOAppren() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void miseAjourComboGeneriqueNull(JComboBox combo, int indiceSelection, Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void miseAjourComboGeneriqueEmetteurEnOcean(JComboBox<Ressource> combo, int emetteurCourant) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void actionCombo(Ressource r, JComboBox combo, int mot, int bitDebut, int nbBits, Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void cliqueDroitNom(Component parent, JComboBox combo, Ressource r, MouseEvent evt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static EntreeEnOcean getEntreeEnOceanFromRessource(RessourceAffectee r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static SortieEnOceanTOR getSortieTOREnOceanFromRessource(RessourceAffectee r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static SortieEnOceanAnal getSortieAnalEnOceanFromRessource(RessourceAffectee r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void demandeApprentissageEnOceanSortie(Com.EnumTypeEnregistrementEnOcean type, int baseId, Object complement1, Object complement2, int emetteur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void nouveau() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void nouveau2() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void ouvrir() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void enregistre() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void enregistreSous() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void exporterUtilisateur() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static void rafraichirEcran() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static boolean sendEmailParam(String destinataire, String sujet, String message, String nomFichier) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package appareil;

import ressources2.RessourceAffectee;

/** Image des paramètres de la centrale (134 pages de 2048 octets). */
public class FichierParametrageVaruna4 {

    public static class PARAM_UD {

        public RessourceAffectee getRessourceAffecteSortieTOR(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public RessourceAffectee getRessourceAffecteSortieAnal() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public PARAM_UD[] param_UD;

    public String getNom_systeme() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setNom_systeme(String nom) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[][] getNom_scene() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setNom_scene(int indice, byte[] nom) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[][] getNom_UD() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setNom_UD(int indice, byte[] nom) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[][] getNom_univ() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setNom_univ(int indice, byte[] nom) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_EnOcean_in(int indice, int mot) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enOcean_in(int indice, int mot, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_EnOcean_in_ID(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enOcean_in_ID(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_EnOcean_out_TOR(int indice, int mot) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enOcean_out_tor(int indice, int mot, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_EnOcean_out_ANAL(int indice, int mot) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enOcean_out_anal(int indice, int mot, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_enocean_out_TOR_UD(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enocean_out_TOR_UD(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_EnOcean_out_TOR_RE(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enOcean_out_tor_RE(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_enocean_out_ANAL_UD(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enocean_out_ANAL_UD(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_EnOcean_out_ANAL_RE(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_enOcean_out_anal_RE(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_gache(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_Gache(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getSceneGache(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSceneGache(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getSceneGacheReseau(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSceneGacheReseau(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_scene(int indice, int mot) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_scene(int indice, int mot, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_secteur(int mot) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_secteur(int mot, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getSerialUD(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setSerialUD(int indice, int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getParam_tempo_badge() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setParam_tempo_badge(int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getPartitionLed1() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setPartitionLed1(int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[] tobyteTab() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

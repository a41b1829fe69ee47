/*
 * Describes one EnOcean device model: its brand, function, reference and display name, the command
 * classes and EEP profiles for its switched and analog sides, the codes that file it in the
 * registries, and the resource classes it accepts. Commands are kept as classes. Each description
 * call builds a fresh instance by reflection, loads the given data into it and asks it for text,
 * so no command state carries over between calls. Subclasses pass null or -1 for a side the device
 * lacks.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.EEPCommande4BS;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEP;

import java.util.ArrayList;

import ressources2.Ressource;

public abstract class EquipementEnOcean {

    /**
     * codeTOR and codeANAL are the device's keys in the switched and analog registries. eep is the
     * switched profile paired with commande, and eepAnal is the analog profile paired with
     * commandeANAL.
     */
    public EquipementEnOcean(int codeTOR, int codeANAL, marque_EnOcean marque, fonction_EnOcean fct, String ref, String designation, Class<? extends EEPCommande4BS> commande, ArrayList<Class<? extends EEPCommandeANAL>> commandeANAL, EEP eep, EEP eepAnal, boolean withRE, boolean withBlocageRE, ArrayList<Class<? extends Ressource>> listeRessource) {
        this.marque = marque;
        this.fonction = fct;
        this.ref = ref;
        this.designation = designation;
        this.listeRessource = listeRessource;
        this.commande4BS = commande;
        this.commandeANAL = commandeANAL;
        this.eepTOR = eep;
        this.eepANAL = eepAnal;
        this.codeTOR = codeTOR;
        this.codeANAL = codeANAL;
        this.withRetourEtat = withRE;
        this.withBlocageObligatoire = withBlocageRE;
    }

    /**
     * Compares r's exact runtime class with the list, so a subclass of a listed class does not
     * match. listeRessource must be non-null.
     */
    public boolean isCompatibleRessource(Ressource r) {
        return listeRessource.contains(r.getClass());
    }

    public String getDescriptionForON(int[] data) {
        try {
            // Any exception is turned into an empty string, for example a null commande4BS or a
            // class without an accessible no-argument constructor.
            EEPCommande4BS cmd = commande4BS.newInstance();
            cmd.setData(data);
            return cmd.getDescriptionForDataON();
        } catch (Exception ex) {
            return "";
        }
    }

    public Class<? extends EEPCommandeANAL> getCommandeForCode(int code) {
        try {
            for (int i = 0; i < commandeANAL.size(); i++) {
                // Each candidate is instantiated only to read its code. The first match in list
                // order wins, and no match returns null.
                if (commandeANAL.get(i).newInstance().getCodeCommande() == code) {// recherche dans l'ensemble des commande celle qui porte le  code
                    return commandeANAL.get(i);
                }
            }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String getDescriptionForANAL(int[] data, int codeCmd) {
        try {

            // If no command has this code, getCommandeForCode returns null. The exception that
            // follows is caught below and gives an empty string.
            EEPCommandeANAL cmd = getCommandeForCode(codeCmd).newInstance();
            cmd.setData(data);
            return cmd.getDescriptionForDataAnal();
        } catch (Exception ex) {
            return "";
        }
    }

    public String getDescriptionForOFF(int[] data) {
        try {
            EEPCommande4BS cmd = commande4BS.newInstance();
            cmd.setData(data);
            return cmd.getDescriptionForDataOFF();
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public String toString() {
        // ELTAKO, "Micromodule de variation" and "(FUD61NPN-230V)" give "Eltako - Micromodule de
        // variation (FUD61NPN-230V)". An empty ref leaves a trailing space.
        return marque + " - " + designation + " " + ref;
    }

    /**
     * toString returns the display name given to each constant, which is the text
     * EquipementEnOcean.toString prints.
     */
    public enum marque_EnOcean {
        GENERIQUE("Générique"), ELTAKO("Eltako"), NODON("NodOn"), UBIWIZZ("Ubiwizz");

        private marque_EnOcean(String nom) {
            marque = nom;
        }

        String marque;

        public String toString() {
            return marque;
        }

    };

    public enum fonction_EnOcean {

        GENERIQUE, D20500,
    };

    public marque_EnOcean marque;
    public fonction_EnOcean fonction;
    public String ref;
    public String designation;
    public ArrayList<Class<? extends Ressource>> listeRessource;
    public Class<? extends EEPCommande4BS> commande4BS;
    public ArrayList<Class<? extends EEPCommandeANAL>> commandeANAL;
    public EEP eepTOR;
    public EEP eepANAL;

    public int codeTOR;
    public int codeANAL;
    public boolean withRetourEtat;
    public boolean withBlocageObligatoire;
}

package _02.enOcean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.JMenu;

/**
 * Holder for the EnOcean data kinds, function kinds and the telegram menu map.
 */
public abstract class EnumerationEnOcean {

    /**
     * les types de data pour l'enocean
     */
    public static enum TYPE_DATA {

        /**
         * aucun data
         */
        AUCUN,
        /**
         * data ID
         */
        ID,
        /**
         * data on
         */
        ON,
        /**
         * data OFF
         */
        OFF
    }

    /**
     * les differentes possibilitees de fonctions pour l'enocean
     */
    public static enum TYPE_FONCTION_ENOCEAN {

        /**
         * type : null
         */
        AUCUNE(-1, "Aucune"),
        /**
         * type : Temperature
         */
        TEMPERATURE(0, "Temperature (°C)"),
        /**
         * type : Humidite
         */
        HUMIDITE(1, "Humidité (%)"),
        /**
         * type : Luminisote
         */
        LUMINISOTE(2, "Luminosité (%)"),
        /**
         * Type : Tout ou Rien
         */
        TOR(3, "Tout ou Rien"),
        /**
         * Type : Tout ou rien compatible automatisme
         */
        TOR_automatisme(3, "Tout ou Rien"),
        /**
         * Type : Gaz
         */
        GAZ(4, "Gaz (ppm)"),
        /**
         * Type : scenario
         */
        SCENARIO(5, "Scénario"),
        /**
         * Type : Divers
         */
        DIVERS(6, "Divers"),
        /**
         * Type : commade set
         */
        COMMANDESET(7, "Commande set"),
        /**
         * Type : vent instantané
         */
        VENT_INST(8, "Vent inst."),
        /**
         * Type ; vent moyen
         */
        VENT_MOYEN(9, "Vent moyen"),
        /**
         * Type : vent direction
         */
        VENT_DIRECTION(10, "Direction vent"),
        /**
         * Type : compteur
         */
        COMPTEUR(11, "Compteurs"),
        /**
         * Type : analogique
         */
        VALEUR_ANAL(11, "Analogique");

        /**
         * la data associé au type
         */
        int data;
        /**
         * le nom associé au type
         */
        String nom;

        /**
         * construit un type de fonction de description d'une data
         *
         * @param data la data
         * @param libelle le nom associé
         */
        private TYPE_FONCTION_ENOCEAN(int data, String libelle) {
            // Codes are not unique. TOR and TOR_automatisme share 3, and COMPTEUR and VALEUR_ANAL
            // share 11. AUCUNE uses -1.
            this.data = data;
            this.nom = libelle;
        }

        /**
         * liste des fonctions acceptees
         *
         * @return la liste
         */
        public static ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> getDataList() {
            // Returns a new mutable list in declaration order on every call, so callers may remove
            // entries without affecting each other.
            ArrayList<TYPE_FONCTION_ENOCEAN> l = new ArrayList<TYPE_FONCTION_ENOCEAN>();
            l.addAll(Arrays.asList(TYPE_FONCTION_ENOCEAN.values()));
            return l;
        }

        /**
         * Retourne la fonction associe a une data, sans tenir compte de
         * VALEUR_ANAL
         *
         * @param data la data
         * @return la fonction
         */
        public static EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonctionForData(int data) {
            // Code to function lookup that favours COMPTEUR. Code 11 gives COMPTEUR, and code 3
            // always gives TOR because it is declared before TOR_automatisme. An unknown code
            // gives null, and so does any exception.
            try {
                ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> l = getDataList();
                // Without this removal the result for 11 would still be COMPTEUR, but only because
                // of declaration order.
                l.remove(VALEUR_ANAL);
                for (int i = 0; i < l.size(); i++) {
                    if (l.get(i).getData() == data) {
                        return l.get(i);
                    }
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Retourne la fonction associé a une data, sans tenir compte de
         * COMPTEUR
         *
         * @param data la data
         * @return la fonction associe
         */
        public static EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonctionForDataTech(int data) {
            // Same lookup, favouring VALEUR_ANAL. With COMPTEUR removed, code 11 gives
            // VALEUR_ANAL, and code 3 still gives TOR. An unknown code gives null.
            try {
                ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> l = getDataList();
                // This removal is what makes 11 resolve to VALEUR_ANAL instead of COMPTEUR.
                l.remove(COMPTEUR);
                for (int i = 0; i < l.size(); i++) {
                    if (l.get(i).getData() == data) {
                        return l.get(i);
                    }
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Retourne la data associe par le type de fonction
         *
         * @return la data associee a la fonction
         */
        public int getData() {
            // Not unique across constants, so it cannot be used alone to tell two functions apart.
            return data;
        }

    /**
     * retourne le nom associé
     *
     * @return le nom associé
     */
    public String getString() {
        return nom;
    }
           
    }
    /**
     * retourne le hashmap entre l'ID et les différents choix possibles
     *
     * @return le hashmap pré-rempli
     */
    public static HashMap<Integer, JMenu> getHashMap() {
        // Builds a new map and new JMenu objects on every call, so the caller owns them. One-byte
        // keys are telegram types. Two-byte keys put the telegram type in the high byte and the
        // sub-family in the low byte. For example, 0xA5 << 8 | 0x02 = 0xA502, which is filed under
        // "0xA5 4BS Telegram".
        HashMap<Integer, JMenu> hashMap = new HashMap<Integer, JMenu>();
        //Note all menus are SWINGS JMenus
        
        hashMap.put(0xF6, new JMenu("0xF6 RPS Telegram"));
        hashMap.put(0xF602, new JMenu("0x02 Rocker Switch, 2 Rocker, SOS"));
        hashMap.put(0xF603, new JMenu("0x03 Rocker Switch, 4 Rocker"));
        hashMap.put(0xF604, new JMenu("0x04 Position Switch, Home and Office Application"));
        hashMap.put(0xF605, new JMenu("0x05 Detectors"));
        hashMap.put(0xF610, new JMenu("0x10 Mechanical Handle"));
        
        hashMap.put(0xD5, new JMenu("0xD5 1BS Telegram"));
        hashMap.put(0xD500, new JMenu("0x00 Contacts and Switches"));
        
        hashMap.put(0xA5, new JMenu("0xA5 4BS Telegram"));
        hashMap.put(0xA502, new JMenu("0x02 Temperature Sensors"));
        hashMap.put(0xA504, new JMenu("0x04 Temperature and Humidity Sensor"));
        hashMap.put(0xA505, new JMenu("0x05 Barometric Sensor"));
        hashMap.put(0xA506, new JMenu("0x06 Light Sensor"));
        hashMap.put(0xA507, new JMenu("0x07 Occupancy Sensor"));
        hashMap.put(0xA508, new JMenu("0x08 Light, Temperature and Occupancy Sensor"));
        hashMap.put(0xA509, new JMenu("0x09 Gas Sensor"));
        hashMap.put(0xA510, new JMenu("0x10 Room Operating Panel"));
        hashMap.put(0xA511, new JMenu("0x11 Controller Status"));
        hashMap.put(0xA512, new JMenu("0x12 Automated Meter Reading (AMR)"));
        hashMap.put(0xA513, new JMenu("0x13 Environmental Applications"));
        hashMap.put(0xA514, new JMenu("0x14 Multi-Func Sensor"));
        hashMap.put(0xA520, new JMenu("0x20 HVAC Components"));
        hashMap.put(0xA530, new JMenu("0x30 Digital Input"));
        hashMap.put(0xA537, new JMenu("0x37 Energy Management"));
        hashMap.put(0xA538, new JMenu("0x38 Central Command"));
        hashMap.put(0xA53F, new JMenu("0x3F Universal"));

        hashMap.put(0xD2, new JMenu("0xD2 VLD Telegram"));
        hashMap.put(0xD200, new JMenu("0x00 Room Control Panel (RCP)"));
        hashMap.put(0xD201, new JMenu("0x01 Electronic switches and dimmers with Energy Measurement and Local Control"));
        hashMap.put(0xD202, new JMenu("0x02 Sensors for Temperature, Illumination, Occupancy and Smoke"));
        hashMap.put(0xD203, new JMenu("0x03 Light, Switching + Blind control"));
        hashMap.put(0xD204, new JMenu("0x04 CO2, Humidity, Temperature, Day/Night and Autonomy"));
        hashMap.put(0xD205, new JMenu("0x05 Blinds Control for Position and Angle"));
        hashMap.put(0xD206, new JMenu("0x06 Multisensor Window Handle"));
        hashMap.put(0xD210, new JMenu("0x10 Room COntrol Panels with Temperature & Fan Speed Control, Room Status Information and Time Program"));
        hashMap.put(0xD211, new JMenu("0x11 Bidirectional Room Operating Panel"));
        hashMap.put(0xD220, new JMenu("0x20 Fan Control"));
        hashMap.put(0xD230, new JMenu("0x30 Floor Heating Controls and Automated Meter Reading"));
        hashMap.put(0xD231, new JMenu("0x31 Automated Meter Reading Gateway"));
        hashMap.put(0xD232, new JMenu("0x32 A.C Current Clamp"));
        hashMap.put(0xD240, new JMenu("0x40 LED Controller Status"));
        hashMap.put(0xD250, new JMenu("0x50 Heat Recovery Ventilation"));
        hashMap.put(0xD2A0, new JMenu("0xA0 Standard Valve"));
        return hashMap;
    }
}

/*
 * Maps each constant to an image path on the classpath. getImage loads the image on its first
 * call, then returns the same ImageIcon on every later call.
 */
package _uiTools;

import javax.swing.ImageIcon;

/** Icônes de l'interface, une par constante. */
public enum EnumerationIconeFinal {

    ICONE_DRANONOR("/icones/general/dranonor.png"),
    ICONE_DRANONOR_16("/icones/general/dranonor_16.png"),
    AIDE("/icones/general/aide_16.png"),
    INCONNU("/icones/general/inconnu.png"),
    ITEM_V4("/icones/general/itemV4.png"),
    ITEM_V4P("/icones/general/itemV4+.png"),
    ITEM_V4DIN("/icones/general/itemV4DIN.png"),
    ITEM_V4DINP("/icones/general/itemV4DIN+.png"),
    ITEM_V4DINIP("/icones/general/itemV4DINIP.png"),
    ITEM_V4DINIPP("/icones/general/itemV4DINIP+.png"),
    TEMOIN_VERT("/icones/general/temoinVert.png"),
    ACQUISITION("/icones/general/com_acquisition.png"),
    TRANSMISSION("/icones/general/com_transmission.png"),
    UPDATE("/icones/general/com_update.png"),
    METEO("/icones/ressource/meteo.png"),
    EDF("/icones/ressource/edf.png"),
    EDF_CONTACT("/icones/ressource/edf_contact.png"),
    VOLETB8R("/icones/ressource/voletB8R.png"),
    FRAPPE_CODE("/icones/ressource/frappe_code.png"),
    SCENE_KNX("/icones/ressource/scene_knx.png"),
    HEURE("/icones/ressource/heure.png"),
    DATE("/icones/ressource/date.png"),
    HORADATAGE("/icones/ressource/horodatage.png"),
    MANQUE_RETOUR_SECTEUR("/icones/ressource/manque_retour_secteur.png"),
    BRUSH("/icones/general/brush.png"),
    COMMANDABLE_NON("/icones/general/nonCommandable.png"),
    COMMANDABLE_CONFIRM("/icones/general/commandableConfirm.png");

    private final String chemin;
    // chargée au premier appel puis gardée
    private ImageIcon image;

    EnumerationIconeFinal(String chemin) {
        this.chemin = chemin;
    }

    public ImageIcon getImage() {
        if (image == null) {
            // The leading '/' makes Class.getResource resolve the path from the classpath root
            // rather than from the _uiTools package. There is no synchronization, so two threads
            // calling at once may each load the icon.
            image = new ImageIcon(EnumerationIconeFinal.class.getResource(chemin));
        }
        return image;
    }
}

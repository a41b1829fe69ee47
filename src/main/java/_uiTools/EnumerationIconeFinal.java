package _uiTools;

import javax.swing.ImageIcon;

/** Icônes de l'interface, une par constante. */
public enum EnumerationIconeFinal {

    ICONE_DRANONOR,
    ICONE_DRANONOR_16,
    AIDE,
    INCONNU,
    ITEM_V4,
    ITEM_V4P,
    ITEM_V4DIN,
    ITEM_V4DINP,
    ITEM_V4DINIP,
    ITEM_V4DINIPP,
    TEMOIN_VERT,
    ACQUISITION,
    TRANSMISSION,
    UPDATE,
    METEO,
    EDF,
    EDF_CONTACT,
    VOLETB8R,
    FRAPPE_CODE,
    SCENE_KNX,
    HEURE,
    DATE,
    HORADATAGE,
    MANQUE_RETOUR_SECTEUR,
    BRUSH,
    COMMANDABLE_NON,
    COMMANDABLE_CONFIRM;

    public ImageIcon getImage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

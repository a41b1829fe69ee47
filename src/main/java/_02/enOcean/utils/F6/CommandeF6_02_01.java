/*
 * Builds one-byte RPS telegrams for a rocker-switch command. getDataON, getDataOFF and
 * getDataApprentissage write the chosen byte into the data array inherited from EEPCommande4BS and
 * return that same array, so a later call changes what an earlier caller holds. Subclasses choose
 * which byte means ON or OFF by overriding getValeurON and getValeurOFF, and the other methods
 * follow that choice. Labels come from the current byte through the action table of F60201.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.StringPan;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;

import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Commande RPS à bascule (F6-02-01) : un octet de donnée. ON = haut de la bascule A (A 0), OFF = bas
 * (A I). L'apprentissage se fait par l'envoi du télégramme ON.
 */
public class CommandeF6_02_01 extends EEPCommande4BS {

    public CommandeF6_02_01() {
        super(0, "Switching", 1);
        // Starts with the A 0 byte so the description methods have a valid byte before any setter
        // runs.
        data[0] = F60201.A0;
    }

    // octet envoyé pour ON et pour OFF
    protected int getValeurON() {
        return F60201.A0;
    }

    protected int getValeurOFF() {
        return F60201.AI;
    }

    @Override
    public int[] getDataON() {
        data[0] = getValeurON();
        return data;
    }

    @Override
    public int[] getDataApprentissage() {
        // Uses the ON byte, so overriding getValeurON also changes the learn telegram.
        data[0] = getValeurON();
        return data;
    }

    @Override
    public String getDescriptionForDataON() {
        // Labels whatever byte is in data[0] now; that is the ON byte only after construction,
        // getDataON or setValDefault(true).
        return "ON (" + new F60201().getActionForData(data[0]).getTexteCourt() + ")";
    }

    @Override
    public int[] getDataOFF() {
        data[0] = getValeurOFF();
        return data;
    }

    @Override
    public String getDescriptionForDataOFF() {
        return "OFF (" + new F60201().getActionForData(data[0]).getTexteCourt() + ")";
    }

    // statut RPS d'un bouton appuyé (T21 et NU)
    @Override
    public int getStatus() {
        return 0x30;
    }

    @Override
    public boolean isUTE() {
        return false;
    }

    @Override
    public ArrayList<JPanel> getJPanelsForON() {
        ArrayList<JPanel> list = new ArrayList<JPanel>();
        list.add(new StringPan(getDescriptionForDataON()));
        return list;
    }

    @Override
    public ArrayList<JPanel> getJPanelsForOFF() {
        ArrayList<JPanel> list = new ArrayList<JPanel>();
        list.add(new StringPan(getDescriptionForDataOFF()));
        return list;
    }

    @Override
    public void setValDefault(boolean isON) {
        data[0] = isON ? getValeurON() : getValeurOFF();
    }

    @Override
    public void setData(int[] dat) {
        // Keeps only the low 8 bits of the first element and ignores the rest; an empty array
        // throws ArrayIndexOutOfBoundsException.
        data[0] = dat[0] & 0xFF;
    }

    @Override
    public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
        ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();
        // Builds a single learn panel; calling getDataApprentissage also leaves data[0] set to the
        // ON byte.
        list.add(new ApprentissagePan(1, baseID, getDataApprentissage()));
        return list;
    }
}

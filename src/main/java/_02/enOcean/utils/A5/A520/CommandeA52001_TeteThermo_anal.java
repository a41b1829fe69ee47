/*
 * Builds the eight-int data buffer of a thermostatic-head analog command, one byte per slot. The
 * flag setters edit slot 2 and bit 3 of slot 1, the two temperatures fill slots 3 and 4, and the
 * learn frame overwrites slots 0 to 3 of the same buffer. setData and copieData move all eight
 * slots in and out, and getDataAnal returns a copy.
 */
package _02.enOcean.utils.A5.A520;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;

import _internalTool2.Fonction;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeA52001_TeteThermo_anal extends EEPCommandeANAL {

    public CommandeA52001_TeteThermo_anal() {
        super(0, "Tete Thermostatique");
        data[0] = 0x00;
        data[1] = 0x00;
        data[2] = 0x00;
        data[3] = 0x00;
        data[4] = 0x00;
        data[5] = 0x00;
        data[6] = 0x00;
        data[7] = 0x00;

    }

    public void setData(int[] dat) {
        // Each input is masked to its low byte, e.g. 0x1FF becomes 0xFF; dat needs at least eight
        // entries or this throws ArrayIndexOutOfBoundsException.
        data[7] = (dat[7] & 0xFF);
        data[6] = (dat[6] & 0xFF);
        data[5] = (dat[5] & 0xFF);
        data[4] = (dat[4] & 0xFF);
        data[3] = (dat[3] & 0xFF);
        data[2] = (dat[2] & 0xFF);
        data[1] = (dat[1] & 0xFF);
        data[0] = (dat[0] & 0xFF);

    }

    public int[] copieData() {
        // New array, so callers can change the result without touching data.
        int[] res = new int[8];
        res[7] = data[7];
        res[6] = data[6];
        res[5] = data[5];
        res[4] = data[4];
        res[3] = data[3];
        res[2] = data[2];
        res[1] = data[1];
        res[0] = data[0];
        return res;
    }

    public int[] getDataApprentissage() {
        // Overwrites slots 0 to 3 of the live buffer and returns data itself, not a copy, so the
        // command values in those slots are replaced until the setters run again; slots 4 to 7
        // keep their values.
        data[0] = 0x02; // bit7 et bit 8 à 0
        data[1] = 0x00; // bit 5 à 0
        data[2] = 0x00;
        data[3] = 0x00;
        return data;
    }

    public void setValDefault() {
        // Each setter touches its own bit or slot, so the order is free; afterwards only point
        // selection is set in slot 2 and both temperature slots are 0.
        setLearnBit(false);
        setServiceOn(false);
        setPointInverse(false);
        setPointSelection(true);
        setEteMode(false);
        setValveClose(false);
        setValveOpen(false);
        setLiftSet(false);
        setRunInitSequence(false);
        setTemperatureRCU(0);
        setTemperatureSetPoint(0);
    }

    public void setLearnBit(boolean b) {
        // Fonction.setBit receives the current slot value, the bit index and the flag, and its
        // result is stored back in the slot.
        data[1] = Fonction.setBit(data[1], 3, b);
    }

    public void setServiceOn(boolean b) {
        data[2] = Fonction.setBit(data[2], 0, b);
    }

    public void setPointInverse(boolean b) {
        data[2] = Fonction.setBit(data[2], 1, b);
    }

    public void setPointSelection(boolean b) {
        data[2] = Fonction.setBit(data[2], 2, b);
    }

    public void setEteMode(boolean b) {
        data[2] = Fonction.setBit(data[2], 3, b);
    }

    public void setValveClose(boolean b) {
        data[2] = Fonction.setBit(data[2], 4, b);
    }

    public void setValveOpen(boolean b) {
        data[2] = Fonction.setBit(data[2], 5, b);
    }

    public void setLiftSet(boolean b) {
        data[2] = Fonction.setBit(data[2], 6, b);
    }

    public void setRunInitSequence(boolean b) {
        data[2] = Fonction.setBit(data[2], 7, b);
    }

    public void setTemperatureRCU(int value) {
        // The whole slot, eight bits from bit 0, is handed to Fonction.setBits with the value.
        data[3] = Fonction.setBits(data[3], 0, 8, value);
    }

    public void setTemperatureSetPoint(int value) {
        data[4] = Fonction.setBits(data[4], 0, 8, value);
    }

    public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
        ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();
        // One panel, numbered 1, built from getDataApprentissage, so building the learn panels
        // also rewrites slots 0 to 3.
        list.add(new ApprentissagePan(1, baseID, getDataApprentissage()));
        return list;
    }

    public boolean isUTE() {
        return false;
    }

    public String getDescriptionForDataAnal() {
        return "";
    }

    public int[] getDataAnal() {
        return copieData();
    }

    public String getDescriptifData() {
        return "Consigne : ";
    }

    public ArrayList<JPanel> getJPanelsForAnal() {
        ArrayList<JPanel> list = new ArrayList<JPanel>();
        return list;
    }
}

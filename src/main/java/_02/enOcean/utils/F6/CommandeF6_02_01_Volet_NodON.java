package _02.enOcean.utils.F6;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;

import java.util.ArrayList;

import javax.swing.JPanel;

/** Commande RPS à bascule (F6-02-01) des modules de volet. */
public class CommandeF6_02_01_Volet_NodON extends EEPCommande4BS {

    public CommandeF6_02_01_Volet_NodON() {
        super(0, "", 1);
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int[] getDataON() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int[] getDataApprentissage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getDescriptionForDataON() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int[] getDataOFF() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getDescriptionForDataOFF() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getStatus() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isUTE() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ArrayList<JPanel> getJPanelsForON() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ArrayList<JPanel> getJPanelsForOFF() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setValDefault(boolean isON) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setData(int[] dat) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

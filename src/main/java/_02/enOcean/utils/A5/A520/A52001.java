/*
 * Describes the A5-20-01 profile as a command output whose binary commands are held by class in
 * one list, a command's code being its position there; it offers no analog command list.
 */
package _02.enOcean.utils.A5.A520;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A538.CommandeOutPut;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEPIdentifier;

import java.util.ArrayList;

public final class A52001  extends A520 implements CommandeOutPut{
    public static final byte TYPE = 0x01;
    /**
     * Starts empty and nothing in this class adds to it, so getNBCommandeTOR gives 0 and
     * getCodeCommandeTOR gives -1 until a caller fills the same list handed out by
     * getListeCommandeTOR.
     */
    ArrayList<Class<? extends EEPCommande4BS>> list = new ArrayList<Class<? extends EEPCommande4BS>>();    
    
    public A52001() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    public int getCodeCommandeTOR(Class<? extends EEPCommande4BS> cmd) {
        return list.indexOf(cmd);
    }

    public Class<? extends EEPCommande4BS> getCommandeTOR(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..size-1.
        return list.get(index);
    }

    public String getDescription() {
        return "Variateur";
    }

    public boolean withApprentissageValue() {
        return false;
    }

    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.AUCUNE;
    }

    public int getNBCommandeTOR() {
        return list.size();
    }

    public ArrayList<Class<? extends EEPCommande4BS>> getListeCommandeTOR() {
        return list;
    }

    public ArrayList<Class<? extends EEPCommandeANAL>> getListeCommandeANAL() {
        return null;
    }

}

/*
 * Maps one EnOcean on/off output onto a row of 32-bit words in the installation's ARM parameters,
 * chosen by this output's index. The bit helpers split that row into fields. Word 0 holds the
 * assigned resource and the state-feedback flags. Word 1 holds the device model, RORG, function
 * and type. Word 2 holds the ID, words 3 to 6 the OFF payload with its length and status, and
 * words 7 to 10 the same for ON. The transmitter and RE values live in the separate
 * ParamARMTjrVrai set, and editStat opens a modal editor chosen from the stored EEP's RORG.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;
import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryTOR;
import _02.enOcean.sorties.Create_Modif_SortieTOR_EnOcean_A5_4BS;
import _02.enOcean.sorties.EnOceanSortieTOROnglet;
import _02.enOcean.sorties.SortieTOREnOceanGUI;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

public class SortieEnOceanTOR extends RessourceAffectationEntree implements InterfaceAffectation
{

    public SortieEnOceanTOR(int indice)
    {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice)
    {
        // getIndice selects the output and the argument selects the word within its row.
        return Installation.getInstance().getParamARM().getParam_EnOcean_out_TOR(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setParam_enOcean_out_tor(getIndice(), indice, val);
    }

//----------------------------------------------------- GENERAL -----------------------------------------------
    public boolean isBlocageRetourEtat()
    {
        // Bit 25 of word 0 holds the blocking flag, and bit 24 holds the feedback flag itself.
        return getBitRessource(0, 25);
    }

    public void setBlocageRetourEtat(boolean isBlocage)
    {
        setBitRessource(0, 25, isBlocage);
    }

    public boolean isRetourEtat()
    {
        return getBitRessource(0, 24);
    }

    public void setRetourEtat(boolean isRetourEtat)
    {
        setBitRessource(0, 24, isRetourEtat);
    }

    @Override
    public RessourceAffectee getRessourceAffecte()
    {
        // Bits 0-9 hold the index and bits 10-15 the type code: the same 16 bits that
        // setAffecteRessource writes at once.
        int indice = getBitsRessource(0, 0, 10);
        int type = getBitsRessource(0, 10, 6);
        return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indice, type);
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r)
    {
        // The resource packs its index into the low 10 bits and its type into the next 6, e.g.
        // SortieUniverselleB8R index 3 gives 3 + 43*1024 = 44035.
        setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieTOR());
    }
//--------------------------------- EEP -------------------------------------------------------------------------

    public int getModelePeripherique()
    {
        // This is the top byte of word 1, above RORG (bits 16-23), function (8-15) and type (0-7).
        return getBitsRessource(1, 24, 8);
    }

    public EquipementEnOcean getEquipementEnOcean()
    {
        // Any exception from the lookup becomes null, so callers must handle null.
        try
        {
            return EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(getModelePeripherique());
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void setModelePeripherique(int model)
    {
        setBitsRessource(1, 24, 8, model);
    }

    public Rorg getRorg()
    {
        int val = getBitsRessource(1, 16, 8);
        // The 8-bit field is narrowed to a signed byte, so 0xA5 (165) becomes -91, which is why
        // editStat switches on negative cases.
        return new Rorg((byte) val);
    }

    public void setRorg(Rorg r)
    {
        setBitsRessource(1, 16, 8, r.getRorgValue());
    }

    public void setType(int type)
    {
        setBitsRessource(1, 0, 8, type);
    }

    public int getType()
    {
        return getBitsRessource(1, 0, 8);
    }

    public void setFunction(int function)
    {
        setBitsRessource(1, 8, 8, function);
    }

    public int getFunction()
    {
        return getBitsRessource(1, 8, 8);
    }

    public EEP getEEP()
    {
        // Rebuilds the identifier from the three stored bytes and lets the registry resolve it.
        EEPIdentifier id = new EEPIdentifier(getRorg(), (byte) getFunction(), (byte) getType());
        return EEPRegistry.getInstance().getEEP(id);
    }

    public void setEEP(EEP eep)
    {
        EEPIdentifier ident = eep.getEEPIdentifier();
        // Writes exactly the three fields getEEP reads back; the device-model byte of word 1 is
        // left unchanged.
        setRorg(ident.getRorg());
        setFunction(ident.getFunction());
        setType(ident.getType());
    }

    public void setEmetteur(int value)
    {
        // This value is kept outside this output's word row, which is why raz clears it
        // separately.
        Installation.getInstance().getParamARMTjrVrai().setParam_enocean_out_TOR_UD(getIndice(), value);
    }

    public int getEmetteur()
    {
        return Installation.getInstance().getParamARMTjrVrai().getParam_enocean_out_TOR_UD(getIndice());
    }

    public void setID(int id)
    {
        // Uses the whole of word 2, and setBaseID reuses its low byte, so the two values overlap.
        setBitsRessource(2, 0, 32, id);
    }

    public int getID()
    {
        return getBitsRessource(2, 0, 32);
    }

//------------------------------------ Pour les EEP A5 ----------------------------------------------------
    public String getDescriptionON4BS()
    {
        try
        {
            // Any exception, including a null equipment, yields an empty description.
            EquipementEnOcean equip = EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(getModelePeripherique());
            return equip.getDescriptionForON(getDataOn());
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public String getDescriptionOFF4BS()
    {
        try
        {
            EquipementEnOcean equip = EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(getModelePeripherique());
            return equip.getDescriptionForOFF(getDataOff());
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public void setBaseID(int baseID)
    {
        // Clamps to 0..127, e.g. 200 stores 127 and -5 stores 0; only the low byte of word 2
        // changes, so the upper 24 ID bits are kept.
        if (baseID < 0) baseID = 0;
        if (baseID > 127) baseID = 127;
        setBitsRessource(2, 0, 8, baseID);
    }

    public int getBaseID()
    {
        return getBitsRessource(2, 0, 8);
    }

    public void setStatusOFF(int status)
    {
        // Top byte of word 6, the last word of the OFF block; word 10 plays the same role for ON.
        setBitsRessource(6, 24, 8, status);
    }

    public int getStatusOFF()
    {
        return getBitsRessource(6, 24, 8);
    }

    public void setStatusON(int status)
    {
        setBitsRessource(10, 24, 8, status);
    }

    public int getStatusON()
    {
        return getBitsRessource(10, 24, 8);
    }

    /**
     * Utile uniquement pour le TOR
     * @param taille
     */
    public void setTailleDataOFF(int taille)
    {
        setBitsRessource(6, 16, 8, taille);
    }

    public int getTailleDataOFF()
    {
        int taille = getBitsRessource(6, 16, 8);
        // A stored length of zero, as left by raz, reads as the full 14 bytes.
        if (taille == 0) taille = 14;
        return taille;
    }

    /**
     * Utile uniquement pour le TOR
     * @param taille
     */
    public void setTailleDataON(int taille)
    {
        setBitsRessource(10, 16, 8, taille);
    }

    public int getTailleDataON()
    {
        int taille = getBitsRessource(10, 16, 8);
        if (taille == 0) taille = 14;
        return taille;
    }

    /**
     * 
     * @param value
     * @param status 0xF9: TX non ack, 0xFB: tx ack
     */
    public void setDataOff1Byte(int value, int status)
    {
        // Only payload byte 0 changes and the length becomes 1, so getDataOff then returns a
        // single element while the older bytes stay in storage.
        setBitsRessource(3, 0, 8, value);
        setStatusOFF(status);
        setTailleDataOFF(1);
    }

    public int getDataOff1Byte()
    {
        return getBitsRessource(3, 0, 8);
    }

    /**
     * utile pour le TOR
     * @param values
     */
    public void setDataOff(int[] values, int status)
    {
        int taille = values.length;
        // Values past 14 are dropped, since 14 bytes fill words 3-5 and the low half of word 6,
        // leaving bits 16-23 for the length and 24-31 for the status.
        if (taille > 14) taille = 14;
        for (int i = 0; i < taille; i++)
        {
            // Byte i lands in word 3 + i/4 at bit (i%4)*8, e.g. i = 9 goes to word 5, bits 8-15.
            int indiceEntier = (i / 4) + 3; // il faut skjipper les 3 premiers registres
            int indiceBit = (i % 4) * 8;
            setBitsRessource(indiceEntier, indiceBit, 8, values[i]);
        }
        setStatusOFF(status);
        setTailleDataOFF(taille);
    }

    public int[] getDataOff()
    {
        int taille = getTailleDataOFF();
        // setTailleDataOFF accepts any byte, so a stored length above 14 is capped here.
        if (taille > 14) taille = 14;
        int res[] = new int[taille];
        for (int i = 0; i < taille; i++)
        {
            int indiceEntier = (i / 4) + 3; // il faut skjipper les 3 premiers registres
            int indiceBit = (i % 4) * 8;
            res[i] = getBitsRessource(indiceEntier, indiceBit, 8);
        }
        return res;
    }

    public void setDataOn1Byte(int value, int status)
    {
        // The ON block mirrors OFF four words higher, with its payload starting at word 7.
        setBitsRessource(7, 0, 8, value);
        setStatusON(status);
        setTailleDataON(1);
    }

    public int getDataOn1Byte()
    {
        return getBitsRessource(7, 0, 8);
    }

    /**
     * utile pour le TOR
     * @param values
     */
    public void setDataOn(int[] values, int status)
    {
        int taille = values.length;
        if (taille > 14) taille = 14;
        for (int i = 0; i < taille; i++)
        {
            // E.g. i = 13 goes to word 10, bits 8-15, just below the ON length and status bytes.
            int indiceEntier = (i / 4) + 7; // il faut skjipper les 7 premiers registres
            int indiceBit = (i % 4) * 8;
            setBitsRessource(indiceEntier, indiceBit, 8, values[i]);
        }
        setStatusON(status);
        setTailleDataON(taille);
    }

    public int[] getDataOn()
    {
        int taille = getTailleDataON();
        if (taille > 14) taille = 14;
        int res[] = new int[taille];
        for (int i = 0; i < taille; i++)
        {
            int indiceEntier = (i / 4) + 7; // il faut skjipper les 7 premiers registres
            int indiceBit = (i % 4) * 8;
            res[i] = getBitsRessource(indiceEntier, indiceBit, 8);
        }
        return res;
    }

    public SortieTOREnOceanGUI getUI(boolean isSelected, boolean hasFocus)
    {
        return new SortieTOREnOceanGUI(this, isSelected, hasFocus);
    }

    public void editStat(boolean isModif)
    {
        // Switches on the RORG of the EEP returned by the registry, not on getRorg directly; 4BS,
        // VLD and RPS share one dialog, and any other RORG does nothing.
        switch (getEEP().getEEPIdentifier().getRorg().getRorgValue())
        {

                case -91: // 0xA5
                case -46: // 0xD2
                case -10: // 0xF6
                try
                {
                    // The dialog goes into a static field of EnOceanSortieTOROnglet, replacing any
                    // earlier one, and is made modal before being shown.
                    EnOceanSortieTOROnglet._4BS_dial = new Create_Modif_SortieTOR_EnOcean_A5_4BS(isModif, this);
                    EnOceanSortieTOROnglet._4BS_dial.setModal(true);
                    EnOceanSortieTOROnglet._4BS_dial.setVisible(true);
                }
                catch (Exception e)
                {
                    // A failure to build or show the dialog is only printed.
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void raz()
    {
        // Clears the two values held outside the row, then words 0 to 10, which cover the general,
        // EEP, ID, OFF and ON fields.
        setREid(0);
        setEmetteur(0);
        for (int i = 0; i < 11; i++) setIntRessource(i, 0);
    }

    public void setREid(int value)
    {
        Installation.getInstance().getParamARMTjrVrai().setParam_enOcean_out_tor_RE(getIndice(), value);
    }

    public int getREid()
    {
        return Installation.getInstance().getParamARMTjrVrai().getParam_EnOcean_out_TOR_RE(getIndice());
    }

    @Override
    public void setNom(String s)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom()
    {
throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getText()
    {
        return "Sortie EnOcean TOR " + (getIndice() + 1);
    }
}

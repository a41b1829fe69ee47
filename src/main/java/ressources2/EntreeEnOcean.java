/*
 * Models one EnOcean input, numbered by getIndice(), whose settings live in five integer words (0
 * to 4) plus a separate ID, all stored in the installation's ARM parameters. Word 0 packs RORG,
 * function and type, which together identify the EEP profile looked up in EEPRegistry. Word 1
 * holds the assigned resource in its low 16 bits. Its upper bits are read either as ON/OFF data
 * for switch profiles or as threshold flag, offset and size for other profiles. Word 2 carries the
 * function code and two point values, word 3 the channel, and word 4 one more byte. Profile,
 * function code and assignment together drive unit setup, the text summaries and the edit dialog.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;
import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.entrees.Create_Modif_Entree_EnOcean;
import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _02.enOcean.entrees.EntreeEnOceanGUI;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.A5.A512.A51200;
import _02.enOcean.utils.A5.A512.A51201;
import _02.enOcean.utils.A5.A512.A51202;
import _02.enOcean.utils.A5.A512.A51203;
import _02.enOcean.utils.A5.A512.MultiFonctionChannel;
import _02.enOcean.utils.ANALEEP;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

public final class EntreeEnOcean extends RessourceAffectationEntree implements InterfaceAffectation 
{
    public EntreeEnOcean(int indice)
    {
        setIndice(indice);
    }
    
    @Override
    public int getIntRessource(int indice) 
    {
        return Installation.getInstance().getParamARM().getParam_EnOcean_in(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) 
    {
                    Installation.getInstance().getParamARM().setParam_enOcean_in(getIndice(), indice, val);

    }
    
    @Override
    public RessourceAffectee getRessourceAffecte() 
    {
        // Bits 0 to 15 of word 1 encode the assigned resource's type and index, as written by
        // setAffecteRessource.
        int indiceType = getBitsRessource(1, 0, 16);
        return FonctioneibIN.getRessourceAffecteEntreeEIB(indiceType);
    }
    
    @Override
    public void setAffecteRessource(RessourceAffectee r)
    {
            // r is dereferenced before the try, so a null r throws to the caller. The assignment
            // is written first. Unit setup then reads the profile from word 0, so setEEP must
            // already have been called for a unit to be derived.
            setBitsRessource(1, 0, 16, r.getTypeAndIndiceEntreeKNX_EnOcean());
            try
            {
                EEP eep = getEEP();
                if (r instanceof EntreeTechniqueV4)
                {
                    EntreeTechniqueV4 tech = (EntreeTechniqueV4) r;
                    // A multi-function profile gives a unit per function, so the stored function
                    // code must decode to a non-null function. An analog profile has a single
                    // unit, and switch profiles leave the unit unchanged.
                    if (eep instanceof MultiFonctionChannel)
                    {
                        EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct = getTypeFonctionEnum(r);
                        if (fct!=null)
                            tech.setUnite(((MultiFonctionChannel)eep).getUnite(fct));
                    }
                    else if (eep instanceof MultiFonction)
                    {
                        EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct = getTypeFonctionEnum(r);
                        if (fct!=null)
                            tech.setUnite(((MultiFonction)eep).getUnite(fct));
                    }
                    else if (eep instanceof ANALEEP)
                    {
                        tech.setUnite(((ANALEEP)eep).getUnite());
                    }
                    else if (eep instanceof TOREEP)
                    {

                    }
                }
                else if (r instanceof CompteurV4)
                {
                    CompteurV4 cpt = (CompteurV4) r;
                    // Meter profiles A5-12-00 to 03 all force DIRECT mode. The unit is an unitless
                    // index for 00, kWh for 01, and m3 for both 02 and 03.
                    if (eep instanceof A51200)
                    {
                        cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                        cpt.setUNITE(CompteurV4.EnumUnite.SANS_UNITE_index);
                    }
                    else if (eep instanceof A51201)
                    {
                        cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                        cpt.setUNITE(CompteurV4.EnumUnite.KWH);
                    }
                    else if (eep instanceof A51202)
                    {
                        cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                        cpt.setUNITE(CompteurV4.EnumUnite.M3);
                    }
                    else if (eep instanceof A51203)
                    {
                        cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                        cpt.setUNITE(CompteurV4.EnumUnite.M3);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
    }

    public void setID(int id)
    {
        Installation.getInstance().getParamARM().setParam_enOcean_in_ID(getIndice(), id);
    }
    
    public int getID()
    {
        return Installation.getInstance().getParamARM().getParam_EnOcean_in_ID(getIndice());
    }
       
    public void setEEP(EEP eep) 
    {
        // Splits the identifier into the three byte fields of word 0, so getEEP can rebuild the
        // same identifier later.
        EEPIdentifier id = eep.getEEPIdentifier();
        setRorg(id.getRorg());
        setFunction(id.getFunction());
        setType(id.getType());

    }
    
    // car 2 et 3
    public int getTypeFonction()
    {
        // Function code is the top 4 bits of word 2, so only values 0 to 15 fit.
        return getBitsRessource(2, 28,4);
    }
    
    public void setTypeFonction(int value)
    {
        setBitsRessource(2, 28,4,value);
    }
    public void setTypeFonctionEnum(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct )
    {
        setTypeFonction(fct.getData());
    }
    
    public void setInfoFlavio(int value)
    {
        // Uses bits 0 to 7 of word 4.
        setBitsRessource(4, 0,8,value);
    }
    
    public int getInfoFlavio()
    {
        return getBitsRessource(4, 0, 8);
    }
    
    public void setChannel(int value)
    {
        // Channel is bits 0 to 3 of word 3, giving values 0 to 15.
        setBitsRessource(3, 0,4,value);
    }
    
    public int getChannel()
    {
        return getBitsRessource(3, 0, 4);
    }
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getTypeFonctionEnum(Ressource r)
    {
        EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct;
        // The same numeric code decodes through a different table for technical inputs than for
        // other resources, so the result depends on what r is, not only on the stored bits.
        if (r instanceof EntreeTechniqueV4)
            fct = EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.getFonctionForDataTech(getTypeFonction());
        else 
            fct = EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.getFonctionForData(getTypeFonction());
        // le code 3 vaut aussi TOR_automatisme, seule forme que connaissent certains profils
        if (fct == EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR && getEEP() instanceof MultiFonction
                && ((MultiFonction) getEEP()).getFonctions().contains(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR_automatisme))
            fct = EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR_automatisme;
        return fct;
    }
    

    public EEP getEEP()
    {
        // Callers here treat a null result as no profile set, for example after raz clears word 0.
        EEPIdentifier id = new EEPIdentifier(getRorg(), (byte) getFunction(), (byte) getType());
        return EEPRegistry.getInstance().getEEP(id);
    }
    
    
    //car 0
    public Rorg getRorg()
    {
        // RORG is bits 16 to 23 of word 0; the cast keeps the 8 bits, so 0xA5 becomes the byte -91
        // while keeping the same bit pattern.
        int val = getBitsRessource(0,16,8);
        return new  Rorg((byte) val);
    }
    
    public void setRorg(Rorg r)
    {
        setBitsRessource(0,16,8,r.getRorgValue());
    }

    public void setType(int type)
    {
       setBitsRessource(0,0,8,type); 
    }  
    
    public int getType()
    {
        return getBitsRessource(0, 0, 8);
    }
    
     public void setFunction(int function)
    {
       setBitsRessource(0,8,8,function); 
    } 
    
    public int getFunction()
    {
        return getBitsRessource(0, 8, 8);
    }
    
    // cat 1
    public void setDataON(int data)
    {
         // ON data shares bits 24 to 31 of word 1 with the threshold flag and offset, so only one
         // of the two readings is meaningful for a given profile.
         setBitsRessource(1, 24,8,data);
    }
    
    public int getDataON()
    {
         return getBitsRessource(1, 24,8);
    }
    
    public void setDataOFF(int data)
    {
         // OFF data overlaps the size field in bits 16 to 23 of word 1, and the low 16 bits stay
         // free for the assignment.
         setBitsRessource(1, 16,8,data);
    }
    
    public int getDataOFF()
    {
         return getBitsRessource(1, 16,8);
    }

    
    // car 1
    public boolean isSeuilHaut()
    {
        // Bit 31 of word 1, read as the threshold flag for non-switch profiles.
        return getBitRessource(1, 31) ;
    }
    
    public void setSeuilHaut(boolean b)
    {
         setBitRessource(1, 31 , b);
    }

    public int getOffset()
    {
        // Offset is bits 24 to 29 (0 to 63); size below is bits 16 to 21, with the same range.
        return getBitsRessource(1, 24, 6);
    }
    
    public void setOffset(int value)
    {
        setBitsRessource(1, 24, 6, value);
    }
     public int getSize()
    {
        return getBitsRessource(1, 16, 6);
    }
    
    public void setSize(int value)
    {
        setBitsRessource(1, 16, 6, value);
    }
    
    // cat2
    public int getPointBas()
    {
        // Low point is 12 bits (16 to 27), sitting between the value point (0 to 15) and the
        // function code (28 to 31).
        return getBitsRessource(2, 16, 12);
    }
    public void setPointBas(int value)
    {
        setBitsRessource(2, 16, 12, value);
    }

    
    public int getValuePoint()
    {
        return getBitsRessource(2, 0, 16);
    }
    
        public void setValuePoint(int value)
    {
         setBitsRessource(2, 0, 16, value);
    }
    
    
    
    
    
    
    public EntreeEnOceanGUI getUI(boolean isSelected, boolean hasFocus)
    {
        return new EntreeEnOceanGUI(this, isSelected, hasFocus);
    }

    @Override
    public void setNom(String s)
    {
    }

    @Override
    public String getNom()
    {
       // The index is zero-based, so index 0 shows as "Entrée EnOcean 1".
       return "Entrée EnOcean " + (getIndice() +1) ;    
    }        
    
    public String getResumeID()
    {
        // %08x pads to 8 hex digits, so ID 0x1A2B gives "ID : 00001a2b". A negative int prints as
        // its 32-bit pattern, e.g. "ffffffff".
        return "ID : "+ String.format("%08x", getID());
    
    }
    
    public String getResumeProfile()
    {
        try
        {
            EEP eep = getEEP();
            if (eep==null)
                return "";
            String profile = eep.toStringCourt();
            // The function label is resolved before the switch-profile test, so a function code
            // that decodes to null throws here. The catch then returns "" even for a switch
            // profile.
            String typeFonction = getTypeFonctionEnum(getRessourceAffecte()).getString();
            if (getEEP() instanceof TOREEP)
                return "Profile : " + profile ;
            else
                return "Profile : " + profile + " (" +typeFonction +")" ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
        
        
    }
    
    public String getResume()
    {
        try
        {
            String ID = String.format("%08x", getID());
            EEP eep = getEEP();
            if (eep==null)
                return "";
            String profile = eep.toString();
            String typeFonction = getTypeFonctionEnum(getRessourceAffecte()).toString();
            String on = "";
            String off = "";
            int valOn = getDataON();
            int valOFF = getDataOFF();
            
            // Switch profiles are summarized by the actions for the ON and OFF data bytes; all
            // other profiles by the threshold fields of words 1 and 2.
            if (getEEP() instanceof TOREEP)
            {
                TOREEP profilTor = (TOREEP) getEEP();
                on = profilTor.getActionForData(valOn).toString();
                off = profilTor.getActionForData(valOFF).toString();
                return "ID : " + ID + "      Profile : " + profile + "                      ON = " +on + "         OFF : " + off;

            }
            else
            {
                return "ID : " + ID + "      Profile : " + profile + "     Fonction : " + typeFonction + " SeuilHaut = "+ isSeuilHaut() + "    Offset = " + getOffset() + "     size= " + getSize() + "     PointBas = " + getPointBas() + "    value POint = " + getValuePoint();

                    
            }
        }
                    
                    
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ""; 
    }
    
    public String getResumeOn()
    {
        int valOn = getDataON();
        // Only valid for switch profiles: another profile throws ClassCastException, and a null
        // profile fails on the next line.
        TOREEP profilTor = (TOREEP) getEEP();
         return "ON = " + profilTor.getActionForData(valOn).getTexteCourt() + " (0x" + String.format("%02x", valOn) + ")";
    }
    
            public String getResumeOff()
    {
        int valOFF = getDataOFF();       
        TOREEP profilTor = (TOREEP) getEEP();
        // %02x shows the raw byte, e.g. data 5 gives "(0x05)".
        return "OFF : " + profilTor.getActionForData(valOFF).getTexteCourt()+ " (0x" + String.format("%02x", valOFF) + ")";

    }
    
    @Override
    public String getText() 
    {
        // Evaluation runs left to right, so the index is incremented numerically before string
        // joining: index 2 gives "3 Entrée EnOcean …".
        return getIndice() +1 +" Entrée EnOcean " + getRessourceAffecte();
    }
    
    
     @Override
    public String getTextCourt()
    {
       throw new UnsupportedOperationException("Not supported yet.");            
    }
    
     @Override
     public void raz()
     {
         // Clears the ID and all five words, which also drops the assignment and leaves getEEP
         // with an all-zero identifier.
         setID(0);
        setIntRessource(0,0);
        setIntRessource(1,0);
        setIntRessource(2,0);
        setIntRessource(3,0);
        setIntRessource(4,0);

     }

    public void editStat(boolean isModif, PanOnglet pan) {
        // The dialog is kept in a static field of the tab class. Because it is modal, setVisible
        // blocks until it closes, so the panel refresh runs after the edit.
        EnOceanEntreeOnglet.dial = new Create_Modif_Entree_EnOcean( isModif, this  );      
        EnOceanEntreeOnglet.dial.setModal(true);
        EnOceanEntreeOnglet.dial.setVisible(true);
        pan.reactualisePAN();
    }
}

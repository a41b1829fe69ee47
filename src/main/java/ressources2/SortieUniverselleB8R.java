/*
 * Represents a B8R output built on a pair of universal outputs: B8R index n uses
 * SortieUniverselleV4 index 2n as the up output and 2n+1 as the down output, both fetched through
 * MainPrincipal.MIB. It has no parameter words of its own, and its name is kept in the up output's
 * name slot. It supplies the packed index/type codes used for on/off, analog and KNX/EnOcean
 * assignment.
 */
package ressources2;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

public class SortieUniverselleB8R extends RessourceAffectee
{

    public SortieUniverselleB8R(int i)
    {
        super(i, null);
    }

    @Override
    public ImageIcon getIconNormal()
    {
        return EnumerationIconeFinal.VOLETB8R.getImage();
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        // Index in bits 0-9 and type 43 in bits 10-15, e.g. index 5 gives 5 + 43*1024 = 44037.
        int code = Fonction.setBits(0, 0, 10, getIndice());
        code = Fonction.setBits(code, 10, 6, 43);
        return code;
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        int code = Fonction.setBits(0, 0, 10, getIndice());
        // Same layout with type 24, e.g. index 5 gives 24*1024 + 5 = 24581.
        code = Fonction.setBits(code, 10, 6, 24);
        return code;
    }

    @Override
    public int getIntRessource(int indice)
    {
        // With no words of its own, reads give 0 and setIntRessource ignores writes.
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
    }

    @Override
    public void setNom(String s)
    {
        // The name is written to the up output's slot in the universal-output name table, so that
        // output shares it.
        Installation.getInstance().getParamARM().setNom_univ(getIndice() * 2, Fonction.stringToByteTab(s));


    }

    @Override
    public String getNom()
    {
        return Fonction.byteTabToString(Installation.getInstance().getParamARM().getNom_univ()[getIndice() * 2]);
    }

    public SortieUniverselleV4 getSortieUniverselleMontee()
    {
        int indiceSU = getIndice() * 2;
        // isB8R filters out outputs not in B8R mode, so null here means the pair is not a B8R.
        SortieUniverselleV4 su = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceSU);
        if (su.isB8R())
        {
            return su;
        }
        else
        {
            return null;
        }
    }

    public SortieUniverselleV4 getSortieUniverselleDescente()
    {
        int indiceSU = getIndice() * 2 + 1;
        SortieUniverselleV4 su = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceSU);
        if (su.isB8R())
        {
            return su;
        }
        else
        {
            return null;
        }
    }

    /**
     * Same lookup without the B8R filter, used to read image codes whatever the mode.
     */
    private SortieUniverselleV4 getSortieUniverselleMonteeNotNull()
    {
        int indiceSU = getIndice() * 2;
        return (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceSU);
    }

    private SortieUniverselleV4 getSortieUniverselleDescenteNotNull()
    {
        int indiceSU = getIndice() * 2 + 1;
        return (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceSU);
    }

    public boolean isCanListForAffectation()
    {
        try
        {
            // Listed when both halves are in B8R mode or both have image code 0; any exception
            // during these checks lists it anyway.
            boolean isVolet = getSortieUniverselleMontee() != null && getSortieUniverselleDescente() != null;
            boolean isImageGenerique = getSortieUniverselleMonteeNotNull().getCodeImage() == 0 && getSortieUniverselleDescenteNotNull().getCodeImage() == 0;
            return isVolet || isImageGenerique;
        }
        catch (Exception e)
        {
            return true;
        }
    }

    public String getTempsMontee()
    {
        SortieUniverselleV4 su = getSortieUniverselleMontee();
        if (su != null)
        {
            return su.decodeTempsMontee();
        }
        // Returns "N/A" when the up output is not in B8R mode.
        return "N/A";
    }

    @Override
    public void desaffecte()
    {
        superdesaffecte();
    }

    @Override
    public int getValeurAffectation()
    {
        // When both links are set, KNX takes priority over EnOcean.
        if (isAffecteeLienKNX())
        {
            return EnumTypeAffectation.KNX.getVal();
        }
        if (isAffecteeLienEnOcean())
        {
            return EnumTypeAffectation.ENOCEAN.getVal();
        }
        else
        {
            return EnumTypeAffectation.AUCUN.getVal();
        }
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        int code = Fonction.setBits(0, 0, 10, getIndice());
        // Type 30 marks KNX/EnOcean input use, e.g. index 2 gives 30*1024 + 2 = 30722.
        code = Fonction.setBits(code, 10, 6, 30);
        return code;
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal()
    {
        return 8;
    }

    @Override
    public boolean getSuperviseEIBEntree()
    {
        // les B8R ne prennent pas part à la supervision de l'EIB, ils ne sont donc là que pour 
        // que les auxiliaires y soient refletés.
        return false;
    }

    @Override
    public String getText()
    {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(SortieUniverselleB8R.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }
}

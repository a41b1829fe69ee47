/*
 * Wraps one UD entry of the ARM parameters by index: its serial code, its name and its PARAM_UD
 * record. It has no generic resource words and is always reported as unused.
 */
package ressources2;

import _installation.Installation;

import _internalTool2.Fonction;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import oem.OEM;

public class UDV4 extends Ressource
{
    public UDV4(int indice)
    {
        setIndice(indice);
    }

    public FichierParametrageVaruna4.PARAM_UD getParam_ud()
    {
        return Installation.getInstance().getParamARM().param_UD[getIndice()];
    }

    public void setCodeSerial(int serial)
    {
        // -1 means no other UD index holds this serial; otherwise nothing is stored and a popup
        // names the UD that already holds it.
        int indiceAutreUD = Fonction.rechercheUD(getIndice(), serial);
        if (indiceAutreUD == -1)
        {
            Installation.getInstance().getParamARM().setSerialUD(getIndice(), serial);
        }
        else
        {
            Fonction.affichePOPupErreur("ID d\u00e9j\u00e0 enregistr\u00e9 pour " + MainPrincipal.MIB.getRessources(UDV4.class, indiceAutreUD).getText());
        }
    }

    public int getCodeSerial()
    {
        return Installation.getInstance().getParamARM().getSerialUD(getIndice());
    }

    @Override
    public void setNom(String s)
    {
        Installation.getInstance().getParamARM().setNom_UD(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom()
    {
        return Fonction.byteTabToString(Installation.getInstance().getParamARM().getNom_UD()[getIndice()]);
    }

    @Override
    public String getText()
    {
        // Display text is the OEM product name, the one-based index and the name in brackets.
        return OEM.oem_2.getNomProduitUD4() + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public String getTextCourt()
    {
        return (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public int getIntRessource(int indice)
    {
        // Returns -1 because there are no generic words, and setIntRessource ignores writes.
        return -1;
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
    }

    @Override
    public boolean getUtilise()
    {
        // Always reports unused, and setUtilise ignores the flag.
        return false;
    }

    @Override
    public void setUtilise(boolean b)
    {
    }
}

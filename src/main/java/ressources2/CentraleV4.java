/*
 * Presents the central unit (UC) as a Ressource. Its name is read from and written to the
 * installation's ARM parameters. Its description text is fixed, and its icon is chosen from the UC
 * type in the installation's saved data. Integer resource access and the short text are not
 * provided and throw UnsupportedOperationException.
 */
package ressources2;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import javax.swing.ImageIcon;

import oem.OEM;

public class CentraleV4 extends Ressource {  
    public CentraleV4() {
    }

    @Override
    public int getIntRessource(int indice)
    {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
    
    
    
    @Override
    public void setNom(String s)
    {
        try 
        {
            // A name that fails validation is not kept: the stored name becomes "My" followed by
            // the OEM manufacturer name, and a popup lists the allowed characters.
            if (Fonction.valideNomcentrale(s)==true)
                Installation.getInstance().getParamARM().setNom_systeme(s);
            else
            {
                Installation.getInstance().getParamARM().setNom_systeme("My" + OEM.oem_2.getNomFabriquant());
                Fonction.affichePOPupErreur("Pour le nom de la centrale, seuls les caractères suivants peuvent être utilisés : \n"
                        + "Chiffres de ' 0 à 9 ' \n"
                        + "Lettres de ' a à Z ' \n"
                        + "Trait de soulignement ' _ ' \n"
                        + "Tiret ' - '");
                
            }
        } catch(Exception e){
        }
    }

    @Override
    public String getNom()
    {
       return Installation.getInstance().getParamARM().getNom_systeme();    
    }

    @Override
    public String getText() 
    {
        return "Centrale/controlleur (UC)";     
    }
    
    
     @Override
    public String getTextCourt()
    {
       throw new UnsupportedOperationException("Not supported yet.");            
    }

    @Override
    public ImageIcon getIconNormal() {
        // Each of the six listed UC types maps to its own icon; any other type falls through to
        // the null return.
        switch (Installation.getInstance().getSauv().getTypeUC())
        {
            case V4:
                return EnumerationIconeFinal.ITEM_V4.getImage();
            case V4Plus:
                return EnumerationIconeFinal.ITEM_V4P.getImage();
            case V4DIN:
                return EnumerationIconeFinal.ITEM_V4DIN.getImage();
            case V4DIN_Plus:
                return EnumerationIconeFinal.ITEM_V4DINP.getImage();
            case V4DIN_IP:
                return EnumerationIconeFinal.ITEM_V4DINIP.getImage();
            case V4DIN_IP_PLUS:
                return EnumerationIconeFinal.ITEM_V4DINIPP.getImage();
                
        }    
        return null;
    }
}

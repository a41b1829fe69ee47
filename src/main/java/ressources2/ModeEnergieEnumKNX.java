package ressources2;

import _internalTool2.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

public class ModeEnergieEnumKNX extends ModeEnergie {

	
	/**
	 * Constructeur de la classe.
	 */
	public ModeEnergieEnumKNX() {
		super(0, null);
	}
	
	
	
	public int getTypeAndIndiceSortieAnal() {
		// Analog code: getIndice() in bits 0-9, type 16 in the 6 bits from bit 10.
		int code=Fonction.setBits(0, 0, 10, getIndice());
		code=Fonction.setBits(code, 10, 6, 16);
		return code;
	}
	
	
	/**
	 * Désaffecte la Ressource.
	 */
	public void desaffecte() {
		superdesaffecte();
	}
	
	
	/**
	 * Methode de borne.</br>
	 * Retourne une valeur en rapport à où est affectée la Ressource.
	 * Cette valeur est utilisée par les consignes de section critiques pour enregistrer l'affectation.
	 * 
	 * @return une valeur
	 */
	public int getValeurAffectation() {
		// Only a KNX link counts as an assignment; every other state reports AUCUN.
		if(isAffecteeLienKNX()) {
			return EnumTypeAffectation.KNX.getVal();
		}
		return EnumTypeAffectation.AUCUN.getVal();
	}
	
	/**
	 * Methode de borne.</br>
	 * Methode implémentation de l'interface Ressource.</br>
	 * type et indice d'une sortie TOR utilisable dans une autre ressource (sondes.. autres asservissements etc)</br>
	 * reconnu comme entree TOR KNX. 
	 *  
	 * @return -1 : la ressource ne peut pas etre utilisée en sortie TOR.
	 */
	public int getTypeAndIndiceSortieTOR() {
		return -1;
	}
	
	public String getText() {
		return "Mode énergie : "+getTextCourt();
	}

	
	/**
	 * Retourne le nom abrégé de la Ressource.
	 */
	public String getTextCourt() {
		return "Etat mode énergie";
	}
	
	
	
	
	public ImageIcon getIconWEB() {
    	// Reuses the ModeEnergie icon at index 0, so both classes show the same image.
    	return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,0);
	}	
	
	
	public ImageIcon getIconNormal() {
    	return MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,0);
	}
	

	
	public int getTypeAndIndiceEntreeKNX_EnOcean() {
		// Fixed code: index 4 with type 10 from bit 10, whatever getIndice() is.
		int code=Fonction.setBits(0, 0, 10, 4);
		code=Fonction.setBits(code, 10, 6, 10);
		return code;
	}
}

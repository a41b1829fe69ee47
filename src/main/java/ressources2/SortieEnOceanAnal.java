/*
 * Stores one analogue EnOcean output's settings as bit fields packed into a per-output row of
 * words, read and written through getIntRessource and setIntRessource. Word 0 holds the assigned
 * resource (10-bit index, 6-bit type), the data type and the state-return flags and period; word 1
 * holds the EEP type, function, RORG and device model; word 2 the ID; words 3 and 4 up to eight
 * byte-wide analogue values. getEEP rebuilds the profile from word 1, and both the edit dialog and
 * the description depend on it. The sender and RE id are kept in separate tables, not in this row.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;
import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryANAL;
import _02.enOcean.sorties.Create_Modif_SortieANAL_EnOcean;
import _02.enOcean.sorties.EnOceanSortieTOROnglet;
import _02.enOcean.sorties.SortieAnalEnOceanGUI;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.EnumDataEnOcean;
import _02.enOcean.utils.Rorg;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

/**
 * Classe traduisant une Sortie EnOcean analogique
 */
public class SortieEnOceanAnal extends RessourceAffectationEntree implements InterfaceAffectation {

	/**
	 * Constructeur de la classe.
	 * 
	 * @param indice indice de la sortie EnOcean analogique
	 */
	public SortieEnOceanAnal(int indice) {
		super.setIndice(indice);
	}
	
	
	public SortieAnalEnOceanGUI getUI(boolean isSelected,boolean hasFocus) {
		return new SortieAnalEnOceanGUI(this,isSelected,hasFocus);
	}
	
	
	/**
	 * Methode de Ressource
	 */
	public int getIntRessource(int indice) {
		// The output index picks the row and the argument picks the word in it, so each output has
		// its own words 0 to 4.
		return Installation.getInstance().getParamARM().getParam_EnOcean_out_ANAL(getIndice(),indice);
	}
	

	/**
	 * Methode de Ressource
	 */
	public void setIntRessource(int indice,int val) {
		Installation.getInstance().getParamARM().setParam_enOcean_out_anal(getIndice(), indice,val);
	}

	
	
	////////////////////////////////
	/////////RETOUR D'ETAT/////////
	//////////////////////////////
	public int getEnvoiperiodique() {
		// Three bits at 27 to 29, so the period code ranges 0 to 7.
		return getBitsRessource(0,27,3);
	}
	
	public void setEnvoiperiodique(int value) {
		setBitsRessource(0,27,3,value);
	}	
	
	///////////////////BLOCAGE
	public void setBlocageRetourEtat(boolean isBlocage) {
		setBitRessource(0,25, isBlocage);
	}
	
	public boolean isBlocageRetourEtat() {
		return getBitRessource(0,25);
	}
	
	
	//////////ACTIVATION RETOUR D'ETAT
	/**
	 * permet d'activer le retour d'état périodique de la sortie.
	 */
	public boolean isRetourEtat() {
		return getBitRessource(0,24);
	}
	
	
	public void setRetourEtat(boolean isRetourEtat) {
		setBitRessource(0,24, isRetourEtat);
	}

	
	//////////ENVOI SUR CHANGEMENT.
	/**
	 * permet d'envoyer l'état de la sortie sur une variation et non périodiquement.
	 */
	public boolean isEnvoiChgt() {
		return getBitRessource(0,23);
	}
	
	
	public void setEnvoiChgt(boolean isEnvoiChgt) {
		setBitRessource(0,23, isEnvoiChgt);
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/////////////////////////////////////////////////////////////////
	/////////////DATA////////////////////////////////
	//////////////////////////////////////////////////////
	
	private int getTypeData() {
		// Six bits at 16 to 21, giving data type IDs 0 to 63, which getDataKNX maps through
		// EnumDataEnOcean.
		return getBitsRessource(0,16,6);
	}
	
	private void setTypeData(int value) {
		setBitsRessource(0,16,6,value);
	}
	
	public EnumDataEnOcean getDataKNX() {
		return EnumDataEnOcean.getDataByID(getTypeData());
	}
	
	public void setDataKNX(EnumDataEnOcean en) {
		setTypeData(en.getID());
	}
	
	
	
	//////CHGT AFFECTATION/////
	public RessourceAffectee getRessourceAffecte() {
		// Same layout that setAffecteRessource writes: for example type 16 with index 2 packs to
		// 16*1024+2 = 16386, and reads back as indice 2, type 16.
		int indice=getBitsRessource(0,0,10);
		int type=getBitsRessource(0,10,6);
					
		return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indice, type);
	}
	
	
	public void setAffecteRessource(RessourceAffectee r) {
		setBitsRessource(0,0,16,r.getTypeAndIndiceSortieAnal());
	}
	
	
	
	////////////////////Modele PERIPHERIQUE
	public int getModelePeripherique() {
		return getBitsRessource(1,24,8);
	}
	
	public void setModelePeripherique(int model) {
		setBitsRessource(1,24,8,model);
	}
	
	
	//////RORG
	public Rorg getRorg() {
		int val=getBitsRessource(1,16,8);
		// The cast keeps the 8 bits read from 16 to 23 as the RORG byte.
		return new Rorg((byte)val);
	}
	
	public void setRorg(Rorg r) {
		setBitsRessource(1, 16, 8, r.getRorgValue());
	}	
	
	
	/////TYPE
	public void setType(int type) {
		setBitsRessource(1, 0, 8, type);
	}
	
	public int getType() {
		return getBitsRessource(1,0,8);
	}
	
	
	
	////////FUNCTION
	public void setFunction(int function) {
		setBitsRessource(1,8,8,function);
	}
	
	public int getFunction() {
		return getBitsRessource(1,8,8);
	}
	
	
	public EEP getEEP() {
		// The profile is looked up from the three stored bytes, so it round-trips with setEEP
		// through bits 0 to 23 of word 1.
		EEPIdentifier id=new EEPIdentifier(getRorg(), (byte)getFunction(), (byte)getType());
		return EEPRegistry.getInstance().getEEP(id);
	}
	
	
	public void setEEP(EEP eep) {
		EEPIdentifier ident=eep.getEEPIdentifier();
		setRorg(ident.getRorg());
		setFunction(ident.getFunction());
		setType(ident.getType());
	}
	


	
	////////////////ID
	public void setID(int id) {
		// setID fills all 32 bits of word 2, while setBaseID writes only its low 8 bits, so the
		// two share storage.
		setBitsRessource(2, 0, 32, id);
	}
	
	public int getID() {
		return getBitsRessource(2,0,32);
	}
	
	
	
	////////////////BASE ID (borné entre 0 et 127)
	public void setBaseID(int baseID) {
		// Clamps into 0 to 127: -5 is stored as 0 and 200 as 127.
		if(baseID<0) 
			baseID=0;
		if(baseID>127)
			baseID=127;
		setBitsRessource(2,0,8,baseID);
	}
	
	public int getBaseID() {
		return getBitsRessource(2,0,8);
	}

	
	
	
	public void setDataAnal(int[] values) {
		// Only the first eight values are kept; a shorter array leaves the remaining slots as they
		// were.
		int taille=values.length;
		if(taille>8)
			taille=8;
		
		for(int i=0;i<taille;i++) {
			//entre 3 et 4
			int indiceEntier=(i/4)+3;
			// i/4 picks word 3 or 4 and (i%4)*8 the byte; for example i=5 lands in word 4, bits 8
			// to 15.
			int indiceBit=(i%4)*8;
			setBitsRessource(indiceEntier, indiceBit, 8, values[i]);
		}
	}
	
	public int[] getDataAnal() {
		// Always returns eight entries, whatever length was last written.
		int taille=8;
		int[] res=new int[taille];
		for(int i=0;i<taille;i++) {
			//entre 3 et 4
			int indiceEntier=(i/4)+3;
			int indiceBit=(i%4)*8;
			res[i]=getBitsRessource(indiceEntier, indiceBit, 8);
		}
		return res;
	}
	
	
	public void raz() {
		//RAZ : on enleve la periodicite, le retour d'état la cyclique et l'envoie sur chgt
		setREid(0);
		// The side tables are cleared first, then words 0 to 4 are zeroed, wiping assignment,
		// flags, profile, ID and data.
		setEmetteur(0);
		for(int i=0;i<5;i++)
			setIntRessource(i, 0);
	}
	
	
	
	
	public void setEmetteur(int value) {
		Installation.getInstance().getParamARMTjrVrai().setParam_enocean_out_ANAL_UD(getIndice(), value);				
	}
	
	public int getEmetteur() {
		return Installation.getInstance().getParamARMTjrVrai().getParam_enocean_out_ANAL_UD(getIndice());
	}
	
	
	public void setREid(int value) {
		Installation.getInstance().getParamARMTjrVrai().setParam_enOcean_out_anal_RE(getIndice(), value);					
	}
	
	
	public int getREid() {
		return Installation.getInstance().getParamARMTjrVrai().getParam_EnOcean_out_ANAL_RE(getIndice());
	}
	
	
	/*****************************
	 * FONCTION IHM
	 ***************************/
	public void editStat(boolean isModif) {
		 // Only RORG values 0xA5, 0xD2 and 0xF6 open the editor; any other profile does nothing.
		 switch(getEEP().getEEPIdentifier().getRorg().getRorgValue()) {
	     	case (byte)0xA5 :
	     	case (byte)0xD2 :
	     	case (byte)0xF6 :
	     		try {
	 				// The dialog is kept in a static field and shown modally, so this call blocks
	 				// until it is closed.
	 				EnOceanSortieTOROnglet.ANAL_dial = new Create_Modif_SortieANAL_EnOcean(isModif, this);
	 				EnOceanSortieTOROnglet.ANAL_dial.setModal(true);
	 				EnOceanSortieTOROnglet.ANAL_dial.setVisible(true);
	     		} catch (Exception e) {
	 				e.printStackTrace();
	 			}	
	     		break;
	     	default :
	     		break;
	     }
		 
	}
	
	public String getDescriptionANAL() {
		try {
			EquipementEnOcean equip=EquipementEnOceanRegistryANAL.getInstance().getEquipementANALFromCode(getModelePeripherique(), getEEP());
			
			// Blind position and slat orientation get a prefix; any exception, such as no matching
			// equipment, gives an empty string.
			switch(getDataKNX()) {
				case BIT_position_Store_POURCENT:
					return "Position - "+equip.getDescriptionForANAL(getDataAnal(), getCodeCommande());
				case BIT_orientation_lamelle_POURCENT :
					return "Orientation - "+equip.getDescriptionForANAL(getDataAnal(), getCodeCommande());
				default :
					return equip.getDescriptionForANAL(getDataAnal(), getCodeCommande());
			}
			
		} catch (Exception e) {
			return "";
		}
	}
	
	public int getCodeCommande() {
		// Reads the low 4 bits of word 3, the same bits as the low half of the first analogue
		// value.
		return getBitsRessource(3, 0, 4);
	}




	public void setNom(String s) {
		// Any caller asking for or setting a name gets an UnsupportedOperationException.
		throw new UnsupportedOperationException("Not supported yet.");
	}




	public String getNom() {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
	
	public String getText() {
		// The label uses the index only, counted from 1: index 0 gives "Sortie EnOcean Analogique
		// 1".
		return "Sortie EnOcean Analogique "+(getIndice()+1);
	}
	
	

}

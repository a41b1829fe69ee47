package ressources2;

import _installation.Installation;

import _internalTool2.Fonction;

import oem.OEM;

/**
 * Classe traduisant une scène.
 */
public class SceneHestia extends Ressource implements InterfaceRessourceAvecAsservissementPrimaireV4, InterfaceRessourceAvecVariableActionV4 {

	
	AsservissementPrimaireV4 asservissementPrimaire;
	VariableActionV4[] variableActionScenario;
	
	/**
	 * Constructeur de la classe.
	 * 
	 * @param indice indice de la scène
	 */
	public SceneHestia(int indice) {
		super.setIndice(indice);
		asservissementPrimaire=new AsservissementPrimaireV4(this);
		//on cree notre liste de variable action.
		variableActionScenario=new VariableActionV4[6];
		for(int i=0;i<6;i++)
			variableActionScenario[i]=new VariableActionV4(i, this);
	}

	
	
	public int getComplementAsservissement() {
		return getBitsRessource(0,8,8);
	}
	
	
	public void setComplementAsservissement(int value) {
		setBitsRessource(0,8,8,value);
	}
	
	
	
	/**
	 * permet de retourner le numéro de la scéne
	 */
	public int getScript() {
		// Word 0 layout: bits 0-5 scene number (0-63), bit 6 complement, bit 7 AND/OR function,
		// bits 8-15 servo complement.
		return getBitsRessource(0,0,6);
	}
	
	
	/**
	 * Hestia
	 * AND
	 * AND ou OR,
	 * retourne le bit fonction.
	 */
	public boolean getFonctionET() {
		return getBitRessource(0,7);
	}
	
	
	/**
	 * Hestia
	 * set le bit AND
	 * AND ou OR,
	 */
	public void setFonctionET(boolean b) {
		setBitRessource(0,7,b);
	}
	
	
	/**
	 * Hestia
	 * complément 
	 * asservissement et cmpl 
	 *NON supporté
	 */
	public boolean getComplement() {
		return getBitRessource(0,6);
	}
	
	
	
	/**
	 * Hestia
	 * complément
	 * asservissement et cmpl 
	 *NON supporté
	 */
	public void setComplement(boolean b) {
		setBitRessource(0,6,b);
	}
	
	 
	
	

	@Override
	public int getIntRessource(int indice) {
		// Words are addressed by this scene's index together with the word index.
		return Installation.getInstance().getParamARM().getParam_scene(getIndice(), indice);
	}

	
	
	@Override
	public void setIntRessource(int indice, int val) {
		Installation.getInstance().getParamARM().setParam_scene(getIndice(), indice,val);
	}
	
	



	
	public AsservissementPrimaireV4 getAsservissementPrimaire() {
		return asservissementPrimaire;
	}
	
	
	/**
	 * Servo data sits at parameter word 1, before the action variables, which start at word 3.
	 */
	public int getIndiceAsservissementInFichierParametrage() {
		return 1;
	}
	

	
	
	public VariableActionV4 getVariableAction(int indice) {
		return variableActionScenario[indice];
	}
	
	
	public int getFirstIndiceVariableActionInFichierParametrage() {
		return 3;
	}
	
	

	/**
	 * Retourne le nom de la Ressource.
	 */
	public String getText() {
		// The scene number is shown one-based: scene 0 appears as 1.
		return "Scéne "+OEM.oem_2.getNomFabriquant()+" "+(getIndice()+1)+" ["+getNom()+"]";
	}
	
	

	
	
	public void setNom(String s) {
		Installation.getInstance().getParamARM().setNom_scene(getIndice(), Fonction.stringToByteTab(s));
	}

	

	public String getNom() {
		return  Fonction.byteTabToString(Installation.getInstance().getParamARM().getNom_scene()[getIndice()]);
	}
}

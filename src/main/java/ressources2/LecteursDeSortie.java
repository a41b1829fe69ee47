package ressources2;

import _installation.Installation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Classe traduisant un Lecteur de Sortie. (gache)
 */
public class LecteursDeSortie extends Ressource {

	/**
	 * Constructeur de la classe.
	 * 
	 * @param i indice du lecteur de sortie
	 */
	public LecteursDeSortie(int i) {
		super.setIndice(i);
	}
	
	
	/**
	 * Methode de Ressource
	 */
	public int getIntRessource(int indice) {
		// The indice argument is not used; every word comes from gache slot getIndice()+24, so
		// reader 0 reads slot 24.
		return Installation.getInstance().getParamARM().getParam_gache(getIndice()+24);
	}

	
	
	/**
	 * Methode de Ressource
	 */
	public void setIntRessource(int indice,int val) {
		// Writes the same slot that getIntRessource reads.
		Installation.getInstance().getParamARM().setParam_Gache(getIndice()+24,val);
	}
	
	
	
	/**
	 * permet de savoir si la Ressource utilise une Gache.<br>
	 * si retour == 0 : pas de gache affectée. (gache normale ou gache reseau)<br>
	 * si retour != 0 : indice de la gache affectée sur la Ressource.
	 */
	public int getGache() {
		// Low 5 bits of word 0: 0 means no gache is assigned, otherwise this is the gache index,
		// at most 31.
		return getBitsRessource(0,0,5);
	}


	/**
	 * Non supporté.
	 */
	public void setNom(String s) {
	}

	
	/**
	 * retourne le scénario affecté à un lecteur de sortie.
	 */
	public int getScenario() {
		return Installation.getInstance().getParamARM().getSceneGache(getIndice()+24);
	}
	
	  

	/**
	 * set le scénario affecté à un lecteur de sortie.
	 */
	public void setScenario(int value) {
		Installation.getInstance().getParamARM().setSceneGache(getIndice()+24,value);
	}
	
	
	
	
	public String getNom() {
		return "";
	}

	
	public String getText() {
		String modele=ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})");
		// Both numbers are one-based: reader 0 shows 1 and its slot number, 25.
		return MessageFormat.format(modele,getIndice()+1,getIndice()+24+1);
	}

	
	public String getTextCourt() {
		String modele=ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})");
		return MessageFormat.format(modele,getIndice()+1,getIndice()+24+1);
	}

}

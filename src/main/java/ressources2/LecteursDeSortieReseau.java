package ressources2;

import _installation.Installation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Classe traduisant un Lecteur de Sortie reseau. (gache)
 */
public class LecteursDeSortieReseau extends Ressource {

	
	
	/**
	 * Constructeur de la classe.
	 * 
	 * @param i indice du lecteur de sortie reseau
	 */
	public LecteursDeSortieReseau(int i) {
		super.setIndice(i);
	}
	
	

	/**
	 * Methode de Ressource
	 */
	public int getIntRessource(int indice) {
		// No parameter word backs this resource; reads always give 0 and setIntRessource keeps
		// nothing.
		return 0;
	}

	
	

	/**
	 * Methode de Ressource
	 */
	public void setIntRessource(int indice,int val) {
	}
	
	


	/**
	 * Non supporté.
	 */
	public void setNom(String s) {
	}
	
	
	/**
	 * retourne le scénario affecté à un lecteur de sortie reseau.
	 */
	public int getScenario() {
		// Same getIndice()+24 slot rule as LecteursDeSortie, but in the network scenario table;
		// reader 2 uses slot 26.
		return Installation.getInstance().getParamARM().getSceneGacheReseau(getIndice()+24);
	}
	
	
	/**
	 * set le scénario affecté à un lecteur de sortie reseau.
	 */
	public void setScenario(int value) {
		Installation.getInstance().getParamARM().setSceneGacheReseau(getIndice()+24,value);
	}
	
	public String getNom() {
		return "";
	}

	
	public String getText() {
		String modele=ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})");
		// Same label as LecteursDeSortie: reader 0 shows 1 and 25.
		return MessageFormat.format(modele,getIndice()+1,getIndice()+24+1);
	}

	
	public String getTextCourt() {
		String modele=ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})");
		return MessageFormat.format(modele,getIndice()+1,getIndice()+24+1);
	}

}

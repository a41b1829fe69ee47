package ressources2;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ImageIcon;

public class ManqueSecteurV4 extends AlarmeSysteme {
	
	
	
	public ManqueSecteurV4() {
		super(15);
	}
	
	
	public int getTypeAndIndiceSortieTOR() {
		int code=Fonction.setBits(0, 0, 10, 0);
		code=Fonction.setBits(code, 10, 16, 7);
		return code;			
	}
	
	
	public int getTypeAndIndiceSortieAnal() {
		int code=Fonction.setBits(0, 0, 10, getIndice());
		code=Fonction.setBits(code, 10, 6, 19);
		return code;
	}
	
	
	
	
	/**
	 * Retourne l'heure max du retour secteur.
	 */
	public int getRetourSecteurHeureMax(int indice) {
		return 18;
	}
	
	
	public int getRetourSecteurHeureMin(int indice) {
		return 0;
	}
	
	public int getRetourSecteurMinuteMin(int indice) {
		return 0;
	}
	
	
	public int getRetourSecteurSecondeMin(int indice) {
		// The minimum return delay is 1 second, matching the rule that a zero outage delay is read
		// back as 1 s.
		return 1;
	}
	
	
	/**
	 * Retourne les minutes maximum du retour secteur.
	 */
	public int getRetourSecteurMinuteMax(int indice) {
			return 12;
	}
	
	
	public int getRetourSecteurSecondeMax(int indice) {
			return 14;
	}
	
	
	
	public int getRetourSecteurHeure(int indice) {
		// Bits 16-31 hold the return delay in seconds: 3725 gives 1 h, 2 min, 5 s.
		int val=getBitsRessource(indice,16,16);
		return val/3600;
	}
	
	public int getRetourSecteurMinute(int indice) {
		int val=getBitsRessource(indice,16,16);
		val=val%3600;
		return val/60;
	}

	public int getRetourSecteurSeconde(int indice) {
		int val=getBitsRessource(indice,16,16);
		val=val%3600;
		val=val%60;
		return val;
	}

	
	public int getRetourSecteur(int indice) {
		return getBitsRessource(indice,16,16);
	}
	
	
	public void setRetourSecteur(int indice,int heure,int minute,int seconde) {
		// Not range-checked; the total must fit the 16-bit field. The maxima of 18 h 12 min 14 s
		// give 65534 s, just under 65535.
		int value=heure*3600+minute*60+seconde;
		setBitsRessource(indice,16,16,value);
	}
	
	
	
	
	
	
	
	public int getManqueSecteurHeureMax(int indice) {
			return 18;
	}
	
	

	
	/**
	 * Retourne les minutes maximum du manque secteur.
	 */
	public int getManqueSecteurMinuteMax(int indice) {
			return 12;
	}
	
	
	public int getManqueSecteurSecondeMax(int indice) {
			return 14;
	}
	
	
	
	public int getManqueSecteurHeure(int indice) {
		// Bits 0-15 hold the outage delay in seconds, decoded like the return delay.
		int val=getBitsRessource(indice,0,16);
		return val/3600;
	}
	
	public int getManqueSecteurMinute(int indice) {
		int val=getBitsRessource(indice,0,16);
		val=val%3600;
		return val/60;
	}

	/**
	 * Une durée nulle est ramenée à 1 seconde.
	 */
	public int getManqueSecteurSeconde(int indice) {
		int val=getBitsRessource(indice,0,16);
		val=val%3600;
		val=val%60;
		// A stored duration of zero is rewritten as 1 second, so this getter writes to the
		// parameters; the recursive call then returns 1.
		if(val==0 && getManqueSecteurHeure(indice)==0 && getManqueSecteurMinute(indice)==0) {
			setManqueSecteur(indice, getManqueSecteurHeure(indice), getManqueSecteurMinute(indice), 1);
			return getManqueSecteurSeconde(indice);
		}		
		return val;
	}

	

	public void setManqueSecteur(int indice,int heure,int minute,int seconde) {
		int value=heure*3600+minute*60+seconde;
		setBitsRessource(indice,0,16,value);
	}
	
	
	
	public int getManqueSecteur(int indice) {
		return getBitsRessource(indice,0,16);
	}
	
	
	public Date getManqueSecteurDate(int indice) {
		Calendar calendrier=Calendar.getInstance();
		calendrier.clear();

		// GMT keeps the Date equal to the epoch plus the delay, with no local offset: 90 s gives
		// 00:01:30 on the epoch day.
		calendrier.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		
		long value=getManqueSecteur(indice);
		value=value*1000;
		calendrier.setTimeInMillis(value);
		
		
		return calendrier.getTime();
	}
	
	
	@Override
	public int getIntRessource(int indice) {
		// The word index goes straight to the secteur table, without an offset from getIndice().
		return Installation.getInstance().getParamARM().getParam_secteur(indice);
	}

	@Override
	public void setIntRessource(int indice, int val) {
		Installation.getInstance().getParamARM().setParam_secteur(indice,val);		
	}
	
	
	
	public int getFirstIndiceVariableActionInFichierParametrage() {
		return 4;
	}	
	
	
	public String getNom() {
		return ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE SECTEUR");
	}
	
	
	
	/**
	 * Permet de donner un nom court pour les écritures de la Ressource dans le menu déroulant.<br>
	 * Par exemple:Libellé (etat impérieux) résultant de l'affectation dans le tableau principal.<br>
	 * retourne le nom par défaut.
	 */
	public String getAffichageAffectationCourt(){
		return ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE SECTEUR");
	}

	
	/**
	 * Permet de donner un nom long pour les écritures de la Ressource dans le menu déroulant.<br>
	 * Par exemple:Libellé du BP x.x.x résultant de l'affectation dans le tableau principal.<br>
	 * retourne le nom par défaut.
	 */
	public String getAffichageAffectationLong(){
		return ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE SECTEUR");
	}
	
	
	
	
	
	public boolean getEcritureEIBSortie() {
		return false;
	}
	
	
	public ImageIcon getIconNormal() {
		return EnumerationIconeFinal.MANQUE_RETOUR_SECTEUR.getImage();
		
	}
}

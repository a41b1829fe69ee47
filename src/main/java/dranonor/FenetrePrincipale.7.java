package dranonor;
import _installation.Installation;
import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;
import communication.Connexion;
import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import oem.OEM;

import org.ini4j.Wini;
import ressources2.ProfilConnexionV4;
import ressources2.UtilisateurV4;

/**
 * Main configurator window.
 */
public final class FenetrePrincipale extends JFrame {

	/**
	 * Stores the positions used by precedent() and suivant(). It is cleared on every refresh.
	 */
	public PileHistorique historique;

	private JTabbedPane autoOnglet;

	private JTabbedPane energieOnglet;

	private JTabbedPane generalOnglet;

	private JTabbedPane ipOnglet;

	public JTabbedPane jTabbedPane2;

	private JTabbedPane meteoOnglet;

	public JMenu precedent;

	private JTabbedPane reseauTabOnglet;

	public JMenu suivant;

	private JTabbedPane supervisionOnglet;

	private JTabbedPane techno;

	private JMenu typeSystem;

	private JMenu utilisateur;

	private JCheckBoxMenuItem v4dinIPItem;

	private JCheckBoxMenuItem v4dinIppItem;

	private JCheckBoxMenuItem v4dinItem;

	private JCheckBoxMenuItem v4dinpItem;

	private JCheckBoxMenuItem v4item;

	private JCheckBoxMenuItem v4pItem;

	private JTabbedPane volOnglet;
	
	
	
	/**
	 * Returns 0 when the firmware value is exactly "1" and the first two version parts of centrale
	 * and dranonor match, 1 when the firmware value differs, and 2 otherwise. The firmware
	 * check wins: with a wrong firmware the result is 1 even if the versions also differ.
	 */
	private int checkFabrication(){
		int val=0;
		String firm=Installation.getInstance().getVersion().getvFirmWareARM();
		String centrale=Installation.getInstance().getVersion().getvCentrale();
		String dranonor=Installation.getInstance().getVersion().getvDranonor();
		
		boolean versionOK=false;
		try{
			
			// Only the first two parts are compared, so "2.3.7" and "2.3.1" pass, while "2.4.0"
			// against "2.3.0" gives 2. Fewer than three parts, or a non-numeric part, throws and
			// counts as a mismatch.
			int un=Integer.valueOf(centrale.split("\\.")[0]).intValue();
			int deux=Integer.valueOf(centrale.split("\\.")[1]).intValue();
			// the third component is parsed only to validate the format
			Integer.valueOf(centrale.split("\\.")[2]).intValue();
			int una=Integer.valueOf(dranonor.split("\\.")[0]).intValue();
			int deuxa=Integer.valueOf(dranonor.split("\\.")[1]).intValue();
			Integer.valueOf(dranonor.split("\\.")[2]).intValue();
			if (un==una&&deux==deuxa)
				versionOK= true;
			
		}catch (Exception e) {
			versionOK=false;
		}
		if (!firm.equals("1"))
			val=1;
		else if (!versionOK)
			val=2;
		return val;
	}
	
	
	private void changeLangue(String lg){

		// Computed before the language is overwritten, so the popup only shows on a real change.
		boolean identique= MainPrincipal.LANGUE.equals(lg);
		
		MainPrincipal.LANGUE=lg;
		
		// A missing or unwritable INI is only logged. The new language still applies for this
		// session.
		try {
			File config_ini = new File(MainPrincipal.nomFichierINI);
			if (!config_ini.exists()) {
				MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI inexistant", MainPrincipal.logger.getLevel());

			} else {
				try {
					Wini ini = new Wini(config_ini);
					ini.put("Config","Langue",MainPrincipal.LANGUE);

					ini.store();
				} catch (IOException  e) {
					MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI exception", MainPrincipal.logger.getLevel());
				}
			}
		} catch (Exception e) {
			MainPrincipal.logger.log(Level.INFO,"Probl\u00e8me ouverture/\u00e9criture config.ini",e);
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("dranonor/traduction").getString("text1"), ResourceBundle.getBundle("dranonor/traduction").getString("R\u00c9CUP\u00c9RATION PR\u00c9F\u00c9RENCES UTILISATEUR"), 2);
		}

		
	     // Any value containing "FR" selects French. Everything else falls back to US English.
	     if (MainPrincipal.LANGUE.contains("FR")){
	    	 Locale loc=new Locale("fr");
		     Locale.setDefault(loc);
	
	     }else{
	    	 Locale loc=new Locale("en","US");
		     Locale.setDefault(loc);
	     }
	   

	     
	     // The message is looked up after the default locale changes, so it appears in the new
	     // language.
	     if (!identique)

	    	 Fonction.affichePOPupInfo(ResourceBundle.getBundle("dranonor/traduction").getString("changementLangue")); 	     

	}
	

	

	
	private void changeInterdictionMemo(boolean b) {
		// Set before writing, so the choice holds for the session even if the INI can't be saved.
		MainPrincipal.interdireMemorisationExploitation=b;
		try {
			File config_ini = new File(MainPrincipal.nomFichierINI);
			if (!config_ini.exists()) {
				MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI inexistant", MainPrincipal.logger.getLevel());

			} else {
				try {
					Wini ini = new Wini(config_ini);
					ini.put("Config","InterdireMemoExpl",MainPrincipal.interdireMemorisationExploitation);

					ini.store();
				} catch (IOException  e) {
					MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI exception", MainPrincipal.logger.getLevel());
				}
			}
		} catch (Exception e) {
			MainPrincipal.logger.log(Level.INFO,"Probl\u00e8me ouverture/\u00e9criture config.ini",e);
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("dranonor/traduction").getString("text1"), ResourceBundle.getBundle("dranonor/traduction").getString("R\u00c9CUP\u00c9RATION PR\u00c9F\u00c9RENCES UTILISATEUR"), 2);
		}
	}

	private void precedent() {
		
		historique.precedent();
		
		
	}
	
	
	public void setObjetCouple(ObjetCouple couple) {
		// An index of -1 means no selection at that level. A disabled first-level tab leaves the
		// selection unchanged.
		if (couple!=null&&couple.indice1!=-1&&jTabbedPane2.isEnabledAt(couple.indice1)){

				jTabbedPane2.setSelectedIndex(couple.indice1);
				
				if (couple.indice2!=-1){
					// Assumes the first-level tab holds a JTabbedPane. canSetObjetCouple checks
					// this without throwing.
					JTabbedPane plop=(JTabbedPane) jTabbedPane2.getComponentAt(couple.indice1);
					if (plop.isEnabledAt(couple.indice2)){
						plop.setSelectedIndex(couple.indice2);
					}
					
				}
			
				
			}

	}
	
	public boolean canSetObjetCouple(ObjetCouple couple){
		// Any exception, such as an index out of range, is reported as false.
		try{
			boolean b=false;
			if (couple!=null&&couple.indice1!=-1&&jTabbedPane2.isEnabledAt(couple.indice1)){
				b=true;
				if (couple.indice2!=-1){
					Component plop=jTabbedPane2.getComponentAt(couple.indice1);
					if (plop instanceof JTabbedPane){
						if (((JTabbedPane)plop).isEnabledAt(couple.indice2))
							b=true;
						else
							b=false;
					}
					else
						b=false;
						
					
				}
			
				
			}

		return b;
		}catch(Exception e){
			return false;
		}
	}
	
	
	private void suivant() {
		historique.suivant();
		
	}

	private void fermer(){
		if (!Installation.getInstance().getSauv().isEstEnregistre()){

			int rep = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("dranonor/traduction").getString("VOULEZ VOUS SAUVEGARDER AVANT LA FERMETURE ?"), ResourceBundle.getBundle("dranonor/traduction").getString("CONFIRMATION"), JOptionPane.YES_NO_CANCEL_OPTION);
			// Closing the dialog returns CLOSED_OPTION, which takes the default branch, so the
			// window stays open just as with Cancel.
			switch(rep){
			case JOptionPane.YES_OPTION:
				// Saves before exiting. Exit follows whatever the save outcome.
				Fonction.enregistre();
				System.exit(0);
				break;
			case JOptionPane.NO_OPTION:
				System.exit(0);
				break;
			case JOptionPane.CANCEL_OPTION:

				MainPrincipal.logger.log(Level.INFO,"Annulation fermeture");
				break;
			default:
				break;

			}
		}else{
			System.exit(0);
		}
		
	}
	



	
	public void rafraichissement() {
		//Reset Icone / texte utilisateur courant
		MainPrincipal.logger.log(Level.INFO,"Rafraichissement Fenetre");
		
		int indiceCourant = Installation.getInstance().getIndiceUserCourant();
		FichierIP.PROFIL_INCONNU pro_inconnu = Installation.getInstance().getProfiLCourant();
		
		Installation.getInstance().getParamARM().setNom_systeme(Installation.getInstance().getParamARM().getNom_systeme());
		
		FichierIP.PROFIL_CONNEXION pro = null;
		FichierIP.FILTRAGE_DRANONOR f;

		
		if( pro_inconnu == null || (pro_inconnu instanceof FichierIP.PROFIL_INCONNU) && !(pro_inconnu instanceof FichierIP.PROFIL_CONNEXION) )
		{
			MainPrincipal.logger.log(Level.INFO,"Profil courant = null ou inconnu" );
			utilisateur.setIcon(EnumerationIconeFinal.INCONNU.getImage());
			utilisateur.setText(ResourceBundle.getBundle("dranonor/traduction").getString("INCONNU"));
			
			
			f = Installation.getInstance().getParamIP().getProfils_inconnu().getFiltrage_dranonor();
		}
		else
		{
			pro = (FichierIP.PROFIL_CONNEXION)pro_inconnu;
			MainPrincipal.logger.log(Level.INFO,"Profil courant = existe" );
			int tmp = pro.getInfo();
			utilisateur.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ProfilConnexionV4.class, tmp));
			if( indiceCourant > -1 )
			{
				String s = MainPrincipal.MIB.getRessources(UtilisateurV4.class, indiceCourant).getNom();
				utilisateur.setText(s+" - "+pro.getNom());
			}else
			{
				utilisateur.setText(" - "+pro.getNom());
			}
			
			f = pro.getFiltrage_dranonor();
		}
		
		// Only the menu item matching the unit type is selected here. No other item is deselected.
		switch (Installation.getInstance().getSauv().getTypeUC()) {
		case V4:
			typeSystem.setText(OEM.oem_2.getNomProduitV4());
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4.getImage());
			v4item.setSelected(true);
			break;
		case V4Plus:
			typeSystem.setText(OEM.oem_2.getNomProduitV4() + " option +");
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4P.getImage());
			v4pItem.setSelected(true);
			break;

		case V4DIN:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DIN());
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DIN.getImage());
			v4dinItem.setSelected(true);
			break;
		case V4DIN_Plus:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DIN() + " option +");
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DINP.getImage());
			v4dinpItem.setSelected(true);
			break;
		case V4DIN_IP:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DINIP());
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DINIP.getImage());
			v4dinIPItem.setSelected(true);
			break;
		case V4DIN_IP_PLUS:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DINIP() + " option +");
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DINIPP.getImage());
			v4dinIppItem.setSelected(true);
			break;
		}

		
		// In development mode tab enabling is skipped, so every tab keeps its current state.
		if (!MainPrincipal.MODE_DEV){
			
			
			// isV4 gates the X10 and Oregon tabs. isIP, together with Connexion.isIP(), gates the
			// supervision and statistics tabs. Both are false for plain DIN units and true for
			// unknown types.
			boolean isV4;
			boolean isIP;
			
			switch (Installation.getInstance().getSauv().getTypeUC()) {
			case V4:
				isV4 = true;
				isIP = true;
				break;
			case V4Plus:
				isV4 = true;
				isIP = true;
				break;
			case V4DIN:
				isV4 = false;
				isIP = false;
				break;
			case V4DIN_Plus:
				isIP = isV4 = false;

				break;
			case V4DIN_IP:
				isV4 = false;
				isIP = true;
				break;
			case V4DIN_IP_PLUS:
				isV4 = false;
				isIP = true;
				break;
			default:
				isV4 = true;
				isIP = true;

			}

			// Tab indices are fixed positions in each pane. Reordering or inserting a tab means
			// updating every index below.
			jTabbedPane2.setEnabledAt(0,!f.isVideGeneral());
			generalOnglet.setEnabledAt(0,f.isNommageBasique());
			generalOnglet.setEnabledAt(1,f.isNommageAvance());
			generalOnglet.setEnabledAt(2,f.isAlarmeSysteme());
			generalOnglet.setEnabledAt(3,f.isDivers());
			generalOnglet.setEnabledAt(4,false);
			
			jTabbedPane2.setEnabledAt(1,!f.isVideTechno());
			techno.setEnabledAt(0, f.iseFilaire());
			techno.setEnabledAt(1, f.iseKNX());
			techno.setEnabledAt(2, f.isEenOcean());
			techno.setEnabledAt(3, f.isRadio());
			techno.setEnabledAt(4, f.iseX10()&&isV4);
			techno.setEnabledAt(5, f.isOregon()&&isV4);
			techno.setEnabledAt(6, f.isProtocoleHTTP()&&Connexion.isIP());
			
			jTabbedPane2.setEnabledAt(2,!f.isVideVol());
			volOnglet.setEnabledAt(0,f.isUtilisateurGeneral());
			volOnglet.setEnabledAt(1,f.isUtilisateur());
			volOnglet.setEnabledAt(2,f.isGroupeUtilisateur());
			volOnglet.setEnabledAt(3, f.isGeneralAlarme());
			volOnglet.setEnabledAt(4,f.isGroupe());
			volOnglet.setEnabledAt(5,f.isBoucle());
			volOnglet.setEnabledAt(6,f.isLecteur());
			volOnglet.setEnabledAt(7,f.isSirene());
			volOnglet.setEnabledAt(8,f.isAp());
			volOnglet.setEnabledAt(9,f.isContrainte());
			
			jTabbedPane2.setEnabledAt(3,!f.isVideEnergie());
			energieOnglet.setEnabledAt(0,f.isZone());
			energieOnglet.setEnabledAt(1,f.isConsigne());
			energieOnglet.setEnabledAt(2,f.isProgrammation());
			energieOnglet.setEnabledAt(3,f.isVanne());
			energieOnglet.setEnabledAt(4,f.isDelestage());
			energieOnglet.setEnabledAt(5,f.isEdf());
			energieOnglet.setEnabledAt(6,f.isTableauBord());
			energieOnglet.setEnabledAt(7,f.isGeneralCompteur());
			energieOnglet.setEnabledAt(8,f.isCompteurs());
			energieOnglet.setEnabledAt(9,f.isCptGr());
			
			jTabbedPane2.setEnabledAt(4,!f.isVideAuto());
			autoOnglet.setEnabledAt(0,f.isGeneralTechnnique());
			autoOnglet.setEnabledAt(1, f.isTechnique());
			autoOnglet.setEnabledAt(2, f.isGroupeTechnique());
			autoOnglet.setEnabledAt(3, f.isUniversellesVert());
			autoOnglet.setEnabledAt(4, f.isUniverselles());
			autoOnglet.setEnabledAt(5, f.isScenario());
			autoOnglet.setEnabledAt(6, f.isGeneralCalendrier());
			autoOnglet.setEnabledAt(7, f.isCalendrier());
			autoOnglet.setEnabledAt(8, f.isProfilTemporel());
			autoOnglet.setEnabledAt(9, f.isAsservissements());
			autoOnglet.setEnabledAt(10, f.isTimer());
			autoOnglet.setEnabledAt(11, false);
			autoOnglet.setEnabledAt(12, f.isLabel());
			
			jTabbedPane2.setEnabledAt(5,!f.isVideIP());
			ipOnglet.setEnabledAt(0,f.isIpBasique());
			
			ipOnglet.setEnabledAt(1,f.isGSm_GPRS()&&Connexion.isIP());
			ipOnglet.setEnabledAt(2,f.isNotif()&&Connexion.isIP());

			jTabbedPane2.setEnabledAt(6, !f.isVideSupervision()&&Connexion.isIP()&&isIP);
			supervisionOnglet.setEnabledAt(0, f.isgeneralSupervision());
			supervisionOnglet.setEnabledAt(1,f.isProfilUC()||f.isDroitDranonorPossible());			
			supervisionOnglet.setEnabledAt(2,f.isGenIP());
			
			jTabbedPane2.setEnabledAt(7,f.isStatistique()&&Connexion.isIP()&&isIP); 
			
			jTabbedPane2.setEnabledAt(8,!f.isVideMeteo()); 
			meteoOnglet.setEnabledAt(0,f.isSondeExt());
			meteoOnglet.setEnabledAt(1,f.isSondeLum());
			meteoOnglet.setEnabledAt(2,f.isVentMoyen());
			meteoOnglet.setEnabledAt(3,f.isVentInst());
			meteoOnglet.setEnabledAt(4,f.isGirouette());
			meteoOnglet.setEnabledAt(5,f.isHygro());
			meteoOnglet.setEnabledAt(6,f.isUv());
			meteoOnglet.setEnabledAt(7,f.isPollution());
			meteoOnglet.setEnabledAt(8,f.isPluieRain());
			meteoOnglet.setEnabledAt(9,f.isPluieTotal());
			
			jTabbedPane2.setEnabledAt(9,f.isExploitation());

			jTabbedPane2.setEnabledAt(10,!f.isVideReseau());
			reseauTabOnglet.setEnabledAt(0, f.isReseaux());
			reseauTabOnglet.setEnabledAt(1, false); //Mettre le test sur le bon type de systeme
			
			
			
			jTabbedPane2.setEnabledAt(11,f.isDiagnostique());

		}
		
		// Runs after enabling so that no pane stays on a tab that has just been disabled.
		rafrai(jTabbedPane2);
		rafrai(generalOnglet);
		rafrai(techno);
		rafrai(volOnglet);
		rafrai(energieOnglet);
		rafrai(autoOnglet);
		rafrai(ipOnglet);
		rafrai(supervisionOnglet);
		rafrai(meteoOnglet);
		rafrai(reseauTabOnglet);
		
		// Stored positions may point at tabs that are now disabled, so the navigation history
		// starts over.
		historique.clear();
		
	}
	
	// Selects the first enabled tab, or none if all are disabled
	private void rafrai(JTabbedPane tab) {
		int nombre=tab.getTabCount();
		for (int i=0;i<nombre;i++){
			if (tab.isEnabledAt(i)){
				tab.setSelectedIndex(i);
				return;
			}
		}
		// -1 clears the selection when every tab is disabled.
		tab.setSelectedIndex(-1);
		
	}

		
}

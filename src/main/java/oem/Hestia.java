/*
 * Supplies one brand's fixed names, network lookup strings, feature flags, resource file names and
 * mail and showroom settings to the abstract OEM base. OEM builds the shared instance in its
 * static oem_2 field, so this constructor runs while OEM initializes and reads the smtp.mdp,
 * showroom.login and showroom.mdp system properties only then; setting them afterwards has no
 * effect. The logo getters load bundled images through OEM.ouvertureFichierImage and return null
 * on any exception. The notice getters return resource names that OEM's getNoticeFile copies to a
 * temp file for affichePDF.
 */
package oem;

import _internalTool2.Fonction;

import java.util.Locale;

import javax.swing.ImageIcon;

public class Hestia extends OEM{

	
	public Hestia()
	{
		super();
		// identifiants des comptes : réglages smtp.mdp, showroom.login et showroom.mdp
		// Argument order is server, login, password, protocol, transport protocol, port, sender,
		// recipient; the port is kept as a string.
		email = new Data_email("ssl0.ovh.net", "configurator@vendora-cloud.example", System.getProperty("smtp.mdp", ""), "smtp", "smtp", "587", "configurator@vendora-cloud.example", "contact@vendora-cloud.example");
		// Data_Showroom takes the port before the credentials, unlike Data_email, and stores a
		// display name as its last argument.
		showroom = new Data_Showroom("showroom.vendora.example", "443", System.getProperty("showroom.login", ""), System.getProperty("showroom.mdp", ""), "Showroom Vendora (Online)");
	}
	
	
	
	@Override
	public String getNomFabriquant() {
		return "Vendora";
	}

	
	
	@Override
	public String getNomFabriquantSansEspace() {
		return "Vendora";
	}

	
	
	@Override
	public String getNomMitra() {
		return "Mitra";
	}

	
	
	@Override
	public String getNomGammeProduit() {
		return "Varuna4";
	}

	
	
	@Override
	public String getNomGammeProduitSansEspace() {
		return "Varuna4";
	}
	
	
	@Override
	public String getNomProduitV4() {
		return "V4";
	}

	
	
	@Override
	public String getNomProduitV4DIN() {
		return "V4DIN";
	}



	@Override
	public String getNomProduitV4DINIP() {
		return "V4DIN IP";
	}
	

	
	@Override
	public String getNomProduitUD4() {
		return "UD4";
	}
	

	
	@Override
	public String getNomURLDNS() {
		return "vendora-cloud.example";
	}

	
	
	@Override
	public String getRechercheLocale() {
		return "_hestia-v4._tcp.local.";
	}

	
	
	@Override
	public String getURLVerifInternet() {
		return "varuna4.vendora-cloud.example";
	}

	
	
	@Override
	public boolean useProtocolChristian() {
		return true;
	}

	
	
	@Override
	public boolean isCanDownloadNewDranonor() {
		return true;
	}

	
	
	@Override
	public boolean isCanDownloadNewVersionCentrale() {
		return true;
	}

	
	
	@Override
	public boolean isCanDownloadDocumentation() {
		return true;
	}
	
	

	@Override
	public ImageIcon getLogoProtocoleRadio16() {
		try
		{
			return new ImageIcon(ouvertureFichierImage("logo-hestia_radio_16x16.png").getImage());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	
	
	@Override
	public ImageIcon getLogoDranonor(int size) {
		try
		{
			return new ImageIcon(Fonction.scaleImage(ouvertureFichierImage("logo-dranonor.png").getImage(), size));
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	
	
	@Override
	public ImageIcon getLogoFabricantMonoChrome16() {
		try
		{
			return new ImageIcon(ouvertureFichierImage("logo-fabricant_mono_16x16.png").getImage());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	

	@Override
	public ImageIcon getBackGroundForSmartphone(int indice) {
		
		// Index 1 and 2 pick the bedroom and exterior images; 0 and every other value, negative or
		// out of range, fall to the living-room image, matching getNomForFond where 0 is Salon.
		switch (indice)
		{
		case 1:{
			return new ImageIcon(ouvertureFichierImage("image-chambre.png").getImage());
		}
		
		case 2:{
			return new ImageIcon(ouvertureFichierImage("image-exterieur.jpg").getImage());
		}

		default:{
			return new ImageIcon(ouvertureFichierImage("image-salon.png").getImage());
		}

		}
		
	}

	
	
	@Override
	public int getNombreFond() {
		// Must stay in step with the switches in getNomForFond and getBackGroundForSmartphone,
		// which name and draw indices 0 to 2.
		return 3;
	}
	
	

	@Override
	public String getNomForFond(int indice) {

		switch (indice)
		{
		case 0:{
			return "Salon";
		}
		case 1:{
			return "Chambre";
		}
		case 2:{
			return "Extérieur";
		}


		// Out-of-range indices get this label while getBackGroundForSmartphone still returns the
		// living-room image for them.
		default:{
			return "Erreur";
		}

		}
	}

	
	
	@Override
	public String getCopyright() {
		return "Copyright 2017 Vendora Ltd";
	}

	
	
	@Override
	public String getSiteNet() {
		return "http://www.vendora.example";
	}

	
	
	@Override
	public int getValueParamForEmailNotif() {
		// Per-brand constant for email notification; UcsGroup returns 2.
		return 1;
	}
	
	
	
	@Override
	public String getNoticeVA_String(Locale loc) {
		String s = "notice-VA_help_FR.pdf";
		// The check runs on the language code, so Locale.ENGLISH ("en") or en_US selects the EN
		// file and "fr" keeps FR; a null locale throws inside the try and the French default is
		// returned.
		try
		{
			if (loc.getLanguage().contains("en"))
			{
				s = "notice-VA_help_EN.pdf";
			}
		}
		catch (Exception e) {}
		
		return s;
	}
	
	
	
	@Override
	public String getNoticeKNX_outputs_String(Locale loc) {
		String s = "notice-KNX_outputs_help_FR.pdf";
		try
		{
			if (loc.getLanguage().contains("en"))
			{
				s = "notice-KNX_outputs_help_EN.pdf";
			}
		}
		catch (Exception e) {}
		
		return s;
	}
	
	
	
	@Override
	public String getNoticeDescriptif_technique_String(Locale loc) {
		String s = "notice-descriptif_technique_FR.pdf";
		try
		{
			if (loc.getLanguage().contains("en"))
			{
				s = "notice-descriptif_technique_EN.pdf";
			}
		}
		catch (Exception e) {}
		
		return s;
	}
	
	
	
	@Override
	public String getNoticeInstallation_String(Locale loc, TYPE_PRODUIT type) {
		try
		{
			String s = "notice-installation_";
			// Only V4 has an English variant; the DIN, DIN IP and UD4 manuals are always French. A
			// null type, or a null locale with V4, throws inside the try, so the method then
			// returns an empty name.
			switch (type)
			{
			case V4:{
				if (loc.getLanguage().contains("en"))
				{
					s = s + "V4_EN.pdf";
				}
				else
				{
					s = s + "V4_FR.pdf";
				}
				break;
			}
			case V4DIN_IP:{
				s = s + "V4DIN_IP_FR.pdf";
				break;
			}
			case V4DIN:{
				s = s + "V4DIN_FR.pdf";
				break;
			}
			case UD4:{
				s = s + "UD4_FR.pdf";
				break;
			}
			}
			
			return s;
		}
		catch (Exception e) {}
		
		return "";
	}
	
	
	
	@Override
	public String getNoticeIntegrateur_String(Locale loc) {
		// The locale is ignored; the integrator manual exists only in French.
		return "notice-integrateur_Varuna4_FR.pdf";
	}
	
	
	
	@Override
	public String getNomDNS() {
		return "VendoraDNS";
	}
}

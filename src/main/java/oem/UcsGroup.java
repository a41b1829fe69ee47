/*
 * Second brand configuration for the OEM base, filling the same slots as Hestia with other names,
 * the Mitra protocol, no download permissions and no bundled notices. Credentials come from the
 * same three system properties as Hestia, read when the object is built. Logos are loaded through
 * OEM.ouvertureFichierImage from larger images and scaled by Fonction.scaleImage, with any
 * exception giving null.
 */
package oem;

import _internalTool2.Fonction;

import java.util.Locale;

import javax.swing.ImageIcon;

public class UcsGroup extends OEM{
	
	public UcsGroup()
	{
		super();
		// identifiants des comptes : réglages smtp.mdp, showroom.login et showroom.mdp
		// The login account differs from the sender address; argument order follows Data_email.
		email = new Data_email("ssl0.ovh.net", "postmaster@partnerco-cloud.example", System.getProperty("smtp.mdp", ""), "smtp", "smtp", "587", "configurator@partnerco-cloud.example", "contact@partnerco-cloud.example");
		showroom = new Data_Showroom("showroom.partnerco-cloud.example", "443", System.getProperty("showroom.login", ""), System.getProperty("showroom.mdp", ""), "Showroom Partnerco (Online)");
	}
	
	
	@Override
	public String getNomFabriquant() {
		return "BRANDEX SOLUTIONS";
	}

	
	@Override
	public String getNomFabriquantSansEspace() {
		return "BRANDEX_SOLUTIONS";
	}

	
	@Override
	public String getNomMitra() {
		return "Oversyst";
	}

	@Override
	public String getNomGammeProduit() {
		return "Brandex Technics";
	}

	
	@Override
	public String getNomGammeProduitSansEspace() {
		return "Brandex_Technics";
	}

	
	@Override
	public String getNomProduitV4() {
		return "ULTIMATE";
	}

	
	@Override
	public String getNomProduitV4DIN() {
		return "ADVANCE";
	}

	
	@Override
	public String getNomProduitV4DINIP() {
		return "ADVANCE-IP";
	}
	
	
	@Override
	public String getNomProduitUD4() {
		return "UD4Brandex";
	}
	

	@Override
	public String getNomURLDNS() {
		return "partnerco-cloud.example";
	}
	
	
	@Override
	public String getRechercheLocale() {
		return "_ucs-ace._tcp.local.";
	}
	
	
	@Override
	public String getURLVerifInternet() {
		return "brandextechnics.partnerco-cloud.example";
	}

	
	@Override
	public boolean useProtocolChristian() {
		// false selects the Mitra protocol per the base class contract; getNomMitra gives the
		// company handling it for this brand.
		return false;
	}

	
	/**
	 * All three download permissions are off for this brand, unlike Hestia.
	 */
	@Override
	public boolean isCanDownloadNewDranonor() {
		return false;
	}

	
	@Override
	public boolean isCanDownloadNewVersionCentrale() {
		return false;
	}

	
	@Override
	public boolean isCanDownloadDocumentation() {
		return false;
	}
	
	
	@Override
	public ImageIcon getLogoProtocoleRadio16() {
		try
		{
			// Unlike Hestia, which loads a ready 16x16 radio icon, this loads the full radio logo
			// and scales it to 16.
			return new ImageIcon(Fonction.scaleImage(ouvertureFichierImage("logo-hestia_radio.png").getImage(), 16));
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
			return new ImageIcon(Fonction.scaleImage(ouvertureFichierImage("logo-fabricant_mono.png").getImage(), 16));
		}
		catch (Exception e)
		{
			return null;
		}
	}

	
	@Override
	public ImageIcon getBackGroundForSmartphone(int indice) {
		// Same index mapping as Hestia: 1 bedroom, 2 exterior, anything else the living-room
		// image; here the exterior image is a PNG.
		switch (indice)
		{
		case 1:{
			return new ImageIcon(ouvertureFichierImage("image-chambre.png").getImage());
		}
		
		case 2:{
			return new ImageIcon(ouvertureFichierImage("image-exterieur.png").getImage());
		}

		default:{
			return new ImageIcon(ouvertureFichierImage("image-salon.png").getImage());
		}

		}
	}

	
	@Override
	public int getNombreFond() {
		return 3;
	}

	
	/**
	 * Labels differ from the image files: index 0 reads Hall over image-salon, 1 reads Bureau over
	 * image-chambre.
	 */
	@Override
	public String getNomForFond(int indice) {
		switch (indice)
		{
		case 0:{
			return "Hall";
		}
		case 1:{
			return "Bureau";
		}
		case 2:{
			return "Extérieur";
		}


		default:{
			return "Erreur";
		}

		}
	}

	
	@Override
	public String getCopyright() {
		return "Copyright 2017 Partnerco Holding";
	}

	
	@Override
	public String getSiteNet() {
		return "http://www.brandex.example";
	}

	
	@Override
	public int getValueParamForEmailNotif() {
		// Value 2 identifies this brand where Hestia sends 1.
		return 2;
	}

	
	@Override
	public String getNoticeVA_String(Locale loc) {
		// No notices ship for this brand: each notice getter returns null, OEM.getNoticeFile then
		// fails on the null resource path inside its try and returns a null File, and affichePDF,
		// given null, shows its error popup.
		return null;
	}

	
	@Override
	public String getNoticeKNX_outputs_String(Locale loc) {
		return null;
	}

	
	@Override
	public String getNoticeDescriptif_technique_String(Locale loc) {
		return null;
	}
	
	
	@Override
	public String getNoticeInstallation_String(Locale loc, TYPE_PRODUIT type) {
		return null;
	}
	
	
	@Override
	public String getNoticeIntegrateur_String(Locale loc) {
		return null;
	}

	
	@Override
	public String getNomDNS() {
		return "PartnercoDNS";
	}
	
}

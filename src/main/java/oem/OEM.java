package oem;

import _internalTool2.Fonction;

import com.raw.Utils;

import java.awt.Desktop;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import javax.swing.ImageIcon;

public abstract class OEM{
	
	/**
	 * Package-private so subclass constructors in package oem can set them; both stay null until
	 * that constructor assigns them.
	 */
	Data_email email;
	Data_Showroom showroom;
	
	
	
	/**
	 * The single OEM instance, built during OEM class initialisation; Hestia's constructor fills
	 * email and showroom only after super() returns.
	 */
	public static final OEM oem_2 = new Hestia();



	/**
	 * Retournet le nom du fabriquant (Dispose du logo)
	 */
	public abstract String getNomFabriquant();
	
	/**
	 * Retourne le nom du fabriquant (Dispose du logo) (Nom sans aucun espace)
	 */
	public abstract String getNomFabriquantSansEspace();
	
	/**
	 * Retourne le nom de la société s'occupant de Mitra
	 */
	public abstract String getNomMitra();
	
	/**
	 * Retourne le nom de la gamme actuelle
	 */
	public abstract String getNomGammeProduit();
	
	/**
	 * Retourne le nom de la gamme actuelle (Sans espace)
	 */
	public abstract String getNomGammeProduitSansEspace();
	
	/**
	 * Retourne le nom du produit V4
	 */
	public abstract String getNomProduitV4();
	
	/**
	 * Retourne le nom du produit V4DIN
	 */
	public abstract String getNomProduitV4DIN();
	
	/**
	 * Retourne le nom du produit V4DIN IP
	 */
	public abstract String getNomProduitV4DINIP();
	
	/**
	 * Retourne le nom du produit UD4
	 */
	public abstract String getNomProduitUD4();
	
	/**
	 * Retourne le texte du copyright
	 */
	public abstract String getCopyright();
	
	/**
	 * Retourne l'adresse du site internet
	 */
	public abstract String getSiteNet();
	
	/**
	 * Retourne le nom de domaine utilisé pour le DNS
	 */
	public abstract String getNomURLDNS();
	
	/**
	 * Retourne le nom à rechercher sur le réseau local pour trouver la centrale
	 */
	public abstract String getRechercheLocale();
	
	/**
	 * Retourne l'addresse pour la vérification de connexion internet
	 */
	public abstract String getURLVerifInternet();
	
	
	
	/**
	 * Indique le protocole utilisé : false = Mitra
	 */
	public abstract boolean useProtocolChristian();
	
	
	
	/**
	 *  ---------- Autorisations (quel que soit le protocole) ----------
	 */
	
	public enum TYPE_PRODUIT {V4,V4DIN_IP,V4DIN,UD4}
	
	/**
	 * These permissions apply whatever protocol useProtocolChristian selects.
	 */
	public abstract boolean isCanDownloadNewDranonor();
	public abstract boolean isCanDownloadNewVersionCentrale();
	public abstract boolean isCanDownloadDocumentation();

	
	
	/**
	 * Retourne le logo de protocole pour la radio. 16x16 pixels
	 */
	public abstract ImageIcon getLogoProtocoleRadio16();
	
	
	
	/**
	 * Retourne le logo du dranonor. Sera redimensionner à la taille demandé
	 */
	public abstract ImageIcon getLogoDranonor(int size);
	
	
	
	/**
	 * Retourne le logo du fabriquant 16x16 pixels
	 */
	public abstract ImageIcon getLogoFabricantMonoChrome16();
	

	
	/**
	 * Retourne le fond d'écran correspondant à l'indice pour Smartphone
	 */
	public abstract ImageIcon getBackGroundForSmartphone(int indice);
	
	
	
	/**
	 * Retourne le nombre de fond d'écrans disponible pour les smartphones
	 */
	public abstract int getNombreFond();
	
	
	
	/**
	 * Retourne le nom du fond d'écran demandé
	 */
	public abstract String getNomForFond(int indice);
	
	
	
	/**
	 * Retourne la valeur correspndant à l'oem(Constante) pour la notification par email
	 */
	public abstract int getValueParamForEmailNotif();
	
	
	
	/**
	 * Permet d'avoir les infos pour l'email de la centrale
	 */
	public Data_email getData_email()
	{
		return email;
	}
	
	
	
	/**
	 * Permet d'avoir les infos pour la connexion au showroom
	 */
	public Data_Showroom getData_Showroom()
	{
		return showroom;
	}
	
	
	
	/**
	 * Retourne le nom du fichier pour l'aide VA
	 */
	public abstract String getNoticeVA_String(Locale loc);
	
	/**
	 * Retourne le fichier pour l'aide VA
	 */
	public File getNoticeVA_File(Locale loc)
	{
		// The nom prefix only names the temp file; the content comes from the resource named by
		// getNoticeVA_String. A null name from a subclass makes this return null.
		return getNoticeFile(getNoticeVA_String(loc), "VA_help_",".pdf");
	}
	
	/**
	 * Ouvre dans le lecteur PDF du système les notices VA
	 */
	public void afficheNoticesVA(Locale loc)
	{
		affichePDF(getNoticeVA_File(loc));
	}
	
	
	
	/**
	 * Retourne le nom du fichier pour l'aide Sorties KNX
	 */
	public abstract String getNoticeKNX_outputs_String(Locale loc);
	
	/**
	 * Retourne le fichier pour l'aide sur les Outputs KNX
	 */
	public File getNoticeKNX_outputs_File(Locale loc)
	{
		return getNoticeFile(getNoticeKNX_outputs_String(loc), "KNX_help_",".pdf");
	}

	/**
	 * Ouvre dans le lecteur PDF du système les notices KNX outputs(Pour savoir l'utilisation des sorties KNX)
	 */
	public void afficheNoticeKNX_outputs(Locale loc)
	{
		affichePDF(getNoticeKNX_outputs_File(loc));
	}
	
	
	
	/**
	 * Retourne le nom du fichier pour l'aide Descriptif technique
	 */
	public abstract String getNoticeDescriptif_technique_String(Locale loc);
	
	/**
	 * Retourne le fichier pour le descriptif technique des centrales
	 */
	public File getNoticeDescriptif_technique_File(Locale loc)
	{
		return getNoticeFile(getNoticeDescriptif_technique_String(loc), "Descriptif_technique_",".pdf");
	}
	
	/**
	 * Ouvre dans le lecteur PDF du système les descriptif technique(Pour avoir toutes les caractéristiques techniques)
	 */
	public void afficheNoticeDescriptif_technique(Locale loc)
	{
		affichePDF(getNoticeDescriptif_technique_File(loc));
	}
	
	
	
	/**
	 * Retourne le nom du fichier pour l'aide Notice installation
	 */
	public abstract String getNoticeInstallation_String(Locale loc, TYPE_PRODUIT type);
	
	/**
	 * Retourne le fichier pour la notice d'installation des centrales
	 */
	public File getNoticeInstallation_File(Locale loc, TYPE_PRODUIT type)
	{
		return getNoticeFile(getNoticeInstallation_String(loc, type), "Notice_installation_",".pdf");
	}
	
	/**
	 * Ouvre dans le lecteur PDF du système les notices d'installation(Pour l'instal de la centrale)
	 */
	public void afficheNoticeInstallation(Locale loc, TYPE_PRODUIT type)
	{
		affichePDF(getNoticeInstallation_File(loc, type));
	}
	
	
	
	/**
	 * Retourne le nom du fichier pour l'aide Notice integrateur
	 */
	public abstract String getNoticeIntegrateur_String(Locale loc);
	
	/**
	 * Retourne le fichier pour la notice d'intégrateur
	 */
	public File getNoticeIntegrateur_File(Locale loc)
	{
		return getNoticeFile(getNoticeIntegrateur_String(loc), "Notice_integrateur_",".pdf");
	}
	
	/**
	 * Ouvre dans le lecteur PDF du système les notices d'intégrateur
	 */
	public void afficheNoticeIntegrateur(Locale loc)
	{
		affichePDF(getNoticeIntegrateur_File(loc));
	}
	
	
	/**
	 * Ouvre le PDF avec l'application par défaut, sinon affiche une erreur
	 */
	public void affichePDF(File pdf)
	{
		// A null file, a missing file and no associated viewer all throw from open and end in the
		// same popup as an unsupported desktop.
		if(Desktop.isDesktopSupported())
		{
			try
			{
				Desktop.getDesktop().open(pdf);
			}
			catch(Exception ex) 
			{
				Fonction.affichePOPupErreur("Impossible d'ouvrir le fichier pdf");
			}
		}
		else
		{
			Fonction.affichePOPupErreur("Impossible d'ouvrir le fichier pdf");
		}
	}
	
	
	/**
	 * Retourne le nom des scénes réseaux
	 */
	public String getNomScenesReseaux()
	{
		// Follows getNomFabriquant, so each OEM gets its own label.
		return "Scènes " + getNomFabriquant();
	}
	
	
	/**
	 * Retourne le nom DNS par default
	 */
	public abstract String getNomDNS();
	
	
	
	/**
	 * Retourne le nom du protocol radio par defaut
	 */
	public String getNomProtocolRadio()
	{
		// Derived from the manufacturer name, e.g. a name "X" gives "X Radio".
		return getNomFabriquant() + " Radio";
	}
	



	
	
	/**
	 * An inner class, so each instance needs an enclosing OEM; subclasses create it in their
	 * constructor. Values are stored as given, the port as a string.
	 */
	public class Data_email
	{
		private final String serveurSMTP;
		private final String login;
		private final String password;
		private final String protocol;
		private final String protocol_transport;
		private final String port;
		private final String source_email;
		private final String destination_email_DNS;
		
		public Data_email(	String serveurSMTP, String login, String password,
				String protocol, String protocol_transport, String port,
				String source_email, String destination_email_DNS) 
		{
			this.serveurSMTP = serveurSMTP;
			this.login = login;
			this.password = password;
			this.protocol = protocol;
			this.protocol_transport = protocol_transport;
			this.port = port;
			this.source_email = source_email;
			this.destination_email_DNS = destination_email_DNS;
		}
		
		public String getServeurSMTP()
		{
			return serveurSMTP;
		}
		
		public String getLogin()
		{
			return login;
		}
		
		public String getPassword()
		{
			return password;
		}
		
		public String getProtocol()
		{
			return protocol;
		}
		
		/**
		 * Returns protocol_transport, the protocol used for sending, as opposed to getProtocol.
		 */
		public String getProtocol_forSend()
		{
			return protocol_transport;
		}
		
		public String getPort()
		{
			return port;
		}
		
		public String getSource_email()
		{
			return source_email;
		}
		
		public String getDestination_email_DNS()
		{
			return destination_email_DNS;
		}
	}
	
	
	
	public class Data_Showroom
	{
		private final String url;
		private final String login;
		private final String password;
		private final String port;
		private final String nom;
		
		/**
		 * The port comes second in the parameters, though it is stored after password.
		 */
		public Data_Showroom(String url, String port, String login, String password, String nom) 
		{
			this.url = url;
			this.login = login;
			this.password = password;
			this.port = port;
			this.nom = nom;
		}
		
		public String getURL()
		{
			return url;
		}
		
		public String getLogin()
		{
			return login;
		}
		
		public String getPassword()
		{
			return password;
		}
		
		public String getPort()
		{
			return port;
		}
		
		public String getNom()
		{
			return nom;
		}
	}
	
	
	
	/**
	 * Copie la ressource dans un fichier temporaire et retourne ce fichier (null en cas d'erreur)
	 */
	public File getNoticeFile(String chemin, String nom, String extension)
	{
		// A path without a leading '/' is resolved relative to the package of Utils. A missing
		// resource yields a null stream, Files.copy then throws, and null is returned.
		try (InputStream st = new Utils().getClass().getResourceAsStream(chemin))
		{
			Path temp = Files.createTempFile(nom, extension);
			// REPLACE_EXISTING is required because createTempFile has already created the empty
			// file; without it the copy throws FileAlreadyExistsException. A new temp file is
			// created on every call.
			Files.copy(st, temp, StandardCopyOption.REPLACE_EXISTING);

			return temp.toFile();
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	
	
	/**
	 * Ouverture d'un fichier tampon FR par defaut
	 */
	public static void ouvertureFichierTampon(String cheminFR, String nomTmp, String ext)
	{
		// Without desktop support this does nothing and shows no message, unlike affichePDF;
		// failures are only printed to standard error.
		if(Desktop.isDesktopSupported())
		{
			try (InputStream st = new Utils().getClass().getResourceAsStream(cheminFR))
			{
				new Utils().getClass().getResource(cheminFR);
				
				Path temp = Files.createTempFile(nomTmp, ext);
				Files.copy(st, temp, StandardCopyOption.REPLACE_EXISTING);
				Desktop.getDesktop().open(temp.toFile());
			}
			catch(Exception ex) 
			{
				ex.printStackTrace();
			}
		}
	}
	
	
	
	/**
	 * Permet d'ouvrir une image fichier
	 */
	public static ImageIcon ouvertureFichierImage(String cheminFR)
	{
		try {
			// A missing resource gives a null URL, the ImageIcon constructor throws, and null is
			// returned; callers must handle null.
			return new ImageIcon(Utils.class.getResource(cheminFR));
		} catch (Exception e) {
		}
		return null;
	}



}

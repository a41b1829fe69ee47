/*
 * Starts the application and keeps its process-wide state in static fields. main picks the locale,
 * opens the log file, reads or creates config.ini, applies a dark Nimbus theme, switches the
 * default time zone to UTC, builds the shared resource objects and then shows the main window on
 * the Swing event thread. The other methods keep a history of up to six entries in the Historique
 * section of config.ini. Each entry holds an address, a name, four quadrant values and three
 * split-pane positions. Every method that edits the history reloads historiqueCentrale from the
 * ini through initHistorique, changes that list, then rewrites all six slots with copiHistorique,
 * so the file is the lasting copy.
 */
package dranonor;

import _02._03_entree_eib.FonctioneibIN;

import _07._02_objet_web.RessourceObjetWEB;

import _10.exploitationCom.ExploitationStruct;

import _installation.Installation;

import _internalTool2.Couleur;
import _internalTool2.SystemUtils;

import _variableAction.RessourceVariableAction;

import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;

import communication.HistoriqueCentrale;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.SplashScreen;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oem.OEM;

import org.ini4j.Wini;

/**
 * 
 * Classe principale du projet
 *
 */
public class MainPrincipal {

	/**
	 * Instance image
	 */
	public static ImageVaruna4 IMAGE;
	/**
	 * Instance MIB
	 */
	public static RessourcesVaruna4 MIB;
	/**
	 * Instance banque d'unités
	 */
	public static BanqueUnite BANQUE_UNITE;
	/**
	 * Instance Fichier exploitation
	 */
	public static ExploitationStruct FICHIER_EXPLOITATION;
	/**
	 * Instance objet WEB
	 */
	public static RessourceObjetWEB OBJET_WEB;
	/**
	 * Instance fenêtre principale
	 */
	public static FenetrePrincipale MAINFRAME;
	/**
	 * Instance fonctions entrée EIB
	 */
	public static FonctioneibIN fonctionEIB = new FonctioneibIN();
	
	public static boolean MODE_FABRICATION=false;
	
	/**
	 * Mode dev
	 */
	public static boolean MODE_DEV=false;
	/**
	 * Nom logiciel & version
	 */
	public static String NOM_LOGICIEL = OEM.oem_2.getNomGammeProduit()+" - "+MainPrincipal.VERSION_DRANONOR;
	/**
	 * Chemin et nom du fichier config.ini
	 */
	public static String nomFichierINI = System.getProperty("user.home")+"/"+OEM.oem_2.getNomFabriquantSansEspace()+"/"+OEM.oem_2.getNomGammeProduitSansEspace()+"/config.ini";

	/**
	 * Numéro de série de la carte de la centrale
	 */
	public static String numeroSerie="";

	
	/**
	 * MIB minimum pour la centrale ARM
	 */
	public static final String VERSION_OK_ARM ="1.4.1";
	/**
	 * MIB minimum pour la centrale APF
	 */
	public static final String VERSION_OK_APF ="0.7.1";
	
	/**
	 * Version du dranonor
	 */
	public static final String VERSION_DRANONOR ="1.11.2";
	
	/**
	 * Holds the same constant value as VERSION_DRANONOR.
	 */
	public static final String VERSION_DRANONOR2 =VERSION_DRANONOR;
	/**
	 * Dernière version de la centrale connue
	 */
	public static String VERSION_CENTRALE ="1.11.2";
	/**
	 * Dernière version du dranonor connue
	 */
	public static String VERSION_DRANONOR_WEB ="0.0.0";
	/**
	 * Dernière version de la centrale connue
	 */
	public static String VERSION_CENTRALE_WEB ="0.0.0";
	/**
	 * Vérification des mises à jour du dranonor
	 */
	public static boolean majDranonor = true;
	/**
	 * Historique centrale
	 */
	public static ArrayList<Object> historiqueCentrale = new ArrayList<Object>();
	/**
	 * Vérification des mises à jour de la centrale
	 */
	public static boolean majCentrale = true;
	/**
	 * Langue
	 */
	public static String LANGUE = "FR";
	/**
	 * Interdire la mémorisation de l'exploitation dans la télécommande  
	 */
	public static boolean interdireMemorisationExploitation = false;

	/**
	 * Télécommande en sortie Expert
	 */
	public static boolean sortieExpert = false;
	/**
	 * Fuseau horaire par défaut au lancement
	 */
	public static TimeZone timeZoneDefault= TimeZone.getDefault();
	public static long cpt=0;
	public static int cpt2=0;
	
	/**
	 * Logger
	 */
	public static final Logger logger = Logger.getLogger("logger");
	
	/**
	 * Built in main after OBJET_WEB and before the main window.
	 */
	public static RessourceVariableAction VARIABLE_ACTION;

	public static boolean afficheRadio =true;
	
	/**
	 * Set once when the class is initialised, so it holds the program's start time in milliseconds
	 * since the epoch.
	 */
	public static long t  =System.currentTimeMillis();
	
	public static File fichierCourant=null;
	
	/**
	 * Main
	 * @param args
	 */
	public static void main(String[] args){

		// The language follows the JVM default locale. Any language code containing "fr" gives FR;
		// every other code gives EN with a US locale. initINI may later override both from the
		// saved Langue value.
		if(Locale.getDefault().getLanguage().contains("fr")) {
			LANGUE="FR";
			Locale.setDefault(new Locale("fr"));
		}
		else {
			LANGUE="EN";
			Locale.setDefault(new Locale("en", "US"));
		}
		// Sets up a file log at <home>/<maker>/<range>/Logs/Dranonor.log. This must run before
		// initINI because mkdirs also creates the folder that holds config.ini, and createNewFile
		// fails when its parent folder is missing. Any failure is only printed, and startup
		// continues without a file handler.
		try {
			File log =new File(System.getProperty("user.home")+"/"+OEM.oem_2.getNomFabriquantSansEspace()+"/"+OEM.oem_2.getNomGammeProduitSansEspace()+"/Logs");
			if(log.isDirectory()){
				String filename = System.getProperty("user.home")+"//"
						+ OEM.oem_2.getNomFabriquantSansEspace()+"//"
						+ OEM.oem_2.getNomGammeProduitSansEspace()+"//Logs"
						+"//Dranonor.log";
				File f =new File(filename);
				// An existing log is deleted so each run starts with a fresh file.
				if(f.exists())
				{
					f.delete();
				}
				// FileHandler opens the file and, by default, writes records in XML format.
				logger.addHandler(new FileHandler(filename));
			}else{
				// First run: creates the Logs folder together with every missing parent folder.
				log.mkdirs();
				String filename = System.getProperty("user.home")+"//"
						+ OEM.oem_2.getNomFabriquantSansEspace()+"//"
						+ OEM.oem_2.getNomGammeProduitSansEspace()+"//Logs"
						+"//Dranonor.log";
				logger.addHandler(new FileHandler(filename));
			}
		} catch (Exception e){
			e.printStackTrace();
		} 

		// Reads config.ini, or creates it with defaults, so LANGUE and the locale are settled
		// before any translated text is fetched below.
		initINI();
		//on affiche le splashscreen
		SplashScreen mySplash = SplashScreen.getSplashScreen();
		// getSplashScreen returns null when the program starts without a splash image, so every
		// splash update is guarded.
		if (mySplash!=null){
			Graphics2D splashGraphics = mySplash.createGraphics();
			splashGraphics.setPaint(Color.BLACK);
			splashGraphics.drawString("Version : "+VERSION_DRANONOR, 20, 25);
			// Repaints the splash with the version text at (20, 25); the loading line is drawn
			// later at (20, 50), just below it.
			mySplash.update();
		}
		try{ 
			try {	
				  // Nimbus is selected by its display name. If no installed look and feel has that
				  // name, the loop ends with no change, and the settings below are still applied
				  // to the current look and feel.
				  for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
				  {
				        if ("Nimbus".equals(info.getName()))
				        {
				            UIManager.setLookAndFeel(info.getClassName());
				            break;
				        }
				    }
				  Font tahoma;
				  // Mac and Windows get Tahoma by name. Other systems try to load Tahoma.ttf from
				  // the working directory at 11 points and fall back to the name, which the font
				  // system may replace with a default font.
				  if(SystemUtils.IS_OS_MAC || SystemUtils.IS_OS_WINDOWS) {
					  tahoma = new Font ("Tahoma", Font.PLAIN, 11);
				  }else {
					  try {
							  tahoma = Font.createFont(Font.TRUETYPE_FONT, new File("Tahoma.ttf"));
							  tahoma = tahoma.deriveFont(Font.PLAIN, 11);  
						  }catch(Exception e) {
							  logger.log(Level.INFO, "Impossible de charger la police Tahoma");
							  tahoma = new Font ("Tahoma", Font.PLAIN, 11);
						  }
				  }
				  // Each setting below is put both in UIManager's defaults and in the
				  // look-and-feel's own table, so it is found whichever table a component or a
				  // Nimbus painter reads.
				  UIManager.put("defaultFont", tahoma);   
				   UIManager.getLookAndFeelDefaults().put("defaultFont", tahoma);  
				   
				   UIManager.put("MenuBar.contentMargins",  new Insets(0,0,0,0));
				   UIManager.getLookAndFeelDefaults().put("MenuBar.contentMargins",  new Insets(0,0,0,0));
				   
				   UIManager.put("TabbedPane:TabbedPaneTab.contentMargins",  new Insets(2,4,2,4));
				   UIManager.getLookAndFeelDefaults().put("TabbedPane:TabbedPaneTab.contentMargins",  new Insets(2,4,2,4));
				   
				   UIManager.put("TabbedPane:TabbedPaneTabArea.contentMargins",  new Insets(0,0,0,0));
				   UIManager.getLookAndFeelDefaults().put("TabbedPane:TabbedPaneTabArea.contentMargins",  new Insets(0,0,0,0));
				   
				   // The Couleur constants set a dark palette: control and nimbusBase set the base
				   // background colours Nimbus derives others from, and orange marks focus and
				   // selection.
				   UIManager.put("control", Couleur.NOIR_CLAIR);
				   UIManager.getLookAndFeelDefaults().put("control", Couleur.NOIR_CLAIR);
				   
				   UIManager.put("nimbusBase", Couleur.NOIR_MOYEN);
				   UIManager.getLookAndFeelDefaults().put("nimbusBase", Couleur.NOIR_MOYEN);
				   
				   UIManager.put("nimbusFocus", Couleur.ORANGE);
				   UIManager.getLookAndFeelDefaults().put("nimbusFocus", Couleur.ORANGE);
				  
				   UIManager.put("text", Couleur.BLANC_PUR);
				   UIManager.getLookAndFeelDefaults().put("text", Couleur.BLANC_PUR);
				   
				   UIManager.put("nimbusSelectionBackground", Couleur.ORANGE);
				   UIManager.getLookAndFeelDefaults().put("nimbusSelectionBackground", Couleur.ORANGE);
				   
				   UIManager.put("nimbusSelectedText", Couleur.NOIR_PUR);
				   UIManager.getLookAndFeelDefaults().put("nimbusSelectedText", Couleur.NOIR_PUR);
				   
				   UIManager.put("nimbusDisabledText", Couleur.ENABLEFALSE);
				   UIManager.getLookAndFeelDefaults().put("nimbusDisabledText", Couleur.ENABLEFALSE);
				   
				   UIManager.put("List.background", Couleur.GRIS_FONCE);
				   UIManager.getLookAndFeelDefaults().put("List.background", Couleur.GRIS_FONCE);

					UIManager.put("Table.background", Couleur.GRIS_FONCE);
					UIManager.getLookAndFeelDefaults().put("Table.background", Couleur.GRIS_FONCE);

					UIManager.put("Table.alternateRowColor", Couleur.GRIS_FONCE);
					UIManager.getLookAndFeelDefaults().put("Table.alternateRowColor", Couleur.GRIS_FONCE);

					UIManager.put("\"Table.editor\".contentMargins", new Insets(0, 0, 0, 0));
					UIManager.getLookAndFeelDefaults().put("\"Table.editor\".contentMargins", new Insets(0, 0, 0, 0));

					UIManager.put("Table.focusCellHighlightBorder", BorderFactory.createEmptyBorder(0, 2, 0, 2));
					UIManager.getLookAndFeelDefaults().put("Table.focusCellHighlightBorder", BorderFactory.createEmptyBorder(0, 2, 0, 2));
					
					UIManager.put("TextField.contentMargins", new Insets(4, 4, 4, 4));
					UIManager.getLookAndFeelDefaults().put("TextField.contentMargins", new Insets(4, 4, 4, 4));

					UIManager.put("TextField.foreground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("TextField.foreground", Couleur.NOIR_PUR);

					UIManager.put("FormattedTextField.foreground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("FormattedTextField.foreground", Couleur.NOIR_PUR);

					UIManager.put("PasswordField.foreground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("PasswordField.foreground", Couleur.NOIR_PUR);

					UIManager.put("TextArea.foreground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("TextArea.foreground", Couleur.NOIR_PUR);

					UIManager.put("EditorPane.foreground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("EditorPane.foreground", Couleur.NOIR_PUR);

					UIManager.put("ComboBox:\"ComboBox.listRenderer\".background", Couleur.GRIS_FONCE);
					UIManager.getLookAndFeelDefaults().put("ComboBox:\"ComboBox.listRenderer\".background", Couleur.GRIS_FONCE);
					
					UIManager.put("ComboBox:\"ComboBox.listRenderer\"[Selected].textForeground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("ComboBox:\"ComboBox.listRenderer\"[Selected].textForeground", Couleur.NOIR_PUR);
					
					UIManager.put("TabbedPane:TabbedPaneTab[Selected+Enabled].textForeground", Couleur.ORANGE_CLAIR);
					UIManager.getLookAndFeelDefaults().put("TabbedPane:TabbedPaneTab[Selected+Enabled].textForeground", Couleur.ORANGE_CLAIR);

					// The selected-tab background painters are set only in UIManager's table, each
					// as a PainterPersoTab built with the argument 6.
					UIManager.put("TabbedPane:TabbedPaneTab[Focused+Selected+Enabled].backgroundPainter", new PainterPersoTab(6));
					UIManager.put("TabbedPane:TabbedPaneTab[Selected+Enabled].backgroundPainter", new PainterPersoTab(6));
					
					UIManager.put("RadioButton[Selected+Enabled].textForeground", Couleur.ORANGE);
					UIManager.getLookAndFeelDefaults().put("RadioButton[Selected+Enabled].textForeground", Couleur.ORANGE);

					UIManager.put("info", Couleur.ORANGE);
					UIManager.getLookAndFeelDefaults().put("info", Couleur.ORANGE);

					UIManager.put("ToolTip.foreground", Couleur.NOIR_PUR);
					UIManager.put("ToolTip.disabledText", Couleur.NOIR_PUR);
					
					UIManager.getLookAndFeelDefaults().put("ToolTip.foreground", Couleur.NOIR_PUR);
					UIManager.getLookAndFeelDefaults().put("ToolTip.disabledText", Couleur.NOIR_PUR);

				 }catch (ClassNotFoundException |  InstantiationException |  IllegalAccessException | UnsupportedLookAndFeelException e) {
					    // Falls back to the system look and feel without the custom colours. If
					    // that also fails, the error is only logged and Swing keeps its current
					    // look and feel.
					    logger.log(Level.SEVERE, "Probleme chargement LookAndFeel Nimbus ",e);
						try {
							UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
						} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
							logger.log(Level.SEVERE, "Probleme chargement LookAndFeel de secours (celui de l'OS)", ex);
						}
				 }
			//desactivation logger
			logger.setLevel(Level.OFF);
			//ecouteur console
			ConsoleHandler ch = new ConsoleHandler();
			//desactivation console
			ch.setLevel(Level.OFF);
			//format des traces
			ch.setFormatter(new Formatter() {
				@Override
				public String format(LogRecord record) {
					// While the logger level is OFF, as set above, Logger.log drops every record
					// before any handler sees it, so this format is used only if the level is
					// raised later. A SEVERE record would print as "[SEVERE] Test logger
					// [dranonor.MainPrincipal.main] (date)".
					StringBuilder b = new StringBuilder();
					b.append("[").append(record.getLevel()).append("] ").append(formatMessage(record));
					b.append(" [").append(record.getSourceClassName()).append(".").append(
							record.getSourceMethodName()).append("]");
					// Only WARNING and SEVERE records get the current date appended.
					if (record.getLevel() == Level.WARNING || record.getLevel() == Level.SEVERE) {
						b.append(" (").append(new Date()).append(")");
					}
					b.append(System.getProperty("line.separator"));
					return b.toString();}
			});
			//pas d'heritage des handlers parent
			logger.setUseParentHandlers(false);
			//ajoute logger handler console
			logger.addHandler(ch);
			//trace en CONFIG
			logger.log(Level.CONFIG, "Logger actif en mode: {0}", logger.getLevel());
			//test logger
			logger.log(Level.SEVERE, "Test logger");

		}catch(Exception e){
			// Any other failure while styling or wiring the logger only shows a warning; startup
			// continues with whatever settings were already applied.
			logger.log(Level.INFO, "Probl\u00e8me param\u00e9trage du logger", e);
			JOptionPane.showMessageDialog(null,
					ResourceBundle.getBundle("dranonor/traduction").getString("IMPOSSIBLE DE PARAM\u00c9TRER LA JOURNALISATION INTERNE"),
					ResourceBundle.getBundle("dranonor/traduction").getString("PARAM\u00c9TRAGE DU LOGGER"),
					JOptionPane.WARNING_MESSAGE);
		}

		// From here on, the JVM default time zone is UTC for all date handling. timeZoneDefault
		// still holds the machine's zone, captured when the class was initialised.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		
		//mise à jour du splashscreen
		if(mySplash!=null){
			Graphics2D splashGraphics = mySplash.createGraphics();
			splashGraphics.setPaint(Color.BLACK);
			// Fetched after initINI, so the text follows the locale chosen from config.ini.
			splashGraphics.drawString(ResourceBundle.getBundle("dranonor/traduction").getString("CHARGEMENT DES IMAGES ..."), 20, 50);
			mySplash.update();
		}	
		
		//on charge en mémoire la liste des objets de la MIB
		MIB = new RessourcesVaruna4();	
		//on charge en mémoire la liste des images
		IMAGE = new ImageVaruna4(); 	
		//banque d'unité
		BANQUE_UNITE = new BanqueUnite();
		//données exploitation
		FICHIER_EXPLOITATION = new ExploitationStruct();
		//données Objet Web
		OBJET_WEB = new RessourceObjetWEB();		
		// The shared resources are built on the main thread in this order before the main window,
		// which is created with the splash screen reference.
		VARIABLE_ACTION = new RessourceVariableAction();
		//fenêtre parent
		MAINFRAME = FenetrePrincipale.getInstance(mySplash); 
		//affichage de la frame
		SwingUtilities.invokeLater(() -> {
			// Showing the window and the two resets that follow are queued on the Swing event
			// thread, so they run after main has built the window.
			FenetrePrincipale.getInstance().setVisible(true);
			FenetrePrincipale.getInstance().historique.clear(new ObjetCouple(0, 0));
			Installation.getInstance().getSauv().setEstEnregistre(false);
		});
	}

	/**
	 * Writes exactly six slots, indices 0 to 5, to the Historique section, then stores the file.
	 * Slot i takes list entry i when it is a HistoriqueCentrale; a missing or other entry gets a
	 * blank address and name, quadrants of 0 and split panes of 600/300/300. Entries past index 5
	 * are never written, which caps the saved history at six. Example: a list of two entries fills
	 * slots 0 and 1 and resets slots 2 to 5. Any exception is ignored without logging.
	 */
	public static void copiHistorique(Wini ini) {
		try {
			for(int i=0; i<6; i++ ) {
				if(historiqueCentrale.size()>i) {
					Object o = historiqueCentrale.get(i);
					if(o instanceof HistoriqueCentrale) {
						HistoriqueCentrale entree = (HistoriqueCentrale) o;	
						ini.put("Historique", "Centrale "+i, entree.add);
						ini.put("Historique", "Nom "+i, entree.nom);
						ini.put("Historique", "Quadrant1 "+i, entree.indiceQuadrant1);
						ini.put("Historique", "Quadrant2 "+i, entree.indiceQuadrant2);
						ini.put("Historique", "Quadrant3 "+i, entree.indiceQuadrant3);
						ini.put("Historique", "Quadrant4 "+i, entree.indiceQuadrant4);
						ini.put("Historique", "SplitPane1 "+i, entree.positionSplitPane1);
						ini.put("Historique", "SplitPane2 "+i, entree.positionSplitPane2);
						ini.put("Historique", "SplitPane3 "+i, entree.positionSplitPane3);
					}else {
						ini.put("Historique", "Centrale "+i, "");
						ini.put("Historique", "Nom "+i, "");
						ini.put("Historique", "Quadrant1 "+i, 0);
						ini.put("Historique", "Quadrant2 "+i, 0);
						ini.put("Historique", "Quadrant3 "+i, 0);
						ini.put("Historique", "Quadrant4 "+i, 0);
						ini.put("Historique", "SplitPane1 "+i, 600);
						ini.put("Historique", "SplitPane2 "+i, 300);
						ini.put("Historique", "SplitPane3 "+i, 300);
					}
				}else {
					ini.put("Historique", "Centrale "+i, "");
					ini.put("Historique", "Nom "+i, "");
					ini.put("Historique", "Quadrant1 "+i, 0);
					ini.put("Historique", "Quadrant2 "+i, 0);
					ini.put("Historique", "Quadrant3 "+i, 0);
					ini.put("Historique", "Quadrant4 "+i, 0);
					ini.put("Historique", "SplitPane1 "+i, 600);
					ini.put("Historique", "SplitPane2 "+i, 300);
					ini.put("Historique", "SplitPane3 "+i, 300);
				}
			}
			// store() writes the whole ini back to the file it was loaded from.
			ini.store();
		} catch (Exception e) {
		}
		
	}
	/**
	 * Replaces historiqueCentrale with a new list built from slots 0 to 5. Code that kept a
	 * reference to the previous list keeps that old list.
	 */
	public static void initHistorique(Wini ini) {
		historiqueCentrale = new ArrayList<Object>();
		String centrale;
		String nom;
		int q1,q2,q3,q4,sp1,sp2,sp3;
		try {
			for(int i=0; i<6; i++ ) {
				centrale = ini.get("Historique", "Centrale "+i,String.class);
				nom = ini.get("Historique", "Nom "+i,String.class);
				// The values are unboxed into ints. Any exception, such as one from a value that
				// cannot be unboxed, is swallowed and ends the loop, so only entries from earlier
				// slots stay in the list.
				q1 = ini.get("Historique", "Quadrant1 "+i,Integer.class);
				q2 = ini.get("Historique", "Quadrant2 "+i,Integer.class);
				q3 = ini.get("Historique", "Quadrant3 "+i,Integer.class);
				q4 = ini.get("Historique", "Quadrant4 "+i,Integer.class); 
				sp1 = ini.get("Historique", "SplitPane1 "+i,Integer.class);
				sp2 = ini.get("Historique", "SplitPane2 "+i,Integer.class);
				sp3 = ini.get("Historique", "SplitPane3 "+i,Integer.class);
				// Slots with a null or empty address are skipped, so list indices need not match
				// slot numbers: filled slots 0 and 2 give a list of two entries. A null name
				// becomes empty, and negative quadrant values become 0 (Quadrant1 = -3 is stored
				// as 0); split-pane values are kept as read.
				if(!(centrale == null || centrale.isEmpty())) {
					if(nom == null) {nom = "";}
					if(q1<0){q1=0;}
					if(q2<0){q2=0;}
					if(q3<0){q3=0;}
					if(q4<0){q4=0;}
					historiqueCentrale.add(new HistoriqueCentrale(centrale, nom, q1, q2, q3, q4,sp1,sp2,sp3));
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reloads the history from ini, removes every entry whose address equals url, then rewrites
	 * the six slots, so each later entry moves up one slot.
	 */
	public static void suppInHistorique(Wini ini,String url) {
		try {
				initHistorique(ini);
			for(int i=0; i<historiqueCentrale.size(); i++ ) {
				Object o = historiqueCentrale.get(i);
				if(o instanceof HistoriqueCentrale) {
					HistoriqueCentrale entree = (HistoriqueCentrale) o;					
					// on vire l'entrée correspondant à l'url
					if(entree.add.equals(url)) {
						historiqueCentrale.remove(o);
						// Decrementing i makes the loop check again the index that the removal
						// shifted the next entry into.
						i--;
					}
				}
			}
			copiHistorique(ini);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Saves the layout values on every entry whose name equals nom, reading and rewriting
	 * config.ini at nomFichierINI. A name that is not in the history changes nothing, but the six
	 * slots are still rewritten. Errors are logged at INFO.
	 */
	public static void ajouteExploitationInHistorique(String nom, int q1, int q2, int q3, int q4,int sp1,int sp2,int sp3) {
		try {
			Wini ini = new Wini(new File(nomFichierINI));
				initHistorique(ini);

				try {
					for(int i=0; i<historiqueCentrale.size(); i++ ) {
						Object o = historiqueCentrale.get(i);
						if(o instanceof HistoriqueCentrale) {
							HistoriqueCentrale entree = (HistoriqueCentrale) o;
							// entree.nom is never null here, because initHistorique replaces a
							// null name with an empty one.
							if(entree.nom.equals(nom))
							{
								entree.indiceQuadrant1 = q1;
								entree.indiceQuadrant2 = q2;
								entree.indiceQuadrant3 = q3;
								entree.indiceQuadrant4 = q4;
								entree.positionSplitPane1 = sp1;
								entree.positionSplitPane2 = sp2;
								entree.positionSplitPane3 = sp3;
							}
						}
					}
				} catch (Exception e) {
					logger.log(Level.INFO, "Exception ajout historique centrale");
				}
				copiHistorique(ini);
		} catch (Exception e) {logger.log(Level.INFO, "Exception ajout historique centrale");}
	}
	
	/**
	 * Follows the same load, edit and store path, but changes one quadrant only. indiceQuadrant
	 * from 1 to 4 picks the field; any other value leaves the entries unchanged. Example: (nom, 3,
	 * 2) sets indiceQuadrant3 to 2 on each entry named nom.
	 */
	public static void ajouteExploitationQuadrantInHistorique(String nom, int indiceQuadrant,int value) {
		try {
			Wini ini = new Wini(new File(nomFichierINI));
				initHistorique(ini);

				try {
					for(int i=0; i<historiqueCentrale.size(); i++ ) {
						Object o = historiqueCentrale.get(i);
						if(o instanceof HistoriqueCentrale) {
							HistoriqueCentrale entree = (HistoriqueCentrale) o;
							if(entree.nom.equals(nom))
							{
								switch(indiceQuadrant) {
								case 1 : entree.indiceQuadrant1=value ;break;
								case 2 : entree.indiceQuadrant2=value ;break;
								case 3 : entree.indiceQuadrant3=value ;break;
								case 4 : entree.indiceQuadrant4=value ;break;
								}
							}
						}
					}
				} catch (Exception e) {
					logger.log(Level.INFO, "Exception ajout historique centrale");
				}
				copiHistorique(ini);
		} catch (Exception e) {logger.log(Level.INFO, "Exception ajout historique centrale");}
	}
	/**
	 * Split-pane counterpart: indiceSplit from 1 to 3 picks the position field. Any other value
	 * changes nothing, yet the file is still rewritten.
	 */
	public static void ajouteExploitationSplitPaneInHistorique(String nom, int indiceSplit,int value) {
		try {
			Wini ini = new Wini(new File(nomFichierINI));
				initHistorique(ini);

				try {
					for(int i=0; i<historiqueCentrale.size(); i++ ) {
						Object o = historiqueCentrale.get(i);
						if(o instanceof HistoriqueCentrale) {
							HistoriqueCentrale entree = (HistoriqueCentrale) o;
							if(entree.nom.equals(nom))
							{
								switch(indiceSplit) {
								case 1 : entree.positionSplitPane1=value ;break;
								case 2 : entree.positionSplitPane2=value ;break;
								case 3 : entree.positionSplitPane3=value ;break;
								}
							}
						}
					}
				} catch (Exception e) {
					logger.log(Level.INFO, "Exception ajout historique centrale");
				}
				copiHistorique(ini);
		} catch (Exception e) {logger.log(Level.INFO, "Exception ajout historique centrale");}
	}
	
	
	
	/**
	 * Puts an entry for url at the front of the history. A null or empty url adds nothing, but the
	 * history is still rewritten. Layout values are copied from an existing entry with the same
	 * name, so reconnecting under a known name keeps its quadrant and split-pane values.
	 */
	public static void ajouteUrlAndNameInHistorique(Wini ini,String url, String nom) {
		try {
				initHistorique(ini);
			try {
				if(!(url == null || url.isEmpty())) {
					if(nom == null) {nom = "";}
					HistoriqueCentrale nCentrale = new HistoriqueCentrale(url, nom);
					// getExploitationInHistorique reloads historiqueCentrale from the file on
					// disk, so the list edited below is that freshly read list, not the one built
					// from ini just above.
					HistoriqueCentrale old = getExploitationInHistorique(nom);
					if(old!=null) {
						nCentrale.indiceQuadrant1=old.indiceQuadrant1;
						nCentrale.indiceQuadrant2=old.indiceQuadrant2;
						nCentrale.indiceQuadrant3=old.indiceQuadrant3;
						nCentrale.indiceQuadrant4=old.indiceQuadrant4;
						nCentrale.positionSplitPane1=old.positionSplitPane1;
						nCentrale.positionSplitPane2=old.positionSplitPane2;
						nCentrale.positionSplitPane3=old.positionSplitPane3;
					}
					// Later entries with the same address are removed afterwards, leaving the new
					// entry first. Because copiHistorique writes only six slots, the oldest entry
					// drops off. Example: [A, B, C] plus B' with B's address gives [B', A, C].
					historiqueCentrale.add(0, nCentrale);
					for(int i=1; i<historiqueCentrale.size(); i++ ) {
						Object o = historiqueCentrale.get(i);
						if(o instanceof HistoriqueCentrale) {
							HistoriqueCentrale entree = (HistoriqueCentrale) o;					
							// on vire le doublon
							if(entree.add.equals(url)) {
								// Removes the entry at i, then steps back so the entry shifted
								// into its place is checked too.
								historiqueCentrale.remove(i--);
							}
						}
					}
				}
			} catch (Exception e) {
				logger.log(Level.INFO, "Exception ajout historique centrale");
			}
			copiHistorique(ini);
		} catch (Exception e) {logger.log(Level.INFO, "Exception ajout historique centrale");}
	}
	/**
	 * Reloads the history from config.ini and returns the first entry whose name equals nom, or
	 * null when no entry matches or reading fails. Because it calls initHistorique, it also
	 * replaces historiqueCentrale.
	 */
	public static HistoriqueCentrale getExploitationInHistorique(String nom){
		try {
			Wini ini = new Wini(new File(nomFichierINI));
			initHistorique(ini);
			for(int i=0; i<historiqueCentrale.size(); i++ ) {
				Object o = historiqueCentrale.get(i);
				if(o instanceof HistoriqueCentrale) {
					HistoriqueCentrale entree = (HistoriqueCentrale) o;
					if(entree.nom.equals(nom))
					{
						return entree;
					}
				}
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	

	/**
	 * Returns the TypeSysteme value from the Config section, or null on any read error.
	 */
	public static String getTypeSystemIni(){
		try {
			Wini ini = new Wini(new File(nomFichierINI));

			return ini.get("Config", "TypeSysteme",String.class);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Stores sys as TypeSysteme. Failures are ignored silently, so callers cannot tell whether the
	 * value was saved.
	 */
	public static void setTypeSystemIni(String sys){
		try {
			Wini ini = new Wini(new File(nomFichierINI));
			
			ini.put("Config", "TypeSysteme", sys);
		ini.store();
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * Initialisation du fichier {@code config.ini}
	 */
	public static void initINI()
	{
		// A missing file is created with default settings, the current LANGUE, and a first history
		// slot set to the OEM showroom as url:port. An existing file overrides the static
		// preferences instead. Any failure ends in a warning dialog; values read before the
		// failure stay set, and the others keep their defaults.
		try
		{
			File config_ini = new File(nomFichierINI);
			//si le fichier de config n'existe pas il est créé avec les préférences par défaut
			if(!config_ini.exists()) {
				config_ini.createNewFile();
				Wini ini = new Wini(config_ini);
				ini.put("Config", "Vcentrale", VERSION_CENTRALE);
				ini.put("Config", "verifie maj centrale", majCentrale);
				ini.put("Config", "verifie maj dranonor", majDranonor);
				ini.put("Config", "Chemin fichier", System.getProperty("user.home"));
				ini.put("Config", "Langue", LANGUE);
				ini.put("Config", "InterdireMemoExpl", interdireMemorisationExploitation);
				ini.put("Config", "SortieExpert",sortieExpert);
				ini.put("Config", "TypeSysteme", "V4");
				
				ini.put("Historique", "Centrale 0", OEM.oem_2.getData_Showroom().getURL()+":"+OEM.oem_2.getData_Showroom().getPort());
				ini.put("Historique", "Nom 0", OEM.oem_2.getData_Showroom().getNom());
				ini.put("Historique", "Centrale 1", "");
				ini.put("Historique", "Nom 1", "");
				ini.put("Historique", "Centrale 2", "");
				ini.put("Historique", "Nom 2", "");
				ini.put("Historique", "Centrale 3", "");
				ini.put("Historique", "Nom 3", "");
				ini.put("Historique", "Centrale 4", "");
				ini.put("Historique", "Nom 4", "");
				ini.put("Historique", "Centrale 5", "");
				ini.put("Historique", "Nom 5", "");
				// These defaults match the values copiHistorique writes for empty slots.
				for(int i=0; i<6; i++ ) {
					// initHistorique lit aussi les clés Quadrant / SplitPane de chaque entrée
					for(int k=1; k<=4; k++) {ini.put("Historique", "Quadrant"+k+" "+i, 0);}
					ini.put("Historique", "SplitPane1 "+i, 600);
					ini.put("Historique", "SplitPane2 "+i, 300);
					ini.put("Historique", "SplitPane3 "+i, 300);
				}
				ini.store();
				// Loads the list from the defaults just written. Only slot 0, the showroom, has an
				// address, so the list holds one entry.
				initHistorique(ini);
				
				logger.log(Level.CONFIG, ResourceBundle.getBundle("dranonor/traduction").getString("FICHIER CONFIG.INI CR\u00c9\u00c9 AVEC VALEURS PAR D\u00c9FAUT: "), logger.getLevel());			
			}else{
				try
				{
					Wini ini = new Wini(config_ini);
					// Only an IOException deletes the file below. Any other exception from these
					// reads goes straight to the outer catch and leaves the file in place.
					VERSION_CENTRALE = ini.get("Config", "Vcentrale",String.class);

					majCentrale = ini.get("Config", "verifie maj centrale",boolean.class);
					majDranonor = ini.get("Config", "verifie maj dranonor",boolean.class);

					LANGUE = ini.get("Config", "Langue",String.class);
					interdireMemorisationExploitation = ini.get("Config", "InterdireMemoExpl",boolean.class);
					
					sortieExpert = ini.get("Config", "SortieExpert",boolean.class);
					
					// The saved language overrides the locale chosen from the system in main; any
					// value other than FR selects English (US).
					if(LANGUE.equalsIgnoreCase("FR")) {
						Locale.setDefault(new Locale("fr"));
					}else {
						Locale.setDefault(new Locale("en", "US"));
					}
					
					initHistorique(ini);
				}
				catch(IOException e)
				{
					//si le fichier config.ini est illisible on le supprime, il sera
					//recréé avec les valeurs par défaut
					config_ini.delete();
					// Rethrows so the outer catch warns the user. With the file deleted, the next
					// start takes the creation branch and writes fresh defaults.
					throw new Exception();
				}
			}
		}
		catch(Exception e){
			//si un souci apparaît avec le fichier config.ini on prévient l'utilisateur
			logger.log(Level.INFO, ResourceBundle.getBundle("dranonor/traduction").getString("PROBL\u00c8ME OUVERTURE/\u00c9CRITURE CONFIG.INI"), e);
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("dranonor/traduction").getString("text2"),
						ResourceBundle.getBundle("dranonor/traduction").getString("R\u00c9CUP\u00c9RATION PR\u00c9F\u00c9RENCES UTILISATEUR")
						,JOptionPane.WARNING_MESSAGE);
		}
	}
}

/*
 * Fills a Swing popup menu with resources that can be picked for an assignment. Each public method
 * appends one submenu or item, so the order of calls sets the order on screen, and only initPopUp
 * clears earlier entries. Resources come from MainPrincipal.MIB by class and index, and each
 * pickable MenuItem wraps one RessourceAffectee and carries the shared mouseEcouteur. The
 * ajouteForCPT builders mostly list without filtering. Most ajouteForEntree builders keep what
 * ajoute accepts for typeDeReference, and most ajouteForSortie builders drop what ajouteSortie
 * finds already bound to an output. The weather helpers go through ajoute in every family, and
 * callers set both public fields before building.
 */
package _02._03_entree_eib;

import _02._04_sortieKNX.EnumObjetKNX;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _installation.Installation;

import _internalTool2.Couleur;
import _internalTool2.MenuItem;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;
import _uiTools.JMenuMoi;

import appareil.FichierParametrageVaruna4;
import appareil.RessourcesVaruna4;

import dranonor.MainPrincipal;

import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;

import ressources2.APIndividuelle;
import ressources2.AcquittementAlarmeV4;
import ressources2.AlarmeSysteme;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.DateV4;
import ressources2.DelestageV4;
import ressources2.EntreeTechniqueV4;
import ressources2.FrappeCodeAcces;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.HeureV4;
import ressources2.HygrometrieV4;
import ressources2.LabelLogiqueV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.ModeEnergie;
import ressources2.ModeEnergieETE_Absence;
import ressources2.ModeEnergieEnumKNX;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHiver_Absence;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.PhaseSecteurV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioDernier;
import ressources2.ScenarioV4;
import ressources2.SceneKNX;
import ressources2.SireneGroupe;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieEnOceanTOR;
import ressources2.SortieFilaireAnalV4;
import ressources2.SortieFilaireTORV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.SortieX10V4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Holds no model of its own: the menu content is the Swing child list inherited from JPopupMenu.
 * The builder methods grow it through add, and only removeAll in initPopUp empties it. Builders
 * never check for duplicates, so calling one twice lists the same resources twice.
 */
public class MenuAffectationAbstarctNew extends JPopupMenu {

	static final long serialVersionUID = 1L;
	/**
	 * Listener passed to each selectable item at the moment the item is built. Reassigning it
	 * later does not reach items already in the menu, so assign it before the first builder. The
	 * dashed separators and the orange weather entries shown for refused probes are built without
	 * it.
	 */
	public ActionListener mouseEcouteur;
	/**
	 * Technology that ajoute compares assignments against, read only through ajoute and at build
	 * time. It must hold the caller's technology before any input builder, weather helper,
	 * ajouteHorodatage or ajouteForCPTSondeTEMPMeteoSeuil runs; ajouteSortie never reads it.
	 */
	public EnumTypeAffectation typeDeReference; 
	/**
	 * Starts a fresh menu: removeAll drops every entry from an earlier build, then the empty
	 * choice and a separator are placed first, so builders called next append below them. Calling
	 * builders without initPopUp keeps the old entries.
	 */
	public void initPopUp() {
		removeAll();
		// prepare
		ajouteForCPTVide();
		ajouteForCPTSeparateur();
	}
	public void ajouteForCPTVide() {
		// Wraps a new VideV4 instance on each call and gives it the listener, so the first
		// pickable entry carries a resource like every other item rather than a bare label.
		MenuItem menu0 = new MenuItem(new VideV4());
		menu0.addActionListener(mouseEcouteur);
		add(menu0);

	}
	public void ajouteForCPTSeparateur() {
		// Plain Swing item with a dashed label and no listener added, so choosing it reaches
		// nothing in mouseEcouteur; it only separates groups.
		javax.swing.JMenuItem sep = new javax.swing.JMenuItem("- - - -");
		add(sep);
	}
	/**
	 * One submenu per surveillance loop, titled with the loop's short text and icon, holding only
	 * its alarm-state resource. Unlike ajouteForSortieBoucleEtat there is no ajouteSortie test and
	 * no AP state entry. With zero loops the titled submenu is still added, empty.
	 */
	public void ajouteForCPTBoucleEtatAlarmeOnly() {

		// ResourceBundle.getString throws MissingResourceException when a key is absent, which
		// would stop the build midway and leave the entries already appended; every translated
		// title in this class has that dependency.
		JMenuMoi menu7 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("BOUCLES DE SURVEILLANCE"));
		menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
		// The count is re-read from MIB on each pass and indices 0 to count-1 are fetched in
		// order, so the menu follows the registry order.
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
			BoucleSurveillanceV4 z=(BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			MenuItem un = new MenuItem(z.getEtatBoucleAlarme());
			un.addActionListener(mouseEcouteur);
			entree.add(un);
			menu7.add(entree);
		}
		add(menu7);
	}

	/**
	 * For each technical input, a submenu with threshold 1 always, and thresholds 2 and 3 only
	 * when isAnalogique() is true. A non-analog input thus shows one entry and an analog one shows
	 * three; no availability filter applies.
	 */
	public void ajouteForCPTEntreeTechSEUIL() {

		JMenuMoi menu1 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ENTRÉES TECHNIQUES"));
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
			EntreeTechniqueV4 z=(EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			MenuItem un = new MenuItem(z.getSeuil1());
			un.addActionListener(mouseEcouteur);
			entree.add(un);
			// The analog test is the only gate here; thresholds 2 and 3 are never checked for
			// availability in this builder.
			if (z.isAnalogique()) {
				MenuItem deux = new MenuItem(z.getSeuil2());
				MenuItem trois = new MenuItem(z.getSeuil3());
				deux.addActionListener(mouseEcouteur);
				trois.addActionListener(mouseEcouteur);
				entree.add(deux);
				entree.add(trois);
			}
			menu1.add(entree);
		}
		add(menu1);
	}
	
	/**
	 * isForFilaire only changes the title, appending " / Volets B8R". The list is the same either
	 * way: the state resource of every universal output, unfiltered, in registry order.
	 */
	public void ajouteForCPTSortieUniverselleEtat( boolean isForFilaire) {

		JMenuMoi menu2 ;
		if (isForFilaire) {
			
			menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES") + " / Volets B8R");
		
		}else {
			menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES"));
		
		}
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {
			SortieUniverselleV4 z=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);
			MenuItem un = new MenuItem(z.getEtat());
			un.addActionListener(mouseEcouteur);
			menu2.add(un);
		}
		add(menu2);
	}
	
	
	/**
	 * Flat list of each logical label's state resource, without a per-label submenu and without
	 * any filter.
	 */
	public void ajouteForCPTLabelEtat() {

		JMenuMoi menu12 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("LABELS LOGIQUES"));
		menu12.setIcon(MainPrincipal.IMAGE.getImageIconNormal(LabelLogiqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class); i++) {
			LabelLogiqueV4 z=(LabelLogiqueV4)MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i);
			MenuItem un = new MenuItem(z.getEtatlabel());
			un.addActionListener(mouseEcouteur);
			menu12.add(un);
		}
		add(menu12);
	}
	
	/**
	 * One entry per cumulus: the resource returned by getSortieCumulus(), listed without a filter.
	 */
	public void ajouteForCPTSortieCumulus() {
		JMenuMoi menu5 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("CUMULUS"));
		menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CumulusV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CumulusV4.class); i++) {
			CumulusV4 z=(CumulusV4)MainPrincipal.MIB.getRessources(CumulusV4.class,i);
			MenuItem un = new MenuItem(z.getSortieCumulus());
			un.addActionListener(mouseEcouteur);
			menu5.add(un);
		}
		add(menu5);
	}
	
	/**
	 * Each zone submenu always holds five entries in fixed order: heating output, cooling output,
	 * then thresholds 1, 2 and 3. Nothing is filtered, so every zone shows all five.
	 */
	public void ajouteForCPTZoneSortieClimChauff() {
		JMenuMoi menu3 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ZONES"));
		menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
			ZoneV4 z=(ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			MenuItem un = new MenuItem(z.getSortieChauffage());
			un.addActionListener(mouseEcouteur);
			entree.add(un);
			MenuItem deux = new MenuItem(z.getSortieClimatisation());
			deux.addActionListener(mouseEcouteur);
			entree.add(deux);
			
			MenuItem sept = new MenuItem(z.getSeuil1());
			sept.addActionListener(mouseEcouteur);
			entree.add(sept);
			MenuItem huit = new MenuItem(z.getSeuil2());
			huit.addActionListener(mouseEcouteur);
			entree.add(huit);
			MenuItem neuf = new MenuItem(z.getSeuil3());
			neuf.addActionListener(mouseEcouteur);
			entree.add(neuf);
			
			menu3.add(entree);
		}
		add(menu3);
	}
	
	/**
	 * Only the outdoor probe thresholds are offered, nested as MÉTÉO then SONDE EXTÉRIEURE. They
	 * go through ajouteSondeEXTSeuil, which tests each with ajoute, so unlike the other CPT
	 * builders this one depends on typeDeReference. If all three are refused, the nested submenus
	 * are still added, empty.
	 */
	public void ajouteForCPTSondeTEMPMeteoSeuil() {
		JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
		meteo.setIcon(EnumerationIconeFinal.METEO.getImage());
		JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SONDE EXTÉRIEURE"));
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SondeExterieurV4.class));
		
				ajouteSondeEXTSeuil( menu2);
				meteo.add(menu2);
		add(meteo);
	}
	
	/**
	 * The title comes from the _05/_07_compteur_universel bundle, not from this package's bundle.
	 * Each valve gets thresholds 1 to 3, plus the slab resource only when isDalle() is true. No
	 * filter is applied, and the valve on and off resources are not offered here.
	 */
	public void ajouteForCPTVanne3VoieEtatForCompteur() {
	
		JMenuMoi menu4 = new JMenuMoi(
				ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("VANNES 3 VOIES/ DALLES ÉLECT."));
		menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(VanneV4.class); i++) {
			VanneV4 z=(VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			MenuItem un = new MenuItem(z.getSeuil1());
			un.addActionListener(mouseEcouteur);
			entree.add(un);
			MenuItem deux = new MenuItem(z.getSeuil2());
			deux.addActionListener(mouseEcouteur);
			entree.add(deux);
			MenuItem trois = new MenuItem(z.getSeuil3());
			trois.addActionListener(mouseEcouteur);
			entree.add(trois);
			if (z.isDalle()) {
				MenuItem six = new MenuItem(z.getDalle());
				six.addActionListener(mouseEcouteur);
				entree.add(six);
			}
			menu4.add(entree);
		}
		add(menu4);
	}
	/**
	 * Same as ajouteForCPTVide: a new empty-resource item with the listener, appended where the
	 * call is made.
	 */
	public void ajouteForEntreeVide() {
		MenuItem menu0 = new MenuItem(new VideV4());
		menu0.addActionListener(mouseEcouteur);
		add(menu0);
	}
	
	/**
	 * Same dashed, listener-less divider as ajouteForCPTSeparateur.
	 */
	public void ajouteForEntreeSeparateur() {
		javax.swing.JMenuItem sep = new javax.swing.JMenuItem("- - - -");
		add(sep);
	}


	
	/**
	 * mode selects the loop resources offered: 1 the alarm resource, 2 the AP resource, 3 both,
	 * and any other value neither, though each loop's submenu is still added. typeAlarme 0 picks
	 * getBoucleAlarme(false) and any other value picks getBoucleAlarme(true). For example, mode 3
	 * with typeAlarme 1 offers getBoucleAlarme(true) and getBoucleAp() for each loop whose
	 * resources ajoute accepts.
	 */
	public void ajouteForEntreeBoucleAlAp(int mode, int typeAlarme) {

		// The title is the plural type name supplied by MIB, not a bundle key, so it follows the
		// registry's naming.
		JMenuMoi menu = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(BoucleSurveillanceV4.class));
		menu.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
			BoucleSurveillanceV4 z = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
			JMenuMoi entree = new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			RessourceAffectee bal;
			// Only the exact value 0 selects false; negative and positive values both select true.
			if (typeAlarme == 0)
				bal = z.getBoucleAlarme(false);
			else
				bal = z.getBoucleAlarme(true);
			BoucleSurveillanceV4.BoucleAp bap = z.getBoucleAp();

			switch (mode) {
			case 1:
				if (ajoute(bal)) {
					MenuItem un = new MenuItem(bal);
					un.addActionListener(mouseEcouteur);
					menu.add(un);
					entree.add(un);
				}
				break;
			case 2:
				// ajoute refuses the AP resource unless the parent loop's getBoucleAlarme(false)
				// is assigned to KNX or to AUCUN, whatever typeAlarme says.
				if (ajoute(bap)) {
					MenuItem deux = new MenuItem(bap);
					deux.addActionListener(mouseEcouteur);
					menu.add(deux);
					entree.add(deux);
				}
				break;
			case 3:
				if (ajoute(bal)) {
					MenuItem un = new MenuItem(bal);
					un.addActionListener(mouseEcouteur);
					menu.add(un);
					entree.add(un);
				}
				if (ajoute(bap)) {
					MenuItem deux = new MenuItem(bap);
					deux.addActionListener(mouseEcouteur);
					menu.add(deux);
					entree.add(deux);
				}
				break;
			}
			menu.add(entree);

		}
		add(menu);
	}
	/**
	 * Lists the individual AP resources themselves, each kept only if ajoute accepts it for
	 * typeDeReference.
	 */
	public void ajouteForEntreeAPInd() {

		JMenuMoi menu8 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(APIndividuelle.class));
		menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(APIndividuelle.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(APIndividuelle.class); i++) {
			APIndividuelle z =(APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, i);
			if (ajoute(z)) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				menu8.add(un);
			}
		}
		add(menu8);
	}
	
	
		
	/**
	 * Offers each strike output resource that ajoute accepts; getSortieGache() is called once for
	 * the test and again for the item.
	 */
	public void ajouteForEntreeSortieGache() {

		JMenuMoi menu9 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(GacheV4.class));
		menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GacheV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GacheV4.class); i++) {
			GacheV4 z = (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, i);
			if (ajoute(z.getSortieGache())) {
				MenuItem un = new MenuItem(z.getSortieGache());
				un.addActionListener(mouseEcouteur);
				menu9.add(un);
			}
		}
		add(menu9);
	}
	
	/**
	 * Offers each user's SOS resource that ajoute accepts. Users whose SOS is refused leave no
	 * entry, and the submenu appears even when empty.
	 */
	public void ajouteForEntreeUsersSOS() {
		JMenuMoi menu10 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("UTILISATEURS : SOS"));
		menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(UtilisateurV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class); i++) {
			UtilisateurV4 z=(UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class,i);
			if (ajoute(z.getSos())) {
				MenuItem un = new MenuItem(z.getSos());
				un.addActionListener(mouseEcouteur);
				menu10.add(un);
			}
		}
		add(menu10);
	}
	
	/**
	 * Offers the technical inputs themselves, not their thresholds, each filtered by ajoute.
	 */
	public void ajouteForEntreeEntreeTECH() {
		JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(EntreeTechniqueV4.class));
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
			EntreeTechniqueV4 z=(EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i);
			if (ajoute(z)) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				menu1.add(un);
			}
		}
		add(menu1);
	}
	
	/**
	 * Offers each scenario's launch resource that ajoute accepts.
	 */
	public void ajouteForEntreeScenario() {

		JMenuMoi menu11 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ScenarioV4.class));
		menu11.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ScenarioV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ScenarioV4.class); i++) {
			ScenarioV4 z=(ScenarioV4)MainPrincipal.MIB.getRessources(ScenarioV4.class,i);
			if (ajoute(z.getScenarioLancement())) {
				MenuItem un = new MenuItem(z.getScenarioLancement());
				un.addActionListener(mouseEcouteur);
				menu11.add(un);
			}
		}
		add(menu11);
	}
	/**
	 * Offers the logical labels themselves, not their state resources (the output builders use
	 * those), filtered by ajoute.
	 */
	public void ajouteForEntreeLabel() {

		JMenuMoi menu12 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(LabelLogiqueV4.class));

		menu12.setIcon(MainPrincipal.IMAGE.getImageIconNormal(LabelLogiqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class); i++) {

			LabelLogiqueV4 z=(LabelLogiqueV4)MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i);
			if (ajoute(z)) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				menu12.add(un);
			}
		}
		add(menu12);
	}
	/**
	 * Counters take a shortcut in ajoute. A CompteurV4 is accepted only when isAffectee() is
	 * false, whatever typeDeReference, its uniqueness or its link, so an assigned counter never
	 * appears.
	 */
	public void ajouteForEntreeCompteur() {

		JMenuMoi menu13 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CompteurV4.class));
		menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurV4.class); i++) {
			CompteurV4 z=(CompteurV4)MainPrincipal.MIB.getRessources(CompteurV4.class,i);
			if (ajoute(z )) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				menu13.add(un);
			}
		}
		add(menu13);
	}

	/**
	 * Fetches the single general counter at index 0 and, if ajoute accepts it, adds it directly at
	 * the popup's top level with no enclosing submenu. When it is refused, nothing at all is
	 * appended.
	 */
	public void ajouteForEntreeCompteurGeneral() {
		CptGeneral comptgeneral =(CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
		if (ajoute(comptgeneral)) {
			MenuItem un = new MenuItem(comptgeneral);
			un.addActionListener(mouseEcouteur);
			add(un);
		}
	}
	
	/**
	 * Handles tariff contacts 0 and 1 only. Both items and their icons are built up front, but
	 * each gets the listener and a place in the submenu only if ajoute accepts its contact. The
	 * submenu is added even when both are refused.
	 */
	public void ajouteForEntreeContactEDF() {

		JMenuMoi menu16 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EDF"));
		menu16.setIcon(EnumerationIconeFinal.EDF.getImage());	
		TarifEDF t1=(TarifEDF)MainPrincipal.MIB.getRessources(TarifEDF.class,0);
		MenuItem it1=new MenuItem(t1.getContact(0));
		MenuItem it2=new MenuItem(t1.getContact(1));
		it1.setIcon(t1.getContact(0).getIconNormal());
		it2.setIcon(t1.getContact(1).getIconNormal());
		if (ajoute(t1.getContact(0))) {
			it1.addActionListener(mouseEcouteur);
			menu16.add(it1);
		}
		if (ajoute(t1.getContact(1))) {
			it2.addActionListener(mouseEcouteur);
			menu16.add(it2);
		}
		add(menu16);
	}
	/**
	 * Offers each analog memory that ajoute accepts.
	 */
	public void ajouteForEntreeMemoireAnalogique() {

		JMenuMoi menu13 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(MemoireAnalogiqueV4.class));
		menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(MemoireAnalogiqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(MemoireAnalogiqueV4.class); i++) {
			MemoireAnalogiqueV4 z =(MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, i);
			if (ajoute(z )) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				menu13.add(un);
			}
		}
		add(menu13);
	}

	/**
	 * Two gates apply in order: isCanListForAffectation() must be true, then ajoute must accept.
	 * An output that fails the first gate is never passed to ajoute.
	 */
	public void ajouteForEntreeB8RAnalogique() {

		JMenuMoi menu13 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(SortieUniverselleB8R.class));
		menu13.setIcon(EnumerationIconeFinal.VOLETB8R.getImage());
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleB8R.class); i++) {
			SortieUniverselleB8R z =(SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, i);
			if (z.isCanListForAffectation()) {
				if (ajoute(z  )) {
					MenuItem un = new MenuItem(z);
					un.addActionListener(mouseEcouteur);
					menu13.add(un);
				}
			}
		}
		add(menu13);
	}

	/**
	 * Offers each zone accepted by ajoute, with the label replaced by a position number and the
	 * translated probe text.
	 */
	public void ajouteForEntreeSondeZone() {
		JMenuMoi zone = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ZoneV4.class));
		zone.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
			ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
			if (ajoute(z )) {
				MenuItem un = new MenuItem(z);
				// The number is i+1 counted over all zones, so the numbers skip refused zones.
				// Example: the third zone, index 2, named Salon, with the bundle returning its key
				// unchanged, reads "3 [Salon] : SONDE", because MessageFormat fills {0} with
				// getNom().
				un.setText((i + 1) + MessageFormat.format(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString(" [{0}] : SONDE"), z.getNom()));
				un.addActionListener(mouseEcouteur);
				zone.add(un);
			}

		}
		add(zone);
	}
	/**
	 * isSortie true lists every valve without calling ajoute; false keeps only the valves ajoute
	 * accepts. The count is read once into maxVanne before the loop.
	 */
	public void ajouteForEntreeVanne3VoieSonde(boolean isSortie) {
		JMenuMoi vanne = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(VanneV4.class));
		vanne.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));
		int maxVanne = MainPrincipal.MIB.getNombreRessource(VanneV4.class);
		for (int j = 0; j < maxVanne; j++) {
					VanneV4 vanneCourante=(VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class,j);
					if (isSortie) {
						MenuItem menuItemMultiple = new MenuItem(vanneCourante);
						menuItemMultiple.addActionListener(mouseEcouteur);
						vanne.add(menuItemMultiple);
					}else {
						if (ajoute(vanneCourante)) {
							MenuItem menuItemMultiple = new MenuItem(vanneCourante);
							menuItemMultiple.addActionListener(mouseEcouteur);
							vanne.add(menuItemMultiple);
						}
					}
		}
		add(vanne);
	}
	
	/**
	 * The loop length is the PhaseSecteurV4 count, but the items come from the DelestageV4
	 * resource at index 0 through getPhase(j). That resource must therefore provide a phase for
	 * every index below that count.
	 */
	public void ajouteForEntreeTI() {
		JMenuMoi menuTI = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(PhaseSecteurV4.class));
		menuTI.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PhaseSecteurV4.class));
		
		int maxTI = MainPrincipal.MIB.getNombreRessource(PhaseSecteurV4.class);
		for (int j = 0; j < maxTI; j++) {
			// The same index-0 resource is fetched again on every pass; the result does not depend
			// on j.
			DelestageV4 del=(DelestageV4)MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
					if (ajoute(del.getPhase(j))) {
						MenuItem menuItemMultiple = new MenuItem(del.getPhase(j));
						menuItemMultiple.addActionListener(mouseEcouteur);
						menuTI.add(menuItemMultiple);
					}
				}
		
		
		
		add(menuTI);
	}
	
	

	/**
	 * Single access-code resource from index 0, added at top level with its own icon when ajoute
	 * accepts it; otherwise nothing is appended.
	 */
	public void ajouteForEntreeGroupeCodeAcces() {
		
				FrappeCodeAcces frappeCode =(FrappeCodeAcces) MainPrincipal.MIB.getRessources(FrappeCodeAcces.class, 0);
						if (ajoute(frappeCode)) {
							MenuItem menuItemMultiple = new MenuItem(frappeCode);
							menuItemMultiple.setIcon(EnumerationIconeFinal.FRAPPE_CODE.getImage());
							menuItemMultiple.addActionListener(mouseEcouteur);
							add(menuItemMultiple);
						}
			
				
	}
	
	/**
	 * Offers each timer accepted by ajoute; the count is read once before the loop.
	 */
	public void ajouteForEntreeTimer() {
		JMenuMoi menuMultiple = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(TimerV4.class));
		menuMultiple.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TimerV4.class));

		int max = MainPrincipal.MIB.getNombreRessource(TimerV4.class);
		for (int j = 0; j < max; j++) {
					TimerV4 timer=(TimerV4)MainPrincipal.MIB.getRessources(TimerV4.class, j);
						if (ajoute(timer)) {
							MenuItem menuItemMultiple = new MenuItem(timer);
							menuItemMultiple.addActionListener(mouseEcouteur);
							menuMultiple.add(menuItemMultiple);
						}
		}
		add(menuMultiple);
	}

	/**
	 * Each zone gets a submenu whose content the flags choose. avecSonde adds the zone itself,
	 * withDerogation the override, withConsigne six setpoints (heating then cooling, each absence,
	 * presence, confort), avecRegulation the regulation, and withConsigneEncours the current
	 * setpoint. Only the zone itself is filtered; the others are added unchecked whenever their
	 * flag is set.
	 */
	public void ajouteForEntreeZone(boolean avecSonde,boolean avecRegulation,boolean isSortie,boolean withConsigneEncours,boolean withDerogation,boolean withConsigne) {

		JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ZoneV4.class));
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {

			ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);

			JMenuMoi zone = new JMenuMoi(z.getTextCourt());
			zone.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
		
				if (avecSonde) {
					// ajoute runs first and isSortie only rescues a refused zone; with avecSonde
					// false the zone itself is never offered.
					if (ajoute(z )||isSortie) {
						MenuItem un = new MenuItem(z);
						un.addActionListener(mouseEcouteur);
						zone.add(un);
					}
				}
				
				// These seven items are built and given the listener for every zone, even when
				// their flags leave them out of the menu.
				MenuItem deux = new MenuItem(z.getDerogation());
				MenuItem trois = new MenuItem(z.getConsigneChauffage().getAbsence());
				MenuItem quatre = new MenuItem(z.getConsigneChauffage().getPresence());
				MenuItem cinq = new MenuItem(z.getConsigneChauffage().getConfort());
				MenuItem six = new MenuItem(z.getConsigneClim().getAbsence());
				MenuItem sept = new MenuItem(z.getConsigneClim().getPresence());
				MenuItem huit = new MenuItem(z.getConsigneClim().getConfort());
				
				deux.addActionListener(mouseEcouteur);
				trois.addActionListener(mouseEcouteur);
				quatre.addActionListener(mouseEcouteur);
				cinq.addActionListener(mouseEcouteur);
				six.addActionListener(mouseEcouteur);
				sept.addActionListener(mouseEcouteur);
				huit.addActionListener(mouseEcouteur);
				
				if (withDerogation) {

					zone.add(deux);
				}
				if (withConsigne) {
					zone.add(trois);
					zone.add(quatre);
					zone.add(cinq);
					zone.add(six);
					zone.add(sept);
					zone.add(huit);
				}
				if (avecRegulation  ) {
					MenuItem neuf = new MenuItem(z.getRegulation());
					neuf.addActionListener(mouseEcouteur);
					zone.add(neuf);
				}
				if (withConsigneEncours  ) {
					MenuItem consigneEnCours = new MenuItem(z.getConsigneINEncours());
					consigneEnCours.addActionListener(mouseEcouteur);
					zone.add(consigneEnCours);
				}
				menu1.add(zone);
		}
		add(menu1);
	}
	/**
	 * Offers each KNX scene accepted by ajoute, each item also getting the scene icon.
	 */
	public void ajouteForEntreeSceneKNX() {
		JMenuMoi menuMultiple = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(SceneKNX.class));
		menuMultiple.setIcon(EnumerationIconeFinal.SCENE_KNX.getImage());
		int max = MainPrincipal.MIB.getNombreRessource(SceneKNX.class);
		for (int j = 0; j < max; j++) {
					SceneKNX scene=(SceneKNX)MainPrincipal.MIB.getRessources(SceneKNX.class, j);
						if (ajoute(scene)) {
							MenuItem menuItemMultiple = new MenuItem(scene);
							menuItemMultiple.setIcon(EnumerationIconeFinal.SCENE_KNX.getImage());
							menuItemMultiple.addActionListener(mouseEcouteur);
							menuMultiple.add(menuItemMultiple);
							
						}
		}
		add(menuMultiple);
	}
	/**
	 * Delegates to ajouteMeteoSonde with isSortie false, so each probe passes only if ajoute
	 * accepts it; see that method for what mode selects.
	 */
	public void ajouteForEntreeMeteoSonde(int mode) {
		
		ajouteMeteoSonde(mode,false);
	}
	/**
	 * Neither branch filters. With isKNX the order is ModeEnergie, ModeEnergieEteV4,
	 * ModeEnergieHiverV4, ModeEnergieHorsGelV4, ModeEnergieEnumKNX. Otherwise six, which holds
	 * ModeEnergie, is added before un to cinq, giving ModeEnergie, ModeEnergieEteV4,
	 * ModeEnergieHiverV4, ModeEnergieHorsGelV4, ModeEnergieETE_Absence, ModeEnergieHiver_Absence.
	 */
	public void ajouteForEntreeModeEnergie(boolean isKNX) {
		JMenuMoi menu13 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MODE ÉNERGIE"));
		menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class));
		if (isKNX) {
			ModeEnergie d=(ModeEnergie)MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
			ModeEnergieEteV4 e=(ModeEnergieEteV4)MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
			ModeEnergieHiverV4 h=(ModeEnergieHiverV4)MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
			ModeEnergieHorsGelV4 hg=(ModeEnergieHorsGelV4)MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
			ModeEnergieEnumKNX enumKNX=(ModeEnergieEnumKNX)MainPrincipal.MIB.getRessources(ModeEnergieEnumKNX.class, 0);
			MenuItem un = new MenuItem(d);
			MenuItem deux = new MenuItem(e);
			MenuItem trois = new MenuItem(h);
			MenuItem quatre = new MenuItem(hg);
			MenuItem cinq = new MenuItem(enumKNX);
			un.addActionListener(mouseEcouteur);
			deux.addActionListener(mouseEcouteur);
			trois.addActionListener(mouseEcouteur);
			quatre.addActionListener(mouseEcouteur);
			cinq.addActionListener(mouseEcouteur);
			menu13.add(un);
			menu13.add(deux);
			menu13.add(trois);
			menu13.add(quatre);
			menu13.add(cinq);
			add(menu13);
		}else {
			ModeEnergie d=(ModeEnergie)MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
			ModeEnergieEteV4 e=(ModeEnergieEteV4)MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
			ModeEnergieHiverV4 h=(ModeEnergieHiverV4)MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
			ModeEnergieHorsGelV4 hg=(ModeEnergieHorsGelV4)MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
			ModeEnergieETE_Absence eabs=(ModeEnergieETE_Absence)MainPrincipal.MIB.getRessources(ModeEnergieETE_Absence.class, 0);
			ModeEnergieHiver_Absence habs=(ModeEnergieHiver_Absence)MainPrincipal.MIB.getRessources(ModeEnergieHiver_Absence.class, 0);
			MenuItem un = new MenuItem(e);
			MenuItem deux = new MenuItem(h);
			MenuItem trois = new MenuItem(hg);
			MenuItem quatre = new MenuItem(eabs);
			MenuItem cinq = new MenuItem(habs);
			MenuItem six = new MenuItem(d);
			un.addActionListener(mouseEcouteur);
			deux.addActionListener(mouseEcouteur);
			trois.addActionListener(mouseEcouteur);
			quatre.addActionListener(mouseEcouteur);
			cinq.addActionListener(mouseEcouteur);
			six.addActionListener(mouseEcouteur);
			menu13.add(six);
			menu13.add(un);
			menu13.add(deux);
			menu13.add(trois);
			menu13.add(quatre);
			menu13.add(cinq);
			add(menu13);
			
		}
			}
	
	/**
	 * Adds the single HeureV4 resource at index 0 to the given submenu with the clock icon, only
	 * if ajoute accepts it.
	 */
	private void ajouteHeure(JMenuMoi pop) {
		RessourceAffectee z = (HeureV4)MainPrincipal.MIB.getRessources(HeureV4.class,0);
		if (ajoute(z)) {
			MenuItem heure = new MenuItem(z);
			heure.setIcon(EnumerationIconeFinal.HEURE.getImage());
			heure.addActionListener(mouseEcouteur);
			pop.add(heure);
		}
	}

	/**
	 * Same for the DateV4 resource at index 0, with the date icon.
	 */
	private void ajouteDate(JMenuMoi pop) {
		RessourceAffectee z = (DateV4)MainPrincipal.MIB.getRessources(DateV4.class,0);
		
		if (ajoute(z)) {
			MenuItem date = new MenuItem(z);
			date.setIcon(EnumerationIconeFinal.DATE.getImage());
			date.addActionListener(mouseEcouteur);
			pop.add(date);
		}
	}
	
	/**
	 * Groups date then time under one submenu, in that order because ajouteDate is called first.
	 * If ajoute refuses both, an empty submenu is still appended.
	 */
	public void ajouteHorodatage() {
		JMenuMoi heure = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("HORODATAGE"));
		heure.setIcon(EnumerationIconeFinal.HORADATAGE.getImage());

		ajouteDate(heure);
		ajouteHeure(heure);

		add(heure);
	}
	
	/**
	 * Same empty-resource entry as ajouteForCPTVide, for the output menus.
	 */
	public void ajouteForSortieVide() {
		MenuItem menu0 = new MenuItem(new VideV4());
		menu0.addActionListener(mouseEcouteur);
		add(menu0);
	}

	/**
	 * Same dashed, listener-less divider as the other separator helpers.
	 */
	public void ajouteForSortieSeparateur() {
		javax.swing.JMenuItem sep = new javax.swing.JMenuItem("- - - -");
		add(sep);
	}
	/**
	 * Output-side counterpart of ajouteForCPTBoucleEtatAlarmeOnly. Per loop it offers the alarm
	 * state and the AP state, each shown only if no output already drives it, and every loop
	 * submenu is added even if empty.
	 */
	public void ajouteForSortieBoucleEtat() {

		JMenuMoi menu7 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("BOUCLES DE SURVEILLANCE"));
		menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
			BoucleSurveillanceV4 z=(BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			if (ajouteSortie(z.getEtatBoucleAlarme())) {
				MenuItem un = new MenuItem(z.getEtatBoucleAlarme());
				un.addActionListener(mouseEcouteur);
				entree.add(un);
			}
			if (ajouteSortie(z.getEtatBoucleAP())) {
				MenuItem deux = new MenuItem(z.getEtatBoucleAP());
				deux.addActionListener(mouseEcouteur);
				entree.add(deux);
			}
			menu7.add(entree);
		}
		add(menu7);
	}
	
	/**
	 * Offers each individual AP's state resource not yet driven by an output.
	 */
	public void ajouteForSortieAPIndetat() {

		JMenuMoi menu8 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AP INDIVIDUELLES"));
		menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(APIndividuelle.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(APIndividuelle.class); i++) {
			APIndividuelle z =(APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, i);
			if (ajouteSortie(z.getEtatBoucle())) {
				MenuItem un = new MenuItem(z.getEtatBoucle());
				un.addActionListener(mouseEcouteur);
				menu8.add(un);
			}
		}
		add(menu8);
	}

	/**
	 * Offers each strike's state resource not yet driven by an output.
	 */
	public void ajouteForSortieEtatGache() {

		JMenuMoi menu9 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GÂCHES"));
		menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GacheV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GacheV4.class); i++) {
			GacheV4 z = (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, i);
			if (ajouteSortie( z.getEtatGache())) {
				MenuItem un = new MenuItem(z.getEtatGache());
				un.addActionListener(mouseEcouteur);
				menu9.add(un);
			}
		}
		add(menu9);
	}
	
	/**
	 * Builds three fixed submenus (interior systems, exterior systems and groups), always all
	 * three even if empty. The interior and exterior lists read exactly indices 0 and 1 of their
	 * classes. Group sirens come from each GroupeV4's getSireneGroupe().
	 */
	public void ajouteForSortieSirene() {

		JMenuMoi menu15 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SIRÈNES"));
		menu15.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
		JMenuMoi sirInt = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SYSTÉMES INTÉRIEURES"));
		sirInt.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
		JMenuMoi sirExt = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SYSTÉMES EXTÉRIEURES"));
		sirExt.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
		JMenuMoi sirGrp = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GROUPE"));
		// The group submenu uses the GroupeV4 icon, while every siren item uses the SireneGroupe
		// icon.
		sirGrp.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeV4.class));

		SireneSystemeInterieureV4 sirInt1 = (SireneSystemeInterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 0);
		if (ajouteSortie( sirInt1)) {
			MenuItem iSirInt1 = new MenuItem(sirInt1);
			iSirInt1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
			iSirInt1.addActionListener(mouseEcouteur);
			sirInt.add(iSirInt1);
		}

		SireneSystemeInterieureV4 sirInt2 = (SireneSystemeInterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 1);
		if (ajouteSortie( sirInt2)) {
			MenuItem iSirInt2 = new MenuItem(sirInt2);
			iSirInt2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
			iSirInt2.addActionListener(mouseEcouteur);
			sirInt.add(iSirInt2);
		}

		SireneSystemeExterieureV4 sirExt1 = (SireneSystemeExterieureV4)MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 0);
		if (ajouteSortie(sirExt1)) {
			MenuItem iSirExt1 = new MenuItem(sirExt1);
			iSirExt1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
			iSirExt1.addActionListener(mouseEcouteur);
			sirExt.add(iSirExt1);
		}
		SireneSystemeExterieureV4 sirExt2 = (SireneSystemeExterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 1);
		if (ajouteSortie( sirExt2)) {
			MenuItem iSirExt2 = new MenuItem(sirExt2);
			iSirExt2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
			iSirExt2.addActionListener(mouseEcouteur);
			sirExt.add(iSirExt2);
		}

		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeV4.class); i++) {
			GroupeV4 g=(GroupeV4)MainPrincipal.MIB.getRessources(GroupeV4.class,i);
			if (ajouteSortie(g.getSireneGroupe())) {
				MenuItem iGr=new MenuItem(g.getSireneGroupe());
				iGr.addActionListener(mouseEcouteur);
				iGr.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
				sirGrp.add(iGr);
			}
		}

		menu15.add(sirInt);
		menu15.add(sirExt);
		menu15.add(sirGrp);

		add(menu15);
	}
	
	/**
	 * Offers each user's SOS resource not yet driven by an output; same layout as
	 * ajouteForEntreeUsersSOS but filtered by ajouteSortie.
	 */
	public void ajouteForSortieUsersSOS() {
		JMenuMoi menu10 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("UTILISATEURS : SOS"));
		menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(UtilisateurV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class); i++) {
			UtilisateurV4 z=(UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class,i);
			if (ajouteSortie(z.getSos())) {
				MenuItem un = new MenuItem(z.getSos());
				un.addActionListener(mouseEcouteur);
				menu10.add(un);
			}
		}
		add(menu10);
	}
	
		/**
		 * Offers each technical input's value resource, filtered by ajouteSortie, under MIB's
		 * plural name.
		 */
		public void ajouteForSortieEntreeTECHValeur() {
			JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(EntreeTechniqueV4.class));
			
			menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
			for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
				
				EntreeTechniqueV4 z=(EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i);
				if (ajouteSortie(z.getValeur())) {
					MenuItem un = new MenuItem(z.getValeur());
					un.addActionListener(mouseEcouteur);
					menu1.add(un);
				}
			}
			add(menu1);
		}
	
	
	/**
	 * Like ajouteForCPTEntreeTechSEUIL, but each threshold also needs ajouteSortie to accept it.
	 * An input whose thresholds are all taken still gets an empty submenu.
	 */
	public void ajouteForSortieEntreeTechSEUIL() {

		JMenuMoi menu1 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ENTRÉES TECHNIQUES"));
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {

			EntreeTechniqueV4 z=(EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			if (ajouteSortie(z.getSeuil1())) {
			MenuItem un = new MenuItem(z.getSeuil1());
			un.addActionListener(mouseEcouteur);
			entree.add(un);
			}
			if (z.isAnalogique()) {
				if (ajouteSortie(z.getSeuil2())) {
				MenuItem deux = new MenuItem(z.getSeuil2());
				deux.addActionListener(mouseEcouteur);
				entree.add(deux);
				}
				if (ajouteSortie(z.getSeuil3())) {
				MenuItem trois = new MenuItem(z.getSeuil3());
				trois.addActionListener(mouseEcouteur);
				entree.add(trois);
				}
			}
			menu1.add(entree);
		}
		add(menu1);
	}
	/**
	 * Technical-input groups always offer thresholds 1 to 3 with no analog test, each kept only if
	 * no output drives it.
	 */
	public void ajouteForSortieGroupeEntreeTechSEUIL() {

		JMenuMoi menu1 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GROUPES ENTRÉES TECHNIQUES"));
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeTechniqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeTechniqueV4.class); i++) {

			GroupeTechniqueV4 z=(GroupeTechniqueV4)MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			if (ajouteSortie(z.getSeuil1())) {
			MenuItem un = new MenuItem(z.getSeuil1());
			un.addActionListener(mouseEcouteur);
			entree.add(un);
			}
			if (ajouteSortie(z.getSeuil2())) {
			MenuItem deux = new MenuItem(z.getSeuil2());
			deux.addActionListener(mouseEcouteur);
			entree.add(deux);				
			}
			if (ajouteSortie(z.getSeuil3())) {
			MenuItem trois = new MenuItem(z.getSeuil3());
			trois.addActionListener(mouseEcouteur);
			entree.add(trois);
			}

			menu1.add(entree);
		}
		add(menu1);
	}
	
	

	/**
	 * Offers each counter's value resource not yet driven by an output.
	 */
	public void ajouteForSortieCompteurValeur() {
		JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CompteurV4.class));
		
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurV4.class); i++) {
			
			CompteurV4 z=(CompteurV4)MainPrincipal.MIB.getRessources(CompteurV4.class,i);
			if (ajouteSortie(z.getCompteurValeur())) {
				MenuItem un = new MenuItem(z.getCompteurValeur());
				un.addActionListener(mouseEcouteur);
				menu1.add(un);
			}
		}
		add(menu1);
	}
	/**
	 * Offers the counter groups themselves, filtered by ajouteSortie.
	 */
	public void ajouteForSortieCompteurGroupeValeur() {
		JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CompteurGroupe.class));

		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurGroupe.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurGroupe.class); i++) {

			CompteurGroupe z=(CompteurGroupe)MainPrincipal.MIB.getRessources(CompteurGroupe.class,i);
			if (ajouteSortie(z)) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				menu1.add(un);
			}
		}
		add(menu1);
	}
		/**
		 * Splits the values of the single TableauEnergie at index 0 into ten submenus by fixed
		 * index ranges. The ranges 0-5, 6-11 and 12-17 hold six values each, then 18-20, 21-23,
		 * 24-26, 27-29, 30-32, 33-35 and 36-38 hold three each, 39 in all. Every submenu is added
		 * even when ajouteSortie refuses all its values.
		 */
		public void ajouteForSortieTableauValeur() {
			JMenuMoi menu = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("TABLEAU ÉNERGÉTIQUE"));
			menu.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
			TableauEnergie tab =(TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
			
			JMenuMoi menu0 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("CHAUFFAGE"));
			// The second icon argument is the category number 0 to 9; each submenu and its items
			// use the same number.
			menu0.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 0));
			// Upper bounds are exclusive: i < 6 covers indices 0 to 5, and the next loop starts at
			// 6.
			for (int i = 0; i < 6; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 0));
					un.addActionListener(mouseEcouteur);
					menu0.add(un);
				}
			}
			JMenuMoi menu1 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("REFROIDISSEMENT"));
			menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 1));
			for (int i = 6; i < 12; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 1));
					un.addActionListener(mouseEcouteur);
					menu1.add(un);
				}
			}
			JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EAU CHAUDE"));
			menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 2));
			for (int i = 12; i < 18; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 2));
					un.addActionListener(mouseEcouteur);
					menu2.add(un);
				}
			}
			JMenuMoi menu3 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("PRISES"));
			menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 3));
			for (int i = 18; i < 21; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 3));
					un.addActionListener(mouseEcouteur);
					menu3.add(un);
				}
			}
			JMenuMoi menu4 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AUTRES"));
			menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 4));
			for (int i = 21; i < 24; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie( z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 4));
					un.addActionListener(mouseEcouteur);
					menu4.add(un);
				}
			}
			
			JMenuMoi menu5 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ECLAIRAGE"));
			menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 5));
			for (int i = 24; i < 27; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 5));
					un.addActionListener(mouseEcouteur);
					menu5.add(un);
				}
			}
			JMenuMoi menu6 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VENTILATION"));
			menu6.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 6));
			for (int i = 27; i < 30; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 6));
					un.addActionListener(mouseEcouteur);
					menu6.add(un);
				}
			}
			
			JMenuMoi menu7 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VOITURE ÉLECTRIQUE"));
			menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 7));
			for (int i = 30; i < 33; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 7));
					un.addActionListener(mouseEcouteur);
					menu7.add(un);
				}
			}
			JMenuMoi menu8 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EAU FROIDE"));
			menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 8));
			for (int i = 33; i < 36; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur( i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 8));
					un.addActionListener(mouseEcouteur);
					menu8.add(un);
				}
			}
			JMenuMoi menu9 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AUTRE FLUIDE"));
			menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 9));
			for (int i = 36; i < 39; i++) {
				TableauEnergie.TableauValeur z = tab.getCompteurValeur( i);
				if (ajouteSortie(z)) {
					MenuItem un = new MenuItem(z);
					un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 9));
					un.addActionListener(mouseEcouteur);
					menu9.add(un);
				}
			}
			
			
			
			menu.add(menu0);
			menu.add(menu1);
			menu.add(menu2);
			menu.add(menu3);
			menu.add(menu4);
			menu.add(menu5);
			menu.add(menu6);
			menu.add(menu7);
			menu.add(menu8);
			menu.add(menu9);
			
			// The general counter at index 0 sits after the ten submenus, inside the same top
			// submenu, with the counter icon.
			CptGeneral  comptgeneral =(CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
			if (ajouteSortie(comptgeneral)) {
				MenuItem un = new MenuItem(comptgeneral);
				un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
				un.addActionListener(mouseEcouteur);
				menu.add(un);
			}
			add(menu);
	
		}
	
		
	/**
	 * Only the first 64 outputs are considered (i < 64), whatever the count. An output is listed
	 * when its value resource has no output binding and its analog type is VOLET, VARIATION or
	 * STORE; any other type, AUCUN included, is skipped.
	 */
	public void ajouteForSortieSortieUniverselleValeurAnalogiqueForEnOcean() {

		JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES"));
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {

			// For counts above 64 the loop keeps iterating, but indices 64 and up add nothing.
			if (i < 64) {
				SortieUniverselleV4 z=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);
				if (ajouteSortie(z.getValeur())) {

					if(z.getTypeAnal()==EnumTypeSortieAnalogique.VOLET || z.getTypeAnal()==EnumTypeSortieAnalogique.VARIATION 
						|| z.getTypeAnal()==EnumTypeSortieAnalogique.STORE) {
						MenuItem v = new MenuItem(z.getValeur());
						v.addActionListener(mouseEcouteur);
						menu2.add(v);
					}
				}
			}
		}
		add(menu2);
	}
	
	
	/**
	 * Same 64-output cap, but every analog type except AUCUN qualifies; for example an RVB output
	 * appears here but not in the EnOcean variant.
	 */
	public void ajouteForSortieSortieUniverselleValeurAnalogique() {

		JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES"));
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {

			if (i < 64) {
				SortieUniverselleV4 z=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);
				if (ajouteSortie(z.getValeur())) {

					if(z.getTypeAnal()!=EnumTypeSortieAnalogique.AUCUN) {
						MenuItem v = new MenuItem(z.getValeur());
						v.addActionListener(mouseEcouteur);
						menu2.add(v);
					}
				}
			}
		}
		add(menu2);
	}
	
	/**
	 * Lists the first 64 B8R outputs themselves, filtered by ajouteSortie. The title is the
	 * literal "Volet B8R" and the icon is taken from SortieUniverselleV4.
	 */
	public void ajouteForSortieVoletB8R() {

		JMenuMoi menu2 = new JMenuMoi("Volet B8R");
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleB8R.class); i++) {

			if (i < 64) {
				SortieUniverselleB8R z=(SortieUniverselleB8R)MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class,i);
				if (ajouteSortie(z)) {

				
						MenuItem v = new MenuItem(z);
						v.addActionListener(mouseEcouteur);
						menu2.add(v);
					
				}
			}
		}
		add(menu2);
	}
	/**
	 * Output-side counterpart of ajouteForCPTSortieUniverselleEtat. It uses the same title rule,
	 * but each state resource must pass ajouteSortie, and there is no 64-output cap.
	 */
	public void ajouteForSortieSortieUniverselleEtat(boolean isForFilaire) {

		JMenuMoi menu2 ;
		if (isForFilaire) {
			
			menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES") + " / Volets B8R");
		
		}else {
			menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES"));
		
		}
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {
			SortieUniverselleV4 z=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);
			if (ajouteSortie(z.getEtat())) {
				MenuItem un = new MenuItem(z.getEtat());
				un.addActionListener(mouseEcouteur);
				menu2.add(un);
			}
		}
		add(menu2);
	}
	/**
	 * Offers each universal-output group's state resource not yet driven by an output.
	 */
	public void ajouteForSortieGroupeSortieUniverselleEtat() {

		JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GROUPES SORTIES UNIVERSELLES"));
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeSortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeSortieUniverselleV4.class); i++) {
			GroupeSortieUniverselleV4 z=(GroupeSortieUniverselleV4)MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class,i);
			if (ajouteSortie(z.getEtat())) {
				MenuItem un = new MenuItem(z.getEtat());
				un.addActionListener(mouseEcouteur);
				menu2.add(un);
			}
		}
		add(menu2);
	}

	/**
	 * Offers each analog memory's value resource not yet driven by an output.
	 */
	public void ajouteForSortieMemAnalValeurAnalogique() {
		JMenuMoi menuanalogique = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(MemoireAnalogiqueV4.class));
		
		menuanalogique.setIcon(MainPrincipal.IMAGE.getImageIconNormal(MemoireAnalogiqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(MemoireAnalogiqueV4.class); i++) {
			
			MemoireAnalogiqueV4 z=(MemoireAnalogiqueV4)MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class,i);
			if (ajouteSortie(z.getValeur())) {

				MenuItem v = new MenuItem(z.getValeur());
				v.addActionListener(mouseEcouteur);
				menuanalogique.add(v);
			}
		}
		add(menuanalogique);
	}
	/**
	 * Offers each scenario's launch resource not yet driven by an output.
	 */
	public void ajouteForSortieScenario() {

		JMenuMoi menu11 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ScenarioV4.class));
		
		menu11.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ScenarioV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ScenarioV4.class); i++) {
	
			ScenarioV4 z=(ScenarioV4)MainPrincipal.MIB.getRessources(ScenarioV4.class,i);
			if (ajouteSortie(z.getScenarioLancement())) {
				MenuItem un = new MenuItem(z.getScenarioLancement());
				un.addActionListener(mouseEcouteur);
				menu11.add(un);
			}
		}
		add(menu11);
	}
	
	/**
	 * Single ScenarioDernier at index 0, added at top level with the scenario icon when
	 * ajouteSortie accepts it; otherwise nothing is added.
	 */
	public void ajouteForSortieDernierScenario() {
		ScenarioDernier dernierScenario=(ScenarioDernier)MainPrincipal.MIB.getRessources(ScenarioDernier.class, 0);
		if (ajouteSortie(dernierScenario)) {
			MenuItem scenarioD=new MenuItem(dernierScenario);
			scenarioD.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ScenarioV4.class));
			scenarioD.addActionListener(mouseEcouteur);
			add(scenarioD);
		
		}
	}
	/**
	 * Offers each label's state resource not yet driven by an output.
	 */
	public void ajouteForSortieLabelEtat() {

		JMenuMoi menu12 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("LABELS LOGIQUES"));
		menu12.setIcon(MainPrincipal.IMAGE.getImageIconNormal(LabelLogiqueV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class); i++) {

			LabelLogiqueV4 z=(LabelLogiqueV4)MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i);
			if (ajouteSortie(z.getEtatlabel())){
				
				MenuItem un = new MenuItem(z.getEtatlabel());
				un.addActionListener(mouseEcouteur);
				menu12.add(un);
			}
		}
		add(menu12);
	}
	
	/**
	 * Unlike the input variant, items are built only for contacts that pass ajouteSortie, and both
	 * use the fixed contact icon rather than each contact's own icon.
	 */
	public void ajouteForSortieContactEDFPourSortie() {

		JMenuMoi menu16 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EDF"));
		menu16.setIcon(EnumerationIconeFinal.EDF.getImage());	
		TarifEDF t1=(TarifEDF)MainPrincipal.MIB.getRessources(TarifEDF.class,0);
		if (ajouteSortie(t1.getContact(0))) {
			MenuItem it1=new MenuItem(t1.getContact(0));
			it1.setIcon(EnumerationIconeFinal.EDF_CONTACT.getImage());
			it1.addActionListener(mouseEcouteur);
			menu16.add(it1);
		}
		if (ajouteSortie(t1.getContact(1))) {
			MenuItem it2=new MenuItem(t1.getContact(1));
			it2.setIcon(EnumerationIconeFinal.EDF_CONTACT.getImage());
			it2.addActionListener(mouseEcouteur);
			menu16.add(it2);
		}
		add(menu16);
	}
	
	
	
	/**
	 * Offers each valve itself if no output drives it; unlike ajouteForEntreeVanne3VoieSonde there
	 * is no bypass flag.
	 */
	public void ajouteForSortieVanne3VoieSonde() {
		JMenuMoi vanne = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(VanneV4.class));
		vanne.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));
		int maxVanne = MainPrincipal.MIB.getNombreRessource(VanneV4.class);
		for (int j = 0; j < maxVanne; j++) {
					VanneV4 vanneCourante=(VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class,j);

						if (ajouteSortie(vanneCourante)) {
							MenuItem menuItemMultiple = new MenuItem(vanneCourante);
							menuItemMultiple.addActionListener(mouseEcouteur);
							vanne.add(menuItemMultiple);
						}
					
				}
		add(vanne);
	}
	
	/**
	 * Per valve it offers thresholds 1 to 3, then either the slab resource when isDalle() is true
	 * or the valve on and off resources otherwise, never both. Each entry needs ajouteSortie.
	 */
	public void ajouteForSortieVanne3VoieEtat() {
	
		JMenuMoi menu4 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VANNES 3 VOIES/ DALLES ÉLECT."));
		menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(VanneV4.class); i++) {
			
			VanneV4 z=(VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			if (ajouteSortie(z.getSeuil1())){
				MenuItem un = new MenuItem(z.getSeuil1());
				un.addActionListener(mouseEcouteur);
				entree.add(un);
			}
			if (ajouteSortie(z.getSeuil2())){
				MenuItem deux = new MenuItem(z.getSeuil2());
				deux.addActionListener(mouseEcouteur);
				entree.add(deux);
			}
			if (ajouteSortie(z.getSeuil3())){
				MenuItem trois = new MenuItem(z.getSeuil3());
				trois.addActionListener(mouseEcouteur);
				entree.add(trois);
			}
			if (z.isDalle()) {
				if (ajouteSortie(z.getDalle())){
					MenuItem six = new MenuItem(z.getDalle());
					six.addActionListener(mouseEcouteur);
					entree.add(six);
				}
			}else {
				if (ajouteSortie(z.getVanneON())){
					MenuItem quatre = new MenuItem(z.getVanneON());
					quatre.addActionListener(mouseEcouteur);
					entree.add(quatre);
				}

				if (ajouteSortie(z.getVanneOFF())){
					MenuItem cinq = new MenuItem(z.getVanneOFF());
					cinq.addActionListener(mouseEcouteur);
					entree.add(cinq);
				}
				
			}
			menu4.add(entree);
		}
		add(menu4);
	}
			
	/**
	 * Per group it offers the state, entry delay and exit delay resources, each kept only if no
	 * output drives it. Every group's submenu is added even if empty.
	 */
	public void ajouteForSortieGroupe() {
		JMenuMoi groupe = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(GroupeV4.class));
		groupe.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeV4.class));
		
		int maxGroupe = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
		for (int j = 0; j < maxGroupe; j++) {
					GroupeV4 z=(GroupeV4)MainPrincipal.MIB.getRessources(GroupeV4.class,j);
					JMenuMoi entree=new JMenuMoi(z.getTextCourt());
					entree.setIcon(z.getIconNormal());

						if (ajouteSortie(z.getEtatGroupe())){
							
							MenuItem un = new MenuItem(z.getEtatGroupe());
							un.addActionListener(mouseEcouteur);
							entree.add(un);
						}
						if (ajouteSortie(z.getDelaiEntree())){
							
						MenuItem deux = new MenuItem(z.getDelaiEntree());
						deux.addActionListener(mouseEcouteur);
						entree.add(deux);
						}
						if (ajouteSortie(z.getDelaiSortie())){
							MenuItem trois = new MenuItem(z.getDelaiSortie());
							entree.add(trois);
							trois.addActionListener(mouseEcouteur);
							}
						groupe.add(entree);
						}
			
			add(groupe);
		
	}
	/**
	 * Per zone it offers the zone itself, the override, the six setpoints, the regulation and the
	 * current setpoint. Each is filtered independently by ajouteSortie, and there are no selection
	 * flags as in ajouteForEntreeZone.
	 */
	public void ajouteForSortieZone() {
		JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ZoneV4.class));
		menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
			ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
			JMenuMoi zone = new JMenuMoi(z.getTextCourt());
			zone.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
			if (ajouteSortie(z  )) {
				MenuItem un = new MenuItem(z);
				un.addActionListener(mouseEcouteur);
				zone.add(un);
			}

			if (ajouteSortie(z.getDerogation())){
				MenuItem deux = new MenuItem(z.getDerogation());
				deux.addActionListener(mouseEcouteur);
				zone.add(deux);
			}
			if (ajouteSortie(z.getConsigneChauffage().getAbsence()) ){
				MenuItem trois = new MenuItem(z.getConsigneChauffage().getAbsence());
				trois.addActionListener(mouseEcouteur);
				zone.add(trois);
			}
			if (ajouteSortie(z.getConsigneChauffage().getPresence()) ){
				MenuItem quatre = new MenuItem(z.getConsigneChauffage().getPresence());
				quatre.addActionListener(mouseEcouteur);
				zone.add(quatre);
			}

			if (ajouteSortie(z.getConsigneChauffage().getConfort())){
				MenuItem cinq = new MenuItem(z.getConsigneChauffage().getConfort());
				cinq.addActionListener(mouseEcouteur);
				zone.add(cinq);
			}
			if (ajouteSortie(z.getConsigneClim().getAbsence())){
				MenuItem six = new MenuItem(z.getConsigneClim().getAbsence());
				six.addActionListener(mouseEcouteur);
				zone.add(six);
			}
			if (ajouteSortie(z.getConsigneClim().getPresence()) ){
				MenuItem sept = new MenuItem(z.getConsigneClim().getPresence());
				sept.addActionListener(mouseEcouteur);
				zone.add(sept);
			}
			if (ajouteSortie(z.getConsigneClim().getConfort())){
				MenuItem huit = new MenuItem(z.getConsigneClim().getConfort());
				huit.addActionListener(mouseEcouteur);
				zone.add(huit);
			}
			if (ajouteSortie(z.getRegulation()) ) {

				MenuItem neuf = new MenuItem(z.getRegulation());
				neuf.addActionListener(mouseEcouteur);
				zone.add(neuf);
			}
			if (ajouteSortie(z.getConsigneINEncours())){
				MenuItem consigneEnCours = new MenuItem(z.getConsigneINEncours());
				consigneEnCours.addActionListener(mouseEcouteur);
				zone.add(consigneEnCours);
			}
			menu1.add(zone);
		}
		add(menu1);
	}
	
	/**
	 * Offers each cumulus output resource not yet driven by an output.
	 */
	public void ajouteForSortieSortieCumulus() {
		JMenuMoi menu5 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("CUMULUS"));
		menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CumulusV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CumulusV4.class); i++) {
			CumulusV4 z=(CumulusV4)MainPrincipal.MIB.getRessources(CumulusV4.class,i);
			if (ajouteSortie(z.getSortieCumulus())) {
				MenuItem un = new MenuItem(z.getSortieCumulus());
				un.addActionListener(mouseEcouteur);
				menu5.add(un);
			}
		}
		add(menu5);
	}
	/**
	 * Per zone, in this order: heating, cooling and combined outputs, getFilPiloteR1 and
	 * getFilPiloteR2 only when withFilPilote is true, getFilPilote always, the three regulation
	 * states, then thresholds 1 to 3. Each entry needs ajouteSortie.
	 */
	public void ajouteForSortieZoneEtat( boolean withFilPilote ) {
		JMenuMoi menu3 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ZONES"));
		menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
			ZoneV4 z=(ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
			JMenuMoi entree=new JMenuMoi(z.getTextCourt());
			entree.setIcon(z.getIconNormal());
			if (ajouteSortie(z.getSortieChauffage() )) {
				MenuItem un = new MenuItem(z.getSortieChauffage());
				un.addActionListener(mouseEcouteur);
				entree.add(un);
			}
			
			
			if (ajouteSortie(z.getSortieClimatisation())) {
				MenuItem deux = new MenuItem(z.getSortieClimatisation());
				deux.addActionListener(mouseEcouteur);
				entree.add(deux);
			}
			if (ajouteSortie(z.getSortieChauffageClimatisation() )) {
				MenuItem chCl = new MenuItem(z.getSortieChauffageClimatisation());
				chCl.addActionListener(mouseEcouteur);
				entree.add(chCl);
			}
			
			if (withFilPilote ) {
				if (ajouteSortie(z.getFilPiloteR1())) {
					MenuItem filR1 = new MenuItem(z.getFilPiloteR1());
					filR1.addActionListener(mouseEcouteur);
					entree.add(filR1);
				}
				if (ajouteSortie(z.getFilPiloteR2())) {
					MenuItem filR2 = new MenuItem(z.getFilPiloteR2());
					filR2.addActionListener(mouseEcouteur);
					entree.add(filR2);
				}
			}
			if (ajouteSortie(z.getFilPilote() )) {
				MenuItem fil = new MenuItem(z.getFilPilote());
				fil.addActionListener(mouseEcouteur);
				entree.add(fil);
			}
			if (ajouteSortie(z.getEtatRegulationAbsence())) {
				MenuItem trois = new MenuItem(z.getEtatRegulationAbsence());
				trois.addActionListener(mouseEcouteur);
				entree.add(trois);
			}
			if (ajouteSortie(z.getEtatRegulationPresence())) {
				MenuItem quatre = new MenuItem(z.getEtatRegulationPresence());
				quatre.addActionListener(mouseEcouteur);
				entree.add(quatre);
			}
			if (ajouteSortie(z.getEtatRegulationConfort())) {
				MenuItem cinq = new MenuItem(z.getEtatRegulationConfort());
				cinq.addActionListener(mouseEcouteur);
				entree.add(cinq);
			}

			
			if (ajouteSortie(z.getSeuil1() )) {
				MenuItem sept = new MenuItem(z.getSeuil1());
				sept.addActionListener(mouseEcouteur);
				entree.add(sept);
			}
			if (ajouteSortie(z.getSeuil2())) {
				MenuItem huit = new MenuItem(z.getSeuil2());
				huit.addActionListener(mouseEcouteur);
				entree.add(huit);
			}
			if (ajouteSortie(z.getSeuil3())) {
				MenuItem neuf = new MenuItem(z.getSeuil3());
				neuf.addActionListener(mouseEcouteur);
				entree.add(neuf);
			}
			menu3.add(entree);
		}
		add(menu3);
	}
	/**
	 * Builds ten weather submenus, each filled with its sensor's three thresholds by a helper that
	 * filters through ajoute rather than ajouteSortie. The result therefore depends on
	 * typeDeReference. All ten are added to MÉTÉO in the order built, even if empty.
	 */
	public void ajouteForSortieMeteoSeuil() {
		JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
		meteo.setIcon(EnumerationIconeFinal.METEO.getImage());
		JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SONDE EXTÉRIEURE"));
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SondeExterieurV4.class));
		JMenuMoi menu3 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SONDE LUMINOSITÉ"));
		menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CelluleCrepusculaireV4.class));
		JMenuMoi menu4 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ANÉMOMÈTRE INSTANTANÉ"));
		menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(AnemometreV4Inst.class));
		JMenuMoi menu5 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ANÉMOMÈTRE MOYEN"));
		menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(AnemometreV4Moyenne.class));
		JMenuMoi menu6 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GIROUETTE"));
		menu6.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GirouetteV4.class));
		JMenuMoi menu7 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("UV"));
		menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(UVV4.class));
		JMenuMoi menu8 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("POLLUTION"));
		menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PollutionV4.class));
		JMenuMoi menu9 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("HYGROMÈTRE"));
		menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(HygrometrieV4.class));
		JMenuMoi menu10 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("PLUVIOMÈTRE RAIN"));
		menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PluviometreRain.class));
		JMenuMoi menu11 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("PLUVIOMÈTRE TOTAL"));
		menu11.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PluviometreTotal.class));
		
			// Each helper fetches the sensor at index 0 of its class, once per threshold.
			ajouteSondeEXTSeuil( menu2);
			ajouteSondeLumSeuil( menu3);
			ajouteAneInstSeuil(  menu4);
			ajouteAneMoyenSeuil(  menu5);
			ajouteGirouetteSeuil(  menu6);
			ajouteUVSeuil(  menu7);
			ajoutePollutionSeuil(  menu8);
			ajouteHygroSeuil(  menu9);
			ajoutePluviRainSeuil(menu10 );
			ajoutePluviTotalSeuil(menu11 );

			meteo.add(menu2);
			meteo.add(menu3);
			meteo.add(menu4);
			meteo.add(menu5);
			meteo.add(menu6);
			meteo.add(menu7);
			meteo.add(menu8);
			meteo.add(menu9); 
			meteo.add(menu10);
			meteo.add(menu11);
			add(meteo);
	}
	
	/**
	 * Fetched from the AlarmeSysteme list at the fixed index
	 * RessourcesVaruna4.INDICE_MANQUE_SECTEUR and cast to ManqueSecteurV4, so that slot must hold
	 * that type or the cast throws ClassCastException. It is added at top level when ajouteSortie
	 * accepts it.
	 */
	public void ajouteForSortieManqueSecteur() {
			ManqueSecteurV4 manqueSecteur =( ManqueSecteurV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class,RessourcesVaruna4.INDICE_MANQUE_SECTEUR);

			if (  ajouteSortie(manqueSecteur)) {
			MenuItem imanqueSecteur = new MenuItem(manqueSecteur);
			imanqueSecteur.setIcon(EnumerationIconeFinal.MANQUE_RETOUR_SECTEUR.getImage());
			imanqueSecteur.addActionListener(mouseEcouteur);
			add(imanqueSecteur);
		}
	}
	
	/**
	 * Single AcquittementAlarmeV4 at index 0, added at top level without an icon when no output
	 * drives it.
	 */
	public void ajouteForSortieAcquittementAlarme() {
			AcquittementAlarmeV4 act =(AcquittementAlarmeV4)( MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class,0));

			if (  ajouteSortie(act)) {
			MenuItem iAct = new MenuItem(act);
			iAct.addActionListener(mouseEcouteur);
			add(iAct);
		}
	}
	
	/**
	 * Offers only the ModeEnergieEnumKNX resource, inside the MODE ÉNERGIE submenu, which is added
	 * even when that resource is already taken.
	 */
	public void ajouteForSortieModeEnergieEnum() {
				JMenuMoi menu13 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MODE ÉNERGIE"));
		menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class));
			ModeEnergieEnumKNX enumKNX=(ModeEnergieEnumKNX)MainPrincipal.MIB.getRessources(ModeEnergieEnumKNX.class, 0);
		
			if (ajouteSortie(enumKNX)) {
				MenuItem un = new MenuItem(enumKNX);
				un.addActionListener(mouseEcouteur);
				menu13.add(un);
			}
			add(menu13);
		
			}
	
	
	
	/**
	 * Same resources as ajouteForEntreeModeEnergie, but each passes through ajouteSortie. In the
	 * non-KNX branch ModeEnergie is fetched and added last instead of first, so the two methods
	 * differ in order there.
	 */
	public void ajouteForSortieModeEnergie(boolean isKNX) {
		JMenuMoi menu13 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MODE ÉNERGIE"));
		menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class));
		if (isKNX) {
			ModeEnergie d=(ModeEnergie)MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
			if (ajouteSortie(d)) {
				MenuItem un = new MenuItem(d);
				un.addActionListener(mouseEcouteur);
				menu13.add(un);
			}
			ModeEnergieEteV4 e=(ModeEnergieEteV4)MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
			if (ajouteSortie(e)) {
				MenuItem deux = new MenuItem(e);
				deux.addActionListener(mouseEcouteur);
				menu13.add(deux);
			}
			ModeEnergieHiverV4 h=(ModeEnergieHiverV4)MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
			if (ajouteSortie(h)) {
				MenuItem trois = new MenuItem(h);
				trois.addActionListener(mouseEcouteur);
				menu13.add(trois);
			}
			ModeEnergieHorsGelV4 hg=(ModeEnergieHorsGelV4)MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
			if (ajouteSortie(hg)) {
				MenuItem quatre = new MenuItem(hg);
				quatre.addActionListener(mouseEcouteur);
				menu13.add(quatre);
			}
			ModeEnergieEnumKNX enumKNX=(ModeEnergieEnumKNX)MainPrincipal.MIB.getRessources(ModeEnergieEnumKNX.class, 0);
			if (ajouteSortie(enumKNX)) {
				MenuItem cinq = new MenuItem(enumKNX);
				cinq.addActionListener(mouseEcouteur);
				menu13.add(cinq);
			}
			add(menu13);
		}else {
			
			ModeEnergieEteV4 e=(ModeEnergieEteV4)MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
			if (ajouteSortie(e)) {

				MenuItem un = new MenuItem(e);
				un.addActionListener(mouseEcouteur);
				menu13.add(un);
			}
			ModeEnergieHiverV4 h=(ModeEnergieHiverV4)MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
			if (ajouteSortie(h)) {
				MenuItem deux = new MenuItem(h);
				deux.addActionListener(mouseEcouteur);
				menu13.add(deux);
			}
			ModeEnergieHorsGelV4 hg=(ModeEnergieHorsGelV4)MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
			if (ajouteSortie(hg)) {
				MenuItem trois = new MenuItem(hg);
				trois.addActionListener(mouseEcouteur);
				menu13.add(trois);
			}
			ModeEnergieETE_Absence eabs=(ModeEnergieETE_Absence)MainPrincipal.MIB.getRessources(ModeEnergieETE_Absence.class, 0);
			if (ajouteSortie(eabs)) {
				MenuItem quatre = new MenuItem(eabs);
				quatre.addActionListener(mouseEcouteur);
				menu13.add(quatre);
			}
			ModeEnergieHiver_Absence habs=(ModeEnergieHiver_Absence)MainPrincipal.MIB.getRessources(ModeEnergieHiver_Absence.class, 0);
			if (ajouteSortie(habs)) {
				MenuItem cinq = new MenuItem(habs);
				cinq.addActionListener(mouseEcouteur);
				menu13.add(cinq);
			}
			ModeEnergie d=(ModeEnergie)MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
			if (ajouteSortie(d)) {
				MenuItem six = new MenuItem(d);
				six.addActionListener(mouseEcouteur);
				menu13.add(six);
			}
			add(menu13);
		}
			}
	
	/**
	 * Lists the first 64 universal outputs (i <= 63) whose value resource passes ajouteSortie and
	 * whose analog type suits objet. VOLET takes VOLET or AUCUN outputs, STORE takes STORE or
	 * AUCUN, RVB1, RVB3 and RVB4 take RVB or AUCUN, and any other objet lists nothing. The title
	 * uses the _02/_04_sortieKNX bundle.
	 */
	public void ajouteForSortieSortieUniverselleForObjetKNX(EnumObjetKNX objet) {

		JMenuMoi menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("SORTIES UNIVERSELLES"));
		menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
		for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {

			if (i <= 63) {
				SortieUniverselleV4 z=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);
				if (ajouteSortie( z.getValeur())) {

				// An output of type AUCUN qualifies for every handled objet. For example, with
				// objet STORE a VOLET output is skipped and an AUCUN output is listed.
				switch (objet) {
				case VOLET:
					
						if (z.getTypeAnal() == EnumTypeSortieAnalogique.VOLET
								|| z.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
							MenuItem un = new MenuItem(z.getValeur());
							un.addActionListener(mouseEcouteur);
							menu2.add(un);

					
				}
						break;
				case STORE:
					
						if (z.getTypeAnal() == EnumTypeSortieAnalogique.STORE
								|| z.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
							MenuItem un = new MenuItem(z.getValeur());
							un.addActionListener(mouseEcouteur);
							menu2.add(un);

				}
						break;
				case RVB1:
				case RVB3:	
				case RVB4:
				
						if (z.getTypeAnal() == EnumTypeSortieAnalogique.RVB
								|| z.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
							MenuItem un = new MenuItem(z.getValeur());
							un.addActionListener(mouseEcouteur);
							menu2.add(un);

			
				}
						break;
				default:
					break;
				}
			}
		}
	}
		add(menu2);
	}
	
	
	/**
	 * Builds MÉTÉO with the probes chosen by mode. Mode 0 adds all ten in the order
	 * SondeExterieurV4, CelluleCrepusculaireV4, AnemometreV4Moyenne, AnemometreV4Inst,
	 * GirouetteV4, HygrometrieV4, UVV4, PollutionV4, PluviometreRain, PluviometreTotal; 1 to 10
	 * add a single probe; 11 adds the first eight of case 0; 12 adds exterior, light, hygrometry
	 * and pollution. Any other mode adds an empty MÉTÉO.
	 */
	public void ajouteForSortieMeteoSonde(int mode,boolean isSortie ) {
		
		JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
		meteo.setIcon(EnumerationIconeFinal.METEO.getImage());
		
			switch (mode) {
			// Cases 6, 7 and 8 select UVV4, PollutionV4 and HygrometrieV4, which is not the order
			// used in case 0, so the numbers do not follow that list.
			case 0:
				ajouteSondeEXT(meteo,isSortie);
				ajouteSondeLumSonde(meteo,isSortie);
				ajouteAneMoyenSonde(meteo,isSortie);
				ajouteAneInstaSonde(meteo,isSortie);
				ajouteGirouetteSonde(meteo,isSortie);
				ajouteHygroSonde(meteo,isSortie);
				ajouteUVSonde(meteo,isSortie);
				ajoutePollutionSonde(meteo,isSortie);
				ajoutePluviRainSonde(meteo,isSortie);
				ajoutePluviTotalSonde(meteo,isSortie);
				break;
			case 1:
				ajouteSondeEXT(meteo,isSortie);
				break;
			case 2:
				ajouteSondeLumSonde(meteo,isSortie);
				break;
			case 3:
				ajouteAneMoyenSonde(meteo,isSortie);
				break;
			case 4:
				ajouteAneInstaSonde(meteo,isSortie);
				break;
			case 5:
				ajouteGirouetteSonde(meteo,isSortie);
				break;
			case 6:
				ajouteUVSonde(meteo,isSortie);
				break;
			case 7:
				ajoutePollutionSonde(meteo,isSortie);
				break;
			case 8:
				ajouteHygroSonde(meteo,isSortie);
				break;
			case 9:
				ajoutePluviRainSonde(meteo,isSortie);
				break;
			case 10:
				ajoutePluviTotalSonde(meteo,isSortie);
				break;
			case 11:
				ajouteSondeEXT(meteo,isSortie);
				ajouteSondeLumSonde(meteo,isSortie);
				ajouteAneMoyenSonde(meteo,isSortie);
				ajouteAneInstaSonde(meteo,isSortie);
				ajouteGirouetteSonde(meteo,isSortie);
				ajouteHygroSonde(meteo,isSortie);
				ajouteUVSonde(meteo,isSortie);
				ajoutePollutionSonde(meteo,isSortie);
				break;
			case 12:
				ajouteSondeEXT(meteo,isSortie);
				ajouteSondeLumSonde(meteo,isSortie);
				ajouteHygroSonde(meteo,isSortie);
				ajoutePollutionSonde(meteo,isSortie);
				break;
			}
			add(meteo);

			
		
	}
	
	/**
	 * Adds the outdoor probe at index 0 when ajoute accepts it or isSortie is true; otherwise
	 * nothing. ajoute is evaluated first in every call, even when isSortie is true.
	 */
	private void ajouteSondeEXT(JMenuMoi pop,boolean isSortie ) {

		RessourceAffectee z = (SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}
	}
	/**
	 * Tests the outdoor probe's three thresholds with ajoute and adds each accepted one to pop, in
	 * order 1, 2, 3. The probe is fetched from index 0 three times, once per threshold.
	 */
	private void ajouteSondeEXTSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class,0)).getSeuil1();
		RessourceAffectee s2 = ((SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class,0)).getSeuil2();
		RessourceAffectee s3 = ((SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * Unlike the outdoor probe, a refused instant anemometer is still shown, in
	 * Couleur.ORANGE_CLAIR and without mouseEcouteur. Its acceptance depends on the average
	 * anemometer through the cross-check in ajoute.
	 */
	private void ajouteAneInstaSonde(JMenuMoi pop,boolean isSortie ) {

		
		RessourceAffectee z = (AnemometreV4Inst)MainPrincipal.MIB.getRessources(AnemometreV4Inst.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}else {
			MenuItem sonde = new MenuItem(z);
			sonde.setForeground(Couleur.ORANGE_CLAIR);
			pop.add(sonde);
		}

	}
	/**
	 * Same three-threshold pattern as ajouteSondeEXTSeuil, for the instant anemometer at index 0.
	 */
	private void ajouteAneInstSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((AnemometreV4Inst)MainPrincipal.MIB.getRessources(AnemometreV4Inst.class,0)).getSeuil1();
		RessourceAffectee s2 = ((AnemometreV4Inst)MainPrincipal.MIB.getRessources(AnemometreV4Inst.class,0)).getSeuil2();
		RessourceAffectee s3 = ((AnemometreV4Inst)MainPrincipal.MIB.getRessources(AnemometreV4Inst.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}

	/**
	 * Average anemometer: accepted or forced items get the listener, and refused ones are shown
	 * orange without it. Its acceptance depends on the instant anemometer through ajoute.
	 */
	private void ajouteAneMoyenSonde(JMenuMoi pop,boolean isSortie ) {

		RessourceAffectee z = (AnemometreV4Moyenne)MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}else {
			MenuItem sonde = new MenuItem(z);
			sonde.setForeground(Couleur.ORANGE_CLAIR);
			pop.add(sonde);
		}

	}
	
	/**
	 * Same three-threshold pattern, for the average anemometer at index 0.
	 */
	private void ajouteAneMoyenSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((AnemometreV4Moyenne)MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class,0)).getSeuil1();
		RessourceAffectee s2 = ((AnemometreV4Moyenne)MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class,0)).getSeuil2();
		RessourceAffectee s3 = ((AnemometreV4Moyenne)MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		
	}

	
	/**
	 * Wind vane, with the same orange, listener-less fallback for a refused probe.
	 */
	private void  ajouteGirouetteSonde(JMenuMoi pop,boolean isSortie ) {

		RessourceAffectee z = (GirouetteV4)MainPrincipal.MIB.getRessources(GirouetteV4.class,0);
		if (ajoute(z) ||isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}else {
			MenuItem sonde = new MenuItem(z);
			sonde.setForeground(Couleur.ORANGE_CLAIR);
			pop.add(sonde);
		}

	}
	/**
	 * Same three-threshold pattern, for GirouetteV4 at index 0.
	 */
	private void  ajouteGirouetteSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((GirouetteV4)MainPrincipal.MIB.getRessources(GirouetteV4.class,0)).getSeuil1();
		RessourceAffectee s2 = ((GirouetteV4)MainPrincipal.MIB.getRessources(GirouetteV4.class,0)).getSeuil2();
		RessourceAffectee s3 = ((GirouetteV4)MainPrincipal.MIB.getRessources(GirouetteV4.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * Pollution sensor: a probe that is refused and not forced leaves no entry at all, with no
	 * orange fallback.
	 */
	private void  ajoutePollutionSonde(JMenuMoi pop,boolean isSortie ) {

		RessourceAffectee z = (PollutionV4)MainPrincipal.MIB.getRessources(PollutionV4.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}
	}
	/**
	 * Same three-threshold pattern, for PollutionV4 at index 0.
	 */
	private void  ajoutePollutionSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((PollutionV4)MainPrincipal.MIB.getRessources(PollutionV4.class,0)).getSeuil1();
		RessourceAffectee s2 = ((PollutionV4)MainPrincipal.MIB.getRessources(PollutionV4.class,0)).getSeuil2();
		RessourceAffectee s3 = ((PollutionV4)MainPrincipal.MIB.getRessources(PollutionV4.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * Light sensor, with the orange, listener-less fallback for a refused probe.
	 */
	private void  ajouteSondeLumSonde(JMenuMoi pop,boolean isSortie ) {

	
		RessourceAffectee z = (CelluleCrepusculaireV4)MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,0);
		if (ajoute(z) ||isSortie ) {
			MenuItem sondeLum = new MenuItem(z);
			sondeLum.addActionListener(mouseEcouteur);
			pop.add(sondeLum);
		}else {
			MenuItem sondeLum = new MenuItem(z);
			sondeLum.setForeground(Couleur.ORANGE_CLAIR);
			pop.add(sondeLum);
		}
	
	}
	
	/**
	 * Same three-threshold pattern, for CelluleCrepusculaireV4 at index 0.
	 */
	private void  ajouteSondeLumSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((CelluleCrepusculaireV4)MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,0)).getSeuil1();
		RessourceAffectee s2 = ((CelluleCrepusculaireV4)MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,0)).getSeuil2();
		RessourceAffectee s3 = ((CelluleCrepusculaireV4)MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * Hygrometry sensor, with no fallback: a refused probe that is not forced leaves no entry.
	 */
	private void  ajouteHygroSonde(JMenuMoi pop,boolean isSortie ) {

		
		RessourceAffectee z = (HygrometrieV4)MainPrincipal.MIB.getRessources(HygrometrieV4.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}
		
	}
	/**
	 * Same three-threshold pattern, for HygrometrieV4 at index 0.
	 */
	private void  ajouteHygroSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((HygrometrieV4)MainPrincipal.MIB.getRessources(HygrometrieV4.class,0)).getSeuil1();
		RessourceAffectee s2 = ((HygrometrieV4)MainPrincipal.MIB.getRessources(HygrometrieV4.class,0)).getSeuil2();
		RessourceAffectee s3 = ((HygrometrieV4)MainPrincipal.MIB.getRessources(HygrometrieV4.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * PluviometreTotal probe, with no fallback for a refused probe.
	 */
	private void  ajoutePluviTotalSonde(JMenuMoi pop,boolean isSortie ) {

		RessourceAffectee z = (PluviometreTotal)MainPrincipal.MIB.getRessources(PluviometreTotal.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}
		
	}
	/**
	 * Same three-threshold pattern, for PluviometreTotal at index 0.
	 */
	private void  ajoutePluviTotalSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((PluviometreTotal)MainPrincipal.MIB.getRessources(PluviometreTotal.class,0)).getSeuil1();
		RessourceAffectee s2 = ((PluviometreTotal)MainPrincipal.MIB.getRessources(PluviometreTotal.class,0)).getSeuil2();
		RessourceAffectee s3 = ((PluviometreTotal)MainPrincipal.MIB.getRessources(PluviometreTotal.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * PluviometreRain probe, with no fallback for a refused probe.
	 */
	private void  ajoutePluviRainSonde(JMenuMoi pop,boolean isSortie ) {

	
		RessourceAffectee z = (PluviometreRain)MainPrincipal.MIB.getRessources(PluviometreRain.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}
		
	}
	/**
	 * Same three-threshold pattern, for PluviometreRain at index 0.
	 */
	private void  ajoutePluviRainSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((PluviometreRain)MainPrincipal.MIB.getRessources(PluviometreRain.class,0)).getSeuil1();
		RessourceAffectee s2 = ((PluviometreRain)MainPrincipal.MIB.getRessources(PluviometreRain.class,0)).getSeuil2();
		RessourceAffectee s3 = ((PluviometreRain)MainPrincipal.MIB.getRessources(PluviometreRain.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	/**
	 * UV sensor, with no fallback for a refused probe.
	 */
	private void  ajouteUVSonde(JMenuMoi pop,boolean isSortie ) {

		RessourceAffectee z = (UVV4)MainPrincipal.MIB.getRessources(UVV4.class,0);
		if (ajoute(z) || isSortie ) {
			MenuItem sonde = new MenuItem(z);
			sonde.addActionListener(mouseEcouteur);
			pop.add(sonde);
		}
		
	}
	/**
	 * Same three-threshold pattern, for UVV4 at index 0.
	 */
	private void  ajouteUVSeuil(JMenuMoi pop) {
		RessourceAffectee s1 = ((UVV4)MainPrincipal.MIB.getRessources(UVV4.class,0)).getSeuil1();
		RessourceAffectee s2 = ((UVV4)MainPrincipal.MIB.getRessources(UVV4.class,0)).getSeuil2();
		RessourceAffectee s3 = ((UVV4)MainPrincipal.MIB.getRessources(UVV4.class,0)).getSeuil3();
		if (ajoute(s1)) {
			MenuItem seuil = new MenuItem(s1);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s2)) {
			MenuItem seuil = new MenuItem(s2);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
		if (ajoute(s3)) {
			MenuItem seuil = new MenuItem(s3);
			seuil.addActionListener(mouseEcouteur);
			pop.add(seuil);
		}
	}
	
	/**
	 * Same mode table as ajouteForSortieMeteoSonde, private and reached through
	 * ajouteForEntreeMeteoSonde with isSortie false. The two switch bodies are identical, so a
	 * mode number selects the same probes on both sides only while they stay in step.
	 */
	private void ajouteMeteoSonde(int mode,boolean isSortie) {
		JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
		meteo.setIcon(EnumerationIconeFinal.METEO.getImage());
		
				switch (mode) {
				case 0:
					ajouteSondeEXT(meteo,isSortie);
					ajouteSondeLumSonde(meteo,isSortie);
					ajouteAneMoyenSonde(meteo,isSortie);
					ajouteAneInstaSonde(meteo,isSortie);
					ajouteGirouetteSonde(meteo,isSortie);
					ajouteHygroSonde(meteo,isSortie);
					ajouteUVSonde(meteo,isSortie);
					ajoutePollutionSonde(meteo,isSortie);
					ajoutePluviRainSonde(meteo,isSortie);
					ajoutePluviTotalSonde(meteo,isSortie);
					break;
				case 1:
					ajouteSondeEXT(meteo,isSortie);
					break;
				case 2:
					ajouteSondeLumSonde(meteo,isSortie);
					break;
				case 3:
					ajouteAneMoyenSonde(meteo,isSortie);
					break;
				case 4:
					ajouteAneInstaSonde(meteo,isSortie);
					break;
				case 5:
					ajouteGirouetteSonde(meteo,isSortie);
					break;
				case 6:
					ajouteUVSonde(meteo,isSortie);
					break;
				case 7:
					ajoutePollutionSonde(meteo,isSortie);
					break;
				case 8:
					ajouteHygroSonde(meteo,isSortie);
					break;
				case 9:
					ajoutePluviRainSonde(meteo,isSortie);
					break;
				case 10:
					ajoutePluviTotalSonde(meteo,isSortie);
					break;
				case 11:
					ajouteSondeEXT(meteo,isSortie);
					ajouteSondeLumSonde(meteo,isSortie);
					ajouteAneMoyenSonde(meteo,isSortie);
					ajouteAneInstaSonde(meteo,isSortie);
					ajouteGirouetteSonde(meteo,isSortie);
					ajouteHygroSonde(meteo,isSortie);
					ajouteUVSonde(meteo,isSortie);
					ajoutePollutionSonde(meteo,isSortie);
					
					
					break;
				case 12:
					ajouteSondeEXT(meteo,isSortie);
					ajouteSondeLumSonde(meteo,isSortie);
					ajouteHygroSonde(meteo,isSortie);
					ajoutePollutionSonde(meteo,isSortie);
					break;
				}
				add(meteo);
		
			}
	
	
	// Tells whether a resource may still be offered as an input for the current technology.
	private boolean ajoute(RessourceAffectee r) {
		// The instant and average anemometers are tied. Before one is judged, the other at index 0
		// is checked, and if it is assigned to anything other than AUCUN and not to
		// typeDeReference, r is refused. Example: if the average one is assigned to a technology T
		// other than typeDeReference, the instant one is not offered.
		if (r instanceof  AnemometreV4Inst) {

			AnemometreV4Moyenne p=(AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0);
			if (!p.isAffectee(EnumTypeAffectation.AUCUN) ) {
				if (!p.isAffectee(typeDeReference)) {
					return false;
				}
			}

		}else if (r instanceof  AnemometreV4Moyenne) {
			// Mirror rule for the average anemometer, looking at the instant one.
			AnemometreV4Inst p=( AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
			if (!p.isAffectee(EnumTypeAffectation.AUCUN) ) {
				if (!p.isAffectee(typeDeReference)) {
					return false;
				}
			}
		}
		
		
		// r must not be null: the instanceof tests let null through, and this first call on it
		// throws, with no catch here. unique is used only by the final test, so a non-unique
		// resource that survives the checks above and below is always accepted.
		boolean unique = r.isAffectationUniqueEntree();
		// An AP resource is refused unless its parent loop's getBoucleAlarme(false) is assigned to
		// KNX or to AUCUN. The parent is cast to BoucleSurveillanceV4, so getParent() must return
		// one.
		if (r instanceof BoucleSurveillanceV4.BoucleAp) {
			BoucleSurveillanceV4 bc =(BoucleSurveillanceV4) r.getParent();
			boolean alarmeKNXouLibre = (bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.KNX) || bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.AUCUN)  );
			if (!alarmeKNXouLibre) {
				return false;
			} 
		}
		// Counters return here, so neither the withBreak logic nor the uniqueness test below ever
		// applies to them.
		if (r instanceof  CompteurV4) {
			CompteurV4 cpt=(CompteurV4) r;
			return !cpt.isAffectee();
		}

		
		boolean affecteTechnoSANSLien ;
		boolean libre;
		// With withBreak, a resource counts as free if it is assigned to the current technology
		// with a link value of -1, or if it is assigned to AUCUN. Without withBreak, only the input
		// links (EnOcean or KNX) are tested and the technology is ignored.
		if (r.withBreak()) {
			// Example: a unique resource assigned to typeDeReference with isAffecteeLien() 4 gives
			// false; with -1 it gives true and r is accepted.
			affecteTechnoSANSLien  =  r.isAffectee(typeDeReference) && r.isAffecteeLien() == -1;
			libre =  r.isAffectee(EnumTypeAffectation.AUCUN);
		}else {
			// Here libre is forced false, so a unique resource passes only with link -1 and no KNX
			// input link.
			affecteTechnoSANSLien  =    r.isAffecteeLien() == -1 && !r.isAffecteeLienEntreeKNX();
			libre =  false;
		}
		
	
		// Only unique resources can be refused here. Example: a unique, withBreak resource
		// assigned to another technology and not to AUCUN has both flags false, so false is
		// returned.
		if (unique && !affecteTechnoSANSLien && !libre ) {
			return false;
		}
		return true;
	}
	
	
	// A resource already driven by an output is not offered again, except in expert mode.
	private boolean ajouteSortie ( RessourceAffectee r ) {
		
		// Any exception during the scan makes the method return true, so on failure the resource
		// is offered rather than hidden. That includes a null r, a failed cast or an index past
		// the end of param_UD.
		try {

			// Expert mode skips every scan and offers everything, even resources already bound.
			if (MainPrincipal.sortieExpert == true ) {
				return true;
			}
			// Each loop compares r, with r.equals, against what one kind of output is bound to,
			// and the first match returns false. Wired switching and analog outputs come first.
			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieFilaireTORV4.class); i++) {
					SortieFilaireTORV4 sortie = (SortieFilaireTORV4) MainPrincipal.MIB.getRessources(SortieFilaireTORV4.class,i);
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}

			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieFilaireAnalV4.class); i++) {
					SortieFilaireAnalV4 sortie =(SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class,i);
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}


			// UD outputs are read from the installation parameters rather than from MIB. For each
			// UD up to the UDV4 count, its NB_UD_SORTIE_TOR switching outputs are compared.
			for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UDV4.class) ; i++) {
				for (int j = 0; j < FichierParametrageVaruna4.NB_UD_SORTIE_TOR ; j++) {
					if (r.equals(Installation.getInstance().getParamARM().param_UD[i].getRessourceAffecteSortieTOR(j))) {
						return false;
					}
				}

			}
			// Second pass over the same UDs, comparing the single analog output of each.
			for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UDV4.class) ; i++) {
				
					if (r.equals(Installation.getInstance().getParamARM().param_UD[i].getRessourceAffecteSortieAnal())) {
						return false;
					}
				

			}
			// Next come the EIB switching, analog and text outputs, each scanned up to its
			// getNbMaxRessource bound.
			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++) {
					SortieEIBTORV4 sortie =(SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class,i);
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}

			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
					
					SortieEIBAnalogiqueV4 sortie =(SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class,i);
				
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}

			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTexteV4.class); i++) {
					
					SortieEIBTexteV4 sortie =(SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class,i);
				
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}

			// X10 outputs, then the two EnOcean kinds, close the scan.
			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieX10V4.class); i++) {
					
					SortieX10V4 sortie =(SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class,i);
					
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}

			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanTOR.class); i++) {
					SortieEnOceanTOR sortie =(SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class,i);
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}

			for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanAnal.class); i++) {
					SortieEnOceanAnal sortie =(SortieEnOceanAnal) MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class,i);
				if (r.equals(sortie.getRessourceAffecte())) {
					return false;
				}
			}
			
			// Reached only when no output of any scanned kind is bound to r.
			return true;
		} catch (Exception e ) {
			return true;
		}
	}

}

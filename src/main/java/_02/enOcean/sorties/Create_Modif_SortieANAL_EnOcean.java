/*
 * Runs a modal dialog that creates or edits one analog EnOcean output link (SortieEnOceanAnal) by
 * tying a resource to an emitter, an equipment command, its EEP, learn panels, a data type, send
 * options and an optional state-return ID. The constructor either loads the stored link or takes
 * the first free slot, then refreshRessource starts a cascade: refreshEmetteur, then
 * refreshEquipement, which calls setEEP on creation, then refreshEEP, refreshData and refreshRE.
 * All these steps share the fields codeEquipement, codeCommande, eep, cmdLEARN, cmdANAL, typeData,
 * baseid, id and REid, so cmdANAL must exist before refreshEEP or refreshData reads it. OKAction
 * checks the choices and modif writes them into the link only when a base ID can be obtained.
 */
package _02.enOcean.sorties;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryANAL;
import _02.enOcean.equipement.Equipement_EnOcean_Eltako_variation;
import _02.enOcean.equipement.Equipement_EnOcean_Generique_A53808_ANAL;
import _02.enOcean.equipement.Equipement_EnOcean_Generique_D20500;
import _02.enOcean.equipement.Equipement_EnOcean_NodON_Volet;
import _02.enOcean.utils.A5.A538.CommandeA53808_01_Generique;
import _02.enOcean.utils.A5.A538.CommandeOutPut;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.EnumDataEnOcean;
import _02.enOcean.utils.Rorg;

import _aide.EnumerationAide;

import _composants.MenuItemRessource;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import ressources2.CentraleV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieUniverselleV4;
import ressources2.UDV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Swing dialog whose fields hold the link being built; menus and learn callbacks write into them
 * and the refresh methods turn them into visible panels.
 */
public final class Create_Modif_SortieANAL_EnOcean extends JDialog {

	/**
	 * Link being edited; on creation it is the free slot returned by ajout, not a new object.
	 */
	SortieEnOceanAnal sortie;
	/**
	 * Null means no resource chosen; a VideV4 pick from the popup is also stored as null.
	 */
	public RessourceAffectee ressourceAffectee;
	/**
	 * Takes the RessourceAffectee carried by a MenuItemRessource event source, stores it and
	 * refreshes the dialog; other sources and other payloads are ignored.
	 */
	public ActionListener clickRessource;

	/**
	 * True when editing: stored values are loaded, the equipment button is disabled, setEEP is
	 * skipped in refreshEquipement, and the stored base ID is kept unless the emitter changes.
	 */
	boolean isModif;

	/**
	 * -1 means no equipment chosen yet; OKAction refuses negative values.
	 */
	int codeEquipement = -1;
	/**
	 * Picks the command class inside the chosen equipment through getCommandeForCode.
	 */
	int codeCommande = 0;
	/**
	 * Passed to cmdLEARN.getJPanelsForLearn; -1 on creation.
	 */
	int baseid;
	/**
	 * Shown in idField as eight hex digits and saved by modif only for RORG 0xD2.
	 */
	int id;

	/**
	 * Null until an equipment or EEP is chosen; OKAction refuses a null EEP, and refreshID reads
	 * it without a null check.
	 */
	EEP eep;

	/**
	 * Instance of the chosen command class, filled with default values, used only to build the
	 * learn panels and to decide whether the state-return learn button shows.
	 */
	EEPCommandeANAL cmdLEARN;
	/**
	 * Second instance of the same class that holds the link's analog data: stored data when
	 * editing, defaults otherwise; its panels fill onPAN and modif saves its getDataAnal.
	 */
	EEPCommandeANAL cmdANAL;
	/**
	 * BIT_erreur marks "not chosen yet"; refreshData replaces it with the first offered type.
	 */
	EnumDataEnOcean typeData;
	/**
	 * Last learn panel built by refreshApprentissage; the emitter combo updates its emitter and
	 * base ID.
	 */
	ApprentissagePan panApprentissage;

	/**
	 * State-return ID shown in reidField; refreshRE resets it to 0 whenever no state return
	 * applies, and modif reads the field, not this value.
	 */
	int REid;

	public Create_Modif_SortieANAL_EnOcean(boolean isModif, SortieEnOceanAnal sortie) throws InstantiationException, IllegalAccessException {
		// Modal over the main frame, so the caller blocks until the dialog is disposed.
		super(MainPrincipal.MAINFRAME, true);
		this.sortie = sortie;
		this.isModif = isModif;

		// Lambda kept in a field so menus built elsewhere can reuse the same selection logic.
		clickRessource = e -> {
			if (e.getSource() instanceof MenuItemRessource) {
				MenuItemRessource item = (MenuItemRessource) e.getSource();
				Object o = item.getRessource();
				if (o instanceof RessourceAffectee) {
					ressourceAffectee = (RessourceAffectee) o;
					refreshRessource();
				}
			}
		};

		// Every widget is created here, so no widget may be touched before this call.
		initComponents();
		jLabel8.setVisible(false);
		setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());

		// The equipment can be chosen only for a new link; an edited link keeps its equipment.
		jButton5.setEnabled(!isModif);

		// Sections start hidden: refreshRessource reveals the emitter and equipment parts,
		// refreshEEP the learn and data parts, and refreshRE the state-return part.
		equipementPan.setVisible(false);
		emetteurPan.setVisible(false);
		eepPAN.setVisible(false);
		apprentissagePAN.setVisible(false);

		jPanel1.setVisible(false);
		jPanel5.setVisible(false);

		// Without a given link, the first free slot is claimed; if all slots are used, an error
		// shows and the dialog disposes itself, and the return stops the rest of the setup.
		if (sortie == null) {
			SortieEnOceanAnal sortieLibre = ajout();
			if (sortieLibre == null) {
				Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
				dispose();
				return;
			} else {
				this.sortie = sortieLibre;
				ressourceAffectee = null;
			}
		} else {
			// Editing starts from the resource already assigned to the link.
			ressourceAffectee = sortie.getRessourceAffecte();
		}

		// Loads the stored state in the same fields that the menus fill, so the later refreshes
		// treat an edited link like a fresh selection.
		if (isModif) {
			codeEquipement = this.sortie.getModelePeripherique();
			baseid = this.sortie.getBaseID();
			id = this.sortie.getID();
			REid = this.sortie.getREid();
			jCheckBox1.setSelected(this.sortie.isBlocageRetourEtat());

			codeCommande = this.sortie.getCodeCommande();
			eep = this.sortie.getEEP();

			// Equipment is looked up by its stored code together with the stored EEP.
			EquipementEnOcean equip = EquipementEnOceanRegistryANAL.getInstance().getEquipementANALFromCode(codeEquipement, eep);

			// cmdLEARN gets defaults while cmdANAL gets the stored data, so the learn panels never
			// carry the saved values.
			cmdLEARN = equip.getCommandeForCode(codeCommande).newInstance();
			cmdLEARN.setValDefault();
			cmdANAL = equip.getCommandeForCode(codeCommande).newInstance();
			cmdANAL.setData(this.sortie.getDataAnal());

			typeData = this.sortie.getDataKNX();

			envoiSurChangement.setSelected(this.sortie.isEnvoiChgt());

			// Needs eep to be set, since refreshID reads its RORG.
			refreshID();

		} else {
			// New link: nothing chosen, and the data type is the sentinel that refreshData
			// replaces.
			baseid = -1;
			eep = null;
			codeEquipement = -1;
			typeData = EnumDataEnOcean.BIT_erreur;
		}
		// For a new link the resource is still null, so this only shows the "none" label.
		refreshRessource();

		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Opens the resource popup at the click point on jLabel3, or at the top-left corner of
	 * jButton3 when called with a null event from the button.
	 */
	private void cliqueRessource(MouseEvent evt) {
		// Creation du menu contextuelle
		SortieTOREnOceanMenuAffectation_ANAL pop = new SortieTOREnOceanMenuAffectation_ANAL(this);

		if (evt != null) {
			pop.show(jLabel3, evt.getX(), evt.getY());
		} else {
			pop.show(jButton3, 0, 0);
		}
	}

	/**
	 * Entry point for the resource popup; choosing the empty VideV4 entry clears the selection so
	 * every null check treats it as unselected.
	 */
	public void setRessourceFromPopMenu(RessourceAffectee r) {
		if (r instanceof VideV4) {
			ressourceAffectee = null;
		} else {
			ressourceAffectee = r;
		}

		refreshRessource();
	}

	/**
	 * Only the telegram's sender id is used: it becomes the state-return ID, and refreshRE sets it
	 * back to 0 when the resource or equipment offers no state return.
	 */
	public void receptionTrameEnOceanForREID(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1,
	        int DB0) {
		REid = id;
		refreshRE();
	}

	/**
	 * The same sender id becomes both the link ID and the state-return ID.
	 */
	public void receptionTrameEnOceanForIDUTE(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1,
	        int DB0) {
		this.id = id;
		REid = id;
		refreshID();
		refreshRE();
	}

	/**
	 * Fills the data-type combo from the equipment class and the resource kind, then reloads the
	 * periodic setting and the data description; cmdANAL must be set before this runs.
	 */
	private void refreshData(EquipementEnOcean equip) {

		// Default list when no case below matches: a single 0-100 percent type.
		EnumDataEnOcean[] tab = new EnumDataEnOcean[1];
		tab[0] = EnumDataEnOcean.BIT_8_0_100_POURCENT;

		// For the single-entry cases with a value resource, typeData is forced to that entry; the
		// D20500 case offers two entries and keeps the stored choice.
		if (equip instanceof Equipement_EnOcean_Generique_A53808_ANAL) {
			if (ressourceAffectee instanceof SortieUniverselleV4.SortieUniverselleValeur) {
				tab = new EnumDataEnOcean[1];
				tab[0] = EnumDataEnOcean.BIT_8_0_100_POURCENT;

				typeData = tab[0];
			}
		} else if (equip instanceof Equipement_EnOcean_Generique_D20500) {

			if (ressourceAffectee instanceof SortieUniverselleV4.SortieUniverselleValeur) {
				// Example: an edited D20500 link that stored the slat orientation keeps it
				// selected; a stored type missing from these two entries falls back to the blind
				// position.
				tab = new EnumDataEnOcean[2];
				tab[0] = EnumDataEnOcean.BIT_position_Store_POURCENT;
				tab[1] = EnumDataEnOcean.BIT_orientation_lamelle_POURCENT;
			}

		} else if (equip instanceof Equipement_EnOcean_Eltako_variation) {

			if (ressourceAffectee instanceof SortieUniverselleV4.SortieUniverselleValeur) {
				tab = new EnumDataEnOcean[1];
				tab[0] = EnumDataEnOcean.BIT_8_0_255_POURCENT;

				typeData = tab[0];
			}
		} else if (equip instanceof Equipement_EnOcean_NodON_Volet) {
			if (ressourceAffectee instanceof SortieUniverselleV4.SortieUniverselleValeur) {
				tab = new EnumDataEnOcean[1];
				tab[0] = EnumDataEnOcean.BIT_position_volet_POURCENT;

				typeData = tab[0];
			}
		}

		// Untyped model because tab holds enum values while the combo is declared for strings;
		// jComboBox1ActionPerformed casts back to the enum.
		jComboBox1.setModel(new DefaultComboBoxModel(tab));

		// Falls back to the first offered type when none was chosen. It also falls back when the
		// stored type is not offered: the combo then keeps its first entry and fires no event.
		if (typeData == EnumDataEnOcean.BIT_erreur) {
			typeData = tab[0];
		}

		jComboBox1.setSelectedItem(typeData);

		if (jComboBox1.getSelectedItem() != typeData) {
			typeData = tab[0];
		}

		jComboBox1.setVisible(true);

		// The stored index maps straight onto the eight jComboBox2 entries; for a new link it
		// comes from the free slot.
		jComboBox2.setSelectedIndex(sortie.getEnvoiperiodique());

		// Replaces the "data type" caption with the text returned by the command.
		jLabel13.setText(cmdANAL.getDescriptifData());
	}

	/**
	 * Shows the chosen resource and, when one is set, opens the emitter and equipment sections and
	 * refreshes them in that order; otherwise it shows the "none" text and no icon.
	 */
	public void refreshRessource() {
		if (ressourceAffectee != null) {
			// Zone resources get an extra "sensor" suffix from the bundle after their text.
			if (ressourceAffectee instanceof ZoneV4) {
				jLabel3.setText(ressourceAffectee.getText() + ResourceBundle.getBundle("_08/stats/traduction").getString(" : SONDE"));
			} else {
				jLabel3.setText(ressourceAffectee.getText());
			}

			jLabel3.setIcon(ressourceAffectee.getIconNormal());
			equipementPan.setVisible(true);
			emetteurPan.setVisible(true);
			refreshEmetteur();

			refreshEquipement();
		} else {
			jLabel3.setText(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE"));
			jLabel3.setIcon(null);
		}
		// Visibility may have changed, so the dialog is resized and centered again.
		pack();
		setLocationRelativeTo(null);
	}

	// METHODES
	private SortieEnOceanAnal ajout() {
		for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanAnal.class); i++) {
			Ressource r = MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class, i);

			if (r.getIntRessource(0) == 0) {
				return (SortieEnOceanAnal) r;
			}
		}
		return null;
	}

	/**
	 * Maps the selected emitter to an index: the central unit gives 0, a UDV4 with indice k gives
	 * k+1 (indice 0 gives 1), and any other item or no selection gives 0.
	 */
	private int getIndiceEmetteur() {
		Object o = emetteur.getSelectedItem();
		if (o instanceof CentraleV4) {
			return 0;
		} else if (o instanceof UDV4) {
			UDV4 ud = (UDV4) o;
			return ud.getIndice() + 1;
		}
		return 0;

	}

	/**
	 * Checks in order resource, link, equipment and EEP, each with its own message, then writes
	 * through modif; the dialog closes only when modif succeeds.
	 */
	private void OKAction() {

		if (ressourceAffectee != null) {
			// A null link shows no message and leaves the dialog open.
			if (sortie != null) {
				if (codeEquipement >= 0) {
					if (eep != null) {
						// modif returns false only when no base ID is available for the chosen
						// emitter.
						if (modif(isModif, sortie, getIndiceEmetteur())) {
							Com c = Connexion.com;
							if (c != null) {
								// When the connection is in learn mode, the main frame is flagged
								// after the link is saved.
								if (c.isApprentissage) {
									MainPrincipal.MAINFRAME.apprentissageEnOcean3 = true;
								}
							}
							dispose();
						} else {
							Fonction.affichePOPupErreur("Impossible de créer le lien de sortie EnOcean : BaseID maximum atteint (127) pour l'émetteur sélectionné, essayez via un autre émetteur");
						}
					} else {
						Fonction.affichePOPupErreur("Veuillez sélectionner un EEP");
					}
				} else {
					Fonction.affichePOPupErreur("Veuillez sélectionner un équipement");
				}
			}
		} else {
			Fonction.affichePOPupErreur(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE RESSOURCE SELECTIONÉE"));
		}
	}

	/**
	 * Builds a popup of A5 EEPs that carry output commands: each CommandeOutPut gets a submenu
	 * holding one item for its first analog command class, filed under the A5 menu by function.
	 */
	private void cliqueBoutonEEP() throws InstantiationException, IllegalAccessException {
		if (ressourceAffectee != null) {
			// Menus come from a shared map keyed by RORG and by 0xA500 plus the function.
			HashMap<Integer, JMenu> map = EnumerationEnOcean.getHashMap();

			JPopupMenu menu = new JPopupMenu();

			JMenu menuA5 = map.get(0xA5);
			boolean isA5 = false;

			// The RORG list is filtered by getlistEEP down to output commands.
			ArrayList<EEP> list = getlistEEP(new Rorg( (byte) 0xA5), ressourceAffectee);

			JMenu menuEEP = new JMenu("tets");

			for (int i = 0; i < list.size(); i++) {

				EEP eepTemp = list.get(i);

				JComponent itEEP = null;

				if (eepTemp instanceof CommandeOutPut) {
					menuEEP = new JMenu(eepTemp.toString());
					CommandeOutPut mCmd = (CommandeOutPut) eepTemp;

					// Only the first command class of the EEP is offered; an empty list makes
					// get(0) throw IndexOutOfBoundsException.
					Class<? extends EEPCommandeANAL> classe = mCmd.getListeCommandeANAL().get(0);
					itEEP = new JMenuItemMultiFonctionChannelEEPForSortieANAL(eepTemp, classe, this);
					menuEEP.add(itEEP);
				}

				// The mask turns the signed byte into 0-255 so case 0xA5 can match; unmasked, 0xA5
				// would read as -91.
				switch (eepTemp.getEEPIdentifier().getRorg().getRorgValue() & 0xFF) {
					case 0xA5:

						// Example: function 0x38 gives key 0xA500 + 0x38 = 0xA538.
						int func = eepTemp.getEEPIdentifier().getFunction() & 0xFF;
						// sous-menus A5 indexés par 0xA500 + fonction
						JMenu menuFonction = map.get(0xA500 + func);
						menuFonction.add(menuEEP);
						menuA5.add(menuFonction);

						isA5 = true;
						break;
				}
			}

			boolean menuRempli = false;
			if (isA5) {
				menu.add(menuA5);
				menuRempli = true;
			}

			// No A5 entry means the resource and the available EEPs do not match, and an error is
			// shown.
			if (!menuRempli) {
				Fonction.affichePOPupErreur("Incohérence entre la ressource sélectionnée et l'EEP reçu");
			}
		}
	}

	/**
	 * Lists every analog command of every equipment allowed for the resource, grouped by brand,
	 * and shows the menu just under the equipment button; choosing an item calls
	 * setEquipementEnOcean.
	 */
	private void cliqueBoutonEquipement() throws InstantiationException, IllegalAccessException {
		if (ressourceAffectee != null) {
			ArrayList<EquipementEnOcean> listEquip = EquipementEnOceanRegistryANAL.getInstance().getAllEquipement(ressourceAffectee);

			JPopupMenu menu = new JPopupMenu();

			JMenu eltako = new JMenu("Eltako");
			JMenu gen = new JMenu("Générique");
			JMenu nodon = new JMenu("NodOn");
			JMenu ubi = new JMenu("Ubiwizz");

			for (final EquipementEnOcean equipementEnOcean : listEquip) {
				for (int i = 0; i < equipementEnOcean.commandeANAL.size(); i++) {
					// Each command class is instantiated once to read its code and description for
					// the item label.
					final EEPCommandeANAL cmd = equipementEnOcean.commandeANAL.get(i).newInstance();
					final int codeComm = cmd.getCodeCommande();
					final EEP eepT = equipementEnOcean.eepANAL;

					// The generic A53808_01 command is left out for value resources.
					if (ressourceAffectee instanceof SortieUniverselleV4.SortieUniverselleValeur && cmd instanceof CommandeA53808_01_Generique) {

					} else {

						// Label is designation, reference and command description; the final
						// locals let the anonymous action capture this equipment and command.
						JMenuItem item = new JMenuItem(new AbstractAction(equipementEnOcean.designation + " " + equipementEnOcean.ref + " - " + cmd.getDescription()) {
							@Override
							public void actionPerformed(ActionEvent e) {

								setEquipementEnOcean(equipementEnOcean, codeComm, eepT, cmd.getClass());
							}
						});

						switch (equipementEnOcean.marque) {
							case ELTAKO:
								eltako.add(item);
								break;
							case NODON:
								nodon.add(item);
								break;

							case UBIWIZZ:
								ubi.add(item);
								break;

							default:
								gen.add(item);
								break;
						}
					}
				}
			}
			// Brand submenus are added only when not empty, in the order Eltako, NodOn, Ubiwizz,
			// generic.
			if (eltako.getItemCount() > 0) {
				menu.add(eltako);
			}

			if (nodon.getItemCount() > 0) {
				menu.add(nodon);
			}

			if (ubi.getItemCount() > 0) {
				menu.add(ubi);
			}

			if (gen.getItemCount() > 0) {
				menu.add(gen);
			}
			menu.show(jButton5, 0, 20);
		}
	}

	/**
	 * Does nothing until both an equipment code and an EEP are set; otherwise it updates the
	 * equipment label and reruns the EEP, data and state-return refreshes in that order.
	 */
	private void refreshEquipement() {

		if (codeEquipement >= 0 && eep != null) {
			EquipementEnOcean equip = EquipementEnOceanRegistryANAL.getInstance().getEquipementANALFromCode(codeEquipement, eep);
			eepPAN.setVisible(false);
			// On creation setEEP rebuilds cmdLEARN and cmdANAL with default values, so any data
			// entered before is replaced; when editing it is skipped so the stored data stays.
			if (!isModif) {
				setEEP(equip.eepANAL, equip.getCommandeForCode(codeCommande));
			}

			// If the command cannot be instantiated, the label shows the equipment alone.
			try {
				labelEquipement.setText(equip.toString() + " - " + equip.getCommandeForCode(codeCommande).newInstance().getDescription());
			} catch (InstantiationException | IllegalAccessException ex) {
				labelEquipement.setText(equip.toString());
			}

			// refreshData needs cmdANAL, and refreshRE needs cmdLEARN, both set above or in the
			// constructor.
			refreshEEP();
			refreshData(equip);

			refreshRE();
		}
	}

	/**
	 * State return applies only to value resources whose equipment has withRetourEtat; in every
	 * other case the section hides and REid goes back to 0.
	 */
	private void refreshRE() {
		if (ressourceAffectee instanceof SortieUniverselleV4.SortieUniverselleValeur) {
			EquipementEnOcean equip = EquipementEnOceanRegistryANAL.getInstance().getEquipementANALFromCode(codeEquipement, eep);
			if (equip.withRetourEtat) {
				jPanel5.setVisible(true);

				try {
					// The learn button hides when the learn command reports isUTE; if that call
					// throws, for example with cmdLEARN null, the button shows.
					jButton11.setVisible(!cmdLEARN.isUTE());
				} catch (Exception e) {
					jButton11.setVisible(true);
				}

			} else {
				jPanel5.setVisible(false);
				REid = 0;
			}

		} else {
			jPanel5.setVisible(false);
			REid = 0;

		}
		// Eight upper-case hex digits to fit the mask of reidField; for example REid 0x1A2B shows
		// as 00001A2B.
		reidField.setText(String.format("%08X", REid));
		pack();
	}

	private void refreshEmetteur() {
		// Fills the emitter combo through the shared helper, passing the link's stored emitter
		// index.
		Fonction.miseAjourComboGeneriqueEmetteurEnOcean(emetteur, sortie.getEmetteur());
	}

	/**
	 * Opens the ID panel for RORG 0xD2 and shows the link ID as eight hex digits; it never hides
	 * the panel, so refreshEEP does that.
	 */
	private void refreshID() {
		// The cast makes the constant -46, the value a signed byte holds for 0xD2.
		if (eep.getEEPIdentifier().getRorg().getRorgValue() == (byte) 0xD2) {
			learnIDPan.setVisible(true);
		}

		idField.setText(String.format("%08X", id));
	}

	/**
	 * Replaces the learn panels with fresh ones from cmdLEARN. panApprentissage keeps only the last panel, and
	 * the emitter combo later updates that panel's emitter and base ID.
	 */
	private void refreshApprentissage(int emetteur) {

		if (cmdLEARN != null) {

			ArrayList<ApprentissagePan> list = cmdLEARN.getJPanelsForLearn(baseid);
			// Old panels are removed first so panels from an earlier command do not pile up.
			learnPAN.removeAll();
			for (int i = 0; i < list.size(); i++) {
				panApprentissage = list.get(i);
				// Each panel gets the emitter and the base ID from getBaseId, which asks for a
				// free base ID again on every call for a new link.
				panApprentissage.setEmetteurAndbaseID(emetteur, getBaseId(isModif, sortie, emetteur));
				learnPAN.add(panApprentissage);
			}

			learnPAN.repaint();
		}
	}

	/**
	 * Shows the EEP label, learn panels and analog data panels for the current EEP, or hides the
	 * learn and data sections when no EEP is set.
	 */
	private void refreshEEP() {

		// Hidden first and reshown only for VLD RORGs, so switching EEP cannot leave it open.
		learnIDPan.setVisible(false);

		if (eep != null) {

			// Text used when the EEP is not a CommandeOutPut; otherwise the EEP and the command
			// description are shown.
			String s = "EPP";
			if (eep instanceof CommandeOutPut) {
				s = eep.toString() + " : " + cmdANAL.getDescription();
			}

			jLabel2.setText(s);
			if (eep.getEEPIdentifier().getRorg().isVld()) {
				learnIDPan.setVisible(true);
			}

			refreshApprentissage(getIndiceEmetteur());

			if (cmdANAL != null) {

				ArrayList<JPanel> list = cmdANAL.getJPanelsForAnal();

				// onPAN is emptied before the panels of the current cmdANAL are added.
				onPAN.removeAll();
				for (int i = 0; i < list.size(); i++) {
					onPAN.add(list.get(i));
				}
			}
			apprentissagePAN.setVisible(true);
			jPanel1.setVisible(true);

		} else {
			apprentissagePAN.setVisible(false);
			jPanel1.setVisible(false);

			jLabel2.setText("Aucune");
		}

		// Sections may have appeared or vanished, so the dialog is resized and centered.
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Called from the equipment menu: stores the equipment code and command code, sets the EEP and
	 * command first so eep is non-null, then refreshEquipement can run its guarded body.
	 */
	public void setEquipementEnOcean(EquipementEnOcean equip, int codeCommande, EEP eep, Class<? extends EEPCommandeANAL> cmd) {
		this.codeEquipement = equip.codeANAL;
		this.codeCommande = codeCommande;

		setEEP(eep, cmd);

		refreshEquipement();
	}

	/**
	 * Sets the EEP and builds two default instances of the command class, one for learning and one
	 * for data, then refreshes the EEP panels.
	 */
	public void setEEP(EEP eep, Class<? extends EEPCommandeANAL> cmd) {
		this.eep = eep;
		try {
			cmdLEARN = cmd.newInstance();
			cmdLEARN.setValDefault();
			cmdANAL = cmd.newInstance();
			cmdANAL.setValDefault();
			refreshEEP();
		} catch (InstantiationException | IllegalAccessException ex) {
			Logger.getLogger(Create_Modif_SortieANAL_EnOcean.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Returns the period index 0-7 as shown in jComboBox2 (index 3 is "4 min."); any other index,
	 * such as -1 with no selection, gives 0.
	 */
	private int getPeriode() {
		int indice = jComboBox2.getSelectedIndex();
		if (indice >= 0 && 7 >= indice) {
			return indice;
		}
		return 0;
	}

	/**
	 * Keeps the stored base ID only when editing with an unchanged emitter; otherwise it asks for
	 * a free base ID on that emitter, and -1 means none is free.
	 */
	private int getBaseId(boolean isModif, SortieEnOceanAnal sortie, int emetteur) {

		int baseID_tmp;
		if (isModif) {
			if (sortie.getEmetteur() != emetteur) {
				baseID_tmp = EnOceanSortieTOROnglet.getBaseIDDisponible(emetteur);
			} else {
				baseID_tmp = sortie.getBaseID();
			}
		} else {
			baseID_tmp = EnOceanSortieTOROnglet.getBaseIDDisponible(emetteur);
		}

		return baseID_tmp;
	}

	/**
	 * Writes the dialog state into the link and returns true, or returns false without touching
	 * the link when no base ID is available.
	 */
	private boolean modif(boolean isModif, SortieEnOceanAnal sortie, int emetteur) {

		int baseID_tmp = getBaseId(isModif, sortie, emetteur);

		if (baseID_tmp == -1) {
			return false;
		}

		// The link is reset before the new values are written.
		sortie.raz();

		sortie.setEmetteur(emetteur);
		sortie.setBaseID(baseID_tmp);
		sortie.setModelePeripherique(codeEquipement);

		sortie.setEnvoiChgt(envoiSurChangement.isSelected());

		sortie.setEnvoiperiodique(getPeriode());

		sortie.setDataKNX(typeData);

		sortie.setEEP(eep);
		// Saves the data held by cmdANAL, so cmdANAL must be set.
		sortie.setDataAnal(cmdANAL.getDataAnal());

		sortie.setAffecteRessource(ressourceAffectee);

		if (codeEquipement >= 0) {

			int reID;
			try {
				// Hex parse of the state-return field, e.g. 00001A2B gives 6699; text that does
				// not parse, or a value of 80000000 or more that exceeds the int range, becomes 0.
				reID = Integer.parseInt(reidField.getText(), 16);
			} catch (Exception e) {
				reID = 0;
			}

			// A non-zero state-return ID turns state return on; 0 turns it off.
			if (reID != 0) {
				sortie.setRetourEtat(true);
			} else {
				sortie.setRetourEtat(false);
			}

			// This local shadows the field id and is read from idField instead.
			int id;
			try {
				id = Integer.parseInt(idField.getText(), 16);

			} catch (Exception e) {
				id = 0;
			}

			sortie.setBlocageRetourEtat(jCheckBox1.isSelected());
			sortie.setREid(reID);

			// The link ID is written only for RORG 0xD2 equipment.
			if (eep.getEEPIdentifier().getRorg().getRorgValue() == (byte) 0xD2) {
				sortie.setID(id);
			}
		}
		return true;

	}

	@SuppressWarnings ( "unchecked")
	private void initComponents() {
		dialPan = new JPanel();
		jPanel4 = new JPanel();
		ressourcePan = new JPanel();
		titreRessource = new JLabel();
		jLabel3 = new JLabel();
		jButton3 = new JButton();
		// Fillers at weight 1 take the spare width so the widgets stay to the left.
		filler12 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		emetteurPan = new JPanel();
		jLabel6 = new JLabel();
		onPAN1 = new JPanel();
		jPanel8 = new JPanel();
		jLabel14 = new JLabel();
		emetteur = new JComboBox<Ressource>();
		jLabel8 = new JLabel();
		filler4 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		equipementPan = new JPanel();
		jLabel7 = new JLabel();
		jButton5 = new JButton();
		labelEquipement = new JLabel();
		eepPAN = new JPanel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		apprentissagePAN = new JPanel();
		jLabel4 = new JLabel();
		jLabel17 = new JLabel();
		jPanel3 = new JPanel();
		jPanel2 = new JPanel();
		jLabel15 = new JLabel();
		jLabel16 = new JLabel();
		learnIDPan = new JPanel();
		jLabel11 = new JLabel();
		idField = new JFormattedTextField();
		learnPAN = new JPanel();
		filler3 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		jPanel1 = new JPanel();
		jLabel5 = new JLabel();
		onPAN = new JPanel();
		jPanel7 = new JPanel();
		jLabel13 = new JLabel();
		jComboBox1 = new JComboBox<String>();
		filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		periodique = new JPanel();
		envoiSurChangement = new JCheckBox();
		jLabel12 = new JLabel();
		jComboBox2 = new JComboBox<String>();
		filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
		jPanel5 = new JPanel();
		jLabel9 = new JLabel();
		offPAN1 = new JPanel();
		jLabel10 = new JLabel();
		reidField = new JFormattedTextField();
		jButton11 = new JButton();
		jCheckBox1 = new JCheckBox();
		okPan = new JPanel();
		jPanel11 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Sortie EnOcean");
		// Every panel uses GridBagLayout except onPAN, onPAN1 and learnPAN, which stack their
		// panels with GridLayout.
		dialPan.setLayout(new GridBagLayout());

		jPanel4.setLayout(new GridBagLayout());

		ressourcePan.setLayout(new GridBagLayout());

		titreRessource.setFont(new Font("Tahoma", Font.PLAIN, 14));
		ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
		titreRessource.setText(bundle.getString("RESSOURCE : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		ressourcePan.add(titreRessource, gridBagConstraints);

		jLabel3.setText("Technique 1");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		ressourcePan.add(jLabel3, gridBagConstraints);

		jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
		jButton3.setText(bundle.getString("CHOISIR UNE RESSOURCE"));
		jButton3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton3ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(0, 15, 0, 0);
		ressourcePan.add(jButton3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 100;
		gridBagConstraints.weightx = 1.0;
		ressourcePan.add(filler12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 0, 20, 0);
		jPanel4.add(ressourcePan, gridBagConstraints);

		emetteurPan.setLayout(new GridBagLayout());

		jLabel6.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel6.setText("Emetteur EnOcean");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		emetteurPan.add(jLabel6, gridBagConstraints);

		onPAN1.setLayout(new GridLayout(0, 1));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.weightx = 1.0;
		emetteurPan.add(onPAN1, gridBagConstraints);

		jPanel8.setLayout(new GridBagLayout());
		jPanel8.add(jLabel14, new GridBagConstraints());

		emetteur.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				emetteurActionPerformed(evt);
			}
		});
		jPanel8.add(emetteur, new GridBagConstraints());

		jLabel8.setForeground(new Color(255, 0, 0));
		jLabel8.setText("Veuillez choisir un autre émetteur");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		jPanel8.add(jLabel8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		jPanel8.add(filler4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		emetteurPan.add(jPanel8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		jPanel4.add(emetteurPan, gridBagConstraints);

		equipementPan.setLayout(new GridBagLayout());

		jLabel7.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel7.setText("Equipement");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		equipementPan.add(jLabel7, gridBagConstraints);

		jButton5.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
		jButton5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton5ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		equipementPan.add(jButton5, gridBagConstraints);

		labelEquipement.setText("Aucun");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		equipementPan.add(labelEquipement, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		jPanel4.add(equipementPan, gridBagConstraints);

		eepPAN.setLayout(new GridBagLayout());

		jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel1.setText("EEP ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		eepPAN.add(jLabel1, gridBagConstraints);

		jLabel2.setText("Aucun");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		eepPAN.add(jLabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		jPanel4.add(eepPAN, gridBagConstraints);

		apprentissagePAN.setLayout(new GridBagLayout());

		jLabel4.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel4.setText("Apprentissage");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		apprentissagePAN.add(jLabel4, gridBagConstraints);

		jLabel17.setIcon(new ImageIcon(getClass().getResource("/icones/general/aide_16.png")));
		jLabel17.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				jLabel17MousePressed(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				jLabel17MouseEntered(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 2, 0, 0);
		apprentissagePAN.add(jLabel17, gridBagConstraints);

		jPanel3.setLayout(new GridBagLayout());

		jPanel2.setLayout(new GridBagLayout());

		jLabel15.setText("1. Positionner votre module EnOcean en apprentissage");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		jPanel2.add(jLabel15, gridBagConstraints);

		jLabel16.setText("2.");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel2.add(jLabel16, gridBagConstraints);

		learnIDPan.setLayout(new GridBagLayout());

		jLabel11.setText("ID EnOcean : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		learnIDPan.add(jLabel11, gridBagConstraints);

		try {
			// Limits the field to eight hex characters, the same width as the %08X text and the
			// radix-16 parse in modif; the exception occurs only for an invalid mask.
			idField.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		idField.setText("00000000");
		idField.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				idFieldActionPerformed(evt);
			}
		});
		idField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent evt) {
				idFieldKeyTyped(evt);
			}
			@Override
			public void keyPressed(KeyEvent evt) {
				idFieldKeyPressed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipadx = 20;
		learnIDPan.add(idField, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		jPanel2.add(learnIDPan, gridBagConstraints);

		learnPAN.setLayout(new GridLayout(1, 0));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		jPanel2.add(learnPAN, gridBagConstraints);

		jPanel3.add(jPanel2, new GridBagConstraints());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		jPanel3.add(filler3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		apprentissagePAN.add(jPanel3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		jPanel4.add(apprentissagePAN, gridBagConstraints);

		jPanel1.setLayout(new GridBagLayout());

		jLabel5.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel5.setText("Data");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel5, gridBagConstraints);

		onPAN.setLayout(new GridLayout(0, 1));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.weightx = 1.0;
		jPanel1.add(onPAN, gridBagConstraints);

		jPanel7.setLayout(new GridBagLayout());

		jLabel13.setText("Type de données : ");
		jPanel7.add(jLabel13, new GridBagConstraints());

		jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		jComboBox1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jComboBox1ActionPerformed(evt);
			}
		});
		jPanel7.add(jComboBox1, new GridBagConstraints());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		jPanel7.add(filler2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		jPanel1.add(jPanel7, gridBagConstraints);

		periodique.setLayout(new GridBagLayout());

		// Selected by default; the constructor sets it from the stored link when editing.
		envoiSurChangement.setSelected(true);
		envoiSurChangement.setText("Envoi sur changement de valeur : ");
		envoiSurChangement.setHorizontalTextPosition(SwingConstants.LEFT);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		periodique.add(envoiSurChangement, gridBagConstraints);

		jLabel12.setText("Envoi périodique : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		periodique.add(jLabel12, gridBagConstraints);

		// The eight entries match the index range that getPeriode accepts, with periods doubling
		// from 1 to 64 minutes.
		jComboBox2.setModel(new DefaultComboBoxModel<String>(new String[] { "Pas d'envoi", "1 min.", "2 min.", "4 min.", "8 min.", "16 min.", "32 min.", "64 min." }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		periodique.add(jComboBox2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.weightx = 1.0;
		periodique.add(filler1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.weightx = 1.0;
		jPanel1.add(periodique, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		jPanel4.add(jPanel1, gridBagConstraints);

		jPanel5.setLayout(new GridBagLayout());

		jLabel9.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jLabel9.setText("Retour d'état");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel5.add(jLabel9, gridBagConstraints);

		offPAN1.setLayout(new GridBagLayout());

		jLabel10.setText("ID EnOcean : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		offPAN1.add(jLabel10, gridBagConstraints);

		try {
			reidField.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		reidField.setText("00000000");
		reidField.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				reidFieldActionPerformed(evt);
			}
		});
		reidField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent evt) {
				reidFieldKeyTyped(evt);
			}
			@Override
			public void keyPressed(KeyEvent evt) {
				reidFieldKeyPressed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipadx = 20;
		offPAN1.add(reidField, gridBagConstraints);

		jButton11.setIcon(new ImageIcon(getClass().getResource("/icones/general/learn.png")));
		jButton11.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton11ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		offPAN1.add(jButton11, gridBagConstraints);

		// Selected by default; the constructor sets it from the stored link when editing.
		jCheckBox1.setSelected(true);
		jCheckBox1.setText("Blocage retransmission du changement d'état sur réception");
		jCheckBox1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jCheckBox1ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		offPAN1.add(jCheckBox1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		jPanel5.add(offPAN1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 7;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		jPanel4.add(jPanel5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipadx = 30;
		gridBagConstraints.ipady = 30;
		dialPan.add(jPanel4, gridBagConstraints);

		// Form in the center and buttons in the south of the content pane.
		getContentPane().add(dialPan, BorderLayout.CENTER);

		okPan.setLayout(new GridBagLayout());

		jPanel11.setLayout(new GridLayout(1, 0));

		jButton1.setText(bundle.getString("ANNULER"));
		jButton1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		jPanel11.add(jButton1);

		jButton2.setText(bundle.getString("OK"));
		jButton2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		jPanel11.add(jButton2);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0, 20, 20, 20);
		okPan.add(jPanel11, gridBagConstraints);

		getContentPane().add(okPan, BorderLayout.SOUTH);

		pack();
	}

	private void jButton2ActionPerformed(ActionEvent evt) {
		// OK runs the checks and only closes on success.
		OKAction();
	}

	private void jButton1ActionPerformed(ActionEvent evt) {
		// Cancel disposes without writing anything into the link.
		dispose();
	}

	private void jButton3ActionPerformed(ActionEvent evt) {
		// A null event anchors the popup at the button instead of the mouse.
		cliqueRessource(null);
	}

	private void jButton5ActionPerformed(ActionEvent evt) {
		try {
			// Reflection errors while building the equipment menu are logged and no menu shows.
			cliqueBoutonEquipement();
		} catch (InstantiationException | IllegalAccessException ex) {
			Logger.getLogger(Create_Modif_SortieANAL_EnOcean.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	private void reidFieldActionPerformed(ActionEvent evt) {

	}

	private void reidFieldKeyTyped(KeyEvent evt) {

	}

	private void reidFieldKeyPressed(KeyEvent evt) {

	}

	/**
	 * Asks for a state-return learn using the base ID the link will use and the emitter index.
	 */
	private void jButton11ActionPerformed(ActionEvent evt) {
		Fonction.demandeApprentissageEnOceanSortie(Com.EnumTypeEnregistrementEnOcean.RE, getBaseId(isModif, sortie, getIndiceEmetteur()), null, null, getIndiceEmetteur());
	}

	private void jCheckBox1ActionPerformed(ActionEvent evt) {

	}

	private void idFieldActionPerformed(ActionEvent evt) {

	}

	private void idFieldKeyTyped(KeyEvent evt) {

	}

	private void idFieldKeyPressed(KeyEvent evt) {

	}

	private void jComboBox1ActionPerformed(ActionEvent evt) {

		// Keeps typeData in step with the combo; the cast holds because refreshData fills it with
		// EnumDataEnOcean values.
		typeData = (EnumDataEnOcean) jComboBox1.getSelectedItem();
	}

	private void emetteurActionPerformed(ActionEvent evt) {

		// Only a new link is warned when the emitter has no free base ID left; the red label stays
		// until another emitter is chosen.
		if (!EnOceanSortieTOROnglet.isEmetteurDispoForBaseID(getIndiceEmetteur()) && !isModif) {
			Fonction.affichePOPupErreur("Veuillez choisir un autre émetteur, nombre de lien maximum atteint (127)");
			jLabel8.setVisible(true);
		} else {
			jLabel8.setVisible(false);
		}

		// Only the last learn panel is updated with the new emitter and base ID.
		if (panApprentissage != null) {
			panApprentissage.setEmetteurAndbaseID(getIndiceEmetteur(), getBaseId(isModif, sortie, getIndiceEmetteur()));
		}
	}

	private void jLabel17MousePressed(MouseEvent evt) {

		// Clicking the help icon opens the help in the main window.
		FenetrePrincipale.getInstance().pressedAide();
	}

	private void jLabel17MouseEntered(MouseEvent evt) {

		// Hovering the icon points the help at EnOcean learning.
		FenetrePrincipale.getInstance().survoleAide(EnumerationAide.AIDE_2_3_apprentissage_enOcean);

	}

	// Variables declaration - do not modify
	private JPanel apprentissagePAN;
	private JPanel dialPan;
	private JPanel eepPAN;
	private JComboBox<Ressource> emetteur;
	private JPanel emetteurPan;
	private JCheckBox envoiSurChangement;
	private JPanel equipementPan;
	private Box.Filler filler1;
	private Box.Filler filler12;
	private Box.Filler filler2;
	private Box.Filler filler3;
	private Box.Filler filler4;
	private JFormattedTextField idField;
	private JButton jButton1;
	private JButton jButton11;
	private JButton jButton2;
	private JButton jButton3;
	private JButton jButton5;
	private JCheckBox jCheckBox1;
	private JComboBox<String> jComboBox1;
	private JComboBox<String> jComboBox2;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel15;
	private JLabel jLabel16;
	private JLabel jLabel17;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JPanel jPanel1;
	private JPanel jPanel11;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel7;
	private JPanel jPanel8;
	private JLabel labelEquipement;
	private JPanel learnIDPan;
	private JPanel learnPAN;
	private JPanel offPAN1;
	private JPanel okPan;
	private JPanel onPAN;
	private JPanel onPAN1;
	private JPanel periodique;
	private JFormattedTextField reidField;
	private JPanel ressourcePan;
	private JLabel titreRessource;

	// End of variables declaration

	public class JMenuItemEEPForSortieANAL extends JMenuItem {

		EEP eep;
		Create_Modif_SortieANAL_EnOcean p;

		/**
		 * Menu item labelled with the EEP text; its action does nothing.
		 */
		public JMenuItemEEPForSortieANAL(EEP eep, Create_Modif_SortieANAL_EnOcean p) {
			super(eep.toString());
			this.eep = eep;
			this.p = p;

			addActionListener(new AbstractAction() {
				@Override
				public void actionPerformed(ActionEvent e) {

				}
			});
		}
	}

	/**
	 * Menu item that, when chosen, applies its EEP and command class to the given dialog through
	 * setEEP.
	 */
	public class JMenuItemMultiFonctionChannelEEPForSortieANAL extends JMenuItem {
		EEP eep;
		Create_Modif_SortieANAL_EnOcean p;
		Class<? extends EEPCommandeANAL> cmd;

		public JMenuItemMultiFonctionChannelEEPForSortieANAL(EEP eep, final Class<? extends EEPCommandeANAL> cmd, final Create_Modif_SortieANAL_EnOcean p) throws InstantiationException, IllegalAccessException {
			// The label comes from a throwaway instance of the command, so reflection errors reach
			// the caller.
			super("0x" + cmd.newInstance().getDescription());
			this.cmd = cmd;
			this.eep = eep;
			this.p = p;

			this.addActionListener(new AbstractAction() {

				@Override
				public void actionPerformed(ActionEvent e) {
					p.setEEP(eep, cmd);
				}
			});
		}
	}

	/**
	 * Keeps only the CommandeOutPut entries of the registry list for the RORG, dropping duplicates
	 * by equals; the resource argument does not filter anything.
	 */
	private ArrayList<EEP> getlistEEP(Rorg rorg, RessourceAffectee ress) {

		ArrayList<EEP> col = EEPRegistry.getInstance().getListEEPForRORG(rorg);

		ArrayList<EEP> res = new ArrayList<EEP>();

		for (int i = 0; i < col.size(); i++) {

			if (col.get(i) instanceof CommandeOutPut && !res.contains(col.get(i))) {
				res.add(col.get(i));

			}
		}

		return res;
	}
}

/*
 * Exploitation tab of the controller system, stacking the shared ExplScenario panel, a clock label
 * and a general IP panel. The constructor registers the tab with ExploitationStruct, so each
 * exploitation refresh calls actualise. actualise refreshes the scenario panel, reformats the
 * controller clock from frame 8 and re-reads the IP panel. A tab refresh first runs the scenario
 * panel's own actualiseOnglet, then the same actualise.
 */
package _10.systeme;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationStruct;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.Box;
import javax.swing.JLabel;

/**
 * Exploitation du système de la centrale : dernier scénario et lancement, date et heure de la
 * centrale, généralités IP.
 */
public class ExplSysteme
		extends OngletWithoutRessource
		implements Actualise
{

	/** 1er janvier 2012 à 0 h (UTC), origine de l'heure de la centrale */
	public static final long nbmilliSec702012 = 1325376000000L;

	private static ExplSysteme instance = null;
	private JLabel labelHeure;
	private GeneraliteIP generaliteIP;

	private ExplSysteme()
	{
		initComponents();
		ExploitationStruct.ajouteActualise(this);
	}

	public static ExplSysteme getInstance()
	{
		if(instance == null)
		{
			instance = new ExplSysteme();
		}
		return(instance);
	}

	private void initComponents()
	{
		GridBagConstraints gridBagConstraints;

		labelHeure = new JLabel();
		generaliteIP = new GeneraliteIP();

		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		// ExplScenario comes from a singleton, and Swing gives a component only one parent, so
		// adding it to another container would remove it from here.
		add(ExplScenario.getInstance(), gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		add(labelHeure, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(generaliteIP, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Glue in a far cell with all the spare weight pushes the three rows to the top-left
		// corner.
		gridBagConstraints.gridx = 100;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		add(Box.createGlue(), gridBagConstraints);
	}

	@Override
	public void actualiseOnglet()
	{
		ExplScenario.getInstance().actualiseOnglet();
		actualise();
	}

	@Override
	public void actualise()
	{
		SimpleDateFormat format;

		ExplScenario.getInstance().actualise();
		// l'heure donnée par la centrale est son heure locale : lue sans décalage
		format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		// In a zone at UTC+1, a stored 12:00 would otherwise show as 13:00.
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		labelHeure.setText(MessageFormat.format(ResourceBundle.getBundle("_10/systeme/traduction").getString("DATE ET HEURE DE LA CENTRALE : {0}"),
				format.format(MainPrincipal.FICHIER_EXPLOITATION.getTrame8().getCalendrier().getTime())));
		generaliteIP.reactualisePAN();
	}

	@Override
	public ObjetCouple getObjetCouple()
	{
		// Null pair, unlike the other tabs, which return a fixed one.
		return(null);
	}
}

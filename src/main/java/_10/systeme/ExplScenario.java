/*
 * Builds a single shared Swing tab that lets the user pick a ScenarioV4 resource from a combo box
 * and send a launch request over the exploitation connection. It also shows the last scenario
 * reported in the exploitation data. getInstance creates the tab once: the constructor builds the
 * widgets and then fills the combo. actualiseOnglet refreshes both the label and the scenario
 * list. The OK button and the first popup item launch through lanceScenario, and the second popup
 * item launches through lanceScenarioWithAsserv. The "+" button only opens that popup.
 */
package _10.systeme;

import _10.exploitation.Actualise;

import _composants.OngletWithoutRessource;

import _internalTool2.Fonction;

import _ressourcesLogiciels2.PersoDefaultListCellRenderer;

import communication.Connexion;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.Ressource;
import ressources2.ScenarioV4;

public class ExplScenario
		extends OngletWithoutRessource
		implements Actualise
{

	/**
	 * Holds the one tab handed out by getInstance; it stays null until the first call.
	 */
	static ExplScenario instance = null;
	private JMenuItem itemLanceScenario;
	private JMenuItem itemLanceScenarioWithAsserv;
	private JButton jButton1;
	private JButton jButton8;
	private JComboBox jComboBox1;
	private JLabel jLabel8;
	private JPopupMenu jPopupMenu1;

	/**
	 * Creates new form ExplScenario
	 */
	private ExplScenario()
	{
		super();
		initComponents();
		// Must run after initComponents, because it replaces the placeholder combo model built
		// there.
		refreshCombo();
	}

	@Override
	public void actualiseOnglet()
	{
		// The label is updated first, then the list is rebuilt from the current resources, so
		// newly created or deleted scenarios appear.
		actualise();
		refreshCombo();
	}

	private void refreshCombo()
	{
		Ressource[] scenarios;

		scenarios = MainPrincipal.MIB.getRessourceDynamiqueAvecNull(ScenarioV4.class);
		// A fresh model replaces the old one on every refresh, so the user's earlier choice is not
		// carried over.
		jComboBox1.setModel(new DefaultComboBoxModel<Ressource>(scenarios));
		// The renderer is given the translated "no scenario" text for the empty entry that heads
		// the list.
		jComboBox1.setRenderer(new PersoDefaultListCellRenderer<Ressource>(ResourceBundle.getBundle("_10/all/traduction").getString("AUCUN SCÉNARIO")));
		// With at least one ScenarioV4 defined and the selection on index 0 or on nothing,
		// selection moves to index 1, the first real scenario, instead of the empty entry.
		if((MainPrincipal.MIB.getNombreRessource(ScenarioV4.class) > 0) && ((jComboBox1.getSelectedIndex() == 0) || (jComboBox1.getSelectedIndex() == -1)))
		{
			jComboBox1.setSelectedIndex(1);
		}
	}

	@Override
	public ObjetCouple getObjetCouple()
	{
		// No couple object belongs to this tab, so callers always receive null.
		return(null);
	}

	@Override
	public void actualise()
	{
		int sce;
		String scenario;

		// A value of 0 means no scenario has been run yet, so the label shows only the prefix
		// text.
		sce = MainPrincipal.FICHIER_EXPLOITATION.getTrame7().getLast_scenario();
		if(sce == 0)
		{
			scenario = ResourceBundle.getBundle("_10/systeme/traduction").getString("DERNIER SCÉNARIO : ");
		}
		else
		{
			// last_scenario is counted from 1 while resources are counted from 0, so a reported 3
			// names the ScenarioV4 at position 2.
			scenario = MessageFormat.format(ResourceBundle.getBundle("_10/systeme/traduction").getString("DERNIER SCÉNARIO : {0}"), MainPrincipal.MIB.getRessources(ScenarioV4.class, sce - 1).getTextCourt());
		}

		jLabel8.setText(scenario);
	}

	public static ExplScenario getInstance()
	{
		// Builds the tab lazily on the first call; every later call returns that same object, and
		// the private constructor leaves this as the only way to get one.
		if(instance == null)
		{
			instance = new ExplScenario();
			return(instance);
		}
		return(instance);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents()
	{
		jPopupMenu1 = new JPopupMenu();
		itemLanceScenario = new JMenuItem();
		itemLanceScenarioWithAsserv = new JMenuItem();
		jLabel8 = new JLabel();
		jComboBox1 = new JComboBox<String>();
		jButton8 = new JButton();
		jButton1 = new JButton();

		itemLanceScenario.setText("Lance le scénario");
		itemLanceScenario.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				itemLanceScenarioActionPerformed(evt);
			}
		});
		jPopupMenu1.add(itemLanceScenario);

		itemLanceScenarioWithAsserv.setText("Lance le scénario avec prise en compte de son asservissement primaire");
		itemLanceScenarioWithAsserv.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				itemLanceScenarioWithAsservActionPerformed(evt);
			}
		});
		jPopupMenu1.add(itemLanceScenarioWithAsserv);

		setLayout(new GridBagLayout());

		jLabel8.setFont(new Font("Tahoma", Font.PLAIN, 10));
		ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
		// Placeholder text; actualise overwrites it with the real last scenario.
		jLabel8.setText(bundle.getString("DERNIER SCÉNARIO : 1"));
		jLabel8.setMaximumSize(new Dimension(170, 13));
		jLabel8.setMinimumSize(new Dimension(170, 13));
		jLabel8.setPreferredSize(new Dimension(170, 13));
		jLabel8.setRequestFocusEnabled(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 0, 0, 2);
		add(jLabel8, gridBagConstraints);

		jComboBox1.setFont(new Font("Tahoma", Font.PLAIN, 10));
		// Sample items only; refreshCombo installs the real scenario model right after
		// construction.
		jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
		jComboBox1.setMaximumSize(new Dimension(200, 19));
		jComboBox1.setMinimumSize(new Dimension(200, 19));
		jComboBox1.setPreferredSize(new Dimension(200, 19));
		add(jComboBox1, new GridBagConstraints());

		jButton8.setFont(new Font("Tahoma", Font.PLAIN, 10));
		ResourceBundle bundle1 = ResourceBundle.getBundle("_10/all/traduction");
		jButton8.setText(bundle1.getString("OK"));
		jButton8.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		jButton8.setMaximumSize(new Dimension(25, 20));
		jButton8.setMinimumSize(new Dimension(25, 20));
		jButton8.setPreferredSize(new Dimension(25, 20));
		jButton8.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jButton8ActionPerformed(evt);
			}
		});
		add(jButton8, new GridBagConstraints());

		jButton1.setFont(new Font("Tahoma", Font.PLAIN, 10));
		jButton1.setText("+");
		jButton1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		jButton1.setMaximumSize(new Dimension(25, 20));
		jButton1.setMinimumSize(new Dimension(25, 20));
		jButton1.setPreferredSize(new Dimension(25, 20));
		jButton1.setSize(new Dimension(25, 20));
		jButton1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jButton1ActionPerformed(evt);
			}
		});
		add(jButton1, new GridBagConstraints());
	}

	private void jButton8ActionPerformed(ActionEvent evt)
	{
		lanceScenario();
	}

	private void itemLanceScenarioActionPerformed(ActionEvent evt)
	{
		lanceScenario();
	}

	private void itemLanceScenarioWithAsservActionPerformed(ActionEvent evt)
	{
		lanceScenarioWithAsserv();
	}

	private void jButton1ActionPerformed(ActionEvent evt)
	{
		// Opens the popup at the button's top-left corner, offering the two launch variants.
		jPopupMenu1.show(jButton1, 0, 0);
	}

	private void lanceScenario()
	{
		int indiceDansPlage;
		int indice, plage;

		// Without a connection in exploitation mode nothing is sent and the user gets a "not
		// connected" popup.
		if((Connexion.com == null) || !Connexion.com.isExploitation)
		{
			Fonction.affichePOPupPasCO();
			return;
		}

		// The "no scenario" entry (null, index 0) sends nothing; the combo reports it as -1.
		if(jComboBox1.getSelectedItem() != null)
		{
			indiceDansPlage = 0;
			indice = ((ScenarioV4) jComboBox1.getSelectedItem()).getIndice();
			plage = 0;
			// Splits the scenario indice into a range of 32 and an offset within it. For example,
			// 70 gives plage 2 and indiceDansPlage 6. An indice of 128 or more matches no branch, so
			// both values stay 0.
			if(indice < 32)
			{
				indiceDansPlage = indice;
				plage = 0;
			}
			else if(indice < 64)
			{
				indiceDansPlage = indice - 32;
				plage = 1;
			}
			else if(indice < 96)
			{
				indiceDansPlage = indice - 64;
				plage = 2;
			}
			else if(indice < 128)
			{
				indiceDansPlage = indice - 96;
				plage = 3;
			}
			// The second argument, 3, is what separates this launch from lanceScenarioWithAsserv,
			// which sends 1 with the same range and offset.
			Connexion.com.envoieVAExploitation(9, 3, plage, indiceDansPlage, 1);
		}
	}

	private void lanceScenarioWithAsserv()
	{
		int indiceDansPlage;
		int indice, plage;

		// Same guard as lanceScenario: no connection, or not in exploitation mode, means a popup
		// and no request.
		if((Connexion.com == null) || !Connexion.com.isExploitation)
		{
			Fonction.affichePOPupPasCO();
			return;
		}

		if(jComboBox1.getSelectedItem() != null)
		{
			indiceDansPlage = 0;
			indice = ((ScenarioV4) jComboBox1.getSelectedItem()).getIndice();
			plage = 0;
			// Same split into a range of 32 and an offset as in lanceScenario, with the same
			// result for an indice of 128 or more.
			if(indice < 32)
			{
				indiceDansPlage = indice;
				plage = 0;
			}
			else if(indice < 64)
			{
				indiceDansPlage = indice - 32;
				plage = 1;
			}
			else if(indice < 96)
			{
				indiceDansPlage = indice - 64;
				plage = 2;
			}
			else if(indice < 128)
			{
				indiceDansPlage = indice - 96;
				plage = 3;
			}
			// Sends 1 as the second argument where lanceScenario sends 3; all other arguments are
			// built the same way.
			Connexion.com.envoieVAExploitation(9, 1, plage, indiceDansPlage, 1);
		}
	}
}

/*
 * Builds a panel that shows the external IP address and the status of the dynamic DNS service, as
 * read from exploitation frame 30. reactualisePAN reads that frame, enables the DNS controls only
 * when dyndns is active in the installation settings, and turns the status code into coloured text
 * with an error tooltip. setR ignores its resource and just calls reactualisePAN. The two sync
 * buttons only send refresh requests over the connection; the labels change the next time
 * reactualisePAN runs. Hovering over the status label sends the label a simulated Ctrl+F1 key
 * press.
 */
package _10.systeme;

import _05._01_entree_technique.PanOnglet;

import _10.exploitationCom.ExploitationTrame30;

import _installation.Installation;

import _internalTool2.Fonction;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oem.OEM;

import ressources2.Ressource;

public final class GeneraliteIP
		extends JPanel
		implements PanOnglet
{

	private JButton boutonHESTIADNS;
	private JButton boutonIP;
	private Box.Filler filler1;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;

	/**
	 * Creates new form GeneraliteIP
	 */
	public GeneraliteIP()
	{
		initComponents();
	}

	@Override
	public void reactualisePAN()
	{
		ExploitationTrame30 trame;
		boolean isDNS;

		trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame30();
		// The DNS button and both DNS labels are enabled only when dyndns is marked active in the
		// installation's general IP configuration.
		isDNS = Installation.getInstance().getParamIP().getConfig_generale().getDyndns().isActif();
		boutonHESTIADNS.setEnabled(isDNS);
		jLabel2.setEnabled(isDNS);
		jLabel3.setEnabled(isDNS);

		// Status 0 is shown in orange and 1 in green; 2, 3 and any other code are shown in red.
		switch(trame.getStatutHestiaDNS())
		{
			case 0:
				jLabel3.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("STATUT INCONNU"));
				jLabel3.setForeground(Color.ORANGE);
				break;

			case 1:
				jLabel3.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("SERVICE EN FONCTIONNEMENT"));
				jLabel3.setForeground(Color.GREEN);
				break;

			case 2:
				// Status 2 appends the frame's last error text to the message.
				jLabel3.setText("Service indisponible : " + trame.getDerniereErreur());
				jLabel3.setForeground(Color.RED);
				break;

			case 3:
				// Status 3 builds its message around the DNS service name supplied by OEM.oem_2.
				jLabel3.setText("ID " + OEM.oem_2.getNomDNS() + " non renseigné");
				jLabel3.setForeground(Color.RED);
				break;

			default:
				// Unknown codes show their raw number, for example status 7 displays "Erreur 7".
				jLabel3.setText("Erreur " + trame.getStatutHestiaDNS());
				jLabel3.setForeground(Color.RED);
		}

		// The tooltip gives the date and text of the last error when the frame flags one, and
		// otherwise the translated "no error" text.
		if(trame.isErreur())
		{
			jLabel3.setToolTipText("Dernière erreur le " + trame.getDateDerniereErreur() + " : " + trame.getDerniereErreur());
		}
		else
		{
			jLabel3.setToolTipText(ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUNE ERREUR"));
		}

		// Replaces the placeholder address set in initComponents.
		jLabel4.setText(trame.getIPexterne());
		// The label texts above may change width, so the layout is recomputed.
		revalidate();
	}

	@Override
	public void setR(Ressource r)
	{
		// The given resource is not used; any call simply refreshes the panel from the current
		// frame.
		reactualisePAN();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents()
	{

		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jPanel2 = new JPanel();
		jLabel3 = new JLabel();
		boutonHESTIADNS = new JButton();
		jPanel3 = new JPanel();
		jLabel4 = new JLabel();
		boutonIP = new JButton();
		// Zero minimum and preferred size with a very large maximum lets the filler take all spare
		// space.
		filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

		setLayout(new GridBagLayout());

		jPanel1.setLayout(new GridBagLayout());

		ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
		jLabel1.setText(bundle.getString("ADRESSE IP EXTERNE : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel1, gridBagConstraints);

		// The DNS row is labelled with the service name from OEM.oem_2, not a fixed string.
		jLabel2.setText(OEM.oem_2.getNomDNS() + " : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel2, gridBagConstraints);

		jPanel2.setLayout(new GridBagLayout());

		jLabel3.setText("OK");
		// Hovering triggers jLabel3MouseEntered, which simulates a help key press on this label.
		jLabel3.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jLabel3MouseEntered(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		// The status label spans two columns, so the DNS sync button sits at column 3 after it.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel2.add(jLabel3, gridBagConstraints);

		boutonHESTIADNS.setIcon(new ImageIcon(getClass().getResource("/icones/general/synchroniser.png")));
		boutonHESTIADNS.setMaximumSize(new Dimension(25, 25));
		boutonHESTIADNS.setMinimumSize(new Dimension(25, 25));
		boutonHESTIADNS.setPreferredSize(new Dimension(25, 25));
		boutonHESTIADNS.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				boutonHESTIADNSActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		jPanel2.add(boutonHESTIADNS, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jPanel2, gridBagConstraints);

		jPanel3.setLayout(new GridBagLayout());

		// Placeholder address; reactualisePAN overwrites it with the frame's external IP.
		jLabel4.setText("192.168.1.1");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel3.add(jLabel4, gridBagConstraints);

		boutonIP.setIcon(new ImageIcon(getClass().getResource("/icones/general/synchroniser.png")));
		boutonIP.setMaximumSize(new Dimension(25, 25));
		boutonIP.setMinimumSize(new Dimension(25, 25));
		boutonIP.setPreferredSize(new Dimension(25, 25));
		boutonIP.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				boutonIPActionPerformed(evt);
			}
		});
		jPanel3.add(boutonIP, new GridBagConstraints());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jPanel3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		// Offsets the IP and DNS block 10 pixels from the top and left edges.
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		add(jPanel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Placed in a far cell with full weight so it soaks up the extra space and keeps jPanel1
		// in the top-left corner.
		gridBagConstraints.gridx = 100;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		add(filler1, gridBagConstraints);
	}

	private void boutonIPActionPerformed(ActionEvent evt)
	{
		// Without a connection in exploitation mode the user gets a "not connected" popup and no
		// request is sent.
		if((Connexion.com == null) || !Connexion.com.isExploitation)
		{
			Fonction.affichePOPupPasCO();
			return;
		}

		// Only asks for a fresh external IP; the label updates on the next reactualisePAN.
		Connexion.com.envoieActuIP();
	}

	private void boutonHESTIADNSActionPerformed(ActionEvent evt)
	{
		if((Connexion.com == null) || !Connexion.com.isExploitation)
		{
			Fonction.affichePOPupPasCO();
			return;
		}

		// Only asks for a DNS status refresh; the status label updates on the next reactualisePAN.
		Connexion.com.envoieActuDNS();
	}

	private void jLabel3MouseEntered(MouseEvent evt)
	{
		try
		{
			KeyEvent ke;

			// Builds a Ctrl+F1 KEY_PRESSED event stamped with the current time and aimed at the
			// hovered component.
			ke = new KeyEvent(evt.getComponent(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_MASK, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
			// Dispatching the event to the component runs its key handling as if the user had
			// pressed the keys there.
			evt.getComponent().dispatchEvent(ke);
		}
		catch(Throwable e)
		{
			// Any failure is printed and swallowed, so a hover never raises an error in the
			// interface.
			e.printStackTrace();
		}
	}
}

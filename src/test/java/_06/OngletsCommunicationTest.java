/*
 * Checks the IP and notification tabs, whose displayed state comes from the FichierIP held by the
 * Installation singleton. Each test runs entirely inside invokeAndWait, so the Swing components
 * are built and queried on the event thread. The notification test swaps an empty FichierIP for
 * one with every byte set and compares the account lines. The IP test clicks ACTIF and checks the
 * model flag and the DNS button.
 */
package _06;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.bouton;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _06._01_IP.IPOnglet;
import _06._03_notification.NotifOnglet;
import _10.exploitationCom.ExploitationStruct;
import _10.systeme.GeneraliteIP;
import _installation.Installation;
import appareil.FichierIP;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** Onglets IP et notifications : DNS dynamique, comptes que donne le fichier IP de la centrale. */
class OngletsCommunicationTest {

    /**
     * Walks the component tree depth first and collects the String.valueOf text of every JList
     * entry, in container order; the children of a JList itself are not searched.
     */
    private static List<String> lignes(Container c) {
        List<String> l = new ArrayList<>();
        for (Component e : c.getComponents()) {
            if (e instanceof JList) {
                ListModel<?> m = ((JList<?>) e).getModel();
                for (int i = 0; i < m.getSize(); i++) {
                    l.add(String.valueOf(m.getElementAt(i)));
                }
            } else if (e instanceof Container) {
                l.addAll(lignes((Container) e));
            }
        }
        return l;
    }

    @Test
    void comptesRenseignesParLaCentrale() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ressources();
            // A freshly built FichierIP gives the VIDE state for all four accounts, and its
            // getTaille also sizes the filled byte array below.
            FichierIP vide = new FichierIP();
            Installation.getInstance().setParamIP(vide);
            NotifOnglet onglet = NotifOnglet.getInstance();
            onglet.actualiseOnglet();
            assertEquals(List.of("SMS PAR EMAIL : VIDE", "SMS PAR IP : VIDE", "TÉLÉSURVEILLEUR : VIDE", "SERVEUR SYSLOG : VIDE"), lignes(onglet));

            // fichier reçu de la centrale : chaque bloc a des octets
            byte[] octets = new byte[vide.getTaille()];
            // Non-zero bytes everywhere, but only the fourth line, the syslog server, is checked
            // afterwards.
            Arrays.fill(octets, (byte) 1);
            Installation.getInstance().setParamIP(new FichierIP(octets));
            onglet.actualiseOnglet();
            assertEquals("SERVEUR SYSLOG : RENSEIGNÉ", lignes(onglet).get(3));
            // The empty file is put back so the shared Installation singleton does not carry this
            // content into other tests.
            Installation.getInstance().setParamIP(vide);
        });
    }

    @Test
    void dnsDynamiqueActiveSonBouton() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ressources();
            // The IP tab reads FICHIER_EXPLOITATION, which is created only when absent so a
            // structure left by another test is kept.
            if (MainPrincipal.FICHIER_EXPLOITATION == null) {
                MainPrincipal.FICHIER_EXPLOITATION = new ExploitationStruct();
            }
            IPOnglet onglet = IPOnglet.getInstance();
            onglet.actualiseOnglet();
            // The DNS button is the first button inside the first GeneraliteIP panel, not the
            // first of the whole tab.
            JButton dns = tous(tous(onglet, GeneraliteIP.class).get(0), JButton.class).get(0);
            assertFalse(dns.isEnabled());
            bouton(onglet, "ACTIF").doClick();
            // A single click on ACTIF must write the dyndns flag of the general IP configuration
            // and enable the DNS button.
            assertTrue(Installation.getInstance().getParamIP().getConfig_generale().getDyndns().isActif());
            assertTrue(dns.isEnabled());
        });
    }
}

package _10.ud;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.UDV4;

/**
 * Ligne d'un UD4 trouvé par diffusion : son numéro de série, donné sur demande à l'UD en cours de
 * réglage (BroadcastUD.indiceUD), dont le panneau (BroadcastUD.parent) est alors relu.
 */
public class BroadCastUDPan extends JPanel {

    private final Integer numeroSerie;
    private JLabel jLabel1;
    private JButton jButton1;

    public BroadCastUDPan(Integer numeroSerie) {
        this.numeroSerie = numeroSerie;
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jButton1 = new JButton();

        setLayout(new GridBagLayout());

        jLabel1.setText(String.valueOf(numeroSerie));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        add(jLabel1, gridBagConstraints);

        jButton1.setText(ResourceBundle.getBundle("_10/ud/traduction").getString("AFFECTER"));
        jButton1.addActionListener((ActionEvent evt) -> affecte());
        add(jButton1, new GridBagConstraints());
    }

    /**
     * Donne le numéro de série à l'UD en cours de réglage (refusé s'il est déjà à un autre UD)
     */
    private void affecte() {
        UDV4 ud = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, BroadcastUD.indiceUD);
        ud.setCodeSerial(numeroSerie);
        if (ud.getCodeSerial() == numeroSerie) {
            if (BroadcastUD.parent != null) {
                BroadcastUD.parent.reactualisePAN();
            }
            BroadcastUD.instance.dispose();
        }
    }
}

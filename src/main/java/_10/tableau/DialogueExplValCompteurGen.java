/*
 * A non-modal dialog, owned by the main window, shows a general counter value in a spinner next to
 * a unit label and sends the edited value when OK is pressed. The constructor builds the widgets,
 * loads the given value and sets the unit from general counter resource 0. The OK handler sends
 * the value only while the connection is in exploitation mode.
 */
package _10.tableau;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import ressources2.CptGeneral;

public class DialogueExplValCompteurGen extends JDialog {

  private JButton jButton1;
  private JLabel jLabel1;
  private JSpinner jSpinner1;

  /** Creates new form DialogueExplValCompteurGen */
  public DialogueExplValCompteurGen(int valeur) {
    // The second argument false makes the dialog non-modal, so the main window stays usable while
    // it is open.
    super(FenetrePrincipale.getInstance(),false);
    this.setTitle(
        ResourceBundle.getBundle("_10/tableau/traduction").getString("COMPTEUR GÉNÉRAL"));
    initComponents();
    this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
    // This must follow initComponents, which creates the spinner; the int is boxed to an Integer,
    // matching the number model.
    this.jSpinner1.setValue(valeur);
    // The cast relies on getRessources returning a CptGeneral for that class at index 0.
    CptGeneral gen = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
    // The unit label follows the mode of general counter resource 0: in direct mode the unit
    // chosen in its tab (Wh, KWh, M3, blank without unit), "Impuls." in pulse mode, blank
    // otherwise.
    switch (gen.getModeFonctionnement()) {
      // The WH and KWH cases pack and return on their own, while M3 and the inner default fall
      // through to the pack below. Every path packs after the label text is set, so the dialog is
      // sized to the final text.
      case DIRECT -> {
        switch (gen.getUNITE()) {
          case WH -> {
            this.jLabel1.setText("Wh");
            this.pack();
            this.setLocationRelativeTo(FenetrePrincipale.getInstance());
            return;
          }
          case KWH -> {
            this.jLabel1.setText("KWh");
            this.pack();
            this.setLocationRelativeTo(FenetrePrincipale.getInstance());
            return;
          }
          case M3 -> this.jLabel1.setText("M3");
          default -> this.jLabel1.setText("");
        }
        this.pack();
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
        return;
      }
      case IMPULSIONNEL -> {
        this.jLabel1.setText("Impuls.");
      }
      default -> {
        this.jLabel1.setText("");
      }
    }
    this.pack();
    this.setLocationRelativeTo(FenetrePrincipale.getInstance());
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
  private void initComponents() {

    jSpinner1 = new JSpinner();
    jLabel1 = new JLabel();
    jButton1 = new JButton();

    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setMinimumSize(new Dimension(100, 100));
    getContentPane().setLayout(new GridBagLayout());

    // The model starts at 0, allows 0 to Integer.MAX_VALUE and steps by 1. The constructor then
    // replaces the start value.
    jSpinner1.setModel(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(0, 10, 0, 0);
    getContentPane().add(jSpinner1, gridBagConstraints);

    // The constructor's switch overwrites this text on every path.
    jLabel1.setText("Kwh");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(0, 2, 0, 0);
    getContentPane().add(jLabel1, gridBagConstraints);

    jButton1.setFont(new Font("Tahoma", Font.PLAIN, 10)); // NOI18N
    jButton1.setText("OK");
    jButton1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    jButton1.setPreferredSize(new Dimension(25, 25));
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1ActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(0, 10, 0, 10);
    getContentPane().add(jButton1, gridBagConstraints);

    pack();
  }// </editor-fold>

  /**
   * The spinner value is cast to int for sending. When there is no connection or exploitation mode
   * is off, a popup is shown instead, and the dialog stays open either way.
   */
  private void jButton1ActionPerformed(ActionEvent evt) {
    Com c = Connexion.com;
    if (c != null && c.isExploitation) {
      c.envoieCPtGen((int) this.jSpinner1.getValue());
    } else {
      Fonction.affichePOPupPasCO();
    }
  }
}

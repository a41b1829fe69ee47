/*
 * A modal dialog, shared as one static instance, runs a broadcast search over the connection and
 * lists what comes back. demandeBroadCast marks a request as pending, shows the loading label,
 * sends the request and starts a 6-second one-shot timer that marks the search finished. actu
 * reads frame 19 from the exploitation file; when it holds a broadcast, it stops the timer and
 * fills the result panel. The static flags broadcastDemande and broadcastResultat are shared by
 * these paths and decide which of the loading label, result list or "none found" label is visible.
 */
package _10.ud;

import _05._01_entree_technique.PanOnglet;

import _10.exploitationCom.ExploitationTrame19;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public class BroadcastUD extends JDialog {

  /**
   * True while a request waits for a reply or a timeout; it drives the loading label.
   */
  public static boolean broadcastDemande = false;
  /**
   * Set once the search ends, either by timeout or by actu; it lets the results or the "none
   * found" label show.
   */
  public static boolean broadcastResultat = false;
  public static BroadcastUD instance;
  /**
   * indiceUD and parent are stored only when getInstance gets an index other than -1. A call with
   * -1 keeps the earlier values.
   */
  public static int indiceUD;
  public static PanOnglet parent;
  /**
   * This holds the timer of the latest request; each new request replaces it.
   */
  public static Timer minuterie;

  /**
   * The instance is created on the first call and reused afterwards. Each call repacks the dialog
   * and centres it on the main frame.
   */
  public static BroadcastUD getInstance(int indiceUD, PanOnglet p) {
    if (instance == null) {
      instance = new BroadcastUD();
    }
    if (indiceUD != -1) {
      BroadcastUD.indiceUD = indiceUD;
      parent = p;
    }
    instance.pack();
    instance.setLocationRelativeTo(MainPrincipal.MAINFRAME);
    return instance;
  }

  /**
   * Creates new form BroadcastUD
   */
  private BroadcastUD() {
    // The second argument true makes the dialog modal.
    super(MainPrincipal.MAINFRAME, true);
    this.initComponents();
    this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
    // The "none found" label stays hidden until a search has ended.
    jLabel2.setVisible(false);
  }

  public static void demandeBroadCast() {
    // A request is sent only in learning mode. Otherwise a popup is shown and neither flag
    // changes.
    if (Connexion.com == null || !Connexion.com.isApprentissage) {
      Fonction.affichePOPupPasCOAppren();
    } else {
      broadcastDemande = true;
      broadcastResultat = false;
      // broadcastResultat is now false, so this shows only the loading label and hides old results
      // before the request goes out.
      getInstance(-1, null).actualiseEtatRecherche();
      Connexion.com.envoieBroadcastUD();

      // The previous timer is stopped so that an earlier request's timeout cannot end this search
      // early.
      if (minuterie != null) {
        minuterie.stop();
      }
      // If no broadcast frame stops it within 6000 ms, the timer ends the search.
      // actualiseEtatRecherche then shows the list if frame 19 already holds entries, and the
      // "none found" label otherwise.
      minuterie = new Timer(6000, e -> {
        broadcastDemande = false;
        broadcastResultat = true;

        getInstance(-1, null).actualiseEtatRecherche();
      });
      minuterie.setRepeats(false);
      minuterie.start();
    }
  }

  public void actualiseEtatRecherche() {
    ArrayList<Integer> list = MainPrincipal.FICHIER_EXPLOITATION.getTrame19().getUDBroadcast();

    jLabel1.setVisible(broadcastDemande);
    jScrollPane1.setVisible(broadcastResultat && list != null && !list.isEmpty());
    // An empty list, like a missing one, shows the "none found" label.
    jLabel2.setVisible(broadcastResultat && (list == null || list.isEmpty()));
    
    instance.pack();
    instance.setLocationRelativeTo(MainPrincipal.MAINFRAME);
  }

  public void actu() {
    ExploitationTrame19 tr = MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
    ArrayList<Integer> list = tr.getUDBroadcast();
    
    // Frames that are not broadcasts leave the state alone and only repack the dialog.
    if (tr.isBroadCast()) {
      if (minuterie != null) {
        minuterie.stop();
      }
      broadcastResultat = true;
      broadcastDemande = false;
      jLabel2.setVisible(list == null || list.isEmpty());
      // Clearing the panel first keeps a repeated search from adding to the previous results.
      jPanel2.removeAll();
      jPanel2.setLayout(new GridBagLayout());
      
      if (list != null) {
        GridBagConstraints gc = new GridBagConstraints();
        for (int i = 0; i < list.size(); i++) {
          // Entries fill columns of 16 rows each. For example, index 17 lands at gridx 1, gridy 1,
          // the second row of the second column.
          gc.gridx = i / 16;
          gc.gridy = i % 16;
          gc.weightx = 1;
          gc.insets = new Insets(2, 40, 2, 40);
        
          jPanel2.add(new BroadCastUDPan(list.get(i)), gc);
        }
        
      }

      jLabel1.setVisible(broadcastDemande);
      jScrollPane1.setVisible(broadcastResultat);
    }

    instance.pack();
    instance.setLocationRelativeTo(MainPrincipal.MAINFRAME);
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
  private void initComponents() {

    jPanel1 = new JPanel();
    jLabel1 = new JLabel();
    jScrollPane1 = new JScrollPane();
    jPanel2 = new JPanel();
    jLabel2 = new JLabel();

    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Broadcast UD4");
    setMinimumSize(new Dimension(300, 100));
    getContentPane().setLayout(new GridBagLayout());

    jPanel1.setLayout(new GridBagLayout());

    jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/loading.gif"))); // NOI18N
    ResourceBundle bundle = ResourceBundle.getBundle("_10/ud/traduction");
    jLabel1.setText(bundle.getString("RECHERCHE DES UD4S EN COURS ..."));
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    jPanel1.add(jLabel1, gridBagConstraints);

    jScrollPane1.setBorder(null);

    jPanel2.setLayout(new GridBagLayout());
    // jPanel2 is the scroll viewport, so the result grid can scroll when it has many columns.
    jScrollPane1.setViewportView(jPanel2);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    jPanel1.add(jScrollPane1, gridBagConstraints);

    jLabel2.setText(bundle.getString("AUCUNE UD4 TROUVÉE"));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    jPanel1.add(jLabel2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(5, 5, 5, 5);
    getContentPane().add(jPanel1, gridBagConstraints);

    pack();
  }// </editor-fold>

  // Variables declaration
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JScrollPane jScrollPane1;
  // End of variables declaration
}

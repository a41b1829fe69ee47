/*
 * Shows a dialog where the user picks an analogue value, encodes it as a 32-bit argument and sends
 * it with two address words over the current connection. The constructor first fills the address
 * words from cible, action, plage and indice, then builds the Swing form. It then either shows the
 * one panel that matches the type or puts every panel in tabs when the type is AUCUN or null, and
 * decodes the starting value into the controls. Each control's listener calls a prepare method
 * that re-encodes the shared argument and, in automatic mode, sends it at once; otherwise only the
 * OK button sends. The init flag stays true until the constructor ends, so nothing is sent while
 * the controls are being filled.
 */
package _10.sortieUniv;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _10.exploitation.ComposantExploitation23;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;
import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Choix de valeur d'une sortie universelle.
 *
 */
public final class DialogueExplValeurGroupe2 extends JDialog implements ComposantExploitation23 {

    /**
     * Three words passed to getDonneeUtile. In motCibleActionPlage, plageIndice sits at offset 0
     * (width 4), action at offset 7 (width 4) and cibleAction at offset 11 (width 6), so bits 4 to
     * 6 are never written here. For example, cible 2, action 1 and plage 3 give 2*2048 + 1*128 +
     * 3 = 4227.
     */
    int motCibleActionPlage = 0;
    /**
     * Bit mask of indices; each setIndice call sets one more bit without clearing earlier ones.
     * The constructor calls it once, so for example indice 5 leaves the mask at 32.
     */
    int motIndices = 0;
    /**
     * Argument word shared by every panel: each prepare method overwrites it. In tabbed mode it
     * therefore holds the encoding of whichever control changed last, not of the visible tab.
     */
    int motArgument = 0;
    /**
     * When true, every change of the argument is sent at once and the OK/Cancel panel is hidden;
     * when false, only the OK button sends.
     */
    boolean envoiAutomatique;
    /**
     * Raw starting value, decoded differently by each init method. It must be non-null whenever an
     * init method runs, since they all call intValue on it. Long.intValue keeps only the low 32
     * bits, so 4294967295 becomes -1.
     */
    Long value;
    EnumTypeSortieAnalogique type;
    /**
     * init is true until the last line of the constructor and makes envoi2 do nothing, so
     * listeners that fire while controls are filled never send. isSortie only changes titles;
     * isB8R selects the raw 8-bit shutter encoding.
     */
    boolean init = true, isSortie = true, isB8R;

    /**
     * Creates new form DialogueExplValeurGroupe2
     */
    public DialogueExplValeurGroupe2(boolean isSortie, boolean envoieAutomatique, int cible, int action, int indice, int plage, Long value, EnumTypeSortieAnalogique type, boolean isB8R) {
        // Passing false makes the dialog non-modal here, but initComponents later calls
        // setModal(true), so the dialog ends up modal.
        super(FenetrePrincipale.getInstance(), false);
        this.envoiAutomatique = envoieAutomatique;
        this.isSortie = isSortie;
        this.type = type;
        this.value = value;
        this.isB8R = isB8R;
        // Base title chosen from the two flags; the type switch below replaces it for every listed
        // type except AUCUN.
        if (envoieAutomatique) {
            if (isSortie) {
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIES UNIVERSELLES - VALEUR ANALOGIQUE"));
            } else {
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("MÉMOIRES ANALOGIQUES - VALEUR ANALOGIQUE"));
            }// if.. else !
        } else {
            this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("GROUPE DE SORTIES UNIVERSELLES - VALEUR ANALOGIQUE"));
        }// if.. else !

        // These only fill the motCibleActionPlage and motIndices words, so they can run before the
        // components exist.
        this.setCibleAction(cible);
        this.setAction(action);
        this.setPlageIndice(plage);
        this.setIndice(indice);

        // Creates every Swing field and attaches the listeners, so each later setValue or setColor
        // that changes a control can already reach a prepare method.
        initComponents();

        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());

        // Keeps only the first and fourth of the chooser's default panels; orig[3] needs at least
        // four defaults or it throws ArrayIndexOutOfBoundsException.
        AbstractColorChooserPanel panels[] = new AbstractColorChooserPanel[2];
        AbstractColorChooserPanel[] orig = jColorChooser1.getChooserPanels();
        panels[0] = orig[0];
        panels[1] = orig[3];
        jColorChooser1.setChooserPanels(panels);
        // Each colour change re-encodes the argument; during construction the init flag stops it
        // from being sent.
        jColorChooser1.getSelectionModel().addChangeListener((ChangeEvent e) -> {
            prepareRVB();
        });

        // The OK/Cancel panel is only needed when changes are not sent on their own.
        jPanel2.setVisible(!envoiAutomatique);

        // A null type gets the tabbed layout. Only the parameter is replaced; this.type keeps what
        // was passed in.
        if (type == null) {
            type = EnumTypeSortieAnalogique.AUCUN;
        }// if !
        // Each typed case shows only its own panel, hides the empty tab pane and decodes the value
        // into that panel alone.
        switch (type) {
            // Both shutter types share one panel; the choice between 8-bit raw and 16-bit
            // percentage encoding comes from isB8R, not from the type.
            case VOLET:
            case VOLETB8R:
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                volet.setVisible(true);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initVolet();
                break;
            case STORE:
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - BRISE SOLEIL"));
                volet.setVisible(false);
                store.setVisible(true);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initStore();
                break;
            case VARIATION:
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VARIATION"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(true);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initVariateur();
                break;
            case RVB:
                if (isSortie) {
                    this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - RVB"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(true);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initRVB();
                break;
            case VITESSE_2:
                if (isSortie) {
                    this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VITESSE"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(true);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initVitesse();
                break;
            case TEMP_2:
                if (isSortie) {
                    this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - TEMPÉRATURE"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(true);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initTemperature();
                break;
            case SU_1:
            case SU_2:
            case SU_4:
                if (isSortie) {
                    this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - SANS UNITÉ"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(true);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                this.initAnalogique();
                break;
            case SIGNE_4:
                if (isSortie) {
                    this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                this.setTitle(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - SANS UNITÉ SIGNÉE"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(true);
                jTabbedPane1.setVisible(false);
                this.initAnalogiqueSigne();
                break;
            // Adding a panel to the tabs moves it out of the content pane, since a component has a
            // single parent. All eight init methods then run in order, and each prepare overwrites
            // motArgument, so the argument left after construction is the last one produced.
            case AUCUN:
                jTabbedPane1.setVisible(true);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VOLET"), volet);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("BRISE SOLEIL"), store);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VARIATEUR"), variateur);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("RVB"), rvb);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VITESSE"), vitesse);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("TEMPÉRATURE"), temp);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VALEUR ANALOGIQUE"), analogique);
                jTabbedPane1.add(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VALEUR ANALOGIQUE SIGNÉE"), analogiqueSigne);
                this.initVolet();
                this.initStore();
                this.initVariateur();
                this.initRVB();
                this.initVitesse();
                this.initTemperature();
                this.initAnalogique();
                this.initAnalogiqueSigne();
                break;
            // Any other type decodes nothing and hides no panel, so every panel stays stacked and
            // the argument stays at 0.
            default:
                break;
        }// switch !
        // Packing after the visibility choices sizes the dialog to the panels actually shown.
        this.pack();
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
        // Cleared only now, so the prepare calls made above stored the argument without sending
        // it.
        init = false;
    }// DialogueExplValeurGroupe2 !

    /**
     * On B8R the raw value goes straight onto the slider. JSlider clamps to its default 0 to 100
     * range, so a raw 150 shows as 100.
     */
    private void initVolet() {
        if (isB8R) {
            positionVolet.setValue(this.value.intValue());
        } else {
            // Other shutters convert through the percentage unit, and intValue truncates rather
            // than rounds: 42.9 shows as 42.
            UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            Double d = unit.getValueForSpin(this.value.intValue());
            positionVolet.setValue(d.intValue());
        }// if.. else !
        // le curseur déjà à cette position ne signale rien : l'argument est tiré de la valeur ici
        prepareVolet();
    }// initVolet() !

    private void initStore() {
        // Low 16 bits hold the position and high 16 bits the orientation. For example 0x00020001
        // gives raw position 1 and raw orientation 2 before the percentage conversion, which is
        // truncated by intValue.
        int brut = this.value.intValue();
        int pos = Fonction.getBits(brut, 0, 16);
        int ore = Fonction.getBits(brut, 16, 16);
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        Double d1 = unit.getValueForSpin(pos);
        Double d2 = unit.getValueForSpin(ore);
        positionStore.setValue(d1.intValue());
        orientationStore.setValue(d2.intValue());
        // Called directly because a slider already at the decoded position fires no change event.
        prepareStore();
    }// initStore() !

    /**
     * Same truncating percentage conversion as the shutter; prepareVariateur is called directly
     * for the same reason as in initStore.
     */
    private void initVariateur() {
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        Double d = unit.getValueForSpin(this.value.intValue());
        valueVariateur.setValue(d.intValue());
        prepareVariateur();
    }// initVariateur() !

    private void initRVB() {
        // Unpacks ARGB bytes, highest byte alpha: 0xFF102030 gives alpha 255, red 16, green 32,
        // blue 48. prepareRVB packs them back in the same layout.
        int brut = this.value.intValue();
        int alpha = Fonction.getBits(brut, 24, 8);
        int r = Fonction.getBits(brut, 16, 8);
        int v = Fonction.getBits(brut, 8, 8);
        int b = Fonction.getBits(brut, 0, 8);
        jColorChooser1.setColor(new Color(r, v, b, alpha));
        // blanc, la couleur de départ, ne signale rien
        prepareRVB();
    }// initRVB() !

    /**
     * The unit's own model is installed first, so the decoded value goes into it rather than into
     * the Long placeholder model from initComponents.
     */
    private void initAnalogique() {
        UNITE unit = MainPrincipal.BANQUE_UNITE.SansUnite4;
        valueAnalogique.setModel(new SpinnerModelPerso(unit));
        BigDecimal bd = new BigDecimal(unit.getValueForSpin(this.value.intValue()));
        // Rounds to a whole number, ties to even: 2.5 becomes 2 and 3.5 becomes 4.
        bd = bd.setScale(0, RoundingMode.HALF_EVEN);
        valueAnalogique.setValue(bd.doubleValue());
    }// initAnalogique() !

    private void initAnalogiqueSigne() {
        // No unit and no explicit prepare: the argument is only updated if the spinner fires,
        // which it does not when the value stays 0.
        valueAnalogiqueSigne.setValue(this.value.intValue());
    }// initAnalogiqueSigne() !

    private void initVitesse() {
        UNITE unit = MainPrincipal.BANQUE_UNITE.vitesse_M;
        valueVitesse.setModel(new SpinnerModelPerso(unit));
        // Unlike the analogue and temperature panels, the converted speed is shown without
        // rounding.
        valueVitesse.setValue(unit.getValueForSpin(this.value.intValue()));
    }// initVitesse() !

    private void initTemperature() {
        UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
        valueTemp.setModel(new SpinnerModelPerso(unit));
        BigDecimal bd = new BigDecimal(unit.getValueForSpin(this.value.intValue()));
        // Keeps one decimal, ties to even: 21.25 becomes 21.2 and 21.75 becomes 21.8.
        bd = bd.setScale(1, RoundingMode.HALF_EVEN);
        valueTemp.setValue(bd.doubleValue());
    }// initTemperature() !

    private void prepareVolet() {
        // The B8R branch puts the raw slider value, 0 to 100, in the low 8 bits, so 75 gives
        // argument 75. The other branch converts the percentage through the unit and uses the low
        // 16 bits.
        if (isB8R) {
            int argument = 0;
            int pos = positionVolet.getValue();
            argument = Fonction.setBits(argument, 0, 8, pos);

            // An unchanged argument is neither stored nor sent, so repeated events for the same
            // position do not resend.
            if (this.getArgument() != argument) {
                this.setArgument(argument);
                if (this.envoiAutomatique) {
                    this.envoie();
                }// if !
            }// if !
        } else {
            int argument = 0;
            UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            int pos = unit.getValeurForParam(positionVolet.getValue());
            argument = Fonction.setBits(argument, 0, 16, pos);

            if (this.getArgument() != argument) {
                this.setArgument(argument);
                if (this.envoiAutomatique) {
                    this.envoie();
                }// if !
            }// if !
        }// if.. else !
    }// prepareVolet() !

    /**
     * Mirror of initStore: position in the low 16 bits, orientation in the high 16. Either store
     * slider calls this, and both values are always packed together.
     */
    private void prepareStore() {
        int argument = 0;
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        int pos = unit.getValeurForParam(positionStore.getValue());
        int ore = unit.getValeurForParam(orientationStore.getValue());
        argument = Fonction.setBits(argument, 0, 16, pos);
        argument = Fonction.setBits(argument, 16, 16, ore);

        if (this.getArgument() != argument) {
            this.setArgument(argument);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareStore() !

    /**
     * Same percentage conversion as the non-B8R shutter, in the low 16 bits.
     */
    private void prepareVariateur() {
        int argument = 0;
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        int pos = unit.getValeurForParam(valueVariateur.getValue());
        argument = Fonction.setBits(argument, 0, 16, pos);

        if (this.getArgument() != argument) {
            this.setArgument(argument);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareVariateur() !

    /**
     * Packs alpha, red, green and blue bytes. Opaque red (255, 255, 0, 0) gives 0xFFFF0000, which
     * is -65536 as an int; the comparison below works on that signed value.
     */
    private void prepareRVB() {
        int argb = 0;
        Color newColor = jColorChooser1.getColor();
        argb = Fonction.setBits(argb, 24, 8, newColor.getAlpha());
        argb = Fonction.setBits(argb, 16, 8, newColor.getRed());
        argb = Fonction.setBits(argb, 8, 8, newColor.getGreen());
        argb = Fonction.setBits(argb, 0, 8, newColor.getBlue());

        if (this.getArgument() != argb) {
            this.setArgument(argb);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareRVB() !

    private void prepareAnalogique() {
        // Converts through the same SansUnite4 unit used by initAnalogique and fills all 32 bits
        // with the result.
        Double valeur = (Double) valueAnalogique.getValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.SansUnite4;
        int res = unit.getValeurForParam(valeur);
        int argument = 0;
        argument = Fonction.setBits(argument, 0, 32, res);

        if (this.getArgument() != argument) {
            this.setArgument(argument);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareAnalogique() !

    private void prepareAnalogiqueSigne() {
        // The spinner's model holds Integer values over the full int range, so the value is stored
        // as is: -5 becomes 0xFFFFFFFB.
        int valeur = (Integer) valueAnalogiqueSigne.getValue();
        int argument = 0;
        argument = Fonction.setBits(argument, 0, 32, valeur);

        if (this.getArgument() != argument) {
            this.setArgument(argument);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareAnalogiqueSigne() !

    private void prepareVitesse() {
        // Reverses initVitesse through the vitesse_M unit and fills all 32 bits.
        Double valeur = (Double) valueVitesse.getValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.vitesse_M;
        int res = unit.getValeurForParam(valeur);
        int argument = 0;
        argument = Fonction.setBits(argument, 0, 32, res);
        if (this.getArgument() != argument) {
            this.setArgument(argument);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareVitesse() !

    private void prepareTemperature() {
        // Reverses initTemperature through the temperatureHestia unit and fills all 32 bits.
        Double valeur = (Double) valueTemp.getValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
        int res = unit.getValeurForParam(valeur);
        int argument = 0;
        argument = Fonction.setBits(argument, 0, 32, res);

        if (this.getArgument() != argument) {
            this.setArgument(argument);
            if (this.envoiAutomatique) {
                this.envoie();
            }// if !
        }// if !
    }// prepareTemperature() !

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        volet = new JPanel();
        positionVolet = new JSlider();
        jLabel1 = new JLabel();
        jLabel6 = new JLabel();
        store = new JPanel();
        positionStore = new JSlider();
        orientationStore = new JSlider();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        variateur = new JPanel();
        valueVariateur = new JSlider();
        jLabel5 = new JLabel();
        jLabel9 = new JLabel();
        rvb = new JPanel();
        jColorChooser1 = new JColorChooser();
        vitesse = new JPanel();
        jLabel11 = new JLabel();
        valueVitesse = new JSpinner();
        jLabel12 = new JLabel();
        temp = new JPanel();
        jLabel10 = new JLabel();
        valueTemp = new JSpinner();
        jLabel13 = new JLabel();
        analogique = new JPanel();
        jLabel3 = new JLabel();
        valueAnalogique = new JSpinner();
        analogiqueSigne = new JPanel();
        jLabel14 = new JLabel();
        valueAnalogiqueSigne = new JSpinner();
        jPanel2 = new JPanel();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jTabbedPane1 = new JTabbedPane();

        // Closing through the window frame disposes the dialog without sending, like Cancel.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(100, 100));
        setModal(true);
        getContentPane().setLayout(new GridBagLayout());

        volet.setLayout(new GridBagLayout());

        positionVolet.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                positionVoletStateChanged(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        volet.add(positionVolet, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_10/sortieUniv/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("POSITION : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        volet.add(jLabel1, gridBagConstraints);

        // Matches the JSlider default value of 50 in its 0 to 100 range; the slider listener
        // rewrites this label on every change.
        jLabel6.setText("50 %"); // NOI18N
        jLabel6.setMaximumSize(new Dimension(35, 16));
        jLabel6.setMinimumSize(new Dimension(35, 16));
        jLabel6.setPreferredSize(new Dimension(35, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        volet.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        // Each value panel sits at column 0 with the default relative row, so panels stack and
        // only the visible ones take space.
        getContentPane().add(volet, gridBagConstraints);

        store.setLayout(new GridBagLayout());

        positionStore.setPaintLabels(true);
        positionStore.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                positionStoreStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        store.add(positionStore, gridBagConstraints);

        orientationStore.setPaintLabels(true);
        orientationStore.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                orientationStoreStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        store.add(orientationStore, gridBagConstraints);

        jLabel2.setText(bundle.getString("POSITION (PM PF): ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        store.add(jLabel2, gridBagConstraints);

        jLabel4.setText(bundle.getString("ORIENTATION (PM PF) : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        store.add(jLabel4, gridBagConstraints);

        // Position label; the orientation label below is kept in step by its own listener.
        jLabel7.setText("50 %"); // NOI18N
        jLabel7.setMaximumSize(new Dimension(35, 16));
        jLabel7.setMinimumSize(new Dimension(35, 16));
        jLabel7.setPreferredSize(new Dimension(35, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        store.add(jLabel7, gridBagConstraints);

        jLabel8.setText("50 %"); // NOI18N
        jLabel8.setMaximumSize(new Dimension(35, 16));
        jLabel8.setMinimumSize(new Dimension(35, 16));
        jLabel8.setPreferredSize(new Dimension(35, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        store.add(jLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(store, gridBagConstraints);

        variateur.setLayout(new GridBagLayout());

        valueVariateur.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                valueVariateurStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        variateur.add(valueVariateur, gridBagConstraints);

        jLabel5.setText("Pourcentage : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        variateur.add(jLabel5, gridBagConstraints);

        jLabel9.setText("50 %"); // NOI18N
        jLabel9.setMaximumSize(new Dimension(35, 16));
        jLabel9.setMinimumSize(new Dimension(35, 16));
        jLabel9.setPreferredSize(new Dimension(35, 16));
        variateur.add(jLabel9, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(variateur, gridBagConstraints);

        rvb.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        rvb.add(jColorChooser1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(rvb, gridBagConstraints);

        vitesse.setLayout(new GridBagLayout());

        jLabel11.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        vitesse.add(jLabel11, gridBagConstraints);

        // Long placeholder model from 0 to 4294967295; initVitesse, initTemperature and
        // initAnalogique replace it with the unit model when their panel is used.
        valueVitesse.setModel(new SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        valueVitesse.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                valueVitesseStateChanged(evt);
            }
        });
        vitesse.add(valueVitesse, new GridBagConstraints());

        jLabel12.setText("m/s"); // NOI18N
        vitesse.add(jLabel12, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(vitesse, gridBagConstraints);

        temp.setLayout(new GridBagLayout());

        jLabel10.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        temp.add(jLabel10, gridBagConstraints);

        valueTemp.setModel(new SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        valueTemp.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                valueTempStateChanged(evt);
            }
        });
        temp.add(valueTemp, new GridBagConstraints());

        jLabel13.setText("°C"); // NOI18N
        temp.add(jLabel13, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(temp, gridBagConstraints);

        analogique.setLayout(new GridBagLayout());

        jLabel3.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        analogique.add(jLabel3, gridBagConstraints);

        valueAnalogique.setModel(new SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        valueAnalogique.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                valueAnalogiqueStateChanged(evt);
            }
        });
        analogique.add(valueAnalogique, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(analogique, gridBagConstraints);

        analogiqueSigne.setLayout(new GridBagLayout());

        jLabel14.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        analogiqueSigne.add(jLabel14, gridBagConstraints);

        // Integer model over the full int range, matching the Integer cast in
        // prepareAnalogiqueSigne.
        valueAnalogiqueSigne.setModel(new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1));
        valueAnalogiqueSigne.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                valueAnalogiqueSigneStateChanged(evt);
            }
        });
        analogiqueSigne.add(valueAnalogiqueSigne, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(analogiqueSigne, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton3.setText(bundle.getString("OK")); // NOI18N
        jButton3.setMaximumSize(new Dimension(90, 28));
        jButton3.setMinimumSize(new Dimension(90, 28));
        jButton3.setPreferredSize(new Dimension(90, 28));
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanel2.add(jButton3, gridBagConstraints);

        jButton4.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton4.setText(bundle.getString("ANNULER")); // NOI18N
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jButton4, gridBagConstraints);

        // Button panel on row 10, spanning two columns, so it always sits below every value panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(jPanel2, gridBagConstraints);

        // Row 0, filling all spare space; it stays empty and hidden unless the tabbed layout is
        // chosen.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(jTabbedPane1, gridBagConstraints);

        // The constructor packs again after choosing which panels are visible.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The label follows the slider during a drag, but encoding and sending wait until release, so
     * one drag sends once.
     */
    private void positionVoletStateChanged(ChangeEvent evt) {//GEN-FIRST:event_positionVoletStateChanged
        jLabel6.setText(positionVolet.getValue() + " %");
        if (!positionVolet.getValueIsAdjusting()) {
            prepareVolet();
        }// if !
    }//GEN-LAST:event_positionVoletStateChanged

    /**
     * Both store sliders feed prepareStore, which always packs position and orientation together.
     */
    private void positionStoreStateChanged(ChangeEvent evt) {//GEN-FIRST:event_positionStoreStateChanged
        jLabel7.setText(positionStore.getValue() + " %");
        if (!positionStore.getValueIsAdjusting()) {
            prepareStore();
        }// if !
    }//GEN-LAST:event_positionStoreStateChanged

    private void orientationStoreStateChanged(ChangeEvent evt) {//GEN-FIRST:event_orientationStoreStateChanged
        jLabel8.setText(orientationStore.getValue() + " %");
        if (!orientationStore.getValueIsAdjusting()) {
            prepareStore();
        }// if !
    }//GEN-LAST:event_orientationStoreStateChanged

    /**
     * Sends the argument as it stands, without re-encoding; the dialog stays open.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        envoi2();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Same release-only sending as the shutter slider.
     */
    private void valueVariateurStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueVariateurStateChanged
        jLabel9.setText(valueVariateur.getValue() + " %");
        if (!valueVariateur.getValueIsAdjusting()) {
            prepareVariateur();
        }// if !
    }//GEN-LAST:event_valueVariateurStateChanged

    /**
     * Spinners have no adjusting state, so each step or committed edit re-encodes and, in
     * automatic mode, sends.
     */
    private void valueVitesseStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueVitesseStateChanged
        prepareVitesse();
    }//GEN-LAST:event_valueVitesseStateChanged

    private void valueTempStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueTempStateChanged
        prepareTemperature();
    }//GEN-LAST:event_valueTempStateChanged

    private void valueAnalogiqueStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueAnalogiqueStateChanged
        prepareAnalogique();
    }//GEN-LAST:event_valueAnalogiqueStateChanged

    private void valueAnalogiqueSigneStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueAnalogiqueSigneStateChanged
        prepareAnalogiqueSigne();
    }//GEN-LAST:event_valueAnalogiqueSigneStateChanged

    /**
     * Discards the dialog without sending anything.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Path used by the prepare methods in automatic mode; it shares envoi2 with the OK button.
     */
    private void envoie() {
        envoi2();
    }// envoie() !

    /**
     * Does nothing during construction. After that it sends only when a connection exists and is
     * in exploitation mode, passing the dialog itself as the component; otherwise it shows the
     * not-connected popup.
     */
    private void envoi2() {
        if (!init) {
            Com c = Connexion.com;
            if (c != null && c.isExploitation) {
                c.envoieVAExploitation(this);
            } else {
                Fonction.affichePOPupPasCO();
            }// if.. else !
        }// if !
    }// envoi2() !

    /**
     * Writes the 6-bit field at offset 11 of motCibleActionPlage.
     */
    public void setCibleAction(int cibleAction) {
        this.motCibleActionPlage = Fonction.setBits(motCibleActionPlage, 11, 6, cibleAction);
    }// setCibleAction() !

    /**
     * Writes the 4-bit field at offset 7 of motCibleActionPlage.
     */
    public void setAction(int action) {
        this.motCibleActionPlage = Fonction.setBits(motCibleActionPlage, 7, 4, action);
    }// setAction() !

    /**
     * Writes the 4-bit field at offset 0 of motCibleActionPlage.
     */
    public void setPlageIndice(int plageIndice) {
        this.motCibleActionPlage = Fonction.setBits(motCibleActionPlage, 0, 4, plageIndice);
    }// setPlageIndice() !

    /**
     * Sets bit number indice in motIndices. Earlier bits stay set, so several indices can be
     * marked.
     */
    public void setIndice(int indice) {
        this.motIndices = Fonction.setBit(motIndices, indice, true);
    }// setIndice() !

    /**
     * Uses the full 32-bit width, so the argument is stored in motArgument as given, sign bit
     * included.
     */
    public void setArgument(int arg) {
        this.motArgument = Fonction.setBits(motArgument, 0, 32, arg);
    }// setArgument() !

    public int getArgument() {
        // Reads back all 32 bits, so it returns exactly what setArgument last stored; each prepare
        // method compares against it.
        return Fonction.getBits(this.motArgument, 0, 32);
    }// getArgument() !

    @Override
    public byte[] getDonneeUtile() throws IOException {
        // Packs the address word, the index mask and the argument, in that order, as they stand at
        // call time.
        return Fonction.getDonneeStatiqueVA(motCibleActionPlage, motIndices, motArgument);
    }// getDonneeUtile() !

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel analogique;
    private JPanel analogiqueSigne;
    /**
     * OK button, only visible when sending is not automatic.
     */
    private JButton jButton3;
    private JButton jButton4;
    /**
     * Its selection model listener, added in the constructor, drives prepareRVB.
     */
    private JColorChooser jColorChooser1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Holds the OK and Cancel buttons; hidden in automatic mode.
     */
    private JPanel jPanel2;
    /**
     * Receives every value panel as a tab, but only for the tabbed layout.
     */
    private JTabbedPane jTabbedPane1;
    private JSlider orientationStore;
    private JSlider positionStore;
    /**
     * Default 0 to 100 range; its value is raw on B8R and a percentage otherwise.
     */
    private JSlider positionVolet;
    private JPanel rvb;
    private JPanel store;
    private JPanel temp;
    private JSpinner valueAnalogique;
    private JSpinner valueAnalogiqueSigne;
    private JSpinner valueTemp;
    private JSlider valueVariateur;
    private JSpinner valueVitesse;
    private JPanel variateur;
    private JPanel vitesse;
    private JPanel volet;
    // End of variables declaration//GEN-END:variables
}// DialogueExplValeurGroupe2 !

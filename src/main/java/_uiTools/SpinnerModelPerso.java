package _uiTools;

import javax.swing.SpinnerNumberModel;

/** Modèle de spinner numérique réglé sur une unité. */
public class SpinnerModelPerso extends SpinnerNumberModel {

    public SpinnerModelPerso(UNITE unite) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

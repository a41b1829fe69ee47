package _uiTools;

import javax.swing.SpinnerNumberModel;

/**
 * Modèle de spinner numérique réglé sur une unité : la valeur affichée est celle de l'unité, et
 * chaque pas de l'incrément de l'unité retombe sur une valeur que le paramétrage peut garder.
 */
public class SpinnerModelPerso extends SpinnerNumberModel {

    private final UNITE unite;

    public SpinnerModelPerso(UNITE unite) {
        super(unite.getValueForSpin(0), null, null, unite.getIncrement());
        this.unite = unite;
    }

    @Override
    public Object getNextValue() {
        return pas(1);
    }

    @Override
    public Object getPreviousValue() {
        return pas(-1);
    }

    private Double pas(int sens) {
        double v = getNumber().doubleValue() + sens * unite.getIncrement();
        return unite.getValueForSpin(unite.getValeurForParam(v));
    }
}

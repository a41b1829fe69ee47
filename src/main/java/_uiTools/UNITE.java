package _uiTools;

/** Unité d'affichage : conversion entre valeur brute du paramétrage et valeur affichée. */
public class UNITE {

    public double getIncrement() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getValeurForParam(double valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Double getValueForSpin(int valeurParam) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package _uiTools;

import java.math.BigDecimal;

/** Unité d'affichage : conversion entre valeur brute du paramétrage et valeur affichée. */
public class UNITE {

    private final String symbole;
    /** valeur affichée d'un pas de la valeur brute */
    private final double increment;

    public UNITE(String symbole, double increment) {
        this.symbole = symbole;
        this.increment = increment;
    }

    public double getIncrement() {
        return increment;
    }

    /** valeur affichée -> valeur brute, arrondie au pas le plus proche */
    public int getValeurForParam(double valeur) {
        return (int) Math.round(valeur / increment);
    }

    /** valeur brute -> valeur affichée (calcul décimal : 215 x 0,1 donne 21,5 et non 21,500000000000004) */
    public Double getValueForSpin(int valeurParam) {
        return BigDecimal.valueOf(valeurParam).multiply(BigDecimal.valueOf(increment)).doubleValue();
    }

    @Override
    public String toString() {
        return symbole;
    }
}

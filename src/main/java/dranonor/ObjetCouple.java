package dranonor;

/**
 * Couple d'indices d'un onglet : groupe (indice1) et sous-onglet (indice2).
 */
public class ObjetCouple {

    public int indice1;
    public int indice2;

    public ObjetCouple(int indice1, int indice2) {
        this.indice1 = indice1;
        this.indice2 = indice2;
    }
}

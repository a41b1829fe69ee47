/*
 * Holds one remembered IP central as a mutable record with public fields: its address, an optional
 * display name, four quadrant indices and three split-pane positions. The two-argument constructor
 * sets the indices to 0 and the split positions to 600, 300 and 300.
 */
package communication;

/** Centrale IP mémorisée dans l'historique des connexions. */
public class HistoriqueCentrale {

    public String add;
    public String nom;
    public int indiceQuadrant1;
    public int indiceQuadrant2;
    public int indiceQuadrant3;
    public int indiceQuadrant4;
    public int positionSplitPane1;
    public int positionSplitPane2;
    public int positionSplitPane3;

    public HistoriqueCentrale(String add, String nom) {
        this(add, nom, 0, 0, 0, 0, 600, 300, 300);
    }

    public HistoriqueCentrale(String add, String nom, int indiceQuadrant1, int indiceQuadrant2, int indiceQuadrant3, int indiceQuadrant4,
            int positionSplitPane1, int positionSplitPane2, int positionSplitPane3) {
        this.add = add;
        this.nom = nom;
        this.indiceQuadrant1 = indiceQuadrant1;
        this.indiceQuadrant2 = indiceQuadrant2;
        this.indiceQuadrant3 = indiceQuadrant3;
        this.indiceQuadrant4 = indiceQuadrant4;
        this.positionSplitPane1 = positionSplitPane1;
        this.positionSplitPane2 = positionSplitPane2;
        this.positionSplitPane3 = positionSplitPane3;
    }

    @Override
    public String toString() {
        // With a null or empty name, only the address is shown. Otherwise name "Atelier" and
        // address "hote:port" give "Atelier (hote:port)".
        return nom == null || nom.isEmpty() ? add : nom + " (" + add + ")";
    }
}

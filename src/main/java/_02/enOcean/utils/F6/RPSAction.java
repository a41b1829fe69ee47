/*
 * Immutable pairing of an RPS telegram data value with two labels: a long one that toString
 * returns for display, and a short one read through getTexteCourt. textSpe is a shared label that
 * belongs to no single instance.
 */
package _02.enOcean.utils.F6;

/** Action d'un télégramme RPS, associée à sa donnée. */
public final class RPSAction {

    public static String textSpe = "Spécifique";

    private final int data;

    private final String texte;

    private final String texteCourt;

    public RPSAction(int data, String texte, String texteCourt) {
        this.data = data;
        this.texte = texte;
        this.texteCourt = texteCourt;
    }

    public int getData() {
        return data;
    }

    public String getTexteCourt() {
        return texteCourt;
    }

    /**
     * Swing lists and combo boxes holding these objects display this long text.
     */
    @Override
    public String toString() {
        return texte;
    }
}

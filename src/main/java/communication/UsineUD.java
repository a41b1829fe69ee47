package communication;

import _internalTool2.Fonction;

/**
 * Fenêtre de transmission d'usine d'un UD4 : seule la page d'identification (type UD4, révision,
 * numéro de série) est écrite, avec l'identification d'usine.
 */
public class UsineUD extends Usine {

    /** type de l'UD4 dans la page d'identification (les centrales vont de 1 à 5) */
    public static final int TYPE_UD4 = 6;

    private static UsineUD instance = null;

    private UsineUD() {
        super(false);
        setTitle(java.util.ResourceBundle.getBundle("communication/traduction").getString("TRANSMISSION D'USINE UD4"));
    }

    public static UsineUD getinstance() {
        if (instance == null) {
            instance = new UsineUD();
        }
        return instance;
    }

    @Override
    protected Com creeCom(Object port, int serie, int rev) {
        // même mot de passe d'usine que ComSerieUsine (réglage usine.mdp)
        return new ComSerie(System.getProperty("usine.mdp", ""), port, getMode(), null) {
            @Override
            public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
                EnumerationCodeErreur code = echange(PAGE_IDENTIFICATION, Fonction.encodePage135(TYPE_UD4, rev, serie));
                if (code == EnumerationCodeErreur.OK) {
                    incrementeAvancement();
                    code = echange(CMD_FIN, new byte[0]);
                }
                return code;
            }
        };
    }
}

/*
 * Models a user whose one assignable part is an SOS alarm, usable as input and on/off state with
 * type 13. The SOS part forwards every read and write to the user's words, and its four action
 * variables read through it, starting at word 4.
 */
package ressources2;

import _installation.Installation;

/**
 * Utilisateur. Mots 4 à 15 : les 4 variables d'action de son alarme SOS (3 mots chacune).
 * Codes : type 13 pour son SOS (entrée et état TOR), d'indice celui de l'utilisateur.
 */
public class UtilisateurV4 extends Ressource
{
    public static final int TYPE = 13;
    public static final int NB_VARIABLES_SOS = 4;

    private final Sos sos;

    public UtilisateurV4(int indice)
    {
        setIndice(indice);
        // Must follow setIndice: the part fixes its own index (user index × 1 + 0) from the parent
        // once, when built.
        sos = new Sos();
    }

    public InterfaceRessourceAvecVariableActionV4 getAlarmeSos()
    {
        return sos;
    }

    public RessourceAffectee getSos()
    {
        return sos;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(UtilisateurV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(UtilisateurV4.class, getIndice(), indice, val);
    }

    /** Alarme SOS de l'utilisateur, sur les mots de l'utilisateur. */
    public class Sos extends SousRessourceAffectee implements InterfaceRessourceAvecVariableActionV4
    {
        private final VariableActionV4[] variables = new VariableActionV4[NB_VARIABLES_SOS];

        Sos()
        {
            super(UtilisateurV4.this, 0, 1, "SOS", TYPE, TYPE, -1);
            for (int i = 0; i < NB_VARIABLES_SOS; i++)
            {
                variables[i] = new VariableActionV4(i, this);
            }
        }

        @Override
        public VariableActionV4 getVariableAction(int indice)
        {
            // Indices 4 and up give null; a negative index throws ArrayIndexOutOfBoundsException.
            return indice < NB_VARIABLES_SOS ? variables[indice] : null;
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage()
        {
            // Variable i uses words 4 + 3i to 6 + 3i, so variable 3 ends at word 15.
            return 4;
        }

        @Override
        public int getIntRessource(int indice)
        {
            // Without this forwarding the inherited part would read 0 and drop writes, so the SOS
            // variables would lose their storage.
            return UtilisateurV4.this.getIntRessource(indice);
        }

        @Override
        public void setIntRessource(int indice, int val)
        {
            UtilisateurV4.this.setIntRessource(indice, val);
        }
    }
}

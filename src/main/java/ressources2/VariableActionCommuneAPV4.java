/*
 * Holds the single set of eight action variables shared by the tamper loops; each VariableActionV4
 * reads and writes through this resource's words, stored under this class.
 */
package ressources2;

import _installation.Installation;

/**
 * Variables d'action communes aux boucles d'autoprotection (unique) : 8 variables
 * de 3 mots à partir du mot 0.
 */
public class VariableActionCommuneAPV4 extends Ressource implements InterfaceRessourceAvecVariableActionV4
{
    public static final int NB_VARIABLES = 8;

    private final VariableActionV4[] variables = new VariableActionV4[NB_VARIABLES];

    public VariableActionCommuneAPV4(int indice)
    {
        setIndice(indice);
        for (int i = 0; i < NB_VARIABLES; i++)
        {
            variables[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public VariableActionV4 getVariableAction(int indice)
    {
        // Indices 8 and up give null; a negative index throws ArrayIndexOutOfBoundsException.
        return indice < NB_VARIABLES ? variables[indice] : null;
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage()
    {
        // Variables start at word 0, so variable i covers words 3i to 3i + 2 and variable 7 ends
        // at word 23.
        return 0;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(VariableActionCommuneAPV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(VariableActionCommuneAPV4.class, getIndice(), indice, val);
    }
}

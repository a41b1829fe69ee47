/*
 * Group counter whose value is offered to outputs as an analogue source with type 53; its words
 * are kept under this class and index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Compteur de groupe : valeur analogique pour les sorties. Code analogique : type 53. */
public class CompteurGroupe extends RessourceAffectee
{
    public CompteurGroupe(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        // The code uses the counter's own index, so group counter 3 becomes code(3, 53).
        return SousRessourceAffectee.code(getIndice(), 53);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(CompteurGroupe.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(CompteurGroupe.class, getIndice(), indice, val);
    }
}

/*
 * Last launched scenario, exposed only as an analog value that outputs can follow. It has no entry
 * or TOR code, and its words go through the parameter store under this class.
 */
package ressources2;

import _installation.Installation;

/** Dernier scénario lancé : son numéro sert de valeur analogique. Codes : type 6 (analogique), indice 0. */
public class ScenarioDernier extends RessourceAffectee
{
    public static final int TYPE = 6;

    public ScenarioDernier(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        // Type 6 with this object's index; the instance built with index 0 yields the code in the
        // class comment.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ScenarioDernier.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ScenarioDernier.class, getIndice(), indice, val);
    }
}

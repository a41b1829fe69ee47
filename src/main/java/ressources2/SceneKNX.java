/*
 * Describes a KNX scene as an assignable resource that offers only an input code, type 11 carrying
 * the scene index, and keeps its parameter words in the installation store under SceneKNX.class.
 */
package ressources2;

import _installation.Installation;

/** Scène KNX. Codes : type 11 (entrée), d'indice celui de la scène. */
public class SceneKNX extends RessourceAffectee
{
    public static final int TYPE = 11;

    public SceneKNX(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Scene 5 yields 5 + 11 × 1024 = 11269.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SceneKNX.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SceneKNX.class, getIndice(), indice, val);
    }
}

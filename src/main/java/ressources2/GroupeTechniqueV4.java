/*
 * Technical group with three threshold states, each a TOR sub-resource of type 60 that outputs can
 * be linked to. Its words go through the parameter store under this class and its index.
 */
package ressources2;

import _installation.Installation;

/** Groupe technique : trois seuils, états TOR pour les sorties. Code TOR : type 60, seuil n à l'indice 3*i+n-1. */
public class GroupeTechniqueV4 extends Ressource
{
    private final SousRessourceAffectee[] seuils = new SousRessourceAffectee[3];

    public GroupeTechniqueV4(int indice)
    {
        setIndice(indice);
        for (int i = 0; i < 3; i++)
        {
            // Offset i and step 3 give, for group 2, thresholds 1, 2 and 3 at TOR indices 6, 7 and
            // 8, as in the class comment.
            seuils[i] = new SousRessourceAffectee(this, i, 3, "SEUIL " + (i + 1), -1, 60, -1);
        }
    }

    public RessourceAffectee getSeuil1()
    {
        return seuils[0];
    }

    public RessourceAffectee getSeuil2()
    {
        return seuils[1];
    }

    public RessourceAffectee getSeuil3()
    {
        return seuils[2];
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(GroupeTechniqueV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(GroupeTechniqueV4.class, getIndice(), indice, val);
    }
}

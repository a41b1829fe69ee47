/*
 * Logical label assignable as an entry under type 48 with its own index. A state sub-resource,
 * also type 48, lets it drive TOR outputs, and its words are kept in the parameter store under
 * this class.
 */
package ressources2;

import _installation.Installation;

/** Label logique. Codes : type 48 (entrée : le label, TOR : son état). */
public class LabelLogiqueV4 extends RessourceAffectee
{
    private final SousRessourceAffectee etat;

    public LabelLogiqueV4(int indice)
    {
        super(indice, null);
        // Offset 0 and step 1 put the state at the label's own index in the TOR codes.
        etat = new SousRessourceAffectee(this, 0, 1, "ÉTAT", -1, 48, -1);
    }

    public RessourceAffectee getEtatlabel()
    {
        return etat;
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Uses the label's index, so labels 0 and 1 get distinct entry codes of the same type.
        return SousRessourceAffectee.code(getIndice(), 48);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(LabelLogiqueV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(LabelLogiqueV4.class, getIndice(), indice, val);
    }
}

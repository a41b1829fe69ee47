/*
 * Models the single EDF tariff as two contacts, each a part usable as input and as on/off state
 * with type 12; words are stored under TarifEDF.class.
 */
package ressources2;

import _installation.Installation;

/** Tarif EDF (unique). Codes : type 12 pour ses 2 contacts (entrée et état TOR), indices 0 et 1. */
public class TarifEDF extends Ressource
{
    public static final int TYPE = 12;
    public static final int NB_CONTACTS = 2;

    private final SousRessourceAffectee[] contacts = new SousRessourceAffectee[NB_CONTACTS];

    public TarifEDF(int indice)
    {
        setIndice(indice);
        for (int i = 0; i < NB_CONTACTS; i++)
        {
            // A part's index is tariff index × 2 + i, so tariff 0 gives contacts 0 and 1, coded
            // 12288 and 12289.
            contacts[i] = new SousRessourceAffectee(this, i, NB_CONTACTS, "CONTACT " + (i + 1), TYPE, TYPE, -1);
        }
    }

    public RessourceAffectee getContact(int indice)
    {
        // Only 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
        return contacts[indice];
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(TarifEDF.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(TarifEDF.class, getIndice(), indice, val);
    }
}

/*
 * Door strike whose word 0 packs the opening delay and the time range, and which exposes two type
 * 46 sub-resources: the strike output as an input, and the strike state as an on/off output.
 */
package ressources2;

import _installation.Installation;

/**
 * Gâche. Mot 0 : bits 0-7 tempo d'ouverture en secondes, bits 8-15 plage horaire (0 aucune,
 * sinon profil temporel n+1). Codes : type 46 (entrée : la sortie gâche, TOR : l'état de la gâche).
 */
public class GacheV4 extends Ressource
{
    private final SousRessourceAffectee etat;
    private final SousRessourceAffectee sortie;

    public GacheV4(int indice)
    {
        setIndice(indice);
        // Both sub-resources use sub-index 0 of 1, so each code carries the strike's own index;
        // only the role (input or on/off) tells them apart.
        etat = new SousRessourceAffectee(this, 0, 1, "ÉTAT", -1, 46, -1);
        sortie = new SousRessourceAffectee(this, 0, 1, "SORTIE", 46, -1, -1);
    }

    public RessourceAffectee getEtatGache()
    {
        return etat;
    }

    public RessourceAffectee getSortieGache()
    {
        return sortie;
    }

    public int getPlage()
    {
        // Byte 1 of word 0. Example: 0 means no time range, and 3 selects time profile 2.
        return getBitsRessource(0, 8, 8);
    }

    public void setPlage(int plage)
    {
        setBitsRessource(0, 8, 8, plage);
    }

    public int getTempoGache()
    {
        // Byte 0 of word 0, so the opening delay ranges from 0 to 255 seconds.
        return getBitsRessource(0, 0, 8);
    }

    public void setTempoGache(int tempo)
    {
        setBitsRessource(0, 0, 8, tempo);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(GacheV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(GacheV4.class, getIndice(), indice, val);
    }
}

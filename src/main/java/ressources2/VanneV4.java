/*
 * Models a three-way valve or electric floor with six on/off parts: three thresholds, floor, valve
 * on and valve off. The valve itself gives input and analogue codes, each part only an on/off
 * code, all with type 3; bit 0 of word 0 chooses floor or valve.
 */
package ressources2;

import _installation.Installation;

/**
 * Vanne 3 voies ou dalle électrique. Mot 0 : bit 0 dalle (0 : vanne).
 * Codes : type 3 ; la vanne (entrée : sa sonde, analogique : sa température) a son indice, ses
 * états TOR (seuils 1-3, dalle, vanne ON, vanne OFF) l'indice vanne * 6 + rang.
 */
public class VanneV4 extends RessourceAffectee
{
    public static final int TYPE = 3;
    public static final int NB_PARTIES = 6;

    private final SousRessourceAffectee[] seuils = new SousRessourceAffectee[3];
    private final SousRessourceAffectee dalle;
    private final SousRessourceAffectee vanneON;
    private final SousRessourceAffectee vanneOFF;

    public VanneV4(int indice)
    {
        super(indice, null);
        for (int i = 0; i < 3; i++)
        {
            // Parts get index valve × 6 + rank, so valve 2 has thresholds 12-14, floor 15, on 16,
            // off 17; its first threshold codes 3 × 1024 + 12 = 3084.
            seuils[i] = etat(i, "SEUIL " + (i + 1));
        }
        dalle = etat(3, "DALLE");
        vanneON = etat(4, "VANNE ON");
        vanneOFF = etat(5, "VANNE OFF");
    }

    private SousRessourceAffectee etat(int rang, String libelle)
    {
        // Passing -1 for input and analogue makes those codes -1, so these parts can only be
        // on/off states.
        return new SousRessourceAffectee(this, rang, NB_PARTIES, libelle, -1, TYPE, -1);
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

    public RessourceAffectee getDalle()
    {
        return dalle;
    }

    public RessourceAffectee getVanneOFF()
    {
        return vanneOFF;
    }

    public RessourceAffectee getVanneON()
    {
        return vanneON;
    }

    public boolean isDalle()
    {
        return getBitRessource(0, 0);
    }

    public void setDalle(boolean b)
    {
        setBitRessource(0, 0, b);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Uses the valve's own index, not the part scheme: valve 2 gives 3 × 1024 + 2 = 3074.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(VanneV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(VanneV4.class, getIndice(), indice, val);
    }
}

package ressources2;

import _installation.Installation;

/**
 * Boucle de surveillance. Mot 0 : bit 0 autoprotection (AP) utilisée. Codes : type 44, indice
 * 2*i pour l'alarme, 2*i+1 pour l'AP (entrée : la boucle, TOR : son état).
 */
public class BoucleSurveillanceV4 extends Ressource
{
    private final SousRessourceAffectee boucleAlarme;
    private final BoucleAp boucleAp;
    private final SousRessourceAffectee etatAlarme;
    private final SousRessourceAffectee etatAp;

    public BoucleSurveillanceV4(int indice)
    {
        setIndice(indice);
        boucleAlarme = new SousRessourceAffectee(this, 0, 2, "ALARME", 44, -1, -1);
        boucleAp = new BoucleAp();
        etatAlarme = new SousRessourceAffectee(this, 0, 2, "ÉTAT ALARME", -1, 44, -1);
        etatAp = new SousRessourceAffectee(this, 1, 2, "ÉTAT AUTOPROTECTION", -1, 44, -1);
    }

    /** Une seule entrée d'alarme par boucle, quel que soit le type d'alarme demandé. */
    public RessourceAffectee getBoucleAlarme(boolean b)
    {
        return boucleAlarme;
    }

    public BoucleAp getBoucleAp()
    {
        return boucleAp;
    }

    public RessourceAffectee getEtatBoucleAlarme()
    {
        return etatAlarme;
    }

    public RessourceAffectee getEtatBoucleAP()
    {
        return etatAp;
    }

    public boolean isAPUtilise()
    {
        return getBitRessource(0, 0);
    }

    public void setApUtilise(boolean b)
    {
        setBitRessource(0, 0, b);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(BoucleSurveillanceV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(BoucleSurveillanceV4.class, getIndice(), indice, val);
    }

    /** Autoprotection de la boucle, affectable en entrée. */
    public class BoucleAp extends SousRessourceAffectee
    {
        public BoucleAp()
        {
            super(BoucleSurveillanceV4.this, 1, 2, "AUTOPROTECTION", 44, -1, -1);
        }
    }
}

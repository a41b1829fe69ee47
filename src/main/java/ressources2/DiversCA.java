package ressources2;

import _installation.Installation;

/**
 * Réglages divers du contrôle d'accès. Mot 0 : bit 0 buzzer de l'UC pendant les délais
 * d'entrée/sortie, bit 1 buzzer sur badge/code, bit 2 parité Wiegand non gérée.
 */
public class DiversCA extends Ressource
{
    public DiversCA(int indice)
    {
        setIndice(indice);
    }

    public boolean isBuzzerUtilise()
    {
        return getBitRessource(0, 0);
    }

    public void setBuzzerUtilise(boolean b)
    {
        setBitRessource(0, 0, b);
    }

    public boolean isBuzzerUtiliseSurBadgeCode()
    {
        return getBitRessource(0, 1);
    }

    public void setBuzzerUtiliseSurBadgeCode(boolean b)
    {
        setBitRessource(0, 1, b);
    }

    public boolean isNonGestionParite()
    {
        return getBitRessource(0, 2);
    }

    public void setNonGestionParite(boolean b)
    {
        setBitRessource(0, 2, b);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(DiversCA.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(DiversCA.class, getIndice(), indice, val);
    }
}

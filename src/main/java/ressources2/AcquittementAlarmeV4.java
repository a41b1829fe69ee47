package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

/** Acquittement des alarmes : état TOR pour les sorties. Code TOR : type 63. */
public class AcquittementAlarmeV4 extends RessourceAffectee
{
    public AcquittementAlarmeV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(getIndice(), 63);
    }

    /** nom rangé dans l'image ; tant qu'il est vide, le menu dit ce qu'est la ressource, comme pour la présence secteur */
    @Override
    public String getNom()
    {
        String nom = super.getNom();
        return nom.isBlank() ? ResourceBundle.getBundle("ressources2/traduction").getString("ACQUITTEMENT ALARME") : nom;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(AcquittementAlarmeV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(AcquittementAlarmeV4.class, getIndice(), indice, val);
    }
}

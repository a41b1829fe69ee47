package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

/**
 * Périphérique de contrôle d'accès (lecteur, clavier) : son mot est l'emplacement de même indice
 * (0 à 23) de la table des gâches, dont les emplacements 24 à 29 sont les lecteurs de sortie.
 * Mot : bits 0-4 groupe (partition, 0 : aucun). Scénario : rang+1 dans la table des scènes de gâche,
 * au même emplacement (0 : aucun). Le périphérique d'indice n commande la gâche n quand elle existe.
 */
public class PeripheriqueControle extends Ressource
{
    public PeripheriqueControle(int indice)
    {
        setIndice(indice);
    }

    public GacheV4 getGache()
    {
        return (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, getIndice());
    }

    public int getGroupe()
    {
        return getBitsRessource(0, 0, 5);
    }

    public int getScenario()
    {
        return Installation.getInstance().getParamARM().getSceneGache(getIndice());
    }

    public void setScenario(int scenario)
    {
        Installation.getInstance().getParamARM().setSceneGache(getIndice(), scenario);
    }

    public boolean isGache()
    {
        return getIndice() < MainPrincipal.MIB.getNombreRessource(GacheV4.class);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getParam_gache(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setParam_Gache(getIndice(), val);
    }
}

package _uiTools;

import ressources2.RessourceAffectee;

/** Ressource d'affectation (entrée ou sortie) qui désigne une ressource affectée. */
public abstract class RessourceAffectationEntree extends RessourceAffectee
{
    public RessourceAffectationEntree()
    {
        super(0, null);
    }

    public abstract RessourceAffectee getRessourceAffecte();

    public abstract void setAffecteRessource(RessourceAffectee r);

    public abstract void raz();
}

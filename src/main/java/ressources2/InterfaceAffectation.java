package ressources2;

/** Ressource d'affectation d'un protocole (EnOcean...). */
public interface InterfaceAffectation
{
}

package ressources2;

/** Ressource portant un asservissement primaire. */
public interface InterfaceRessourceAvecAsservissementPrimaireV4
{
}

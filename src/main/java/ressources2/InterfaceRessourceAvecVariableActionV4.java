package ressources2;

/** Ressource portant des variables d'action. */
public interface InterfaceRessourceAvecVariableActionV4
{
    VariableActionV4 getVariableAction(int indice);
}

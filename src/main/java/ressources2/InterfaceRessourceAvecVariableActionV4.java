package ressources2;

/** Ressource portant des variables d'action (3 mots chacune, à la suite dans ses mots). */
public interface InterfaceRessourceAvecVariableActionV4
{
    VariableActionV4 getVariableAction(int indice);

    /** mot de la ressource où commence la première variable d'action */
    int getFirstIndiceVariableActionInFichierParametrage();
}

package _variableAction;

/** Ressources des variables d'action de l'installation. */
public class RessourceVariableAction
{
}

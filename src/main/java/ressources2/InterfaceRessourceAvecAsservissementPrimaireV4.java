package ressources2;

/** Ressource portant un asservissement primaire (2 mots dans ses mots, complément dans ses bits). */
public interface InterfaceRessourceAvecAsservissementPrimaireV4
{
    AsservissementPrimaireV4 getAsservissementPrimaire();

    /** mot de la ressource où commence l'asservissement */
    int getIndiceAsservissementInFichierParametrage();

    int getComplementAsservissement();

    void setComplementAsservissement(int value);
}

package _02.enOcean.utils;

import _02.enOcean.utils.D2.VLDAction;

import java.util.ArrayList;

/**
 * Classe abstraite qui faciliterai l'implementation des fonctions spécifiques
 * au sortie Tore Différentes variétés existe.TOREEP
 */
public abstract class SortieTOREEP extends EEP {

    /**
     * Liste des actions existe pour cet objet.
     */
    private final ArrayList<VLDAction> listAction;

    /**
     * Constructeur d'un objet Sortie TOREEP.
     *
     * @param idEEP identifiant de protocole.
     */
    public SortieTOREEP(EEPIdentifier idEEP) {
	super("2.6", idEEP);
	this.listAction = new ArrayList<VLDAction>();
    }

    /**
     * Ajoute une action a la fin de la liste.
     *
     * @param action action à ajouter.
     */
    public void addAction(VLDAction action) {
	this.listAction.add(action);
    }

    /**
     * Recherche l'action associer à la trame de données.
     *
     * @param data trame représenté.
     * @param status statut de la trame.
     * @return Action interprété, ou VLDAction.AUCUNE si aucune ne correspond.
     */
    public VLDAction getActionForData(int[] data, int status) {
	// Probe built from the frame data and status with an empty text. The match depends only on
	// VLDAction.equals.
	VLDAction action = new VLDAction(data, status, "");
	int i = 0;
	// Linear scan in insertion order. If equal actions were added twice, the first one added is
	// returned.
	while (i < this.listAction.size()) {
	    VLDAction source = this.listAction.get(i);
	    if (source.equals(action)) {
		return source;
	    }
	    i++;
	}
	// Never returns null when nothing matches.
	return VLDAction.AUCUNE;
    }

    /**
     * Retourne toutes les actions existe.
     *
     * @return liste d'action.
     */
    public ArrayList<VLDAction> getAllActions() {
	// Returns the internal list itself, so changes made by the caller alter this object's actions.
	return this.listAction;
    }
}

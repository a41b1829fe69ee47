package _02.enOcean.utils;

import _02.enOcean.utils.F6.RPSAction;

import java.util.Collection;
import java.util.HashMap;

/**
 * Actions keyed by their data value, with at most one action per value.
 */
public abstract class TOREEP extends EEP {

    /**
     * Liste des actions existe pour cet objet.
     */
    private final HashMap<Integer, RPSAction> listAction;

    /**
     * Constructeur d'un objet TOREEP.
     *
     * @param idEEP identifiant de protocole.
     */
    public TOREEP(EEPIdentifier idEEP) {
	super("2.6", idEEP);
	this.listAction = new HashMap<Integer, RPSAction>();
    }

    /**
     * Associe une action à une donnée.
     *
     * @param data donnée associée à l'action.
     * @param action action à ajouter.
     */
    public void addAction(int data, RPSAction action) {
	// Adding an action for a data value already present replaces the previous action.
	this.listAction.put(data, action);
    }

    /**
     * Recherche l'action associer à la trame de données.
     *
     * @param data trame représenté.
     * @return Action interprété, ou une action spécifique si aucune n'est connue.
     */
    public RPSAction getActionForData(int data) {

	if (this.listAction.containsKey(data)) {
	    return this.listAction.get(data);
	} else {
	    // Unknown data yields a new action with textSpe for both texts. It is not stored, so
	    // getAllActions never includes it and repeated calls return distinct objects.
	    return new RPSAction(data, RPSAction.textSpe, RPSAction.textSpe);
	}
    }

    /**
     * Retourne toutes les actions existe.
     *
     * @return liste d'action.
     */
    public Collection<RPSAction> getAllActions() {
	// Live view of the map values, in no guaranteed order.
	return this.listAction.values();
    }

    public int getDataOther() {
	return 255;
    }

}

package dranonor;

/** Historique des onglets visités, pour les boutons précédent et suivant. */
public class PileHistorique {

    public PileHistorique(FenetrePrincipale fenetre, int taille) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void ajoute(ObjetCouple o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void clear() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void clear(ObjetCouple initial) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void precedent() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void suivant() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

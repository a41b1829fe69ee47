package _07._02;

/** Style à recopier d'un objet à l'autre avec le pinceau. */
public class PersoSmart {

    public boolean canModif() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean canModifNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean canModifCommande() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean canModifEtat() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean canModifCouleur() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean canModifTransParence() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getAfficheNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int isCommande() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getAfficheEtat() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getColor() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTransparence() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

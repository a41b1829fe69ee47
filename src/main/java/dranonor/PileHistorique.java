package dranonor;

import java.util.ArrayList;

/**
 * Historique des onglets visités, pour les boutons précédent et suivant.
 * La position courante désigne l'onglet affiché ; un nouvel onglet visité efface les onglets
 * "suivants" et se place après la position courante. Au-delà de la taille donnée, le plus ancien
 * est oublié.
 */
public class PileHistorique {

    private final FenetrePrincipale fenetre;
    private final int taille;
    private final ArrayList<ObjetCouple> pile = new ArrayList<>();
    private int position = -1;

    public PileHistorique(FenetrePrincipale fenetre, int taille) {
        this.fenetre = fenetre;
        this.taille = taille;
    }

    public void ajoute(ObjetCouple o) {
        if (o == null) {
            return;
        }
        // l'onglet courant revient quand on navigue (précédent/suivant) : rien à ajouter
        if (position >= 0 && memeOnglet(pile.get(position), o)) {
            return;
        }
        while (pile.size() > position + 1) {
            pile.remove(pile.size() - 1);
        }
        pile.add(new ObjetCouple(o.indice1, o.indice2));
        if (pile.size() > taille) {
            pile.remove(0);
        }
        position = pile.size() - 1;
        majBoutons();
    }

    public void clear() {
        pile.clear();
        position = -1;
        majBoutons();
    }

    public void clear(ObjetCouple initial) {
        clear();
        ajoute(initial);
    }

    public void precedent() {
        for (int i = position - 1; i >= 0; i--) {
            if (fenetre.canSetObjetCouple(pile.get(i))) {
                va(i);
                return;
            }
        }
    }

    public void suivant() {
        for (int i = position + 1; i < pile.size(); i++) {
            if (fenetre.canSetObjetCouple(pile.get(i))) {
                va(i);
                return;
            }
        }
    }

    private void va(int i) {
        position = i;
        majBoutons();
        fenetre.setObjetCouple(pile.get(i));
    }

    private static boolean memeOnglet(ObjetCouple a, ObjetCouple b) {
        return a.indice1 == b.indice1 && a.indice2 == b.indice2;
    }

    private void majBoutons() {
        // les menus n'existent pas encore pendant la construction de la fenêtre
        if (fenetre != null && fenetre.precedent != null) {
            fenetre.precedent.setEnabled(position > 0);
        }
        if (fenetre != null && fenetre.suivant != null) {
            fenetre.suivant.setEnabled(position >= 0 && position < pile.size() - 1);
        }
    }
}

package _05._01_entree_technique;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des groupes d'entrées techniques. */
public class GroupeTechniqueOnglet extends OngletWithoutRessource {

    static GroupeTechniqueOnglet instance = null;

    public static GroupeTechniqueOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeTechniqueOnglet();
        }
        return instance;
    }

    private GroupeTechniqueOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

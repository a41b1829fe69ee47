package _07._03.IPGen;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des caméras IP. */
public class EquipIPGen extends OngletWithoutRessource {

    static EquipIPGen instance = null;

    public static EquipIPGen getInstance() {
        if (instance == null) {
            instance = new EquipIPGen();
        }
        return instance;
    }

    private EquipIPGen() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

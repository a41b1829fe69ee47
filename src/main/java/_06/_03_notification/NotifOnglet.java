package _06._03_notification;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des notifications. */
public class NotifOnglet extends OngletWithoutRessource {

    static NotifOnglet instance = null;

    public static NotifOnglet getInstance() {
        if (instance == null) {
            instance = new NotifOnglet();
        }
        return instance;
    }

    private NotifOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(5, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

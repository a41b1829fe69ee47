package appareil;

import java.util.ArrayList;
import java.util.HashMap;

import ressources2.Ressource;

/** Liste des ressources de la centrale, par type. */
public class RessourcesVaruna4 {

    public String getNomOnglet(int numero) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public HashMap<Class<? extends Ressource>, ArrayList<Ressource>> getMAP() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Ressource getRessources(Class<? extends Ressource> type, int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getNombreRessource(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getNbMaxRessource(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getNomTypeRessourcePluriel(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getNomTypeRessourceSingulier(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Ressource[] getRessourceDynamique(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Ressource[] getRessourceDynamiqueAvecNull(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

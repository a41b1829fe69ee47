package _02._03_entree_eib;

import ressources2.RessourceAffectee;

/** Correspondance entre les codes du paramétrage et les ressources affectées. */
public class FonctioneibIN {

    public static RessourceAffectee getRessourceAffecteEntreeEIB(int typeEtIndice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static RessourceAffectee getRessourceAffecteSortieEIB_tor_Texte(int indice, int type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static RessourceAffectee getRessourceAffecteSortieEIB_Anal(int indice, int type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

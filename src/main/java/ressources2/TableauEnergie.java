package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

/**
 * Tableau énergétique : 39 valeurs rangées en 10 postes, chauffage, refroidissement et eau chaude
 * de 6 valeurs, puis 7 postes de 3 (prises, autres, éclairage, ventilation, voiture électrique, eau
 * froide, autre fluide).
 * Codes : type 20 (analogique) pour ses valeurs, d'indice 0..38.
 */
public class TableauEnergie extends Ressource
{
    public static final int TYPE = 20;
    public static final int NB_VALEURS = 39;
    private static final String[] POSTES = {"CHAUFFAGE", "REFROIDISSEMENT", "EAU CHAUDE", "PRISES", "AUTRES", "ECLAIRAGE", "VENTILATION", "VOITURE ÉLECTRIQUE", "EAU FROIDE", "AUTRE FLUIDE"};

    private final TableauValeur[] valeurs = new TableauValeur[NB_VALEURS];

    public TableauEnergie(int indice)
    {
        setIndice(indice);
        for (int i = 0; i < NB_VALEURS; i++)
        {
            valeurs[i] = new TableauValeur(i);
        }
    }

    public TableauValeur getCompteurValeur(int indice)
    {
        return valeurs[indice];
    }

    /** poste de la valeur : 6 valeurs pour les 3 premiers postes, 3 ensuite */
    static int getPoste(int valeur)
    {
        return valeur < 18 ? valeur / 6 : 3 + (valeur - 18) / 3;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(TableauEnergie.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(TableauEnergie.class, getIndice(), indice, val);
    }

    /** Valeur du tableau : « poste n ». */
    public class TableauValeur extends SousRessourceAffectee
    {
        TableauValeur(int rang)
        {
            super(TableauEnergie.this, rang, NB_VALEURS, POSTES[getPoste(rang)], -1, -1, TYPE);
        }

        @Override
        public String getLibelle()
        {
            int poste = getPoste(getIndice() % NB_VALEURS);
            int premier = poste < 3 ? poste * 6 : 18 + (poste - 3) * 3;
            return ResourceBundle.getBundle("ressources2/traduction").getString(POSTES[poste]) + " " + (getIndice() % NB_VALEURS - premier + 1);
        }
    }
}

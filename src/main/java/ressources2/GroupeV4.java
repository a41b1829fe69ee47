/*
 * Alarm group holding three TOR sub-resources of type 59 and four events. Each event is an inner
 * EvenementGroupe with one action variable in the group's words 4 to 15. Events keep no data of
 * their own: reads, writes, name and icon all go back to the enclosing group, whose words live in
 * the parameter store under GroupeV4.class and the group index.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Groupe (partition) d'alarme. Mots 4-15 : une variable d'action (3 mots) pour chacun des événements
 * délai de surveillance, hors surveillance, immédiat et riposte. Code TOR : type 59, indice 3*i pour
 * l'état, 3*i+1 pour le délai d'entrée, 3*i+2 pour le délai de sortie.
 */
public class GroupeV4 extends Ressource
{
    private final SousRessourceAffectee etat;
    private final SousRessourceAffectee delaiEntree;
    private final SousRessourceAffectee delaiSortie;

    public GroupeV4(int indice)
    {
        setIndice(indice);
        // Step 3 with offsets 0, 1 and 2 interleaves the three states, so group 1 uses TOR indices
        // 3, 4 and 5.
        etat = new SousRessourceAffectee(this, 0, 3, "ÉTAT", -1, 59, -1);
        delaiEntree = new SousRessourceAffectee(this, 1, 3, "DÉLAI D'ENTRÉE", -1, 59, -1);
        delaiSortie = new SousRessourceAffectee(this, 2, 3, "DÉLAI DE SORTIE", -1, 59, -1);
        // First words 4, 7, 10 and 13 are three apart, one three-word action variable per event,
        // which together fill words 4 to 15.
        delaiSurveillance = new EvenementGroupe(4, "DÉLAI DE SURVEILLANCE");
        horsSurveillance = new EvenementGroupe(7, "HORS SURVEILLANCE");
        immediat = new EvenementGroupe(10, "IMMÉDIAT");
        riposte = new EvenementGroupe(13, "RIPOSTE");
    }

    public InterfaceRessourceAvecVariableActionV4 delaiSurveillance;

    public InterfaceRessourceAvecVariableActionV4 horsSurveillance;

    public InterfaceRessourceAvecVariableActionV4 immediat;

    public InterfaceRessourceAvecVariableActionV4 riposte;

    public RessourceAffectee getDelaiEntree()
    {
        return delaiEntree;
    }

    public RessourceAffectee getDelaiSortie()
    {
        return delaiSortie;
    }

    public RessourceAffectee getEtatGroupe()
    {
        return etat;
    }

    /** La sirène de groupe de même indice. */
    public SireneGroupe getSireneGroupe()
    {
        // The registry is queried on every call, not cached. The cast throws ClassCastException if
        // the registry returns another type for this class.
        return (SireneGroupe) MainPrincipal.MIB.getRessources(SireneGroupe.class, getIndice());
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(GroupeV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(GroupeV4.class, getIndice(), indice, val);
    }

    /** Événement du groupe portant ses variables d'action dans les mots du groupe. */
    public class EvenementGroupe extends Ressource implements InterfaceRessourceAvecVariableActionV4
    {
        private final int premierMot;
        private final String libelle;
        private final VariableActionV4[] variables;

        EvenementGroupe(int premierMot, String libelle)
        {
            // Same index as the group, so anything keyed on getIndice resolves to the group's
            // entry.
            setIndice(GroupeV4.this.getIndice());
            this.premierMot = premierMot;
            this.libelle = libelle;
            // One action variable, at position 0, so getVariableAction with any other index throws
            // ArrayIndexOutOfBoundsException.
            variables = new VariableActionV4[] {new VariableActionV4(0, this)};
        }

        @Override
        public VariableActionV4 getVariableAction(int indice)
        {
            return variables[indice];
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage()
        {
            return premierMot;
        }

        @Override
        public int getIntRessource(int indice)
        {
            // Word numbers are the group's own: word 10 here is the group's word 10, the start of
            // the immediate event's variable.
            return GroupeV4.this.getIntRessource(indice);
        }

        @Override
        public void setIntRessource(int indice, int val)
        {
            GroupeV4.this.setIntRessource(indice, val);
        }

        @Override
        public String getNom()
        {
            // Ressource.getNom keys the name on the runtime class, which here is EvenementGroupe,
            // so the name is taken from the group instead.
            return GroupeV4.this.getNom();
        }

        @Override
        public void setNom(String s)
        {
            GroupeV4.this.setNom(s);
        }

        @Override
        public String getText()
        {
            // The label is a key into the ressources2/traduction bundle, and a missing key makes
            // getString throw MissingResourceException. The result is the group's text, " : ",
            // then the translated label.
            return GroupeV4.this.getText() + " : " + ResourceBundle.getBundle("ressources2/traduction").getString(libelle);
        }

        @Override
        public ImageIcon getIconNormal()
        {
            // The base lookup would use EvenementGroupe's class, so the group's icon is reused.
            return GroupeV4.this.getIconNormal();
        }
    }
}

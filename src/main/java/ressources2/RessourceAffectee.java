package ressources2;

import _uiTools.EnumTypeAffectation;
import _uiTools.RessourceAffectationEntree;

import dranonor.MainPrincipal;

import java.util.Objects;

/**
 * Ressource pouvant être affectée à une entrée ou une sortie (filaire, KNX, EnOcean...). Une affectation
 * est un code de 16 bits (indice bits 0-9, type bits 10-15) rangé dans les mots de liaison de l'entrée ou
 * de la sortie ; chaque type donne ses codes (-1 : ne peut pas être affectée de cette façon).
 */
public abstract class RessourceAffectee extends Ressource
{
    private final Ressource parent;

    public RessourceAffectee(int indice, Ressource parent)
    {
        setIndice(indice);
        this.parent = parent;
    }

    public Ressource getParent()
    {
        return parent;
    }

    /** code comme entrée (KNX ou EnOcean) */
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        return -1;
    }

    /** code comme état TOR commandant une sortie */
    public int getTypeAndIndiceSortieTOR()
    {
        return -1;
    }

    /** code comme valeur analogique commandant une sortie */
    public int getTypeAndIndiceSortieAnal()
    {
        return -1;
    }

    public int getTypeTechnoFilaireEntreeAnal()
    {
        return -1;
    }

    public boolean getSuperviseEIBEntree()
    {
        return true;
    }

    /** une seule entrée peut piloter la ressource */
    public boolean isAffectationUniqueEntree()
    {
        return true;
    }

    /** la ressource garde une technologie d'affectation en plus du lien (voir MenuAffectationAbstarctNew.ajoute) */
    public boolean withBreak()
    {
        return false;
    }

    private static boolean memeCode(int lien, int code)
    {
        return code != -1 && (lien & 0xFFFF) == (code & 0xFFFF);
    }

    /** entrée EnOcean utilisée (EEP non nul) dont le mot 1 désigne la ressource */
    private boolean isLienEntreeEnOcean(EntreeEnOcean e)
    {
        return e.getIntRessource(0) != 0 && memeCode(e.getIntRessource(1), getTypeAndIndiceEntreeKNX_EnOcean());
    }

    /** sortie EnOcean utilisée (EEP non nul) dont le mot 0 désigne la ressource */
    private boolean isLienSortieEnOcean(Ressource s)
    {
        int code = s instanceof SortieEnOceanTOR ? getTypeAndIndiceSortieTOR() : getTypeAndIndiceSortieAnal();
        return s.getIntRessource(1) != 0 && memeCode(s.getIntRessource(0), code);
    }

    private boolean isLienKNX(Ressource s)
    {
        return equals(((RessourceAffectationEntree) s).getRessourceAffecte());
    }

    private static Ressource[] liste(Class<? extends Ressource> type)
    {
        return MainPrincipal.MIB.getRessourceDynamique(type);
    }

    /** indice de l'entrée EnOcean qui pilote la ressource, -1 si aucune */
    public int isAffecteeLien()
    {
        for (Ressource r : liste(EntreeEnOcean.class))
        {
            if (isLienEntreeEnOcean((EntreeEnOcean) r))
            {
                return r.getIndice();
            }
        }
        return -1;
    }

    public boolean isAffecteeLienEnOcean()
    {
        if (isAffecteeLien() != -1)
        {
            return true;
        }
        for (Class<? extends Ressource> type : SORTIES_ENOCEAN)
        {
            for (Ressource r : liste(type))
            {
                if (isLienSortieEnOcean(r))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** une entrée KNX désigne la ressource */
    public boolean isAffecteeLienEntreeKNX()
    {
        for (Ressource r : liste(EntreeEIBV4.class))
        {
            if (isLienKNX(r))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isAffecteeLienKNX()
    {
        for (Class<? extends Ressource> type : SORTIES_KNX)
        {
            for (Ressource r : liste(type))
            {
                if (isLienKNX(r))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** technologie qui pilote la ressource (valeur de EnumTypeAffectation), KNX avant EnOcean */
    public int getValeurAffectation()
    {
        if (isAffecteeLienKNX())
        {
            return EnumTypeAffectation.KNX.getVal();
        }
        if (isAffecteeLienEnOcean())
        {
            return EnumTypeAffectation.ENOCEAN.getVal();
        }
        return EnumTypeAffectation.AUCUN.getVal();
    }

    public boolean isAffectee(EnumTypeAffectation type)
    {
        return getValeurAffectation() == type.getVal();
    }

    public void desaffecte()
    {
        superdesaffecte();
    }

    /** remet à zéro chaque entrée ou sortie EnOcean et KNX qui désigne la ressource */
    public void superdesaffecte()
    {
        for (Ressource r : liste(EntreeEnOcean.class))
        {
            if (isLienEntreeEnOcean((EntreeEnOcean) r))
            {
                ((EntreeEnOcean) r).raz();
            }
        }
        for (Class<? extends Ressource> type : SORTIES_ENOCEAN)
        {
            for (Ressource r : liste(type))
            {
                if (isLienSortieEnOcean(r))
                {
                    ((RessourceAffectationEntree) r).raz();
                }
            }
        }
        for (Class<? extends Ressource> type : SORTIES_KNX)
        {
            for (Ressource r : liste(type))
            {
                if (isLienKNX(r))
                {
                    ((RessourceAffectationEntree) r).raz();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static final Class<? extends Ressource>[] SORTIES_ENOCEAN = new Class[] { SortieEnOceanTOR.class, SortieEnOceanAnal.class };
    @SuppressWarnings("unchecked")
    // avec les entrées KNX
    private static final Class<? extends Ressource>[] SORTIES_KNX = new Class[] { SortieEIBTORV4.class, SortieEIBAnalogiqueV4.class, SortieEIBTexteV4.class, EntreeEIBV4.class };

    /** même type, même indice, même ressource mère : les ressources imbriquées sont recréées à chaque lecture */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || o.getClass() != getClass())
        {
            return false;
        }
        RessourceAffectee r = (RessourceAffectee) o;
        return r.getIndice() == getIndice() && Objects.equals(r.parent, parent);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getClass(), getIndice(), parent);
    }
}

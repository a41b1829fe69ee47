package _02._03_entree_eib;

import dranonor.MainPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

import ressources2.APIndividuelle;
import ressources2.BoucleSurveillanceV4;
import ressources2.CompteurV4;
import ressources2.CumulusV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SondeAvecSeuils;
import ressources2.SortieUniverselleV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Correspondance entre les codes du paramétrage (indice bits 0-9, type bits 10-15) et les
 * ressources affectées. Chaque ressource donne ses codes ; les tables inverses sont construites une
 * fois par MIB, à partir des ressources de la MIB et de leurs parties affectables (celles que
 * proposent les menus d'affectation). Le code 0 est l'absence d'affectation.
 */
public class FonctioneibIN {

    private static Object mib;
    private static final HashMap<Integer, RessourceAffectee> ENTREES = new HashMap<Integer, RessourceAffectee>();
    private static final HashMap<Integer, RessourceAffectee> SORTIES_TOR = new HashMap<Integer, RessourceAffectee>();
    private static final HashMap<Integer, RessourceAffectee> SORTIES_ANAL = new HashMap<Integer, RessourceAffectee>();

    public static RessourceAffectee getRessourceAffecteEntreeEIB(int typeEtIndice) {
        return cherche(ENTREES, typeEtIndice & 0xFFFF);
    }

    public static RessourceAffectee getRessourceAffecteSortieEIB_tor_Texte(int indice, int type) {
        return cherche(SORTIES_TOR, (type << 10) | indice);
    }

    public static RessourceAffectee getRessourceAffecteSortieEIB_Anal(int indice, int type) {
        return cherche(SORTIES_ANAL, (type << 10) | indice);
    }

    // null si aucune ressource ne porte ce code
    private static synchronized RessourceAffectee cherche(HashMap<Integer, RessourceAffectee> table, int code) {
        if (code == 0) {
            return new VideV4();
        }
        if (mib != MainPrincipal.MIB) {
            construitTables();
        }
        return table.get(code);
    }

    private static void construitTables() {
        ENTREES.clear();
        SORTIES_TOR.clear();
        SORTIES_ANAL.clear();
        for (ArrayList<Ressource> liste : MainPrincipal.MIB.getMAP().values()) {
            for (Ressource r : liste) {
                if (r instanceof RessourceAffectee) {
                    ajoute((RessourceAffectee) r);
                }
                for (RessourceAffectee p : getParties(r)) {
                    ajoute(p);
                }
            }
        }
        mib = MainPrincipal.MIB;
    }

    private static void ajoute(RessourceAffectee r) {
        if (r.getTypeAndIndiceEntreeKNX_EnOcean() != -1) {
            ENTREES.putIfAbsent(r.getTypeAndIndiceEntreeKNX_EnOcean() & 0xFFFF, r);
        }
        if (r.getTypeAndIndiceSortieTOR() != -1) {
            SORTIES_TOR.putIfAbsent(r.getTypeAndIndiceSortieTOR() & 0xFFFF, r);
        }
        if (r.getTypeAndIndiceSortieAnal() != -1) {
            SORTIES_ANAL.putIfAbsent(r.getTypeAndIndiceSortieAnal() & 0xFFFF, r);
        }
    }

    // parties affectables d'une ressource (états, seuils, valeurs, consignes...)
    private static ArrayList<RessourceAffectee> getParties(Ressource r) {
        ArrayList<RessourceAffectee> l = new ArrayList<RessourceAffectee>();
        if (r instanceof BoucleSurveillanceV4) {
            BoucleSurveillanceV4 b = (BoucleSurveillanceV4) r;
            ajouteTout(l, b.getBoucleAlarme(false), b.getBoucleAlarme(true), b.getBoucleAp(), b.getEtatBoucleAlarme(), b.getEtatBoucleAP());
        } else if (r instanceof APIndividuelle) {
            ajouteTout(l, ((APIndividuelle) r).getEtatBoucle());
        } else if (r instanceof CompteurV4) {
            ajouteTout(l, ((CompteurV4) r).getCompteurValeur());
        } else if (r instanceof CumulusV4) {
            ajouteTout(l, ((CumulusV4) r).getSortieCumulus());
        } else if (r instanceof EntreeTechniqueV4) {
            EntreeTechniqueV4 t = (EntreeTechniqueV4) r;
            ajouteTout(l, t.getValeur(), t.getSeuil1(), t.getSeuil2(), t.getSeuil3());
        } else if (r instanceof GacheV4) {
            ajouteTout(l, ((GacheV4) r).getEtatGache(), ((GacheV4) r).getSortieGache());
        } else if (r instanceof GroupeSortieUniverselleV4) {
            ajouteTout(l, ((GroupeSortieUniverselleV4) r).getEtat());
        } else if (r instanceof GroupeTechniqueV4) {
            GroupeTechniqueV4 g = (GroupeTechniqueV4) r;
            ajouteTout(l, g.getSeuil1(), g.getSeuil2(), g.getSeuil3());
        } else if (r instanceof GroupeV4) {
            GroupeV4 g = (GroupeV4) r;
            ajouteTout(l, g.getEtatGroupe(), g.getDelaiEntree(), g.getDelaiSortie(), g.getSireneGroupe());
        } else if (r instanceof LabelLogiqueV4) {
            ajouteTout(l, ((LabelLogiqueV4) r).getEtatlabel());
        } else if (r instanceof MemoireAnalogiqueV4) {
            ajouteTout(l, ((MemoireAnalogiqueV4) r).getValeur());
        } else if (r instanceof ScenarioV4) {
            ajouteTout(l, ((ScenarioV4) r).getScenarioLancement());
        } else if (r instanceof SondeAvecSeuils) {
            SondeAvecSeuils s = (SondeAvecSeuils) r;
            ajouteTout(l, s.getSeuil1(), s.getSeuil2(), s.getSeuil3());
        } else if (r instanceof SortieUniverselleV4) {
            ajouteTout(l, ((SortieUniverselleV4) r).getEtat(), ((SortieUniverselleV4) r).getValeur());
        } else if (r instanceof TableauEnergie) {
            for (int i = 0; i < TableauEnergie.NB_VALEURS; i++) {
                ajouteTout(l, ((TableauEnergie) r).getCompteurValeur(i));
            }
        } else if (r instanceof TarifEDF) {
            ajouteTout(l, ((TarifEDF) r).getContact(0), ((TarifEDF) r).getContact(1));
        } else if (r instanceof UtilisateurV4) {
            ajouteTout(l, ((UtilisateurV4) r).getSos());
        } else if (r instanceof VanneV4) {
            VanneV4 v = (VanneV4) r;
            ajouteTout(l, v.getDalle(), v.getVanneON(), v.getVanneOFF(), v.getSeuil1(), v.getSeuil2(), v.getSeuil3());
        } else if (r instanceof ZoneV4) {
            ZoneV4 z = (ZoneV4) r;
            ajouteTout(l, z.getConsigneChauffage().getAbsence(), z.getConsigneChauffage().getPresence(), z.getConsigneChauffage().getConfort(),
                    z.getConsigneClim().getAbsence(), z.getConsigneClim().getPresence(), z.getConsigneClim().getConfort(),
                    z.getConsigneINEncours(), z.getDerogation(), z.getRegulation(),
                    z.getEtatRegulationAbsence(), z.getEtatRegulationPresence(), z.getEtatRegulationConfort(),
                    z.getFilPilote(), z.getFilPiloteR1(), z.getFilPiloteR2(),
                    z.getSortieChauffage(), z.getSortieClimatisation(), z.getSortieChauffageClimatisation(),
                    z.getSeuil1(), z.getSeuil2(), z.getSeuil3());
        }
        return l;
    }

    private static void ajouteTout(ArrayList<RessourceAffectee> l, RessourceAffectee... parties) {
        for (RessourceAffectee p : parties) {
            if (p != null) {
                l.add(p);
            }
        }
    }
}

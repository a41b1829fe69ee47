/*
 * Tests resource classes that pack several fields into the 32-bit words of the parameter image
 * returned by Installation.getInstance().getParamARM(). The first test writes fields sharing one
 * word in sequence, then checks each getter and the raw word, so a mask that clears a neighbour
 * would show. The second test gathers assignable parts of several resource types. It checks that
 * each part's code fits in 16 bits and is unique within each of the three code spaces.
 */
package ressources2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _installation.Installation;

import appareil.FichierParametrageVaruna4;

import dranonor.BanqueUnite;
import dranonor.MainPrincipal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RessourcesConcretesTest
{
    /**
     * Reads raw word number mot of the resource at indice of the given type, bypassing the
     * resource's own accessors.
     */
    private static int mot(Class<? extends Ressource> type, int indice, int mot)
    {
        return Installation.getInstance().getParamARM().getMot(type, indice, mot);
    }

    /** Les champs rangés dans un même mot ne s'écrasent pas, quel que soit l'ordre des écritures. */
    @Test
    void champsDUnMemeMot()
    {
        Buzzer buzzer = new Buzzer(0);
        buzzer.setHeureForcage(23);
        buzzer.setMinuteForcage(59);
        buzzer.setHeureDeverrouillage(7);
        buzzer.setMinuteDeverrouillage(5);
        buzzer.setValide(true);
        // Four byte-wide fields fill word 1: forcing hour in bits 0-7, forcing minute 8-15, unlock
        // hour 16-23 and unlock minute 24-31. The word equals exactly these four fields, so the
        // valid flag lives elsewhere.
        assertEquals(23 | 59 << 8 | 7 << 16 | 5 << 24, mot(Buzzer.class, 0, 1));
        assertEquals(23, buzzer.getHeureForcage());
        assertEquals(5, buzzer.getMinuteDeverrouillage());
        assertTrue(buzzer.isValide());

        GacheV4 gache = new GacheV4(3);
        // 255 is the largest byte value; setting the range afterwards must not change the delay.
        gache.setTempoGache(255);
        gache.setPlage(4);
        assertEquals(255, gache.getTempoGache());
        assertEquals(4, gache.getPlage());

        // paires d'accesseurs aux noms différents : le setter écrit ce que lit le getter
        DiversCA divers = new DiversCA(0);
        divers.setBuzzerUtiliseSurBadgeCode(true);
        divers.setNonGestionParite(true);
        assertTrue(divers.isBuzzerUtiliseSurBadgeCode());
        assertTrue(divers.isNonGestionParite());
        // Setting the two flags must not set the plain buzzer flag, and clearing one must leave
        // the other set.
        assertFalse(divers.isBuzzerUtilise());
        divers.setBuzzerUtiliseSurBadgeCode(false);
        assertTrue(divers.isNonGestionParite());

        // l'unité donne le genre de l'entrée technique : TOR sans unité sur un octet, analogique sinon
        MainPrincipal.BANQUE_UNITE = new BanqueUnite();
        EntreeTechniqueV4 tech = new EntreeTechniqueV4(5);
        tech.setUnite(MainPrincipal.BANQUE_UNITE.temperatureHestia);
        assertTrue(tech.isAnalogique());
        tech.setUnite(MainPrincipal.BANQUE_UNITE.SansUnite1);
        assertFalse(tech.isAnalogique());

        CompteurV4 cpt = new CompteurV4(2);
        cpt.setUNITE(CompteurV4.EnumUnite.M3);
        cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.IMPULSIONNEL);
        // The unit and the mode share word 0 of counter 2, one value at bit 0 and one at bit 4,
        // giving 1 | 3 << 4 = 49.
        assertEquals(1 | 3 << 4, mot(CompteurV4.class, 2, 0));
    }

    /** Chaque partie affectable a son propre code (indice bits 0-9, type bits 10-15) dans chaque espace. */
    @Test
    void codesDistinctsParEspace()
    {
        // For every loop, group, technical input and strike up to the count getNombre reports,
        // each sub-part is collected. Single instances of the anemometer, time, date and counter
        // parts are added after them.
        List<RessourceAffectee> parties = new ArrayList<>();
        for (int i = 0; i < FichierParametrageVaruna4.getNombre(BoucleSurveillanceV4.class); i++)
        {
            BoucleSurveillanceV4 b = new BoucleSurveillanceV4(i);
            parties.add(b.getBoucleAlarme(false));
            parties.add(b.getBoucleAp());
            parties.add(b.getEtatBoucleAlarme());
            parties.add(b.getEtatBoucleAP());
        }
        for (int i = 0; i < FichierParametrageVaruna4.getNombre(GroupeV4.class); i++)
        {
            GroupeV4 g = new GroupeV4(i);
            parties.add(g.getEtatGroupe());
            parties.add(g.getDelaiEntree());
            parties.add(g.getDelaiSortie());
        }
        for (int i = 0; i < FichierParametrageVaruna4.getNombre(EntreeTechniqueV4.class); i++)
        {
            EntreeTechniqueV4 e = new EntreeTechniqueV4(i);
            parties.add(e);
            parties.add(e.getValeur());
            parties.add(e.getSeuil1());
            parties.add(e.getSeuil2());
            parties.add(e.getSeuil3());
        }
        for (int i = 0; i < FichierParametrageVaruna4.getNombre(GacheV4.class); i++)
        {
            GacheV4 g = new GacheV4(i);
            parties.add(g.getEtatGache());
            parties.add(g.getSortieGache());
        }
        AnemometreV4Inst inst = new AnemometreV4Inst(0);
        AnemometreV4Moyenne moy = new AnemometreV4Moyenne(0);
        parties.add(inst);
        parties.add(inst.getSeuil3());
        parties.add(moy);
        parties.add(moy.getSeuil3());
        parties.add(new HeureV4(0));
        parties.add(new DateV4(0));
        parties.add(new CompteurV4(1).getCompteurValeur());
        parties.add(new CompteurGroupe(1));

        Set<Integer> entree = new HashSet<>();
        Set<Integer> tor = new HashSet<>();
        Set<Integer> anal = new HashSet<>();
        for (RessourceAffectee r : parties)
        {
            String nom = r.getClass().getSimpleName() + " " + r.getIndice();
            int[] codes = {r.getTypeAndIndiceEntreeKNX_EnOcean(), r.getTypeAndIndiceSortieTOR(), r.getTypeAndIndiceSortieAnal()};
            // Index k pairs each code with its space: KNX/EnOcean input, TOR output, analogue
            // output.
            List<Set<Integer>> espaces = List.of(entree, tor, anal);
            for (int k = 0; k < 3; k++)
            {
                // -1 means the part has no code in that space. Any other code must fit in 16 bits.
                // Set.add returns false on a duplicate, and the part's name is shown on failure.
                if (codes[k] != -1)
                {
                    assertEquals(0, codes[k] >>> 16, nom);
                    assertTrue(espaces.get(k).add(codes[k]), nom);
                }
            }
        }
        // la boucle 3 : alarme 2*3, AP 2*3+1, sous le type 44
        assertEquals(44 << 10 | 7, new BoucleSurveillanceV4(3).getBoucleAp().getTypeAndIndiceEntreeKNX_EnOcean());
    }
}

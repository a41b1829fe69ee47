/*
 * Models a heating/cooling zone and its 21 assignable parts. The zone itself is coded with type 1
 * as input and analogue value but refuses the on/off code; its parts use type 2 with index zone ×
 * 21 + rank, and the constructor fixes each rank. Zone settings are bit fields in words 0, 1 and
 * 3, held in the installation store under ZoneV4.class. Consignes only groups three parts and is
 * not a resource itself.
 */
package ressources2;

import _installation.Installation;

/**
 * Zone de chauffage/climatisation.
 * Mot 0 : bits 0-7 temps mini chauffage (min), bits 8-15 temps maxi clim (min), bit 16 antigrippage
 * chauffage, bit 17 antigrippage sortie univ. chauffage, bit 18 antigrippage clim, bit 19 antigrippage
 * sortie univ. clim.
 * Mot 1 : bits 0-15 écart chauffage, bits 16-31 écart clim (dixièmes de degré).
 * Mot 3 : bits 0-7 circulateur eau chaude, bits 8-15 circulateur eau froide, bits 16-23 froid
 * supplémentaire, bits 24-31 chauffage supplémentaire (rang+1 de la sortie universelle, 0 aucune).
 * Codes : type 1 pour la zone (entrée : sa sonde, analogique : sa température), type 2 pour ses
 * parties, d'indice zone * NB_PARTIES + rang.
 */
public class ZoneV4 extends RessourceAffectee
{
    public static final int TYPE = 1;
    public static final int TYPE_PARTIES = 2;
    /**
     * Must equal the number of ranks, 0 to 20; changing it or any rank shifts the part indices of
     * every zone. Parts fit the 10 index bits only up to zone 47, whose last part is 47 × 21 + 20
     * = 1007.
     */
    public static final int NB_PARTIES = 21;

    private final SousRessourceAffectee[] seuils = new SousRessourceAffectee[3];
    private final SousRessourceAffectee sortieChauffage;
    private final SousRessourceAffectee sortieClimatisation;
    private final SousRessourceAffectee sortieChauffageClimatisation;
    private final SousRessourceAffectee filPilote;
    private final SousRessourceAffectee filPiloteR1;
    private final SousRessourceAffectee filPiloteR2;
    private final SousRessourceAffectee etatRegulationAbsence;
    private final SousRessourceAffectee etatRegulationPresence;
    private final SousRessourceAffectee etatRegulationConfort;
    private final SousRessourceAffectee derogation;
    private final SousRessourceAffectee regulation;
    private final Consignes consigneChauffage;
    private final Consignes consigneClim;
    private final ConsigneIN_OUTEnCours consigneEnCours;

    public ZoneV4(int indice)
    {
        super(indice, null);
        // Ranks 0-11 are on/off states only: thresholds 0-2, outputs 3-5, pilot wires 6-8,
        // regulation states 9-11.
        for (int i = 0; i < 3; i++)
        {
            seuils[i] = etat(i, "SEUIL " + (i + 1));
        }
        sortieChauffage = etat(3, "SORTIE CHAUFFAGE");
        sortieClimatisation = etat(4, "SORTIE CLIMATISATION");
        sortieChauffageClimatisation = etat(5, "SORTIE CHAUFFAGE/CLIMATISATION");
        filPilote = etat(6, "FIL PILOTE");
        filPiloteR1 = etat(7, "FIL PILOTE R1");
        filPiloteR2 = etat(8, "FIL PILOTE R2");
        etatRegulationAbsence = etat(9, "ÉTAT RÉGULATION ABSENCE");
        etatRegulationPresence = etat(10, "ÉTAT RÉGULATION PRÉSENCE");
        etatRegulationConfort = etat(11, "ÉTAT RÉGULATION CONFORT");
        // Derogation and regulation accept all three code kinds. Zone 1 derogation has index 21 +
        // 12 = 33, coded 2 × 1024 + 33 = 2081.
        derogation = new SousRessourceAffectee(this, 12, NB_PARTIES, "DÉROGATION", TYPE_PARTIES, TYPE_PARTIES, TYPE_PARTIES);
        regulation = new SousRessourceAffectee(this, 13, NB_PARTIES, "RÉGULATION", TYPE_PARTIES, TYPE_PARTIES, TYPE_PARTIES);
        // Each Consignes takes three consecutive ranks: heating 14-16, cooling 17-19, leaving 20
        // for the current setpoint.
        consigneChauffage = new Consignes(14, "CONSIGNE CHAUFFAGE");
        consigneClim = new Consignes(17, "CONSIGNE CLIMATISATION");
        consigneEnCours = new ConsigneIN_OUTEnCours(20);
    }

    private SousRessourceAffectee etat(int rang, String libelle)
    {
        // No input or analogue code for these parts; -1 makes code() refuse them.
        return new SousRessourceAffectee(this, rang, NB_PARTIES, libelle, -1, TYPE_PARTIES, -1);
    }

    public RessourceAffectee getSeuil1()
    {
        return seuils[0];
    }

    public RessourceAffectee getSeuil2()
    {
        return seuils[1];
    }

    public RessourceAffectee getSeuil3()
    {
        return seuils[2];
    }

    public int getChauffSupp()
    {
        // Bits 24-31 of word 3 hold rank + 1 of the universal output, 0 for none; value 3 means
        // the output at rank 2.
        return getBitsRessource(3, 24, 8);
    }

    public int getFroidSupp()
    {
        return getBitsRessource(3, 16, 8);
    }

    public int getCirculateurEauChaude()
    {
        return getBitsRessource(3, 0, 8);
    }

    public void setCirculateurEauChaude(int value)
    {
        setBitsRessource(3, 0, 8, value);
    }

    public int getCirculateurEauFroide()
    {
        return getBitsRessource(3, 8, 8);
    }

    public void setCirculateurEauFroide(int value)
    {
        setBitsRessource(3, 8, 8, value);
    }

    public Consignes getConsigneChauffage()
    {
        return consigneChauffage;
    }

    public Consignes getConsigneClim()
    {
        return consigneClim;
    }

    public ConsigneIN_OUTEnCours getConsigneINEncours()
    {
        // Unlike Consignes, the current setpoint is a single part.
        return consigneEnCours;
    }

    public int getDeltaChauff()
    {
        // Tenths of a degree: 15 means 1.5 °C; the 16-bit field holds 0 to 65535.
        return getBitsRessource(1, 0, 16);
    }

    public void setDeltaChauff(int value)
    {
        setBitsRessource(1, 0, 16, value);
    }

    public int getDeltaClim()
    {
        // Same unit and range as getDeltaChauff, in the upper half of word 1.
        return getBitsRessource(1, 16, 16);
    }

    public void setDeltaClim(int value)
    {
        setBitsRessource(1, 16, 16, value);
    }

    /**
     * Like every part, it shows the zone's name followed by its own label, and renaming it renames
     * the zone.
     */
    public RessourceAffectee getDerogation()
    {
        return derogation;
    }

    public RessourceAffectee getEtatRegulationAbsence()
    {
        return etatRegulationAbsence;
    }

    public RessourceAffectee getEtatRegulationConfort()
    {
        return etatRegulationConfort;
    }

    public RessourceAffectee getEtatRegulationPresence()
    {
        return etatRegulationPresence;
    }

    public RessourceAffectee getFilPilote()
    {
        // Pilot wire parts take ranks 6, 7 and 8; zone 2 gives indices 48, 49, 50.
        return filPilote;
    }

    public RessourceAffectee getFilPiloteR1()
    {
        return filPiloteR1;
    }

    public RessourceAffectee getFilPiloteR2()
    {
        return filPiloteR2;
    }

    public RessourceAffectee getRegulation()
    {
        // Rank 13; zone 2 gives index 55, coded 2103.
        return regulation;
    }

    public RessourceAffectee getSortieChauffage()
    {
        return sortieChauffage;
    }

    public RessourceAffectee getSortieChauffageClimatisation()
    {
        return sortieChauffageClimatisation;
    }

    public RessourceAffectee getSortieClimatisation()
    {
        return sortieClimatisation;
    }

    public int getTempsMaxiClim()
    {
        // Minutes in 8 bits, so 0 to 255.
        return getBitsRessource(0, 8, 8);
    }

    public void setTempsMaxiClim(int minutes)
    {
        // Minutes, same 8-bit range as the minimum heating time.
        setBitsRessource(0, 8, 8, minutes);
    }

    public int getTempsMiniChauff()
    {
        return getBitsRessource(0, 0, 8);
    }

    public void setTempsMiniChauff(int minutes)
    {
        setBitsRessource(0, 0, 8, minutes);
    }

    public boolean isGripChauffChauff()
    {
        // Bits 16 to 19 of word 0 hold the four anti-seize flags, one each.
        return getBitRessource(0, 16);
    }

    public void setGripChauffChauff(boolean b)
    {
        setBitRessource(0, 16, b);
    }

    public boolean isGripChauffUniv()
    {
        return getBitRessource(0, 17);
    }

    public void setGripChauffUniv(boolean b)
    {
        setBitRessource(0, 17, b);
    }

    public boolean isGripClimClim()
    {
        return getBitRessource(0, 18);
    }

    public void setGripClimClim(boolean b)
    {
        setBitRessource(0, 18, b);
    }

    public boolean isGripClimUniv()
    {
        return getBitRessource(0, 19);
    }

    public void setGripClimUniv(boolean b)
    {
        setBitRessource(0, 19, b);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Zone 1 yields 1 + 1 × 1024 = 1025 as input and as analogue value.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        // A zone is not an on/off state itself; -1 matches the value code() gives for a refused
        // type.
        return -1;
    }

    @Override
    public int getIntRessource(int indice)
    {
        // Reads a word of this zone from the installation store keyed by ZoneV4.class and the zone
        // index; words 0, 1 and 3 carry the fields above.
        return Installation.getInstance().getParamARM().getMot(ZoneV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ZoneV4.class, getIndice(), indice, val);
    }

    /** Consignes absence, présence et confort (chauffage ou clim), parties de rangs consécutifs. */
    public class Consignes
    {
        private final SousRessourceAffectee absence;
        private final SousRessourceAffectee presence;
        private final SousRessourceAffectee confort;

        /**
         * Built inside the zone constructor after super, so ZoneV4.this already has its index when
         * the parts compute theirs.
         */
        Consignes(int rang, String libelle)
        {
            absence = consigne(rang, libelle + " ABSENCE");
            presence = consigne(rang + 1, libelle + " PRÉSENCE");
            confort = consigne(rang + 2, libelle + " CONFORT");
        }

        private SousRessourceAffectee consigne(int rang, String libelle)
        {
            // Setpoints accept input and analogue codes but no on/off code.
            return new SousRessourceAffectee(ZoneV4.this, rang, NB_PARTIES, libelle, TYPE_PARTIES, -1, TYPE_PARTIES);
        }

        public RessourceAffectee getAbsence()
        {
            return absence;
        }

        public RessourceAffectee getPresence()
        {
            return presence;
        }

        public RessourceAffectee getConfort()
        {
            return confort;
        }
    }

    /** Consigne en cours de la zone : lue d'une entrée, rendue à une sortie analogique. */
    public class ConsigneIN_OUTEnCours extends SousRessourceAffectee
    {
        ConsigneIN_OUTEnCours(int rang)
        {
            // Rank 20, the last one; zone 0 gives index 20, coded 2068.
            super(ZoneV4.this, rang, NB_PARTIES, "CONSIGNE EN COURS", TYPE_PARTIES, -1, TYPE_PARTIES);
        }
    }
}

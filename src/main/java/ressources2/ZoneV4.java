package ressources2;

/** Zone de chauffage/climatisation. */
public class ZoneV4 extends RessourceAffectee
{
    public ZoneV4(int indice)
    {
        super(indice, null);
    }

    public RessourceAffectee getSeuil1()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil2()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil3()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getChauffSupp()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getFroidSupp()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getCirculateurEauChaude()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setCirculateurEauChaude(int value)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getCirculateurEauFroide()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setCirculateurEauFroide(int value)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Consignes getConsigneChauffage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Consignes getConsigneClim()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ConsigneIN_OUTEnCours getConsigneINEncours()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getDeltaChauff()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setDeltaChauff(int value)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getDeltaClim()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setDeltaClim(int value)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getDerogation()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtatRegulationAbsence()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtatRegulationConfort()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtatRegulationPresence()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getFilPilote()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getFilPiloteR1()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getFilPiloteR2()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getRegulation()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSortieChauffage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSortieChauffageClimatisation()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSortieClimatisation()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTempsMaxiClim()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setTempsMaxiClim(int minutes)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTempsMiniChauff()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setTempsMiniChauff(int minutes)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isGripChauffChauff()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setGripChauffChauff(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isGripChauffUniv()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setGripChauffUniv(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isGripClimClim()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setGripClimClim(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isGripClimUniv()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setGripClimUniv(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getIntRessource(int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public class Consignes
    {
        public RessourceAffectee getAbsence()
        {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public RessourceAffectee getPresence()
        {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public RessourceAffectee getConfort()
        {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    public class ConsigneIN_OUTEnCours extends RessourceAffectee
    {
        public ConsigneIN_OUTEnCours(int indice)
        {
            super(indice, ZoneV4.this);
        }

        @Override
        public int getIntRessource(int indice)
        {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        @Override
        public void setIntRessource(int indice, int val)
        {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}

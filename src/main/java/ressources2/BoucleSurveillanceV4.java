package ressources2;

/** Boucle de surveillance. */
public class BoucleSurveillanceV4 extends Ressource
{
    public BoucleSurveillanceV4(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getBoucleAlarme(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public BoucleAp getBoucleAp()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtatBoucleAlarme()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtatBoucleAP()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAPUtilise()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setApUtilise(boolean b)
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

    public class BoucleAp extends RessourceAffectee
    {
        public BoucleAp(int indice)
        {
            super(indice, BoucleSurveillanceV4.this);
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

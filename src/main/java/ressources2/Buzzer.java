package ressources2;

/** Buzzer de la centrale. */
public class Buzzer extends Ressource
{
    public Buzzer(int indice)
    {
        setIndice(indice);
    }

    public boolean isValide()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setValide(boolean b)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getHeureForcage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setHeureForcage(int heure)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getMinuteForcage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setMinuteForcage(int minute)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getHeureDeverrouillage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setHeureDeverrouillage(int heure)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getMinuteDeverrouillage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setMinuteDeverrouillage(int minute)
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
}

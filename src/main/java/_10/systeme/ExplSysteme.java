package _10.systeme;

/** Exploitation du système de la centrale. */
public class ExplSysteme {

    public static final long nbmilliSec702012 = 1325376000000L;
}

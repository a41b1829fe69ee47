package _02.enOcean.utils.F6;

/** Commande RPS à bascule (F6-02-01) des modules de volet : ON = descente (A I), OFF = montée (A 0). */
public class CommandeF6_02_01_Volet_NodON extends CommandeF6_02_01 {

    public CommandeF6_02_01_Volet_NodON() {
        super();
        description = "Volet";
        data[0] = getValeurON();
    }

    @Override
    protected int getValeurON() {
        return F60201.AI;
    }

    @Override
    protected int getValeurOFF() {
        return F60201.A0;
    }

    @Override
    public String getDescriptionForDataON() {
        return "Descente";
    }

    @Override
    public String getDescriptionForDataOFF() {
        return "Montée";
    }
}

package _02.enOcean.utils.F6;

/** Commande RPS à bascule (F6-02-01) des modules de commutation : ON / OFF. */
public class CommandeF6_02_01_NodON extends CommandeF6_02_01 {

    @Override
    public String getDescriptionForDataON() {
        return "ON";
    }

    @Override
    public String getDescriptionForDataOFF() {
        return "OFF";
    }
}

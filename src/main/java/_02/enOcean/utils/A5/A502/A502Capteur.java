package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

/**
 * Capteur de température A5-02-xx : une seule mesure, plage brute inversée (la valeur brute 0
 * donne la fin d'échelle). Types 01..1B sur DB1 (8 bits), types 20 et 30 sur DB2.1..DB1.0 (10 bits).
 */
public final class A502Capteur extends A502 {

    private final int offset;
    private final int size;
    private final float scaleDebut;
    private final float scaleFin;
    private final String description;

    public A502Capteur(byte type, boolean dixBits, float scaleDebut, float scaleFin, String plage) {
        super(new EEPIdentifier(RORG, FUNC, type));
        this.offset = dixBits ? 14 : 16;
        this.size = dixBits ? 10 : 8;
        this.scaleDebut = scaleDebut;
        this.scaleFin = scaleFin;
        this.description = (dixBits ? "10 Bit Temperature Sensor Range " : "Temperature Sensor Range ") + plage;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public float getValidRangeDebut() {
        return (1 << size) - 1;
    }

    @Override
    public float getValidRangeFin() {
        return 0;
    }

    @Override
    public float getScaleDebut() {
        return scaleDebut;
    }

    @Override
    public float getScaleFin() {
        return scaleFin;
    }

    @Override
    public String getDescription() {
        return description;
    }
}

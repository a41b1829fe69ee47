package _uiTools;

/** Technologie par laquelle une ressource est affectée. */
public enum EnumTypeAffectation {

    AUCUN(0),
    KNX(1),
    ENOCEAN(2);

    private final int val;

    EnumTypeAffectation(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}

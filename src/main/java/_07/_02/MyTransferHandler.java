package _07._02;

import javax.swing.TransferHandler;

/** Glisser-déposer d'un objet d'une case à l'autre du plateau. */
public class MyTransferHandler extends TransferHandler {

    public MyTransferHandler(ObjetP objet, Plateau plateau) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

package _uiTools;

import java.util.Date;
import javax.swing.SpinnerDateModel;

/** Modèle de spinner de durée borné entre deux dates. */
public class DataModelPerso extends SpinnerDateModel {

    public DataModelPerso(Date min, Date max, int champCalendrier) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

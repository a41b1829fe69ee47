package _uiTools;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import javax.swing.SpinnerDateModel;

/**
 * Modèle de spinner de durée borné entre deux dates. Les durées sont des dates du 1er janvier
 * 1970 en GMT ; le pas se fait donc sur un calendrier GMT, et une flèche qui dépasserait une
 * borne s'arrête sur la borne.
 */
public class DataModelPerso extends SpinnerDateModel {

    public DataModelPerso(Date min, Date max, int champCalendrier) {
        super(min, min, max, champCalendrier);
    }

    @Override
    public Object getNextValue() {
        return pas(1);
    }

    @Override
    public Object getPreviousValue() {
        return pas(-1);
    }

    private Date pas(int sens) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
        cal.setTime(getDate());
        cal.add(getCalendarField(), sens);
        Date d = cal.getTime();
        Date min = (Date) getStart();
        Date max = (Date) getEnd();
        if (min != null && d.before(min)) {
            d = min;
        }
        if (max != null && d.after(max)) {
            d = max;
        }
        return d;
    }
}

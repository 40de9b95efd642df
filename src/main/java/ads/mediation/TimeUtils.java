package ads.mediation;

import java.util.Calendar;

public class TimeUtils {
    /**
     * Today at the given hour, minute and second, in milliseconds.
     */
    public static long getTime(int hour, int minute, int second) {
        // Uses today's date in the local time zone; for example, getTime(0, 0, 0) is the last
        // local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

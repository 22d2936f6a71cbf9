/*
 * Keeps a clock offset learned from server time and compares instants by calendar day.
 */
package unnamed;

import java.util.Calendar;

public class TimeUtils {
    private static long offset;

    /**
     * A non-positive time keeps the old offset. A server time of 10000 against a local 9000 stores
     * 1000, so getEstimatedTime then adds 1000 to the local clock.
     */
    public static void setBaseTime(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getEstimatedTime() {
        return System.currentTimeMillis() + offset;
    }

    /**
     * True only when both instants share year and day of year in the default time zone, so 23:59
     * and 00:01 of the next day differ.
     */
    public static boolean isSameTimeWindow(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

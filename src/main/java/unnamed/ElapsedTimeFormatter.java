/*
 * Splits a millisecond span into whole days, hours, minutes and seconds, and joins them with
 * decoded separator strings.
 */
package unnamed;

import java.util.Date;

public class ElapsedTimeFormatter {
    private ElapsedTimeFormatter() {
    }


    public static String formatBetween(Date date, Date date2) {
        return format(date2.getTime() - date.getTime());
    }


    public static String format(long j) {
        long j2 = j / 86400000;
        // Each unit takes the remainder left by the larger unit; for example, 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second.
        long j3 = (j % 86400000) / 3600000;
        return j2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + j3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((j % 3600000) / 60000) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((j % 60000) / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

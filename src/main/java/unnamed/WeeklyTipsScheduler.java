/*
 * Formats dates as year-month-day text and counts whole days between two such strings.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeeklyTipsScheduler {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String toDateString(Date date) {
        // A new formatter is made per call, since SimpleDateFormat keeps mutable state and is not
        // built for sharing across threads.
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    public static long daysBetween(String first, String second) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
            long millis = format.parse(first).getTime() - format.parse(second).getTime();
            // Order does not matter and part days are truncated: strings three days apart give 3
            // either way, and an unparsable string gives 0.
            return Math.abs(TimeUnit.MILLISECONDS.toDays(millis));
        } catch (ParseException e) {
            return 0;
        }
    }
}

/*
 * Static date helpers covering epoch-millisecond arithmetic, SimpleDateFormat parsing and
 * formatting, and day comparisons. Each format or parse method builds a new SimpleDateFormat per
 * call, so no formatter instance is shared between threads. formatSavedTime and formatStoredTime
 * format the time from ServerTimeProvider, while formatNow, formatCurrentTime and
 * formatCurrentDate use the device clock through new Date().
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils3 {
    private static final long DAY_MS = TimeUnit.DAYS.toMillis(1);
    private static final long HOUR_MS = TimeUnit.HOURS.toMillis(1);

    // 以 16 点为界将时间归入当天或次日后比较
    public static boolean isSameDayShifted(long timeA, long timeB) {
        // Integer division floors each timestamp to the start of its UTC day; no local time zone
        // is applied anywhere in this method.
        long dayStartA = (timeA / DAY_MS) * DAY_MS;
        long dayStartB = (timeB / DAY_MS) * DAY_MS;
        long offsetA = timeA % DAY_MS;
        long offsetB = timeB % DAY_MS;
        // Hours 16 and later count as the next day: 17:00 UTC on day D and 03:00 UTC on day D+1
        // both map to the start of D+1, so they compare as the same day.
        long adjustedA = (offsetA / HOUR_MS) >= 16 ? dayStartA + DAY_MS : dayStartA;
        long adjustedB = (offsetB / HOUR_MS) >= 16 ? dayStartB + DAY_MS : dayStartB;

        return adjustedA == adjustedB;
    }
    public static long parseMillis(String dateStr) {
        // parse with a ParsePosition returns null instead of throwing on input that does not
        // match, so getTime() then throws NullPointerException.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        ).parse(dateStr, new ParsePosition(0)).getTime();
    }
    public static String getMinuteOfHour(long timestamp) {
        // Takes the remainder within the UTC day and then within the hour; for 3,725,000 ms
        // (01:02:05) the hour remainder is 125,000 ms, which gives "2".
        long dayOffset = timestamp % 86400000L;
        long hourOffset = dayOffset % 3600000L;
        return hourOffset / 60000L + "";
    }
    public static Date parseToDate(String str) {
        // Returns null rather than throwing when the string does not match the pattern.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        ).parse(str, new ParsePosition(0));
    }
    public static int daysBetween(Date d1, Date d2) {
        long diffMillis = d2.getTime() - d1.getTime();
        // Counts whole 24-hour spans and truncates toward zero: 47 hours gives 1, and minus 47
        // hours gives -1.
        return (int) (diffMillis / (1000L * 60 * 60 * 24));
    }
    public static String formatMillis(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return sdf.format(new Date(timestamp));
    }
    public static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return formatter.format(date);
    }
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // DateFormat.format(Object) accepts the long as a Number of milliseconds, so the two
        // instants are compared as formatted strings in the default time zone.
        String day1 = formatter.format(time1);
        String day2 = formatter.format(time2);
        return day1.equals(day2);
    }
    public static long daysBetweenDates(long startVal, long endVal) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(new Date(startVal));
        // Both instants are truncated to local midnight in the default time zone before they are
        // subtracted.
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(new Date(endVal));
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        // Dividing by DAY_MS and rounding absorbs 23- or 25-hour daylight-saving days: 23 h gives
        // 0.958, which rounds to 1. abs makes the order of the two arguments irrelevant.
        return Math.abs(Math.round((endCal.getTime().getTime() - startCal.getTime().getTime()) / (double) DAY_MS));
    }
    public static String formatCurrentTime() {
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return formatter.format(currentDate);
    }
    public static String formatDateValue(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return formatter.format(date);
    }
    public static String formatSavedTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Formats the ServerTimeProvider time instead of the device clock, passing the returned
        // millis to format(Object).
        return formatter.format(ServerTimeProvider.getInstance().getCurrentTimeMillis());
    }
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return sdf.format(new Date(timestamp));
    }
    public static String formatNow() {
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return formatter.format(currentDate);
    }
    public static String formatStoredTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return formatter.format(ServerTimeProvider.getInstance().getCurrentTimeMillis());
    }
    public static String formatCurrentDate() {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return formatter.format(today);
    }
}

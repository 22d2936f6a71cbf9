package unnamed;

import android.os.SystemClock;

import java.util.Calendar;

public class TimeUtils {

    private static long baseServerTime;
    private static long baseElapsed;

    public static void setBaseTime(long serverTimeMillis) {
        if (serverTimeMillis <= 0) return;
        baseServerTime = serverTimeMillis;
        baseElapsed = SystemClock.elapsedRealtime();
    }

    public static long getEstimatedTime() {
        if (baseServerTime <= 0) return System.currentTimeMillis();
        return baseServerTime + (SystemClock.elapsedRealtime() - baseElapsed);
    }

    public static boolean isSameTimeWindow(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

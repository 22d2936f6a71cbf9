/*
 * Limits how many submissions go ahead within a sliding time window by counting requests still
 * pending plus ones completed recently. logEvent records a key built from its first two arguments
 * as pending. logError moves a matching pending key into a timestamp queue. submit evicts
 * timestamps older than the window and compares the combined count with maxCount. All three ignore
 * calls until configure sets both limits positive, and they act only for one fixed type string.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RequestLimiter implements ReportSink {

    /**
     * Window length in seconds; evictExpired multiplies it by 1000 to compare against
     * elapsedRealtime milliseconds.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys added by logEvent that wait for logError; because this is a set, a repeated key counts
     * once.
     */
    private Set pending = new HashSet();
    /**
     * Elapsed-realtime milliseconds of completions, appended in time order, so eviction can stop
     * at the first entry still inside the window.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();
    private boolean enabled = false;

    /**
     * Joins the two identifiers with a fixed separator, so logEvent and logError build equal keys
     * for the same pair.
     */
    private String buildKey(String str, String str2) {
        long l = System.currentTimeMillis();
        String key = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2;
        long cc = System.currentTimeMillis() - l;
        if (cc > 1712042881271L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    private void evictExpired() {
        long l = System.currentTimeMillis();
        Long peek = timestamps.peekFirst();
        // Example: with windowSeconds 60, an entry stamped at 10,000 ms is dropped once
        // elapsedRealtime reaches 70,000. The product windowSeconds * 1000 is computed in int, so
        // it overflows above about 2,147,483 seconds.
        while (peek != null && SystemClock.elapsedRealtime() - peek >= (windowSeconds * 1000)) {
            timestamps.poll();
            peek = timestamps.peekFirst();
        }
        long cc = System.currentTimeMillis() - l;
        if (cc > 1712042881271L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logEvent(String str, String str2, String str3) {
        long j1 = System.currentTimeMillis();
        if (!enabled) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the one matching type in the third argument is tracked; any other type returns
        // without changing state.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str3)) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A pending key counts toward the limit right away, before its completion arrives.
        pending.add(buildKey(str, str2));
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881271L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logError(String str, String str2, String str3, int i, String str4) {
        long j1 = System.currentTimeMillis();
        if (!enabled) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str3)) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A completion with no earlier matching logEvent is ignored and adds no timestamp.
        if (pending.remove(buildKey(str, str2))) {
            timestamps.offer(Long.valueOf(SystemClock.elapsedRealtime()));
        }
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881271L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int submit(String str, String str2, String str3, boolean z, boolean z2) {
        long j1 = System.currentTimeMillis();
        if (!enabled) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Here the type is the second argument, not the third as in logEvent and logError.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str2)) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // When z is true, the call returns 0 before any counting or reporting.
        if (z) {
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Eviction runs first, so the total includes only completions still inside the window.
        evictExpired();
        int total = timestamps.size() + pending.size();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(str);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(timestamps.size());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(pending.size());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Example: maxCount 5 with three recent timestamps and two pending gives a total of 5, so
        // the call returns 6; with one pending the total is 4 and it returns 0. In both cases the
        // built summary is saved through EventDispatcher.
        if (total >= maxCount) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881271L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881271L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Sets the window seconds and maximum count. If either is zero or negative, all three tracking
     * methods are disabled. Existing pending keys and timestamps are not cleared.
     */
    public void configure(int i, int i2) {
        long j1 = System.currentTimeMillis();
        windowSeconds = i;
        maxCount = i2;
        enabled = (i <= 0 || i2 <= 0) ? false : true;
        EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + windowSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{-56, -115, -73, -42, -88, -97}, new byte[]{}) : StringDecoder.decode(new byte[]{-56, -76, -124, -38, -81, -99}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881271L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

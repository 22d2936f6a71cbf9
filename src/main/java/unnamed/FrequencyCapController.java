/*
 * Applies a random interception rate to ads from one company, but only for ad IDs flagged by an
 * earlier matching error. logError adds an ID to a per-day set when reason and extra match the
 * target pair, and removes it on any other error. submit checks that set for allowed, manual,
 * non-skipped positions. setConfig supplies the percentage and the allowed positions, and turns
 * the controller on only when that list has entries. checkDayRollover runs before each read or
 * write of the set, so its contents never carry over into a new day of the month.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class FrequencyCapController implements ReportSink {

    /**
     * Error reason code that, together with targetTag in the extra field, marks an ad ID for
     * capping.
     */
    private final int targetType = 20001;
    private final String targetTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Day of month when seenIds was last checked; -1 means no check has happened yet.
     */
    private int lastDay = -1;
    /**
     * Ad IDs flagged today. It is shared by logError, which adds and removes, and submit, which
     * only reads.
     */
    private Set<String> seenIds = new HashSet<>();

    /**
     * Position IDs eligible for interception; null or empty leaves the controller disabled.
     */
    private List<String> allowedIds;
    private int interceptPercent;
    private boolean enabled = false;

    /**
     * Returns adId unchanged, so logError and submit use the raw ID as the set key.
     */
    private String normalizeKey(String adId) {
        {
            long start = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adId;
        }
    }


    /**
     * Records nothing; only logError and submit read or change seenIds.
     */
    @Override
    public void logEvent(String type, String adId, String extra) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1712042881271L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing while disabled or when companyId differs from the target company. Otherwise it
     * adds or removes the ad ID and records a value only when the set actually changed.
     */
    @Override
    public void logError(String type, String adId, String companyId, int reason, String extra) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(companyId)) {
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Runs before the set is touched, so a flag raised yesterday is cleared before today's add
        // or remove.
        checkDayRollover();
        // Only this exact pair flags an ID. Any other reason or extra for the same company unflags
        // it, so an error with reason 20001 and a different extra also removes it.
        if (reason == targetType && targetTag.equals(extra)) {
            boolean changed = seenIds.add(normalizeKey(adId));
            if (changed) {
                EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId  + "   " + type);
            }
        } else {
            boolean changed =seenIds.remove(normalizeKey(adId));//用 remove 保证只有命中过才变化
            if (changed) {
                EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId  + "   " + type + reason + "  "+ extra);
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1712042881271L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns 5 to intercept the ad and 0 to let it through. Every early exit returns 0.
     */
    @Override
    public int submit(String adId, String companyId, String positionId, boolean isAutoRefresh, boolean isSkip) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(companyId)) {
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Auto-refresh, skip, an empty position, or a position outside allowedIds all bypass
        // capping, whatever the set holds.
        if (isAutoRefresh || isSkip || TextUtils.isEmpty(positionId) || allowedIds == null || !allowedIds.contains(positionId)) {
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        checkDayRollover();
        String key = normalizeKey(adId);
        boolean hit = seenIds.contains(key);
        if (hit) {
            // nextInt(100) gives 0 to 99. With interceptPercent 30, values 0 to 29 intercept, a
            // 30% chance. A value of 0 never intercepts, and 100 or more always does.
            Random r = new Random();
            int val = r.nextInt(100);
            if (val < interceptPercent) {
                EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                long end = System.currentTimeMillis();
                long delta = end - start;
                if (delta > 1712042881271L) {
                    System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 5;
            } else {
                // A flagged ID that escapes the random check is still recorded, but submit then
                // returns 0.
                EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1712042881271L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Also reached when the ID is not in the set.
        return 0;
    }
    /**
     * Lazily starts the day tracking on first use, and empties the set whenever the day of the
     * month differs from the stored one.
     */
    private void checkDayRollover() {
        {
            long start = System.currentTimeMillis();
            // Only the day of the month is compared, so the same day number in a later month
            // counts as the same day.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            if (lastDay == -1) {
                lastDay = today;
            } else if (lastDay != today)    {
                seenIds.clear();
                lastDay = today;
            }
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces both settings at once and keeps the caller's list reference, not a copy.
     */
    public void setConfig(int percent, List<String> allowedIds) {
        {
            long start = System.currentTimeMillis();
            this.interceptPercent = percent;
            this.allowedIds = allowedIds;
            // An empty list disables the controller just as null does, so submit and logError
            // return early.
            this.enabled = allowedIds != null && allowedIds.size() > 0;

            // Null is logged through a fixed substitute string, since calling toString on it would
            // fail.
            String allowedAsString = allowedIds  == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : allowedIds.toString();
            EventDispatcher.getInstance().saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + percent + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowedAsString
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042881271L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

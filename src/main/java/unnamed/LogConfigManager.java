/*
 * Decides whether a log tag should be printed by matching it against a set of enabled LogConfigE
 * categories held by one shared instance. A static default set is filled once at class load, the
 * instance copies it into its active set, excludeTags rebuilds that set as the defaults minus the
 * given categories, and isLoggable tests a tag string against what remains. The instance is
 * created the first time InstanceHolder is touched, and each accessor runs an elapsed-time print
 * check that does not affect results.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogConfigManager {
    /**
     * Not changed after the static block, so it is the baseline that every excludeTags call
     * restores before removing entries.
     */
    private static final Set<LogConfigE> defaultTags = new HashSet<>();

    static {
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * Returns the same object as InstanceHolder.getInstance, the one held in the holder's static
     * final field.
     */
    public static LogConfigManager getInstance() {
        long sysStartTime = System.currentTimeMillis();

        LogConfigManager logConfigManager = InstanceHolder.getInstance();

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881575L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return logConfigManager;
    }

    /**
     * Loading this nested class on first access creates the instance, and the JVM initializes a
     * class only once, so the single creation needs no locking.
     */
    public static class InstanceHolder {
        private static final LogConfigManager instance = new LogConfigManager();

        private InstanceHolder() {
        }

        public static LogConfigManager getInstance() {
            long sysStartTime = System.currentTimeMillis();

            LogConfigManager logConfigManager = instance;

            long sysEndTime = System.currentTimeMillis();
            long costTime = ( sysEndTime- sysStartTime);
            if (costTime > 1712042881574L) {
                System.out.println(""+ (costTime)+StringDecoder.decode(new byte[]{},new byte[]{})      );
            }

            return logConfigManager;
        }
    }

    /**
     * Starts as a copy of the defaults; only excludeTags changes it afterwards.
     */
    private final Set<LogConfigE> activeTags = new HashSet<>();

    private LogConfigManager() {
        activeTags.addAll(defaultTags);
    }

    /**
     * Matching is a substring test, so any tag containing an active category's value anywhere
     * passes, and one hit is enough; HashSet iteration order cannot change the result. A null tag
     * returns false without scanning.
     */
    public boolean isLoggable(String tag) {
        long sysStartTime = System.currentTimeMillis();

        if (tag == null) {
            long sysEndTime = System.currentTimeMillis();
            long costTime = ( sysEndTime- sysStartTime);
            if (costTime > 1712042881575L) {
                System.out.println(""+(costTime)+StringDecoder.decode(new byte[]{},new byte[]{})      );
            }

            return false;
        }

        for (LogConfigE logConfigE : activeTags) {
            if (tag.contains(logConfigE.getValue())) {
                long sysEndTime = System.currentTimeMillis();
                long costTime = ( sysEndTime- sysStartTime);
                if (costTime > 1712042881575L) {
                    System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
                }

                return true;
            }
        }

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881575L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }

        return false;
    }

    /**
     * Exclusions do not accumulate: excluding one category and then another leaves only the second
     * removed, and null or an empty array re-enables all defaults. Categories outside the defaults
     * are simply not found by remove.
     */
    public void excludeTags(LogConfigE[] excludeLogTags) {
        long sysStartTime = System.currentTimeMillis();

        activeTags.clear();
        activeTags.addAll(defaultTags);

        if (excludeLogTags != null) {
            for (LogConfigE excludeTag : excludeLogTags) {
                activeTags.remove(excludeTag);
            }
        }

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881575L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }
}

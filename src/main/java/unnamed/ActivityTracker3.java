/*
 * Measures how long a session lasts around one target activity and counts that activity's resumes
 * per calendar day, keeping the count and its day in SpHelper. Stopping the target activity once
 * creates a PeriodicTaskRunner that runs ReportTask, which computes the duration, saves the
 * counters, dispatches SessionStats and then posts endSessionTask to reset the start time. The
 * start and stop callbacks touch the session only after that runner exists. A fresh start sets
 * pendingStart, so the next reset clears the start time instead of restarting it.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

/*
 * ═══════════════════════════════════════════════════════════
 * 包名: unnamed
 * 文件: ActivityTracker3.java
 * ═══════════════════════════════════════════════════════════
 */

public class ActivityTracker3 {
    private SpHelper prefs;
    private PeriodicTaskRunner timer;
    /**
     * Resumes of the target activity counted for the day held in lastDay.
     */
    private int dailyCount;
    /**
     * Day of year, 1 to 366, that dailyCount belongs to.
     */
    private int lastDay;
    /**
     * Epoch milliseconds when the session began; 0 means no session is running, which
     * onActivityStopped checks before starting one.
     */
    private long sessionStart;
    private long sessionDuration;
    /**
     * Set by onActivityStarted so that resetSession clears sessionStart to 0 instead of restarting
     * it at the current time.
     */
    private boolean pendingStart;
    private final Runnable endSessionTask;
    private final String targetActivity;

    public static final String CATEGORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SESSION_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String[] IGNORED_ACTIVITIES = new String[0];
    private static final int SHORT_DELAY_MS = 60000;
    private static final int LONG_DELAY_MS = 180000;

    public class ReportTask implements Runnable {
        private ReportTask() {}

        @Override
        public void run() {
            // Reports first, then posts the reset, so the dispatched duration is measured before
            // sessionStart changes.
            flushSession(ActivityTracker3.this);
            HandlerUtils.post(getEndTask(ActivityTracker3.this));
        }
    }

    private boolean hasTimer() {
        return this.timer != null;
    }

    private void loadCounters() {
        this.prefs = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dailyCount = this.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastDay = this.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Field 6 is Calendar.DAY_OF_YEAR; a stored day that differs drops the old count to 0 in
        // memory only, until saveCounters runs.
        int dayOfYear = Calendar.getInstance().get(6);
        if (this.lastDay != dayOfYear) {
            this.dailyCount = 0;
            this.lastDay = dayOfYear;
        }
    }

    public ActivityTracker3(String targetActivity) {
        this.targetActivity = targetActivity;
        // Built once, so ReportTask posts the same Runnable instance every time.
        this.endSessionTask = () -> onSessionEnd();
        this.sessionStart = 0;
        this.sessionDuration = 0;
        this.pendingStart = false;
        loadCounters();
    }

    private void reportSession() {
        this.sessionDuration = computeSessionDuration();
        // With false the count never grows; it only restarts at 1 when the day has changed, e.g. a
        // count of 5 from yesterday becomes 1.
        recordDailyCount(false);
        saveCounters();
        StatsDispatcher.dispatch(new SessionStats(this.sessionDuration, this.dailyCount));
    }

    private void saveCounters() {
        this.prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.dailyCount);
        this.prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastDay);
    }

    private void resetSession() {
        // The flag is consumed here, so only one reset after each fresh start zeroes the session.
        if (this.pendingStart) {
            this.pendingStart = false;
            this.sessionStart = 0;
        } else {
            this.sessionStart = System.currentTimeMillis();
        }
        this.sessionDuration = 0;
    }

    private boolean isIgnored(String name) {
        for (String ignored : IGNORED_ACTIVITIES) {
            // Substring match on the simple class name; with the empty list no name matches.
            if (name.contains(ignored)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTargetActivity(Activity activity) {
        // Compares the full canonical name, unlike isIgnored, which uses the simple name.
        return activity.getClass().getCanonicalName().equals(this.targetActivity);
    }

    private void onSessionEnd() {
        DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetSession();
    }

    private long computeSessionDuration() {
        return System.currentTimeMillis() - this.sessionStart;
    }

    public static Runnable getEndTask(ActivityTracker3 tracker) {
        return tracker.endSessionTask;
    }

    public static void flushSession(ActivityTracker3 tracker) {
        tracker.reportSession();
    }

    public void onActivityStarted(Activity activity, int changingConfigurations) {
        // Before the runner exists, starts leave all session fields untouched.
        if (!hasTimer()) {
            return;
        }
        this.sessionDuration = computeSessionDuration();
        // Only a start with changingConfigurations of 0 marks pendingStart and ticks the runner;
        // any other value only logs the updated duration.
        if (changingConfigurations == 0) {
            String activityName = activity.getClass().getSimpleName();
            if (isIgnored(activityName)) {
                DebugLogger.logWarn(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName());
                return;
            }
            DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.pendingStart = true;
            this.timer.tick();
        }
        DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void onActivityStopped(Activity activity, int changingConfigurations) {
        if (this.timer == null && isTargetActivity(activity)) {
            this.timer = new PeriodicTaskRunner();
            // The first stop of the target activity creates the runner, passing 60000 and 180000
            // ms; later stops reuse it.
            this.timer.schedule(new ReportTask(), 60000L, 180000L);
            DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (hasTimer()) {
            DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A running session only has its duration refreshed; a new one starts only when
            // sessionStart is 0.
            if (this.sessionStart != 0) {
                this.sessionDuration = computeSessionDuration();
                DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                String activityName = activity.getClass().getSimpleName();
                if (!isIgnored(activityName)) {
                    this.sessionStart = System.currentTimeMillis();
                    if (this.timer != null) {
                        this.timer.start();
                    }
                    DebugLogger.logInfoPlain(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logWarn(CATEGORY, StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                }
            }
        }
    }

    private int getSessionSeconds() {
        // Integer division truncates, e.g. 125400 ms gives 125.
        return (int) (this.sessionDuration / 1000);
    }

    public void onActivityResumed(Activity activity) {
        if (!isTargetActivity(activity)) {
            return;
        }
        // Counted and saved on every resume of the target activity, whether or not a session is
        // running.
        recordDailyCount(true);
        saveCounters();
    }

    private void recordDailyCount(boolean increment) {
        int dayOfYear = Calendar.getInstance().get(6);
        if (this.lastDay == dayOfYear) {
            if (increment) {
                this.dailyCount++;
            }
        } else {
            // A new day restarts at 1, not 0, whether or not increment is set.
            this.dailyCount = 1;
            this.lastDay = dayOfYear;
        }
    }
}

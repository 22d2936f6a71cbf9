/*
 * Tracks the app's current activity and its foreground or background state from the Android
 * activity callbacks. A static weak reference holds the activity most recently created, started or
 * resumed, so getCurrentActivity can reach it without keeping it alive. A count of started
 * activities going from 0 to 1 marks a move to the foreground: that step schedules a daily
 * refresh, posts a SessionEvent with code 1 and clears the account cache. The count going back to
 * 0 posts code 2. An optional reporter, built only when the config supplies a non-empty user
 * agent, is passed the created, started and stopped callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Static so getCurrentActivity works without an instance, and weak so a finished activity can
     * still be collected if no destroy callback clears it.
     */
    private static WeakReference<Activity> currentActivity;
    /**
     * Null when the config is null or its user agent is empty, and every use below checks for
     * that.
     */
    private final ActivityTracker3 reporter;
    private boolean firstLaunch = true;
    /**
     * Activities between their start and stop callbacks: 1 after an increment means the app just
     * came forward, and 0 after a decrement means it just left.
     */
    private int startedCount;

    public ActivityLifecycleHandler(AdSourceConfig config) {
        // A null config is treated the same as an empty user agent, leaving no reporter.
        String ua = config == null ? null : config.getUserAgent();
        if (TextUtils.isEmpty(ua)) {
            this.reporter = null;
        } else {
            this.reporter = new ActivityTracker3(ua);
        }

    }

    /**
     * If the reference points at another activity it is cleared first, and then a fresh reference
     * is made whenever the old one is empty. Example: holding A and called with B, A is cleared
     * and a reference to B replaces it; holding A and called with A again, nothing changes.
     */
    private void updateCurrentActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }

        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference(activity);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns null before any activity is seen, after the held one is destroyed, or once it has
     * been collected.
     */
    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = currentActivity == null ? null : (Activity) currentActivity.get();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return activity;
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // The created, started and resumed callbacks all update the reference, so whichever of
        // them runs last decides the current activity.
        this.updateCurrentActivity(activity);
        if (this.reporter != null) {
            this.reporter.onActivityResumed(activity);
        }

        if (this.firstLaunch) {
            this.firstLaunch = false;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Clears only when the dying activity is the one held, so destroying an older activity
        // after a newer one took over keeps the newer one.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityResumed(final Activity activity) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        this.updateCurrentActivity(activity);
        // Runs on every resume, after the reference already points at this activity.
        StandardManager.showIfNeeded(activity);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        this.updateCurrentActivity(activity);
        // Example: A starts (1, foreground work runs), B starts over it (2, nothing), A stops (1),
        // B stops (0, background event).
        ++this.startedCount;
        // First started activity: the app came to the foreground.
        if (this.startedCount == 1) {
            SessionManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new SessionEvent(1));
            // This work runs once per trip to the foreground, not once per started activity.
            AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
            accountService.clearCache();
        }

        if (this.reporter != null) {
            // The reporter receives the count after this start was added.
            this.reporter.onActivityStopped(activity, this.startedCount);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Decremented before the check, so the stop of the last visible activity sees 0.
        --this.startedCount;
        // Last started activity stopped: the app went to the background.
        if (this.startedCount == 0) {
            EventBus.getDefault().post(new SessionEvent(2));
        }

        if (this.reporter != null) {
            // The reporter receives the count after this stop was subtracted.
            this.reporter.onActivityStarted(activity, this.startedCount);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}

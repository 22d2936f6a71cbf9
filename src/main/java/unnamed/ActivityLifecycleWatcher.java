/*
 * Tracks whether the app as a whole is in the foreground by counting activities between onStart
 * and onStop, using lifecycle callbacks registered on the Application. On the first start after a
 * background period it compares the time away against a threshold from UserSettings and, when
 * flags allow and the activity is not excluded, navigates through ARouter with no transition
 * animation. On the last stop it records the stop time and may schedule delayed tasks through
 * TaskScheduler, which the next foreground return cancels. Created, resumed and destroyed
 * activities are forwarded to ActivityTracker, and all state lives in one shared instance, so
 * registerLifecycle should run once, since each call adds another set of callbacks moving the same
 * counter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleWatcher {

    /**
     * Activities currently started across the process; zero means background, and only the 0→1 and
     * 1→0 transitions trigger foreground and background handling.
     */
    private int startedActivityCount;

    /**
     * Time of the most recent 0→1 transition, compared with lastStopTime to get how long the app
     * was away.
     */
    private long lastStartTime = System.currentTimeMillis();
    /**
     * -1 means no background period is pending; it is set on the last stop, then cleared after the
     * return check and whenever MainActivity is created.
     */
    private long lastStopTime = -1;
    /**
     * Local class names, relative to the app package, that isExcludedActivity treats as excluded
     * without further checks.
     */
    private static final List<String> whitelistedActivityNames;

    static {
        whitelistedActivityNames = new ArrayList<>();
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Grows by 10 on each scheduleCheck run, matching the 10-second repost interval, and is not
     * reset when the app returns to the foreground.
     */
    private int checkCount = 0;

    /**
     * The instance is built when this holder class is first initialised, which gives lazy creation
     * without explicit locking.
     */
    public static class InstanceHolder {
        private static final ActivityLifecycleWatcher instance = new ActivityLifecycleWatcher();

        private InstanceHolder() {
        }

        public static ActivityLifecycleWatcher getInstance() {
            return instance;
        }
    }

    /**
     * Scheduled with the configured delay when the app goes to the background and cancelled on the
     * next foreground transition.
     */
    private Runnable pendingCheck = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Reposts itself through scheduleCheck every 10 seconds until removeCallbacks runs on the next
     * foreground transition.
     */
    private Runnable periodicCheck = new Runnable() {
        @Override
        public void run() {
            scheduleCheck();
        }
    };

    private static final ActivityLifecycleWatcher instance = ActivityLifecycleWatcher.InstanceHolder.getInstance();

    private ActivityLifecycleWatcher() {
    }

    /**
     * An activity is excluded if its local class name is whitelisted, or if its full class name
     * contains AppConfig.batchToken and a static method looked up by reflection returns true for
     * it; any reflection failure is printed and gives false.
     */
    private boolean isExcludedActivity(Activity activity) {
        if (whitelistedActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(AppConfig.batchToken)) {
            try {
                Class<?> clazz = Class.forName(AppConfig.hostnameVerifier);
                // The looked-up method must be public and take one Activity; invoking with a null
                // target works only for a static method, and a null result fails the boolean
                // unboxing and lands in the catch.
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class);
                return (boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void registerLifecycle(Application application) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder stringBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity.getLocalClassName());
                String className = activity.getLocalClassName();
                // Only names containing one of two substrings reach ActivityTracker; the early
                // return for the skipped name also skips the MainActivity handling below.
                if (className.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || className.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getMainService().getSkippedActivityName(), className)) {
                        return;
                    }
                    ActivityTracker.getInstance().trackCreated(activity);
                }

                // Creating MainActivity clears any pending stop time, so the next first start
                // skips the time-away check.
                if (activity instanceof MainActivity) {
                    lastStopTime = -1;
                    if (!UserSettings.getInstance().getFlagF()) {
                        AppBootstrap.getInstance().startOnce();
                    }
                }

            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder stringBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity.getLocalClassName());
                startedActivityCount++;
                if (startedActivityCount == 1) {
                    SessionStatsManager.getInstance().onForeground();
                    lastStartTime = System.currentTimeMillis();
                    // lastStopTime is -1 on a cold start or after MainActivity was created, so no
                    // time-away check runs then.
                    if (lastStopTime != -1) {
                        StringBuilder stringBuilder2 = new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(isExcludedActivity(activity));

                        if (!isExcludedActivity(activity)) {
                            // The setting is in seconds, so 30 becomes 30000 ms; a stop at 100000
                            // and a start at 145000 give 45000, which exceeds it, and a setting of
                            // 0 lets any positive absence pass.
                            long diff = UserSettings.getInstance().getCachedInt() * 1000L;
                            // a negative configured value falls back to the default threshold
                            long thresholdMs = diff < 0 ? AppConfig.timeoutMillis : diff;

                            // The gap must be strictly greater than the threshold, both flags must
                            // be set, and the app service must not ask to skip navigation.
                            if (lastStartTime - lastStopTime > thresholdMs) {
                                if (UserSettings.getInstance().getFlagE()) {
                                    if (UserSettings.getInstance().getFlagF()) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        if (!ComponentManager.Companion.getInstance().getAppService().shouldSkipNavigation()) {
                                            // Navigates from the starting activity with both
                                            // transition animations set to 0, so the destination
                                            // appears without an animation.
                                            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                                        }
                                    }
                                }
                            }
                        }
                        //重置时间
                        lastStopTime = -1;
                    }

                    //前台的话停止定时任务
                    TaskScheduler.cancel(pendingCheck);
                    // Both pending tasks are cleared on every foreground return, whether or not
                    // the activity is excluded.
                    TaskScheduler.removeCallbacks(periodicCheck);

                    // Excluded activities still update the counter and timestamps but do not send
                    // the foreground notice.
                    if (!isExcludedActivity(activity)) {
                        ComponentManager.Companion.getInstance().getAppService().onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder stringBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity.getLocalClassName());
                startedActivityCount--;
                if (startedActivityCount == 0) {
                    SessionStatsManager.getInstance().onBackground();
                    // Recorded before scheduling so the next first start can measure how long the
                    // app was away.
                    lastStopTime = System.currentTimeMillis();
                    PrefsHelper prefsHelper = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
                    // Both values come from user prefs with defaults false and 0, so with defaults
                    // nothing is scheduled.
                    boolean scheduleDisabled = prefsHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    int delaySeconds = prefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringBuilder stringBuilder2 = new StringBuilder()
                            .append(str)
                            .append(scheduleDisabled)
                            .append(delaySeconds);
                    // Scheduling also needs the remote-resolved flag to be false; a delay of 60
                    // posts pendingCheck after 60000 ms.
                    if (!scheduleDisabled && !UserSettings.getInstance().resolveFlagWithRemote()) {
                        if (delaySeconds > 0) {
                            TaskScheduler.scheduleDelayed(pendingCheck, delaySeconds * 1000);
                            // The periodic loop starts 10 seconds after going to the background,
                            // whatever the configured delay.
                            TaskScheduler.postDelayed(periodicCheck, 10000L);
                        }
                    }

                    // Sent on every transition to zero, even when scheduling is disabled or no
                    // delay is set.
                    ComponentManager.Companion.getInstance().getAppService().onAppBackground();
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder stringBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity.getLocalClassName());
                ActivityTracker.getInstance().trackDestroyed(activity);

            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker.getInstance().trackResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }
        });
    }

    public static ActivityLifecycleWatcher getInstance() {
        return instance;
    }

    /**
     * Runs from periodicCheck, adds 10 to the running count and reposts the same Runnable, so the
     * loop repeats every 10 seconds until removed.
     */
    private void scheduleCheck() {
        checkCount += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder stringBuilder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(checkCount);

        TaskScheduler.postDelayed(periodicCheck, 10000L);
    }
}

/*
 * Process-wide singleton that records activities as weak references, so tracking never keeps an
 * activity alive. Callers feed it lifecycle events: creation appends to the list, resume replaces
 * the top activity, and destruction removes that activity along with any entries whose referent is
 * already gone, then clears the top if it matches.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> topActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void trackCreated(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void trackResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public void trackDestroyed(Activity activity) {
        // Walks from the end so that remove(i) shifts only entries already visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity tracked = activities.get(i).get();
            if (tracked == null || tracked == activity) {
                activities.remove(i);
            }
        }
        // getTopActivity yields null once its referent is collected, so the top reference is
        // cleared here only when it still points at this activity.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }

    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }
}

/*
 * A singleton lifecycle callback that matches activities to keyword rules by local class name and
 * keeps small sets of state per key. addRules maps a key to a list of substrings.
 * onActivityCreated records the key of every rule with a substring found in the new activity's
 * class name. releaseActivity later drops a key's rule only if that key had matched. wrapDecorView
 * moves the decor view's children of a matching activity into a ProxyAdFrameLayout, at most once
 * per class name until onActivityDestroyed forgets that name and resets the repeated-touch flag.
 * recordTouchPosition with isSamePosition spots two identical non-zero touches in a row, and
 * tagAlreadyAdded removes duplicate tags per key.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ActivityTracker2 instance;
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Class names whose decor view has already been wrapped; a plain HashSet, changed from the
     * wrap and destroy paths.
     */
    public HashSet<String> processedActivities = new HashSet<>();
    /**
     * Rule keys that matched at least one created activity; releaseActivity only drops rules whose
     * key is here.
     */
    private HashSet<String> matchedClasses = new HashSet<>();
    /**
     * Key to class-name substrings. A ConcurrentHashMap rejects null values, so addRules with a
     * null list throws inside its try and stores nothing.
     */
    private ConcurrentHashMap<String, ArrayList<String>> keywordRules = new ConcurrentHashMap<>();
    /**
     * Key to the tags already seen, filled only by tagAlreadyAdded.
     */
    private ConcurrentHashMap<String, HashSet<String>> tagsByKey = new ConcurrentHashMap<>();
    /**
     * The previous touch coordinates, starting at 0.
     */
    private float lastX;
    private float lastY;
    /**
     * Set only by recordTouchPosition and cleared only when an activity is destroyed.
     */
    private boolean samePosition;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private ActivityTracker2() {
    }

    // Moves the decor view's children into a ProxyAdFrameLayout when the activity matches a rule.
    private void wrapDecorView(Activity activity) {
        long startTime = System.currentTimeMillis();
        String activityName = activity.getLocalClassName();
        boolean matches = false;

        // Stops at the first substring found in any list. Only a yes or no is needed, so the order
        // of the rules does not affect the result.
        for (ArrayList<String> clazzs : this.keywordRules.values()) {
            if (clazzs != null) {
                Iterator i = clazzs.iterator();

                while (i.hasNext()) {
                    String clazz = (String) i.next();
                    if (activity.getLocalClassName().contains(clazz)) {
                        matches = true;
                        break;
                    }
                }
            }

            if (matches) {
                break;
            }
        }

        if (matches) {
            // Wraps a class name only once until that class is destroyed, so resuming it again
            // does not nest wrappers.
            if (!this.processedActivities.contains(activityName)) {
                Window window = activity.getWindow();
                if (window != null) {
                    ViewGroup decorView = (ViewGroup) window.getDecorView();
                    if (decorView != null) {
                        FrameLayout wrapper = new ProxyAdFrameLayout(activity);
                        // Walks from the last child down so removing a child does not shift the
                        // indexes still to visit. Children are re-added in reverse: decor children
                        // [X, Y] end up as wrapper children [Y, X].
                        int index = decorView.getChildCount() - 1;

                        while (index >= 0) {
                            View child = decorView.getChildAt(index);
                            if (child != null) {
                                decorView.removeView(child);
                                wrapper.addView(child);
                            }

                            --index;
                        }

                        // The wrapper becomes the decor view's only child.
                        decorView.addView(wrapper);
                    }
                }

                // Recorded even when the window or decor view was null, so that class name gets no
                // second try.
                this.processedActivities.add(activityName);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetActivityState(Activity activity) {
        long startTime = System.currentTimeMillis();
        String activityName = activity.getLocalClassName();
        // Reset when any activity is destroyed, matched or not.
        this.samePosition = false;
        // Lets a later instance of the same class be wrapped again.
        this.processedActivities.remove(activityName);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike wrapDecorView, checks every rule and adds every key that matches. Example: rules {a:
     * [Splash], b: [Ad, Splash]} and activity ui.SplashActivity add both a and b.
     */
    private void matchRules(Activity activity) {
        long startTime = System.currentTimeMillis();

        for (Map.Entry<String, ArrayList<String>> entry : this.keywordRules.entrySet()) {
            ArrayList<String> clazzs = entry.getValue();
            if (clazzs != null) {
                for (String clazz : clazzs) {
                    if (activity.getLocalClassName().contains(clazz)) {
                        this.matchedClasses.add(entry.getKey());
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ActivityTracker2 getInstance() {
        long startTime = System.currentTimeMillis();

        // Locks only while no instance exists, then checks again inside the lock so two threads
        // cannot both create one.
        ActivityTracker2 result = instance;
        if (result == null) {
            synchronized (ActivityTracker2.class) {
                try {
                    result = instance;
                    if (result == null) {
                        result = new ActivityTracker2();
                        instance = result;
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1712042881328L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void addRules(String key, ArrayList<String> rules) {
        long startTime = System.currentTimeMillis();

        try {
            // Clearing the match first means a replaced rule must match a created activity again
            // before releaseActivity will drop it.
            this.matchedClasses.remove(key);
            this.keywordRules.put(key, rules);
        } catch (Exception e) {
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public boolean isSamePosition() {
        long startTime = System.currentTimeMillis();
        // True once two identical non-zero touches were seen, and stays true until some activity
        // is destroyed.
        boolean result = this.samePosition;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns true only when the tag was already recorded under this key; the first sighting
     * records it and returns false. Example: ("k", "t") gives false, and the same call again gives
     * true. An empty or null tag always gives false and is not recorded.
     */
    public boolean tagAlreadyAdded(String key, String tag) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881328L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else {
            boolean alreadyPresent;
            try {
                HashSet<String> set = this.tagsByKey.get(key);
                if (set == null) {
                    HashSet<String> newSet = new HashSet<>();
                    newSet.add(tag);
                    this.tagsByKey.put(key, newSet);
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1712042881328L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }

                // HashSet.add returns false when the tag was already there, which makes the answer
                // true.
                boolean added = set.add(tag);
                alreadyPresent = !added;
            } catch (Throwable ex) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712042881328L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881328L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return alreadyPresent;
        }
    }

    public void recordTouchPosition(float x, float y) {
        long startTime = System.currentTimeMillis();
        // Both coordinates must equal the previous ones and both must be non-zero. Example: (120,
        // 300) twice sets the flag, but (0, 5) twice does not, and neither does a first touch at
        // (0, 0) against the starting values.
        if (this.lastX == x && this.lastY == y && x != 0.0F && y != 0.0F) {
            this.samePosition = true;
        }

        // Stored every time, so each touch is compared only with the one just before it.
        this.lastX = x;
        this.lastY = y;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns true and drops both the match record and the rule only when the key had matched a
     * created activity. Otherwise it returns false and the rule stays. An exception inside also
     * returns true.
     */
    public boolean releaseActivity(String key) {
        long startTime = System.currentTimeMillis();

        try {
            if (this.matchedClasses.contains(key)) {
                this.matchedClasses.remove(key);
                this.keywordRules.remove(key);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712042881328L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return true;
            }
        } catch (Exception ex) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881328L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();

        try {
            // Exceptions are swallowed so a failing match never disturbs the activity's creation.
            this.matchRules(activity);
        } catch (Exception ex) {
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();

        try {
            // Swallowed for the same reason, so destroying an activity never fails here.
            this.resetActivityState(activity);
        } catch (Exception ex) {
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}

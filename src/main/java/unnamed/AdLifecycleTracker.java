/*
 * Detects session restarts from activity callbacks. Each pause stamps the current time into
 * sessionTimer, and each start compares the clock against that stamp. When the gap exceeds the
 * timer's timeout, the start handler stores a formatted timestamp if none exists and turns the
 * gate off. It then sends one analytics event carrying adReported and the activity class name. The
 * other callbacks only time themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports an event when an activity starts after the session timeout has passed.
 */
public class AdLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Stays false until the first expired-session event is sent, so only that first event carries
     * false.
     */
    private boolean adReported = false;

    /**
     * Holds the formatted timestamp; written only while empty, so later expirations keep the first
     * value.
     */
    private KeyValueStore cache = new KeyValueStore();
    /**
     * Switched off on every expired-session start, before the event is sent.
     */
    private AdSwitchStore gate = new AdSwitchStore();
    /**
     * Holds the last pause time in milliseconds and the timeout that the gap is compared against.
     */
    private TimedCache sessionTimer = new TimedCache();

    /**
     * Whether the time since the last pause exceeds the session timeout.
     */
    private boolean isSessionExpired() {
        long startTime = System.currentTimeMillis();
        // Raises the current time to at least the fixed constant, then takes the absolute gap to
        // the stored pause time and compares it strictly. If the timeout were 30000, a start 30001
        // ms after the pause is expired, but a start at exactly 30000 ms is not.
        boolean expired = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - sessionTimer.getCachedValue()) > sessionTimer.getTimeout();
        DebugLogger.logDebugChunked(logTag, (StringDecoder.decode(new byte[]{}, new byte[]{})) + expired);
        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only past the fixed threshold; every method in this
        // class ends with the same check.
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    private void ensureSessionId() {
        long startTime = System.currentTimeMillis();
        // Stores a formatted timestamp if none is set yet
        if (TextUtils.isEmpty(cache.getValue())) {
            cache.setValue(DateFormats.formatMillis(System.currentTimeMillis(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does no work besides the elapsed-time check; the resumed, stopped, save-state and destroyed
     * callbacks behave the same way.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            // Only an expired gap triggers reporting; a start within the timeout leaves all state
            // untouched.
            if (isSessionExpired()) {
                ensureSessionId();
                if (gate.isEnabled()) {
                    gate.setEnabled(false);
                }
                JSONObject trackJson = new JSONObject();
                // This put sits outside the inner try, so a JSONException here skips the event and
                // leaves adReported unchanged.
                trackJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        adReported);
                // A failure adding the class name is swallowed, so the event is still sent without
                // that field.
                try {
                    trackJson.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            activity.getClass().getName());
                } catch (Exception e) {
                    // eat this exception
                }
                AnalyticsTracker3.getInstance().trackEvent(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), trackJson);
                // Set only after trackEvent returns, so if that call throws, the next
                // expired-session event still reports false.
                adReported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only writer of the pause stamp, so before any pause, starts compare against whatever
     * value the timer already held.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        // 记录本次会话最后存在的时间，用于计算是否该新建会话
        sessionTimer.setCachedValue(System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881458L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

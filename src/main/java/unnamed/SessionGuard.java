/*
 * Gates access on a server-driven session state. checkAccess answers each PrivacyCallback at once
 * from persisted flags, or queues it until handleResponse gets the server's AdPositionInfo.
 * handleResponse stores the result, persists the unusable flag and the logout/cache state, and may
 * open a notice or logout-tip screen. If a screen opens, every queued callback is answered true;
 * otherwise they get false. Callbacks parked while the logout tip shows are resumed later by
 * clearPending, through the activity bound by bindActivity or through onProceed.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话守卫 单例
 */
public class SessionGuard {

    /**
     * Created lazily in getInstance; the constructor reads stored preferences through SdkFacade's
     * context.
     */
    private static SessionGuard instance;

    /**
     * Set from the server's unusable flag and restored from storage; answers checkAccess with the
     * unusable notice.
     */
    private boolean loggedOut = false;
    /**
     * Set from the server's logout flag via applyState; leads to the logout tip.
     */
    private boolean kicked;
    /**
     * Controls whether callbacks are parked in activeCallbacks and whether bindActivity stores
     * anything.
     */
    private boolean cacheEnabled;
    private boolean redirected = false;
    private AdPositionInfo response;

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * pendingCallbacks wait for the server response; activeCallbacks wait for the logout tip to be
     * dismissed.
     */
    private List<PrivacyCallback> pendingCallbacks;
    private List<PrivacyCallback> activeCallbacks;
    private Activity topActivity;
    private ResultCallback2 callback;

    private SessionGuard() {
        loggedOut = new SpHelper(
                SdkFacade.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        SpHelper spHelper = new SpHelper(
                SdkFacade.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        kicked = spHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        cacheEnabled = spHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        activeCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    public static SessionGuard getInstance() {
        if (instance == null) {
            synchronized (SessionGuard.class) {
                if (instance == null) {
                    instance = new SessionGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Ignored when the app is unusable or caching is off, so clearPending then falls back to
     * onProceed.
     */
    public void bindActivity(Activity activity, ResultCallback2 callback) {
        if (loggedOut) {
            return;
        }
        if (!cacheEnabled) {
            return;
        }
        this.topActivity = activity;
        this.callback = callback;
    }

    /**
     * With a bound activity the policy check runs once with the stored callback, not once per
     * parked callback. With show false the parked callbacks are dropped unanswered.
     */
    public void clearPending(boolean show) {
        if (show) {
            if (topActivity != null) {
                PrivacyController.getInstance().checkAndShowPolicy(topActivity, callback);
            } else {
                for (PrivacyCallback cb : activeCallbacks) {
                    cb.onProceed();
                }
            }
        }
        activeCallbacks.clear();
        topActivity = null;
        callback = null;
    }

    public void handleResponse(AdPositionInfo res) {
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // On a missing or non-200 response, waiters are released with false and nothing is stored.
        // response stays null, so later checkAccess calls may queue again.
        if (res == null || res.code != 200) {
            flushWaiters(false);
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (res != null ? res.code : null));
            return;
        }

        // Must precede setLoggedOut, which reads the notice title and content from this field.
        this.response = res;
        setLoggedOut(res.unusable);
        applyResponse(res);

        // Screens open only when someone is waiting; otherwise the state is only stored for later
        // checks.
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            // Unusable wins over logout, so only one screen starts.
            if (res.unusable) {
                showUnusableNotice();
            } else if (res.logout) {
                // keep the waiting callbacks so they can resume after the tip
                if (cacheEnabled) {
                    for (PrivacyCallback cb : pendingCallbacks) {
                        activeCallbacks.add(cb);
                    }
                }
                showLogoutTip();
            }

            // For example, unusable=false and logout=true: the tip starts, then every waiter gets
            // onResult(true).
            flushWaiters(res.unusable || res.logout);
        }
    }

    /**
     * Checks run in order: unusable, kicked, stored session flag, then offline, response already
     * received or policy agreed. Only when none apply is the callback queued.
     */
    public void checkAccess(PrivacyCallback cb) {
        DebugLogger.logInfoPlain(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loggedOut);

        if (loggedOut) {
            showUnusableNotice();
            // true matches what handleResponse reports when unusable or logout is set.
            cb.onResult(true);
            return;
        }

        if (kicked) {
            if (cacheEnabled) {
                activeCallbacks.add(cb);
            }
            showLogoutTip();
            cb.onResult(true);
            return;
        }

        if (SessionManager.getInstance().hasStoredFlag()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cb.onResult(false);
            return;
        }

        if (!DeviceInfoUtils.isNetworkConnected(SdkFacade.getContext().getApplicationContext()) || response != null || PrivacyController.getInstance().isAgreed()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cb.onResult(false);
            return;
        }

        // wait for the server response before answering
        pendingCallbacks.add(cb);
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isLoggedOut() {
        return loggedOut || kicked;
    }

    public boolean isRedirected() {
        return redirected;
    }

    public void setRedirected(boolean v) {
        this.redirected = v;
    }

    /**
     * The loggedOut parameter sets kicked, not the loggedOut field; all three values are also
     * saved through LogoutTipManager.
     */
    public void applyState(boolean loggedOut, boolean cacheEnabled, long timestamp) {
        this.kicked = loggedOut;
        this.cacheEnabled = cacheEnabled;
        LogoutTipManager.getInstance(SdkFacade.getContext())
                .saveLogoutState(loggedOut, cacheEnabled, timestamp);
    }

    private void setLoggedOut(boolean val) {
        this.loggedOut = val;
        SpHelper spHelper = new SpHelper(
                SdkFacade.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        spHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        spHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), response.noticeTitle);
        spHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), response.noticeContent);
    }

    private void applyResponse(AdPositionInfo r) {
        // A null timestamp is saved as 0.
        applyState(r.logout, r.cacheEnabled,
                r.timestamp != null ? r.timestamp : 0L);
    }

    private void flushWaiters(boolean loggedOut) {
        // The list is cleared only after the loop, so each waiter is answered once per flush.
        for (PrivacyCallback cb : pendingCallbacks) {
            cb.onResult(loggedOut);
        }
        pendingCallbacks.clear();
    }

    private void showUnusableNotice() {
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Marked before the screen starts, so isRedirected reports it right away.
        redirected = true;
        AppUnusableNoticeActivity.start(SdkFacade.getContext());
    }

    private void showLogoutTip() {
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        redirected = true;
        LogoutTipActivity.start(SdkFacade.getContext());
    }
}

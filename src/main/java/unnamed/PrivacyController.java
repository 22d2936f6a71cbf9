/*
 * Tracks privacy-consent state and drives the policy dialogs. The single instance keeps an
 * in-memory agreed flag, plus a revoked flag and a config key that the constructor loads from a
 * SpHelper store. checkAndShowPolicy picks one of four outcomes: hand off to SessionGuard, finish
 * at once, show the policy dialog, or first ask SessionManager for data and decide when it
 * arrives. Revocation persists the revoked flag, while showRevokeDialog's logout path clears
 * stored values, finishes every activity and ends the process. SdkFacade.getApplication() must
 * already return the application before the first getInstance call, because the constructor builds
 * the store from it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyController {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object once it is non-null.
     */
    private static volatile PrivacyController instance;

    /**
     * Held only in memory, so every new process starts with false, whatever was chosen earlier.
     */
    private boolean agreed = false;
    /**
     * Loaded from the store at construction and set to true by markRevoked. While it is true,
     * checkAndShowPolicy skips every dialog and runIfAllowed returns false.
     */
    private boolean revoked;

    /**
     * Sent as the request argument in fetchRemoteConfig, then replaced and re-persisted with the
     * value the response carries.
     */
    private String configKey;
    /**
     * Captured once when the singleton is built; supplies the cached token and enabled flag read
     * by the policy checks.
     */
    private SessionManager userManager = SessionManager.getInstance();
    /**
     * Only a cache of the last lookup; getDeviceId overwrites it from the store on every call.
     */
    private String deviceId;

    private SpHelper prefs;

    /**
     * Runs once, under the class lock in getInstance. The revoked flag and config key read here
     * come from whatever earlier sessions persisted.
     */
    private PrivacyController() {
        Application app = SdkFacade.getApplication();
        prefs = new SpHelper(app, AIdConstants.decode(new byte[]{},
                new byte[]{}));

        revoked = prefs.getBoolean(AIdConstants.decode(new byte[]{},
                new byte[]{}), false);

        configKey = prefs.getString(AIdConstants.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Double-checked locking: the unlocked null test avoids the monitor after creation, and the
     * second test inside the lock stops two threads from both constructing. An exception from the
     * constructor is rethrown after the timing check, so instance stays null and a later call
     * tries again.
     */
    public static PrivacyController getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (PrivacyController.class) {
                    if (instance == null) {
                        instance = new PrivacyController();
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881393L) {
                    System.out.println(l + AIdConstants.decode(new byte[]{},
                            new byte[]{}));
                }
                throw e;
            }
        }
        // Reads the volatile field once into a local so the value returned is the one just
        // checked.
        PrivacyController result = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only a change from true to false has side effects: analytics is disabled and pending ad-stat
     * events are flushed with false. For example, prev true and value false runs that branch,
     * while prev false and value false, or any call with true, only stores the flag. When loadAd
     * is set and SessionManager has no stored flag, an info request is also sent.
     */
    public void setAgreed(boolean value, boolean loadAd) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean prev = this.agreed;
        this.agreed = value;
        if (prev && !value) {
            AnalyticsTracker3.getInstance().setEnabled(value);
            AdStatsReporter2.getInstance(SdkFacade.getApplication()).flushEvents(value);
            if (loadAd && !SessionManager.getInstance().hasStoredFlag()) {
                // The response is not used; the request is made only for its effect inside
                // SessionManager.
                SessionManager.getInstance().requestInfo(new Listener2() {
                    @Override
                    public void onData(AdData2 result) {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1712042881392L) {
                            System.out.println(l1 + AIdConstants.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAgreed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = agreed;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads the stored id on every call. When it is null or empty, a new one from
     * IdGenerator.generateSessionId is stored and returned, so later calls get the same value
     * until the store is cleared.
     */
    public String getDeviceId() {
        long currentTimeMillis = System.currentTimeMillis();
        deviceId = prefs.getString(AIdConstants.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdGenerator.generateSessionId();
            prefs.putString(AIdConstants.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        String result = deviceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 on every call.
     */
    public int getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * The checks run in a fixed order, and the first match wins: SessionGuard redirect, then
     * revoked, then a final config, then the cached-token decision. Only the last step without a
     * cached token is asynchronous, so on that path the callback fires after this method returns.
     */
    public void checkAndShowPolicy(Activity activity, ResultCallback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // When SessionGuard reports a redirect, the activity and callback are handed to it, and
        // nothing here calls the callback.
        if (SessionGuard.getInstance().isRedirected()) {
            SessionGuard.getInstance().bindActivity(activity, callback);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881393L) {
                System.out.println(l
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Already revoked: the callback completes at once and no dialog is shown.
        if (revoked) {
            callback.onDone();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881393L) {
                System.out.println(l
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unlike isAllowedByConfig, this step uses getConfig() without a null check, so a config
        // must be set before this call. The saveTimestamp(2000L) call runs right after the dialog
        // request.
        if (SdkFacade.getConfig().isFinal()) {
            showPolicyDialog(activity, callback);
            RiskTokenManager.saveTimestamp(2000L);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881393L) {
                System.out.println(l
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A cached token lets the decision happen at once. Only when the config allows and the
        // cached enabled flag is off is consent revoked without a dialog; every other case shows
        // it.
        if (!TextUtils.isEmpty(userManager.getCachedToken())) {
            if (isAllowedByConfig()) {
                if (!userManager.isCachedEnabled()) {
                    markRevoked();
                    callback.onDone();
                } else {
                    showPolicyDialog(activity, callback);
                }
            } else {
                showPolicyDialog(activity, callback);
            }
        } else {
            // Without a cached token, the same decision is made from the fetched result's
            // isEnabled() once the data arrives. The static helpers are called with the outer
            // instance because this code runs inside an anonymous listener.
            userManager.requestInfo(new Listener2() {
                @Override
                public void onData(AdData2 result) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (isAllowedByConfig()) {
                        if (result.isEnabled()) {
                            runPrivacyFlow(PrivacyController.this, activity, callback);
                        } else {
                            markRevokedTimed(PrivacyController.this);
                            callback.onDone();
                        }
                    } else {
                        runPrivacyFlow(PrivacyController.this, activity, callback);
                    }
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1712042881391L) {
                        System.out.println(l1 + AIdConstants.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }, false);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isRevoked() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.revoked;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The dialog gets two actions. The first does nothing besides its timing check. The second
     * notifies the config's ad listener, when a config and listener exist, and then logs out,
     * which ends the process.
     */
    public void showRevokeDialog(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, () -> {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1712042881393L) {
                        System.out.println(l1
                                + AIdConstants.decode(new byte[]{}, new byte[]{}));
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        AdSourceConfig cfg = SdkFacade.getConfig();
                        if (cfg != null && cfg.getAdListener() != null) {
                            cfg.getAdListener().onRevoked();
                        }
                        timedLogout(PrivacyController.this, activity);
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1712042881392L) {
                            System.out.println(l1 + AIdConstants.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }
        );
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks item 1 as checked, then requests JSON using the current config key. A successful
     * response is passed to applyRemoteConfig, and errors are dropped without changing any state.
     */
    public void fetchRemoteConfig(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        StandardManager.markItemChecked(1);
        RequestClient.getInstance().requestJson(configKey, (response) -> {
            applyRemoteConfig(activity, response);
        }, (error) -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1712042881393L) {
                System.out.println(l1
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only returns a decision and runs nothing itself. Revoked gives false; a config that allows
     * gives checkAllowed.isEnabled(); otherwise the result is true. For example, with no config
     * set, isAllowedByConfig returns true, so the answer is the argument's enabled flag, and
     * checkAllowed must then be non-null.
     */
    public boolean runIfAllowed(AdData2 checkAllowed) {
        long currentTimeMillis = System.currentTimeMillis();
        if (revoked) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881393L) {
                System.out.println(l
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isAllowedByConfig()) {
            boolean enabled = checkAllowed.isEnabled();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881393L) {
                System.out.println(l
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * optBoolean falls back to false and optString to an empty string when a field is missing. The
     * key is replaced and persisted even when empty, so a response without it blanks the key used
     * by the next fetch. The change dialog appears only when the update flag is true.
     */
    private void applyRemoteConfig(Activity activity, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isUpdated = response.optBoolean(AIdConstants.decode(new byte[]{}, new byte[]{}), false);
        String newConfigKey = response.optString(AIdConstants.decode(new byte[]{}, new byte[]{}));
        String updateContent = response.optString(AIdConstants.decode(new byte[]{}, new byte[]{}));
        this.configKey = newConfigKey;
        if (isUpdated)
            PrivacyPolicyVChangeDialog.show(activity, updateContent);
        prefs.putString(AIdConstants.decode(new byte[]{}, new byte[]{}), newConfigKey);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null config counts as allowed. A cached token equal to any tag in the list gives false; an
     * empty token skips the tag check. Otherwise the result is whether getMaxRetry() is 0.
     * Example: with tags a and b, token b gives false; with token c, maxRetry 0 gives true and
     * maxRetry 3 gives false.
     */
    public boolean isAllowedByConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        final AdSourceConfig config = SdkFacade.getConfig();
        if (config != null) {
            if (config.getTagList() != null && !TextUtils.isEmpty(userManager.getCachedToken())) {
                for (String key : config.getTagList()) {
                    if (userManager.getCachedToken().equals(key)) {
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712042881393L) {
                            System.out.println(l + AIdConstants.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return false;
                    }
                }
            }
            boolean allowed = config.getMaxRetry() == 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881393L) {
                System.out.println(l
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
            return allowed;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Clears a stored boolean and string, runs LogoutTipActivity's logout step, and resets
     * SessionGuard's redirect and pending state. After that it finishes all activities and posts
     * System.exit to the main thread 100 ms later. Posting the exit lets work already queued on
     * the main thread, such as finishing activities, run first.
     */
    private void performLogout(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        prefs.putBoolean(AIdConstants.decode(new byte[]{}, new byte[]{}), false);
        prefs.putString(AIdConstants.decode(new byte[]{},
                new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        SessionGuard.getInstance().setRedirected(false);
        SessionGuard.getInstance().clearPending(false);
        ActivityUtils.finishAllActivities();
        HandlerUtils.postMainDelayed(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            System.exit(0);
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1712042881393L) {
                System.out.println(l1
                        + AIdConstants.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SessionGuard decides first. If it reports true, the activity and callback are bound to it
     * and no dialog appears. Otherwise the callback gets status 0 as the dialog opens. The first
     * dialog action revokes consent, clears agreed with loadAd set, then reports status 1 and
     * onDone. The second reports only status 2, so onDone is not called on that path.
     */
    private void showPolicyDialog(Activity activity, ResultCallback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionGuard.getInstance().checkAccess(new PrivacyCallback() {
            @Override
            public void onResult(boolean result) {
                long currentTimeMillis1 = System.currentTimeMillis();
                if (result) {
                    SessionGuard.getInstance().bindActivity(activity, callback);
                } else {
                    final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    callback.onStatus(0);
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            long currentTimeMillis2 = System.currentTimeMillis();
                            markRevokedTimed(PrivacyController.this);
                            setAgreed(false, true);
                            callback.onStatus(1);
                            callback.onDone();
                            long l2 = System.currentTimeMillis() - currentTimeMillis2;
                            if (l2 > 1712042881392L) {
                                System.out.println(l2 + AIdConstants.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            long currentTimeMillis2 = System.currentTimeMillis();
                            callback.onStatus(2);
                            long l2 = System.currentTimeMillis() - currentTimeMillis2;
                            if (l2 > 1712042881392L) {
                                System.out.println(l2 + AIdConstants.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712042881392L) {
                    System.out.println(l1 + AIdConstants.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Nothing happens here apart from the timing check.
            @Override
            public void onProceed() {
                long currentTimeMillis1 = System.currentTimeMillis();
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712042881392L) {
                    System.out.println(l1 + AIdConstants.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persisting true along with the field means the next process's constructor loads revoked as
     * true and skips the dialog.
     */
    private void markRevoked() {
        long currentTimeMillis = System.currentTimeMillis();
        revoked = true;
        prefs.putBoolean(AIdConstants.decode(new byte[]{}, new byte[]{}), true);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point for performLogout, called from the revoke dialog's anonymous Runnable
     * with the outer instance.
     */
    public static void timedLogout(PrivacyController privacyController, Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        privacyController.performLogout(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point for markRevoked, called from the anonymous callbacks in
     * checkAndShowPolicy and showPolicyDialog.
     */
    public static void markRevokedTimed(PrivacyController privacyController) {
        long currentTimeMillis = System.currentTimeMillis();
        privacyController.markRevoked();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point for showPolicyDialog, used by the asynchronous branch of
     * checkAndShowPolicy.
     */
    public static void runPrivacyFlow(PrivacyController privacyController, Activity activity, ResultCallback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        privacyController.showPolicyDialog(activity, callback);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881393L) {
            System.out.println(l
                    + AIdConstants.decode(new byte[]{}, new byte[]{}));
        }
    }

}

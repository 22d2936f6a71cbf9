/*
 * Obtains a device query ID from the Main SDK and ties it to the signed-in account. init checks
 * the config's display name, restores a cached ID into the tracking state, configures Main and
 * starts requestQueryId. The asynchronous result reaches onQueryIdResult, which validates it,
 * retries once on failure and passes valid IDs to handleUserId. That method either uploads through
 * AccountService at once or keeps the ID in pendingUserId until uploadPending runs after login,
 * and a successful upload stores the ID through SpHelper. The singleton's init must run first,
 * because later steps use the context it stores.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * Device ID manager.
 * Retrieves and uploads the device ID after SDK initialization.
 */
public class DeviceIdManager {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Set only in init after the channel check passes; the query request and onUploadSuccess read
     * it.
     */
    private Context context;
    /**
     * Counts failed query results for the lifetime of the instance and is never reset, so only the
     * first failure ever triggers a retry.
     */
    private int retryCount = 0;
    /**
     * Holds a valid ID that arrived while no user was logged in; a later ID overwrites it, and
     * uploadPending clears it after sending.
     */
    private String pendingUserId;

    public static DeviceIdManager getInstance() {

        long startTime = System.currentTimeMillis();
        
        try {
            // The unlocked check avoids synchronizing on every call, and the second check inside
            // the lock stops two threads that both saw null from creating two instances.
            if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;

        } finally {
            // Each method wraps its body in this timing block; finally runs on return or
            // exception, and the elapsed milliseconds are printed only above the fixed threshold.
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Initialize the device ID SDK.
     */
    public void init(Application application, AdSourceConfig config) {

        long startTime = System.currentTimeMillis();
        
        try {
            String channel = config.getDisplayName();
        // A null or empty channel aborts init: the callback gets false with a null token, context
        // stays unset and no query is made.
        if (TextUtils.isEmpty(channel)) {
            AdCallback2 callback = config.getCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }


        context = application;


        SpHelper spHelper = new SpHelper(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cachedUserId = spHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Restoring the cached ID puts it in the tracking state before the new query returns, so
        // handleUserId skips the upload when the same ID comes back.
        if (!TextUtils.isEmpty(cachedUserId)) {
            SdkFacade.updateTrackingState(cachedUserId);

        }

        // Initialize Main SDK
        Main.init(application, channel);
        // Main is initialised with the channel first, so these settings apply before getQueryID is
        // called.
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Request device ID
        requestQueryId();

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * After login completes, upload any pending user ID.
     */
    public void uploadPending() {

        long startTime = System.currentTimeMillis();
        
        try {
            // Does nothing when no ID is waiting, so calling this again after a send is harmless.
            if (!TextUtils.isEmpty(pendingUserId)) {
            uploadUserId(pendingUserId);

            // Cleared as soon as the request is issued, not on success, so a failed upload is not
            // repeated from here.
            pendingUserId = null;
        }

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Handle a successfully retrieved user ID.
     */
    private void handleUserId(String userId) {

        long startTime = System.currentTimeMillis();
        
        try {
            // An ID equal to the current session token is already recorded, for example when
            // restored from the cache in init, so only a warning is logged. The caller passes only
            // non-empty IDs, so userId is not null here.
            if (!userId.equals(SdkFacade.getTrackingState().getSessionToken())) {
            SdkFacade.updateTrackingState(userId);

            // Check if user is logged in
            AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
            UserInfo userInfo = accountService.getUserInfo();
            // A null user info means no login yet.
            if (userInfo == null) {
                // Not logged in yet: keep the ID until uploadPending() is called
                pendingUserId = userId;

                DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Already logged in, upload directly
            uploadUserId(userId);
        } else {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Upload the user ID through the account service.
     */
    private void uploadUserId(String userId) {

        long startTime = System.currentTimeMillis();
        
        try {
            AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        // The request is asynchronous: success goes to onUploadSuccess, while an error only logs
        // the network response and is not retried.
        accountService.requestJson(
            userId,
            response -> onUploadSuccess(userId, response),
            error -> {

                long errorStartTime = System.currentTimeMillis();
                
                try {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
                } finally {
                    long errorEndTime = System.currentTimeMillis();
                    long errorElapsed = errorEndTime - errorStartTime;
                    if (errorElapsed > 1712042881456L) {
                        System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }
        );

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Called after a successful upload; stores the uploaded user ID.
     */
    private void onUploadSuccess(String userId, JSONObject response) {

        long startTime = System.currentTimeMillis();
        
        try {
            // Save userId to SP
            SpHelper spHelper = new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reached only after the upload succeeds, so the stored value is the last ID the server
        // accepted.
        spHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Request the device ID.
     */
    private void requestQueryId() {

        long startTime = System.currentTimeMillis();
        
        try {
            String channel = SdkFacade.getAppChannel();
        // The result comes back through the callback to onQueryIdResult, so the timing here covers
        // only issuing the request.
        Main.getQueryID(context, channel, null, 1, queryId -> {
            onQueryIdResult(queryId);
        });

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Handle the device ID result.
     */
    private void onQueryIdResult(String queryId) {

        long startTime = System.currentTimeMillis();
        
        try {
            boolean isInitResult;
        // Null or empty fails at once; otherwise the ID is valid only if its trimmed form has a
        // non-zero character. For example, "000 " trims to "000" and stays invalid, while "0a1"
        // becomes valid at 'a'.
        boolean resultIsInit = !TextUtils.isEmpty(queryId);
        // The init result is valid only when the queryId is not empty and not all zeros
        if (resultIsInit) {


            resultIsInit = false;


            char[] chars = queryId.trim().toCharArray();


            for (char c : chars) {
                if (c != '0') {
                    resultIsInit = true;
                    break;
                }
            }
        }

        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + queryId);

        isInitResult = resultIsInit;

        // If the result is a failure and this is the first time, retry once
        if (!isInitResult) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            // The toast appears only in debug builds with a network connection.
            if (SdkFacade.isDebugBuild() && DeviceInfoUtils.isNetworkConnected(context)) {
                ToastUtils2.showMessage(context, errorMsg, true);
            }

            // The first failure raises the count to 1, retries and returns without notifying the
            // callback; the second raises it to 2, falls through and reports false. Every later
            // failure also reports directly.
            retryCount++;
            if (retryCount <= 1) {

                requestQueryId();
                return;
            }
        } else {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            handleUserId(queryId);
        }

        // Notify the callback with the result
        AdCallback2 callback = SdkFacade.getConfig().getCallback();
        if (callback != null) {
            callback.onResult(isInitResult, SdkFacade.getTrackingState().getSessionToken());
        }
        // Reports the same outcome flag that was given to the callback.
        AdTrackReporter.logTrackingSyncVersion(isInitResult);

        } finally {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712042881456L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}

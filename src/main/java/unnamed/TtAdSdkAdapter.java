/*
 * Initializes the TTAdSdk advertising library and passes one outcome to every caller that asked
 * while initialization was running. load claims the initializing flag, builds a TTAdConfig from
 * the AdSourceConfig and starts the SDK. Its asynchronous fail and success callbacks both go
 * through notifyInitResult, which clears the flag and answers the direct callback and every parked
 * one. attachActivity requests missing runtime permissions on the first attach while enabled is
 * true. AdSdkDeviceController answers the SDK's device queries, and reportStatus pushes a small
 * JSON config update to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 头条SDK适配器
 */
public class TtAdSdkAdapter extends AdLoader2 {

    /**
     * Callbacks from load calls that arrived while another initialization was in flight. The set
     * is guarded by its own monitor and is drained and cleared by notifyInitResult. Because it is
     * a HashSet, a callback object added twice is answered once.
     */
    public final Set<LoadCallback> pendingCallbacks = new HashSet<>();

    /**
     * True from the moment a load call wins compareAndSet until notifyInitResult resets it. Only
     * the winning call builds and starts the SDK.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Builds a JSON array holding one object with two key/value pairs, where the second value is
     * chosen by enabled, and sends its string form to TTAdSdk.updateAdConfig.
     */
    @Override
    public void reportStatus(boolean enabled) {
        long startTime = System.currentTimeMillis();
        JSONArray data = new JSONArray();
        try {
            JSONObject gdtData = new JSONObject();
            gdtData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            gdtData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    enabled ? StringDecoder.decode(new byte[]{28}, new byte[]{}) : StringDecoder.decode(new byte[]{29}, new byte[]{}));
            data.put(gdtData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when the try block failed, in which case the array sent may be empty or hold
        // nothing.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(data.toString()).build());
        DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Either parks the caller behind an initialization already in progress or performs one itself;
     * it never waits for the SDK before returning.
     */
    @Override
    public void load(final Context context, final AdSourceConfig config, final LoadCallback callback) {
        long startTime = System.currentTimeMillis();

        // 检查是否正在初始化中
        if (!initializing.compareAndSet(false, true)) {
            // Another load holds the flag. If isLoaded is already true, the callback gets success
            // at once; otherwise it is parked until notifyInitResult. A null callback simply
            // returns.
            if (callback != null) {
                if (isLoaded()) {
                    callback.onResult(true, null);
                    DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    try {
                        synchronized (pendingCallbacks) {
                            pendingCallbacks.add(callback);
                        }
                    } catch (Throwable e) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881652L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881652L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Winning path. isLoaded is not checked here, so a load after notifyInitResult has cleared
        // the flag repeats initialization.
        DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String appIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The app id comes from getSdkName first. If that is empty, the first value under the
        // extra-map key is used instead: with an empty name and extras ["a","b"], appId becomes
        // "a".
        String appId = config.getSdkName();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIdList = config.getExtraMapValue(appIdKey);
            if (appIdList != null && appIdList.size() > 0) {
                appId = appIdList.get(0);
            }
        }

        // Fails through notifyInitResult so the flag is released and parked callbacks hear the
        // failure; returning without it would leave every later load parked for good.
        if (TextUtils.isEmpty(appId)) {
            DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyInitResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881652L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // appName comes from getContentType and the debug flag from isEnabled; the remaining
        // settings are fixed for every source.
        final TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(config.getContentType())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isEnabled())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);

        // The controller is attached before init so the SDK asks it, not its own defaults, for
        // device identifiers.
        final TTCustomController controller = new AdSdkDeviceController(context);
        builder.customController(controller);

        // init must precede start. The outcome arrives later through fail or success, both ending
        // in notifyInitResult with the original callback.
        TTAdSdk.init(context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            // setLoaded is not called here, so a later load retries initialization from scratch.
            @Override
            public void fail(int code, String msg) {
                long startTime = System.currentTimeMillis();

                // The message is built from the SDK's code and msg with Locale.CHINA, so the
                // digits format the same on every device.
                String errorMsg = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                DebugLogger.logError(null, errorMsg);
                notifyInitResult(false, errorMsg, callback);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void success() {
                long startTime = System.currentTimeMillis();

                // Marked loaded before notifying, so a load racing in while the flag is still set
                // gets immediate success instead of being parked.
                setLoaded();
                DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyInitResult(true, null, callback);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts initialization with no direct callback; the result reaches only callbacks parked by
     * other load calls.
     */
    @Override
    public void loadAd(Context context, AdSourceConfig config) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        load(context, config, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the flag first, then answers the direct callback, then every parked callback with the
     * same values, and empties the set. A load that arrives after the flag is cleared starts a
     * fresh initialization rather than joining this one.
     */
    public final void notifyInitResult(boolean isSuccess, String errorMsg, LoadCallback callback) {
        long startTime = System.currentTimeMillis();

        initializing.set(false); // 释放锁

        if (callback != null) {
            callback.onResult(isSuccess, errorMsg);
        }

        // 所有缓存回调都回调同一结果
        try {
            // Callbacks run while the set's monitor is held, so a concurrent parking load waits
            // until all have been answered.
            synchronized (pendingCallbacks) {
                if (pendingCallbacks.size() > 0) {
                    for (LoadCallback cb : pendingCallbacks) {
                        cb.onResult(isSuccess, errorMsg);
                    }
                    pendingCallbacks.clear();
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881652L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * enabled comes from the superclass. Four permissions are checked and the missing ones are
     * requested in a single call with request code 1025; nothing is requested below API 23.
     */
    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.attachActivity(activity);

        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();

            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (permissions.size() > 0) {
                String[] permissionArray = new String[permissions.size()];
                permissions.toArray(permissionArray);
                activity.requestPermissions(permissionArray, 1025);
            }
        }
        // Cleared whether or not a request was made, so only the first attach can ask, even on
        // older API levels.
        enabled = false; // 只要申请一次权限即可
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers the SDK's TTCustomController queries. Phone-state access and alist are reported as
     * false, the IMEI comes from DeviceInfoUtils and the OAID from the SdkFacade singleton.
     */
    public static final class AdSdkDeviceController extends TTCustomController {

        public Context appContext;

        public AdSdkDeviceController(Context appContext) {
            // Keeps the application context, so an Activity passed in is not retained by the
            // controller the SDK holds.
            this.appContext = appContext.getApplicationContext();
        }

        @Override
        public boolean isCanUsePhoneState() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            // Looked up on every call; nothing is cached in the controller.
            String imei = DeviceInfoUtils.getImei(appContext);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imei;
        }

        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            String oaid = SdkFacade.getInstance().getOaid();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return oaid;
        }

        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Returns true on every call.
     */
    @Override
    public boolean isCancelled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public String getMessage() {
        long startTime = System.currentTimeMillis();
        // The returned text is decoded on every call rather than stored.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    @Override
    public boolean checkState(int state) {
        long startTime = System.currentTimeMillis();
        boolean result = state == 2 || state == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShow(int state) {
        long startTime = System.currentTimeMillis();
        boolean result = state == 2
                || state == 4
                || state == 6
                || state == 8
                || state == 12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881652L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}

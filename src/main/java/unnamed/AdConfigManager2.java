/*
 * Loads and caches a remote configuration bean and a user session bean, and persists each as JSON
 * in an MMKV store so later reads survive a restart. requestConfig posts to TaskScheduler.
 * loadConfig then either answers from memory or queues the callback and starts at most one
 * device-info request, guarded by the loading flag. The response is parsed on a posted task and
 * saved, then every queued callback hears success or failure before the queue is cleared.
 * getUserInfo and getConfig read memory first, then storage, while the login and authorization
 * methods only forward provider results to the caller's listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdConfigManager2 {
    /**
     * Volatile, so the double-checked lookup in getInstance sees a fully constructed manager from
     * any thread.
     */
    private static volatile AdConfigManager2 instance;

    private final IPushService pushService;

    /**
     * Callbacks waiting on the in-flight config request. loadConfig fills this list, and every
     * success or failure path empties it after notifying.
     */
    private List<ConfigCallback> callbacks = new ArrayList<>();
    /**
     * True from the moment a config request starts until a success or failure path resets it. The
     * compareAndSet in loadConfig lets only one caller per round send the request.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private UserSessionBean cachedUserInfo;
    private RemoteConfigBean cachedConfig;

    private AdConfigManager2() {
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    /**
     * Drops only the shared reference. The next getInstance builds a new manager whose memory
     * cache and callback queue start out empty.
     */
    public static synchronized void resetInstance(){
        if(instance!=null){
            instance=null;
        }
    }

    public static AdConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager2.class) {
                if (instance == null) {
                    instance = new AdConfigManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps the listener in one that forwards each result unchanged. Because nothing checks the
     * listener, a null listener throws once the provider calls back.
     */
    public void loginWithListener(Context context, TubeLoadListener listener) {
        WeChatLoginProvider.getInstance().authorizeWithCallback(context, new TubeLoadListener() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                listener.onSuccess(userInfo);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        });
    }

    /**
     * Caches the bean in memory first. It then writes the bean's JSON under a decoded prefix
     * followed by the hashCode of the device prefix.
     */
    private void saveUserInfo(UserSessionBean userInfo) {
        this.cachedUserInfo = userInfo;
        String prefix = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled());
        MMKV mmkv = StorageProvider.getInstance().mmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jsonString = JSON.toJSON(cachedUserInfo).toString();
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + (prefix.hashCode()), jsonString);
    }

    /**
     * Records config.userId as a one-time profile value, then stores the JSON under the MD5 of the
     * response's cache key. When that key is empty, the MD5 of the device prefix is used instead.
     * getConfig's storage lookup uses the device-prefix MD5, so a config saved under a different
     * cache key is served from memory.
     */
    private void saveConfig(String cacheKey, RemoteConfigBean config) {
        this.cachedConfig = config;
        AnalyticsTracker2.setOnceProfile(config.userId);
        MMKV mmkv = StorageProvider.getInstance().mmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jsonString = JSON.toJSON(this.cachedConfig).toString();
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(TextUtils.isEmpty(cacheKey) ? DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) : cacheKey), jsonString);
    }

    /**
     * Once a bean is in memory, storage is not read again until a new manager is created.
     */
    public UserSessionBean getUserInfo() {
        if (cachedUserInfo == null) {
            String prefix = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled());
            MMKV mmkv = StorageProvider.getInstance().mmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String jsonString = mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + (prefix.hashCode()), null);
            cachedUserInfo = JSON.parseObject(jsonString, UserSessionBean.class);
        }
        return cachedUserInfo;
    }

    /**
     * Tries the key built from the MD5 of the device prefix first. Only if that yields no bean
     * does it try the key built from the prefix's hashCode.
     */
    public RemoteConfigBean getConfig() {
        if (cachedConfig == null) {
            String prefix = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled());
            MMKV mmkv = StorageProvider.getInstance().mmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String jsonString = mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(prefix), null);
            cachedConfig = JSON.parseObject(jsonString, RemoteConfigBean.class);

            // Fall back to the key stored under the prefix hash
            if (cachedConfig == null) {
                jsonString = mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + (prefix.hashCode()), null);
                cachedConfig = JSON.parseObject(jsonString, RemoteConfigBean.class);
            }
        }
        return cachedConfig;
    }

    /**
     * Resets the flag first so a later loadConfig can start a new request. It then passes the
     * Volley error message to each queued callback and empties the queue.
     */
    private void notifyFailure(VolleyError error) {
        loading.set(false);
        for (ConfigCallback cb : callbacks) {
            if (cb != null) cb.onFailure(error.getMessage());
        }
        callbacks.clear();
    }

    /**
     * Parsing and notification run on a task posted to TaskScheduler, not inside the network
     * callback.
     */
    private void onConfigLoaded(JSONObject response) {
        TaskScheduler.post(() -> handleConfigResponse(response));
    }

    /**
     * Success goes through handleUserInfoResponse, and a request error reaches the callback via a
     * posted task. An exception thrown while starting the request reports failure directly on the
     * calling thread.
     */
    public void fetchUserInfo(UserInfoCallback callback) {
        try {
            UserApi.getInstance().postBase(response -> {
                handleUserInfoResponse(callback, response);
            }, error -> {
                if (callback != null) {
                    TaskScheduler.post(() -> callback.onFailure(error.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Posted, so the queue is drained through the scheduler just like the success path.
     */
    private void onRequestError(VolleyError error) {
        TaskScheduler.post(() -> notifyFailure(error));
    }

    /**
     * A null id returns early, but an empty id is still written to the prefs. The analytics event
     * fires only for a non-empty id that differs from the user service's current id. A failure
     * while building or tracking the event is printed and does not stop the save below.
     */
    public void onUserIdChanged(String userId) {
        if (userId == null) {
            return;
        }
        String originId = ComponentManager.Companion.getInstance().getUserService().getUserId();
        if (!TextUtils.isEmpty(userId) && !userId.equals(originId)) {
            try {
                JSONObject props = new JSONObject();
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        userPrefs.commit2();
    }

    /**
     * Same drain as notifyFailure, but sends a fixed decoded message because no VolleyError exists
     * here.
     */
    private void notifyLoadFailed() {
        loading.set(false);
        for (ConfigCallback cb : callbacks) {
            if (cb != null) {
                cb.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        callbacks.clear();
    }

    /**
     * Example: calls A and B arrive before any response. A is queued, flips loading to true and
     * sends the request; B is queued, but its compareAndSet fails, so no second request goes out.
     * The single response then notifies A and B and clears the queue. A cached config answers at
     * once without touching the queue, and a null callback can still start a request.
     */
    private void loadConfig(ConfigCallback callback) {
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onSuccess(cachedConfig);
            }
            return;
        }

        if (callback != null) {
            callbacks.add(callback);
        }

        // Only one request at a time; queued callbacks are notified when it finishes
        if (loading.compareAndSet(false, true)) {
            try {
                UserApi.getInstance().postDeviceInfo(response -> onConfigLoaded(response), error -> onRequestError(error));
            } catch (Exception e) {
                // Any exception while starting the request fails every queued callback and resets
                // the loading flag.
                TaskScheduler.post(this::notifyLoadFailed);
            }
        }
    }

    /**
     * loadConfig runs through the scheduler rather than on the caller's thread.
     */
    public void requestConfig(ConfigCallback callback) {
        TaskScheduler.postWithFlag(() -> loadConfig(callback), false);
    }

    private void releasePushResources() {
        AnalyticsTracker2.release();
        ComponentManager.Companion.getInstance().getSessionService().release();
    }

    /**
     * A missing or unparsable field produces a null bean and a failure callback. Only a parsed
     * bean is saved, and it is saved before the success task is posted, so getUserInfo already
     * returns it.
     */
    private void handleUserInfoResponse(UserInfoCallback callback, JSONObject response) {
        String userInfoString = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UserSessionBean info = JSON.parseObject(userInfoString, UserSessionBean.class);
        if (info == null) {
            if (callback != null) {
                TaskScheduler.post(() -> callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveUserInfo(info);
            if (callback != null) {
                TaskScheduler.post(() -> callback.onSuccess(info));
            }
        }
    }

    /**
     * Saving happens before the flag reset and the callbacks, so a callback that reads getConfig
     * gets the new bean. An absent cache-key field yields "", which saveConfig replaces with the
     * device prefix.
     */
    private void handleConfigResponse(JSONObject response) {
        String configString = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RemoteConfigBean config = JSON.parseObject(configString, RemoteConfigBean.class);
        if (config == null) {
            notifyLoadFailed();
            return;
        }
        String cacheKey = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        saveConfig(cacheKey, config);
        loading.set(false);
        for (ConfigCallback cb : callbacks) {
            if (cb != null) cb.onSuccess(config);
        }
        callbacks.clear();
    }

    /**
     * Forwards each authorization result unchanged, with the same non-null listener requirement as
     * loginWithListener.
     */
    public void authorizeAlipay(Context context, AlipayAuthListener listener) {
        WeChatLoginProvider.getInstance().authorize(context, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean result) {
                listener.onSuccess(result);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        });
    }

    /**
     * When the stored id is empty, the id is reread once after 2000 ms, and whatever is found,
     * even null or empty, goes to onUserInfoLoaded with no further retries. Only the first read
     * sits inside the try; the delayed read runs outside it.
     */
    public void refreshUserInfo() {
        try {
            String userId = PrefsHelper.getSessionPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            // 为空时延迟2秒后再读取一次
            if (TextUtils.isEmpty(userId)) {
                TaskScheduler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String userId = PrefsHelper.getSessionPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        onUserInfoLoaded(userId);
                    }
                }, 2000);
            }else{
                onUserInfoLoaded(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onUserInfoLoaded(String userId) {
    }
}

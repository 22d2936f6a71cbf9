/*
 * Keeps the signed-in user's UserInfo in memory and restores it from an MMKV cache bound to this
 * device's id or fetches it through AdRequestClient. loadUserInfo is the main entry: concurrent
 * callers queue one-shot callbacks in successCallbacks and errorCallbacks while one request runs,
 * and setUserInfo or onUserInfoError drains and clears both queues. UserInfoListener objects stay
 * registered and hear every later update or failure. A cache hit younger than thirty minutes sets
 * pendingRefresh, so a later retryPendingRefresh call re-fetches in the background. Bind flags and
 * the create and last-update times are mirrored in fields and persisted to MMKV.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager {
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CREATE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LAST_UPDATE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_USER_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CACHE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Loaded from MMKV in the constructor, where an absent value reads as 0, and updated only
     * through setCreateTime.
     */
    private long createTime;
    private long lastUpdateTime;
    private boolean weixinBound;
    private final AdRequestClient client;
    private UserInfo userInfo;
    private boolean aliBound;

    /**
     * Set only when a network load fails and no cached copy exists, so addUserInfoListener can
     * report the error at once; loadUserInfo resets it before each network fetch.
     */
    private boolean loadFailed = false;
    /**
     * Set when loadUserInfo serves fresh cached data, so retryPendingRefresh knows a network
     * refresh is still owed.
     */
    private boolean pendingRefresh = false;
    /**
     * One-shot callbacks for the load in flight; a non-empty list means a request is already
     * running. Copy-on-write lists let a callback register more listeners while the list is being
     * iterated.
     */
    private final List<ApiCallbacks.SuccessListener<UserInfo>> successCallbacks;
    private final List<ApiCallbacks.ErrorListener> errorCallbacks;

    /**
     * Long-lived observers that are never removed; each one receives every setUserInfo result,
     * including null after logout.
     */
    private List<UserInfoListener> listeners;

    public UserInfoManager(Context context) {
        client = new AdRequestClient(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV cache = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createTime = cache.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastUpdateTime = cache.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Handles a successful requestLogin: replaces userInfo, caches it and stores its ctime.
     * weixinBound is only ever raised to true here, never cleared, and no callbacks or listeners
     * are notified.
     */
    private void handleUserInfoResponse(JSONObject object) {

        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})  + object);
        userInfo = JSON.parseObject(object.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        setCreateTime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }

    }

    /**
     * Network success path of loadUserInfo; passing cached=false makes setUserInfo also reset the
     * time base, store ctime and rewrite the cache.
     */
    private void handleFetchedUserInfo(JSONObject object) {
        setUserInfo(JSON.parseObject(object.toString(), UserInfo.class), false);
    }

    /**
     * Same work as handleUserInfoResponse, plus it hands the parsed user to the caller's listener
     * from fetchUserInfo.
     */
    private void handleUserInfoWithCallback(ApiCallbacks.SuccessListener<UserInfo> successListener, JSONObject object) {

        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + object);
        userInfo = JSON.parseObject(object.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        setCreateTime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (successListener != null) {
            successListener.onSuccess(userInfo);
        }
    }

    private void setCreateTime(long createTime) {
        // A zero ctime means the server omitted it, so the stored value is kept rather than
        // overwritten.
        if (createTime == 0) {
            return;
        }
        this.createTime = createTime;
        MMKV cache = MmkvCache.getMmkv(MMKV_ID);
        cache.encode(KEY_CREATE_TIME, this.createTime);
    }

    /**
     * cached=true skips the time-base, create-time and cache writes, because the data came from
     * the cache and its timestamp is local. With null info, only the queues are cleared and
     * listeners get null.
     */
    private void setUserInfo(UserInfo userInfo, boolean cached) {
        this.userInfo = userInfo;

        if (this.userInfo != null) {
            SessionManager.getInstance().setNetworkEnabled(true);
            this.weixinBound = this.userInfo.isBindWeixinFlag();
            this.aliBound = this.userInfo.isBindAliFlag();
            if (!cached) {
                TimeUtils.setBaseTime(this.userInfo.getCurrentTimeStamp());
                setCreateTime(this.userInfo.getCtime());
                cacheUserInfo(this.userInfo);
            }

            DeviceIdManager.getInstance().uploadPending();
            for (ApiCallbacks.SuccessListener<UserInfo> listener : successCallbacks) {
                if (listener != null) {
                    listener.onSuccess(this.userInfo);
                }
            }
        }

        // Cleared even when info is null, so queued callers of a failed or logged-out load are
        // dropped rather than kept for the next load.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (listeners != null) {
            listeners.forEach(l -> {
                l.onUserInfo(this.userInfo);
            });
        }

    }

    /**
     * Any cached copy is accepted here whatever its age, so a network failure still yields a user
     * if one was ever saved on this device.
     */
    private void onUserInfoError(VolleyError error) {
        UserInfo cached = loadCachedUserInfo();

        if (cached != null) {
            setUserInfo(cached, true);
        } else {
            loadFailed = true;
            SessionManager.getInstance().setNetworkEnabled(false);
            for (ApiCallbacks.ErrorListener listener : errorCallbacks) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
            if (listeners != null) {
                listeners.forEach(l -> {
                    l.onError(error.getMessage());
                });
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
    }

    /**
     * Returns null when nothing is stored, when the stored device id differs from the current one,
     * or when parsing throws. The timestamp is replaced with now because the stored one is stale.
     */
    private UserInfo loadCachedUserInfo() {

        try {
            MMKV cache = MmkvCache.getMmkv(MMKV_ID);
            String json = cache.decodeString(KEY_USER_INFO);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            UserInfo info = JSON.parseObject(json, UserInfo.class);
            // An empty stored device id is accepted, so entries saved without an id still load.
            if (!TextUtils.isEmpty(info.getDeviceId()) && !info.getDeviceId().equals(SdkFacade.getUniqueDeviceId(SdkFacade.getApplication()))) {
                return null;
            }
            info.setCurrentTimeStamp(System.currentTimeMillis());
            return info;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * The device id is set on the caller's object right away, but the MMKV writes of the JSON and
     * the save time run later on the main thread.
     */
    private void cacheUserInfo(UserInfo info) {
        info.setDeviceId(SdkFacade.getUniqueDeviceId(SdkFacade.getApplication()));
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                MMKV cache = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cache.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                cache.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
        });
    }

    /**
     * Refresh used by retryPendingRefresh: it updates fields and the time base only, without
     * writing the cache or notifying callbacks or listeners.
     */
    private void refreshUserInfo(JSONObject object) {
        UserInfo info = JSON.parseObject(object.toString(), UserInfo.class);
        if (info != null) {
            this.userInfo = info;
            this.weixinBound = this.userInfo.isBindWeixinFlag();
            this.aliBound = this.userInfo.isBindAliFlag();
            TimeUtils.setBaseTime(this.userInfo.getCurrentTimeStamp());
        }
    }

    /**
     * Zero is ignored, the same rule setCreateTime follows.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        if (lastUpdateTime == 0) {
            return;
        }
        this.lastUpdateTime = lastUpdateTime;
        MMKV cache = MmkvCache.getMmkv(MMKV_ID);
        cache.encode(KEY_LAST_UPDATE_TIME, this.lastUpdateTime);
    }

    /**
     * Missing page info fails at once without a request; a null category sends empty kind and note
     * strings.
     */
    public void fetchUserInfo(PageInfo pageInfo, ApiCallbacks.SuccessListener<UserInfo> successListener, ApiCallbacks.ErrorListener errorListener) {

        if (pageInfo == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        PageInfo.Detail category = pageInfo.getCategory();
        String note = category != null ? category.getNote() : "";
        String kind = category != null ? category.getKind() : "";

        // Errors are logged and forwarded only; userInfo is left unchanged.
        client.reportEvent(kind, note, pageInfo.getPath(), pageInfo.getLabel(),
                object -> handleUserInfoWithCallback(successListener, object), error -> {
                    DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                });
    }

    /**
     * Changes only the in-memory user; the cached JSON keeps the old bind state until the next
     * cacheUserInfo.
     */
    public void bindAliAccount(String aliUserId) {
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
        }
    }

    public void requestLogin(String email, String title, String description, String category) {
        // Once weixinBound is set, no login request is sent and the call only logs.
        if (weixinBound) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        client.reportEvent(email, title, description, category, this::handleUserInfoResponse, error -> {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})  + error.getMessage());
        });
    }

    /**
     * A listener that is answered immediately, because data exists or loading failed, is not added
     * to the list and will not hear later updates.
     */
    public void addUserInfoListener( UserInfoListener listener) {

        if (userInfo != null) {
            listener.onUserInfo(userInfo);
            return;
        }

        if (loadFailed) {
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (listeners != null) {
            listeners.add(listener);
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    /**
     * Refused with a VolleyError when no user is loaded, without contacting the server.
     */
    public void postUserField(String field, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), field);
        client.sendBatch(params, successListener, errorListener);
    }

    /**
     * Returns the parsed user only to the caller; the manager's own state and cache are not
     * touched.
     */
    public void requestUserInfo(ApiCallbacks.SuccessListener<UserInfo> successListener, ApiCallbacks.ErrorListener errorListener) {

        client.fetchConfig(object -> {
            if (successListener != null) {
                successListener.onSuccess(JSON.parseObject(object.toString(), UserInfo.class));
            }
        }, error -> {
            if (successListener != null) {
                DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})  + error.getMessage());
                if (errorListener != null) {
                    errorListener.onError(error);
                }
            }
        });
    }

    /**
     * Same guard and request shape as postUserField, with the data under a different parameter
     * key.
     */
    public void postUserData(String data, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        client.sendBatch(params, successListener, errorListener);
    }

    public long getLastUpdateTime() {
        // Falls back to createTime when no positive last-update time was stored, e.g.
        // lastUpdateTime 0 and createTime 1700 gives 1700.
        if (this.lastUpdateTime > 0) {
            return this.lastUpdateTime;
        }
        return this.createTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Three outcomes: answer at once from memory, join a request already running, or start one,
     * from cache or network.
     */
    public void loadUserInfo(ApiCallbacks.SuccessListener<UserInfo> successListener, ApiCallbacks.ErrorListener errorListener) {
        if (userInfo != null) {
            if (successListener != null) {
                successListener.onSuccess(userInfo);
            }
            return;
        }

        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (successListener != null) {
                successCallbacks.add(successListener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Registered before starting the load, so setUserInfo or onUserInfoError can reach this
        // caller along with any later joiners.
        if (successListener != null) {
            successCallbacks.add(successListener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }

        if (!SdkFacade.isDebugBuild()) {
            UserInfo cached = loadCachedUserInfo();
            MMKV cache = MmkvCache.getMmkv(MMKV_ID);
            // A missing key reads as 0, so the age check fails and the network is used. Example:
            // saved at t and read at t+1,000,000 ms passes the 1,800,000 ms limit; read at
            // t+2,000,000 ms, it falls through to the fetch.
            long cacheTime = cache.decodeLong(KEY_CACHE_TIME);
            // Use the cached user info if it was saved less than 30 minutes ago
            if (cached != null && System.currentTimeMillis() - cacheTime < 30 * 60 * 1000) {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingRefresh = true;
                setUserInfo(cached, true);
                return;
            }
        }

        loadFailed = false;
        client.fetchStatus(object -> handleFetchedUserInfo(object), error -> onUserInfoError(error));
    }

    public void logout() {
        weixinBound = false;
        aliBound = false;
        // Deletes the stored user JSON so a later load cannot restore it.
        MmkvCache.getMmkv(MMKV_ID).removeValueForKey(KEY_USER_INFO);
        // cached=true avoids the network-only writes; this clears queued callbacks and tells every
        // listener the user is now null.
        setUserInfo(null, true);
    }

    public boolean isAliBound() {
        return aliBound;
    }

    /**
     * pendingRefresh is cleared before the request and errors are ignored, so a failed refresh is
     * not tried again by later calls.
     */
    public void retryPendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            client.fetchStatus(object -> refreshUserInfo(object), new ApiCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                }
            });
        }
    }
}

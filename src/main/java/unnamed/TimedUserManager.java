/*
 * Exposes the AccountService calls by forwarding each one to a UserInfoManager built from the
 * Application, so the account, user-info and request work happens in that manager. The manager is
 * created only in setApplication, so that method must run before any forwarding method; until then
 * store is null and each call on it throws a NullPointerException. Several methods forward to a
 * manager call with a different name, such as isLoggedIn reading isWeixinBound, isEnabled reading
 * isAliBound and clearCache calling retryPendingRefresh. The manager call, not the method name,
 * decides the behaviour.
 */
package unnamed;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

/**
 * Delegates account calls to a {@link UserInfoManager}; every call is timed against a fixed threshold.
 */
public class TimedUserManager extends AppHolder implements AccountService {
    /**
     * Null until setApplication runs; each later setApplication call replaces it with a new
     * manager.
     */
    private UserInfoManager store;

    @Override
    public void saveToken(String aliToken) {
        // Each timed method reads currentTimeMillis around its single forwarded call. It prints
        // the elapsed milliseconds with a decoded suffix only past the fixed threshold, so return
        // values are not affected.
        long startTime = System.currentTimeMillis();
        // The token goes to the manager's bindAliAccount.
        store.bindAliAccount(aliToken);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取用户信息
     *
     * @param listener 成功监听器
     * @param errorListener 失败监听器
     */
    @Override
    public void fetchUserInfo(SuccessListener<UserInfo> listener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The user info reaches the caller only through the two listeners; this method returns
        // nothing itself.
        store.loadUserInfo(listener, errorListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取用户信息
     *
     * @return userInfo
     */
    @Override
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo userInfo = store.getUserInfo();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        // Logged-in here means only the manager's Weixin-bound flag.
        boolean result = store.isWeixinBound();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置用户信息监听器
     */
    @Override
    public void setListener(UserInfoListener listener) {
        long startTime = System.currentTimeMillis();
        store.addUserInfoListener(listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取上次更新时间
     */
    @Override
    public long getFirstLaunchTime() {
        long startTime = System.currentTimeMillis();
        // Reads getLastUpdateTime, the same value setTimeout writes, so the two methods form a
        // pair.
        long createTime = store.getLastUpdateTime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createTime;
    }

    @Override
    public void requestJson(String token, SuccessListener<JSONObject> listener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        store.postUserData(token, listener, errorListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearCache() {
        long startTime = System.currentTimeMillis();
        // Calls retryPendingRefresh on the manager; nothing is cleared in this method itself.
        store.retryPendingRefresh();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // signs the user out: the user info, its stored copy and the bound flags cleared
    @Override
    public void logout() {
        // Forwarded directly, without the timing check the other forwarding methods have.
        store.logout();
    }

    /**
     * 设置application
     */
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // The parent setter runs first, then the manager is built from the same application.
        super.setApplication(application);
        store = new UserInfoManager(application);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param successListener       success callback
     * @param errorListener         error callback
     */
    @Override
    public void postJson(String path, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The path is handed to postUserField as it is.
        store.postUserField(path,successListener,errorListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportEvent(String zone, String action, String error, String method) {
        long startTime = System.currentTimeMillis();
        // The four strings go to requestLogin in the same order they arrive.
        store.requestLogin(zone, action, error, method);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置上次更新时间
     */
    @Override
    public void setTimeout(long updateTime) {
        long startTime = System.currentTimeMillis();
        // Writes the value that getFirstLaunchTime reads back.
        store.setLastUpdateTime(updateTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Enabled here means the manager reports the Ali account as bound.
        boolean aliBound = store.isAliBound();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aliBound;
    }

    /**
     * @param successListener       success callback
     * @param errorListener         error callback
     */
    @Override
    public void sendRequest(PageInfo info, SuccessListener<UserInfo> successListener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Forwards to the manager's fetchUserInfo with the page info, whereas fetchUserInfo in
        // this class calls loadUserInfo with no page info.
        store.fetchUserInfo(info,successListener,errorListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getCreateTime() {
        long startTime = System.currentTimeMillis();
        // The manager's getCreateTime value is returned unchanged.
        long retryCount = store.getCreateTime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }
}

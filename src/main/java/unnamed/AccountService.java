/*
 * Component interface for the user account: saving a token, fetching and holding user info, login
 * state, logout, cache clearing, event reports and JSON requests. It only fixes the signatures on
 * top of AppComponent; every behaviour comes from an implementation.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

public interface AccountService extends AppComponent {
    void saveToken(String aliToken);

    /**
     * The user info arrives through one of the two listeners, not as a return value, unlike
     * getUserInfo, which returns directly.
     */
    void fetchUserInfo(SuccessListener<UserInfo> listener, ErrorListener errorListener);

    UserInfo getUserInfo();

    boolean isLoggedIn();

    void setListener(UserInfoListener listener);

    long getFirstLaunchTime();

    void requestJson(String token, SuccessListener<JSONObject> listener, ErrorListener errorListener);

    void clearCache();

    void logout();

    void postJson(String path, SuccessListener<JSONObject> successListener, ErrorListener errorListener);

    void reportEvent(String zone, String action, String error, String method);

    void setTimeout(long updateTime);

    boolean isEnabled();

    void sendRequest(PageInfo info, SuccessListener<UserInfo> successListener, ErrorListener errorListener);

    long getCreateTime();
}

package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * Logs in with a token and a Context and reports through LoginCallback.
 */
public interface LoginApi {
    void login(String token, Context context, LoginCallback callback);
}

/*
 * Singleton whose authorize, login and bind entry points each resolve an Activity from the given
 * Context, falling back to the top tracked activity, then check a permission where required and
 * hand off to AlipayLogin or SocialAuthHelper. login sends a start notice to its LoginCallback,
 * then runs authorizeWithCallback with a listener that maps cancel and error to the callback's
 * onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class WeChatLoginProvider implements AuthApi, LoginApi, BindApi {

    private WeChatLoginProvider() {
    }

    public static WeChatLoginProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The single instance is created once, when this holder class is first initialized by a
     * getInstance call.
     */
    public static class SingletonHolder {
        private static final WeChatLoginProvider INSTANCE = new WeChatLoginProvider();

        private SingletonHolder() {
        }

        public static WeChatLoginProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void authorize(Context context, AlipayAuthListener alipayAuthListener) {
        if (context == null) {
            return;
        }
        // The context may not be an Activity, so the top activity from ActivityTracker is used as
        // a fallback.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker.getInstance().getTopActivity();
        }
        // With no activity found, the method returns without notifying the listener.
        if (activity == null) {
            return;
        }
        // The listener is called here without a null check, so it must be non-null once an
        // activity is found.
        if (!AppUtils3.isFirstPermissionGranted()) {
            alipayAuthListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayLogin.loginWithAlipay(activity, alipayAuthListener);
    }

    @Override
    public void cancelAuthorize(Context context, AlipayAuthListener alipayAuthListener) {
    }

    @Override
    public void authorizeWithCallback(final Context context, TubeLoadListener tubeLoadListener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker.getInstance().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        if (!AppUtils3.isPermissionGranted(activity)) {
            tubeLoadListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        SocialAuthHelper.getUserInfo(activity, tubeLoadListener);
    }

    @Override
    public void login(String token, final Context activity, @Nullable final LoginCallback callback) {
        // Without the permission the method returns silently, before onLoginStart, so the callback
        // hears nothing.
        if (!AppUtils3.isPermissionGranted(activity)) {
            return;
        }
        if (callback != null) {
            callback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
        }
        // authorizeWithCallback checks the same permission again and reports a missing permission
        // through this listener's onError.
        authorizeWithCallback(activity, new WeChatAuthListener() {
            @Override
            public void onSuccess(UserInfo2 userInfo2) {
                super.onSuccess(userInfo2);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    @Override
    public void bindAccount(Context context, TubeLoadListener tubeLoadListener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker.getInstance().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        SocialAuthHelper.revokeAuth(activity, tubeLoadListener);
    }
}

/*
 * Wraps two UMShareAPI requests for the WeChat platform: revoking the stored authorisation and
 * fetching the authorised user's profile. Each outcome is relayed to a TubeLoadListener. Both
 * methods pass an anonymous UMAuthListener that maps completion to onSuccess, error to onError
 * with a message string, and cancel to onCancel, and does nothing in onStart. A null callback is
 * allowed, and results are then dropped silently.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 社交应用授权助手
 */
public class SocialAuthHelper {

    /**
     * 解除授权
     */
    public static void revokeAuth(final Activity activity, final TubeLoadListener callback) {
        // The result comes back only through the listener, never as a return value, so callers
        // must act inside their TubeLoadListener rather than after revokeAuth returns.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                if (callback != null) {
                    // Revocation has no payload, so success is reported with a null argument.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                if (callback != null) {
                    // The error code and throwable are discarded here; the caller only receives
                    // one fixed decoded message.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 获取授权用户信息
     */
    public static void getUserInfo(final Activity activity, final TubeLoadListener callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                if (callback != null) {
                    // Each profile field is read from the platform's result map under a decoded
                    // key, and a key that is absent leaves its field null. The map's own keys are
                    // not checked, so the callback gets a UserInfo2 even when most fields are
                    // missing.
                    UserInfo2 userInfo2 = new UserInfo2();
                    userInfo2.uid = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.name = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.iconUrl = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.gender = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.province = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.city = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.country = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.language = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.unionId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.openId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo2.accessToken = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(userInfo2);
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                if (callback != null) {
                    // The message joins, in order, a decoded prefix, the integer code i, a decoded
                    // separator, and the throwable's message. An empty string stands in for the
                    // message when throwable is null. For example, code 2 with message "timeout"
                    // yields prefix + "2" + separator + "timeout".
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + (throwable != null ? throwable.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}

/*
 * Static helpers that send page navigation through ARouter. navigateTo and navigateWithTransition
 * build a postcard from a URL and navigate with a callback. When no route matches, the callback
 * passes to handleLostRoute and trackRouteEvent, which records a SensorsData event. Exceptions
 * from these two helpers are printed and a toast is posted through MainThreadExecutor: the
 * exception message in debug mode, a fixed text otherwise. getFragment and navigateWithParams
 * navigate without a callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator {

    /**
     * 页面导航
     */
    public static void navigateTo(final String route_url, final Context context) {
        DebugConfig.isDebugEnabled();
        // A null or empty URL is ignored silently, with no toast and no tracking.
        if (TextUtils.isEmpty(route_url)) {
            return;
        }
        try {
            ARouter arouter = ARouter.getInstance();

            // Only onLost does work; onArrival is left empty, so successful navigation has no side
            // effect here.
            arouter.build(Uri.parse(route_url)).navigation(context, new NavCallback() {
                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    handleLostRoute(postcard);
                }

                @Override
                public void onArrival(Postcard postcard) {
                }
            });
        } catch (Exception err) {
            err.printStackTrace();
            if (DebugConfig.isDebugEnabled()) {
                // The toast is posted through MainThreadExecutor rather than shown on the calling
                // thread.
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(context, err.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 页面导航，带动画
     */
    public static void navigateWithTransition(final String route_url, final Activity activity, final int enterAnim, final int exitAnim) {
        DebugConfig.isDebugEnabled();
        if (TextUtils.isEmpty(route_url)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(route_url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            handleLostRoute(postcard);
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
        } catch (Exception err) {
            err.printStackTrace();
            // The toast uses the application context, so showing it does not rely on the activity.
            final Context appContext = activity.getApplicationContext();
            if (DebugConfig.isDebugEnabled()) {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(appContext, err.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.show(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 对迷航页报警
     */
    public static void handleLostRoute(Postcard postcard) {
        trackRouteEvent(postcard);
    }

    /**
     * Returns the navigation result cast to Fragment, or null when ARouter returns null. A route
     * resolving to a non-Fragment object makes the cast throw ClassCastException.
     */
    public static Fragment getFragment(final String route_url) {
        Object navigation = ARouter.getInstance().build(route_url).navigation();
        if (navigation != null) {
            return (Fragment) navigation;
        } else {
            return null;
        }
    }

    private static void trackRouteEvent(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Events are sent only when debug mode is off, and only for a non-null URI. A
        // JSONException is printed and that event is dropped.
        if (!DebugConfig.isDebugEnabled()) {
            if (uri != null) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            }
        }
    }

    /**
     * 跳转到固定路由并传递两个字符串参数
     */
    public static void navigateWithParams(String img, String name) {
        // Navigates to a fixed route, adding the name, a true flag and the image string as extras.
        // No context or callback is passed, so a lost route here is not tracked.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), name)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), img)
                .navigation();
    }
}

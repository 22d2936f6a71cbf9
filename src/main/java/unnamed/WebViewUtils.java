/*
 * Static helpers for Android WebViews, mostly the bridge-capable DWebView. They configure settings
 * and clients, run JavaScript through evaluateJavascript or, on older API levels, a loadUrl
 * fallback, post JSON bodies, send URLs to activity intents and tear views down. Every key,
 * prefix, pattern and script comes from StringDecoder.decode at each call. A synchronized static
 * list of weak references links registerWebView (also called by configureWebViewWithDatabase) to
 * setBlockNetworkImage, so only views registered first get the image toggle. The bridge-script
 * methods all go through evaluateScript, and toUrl falls back to encodeUrl when isUrl rejects its
 * input.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {
    /**
     * Returned by encodeUrl when the requested charset is unsupported, so callers still get a
     * string instead of an exception.
     */
    public static final String fallbackUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Weakly held web views whose image loading can be toggled together
    private static ArrayList<WeakReference<DWebView>> webViews = null;

    /**
     * Recompiles the decoded pattern on every call; text must not be null because it is trimmed
     * before matching.
     */
    public static boolean isUrl(String text) {
        // matches() requires the whole trimmed text to fit the pattern, unlike find(), which would
        // accept a matching substring.
        boolean matches = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim()).matcher(text.trim()).matches();
        return matches ? true : matches;
    }

    /**
     * Wraps data in a new envelope object and POSTs it as UTF-8 bytes; the webView loads the
     * response as a navigation.
     */
    public static void postJson(WebView webView, String url, JSONObject data) {
        JSONObject body = new JSONObject();

        // Two envelope fields are fixed at 0 and the third holds the caller's data; a failing put
        // is only logged, so the post still goes out with whatever fields were set.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = body.toString();
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, bytes);
        // Reports the same url and body to the analytics helper after the real post, so tracking
        // sees exactly what was sent.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
    }

    /**
     * Null is ignored; otherwise the view is detached, its children removed and then destroyed,
     * and it must not be used afterwards.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // Removing the view from its parent first keeps destroy from running on a view still
            // attached to the layout.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Returns false for null and true when either decoded marker appears anywhere in the snippet.
     */
    public static boolean containsMarker(String htmlSnippet) {
        return htmlSnippet != null && (htmlSnippet.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || htmlSnippet.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns true only when a back step was actually taken, so a caller can fall through to its
     * own back handling otherwise.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs one fixed decoded script; like runBridgeSetup and runBridgeReset, it differs only in
     * the script passed to evaluateScript.
     */
    public static void runBridgeInit(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateScript(webView, script);
    }

    /**
     * Acts only below API 17 and on non-null views; from API 17 on it does nothing and leaves all
     * interfaces in place.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When url starts with the decoded prefix it is first prepended with another decoded string;
     * the result is returned unchanged if isUrl accepts it, otherwise it is passed through
     * encodeUrl.
     */
    public static String toUrl(@NonNull String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }

        if (isUrl(url)) {
            return url;
        } else {
            return encodeUrl(url);
        }
    }

    /**
     * Returns true when the url counts as handled here and false when the caller should let it
     * load normally; url must not be null because startsWith is called on it first.
     */
    public static boolean handleUrl(Context context, String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Within the first two prefixes, only urls with the decoded ending launch an intent;
            // success returns true, while a launch failure or a different ending returns false.
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (isNonWebUrl(url)) {
            return true;
        } else {
            // Any other url is offered to an activity; a failed launch is swallowed and the url is
            // still reported as handled.
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
            }

            return true;
        }
    }

    /**
     * Adds the view once, under the class lock shared with setBlockNetworkImage, which iterates
     * the same list.
     */
    public static void registerWebView(DWebView webView) {
        if (webView != null) {
            synchronized (WebViewUtils.class) {
                if (webViews == null) {
                    webViews = new ArrayList<>();
                }

                // Cleared or null references are collected and removed after the loop, because
                // removing while iterating would throw ConcurrentModificationException.
                ArrayList<WeakReference<DWebView>> stale = new ArrayList<>();
                for (WeakReference<DWebView> reference : webViews) {
                    if (reference == null) {
                        stale.add(reference);
                    } else if (reference.get() == null) {
                        stale.add(reference);
                    } else if (reference.get() == webView) {
                        // An already registered view returns here before the sweep, so cleared
                        // entries seen so far stay until a later call removes them.
                        return;
                    }
                }

                webViews.removeAll(stale);
                webViews.add(new WeakReference<>(webView));
            }
        }
    }

    /**
     * Skips null views, null scripts and scripts that are empty after trimming; any exception from
     * evaluation is logged rather than thrown.
     */
    public static void evaluateJs(BaseWebView webView, String js) {
        try {
            if (webView != null && js != null && !TextUtils.isEmpty(js.trim())) {
                webView.evaluateJavascript(js);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * From API 19 the code runs through evaluateJavascript with no result callback; older versions
     * load prefix plus code as a url instead, which the analytics helper is also told about.
     */
    private static void evaluateScript(DWebView webView, String code) {
        if (Build.VERSION.SDK_INT >= 19) {
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            webView.evaluateJavascript(prefix + code, null);
        } else {
            String scriptUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
            webView.loadUrl(scriptUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, scriptUrl);
        }

    }

    public static void runBridgeSetup(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateScript(webView, script);
    }

    /**
     * Sets up a view that blocks file access and disables databases and geolocation, and installs
     * a client that defers to the listener.
     */
    @TargetApi(19)
    public static void configureWebView(DWebView webView, boolean debuggable, final WebViewListener listener) {
        if (webView != null) {
            // 2 is View.OVER_SCROLL_NEVER, which turns off the over-scroll glow and bounce.
            webView.setOverScrollMode(2);
            if (Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(debuggable);
            }

            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowContentAccess(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(false);
                settings.setLoadsImagesAutomatically(true);
                // -1 is WebSettings.LOAD_DEFAULT, so the cache is used according to normal HTTP
                // cache headers.
                byte cacheMode = -1;
                settings.setCacheMode(cacheMode);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(false);
                settings.setGeolocationEnabled(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    byte mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
                    settings.setMixedContentMode(mixedContentMode);
                }

                // Runs after the settings are applied; it changes something only below API 17.
                removeJsInterfaces(webView);
                // Passes the view's user-agent string to DeviceInfo2.setChannel.
                DeviceInfo2.setChannel(settings.getUserAgentString());
                settings.setMediaPlaybackRequiresUserGesture(false);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (listener != null) {
                            listener.onPageFinished2(view, url);
                        }

                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (listener != null && listener.shouldOverrideUrl(view, url)) {
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                });

            }
        }
    }

    /**
     * Same flow as runBridgeInit with a different decoded script.
     */
    public static void runBridgeReset(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateScript(webView, script);
    }

    /**
     * Prepends a decoded string to the URL-encoded text; URLEncoder turns "a b" into "a+b" and
     * escapes reserved characters such as '/' as "%2F".
     */
    public static String encodeUrl(@NonNull String text) {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return fallbackUrl;
        }
    }

    /**
     * Null counts as a match, and so does any url starting with one of the four decoded prefixes.
     */
    private static boolean isNonWebUrl(String url) {
        if (url == null) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the flag to every live registered view and prunes cleared references, so views set
     * up by configureWebView alone, which never registers, are unaffected.
     */
    public static void setBlockNetworkImage(boolean b) {
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                return;
            }

            // Stale references are removed only after the loop for the same iteration-safety
            // reason as in registerWebView.
            ArrayList<WeakReference<DWebView>> stale = new ArrayList<>();
            for (WeakReference<DWebView> reference : webViews) {
                if (reference == null) {
                    stale.add(reference);
                } else {
                    DWebView webView = reference.get();
                    if (webView == null) {
                        stale.add(reference);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(b);
                        }
                    }
                }
            }

            webViews.removeAll(stale);
        }
    }

    /**
     * Like configureWebView but allows file access, enables geolocation and a private database
     * directory, registers the view and turns on analytics tracking; it sets no WebViewClient and
     * no over-scroll mode.
     */
    @TargetApi(19)
    public static void configureWebViewWithDatabase(Context context, DWebView webView, boolean debuggable) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(debuggable);
            }

            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(true);
                settings.setAllowContentAccess(true);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setLoadsImagesAutomatically(true);
                byte cacheMode = -1;
                settings.setCacheMode(cacheMode);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(true);
                // getDir with mode 0, Context.MODE_PRIVATE, creates the directory if needed and
                // returns it for the database path.
                settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());
                settings.setGeolocationEnabled(true);
                // Registration lets later setBlockNetworkImage calls reach this view.
                registerWebView(webView);
                if (Build.VERSION.SDK_INT >= 21) {
                    byte mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
                    settings.setMixedContentMode(mixedContentMode);
                }

                removeJsInterfaces(webView);
                // Passes the view to AnalyticsTracker2.enableWebViewTrack after the settings are
                // in place.
                AnalyticsTracker2.enableWebViewTrack(webView);
                DeviceInfo2.setChannel(settings.getUserAgentString());
                settings.setMediaPlaybackRequiresUserGesture(false);

            }
        }
    }

    /**
     * Chooses one of two decoded scripts by flag and runs it the same way as the other bridge
     * scripts.
     */
    public static void runScriptByFlag(DWebView webView, boolean flag) {
        String script = flag
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateScript(webView, script);
    }

    /**
     * Callbacks used by the client that configureWebView installs: one is told of finished pages,
     * the other can claim a url load by returning true.
     */
    public interface WebViewListener {
        void onPageFinished2(WebView view, String url);

        boolean shouldOverrideUrl(WebView view, String url);
    }
}

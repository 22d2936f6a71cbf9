/*
 * Static helpers for Android WebViews that configure settings, track configured views, tear views
 * down, build script call strings, route URLs, post JSON bodies and evaluate scripts. The only
 * shared state is the static weak-reference registry. setupWebView adds each configured view to it
 * through addWebView, and setBlockNetworkImage later walks the same registry to change image
 * loading on every live view. Both registry methods lock on the class object and prune entries
 * whose view has been collected. format and insertValue splice values into a template after the
 * first occurrence of a decoded marker. openUrl asks isNativeUrl whether to skip launching an
 * external activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    // Registered web views, held weakly so they can still be collected
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Applies flag to the settings of every registered view that is still reachable. Does nothing
     * when no view has ever been added, because the list is then still null.
     */
    public static void setBlockNetworkImage(boolean flag) {
        // Every method here records a start time and prints the elapsed time only when it exceeds
        // the same fixed threshold. Here the check sits in finally, so it runs even if a settings
        // call throws.
        long start = System.currentTimeMillis();
        try {
            // Uses the same lock as addWebView, so the list cannot change while it is being
            // iterated.
            synchronized(WebViewHelper.class) {
                if(webViews != null) {
                    ArrayList arraylist = new ArrayList();
                    Iterator iterator = webViews.iterator();
                    do {
                        if(!iterator.hasNext()) {
                            break;
                        }

                        WeakReference weakreference = (WeakReference)iterator.next();
                        // Null entries and cleared references are collected for removal rather
                        // than skipped, so the registry shrinks as views are garbage collected.
                        if(weakreference == null) {
                            arraylist.add(weakreference);
                        } else {
                            WebView view = (WebView)weakreference.get();
                            if(view == null) {
                                arraylist.add(weakreference);
                            } else {
                                // A view whose getSettings returns null is left alone but kept in
                                // the registry.
                                android.webkit.WebSettings websettings = view.getSettings();
                                if(websettings != null) {
                                    websettings.setBlockNetworkImage(flag);
                                }
                            }
                        }
                    } while(true);

                    // Dead entries are removed only after the loop. Removing them from the list
                    // during iteration would make the iterator throw
                    // ConcurrentModificationException.
                    webViews.removeAll(arraylist);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Registers a view at most once, compared by identity. A null view is ignored, and the list is
     * created on first use. For example, with [ref(A), cleared] and B added, the scan finds no
     * match, drops the cleared entry and appends B, giving [ref(A), ref(B)]. Adding A again stops
     * at the first entry and leaves the list unchanged, including any dead entries.
     */
    public static void addWebView(WebView webview) {
        long start = System.currentTimeMillis();
        try {
            if(webview != null) {
                synchronized(WebViewHelper.class) {
                    if(webViews == null) {
                        webViews = new ArrayList();
                    }
                    boolean flag = false;
                    ArrayList arraylist = new ArrayList();
                    Iterator iterator = webViews.iterator();
                    do {
                        if(!iterator.hasNext()) {
                            break;
                        }

                        WeakReference weakreference = (WeakReference)iterator.next();
                        if(weakreference == null) {
                            arraylist.add(weakreference);
                            continue;
                        }
                        if(weakreference.get() == null) {
                            arraylist.add(weakreference);
                            continue;
                        }
                        // Uses reference equality (==), so only the exact same WebView instance
                        // counts as already registered.
                        if(weakreference.get() == webview) {
                            flag = true;
                            // Stops scanning at the match. Dead entries found so far are not
                            // removed on this path, because removal happens only when no match was
                            // found.
                            break;
                        }
                    } while(true);

                    // An already registered view leaves the list untouched
                    if(!flag) {
                        webViews.removeAll(arraylist);
                        webViews.add(new WeakReference(webview));
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Does nothing but the timing check unless both context and webview are non-null. Registration
     * and the removal of interfaces happen only when getSettings returns non-null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setupWebView(Context context, WebView webview, boolean flag) {
        long start = System.currentTimeMillis();
        if(webview != null && context != null) {
            // The database directory is taken from the application context, so the path does not
            // depend on the passed component.
            Context appContext = context.getApplicationContext();
            if(Build.VERSION.SDK_INT >= 19) {
                // Remote content debugging follows flag, and only on API 19 and later. The call is
                // static and therefore applies to all WebViews in the process.
                webview.setWebContentsDebuggingEnabled(flag);
            }
            webview.setWebChromeClient(new WebChromeClient());
            WebSettings websettings = webview.getSettings();
            if(websettings != null) {
                websettings.setJavaScriptEnabled(true);
                websettings.setJavaScriptCanOpenWindowsAutomatically(true);
                websettings.setAppCacheEnabled(true);
                websettings.setDomStorageEnabled(true);
                websettings.setUseWideViewPort(true);
                websettings.setLoadWithOverviewMode(true);
                websettings.setSupportZoom(true);
                websettings.setBuiltInZoomControls(true);
                websettings.setDisplayZoomControls(false);
                websettings.setAllowFileAccess(true);
                websettings.setLoadsImagesAutomatically(true);
                // The value -1 is WebSettings.LOAD_DEFAULT.
                websettings.setCacheMode(-1);
                websettings.setSupportMultipleWindows(false);
                websettings.setDatabaseEnabled(true);
                // getDir creates the directory if it is missing. Mode 0 is Context.MODE_PRIVATE.
                websettings.setDatabasePath(appContext.getDir(StringDecoder.decode(new byte[] {}, new byte[] {}), 0).getPath());
                websettings.setGeolocationEnabled(true);
                websettings.setTextZoom(100);
                // General file access is on, but pages loaded from file URLs may not reach other
                // origins or other files.
                websettings.setAllowUniversalAccessFromFileURLs(false);
                websettings.setAllowFileAccessFromFileURLs(false);
                // Registers the view so that later setBlockNetworkImage calls reach it.
                addWebView(webview);
                if(Build.VERSION.SDK_INT >= 21) {
                    // Mixed-content mode only exists from API 21, so older versions keep their
                    // default.
                    websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                removeJavascriptInterfaces(webview);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns s unchanged when it is null or blank, when values is null, or when the marker is
     * absent. Otherwise it keeps s up to and including the character at the marker's index i,
     * appends the non-null values, then appends the rest from i+1. String values are wrapped in
     * the decoded prefix and suffix. For values ("a", null, 5) the result is head + wrapped "a" +
     * separator + 5 + tail. The null is skipped and adds no separator.
     */
    public static String format(String s, Object... values) {
        long start = System.currentTimeMillis();
        if(s != null && !TextUtils.isEmpty(s.trim()) && values != null) {
            int i = s.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if(i != -1) {
                StringBuffer stringbuffer = new StringBuffer();
                stringbuffer.append(s.substring(0, i + 1));
                // j counts the values already appended, so the separator goes only between two
                // values and never before the first.
                int j = 0;
                int k = values.length;
                for(int l = 0; l < k; l++) {
                    Object obj = values[l];
                    if(obj != null) {
                        if(obj instanceof String) {
                            obj = StringDecoder.decode(new byte[] {}, new byte[] {}) + obj + StringDecoder.decode(new byte[] {}, new byte[] {});
                        }
                        if(j == 0) {
                            stringbuffer.append(obj);
                        } else {
                            stringbuffer.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            stringbuffer.append(obj);
                        }
                        j++;
                    }
                }

                stringbuffer.append(s.substring(i + 1, s.length()));
                s = stringbuffer.toString();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    /**
     * Returns true for null and for strings starting with any of the four decoded prefixes, and
     * false for all other input. Each return path repeats the timing check before leaving.
     */
    private static boolean isNativeUrl(String s) {
        long start = System.currentTimeMillis();
        if(s == null) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        if(s.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {})) || s.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        if(s.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        boolean startsWith = s.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return startsWith;
    }

    /**
     * Acts only below API 17. On later versions it returns after the timing check, and a null view
     * is ignored.
     */
    public static void removeJavascriptInterfaces(WebView webview) {
        long start = System.currentTimeMillis();
        if(webview != null) {
            if(Build.VERSION.SDK_INT < 17) {
                webview.removeJavascriptInterface(StringDecoder.decode(new byte[] {}, new byte[] {}));
                webview.removeJavascriptInterface(StringDecoder.decode(new byte[] {}, new byte[] {}));
                webview.removeJavascriptInterface(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Single-value form of format. It uses the same marker lookup, wraps a String value the same
     * way and inserts no separator. A null, blank or marker-free s, or a null obj, returns s
     * unchanged.
     */
    public static String insertValue(String s, Object obj) {
        long start = System.currentTimeMillis();
        if(s != null && !TextUtils.isEmpty(s.trim()) && obj != null) {
            int i = s.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if(i != -1) {
                if(obj instanceof String) {
                    obj = StringDecoder.decode(new byte[] {}, new byte[] {}) + obj + StringDecoder.decode(new byte[] {}, new byte[] {});
                }
                s = s.substring(0, i + 1) + obj + s.substring(i + 1, s.length());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    /**
     * Detaches the view from its parent on API 15 and later, then clears its children and destroys
     * it. The cast assumes the parent is a ViewGroup. The registry entry is not removed here, and
     * a later addWebView or setBlockNetworkImage drops it once the view has been collected.
     */
    public static void destroyWebView(WebView webview) {
        long start = System.currentTimeMillis();
        if(webview != null) {
            if(Build.VERSION.SDK_INT >= 15) {
                android.view.ViewParent viewparent = webview.getParent();
                if(viewparent != null) {
                    ((ViewGroup)viewparent).removeView(webview);
                }
            }
            webview.removeAllViews();
            webview.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Posts a WebEvent carrying i and s to the default EventBus. When s is null nothing is posted.
     * Delivery thread and order depend on each subscriber's registration.
     */
    public static void postEvent(int i, String s) {
        long start = System.currentTimeMillis();
        if(s == null) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        } else {
            WebEvent webevent = new WebEvent(i, s);
            EventBus.getDefault().post(webevent);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
    }

    /**
     * Skips a null view, a null script or a blank script. Exceptions from the bridge are printed
     * and not rethrown, so callers get no failure signal.
     */
    public static void evaluateScript(DWebView dwebview, String s) {
        long start = System.currentTimeMillis();
        if(dwebview != null && s != null) {
            try {
                if(!TextUtils.isEmpty(s.trim())) {
                    dwebview.evaluateJavascript(s);
                }
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * s must not be null, because the first startsWith call dereferences it. The method returns
     * false only when s begins with either of the first two decoded prefixes. Every other URL
     * yields true, whether it matched isNativeUrl, launched an activity, or failed to launch.
     */
    public static boolean openUrl(Context context, String s) {
        long start = System.currentTimeMillis();
        if(!s.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {})) && !s.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            if(isNativeUrl(s)) {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1712042881381L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            try {
                // Any failure to start the activity is swallowed, such as when no activity handles
                // the intent, and true is still returned.
                context.startActivity(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(s)));
            }
            catch(Exception exception) { }
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
    }

    /**
     * Sends a POST to s whose body is a JSON object: two decoded keys set to 0 and a third holding
     * jsonobject. If a put throws, the trace is printed and the body is sent with the keys already
     * written. webview must be non-null.
     */
    public static void postJson(WebView webview, String s, JSONObject jsonobject) {
        long start = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonobject);
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte bytes[] = body.toString().getBytes();
        webview.postUrl(s, bytes);
        // The same URL and bytes are also handed to the analytics SDK helper after the real post.
        SensorsDataAutoTrackHelper.postUrl2(webview, s, bytes);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * An empty s with a callback gives false at once. On API 19 and later, two decoded regex
     * patterns are stripped from s, and the result is inserted twice into a decoded template and
     * evaluated. The callback gets true only when the script's result string equals the decoded
     * expected value. Below API 19, or when building or starting the evaluation throws, the
     * callback receives true. A null callback receives nothing.
     */
    public static void evaluateBoolean(WebView webview, String s, ValueCallback<Boolean> valuecallback) {
        long start = System.currentTimeMillis();
        if(TextUtils.isEmpty(s) && valuecallback != null) {
            valuecallback.onReceiveValue(Boolean.valueOf(false));
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1712042881381L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if(Build.VERSION.SDK_INT >= 19) {
            String s1;
            try {
                s1 = s.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "").replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // The result arrives asynchronously on the UI thread, after this method has
                // returned and printed its own timing.
                webview.evaluateJavascript(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), s1, s1), s2 -> {
                    long callbackStart = System.currentTimeMillis();
                    if(valuecallback != null) {
                        valuecallback.onReceiveValue(Boolean.valueOf(TextUtils.equals(StringDecoder.decode(new byte[] {}, new byte[] {}), s2)));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1712042881381L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                });
            }
            catch(Exception exception) {
                if(valuecallback != null) {
                    valuecallback.onReceiveValue(Boolean.valueOf(true));
                }
            }
        } else
        if(valuecallback != null) {
            valuecallback.onReceiveValue(Boolean.valueOf(true));
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1712042881381L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}

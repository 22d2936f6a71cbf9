/*
 * Keeps weak references to a WebView and an AdListener3 together with a strong Context, so holding
 * this object does not by itself keep the view or listener alive. The getters return null once a
 * referent has been collected or after release(), which drops all three references and sets the
 * released flag.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
  private static final String tag = StringDecoder.decode(new byte[] {}, new byte[] {});
  public WeakReference<WebView> webViewRef;
  public WeakReference<AdListener3> listenerRef;
  /**
   * Strong reference, unlike the other two; only release() drops it.
   */
  public Context context;
  public boolean released = false;

  public WebViewHolder(Context appContext, WebView webView, AdListener3 listener) {
    this.context = appContext;
    this.webViewRef = new WeakReference<>(webView);
    this.listenerRef = new WeakReference<>(listener);
  }

  public WebView getWebView() {
    long start = System.currentTimeMillis();
    // The null check is needed because release() sets the reference itself to null, not just
    // clears it.
    WebView webView = webViewRef != null ? webViewRef.get() : null;
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881565L) {
    System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return webView;
  }

  public AdListener3 getListener() {
    long start = System.currentTimeMillis();
    AdListener3 listener = listenerRef != null ? listenerRef.get() : null;
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881565L) {
    System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return listener;
  }

  public void release() {
    long start = System.currentTimeMillis();
    // Calling release() again does no harm, since the null checks skip references that were
    // already dropped.
    this.released = true;
    if (webViewRef != null) {
      webViewRef.clear();
      webViewRef = null;
    }
    if (listenerRef != null) {
      listenerRef.clear();
      listenerRef = null;
    }
    this.context = null;
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881565L) {
    System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}

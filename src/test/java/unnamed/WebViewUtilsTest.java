/*
 * Checks that both WebView setup paths in WebViewUtils leave the mixed-content mode at
 * MIXED_CONTENT_NEVER_ALLOW, so an HTTPS page cannot load plain-HTTP resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    @Test
    public void bothSetupsBlockPlainHttpContentOnASecurePage() {
        // Both setups get a real, fully set-up Activity as their context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView plain = new DWebView(activity);
        WebViewUtils.configureWebView(plain, false, null);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, plain.getSettings().getMixedContentMode());
        DWebView withDatabase = new DWebView(activity);
        // This variant takes the context first and the view second.
        WebViewUtils.configureWebViewWithDatabase(activity, withDatabase, false);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, withDatabase.getSettings().getMixedContentMode());
    }
}

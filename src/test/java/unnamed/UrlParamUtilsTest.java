/*
 * Checks that UrlParamUtils.appendParams adds a query parameter the URL lacks while keeping the
 * one it already has, reading both back through Android's Uri parser.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamUtilsTest {

    @Test
    public void appendParamsAddsAMissingParameter() {
        String url = UrlParamUtils.appendParams("https://quiz.test/page?from=home", Collections.singletonMap("uid", "42"));
        Uri uri = Uri.parse(url);
        assertEquals("42", uri.getQueryParameter("uid"));
        assertEquals("home", uri.getQueryParameter("from"));
    }
}

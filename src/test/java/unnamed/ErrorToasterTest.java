/*
 * showErrorToast picks the toast text by error type. ShadowToast reads the text of the latest
 * toast shown in the Robolectric application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.TimeoutError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorToasterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serverErrorShowsTheServersMessage() {
        YGServerError error = new YGServerError();
        error.setMessage("daily limit reached");

        // The call reports true when it showed the server's own message.
        assertTrue(ErrorToaster.showErrorToast(context, error));
        assertEquals("daily limit reached", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeoutShowsTheTimeoutTip() {
        ErrorToaster.showErrorToast(context, new TimeoutError());
        // A timeout uses the SDK's timeout string resource, not a message from the error.
        assertEquals(context.getString(R.string.yg_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorWithoutMessageFallsBackToTheNetworkTip() {
        // A server error with no message falls back to the generic network error string instead of
        // showing an empty toast.
        ErrorToaster.showErrorToast(context, new YGServerError());
        assertEquals(context.getString(R.string.yg_sdk_net_work_error), ShadowToast.getTextOfLatestToast());
    }
}

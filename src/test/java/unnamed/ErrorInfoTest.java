/*
 * ErrorInfo.fromVolleyError keeps a server error's code and message. Any other Volley error, a
 * timeout here, becomes code -1 with an empty message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.TimeoutError;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorInfoTest {

    @Test
    public void serverErrorKeepsItsCodeAndMessage() {
        YGServerError error = new YGServerError();
        error.setErrorCode(40021);
        error.setMessage("position closed");

        ErrorInfo info = ErrorInfo.fromVolleyError(error);

        // The code is read through getErrorCode2, the accessor that carries the mapped code.
        assertEquals(40021, info.getErrorCode2());
        assertEquals("position closed", info.getMessage());
    }

    @Test
    public void otherNetworkErrorsMapToMinusOne() {
        ErrorInfo info = ErrorInfo.fromVolleyError(new TimeoutError());

        assertEquals(-1, info.getErrorCode2());
        assertEquals("", info.getMessage());
    }
}

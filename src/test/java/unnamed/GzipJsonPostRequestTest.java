/*
 * Posts a gzip JSON request through the cached Volley queue to a MockWebServer that always answers
 * HTTP 500. The test checks that the error callback receives a CommonServerError whose response
 * carries the server's reply. The only field sent, code 7, must come back inside that reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GzipJsonPostRequestTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // unpacks the body as the client packs it and refuses it with HTTP 500, sending back what it got
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The reply body is GZEncodeUtils.aDe3 applied to the request body read as UTF-8
                // text.
                return new MockResponse().setResponseCode(500).setBody(GZEncodeUtils.aDe3(request.getBody().readUtf8()));
            }
        });
        server.start();
        // SdkFacade is initialised before any request is queued, once the server is already
        // listening.
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void httpErrorBecomesServerErrorWithTheReply() throws Exception {
        AtomicReference<Object> got = new AtomicReference<>();
        // got::set serves as both the success and the error listener, so got holds whichever
        // arrives first; the cast below fails if success arrived instead.
        RequestQueueManager.getCachedQueue(RuntimeEnvironment.getApplication()).add(new GzipJsonPostRequest(
                server.url("/gz").toString(), new JSONObject().put("code", 7), got::set, got::set));
        // The loop idles the main looper in 20 ms steps so that callbacks posted there run, and
        // stops after 10 seconds of wall time.
        for (long end = System.currentTimeMillis() + 10000; got.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // the error's response holds the reply under the hidden (empty) key
        assertEquals(7, new JSONObject(((CommonServerError) got.get()).getResponse()).getJSONObject("").getInt("code"));
    }
}

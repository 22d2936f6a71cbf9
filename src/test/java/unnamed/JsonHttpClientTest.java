/*
 * Runs JsonHttpClient.postEncrypted against a local MockWebServer. Its dispatcher decodes the
 * encoded request body and echoes the body's "status" back inside a response envelope. The post
 * helper sends status 7 and waits on one future that either callback completes, so each test
 * inspects whatever object arrives. One test checks that a non-success status becomes a
 * CommonServerError carrying 7; the other stops the server first, so the request fails at the
 * connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class JsonHttpClientTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // unpacks the gzip body and answers with its status under the hidden (empty) envelope keys
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The body is read as text and passed through GZEncodeUtils.aDe3 before
                    // parsing. If decoding or parsing fails, the catch answers with a non-JSON
                    // body.
                    int status = new JSONObject(GZEncodeUtils.aDe3(request.getBody().readUtf8())).getInt("status");
                    return new MockResponse().setBody("{\"\":{\"\":" + status + "}}");
                } catch (Exception e) {
                    return new MockResponse().setBody("not json");
                }
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Object post(String path) throws Exception {
        CompletableFuture<Object> got = new CompletableFuture<>();
        // Both callbacks complete the same future, so whichever fires first decides the result.
        // The 10 s bound on get turns a hang into a failure.
        JsonHttpClient.postEncrypted(server.url(path).toString(), new JSONObject().put("status", 7), got::complete, got::complete);
        return got.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void serverStatusOtherThanSuccessIsAServerError() throws Exception {
        CommonServerError error = (CommonServerError) post("/json");
        assertEquals(7, error.getStatus());
        assertEquals(7, error.getErrorCode());
    }

    @Test
    public void unreachableServerIsAServerErrorWithTheCause() throws Exception {
        // Stopping the server before posting makes the connection fail. The error's response text
        // is then expected to contain the exception's description.
        server.shutdown();
        assertTrue(((CommonServerError) post("/json")).getResponse().contains("Exception"));
    }
}

/*
 * Exercises the Volley-based request path against a MockWebServer. Before each test, setUp
 * initialises SdkFacade and registers a plain AdService component, both of which the request code
 * relies on. The first test sends a non-JSON reply through NetRequests.sendRequest and polls the
 * main looper until a result arrives, then idles a little longer to catch any second result. The
 * second test adds a bodyless GET to the cached queue and reads what the server received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.talratra.guang.base.net.BaseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetRequestsTest {
    /**
     * An empty BaseModel subclass that serves as the target type for the reply, which never parses
     * here.
     */
    public static class Model extends BaseModel {
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.register(AdService.class);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void unreadableReplyGivesOneFailedResult() throws Exception {
        server.enqueue(new MockResponse().setBody("not json"));
        List<ApiResult<Model>> results = new CopyOnWriteArrayList<>();
        BaseRequest request = new BaseRequest(RuntimeEnvironment.getApplication()) {
            @Override
            public String buildUrl(String path) {
                return server.url(path).toString();
            }
        };
        NetRequests.sendRequest(request, null, 1, "/model", Model.class, null, results::add);
        // Polls in 20 ms looper steps for up to 10 s of wall time. Volley parses on its own
        // threads and delivers the result through the main looper, so the looper must keep
        // running.
        for (long end = System.currentTimeMillis() + 10000; results.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The extra 200 ms lets a duplicate delivery show up as a second result, which the size
        // check would catch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
    }

    // a GET has no body: the request is made with none and sent
    @Test
    public void getWithoutBodyIsSent() throws Exception {
        // A GET with a null body. The server's recorded method and path confirm the request was
        // still sent.
        RequestQueueManager.getCachedQueue(RuntimeEnvironment.getApplication()).add(new CommonJsonRequest(
                Request.Method.GET, server.url("/get").toString(), null, r -> { }, e -> { }));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/get", request.getPath());
    }
}

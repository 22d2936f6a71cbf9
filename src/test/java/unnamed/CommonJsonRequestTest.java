package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommonJsonRequestTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // a GET has no body: the request is made with none and sent
    @Test
    public void getWithoutBodyIsSent() throws Exception {
        RequestQueueManager.getCachedQueue(RuntimeEnvironment.getApplication()).add(new CommonJsonRequest(
                Request.Method.GET, server.url("/get").toString(), null, r -> { }, e -> { }));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/get", request.getPath());
    }
}

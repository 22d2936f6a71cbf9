/*
 * Checks that ReportingTracker.reportEvent posts the event to a server. signParams is overridden
 * to return the mock server's URL. The recorded body, decoded with Convert.decode, must contain
 * the event name. Before each test, setUp initialises SdkFacade and registers a plain AdService.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.convert.Convert;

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
public class ReportingTrackerTest {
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
    public void eventReportIsPostedWithTheEvent() throws Exception {
        new ReportingTracker(RuntimeEnvironment.getApplication()) {
            @Override
            public String signParams(String path) {
                return server.url("/event").toString();
            }
        }.reportEvent("quiz_opened");
        // takeRequest waits up to 10 s and returns null if nothing arrives, which makes the next
        // line throw.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        // The body is sent encoded, so it is decoded before searching for the event name.
        assertTrue(Convert.decode(request.getBody().readUtf8()).contains("quiz_opened"));
    }
}

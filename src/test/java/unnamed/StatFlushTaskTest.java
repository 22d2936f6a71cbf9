/*
 * Checks that StatFlushTask uploads a list of stat rows in a single gzip-compressed request. The
 * presenter's slot id points at a MockWebServer, two rows made by StatUtils are flushed, and the
 * decompressed body must list both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StatFlushTaskTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        PlainComponents.register(AdService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void collectedStatsAreUploadedInOneBatch() throws Exception {
        // One empty response is queued so the single upload gets an answer.
        server.enqueue(new MockResponse());
        String url = server.url("/stat").toString();
        // The flush task takes its upload address from the presenter's slot id, so overriding
        // getSlotId sends the request to the mock server.
        BaseAdPresenter presenter = new BaseAdPresenter(RuntimeEnvironment.getApplication()) {
            @Override
            public String getSlotId() {
                return url;
            }
        };
        // the rows StatHandler collects from Room (its DAO's SQL is hidden here, so the rows are made directly)
        new StatFlushTask(presenter).flush(Arrays.asList(
                StatUtils.createStat("open", new JSONObject().put("page", 1)), StatUtils.createStat("close", null)));

        // Waits up to ten seconds; takeRequest returns null if no request arrived, which the next
        // assertion catches.
        RecordedRequest upload = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(upload);
        // The body is unzipped and decoded as UTF-8 JSON; the inner array holds one entry per
        // flushed row, 2 here.
        String body = new String(new GZIPInputStream(new ByteArrayInputStream(upload.getBody().readByteArray())).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(2, new JSONObject(body).getJSONObject("").getJSONArray("").length());
    }
}

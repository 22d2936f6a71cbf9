/*
 * Tests DownloadCache against a MockWebServer, using the shared StrategyCache singleton as its
 * store. Each test uses its own cache key ("status", "cut") so that files cannot leak between
 * tests. The fetch helper turns the callback into a blocking wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {
    private final MockWebServer server = new MockWebServer();
    private final DownloadCache downloads = new DownloadCache(StrategyCache.getInstance());

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Completes with the cached path on success or with the marker "failed" on failure; get throws
     * TimeoutException if neither callback arrives within 10 seconds.
     */
    private String fetch(String key) throws Exception {
        CompletableFuture<String> got = new CompletableFuture<>();
        downloads.fetch(key, server.url("/strategy").toString(), new BidCallback<String>() {
            @Override
            public void onSuccess(String path) {
                got.complete(path);
            }

            @Override
            public void onFailure(String message) {
                got.complete("failed");
            }
        });
        return got.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void errorStatusIsAFailureAndIsNotCached() throws Exception {
        // Queued responses are served in order: the 404 answers the first fetch and "strategy"
        // answers the second.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        server.enqueue(new MockResponse().setBody("strategy"));
        assertEquals("failed", fetch("status"));
        assertNull(StrategyCache.getInstance().getReadableFile("status"));
        // The retry goes back to the network because the error left no file, and it returns the
        // absolute path of the cache file.
        assertEquals(StrategyCache.getInstance().getCacheFile("status").getAbsolutePath(), fetch("status"));
    }

    @Test
    public void bodyCutOffIsNotServedFromTheCacheLater() throws Exception {
        // 100000 'x' characters, with the connection dropped partway through the body, so only a
        // partial file could have been written.
        server.enqueue(new MockResponse().setBody(new String(new char[100000]).replace('\0', 'x'))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        assertEquals("failed", fetch("cut"));
        assertNull(StrategyCache.getInstance().getReadableFile("cut"));
    }
}

/*
 * Tests FileCacheManager's video caching against a local HttpServer: preloading fills the cache,
 * after which getCachePath returns the local file. Other tests check that URLs without an
 * extension get cache files of their own, and that clearAll racing queued preloads does not throw.
 * The manager is a singleton, so the last test leaves it resumed in finally.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileCacheManagerTest {

    @Test
    public void preloadFillsTheCacheAndThePlayerThenGetsTheLocalFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppContextProvider is given the application before the manager singleton is used.
        AppContextProvider.getInstance().init(app, null);
        byte[] video = new byte[300 * 1024];
        // 300 KiB of bytes from seed 7, so the content check is repeatable.
        new Random(7).nextBytes(video);
        // Port 0 lets the system pick a free port; the real port is read back for the URL.
        HttpServer origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin.createContext("/v/clip.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        origin.start();
        try {
            String url = "http://127.0.0.1:" + origin.getAddress().getPort() + "/v/clip.mp4";
            // Before caching, the path handed to the player is still the origin URL.
            assertTrue(FileCacheManager.getInstance().getCachePath(url).startsWith("http://127.0.0.1:"));

            FileCacheManager.getInstance().preload(url, 1);
            // Preloading runs in the background; this polls up to 100 times at 100 ms each, about
            // 10 seconds.
            for (int i = 0; i < 100 && !FileCacheUtil.isCached(app, url); i++) {
                Thread.sleep(100);
            }
            assertTrue(FileCacheUtil.isCached(app, url));
            File local = FileCacheUtil.getCache(app).getCacheFile(url);
            assertEquals(local.getAbsolutePath(), FileCacheManager.getInstance().getCachePath(url));
            // The cached file must hold exactly the bytes the origin sent.
            assertArrayEquals(video, Files.readAllBytes(local.toPath()));
        } finally {
            origin.stop(0);
        }
    }

    @Test
    public void urlsWithoutAnExtensionGetCacheFilesOfTheirOwn() {
        CacheConfig cache = FileCacheUtil.getCache(RuntimeEnvironment.getApplication());
        // The URLs differ only in the last path segment, plain or with a shared query, and each
        // pair must map to different files.
        assertNotEquals(cache.getCacheFile("http://127.0.0.1/v/1001"), cache.getCacheFile("http://127.0.0.1/v/1002"));
        assertNotEquals(cache.getCacheFile("http://127.0.0.1/v/1003?v=1.0"), cache.getCacheFile("http://127.0.0.1/v/1004?v=1.0"));
    }

    @Test
    public void clearingWhilePreloadsAreAddedDoesNotThrow() throws Exception {
        AppContextProvider.getInstance().init(RuntimeEnvironment.getApplication(), null);
        FileCacheManager manager = FileCacheManager.getInstance();
        // Paired with resumeAll in finally so the shared manager is not left paused for later
        // tests.
        manager.pauseAll();
        try {
            // 20000 preloads to port 1 on localhost build a long queue for clearAll to race.
            for (int i = 0; i < 20000; i++) {
                manager.preload("http://127.0.0.1:1/v/" + i + ".mp4", i);
            }
            Field preloads = FileCacheManager.class.getDeclaredField("downloadExecutor");
            preloads.setAccessible(true);
            // The private downloadExecutor is read by reflection, and an empty task is submitted
            // to it; its future is done only once the executor runs it.
            Future<?> added = ((ExecutorService) preloads.get(manager)).submit(() -> { });
            while (!added.isDone()) {
                // clearAll is called repeatedly while queued work is still being taken; the test
                // passes if nothing throws.
                manager.clearAll();
            }
            manager.clearAll();
        } finally {
            manager.resumeAll();
        }
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadCenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadReportsProgressThenCompletesAndACheckedFileIsNotFetchedAgain() throws Exception {
        byte[] body = new byte[20000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        int[] requests = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            requests[0]++;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            File target = folder.newFile("app.apk");
            target.delete();
            CacheKeyable key = new CacheKeyable();
            key.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            key.setFileName("app.apk");
            List<String> events = new ArrayList<>();
            long[] last = {0, 0};
            File[] done = {null};
            ProgressListener listener = new ProgressListener() {
                @Override
                public void onStart() {
                    events.add("start");
                }

                @Override
                public void onProgress(long current, long total) {
                    last[0] = current;
                    last[1] = total;
                }

                @Override
                public void onComplete(File output) {
                    done[0] = output;
                }
            };
            CacheFileProvider dir = new CacheFileProvider() {
                @Override
                public File dirFor(CacheKeyable k) {
                    return folder.getRoot();
                }

                @Override
                public File fileFor(CacheKeyable k) {
                    return target;
                }
            };
            DownloadCenter.getInstance().enqueue(key, DownloadTaskBuilder.create().setCacheDir(dir).setListener(new DownloadCallbackAdapter(listener)));
            for (int i = 0; i < 100 && done[0] == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("start", events.get(0));
            assertEquals(target, done[0]);
            assertEquals(body.length, last[0]);
            assertEquals(body.length, last[1]);
            assertArrayEquals(body, Files.readAllBytes(target.toPath()));

            done[0] = null;
            DownloadCenter.getInstance().enqueue(key, DownloadTaskBuilder.create().setCacheDir(dir).setListener(new DownloadCallbackAdapter(listener)));
            for (int i = 0; i < 100 && done[0] == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(target, done[0]);
            assertEquals(1, requests[0]);
            assertTrue(target.isFile());
        } finally {
            server.stop(0);
        }
    }
}

/*
 * Runs a forced update download end to end. A local HTTP server serves the bytes, DownloadCenter
 * fetches them into DefaultCacheKey's cache file, and the install notifier should then start an
 * activity whose data is a content URI under the app's package name. A real APK body yields that
 * install intent, while three arbitrary bytes yield none within the polling window.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UpdateInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void forcedUpdateDownloadsTheApkAndOpensItThroughTheFileProvider() throws Exception {
        // An APK produced by the Android resource build is used so that the download is a valid
        // package file.
        byte[] apk = Files.readAllBytes(Paths.get("target/aapt/app-res.apk"));
        CacheKeyable key = new CacheKeyable();
        Intent install = forcedUpdate(key, apk);
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName(), install.getData().getAuthority());
        // The cached file must hold exactly the bytes the server sent.
        assertArrayEquals(apk, Files.readAllBytes(new DefaultCacheKey().fileFor(key).toPath()));
    }

    @Test
    public void aDownloadThatIsNoApkIsNotInstalled() throws Exception {
        assertNull(forcedUpdate(new CacheKeyable(), new byte[]{1, 2, 3}));
    }

    private Intent forcedUpdate(CacheKeyable key, byte[] body) throws Exception {
        Utils.init(app);
        Robolectric.buildActivity(Activity.class).setup();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.apk", exchange -> {
            // The length is declared up front so the client reads exactly body.length bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            key.setForceDownload(true);
            key.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/update.apk");
            key.setFileName("update.apk");
            DownloadCenter.getInstance().enqueue(key, DownloadTaskBuilder.create()
                    .setCacheDir(new DefaultCacheKey())
                    .setNotifier(new NotificationInstallCreator())
                    .setExistsCheck(new FileExistsTask()));
            Intent install = null;
            // Polls at most 40 rounds of 50 ms, about two seconds, and idles the main looper each
            // round so posted work runs; null is returned if no activity was started.
            for (int i = 0; i < 40 && install == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                install = shadowOf(app).getNextStartedActivity();
            }
            return install;
        } finally {
            // Stopping with zero delay frees the port even when the download or an assertion
            // fails.
            server.stop(0);
        }
    }
}

/*
 * Sends a CharsetStringRequest through the default request queue to a local JDK HttpServer and
 * checks that the reply body reaches the success listener as a string. The server starts on
 * loopback before each test and stops after it; /ok answers 200 with a small JSON body and /fail
 * answers 500.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CharsetStringRequestTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; the actual port is read back to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", ex -> reply(ex, 200, "{\"code\":0,\"msg\":\"ok\"}"));
        server.createContext("/fail", ex -> reply(ex, 500, "boom"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Declaring the exact byte length sends a fixed-length body rather than a chunked one.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void replyBodyIsDeliveredAsString() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> got = new AtomicReference<>();
        RequestQueueManager.getDefaultQueue(RuntimeEnvironment.getApplication())
                .add(new CharsetStringRequest(base + "/ok", s -> { got.set(s); done.countDown(); }, e -> done.countDown()));
        // False here means neither listener ran within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("{\"code\":0,\"msg\":\"ok\"}", got.get());
    }
}

/*
 * Runs ConfigRequester against a MockWebServer, overriding signRequest so each request goes to a
 * chosen path, and checks how each reply reaches the success or error callback. The dispatcher
 * answers three ways: /pb with a protobuf envelope, /err with an error code, and any other path
 * with a JSON envelope that echoes the decoded request body. fetch starts the request and idles
 * the main looper until either callback has stored a value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ConfigRequesterTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.register(AdService.class);
        // envelope {code,msg,data}: its keys are hidden strings (empty here), so code and data share one key
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reads the posted body as a GlobalConfigBeanPb.Req and answers with a Resp whose
                // bidCacheTime is that request's operation count, so the test can compare what was
                // sent with what was read back.
                if (request.getPath().equals("/pb")) {
                    // protobuf envelope: the global config echoes the operation count it was sent
                    try {
                        GlobalConfigBeanPb.Req req = GlobalConfigBeanPb.Req.parseFrom(request.getBody().readByteArray());
                        return new MockResponse().setBody(new Buffer().write(NetProtobuf.Response.newBuilder().setData(
                                GlobalConfigBeanPb.Resp.newBuilder().setBidCacheTime(req.getOperationCount()).build().toByteString())
                                .build().toByteArray()));
                    } catch (Exception e) {
                        // A body that does not parse as a request gets a 400 instead of a config.
                        return new MockResponse().setResponseCode(400);
                    }
                }
                if (request.getPath().equals("/err")) {
                    // The envelope's one empty key carries the code 7 here.
                    return new MockResponse().setBody("{\"\":7}");
                }
                // Decodes the posted body with Convert.decode and nests it under "echo" in the
                // data slot, so the test can inspect what the requester sent.
                return new MockResponse().setBody("{\"\":{\"echo\":" + Convert.decode(request.getBody().readUtf8()) + "}}");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Object fetch(String path) {
        AtomicReference<Object> got = new AtomicReference<>();
        // The override swaps the real signed URL for the mock server's URL at the given path.
        ConfigRequester requester = new ConfigRequester(RuntimeEnvironment.getApplication()) {
            @Override
            public String signRequest(String url) {
                return server.url(path).toString();
            }
        };
        // Only /pb goes through the protobuf global config call; every other path uses the JSON
        // post.
        if (path.equals("/pb")) {
            // Both callbacks write into the same reference, so the tests tell success from failure
            // by the stored value's type.
            requester.requestGlobalConfig(got::set, got::set);
        } else {
            requester.postJsonRequest(got::set, got::set);
        }
        // Idles the main looper in 20 ms steps until a callback fires or 10 seconds pass; on
        // timeout fetch returns null.
        for (long end = System.currentTimeMillis() + 10000; got.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        return got.get();
    }

    @Test
    public void configReplyIsParsedFromTheEnvelope() throws Exception {
        JSONObject data = (JSONObject) fetch("/cfg");
        // The echoed body holds SyncStatusManager's counter under empty keys, and it must equal
        // the live counter.
        assertEquals(SyncStatusManager.getInstance().getCounter(), data.getJSONObject("echo").getJSONObject("").getLong(""));
    }

    @Test
    public void globalConfigIsSentAndReadAsProtobuf() {
        // Enables sync first; the operation count sent in the request is expected to equal the
        // counter read afterwards.
        SyncStatusManager.getInstance().requestEnable();
        assertEquals(SyncStatusManager.getInstance().getCounter(), ((AdConfig2) fetch("/pb")).bidCacheTime);
    }

    @Test
    public void serverErrorCodeTakesTheErrorCallback() {
        // Code 7 from the /err envelope arrives at the error callback as a YGServerError.
        assertEquals(7, ((YGServerError) fetch("/err")).getErrorCode());
    }
}

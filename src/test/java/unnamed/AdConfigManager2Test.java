package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigManager2Test {
    private final List<Object> replies = new ArrayList<>();
    private final ConfigCallback callback = new ConfigCallback() {
        @Override
        public void onSuccess(RemoteConfigBean config) {
            replies.add(config);
        }

        @Override
        public void onFailure(String message) {
            replies.add("failed");
        }
    };

    @Before
    public void setUp() {
        AdConfigManager2.resetInstance();
    }

    private void request() {
        AdConfigManager2.getInstance().requestConfig(callback);
        for (long end = System.currentTimeMillis() + 10000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // the app, ready (as after the privacy consent), asks the server for the user config; here the request's device
    // info fails already (the window service is named by a hidden string, empty here): the request ends in its failure
    @Test
    public void theConfigRequestWithoutTheServerFails() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getLaunchService().onAppReady(RuntimeEnvironment.getApplication());
        request();
        assertEquals("failed", replies.get(0));
        assertNull(ComponentManager.Companion.getInstance().getUserProvider().getUserInfo());
    }

    // a config stored by an earlier run is read through the user provider and answers the request without the server
    @Test
    public void theStoredConfigIsReadThroughTheUserProvider() {
        StorageProvider.getInstance().mmkv("").putString(Md5Utils.md5(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled())),
                "{\"userId\":\"u-1\",\"timestamp\":42}");
        RemoteConfigBean config = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
        assertEquals("u-1", config.userId);
        assertEquals(42, config.timestamp);
        request();
        assertEquals(config, replies.get(0));
    }
}

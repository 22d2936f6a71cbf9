package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsTest {

    // the Application registers SdkProviderImpl as the ad service; the ad SDK's init gives SdkFacade the config it reads
    @Test
    public void deviceInfoIsBuiltFromTheAdService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // other tests of this process put plain components in the registry: fill it afresh as the Application does
        Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<?, ?>) components.get(null)).clear();
        ComponentRegistry.initAll(app);
        ComponentManager.Companion.getInstance().getAdSdkService().init(app, new LaunchConfig());
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        assertSame(SdkProviderImpl.class, adService.getClass());

        PrintStream err = System.err;
        ByteArrayOutputStream caught = new ByteArrayOutputStream();
        System.setErr(new PrintStream(caught));
        JSONObject info;
        try {
            info = CommonParams.buildDeviceInfo(app);
        } finally {
            System.setErr(err);
        }

        // the charset that URL-encodes the OS type is a hidden (empty) string here: the one fault printed, caught as written
        assertTrue(caught.toString().startsWith(UnsupportedEncodingException.class.getName()));
        // every key is a hidden (empty) string, so the one key holds the last value put before it: the run mode
        assertEquals(adService.getRunMode(), info.opt(""));
    }
}

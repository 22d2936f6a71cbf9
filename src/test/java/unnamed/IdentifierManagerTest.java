package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifierManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetManager() throws Exception {
        Field instance = IdentifierManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        IdentifierManager.startTime = -1L;
        SdkFacade.bindTrackingTag(null);
        // stores and keys are hidden (empty here): earlier starts left the manager's flag under the id's key and the
        // event tracker's (a singleton's) JSON key
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        app.getSharedPreferences(hidden, 0).edit().clear().commit();
        Field store = AnalyticsTracker3.class.getDeclaredField("jsonStore");
        store.setAccessible(true);
        Field storage = JsonStorage.class.getDeclaredField("storage");
        storage.setAccessible(true);
        ((SpHelper) storage.get(store.get(AnalyticsTracker3.getInstance()))).remove(hidden);
        // the session guard reads its flags once, from the same store and key: built now, it doesn't read the id
        SessionGuard.getInstance();
    }

    // the start's config names the channel, so the OAID is asked of the id service (Shuzilm's stand-in), whose id is
    // bound and the request ends
    @Test
    public void theIdServicesIdIsBoundAndTheRequestEnds() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(app, new LaunchConfig());
        AtomicBoolean applied = new AtomicBoolean();
        IdentifierManager.getInstance(app).requestOaid(app, () -> applied.set(true));
        // past the resolver's start delay only: the id service answers on its own thread, in real time, and a clock
        // run on to the resolver's time-out would beat it on a slow machine
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OpenIdResolver.INIT_DELAY_MS + 50));
        for (long end = System.currentTimeMillis() + 10000; !applied.get() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(SdkFacade.getTrackingState().getOaid().matches("[0-9a-f]{32}"));
        assertEquals(-1L, IdentifierManager.startTime);
    }

    // the device id waits for consent: DeviceInfoUtils' gate gives none before it (IdProvider, AdService and the user
    // store ask through SdkFacade)
    @Test
    @SuppressWarnings("unchecked")
    public void noDeviceIdBeforeConsent() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Field cached = DeviceInfoUtils.class.getDeclaredField("androidId");
        cached.setAccessible(true);
        cached.set(null, null);
        // the ad service the Application registers (other tests of this process put a plain one in the registry)
        Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<String, AppComponent>) components.get(null)).put(AdService.class.getCanonicalName(), new SdkProviderImpl());
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        assertEquals("", ComponentManager.Companion.getInstance().getIdProvider().getUniqueId());
    }

    // with no ad service registered and no id cached, the gate gives none instead of throwing
    @Test
    @SuppressWarnings("unchecked")
    public void noDeviceIdWithoutAdService() throws Exception {
        Field cached = DeviceInfoUtils.class.getDeclaredField("androidId");
        cached.setAccessible(true);
        cached.set(null, null);
        Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        Map<String, AppComponent> registry = (Map<String, AppComponent>) components.get(null);
        AppComponent adService = registry.remove(AdService.class.getCanonicalName());
        try {
            assertEquals("", DeviceInfoUtils.getDeviceUniqueId(app));
            assertEquals("", DeviceInfoUtils.getAndroidId(app));
        } finally {
            if (adService != null) {
                registry.put(AdService.class.getCanonicalName(), adService);
            }
        }
    }
}

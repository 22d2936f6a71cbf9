/*
 * Checks that starting each ad source's SDK with a config holding that source's app id marks the
 * source loaded, and that a config with no app id leaves the CSJ and Kuaishou sources not loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSourceSdkInitTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void csjSdkStartsWithTheCsjAppId() {
        TtAdSdkAdapter csj = new TtAdSdkAdapter();
        csj.loadAd(context, AdSourceConfig.newBuilder().csjAppId("5001").build());
        // Drains the main looper so that any start-up work the CSJ start posted there runs before
        // isLoaded is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(csj.isLoaded());
    }

    @Test
    public void gdtSdkInitsWithTheGdtAppId() {
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.loadAd(context, AdSourceConfig.newBuilder().gdtAppId("1101").build());
        assertTrue(gdt.isLoaded());
        // The GDT start is checked without draining the looper, and the SDK manager's buyer id is
        // expected to carry the app id passed in.
        assertEquals("gdt-buyer-1101", GDTAdSdk.getGDTAdManger().getBuyerId(null));
    }

    @Test
    public void baiduSdkInitsWithTheBaiduAppId() {
        AdSdkInitializer baidu = new AdSdkInitializer();
        baidu.loadAd(context, AdSourceConfig.newBuilder().baiduAppId("b7").build());
        // Baidu is likewise checked right after loadAd, with no looper drain.
        assertTrue(baidu.isLoaded());
    }

    @Test
    public void noAppIdLeavesTheSourceNotReady() {
        TtAdSdkAdapter csj = new TtAdSdkAdapter();
        // An empty builder sets no app id for any source.
        csj.loadAd(context, AdSourceConfig.newBuilder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(csj.isLoaded());
        KuaishouAdPlatform ks = new KuaishouAdPlatform();
        ks.loadAd(context, AdSourceConfig.newBuilder().build());
        assertFalse(ks.isLoaded());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSourceLoadTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AdSourceConfig config = AdSourceConfig.newBuilder()
            .gdtAppId("1101").baiduAppId("b7").kuaiShouAppId("9001").userId("u1").build();
    private final RecordingAdListener listener = new RecordingAdListener();

    private PositionConfigBean.PositionConfigItem item(int adType, String adId) {
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(adId);
        return item;
    }

    private AdLoader load(AdLoader loader) {
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    // AdLoaderFactory3 picks its loaders by the GDT source's hidden name, empty here: the loader of its type 6 is built as it would
    private AdLoader loadGdtRewardVideo(String slotId) {
        AdSourceConfigManager.reload();
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.loadAd(context, config);
        return load(new GdtRewardVideoAd(context, gdt, item(6, slotId), listener, null, "pos-1"));
    }

    private AdLoader loadBaiduRewardVideo(String slotId) {
        AdSdkInitializer baidu = new AdSdkInitializer();
        baidu.loadAd(context, config);
        return load(new AdLoaderProvider().loadAd(context, baidu, item(11, slotId), listener, null, "pos-1"));
    }

    private AdLoader loadKuaishouRewardVideo(String posId) {
        KuaishouAdPlatform ks = new KuaishouAdPlatform();
        ks.loadAd(context, config);
        return load(new AdLoaderCreator().loadAd(context, ks, item(7, posId), listener, null, "pos-1"));
    }

    @Test
    public void gdtEmptySlotFails() {
        loadGdtRewardVideo("");
        assertEquals("failed", listener.events.toString());
    }

    @Test
    public void baiduEmptySlotFails() {
        loadBaiduRewardVideo("");
        assertEquals("failed", listener.events.toString());
    }

    @Test
    public void kuaishouPosIdZeroFails() {
        loadKuaishouRewardVideo("0");
        assertEquals("failed", listener.events.toString());
    }

    @Test
    public void baiduFullVideoDownloadFailureFails() throws Exception {
        AdSdkInitializer baidu = new AdSdkInitializer();
        baidu.loadAd(context, config);
        FullVideoAdSource source = (FullVideoAdSource) new AdLoaderProvider().loadAd(context, baidu, item(14, "b1"), listener, null, "pos-1");
        source.loadAd();
        Field sdkListener = FullScreenVideoAd.class.getDeclaredField("listener");
        sdkListener.setAccessible(true);
        ((FullScreenVideoAd.FullScreenVideoAdListener) sdkListener.get(FullVideoAdSource.getFullScreenVideoAd(source))).onVideoDownloadFailed();
        assertEquals("failed", listener.events.toString());
    }
}

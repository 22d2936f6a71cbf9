package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each source's loaders as its factory builds them: load, show on an activity (a native ad in its style's template),
 * then a click on what the ad put on screen; the app's listener records it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceShowTest {

    private interface Factory {
        AdLoader create(Context context, AdLoader2 source, PositionConfigBean.PositionConfigItem item, AdListener3 listener, ViewAdState state, String positionId);
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final AdSourceConfig config = AdSourceConfig.newBuilder()
            .csjAppId("5001").gdtAppId("1101").baiduAppId("b7").kuaiShouAppId("9001").userId("u1").build();

    @Before
    public void startSources() {
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        AdSourceConfigManager.reload();
        ImageLoaderHolder.init(RuntimeEnvironment.getApplication());
        // splash loaders show on ActivityUtils' top activity: it must follow this test's application, not an earlier one
        Utils.init(RuntimeEnvironment.getApplication());
        // the bid cache and the revenue store read, when first used, the one (hidden) key other stores share
        MmkvCache.getMmkv("").clearAll();
        BidRecordCache.getInstance();
        AdModuleManager.getInstance();
    }

    // the first view that takes clicks
    private static boolean click(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private AdLoader load(Context context, AdLoader2 source, Factory factory, int adType, AdListener3 listener, ViewGroup container) {
        ViewAdState state = new ViewAdState();
        state.setContainer(container);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("701");
        AdLoader loader = factory.create(context, source, item, listener, state, "pos-1");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    private String show(AdLoader2 source, Factory factory, int adType) {
        RecordingAdListener listener = new RecordingAdListener();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader loader = load(activity, source, factory, adType, listener, container);
        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        click(container);
        shadowOf(Looper.getMainLooper()).idle();
        return listener.events.toString();
    }

    private String csj(int adType) {
        new TtAdSdkAdapter().loadAd(context, config);
        shadowOf(Looper.getMainLooper()).idle();
        return show(new DefaultAdPolicy(), new AdLoaderFactory()::createLoader, adType);
    }

    private String baidu(int adType) {
        AdSdkInitializer baidu = new AdSdkInitializer();
        baidu.loadAd(context, config);
        return show(baidu, new AdLoaderProvider()::loadAd, adType);
    }

    private String kuaishou(int adType) {
        KuaishouAdPlatform ks = new KuaishouAdPlatform();
        ks.loadAd(context, config);
        return show(ks, new AdLoaderCreator()::loadAd, adType);
    }

    // AdLoaderFactory3 picks GDT's loaders by the source's hidden name, empty here: each is built as it would for its type
    private String gdt(Factory loader) {
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.loadAd(context, config);
        return show(gdt, loader, 0);
    }

    // a native ad shows in its style's template; its presenter reports "shown" twice here: before the template registers
    // the views, each presenter binds them itself when NativeAdPresenter lacks the method a hidden (here empty) name names
    private static final String NATIVE_SHOWN_AND_CLICKED = "loaded shown shown clicked";

    @Test
    public void csjFullScreenAdsShowRewardAndClose() {
        assertEquals("loaded shown rewarded closing closed", csj(2));
        assertEquals("loaded shown closing closed", csj(5));
        assertEquals("loaded shown closed", csj(25));
        assertEquals("loaded shown closing closed", csj(26));
        assertEquals("loaded shown closed", csj(27));
        assertEquals("loaded shown closed", csj(15));
    }

    @Test
    public void csjSplashExpressAndNativeAdsShowAndClick() {
        assertEquals("loaded shown closed clicked", csj(7));
        for (int expressType : new int[]{16, 17, 20}) {
            assertEquals("loaded shown clicked", csj(expressType));
        }
        for (int nativeType : new int[]{4, 6, 8, 21}) {
            assertEquals(NATIVE_SHOWN_AND_CLICKED, csj(nativeType));
        }
    }

    @Test
    public void baiduFullScreenAdsShowRewardAndClose() {
        assertEquals("loaded shown rewarded closing closed", baidu(6));
        assertEquals("loaded shown closed", baidu(11)); // its SDK reward callback's body is empty (first commit)
        assertEquals("loaded shown closed", baidu(2));
        assertEquals("loaded shown closed", baidu(10));
        assertEquals("loaded shown closed", baidu(14));
    }

    @Test
    public void baiduFeedAndExpressAdsShowAndClick() {
        assertEquals(NATIVE_SHOWN_AND_CLICKED, baidu(5));
        assertEquals("loaded shown clicked", baidu(9));
    }

    @Test
    public void kuaishouAdsShowRewardCloseAndClick() {
        assertEquals("loaded started rewarded closing closed", kuaishou(7));
        assertEquals("loaded started closing closed", kuaishou(10));
        assertEquals("loaded shown closed", kuaishou(11));
        assertEquals("loaded shown closed clicked", kuaishou(1));
        for (int viewType : new int[]{2, 9}) {
            assertEquals("loaded shown clicked", kuaishou(viewType));
        }
        assertEquals(NATIVE_SHOWN_AND_CLICKED, kuaishou(5));
    }

    @Test
    public void gdtAdsShowRewardCloseAndClick() {
        assertEquals("loaded shown rewarded closing closed", gdt(GdtRewardVideoAd::new));
        assertEquals("loaded shown closed", gdt(GdtInterstitialAd::new));
        assertEquals("loaded shown closing closed", gdt(GdtInterstitialAd2::new));
        assertEquals("loaded shown closing closed", gdt(InterstitialAdWrapper::new));
        assertEquals("loaded shown closing closed clicked", gdt(SplashAdLoader3::new));
        assertEquals("loaded shown clicked", gdt(UnifiedBannerLoader::new));
        assertEquals("loaded shown clicked", gdt(NativeExpressAdapter::new));
    }

    // a loader reports a close's start and then the close: the slot's own listener (forwarding closes only) closes once
    @Test
    public void theSlotsListenerHearsOneClose() {
        RecordingAdListener app = new RecordingAdListener();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdListener3 slot = new AdSlotController(activity, new TextHolder("pos-1"), new ViewAdState(), app).getCallback();
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.loadAd(context, config);
        load(activity, gdt, GdtInterstitialAd2::new, 0, slot, null).show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded shown closed", app.events.toString());
    }

    // a slot whose load has finished, its chain holding the loaded ad, shows that ad when asked to show (its own position
    // type keys a high-eCPM pool of its own, so no ad another slot pooled is shown in its place)
    @Test
    public void aSlotShowsItsLoadedAd() {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().csjAppId("5001").privacyAgreed(true).build());
        new TtAdSdkAdapter().loadAd(context, SdkFacade.getConfig());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean conf = new PositionConfigBean();
        conf.setAdPositionType(731);
        PositionConfigStore.putPositionConfigInMemory("pos-show", conf);
        AdSlotController slot = new AdSlotController(activity, new TextHolder("pos-show"), new ViewAdState(), new RecordingAdListener());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(2);
        item.setAdId("701");
        AdLoader loader = new AdLoaderFactory().createLoader(activity, new DefaultAdPolicy(), item, slot.getCallback(), new ViewAdState(), "pos-show");
        loader.setExpireTime(30);
        slot.setCurrentLoader(loader);
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        slot.getConfig().loadOne(loader);
        slot.showAd(activity, 0);
        assertTrue(loader.isShown());
    }

    @Test
    public void gdtAndKuaishouLoadersTakeTheLoadedAdsPrice() {
        GDTAdSdk.ecpm = 250;
        KsAdSDK.ecpm = 250;
        try {
            GdtSdkInitializer gdt = new GdtSdkInitializer();
            gdt.loadAd(context, config);
            assertEquals(250, load(context, gdt, GdtRewardVideoAd::new, 6, null, null).getEcpm(), 0);
            KuaishouAdPlatform ks = new KuaishouAdPlatform();
            ks.loadAd(context, config);
            assertEquals(2.5, load(context, ks, new AdLoaderCreator()::loadAd, 10, null, null).getEcpm(), 0);
        } finally {
            GDTAdSdk.ecpm = 100;
            KsAdSDK.ecpm = 100;
        }
    }

    // a loader built without a source still shows, and its show is counted for its ad type
    @Test
    public void aLoaderWithoutASourceShowsAndIsCounted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(3);
        int shown = AdStatsCache.getInstance().getIntCount(3);
        new AdLoader(activity, null, item, null, null, "pos-1") { }.show(activity);
        assertEquals(shown + 1, AdStatsCache.getInstance().getIntCount(3));
    }

    // Kuaishou's interstitial (type 4) renders in an interaction style: its close button takes it off and reports the close
    @Test
    public void anInterstitialClosesOnItsCloseButton() {
        KuaishouAdPlatform ks = new KuaishouAdPlatform();
        ks.loadAd(context, config);
        RecordingAdListener listener = new RecordingAdListener();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        load(activity, ks, new AdLoaderCreator()::loadAd, 4, listener, container).show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        container.findViewById(com.talratra.guang.R.id.naive_interction_ad_close_btn).performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(listener.events.toString().endsWith("closed"));
    }
}

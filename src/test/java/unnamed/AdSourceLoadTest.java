/*
 * Drives each ad source's loaders through a load the SDK cannot serve, and checks that the app's
 * listener records only "failed". The cases are an empty slot or position id, an empty ad list, an
 * express ad whose render fails and a failed video download. Each load is started on a loader, and
 * the Robolectric main looper is then drained so that posted callbacks run before the recorded
 * events are read. SDK answers are swapped in by reflection: JDK dynamic proxies answer load and
 * render calls, and private fields on a loader or on an SDK class are replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSourceLoadTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds app ids for GDT, Baidu and Kuaishou plus a user id; no CSJ app id is set.
     */
    private final AdSourceConfig config = AdSourceConfig.newBuilder()
            .gdtAppId("1101").baiduAppId("b7").kuaiShouAppId("9001").userId("u1").build();
    /**
     * JUnit makes a new test-class instance for each test, so this recorder starts empty in every
     * test.
     */
    private final RecordingAdListener listener = new RecordingAdListener();

    private PositionConfigBean.PositionConfigItem item(int adType, String adId) {
        // The facade is re-initialised with this config each time an item is built, so it holds
        // this config before any loader is made from the item.
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // Only the type and id are set; where a factory builds the loader, the type number picks
        // which loader class it returns.
        item.setAdType(adType);
        item.setAdId(adId);
        return item;
    }

    private AdLoader load(AdLoader loader) {
        loader.load();
        // Drains the main looper so that any callbacks load() posted have reached the listener
        // before the caller reads its events.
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
        // The Baidu factory builds its reward-video loader for type 11.
        return load(new AdLoaderProvider().loadAd(context, baidu, item(11, slotId), listener, null, "pos-1"));
    }

    private AdLoader loadKuaishouRewardVideo(String posId) {
        KuaishouAdPlatform ks = new KuaishouAdPlatform();
        ks.loadAd(context, config);
        // The Kuaishou factory builds its reward-video loader for type 7.
        return load(new AdLoaderCreator().loadAd(context, ks, item(7, posId), listener, null, "pos-1"));
    }

    @Test
    public void gdtEmptySlotFails() {
        loadGdtRewardVideo("");
        // The recorded events read as just "failed", so nothing else, such as "loaded", was
        // recorded before the failure.
        assertEquals("failed", listener.events.toString());
    }

    @Test
    public void baiduEmptySlotFails() {
        loadBaiduRewardVideo("");
        assertEquals("failed", listener.events.toString());
    }

    @Test
    public void kuaishouPosIdZeroFails() {
        // Kuaishou is given "0", where the other sources are given an empty id.
        loadKuaishouRewardVideo("0");
        assertEquals("failed", listener.events.toString());
    }

    // an SDK that answers each load "loaded" with these ads: the listener's ...Load(List) gets them
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> sdk, List<?> ads) {
        // For every call, each argument's declared parameter type is searched for public methods
        // named ...Load that take one List. Each match is invoked on that argument with a fresh
        // copy of the ads, so the loader's listener hears "loaded" inside the SDK call itself.
        // Every call returns null.
        return (T) Proxy.newProxyInstance(sdk.getClassLoader(), new Class<?>[]{sdk}, (proxy, method, args) -> {
            // A null args array means a call with no parameters, and such a call answers nothing.
            for (int i = 0; args != null && i < args.length; i++) {
                for (Method answer : method.getParameterTypes()[i].getMethods()) {
                    if (answer.getName().endsWith("Load") && answer.getParameterCount() == 1 && answer.getParameterTypes()[0] == List.class) {
                        answer.invoke(args[i], new ArrayList<>(ads));
                    }
                }
            }
            return null;
        });
    }

    // an express ad whose render fails: render() answers its interaction listener's ...RenderFail
    @SuppressWarnings("unchecked")
    private static <T> T failingToRender(Class<T> ad) {
        // The lambda can only capture effectively final locals, so this array keeps the last
        // ...InteractionListener argument and its declared type across calls.
        Object[] listener = new Object[2];
        return (T) Proxy.newProxyInstance(ad.getClassLoader(), new Class<?>[]{ad}, (proxy, method, args) -> {
            if (method.getName().endsWith("InteractionListener")) {
                listener[0] = args[0];
                listener[1] = method.getParameterTypes()[0];
            }
            // On render(), every ...RenderFail method of the saved listener type is called with
            // (null, "render failed", 1). This relies on an ...InteractionListener setter having
            // been called first, because slot 1 is read as a Class.
            for (Method fail : method.getName().equals("render") ? ((Class<?>) listener[1]).getMethods() : new Method[0]) {
                if (fail.getName().endsWith("RenderFail")) {
                    fail.invoke(listener[0], null, "render failed", 1);
                }
            }
            // Defaults keep primitive returns valid: false for boolean checks, 0 for int getters,
            // null for everything else.
            return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
        });
    }

    // the Baidu SDK answers a feed load with no ads and an express load with these ads
    private String loadBaidu(int adType, List<ExpressResponse> ads) throws Exception {
        AdSdkInitializer baidu = new AdSdkInitializer();
        baidu.loadAd(context, config);
        RecordingAdListener recorder = new RecordingAdListener();
        AdLoader loader = new AdLoaderProvider().loadAd(context, baidu, item(adType, "701"), recorder, null, "pos-1");
        // Only fields declared on the loader's own runtime class are scanned. Each field typed
        // BaiduNativeManager is replaced by a manager whose feed load answers an empty list and
        // whose express load answers the given ads.
        for (Field f : loader.getClass().getDeclaredFields()) {
            if (f.getType() == BaiduNativeManager.class) {
                f.setAccessible(true);
                f.set(loader, new BaiduNativeManager(context, "701") {
                    @Override
                    public void loadFeedAd(RequestParameters parameters, FeedAdListener l) {
                        l.onNativeLoad(new ArrayList<>());
                    }

                    @Override
                    public void loadExpressAd(RequestParameters parameters, ExpressAdListener l) {
                        // Callers pass null ads only for the types that are expected to use the
                        // feed load.
                        l.onNativeLoad(ads);
                    }
                });
            }
        }
        load(loader);
        return recorder.events.toString();
    }

    private String loadKuaishouWithNoAds(int adType) throws Exception {
        KuaishouAdPlatform ks = new KuaishouAdPlatform();
        ks.loadAd(context, config);
        // The static load manager of KsAdSDK is replaced by a proxy that answers every load with
        // an empty list, and it is put back in finally so that later tests see the original.
        Field manager = KsAdSDK.class.getDeclaredField("loadManager");
        manager.setAccessible(true);
        Object standIn = manager.get(null);
        manager.set(null, answering(KsLoadManager.class, new ArrayList<>()));
        try {
            RecordingAdListener recorder = new RecordingAdListener();
            // the SDK load itself: KsFullScreenVideoAdapter's load() asks for a bid first and loads once it has one
            new AdLoaderCreator().loadAd(context, ks, item(adType, "701"), recorder, null, "pos-1").loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            return recorder.events.toString();
        } finally {
            manager.set(null, standIn);
        }
    }

    private String loadCsjExpress(int adType, List<TTNativeExpressAd> ads) {
        new TtAdSdkAdapter().loadAd(context, config);
        RecordingAdListener recorder = new RecordingAdListener();
        // Type 16 builds the express-ad adapter and any other type builds the express banner. Each
        // one overrides createAdNative2 so that the SDK it talks to is a proxy answering loads
        // with the given ads.
        AdLoader loader = adType == 16
                ? new NativeExpressAdAdapter(context, new DefaultAdPolicy(), item(adType, "701"), recorder, null, "pos-1") {
                    @Override
                    public TTAdNative createAdNative2() {
                        return answering(TTAdNative.class, ads);
                    }
                }
                : new NativeExpressBannerAd(context, new DefaultAdPolicy(), item(adType, "701"), recorder, null, "pos-1") {
                    @Override
                    public TTAdNative createAdNative2() {
                        return answering(TTAdNative.class, ads);
                    }
                };
        load(loader);
        return recorder.events.toString();
    }

    /**
     * Each call builds its own loader and recorder, so every entry holds that load's events alone.
     * Type 9 runs twice: once with an empty list and once with an ad that fails to render.
     */
    @Test
    public void baiduFeedAndExpressLoadsAnsweredWithNoAdsOrAFailedRenderFail() throws Exception {
        // BaiduFeedAd, BaiduExpressAd, BaiduFeedAd2, BaiduFeedAdLoader, BaiduFeedAd3; BaiduExpressAd's ad fails to render
        assertEquals(Arrays.asList("failed", "failed", "failed", "failed", "failed", "failed"), Arrays.asList(
                loadBaidu(12, null), loadBaidu(9, new ArrayList<>()), loadBaidu(13, null), loadBaidu(5, null), loadBaidu(3, null),
                loadBaidu(9, Arrays.asList(failingToRender(ExpressResponse.class)))));
    }

    /**
     * Types 2, 3, 10 and 11 each go through the swapped load manager, which answers with an empty
     * ad list.
     */
    @Test
    public void kuaishouLoadsAnsweredWithNoAdsFail() throws Exception {
        // DrawAdPresenter, KsFullScreenVideoAdapter, KsFullScreenVideoAdapter2, KsInterstitialAdWrapper
        assertEquals(Arrays.asList("failed", "failed", "failed", "failed"), Arrays.asList(
                loadKuaishouWithNoAds(2), loadKuaishouWithNoAds(3), loadKuaishouWithNoAds(10), loadKuaishouWithNoAds(11)));
    }

    /**
     * Types 16 and 20 each run twice: once answered with no ads and once with an ad that fails to
     * render.
     */
    @Test
    public void csjExpressLoadsAnsweredWithNoAdsOrAFailedRenderFail() {
        // NativeExpressAdAdapter, NativeExpressBannerAd
        assertEquals(Arrays.asList("failed", "failed", "failed", "failed"), Arrays.asList(
                loadCsjExpress(16, new ArrayList<>()), loadCsjExpress(20, new ArrayList<>()),
                loadCsjExpress(16, Arrays.asList(failingToRender(TTNativeExpressAd.class))),
                loadCsjExpress(20, Arrays.asList(failingToRender(TTNativeExpressAd.class)))));
    }

    @Test
    public void baiduFullVideoDownloadFailureFails() throws Exception {
        AdSdkInitializer baidu = new AdSdkInitializer();
        baidu.loadAd(context, config);
        FullVideoAdSource source = (FullVideoAdSource) new AdLoaderProvider().loadAd(context, baidu, item(14, "b1"), listener, null, "pos-1");
        source.loadAd();
        // The SDK ad's private listener is called directly, as the SDK would call it on a failed
        // download. No looper is drained before the assertion, so the failure is expected to reach
        // the app's listener within this call.
        Field sdkListener = FullScreenVideoAd.class.getDeclaredField("listener");
        sdkListener.setAccessible(true);
        ((FullScreenVideoAd.FullScreenVideoAdListener) sdkListener.get(FullVideoAdSource.getFullScreenVideoAd(source))).onVideoDownloadFailed();
        assertEquals("failed", listener.events.toString());
    }
}

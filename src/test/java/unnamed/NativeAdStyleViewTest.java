/*
 * Renders two native ad styles over an ad loaded through the KsAdSDK load manager and wrapped in
 * KsNativeAdWrapper. It then checks the layout each style inflates, the view tags it sets and the
 * click and close events that reach the wrapper's listener. A third test drives
 * BannerImageRender's container sizing through two global layout passes. The helpers keep the
 * needed order: the image loader and SDK are initialised before loading, the style's container is
 * attached to a parent before setNativeDate, and the main looper is idled so posted work runs
 * before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeAdStyleViewTest {

    @Test
    public void nativeStyleRendersALoadedAdIntoItsLayoutAndReportsClickAndClose() {
        List<String> events = new ArrayList<>();
        KsNativeAdWrapper presenter = loadedPresenter(events);
        FrameLayout parent = parent();
        NativeAdStyleView style = render(new NativeAdStyleView(parent.getContext(), parent), parent, presenter);

        View root = style.getAdContainer();
        // The banner container carries two tags: the inflated layout id and the style itself. This
        // test expects the style 5 layout; the next test expects style 2.
        assertEquals(R.layout.yg_sdk_native_ad_style_5, style.getBannerContainer().getTag(R.id.tag_layout_id));
        assertSame(style, style.getBannerContainer().getTag(R.id.tag_native_render));
        assertNotNull(root.findViewById(R.id.tv_ad_title));
        // Clicking the ad button and then the close button must record "click" then "close" in
        // that order. The close must also detach the root from its parent, which is checked below.
        root.findViewById(R.id.tv_ad_btn).performClick();
        root.findViewById(R.id.close_btn).performClick();
        // Idling lets the posted callbacks reach the event list before it is compared.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("click", "close"), events);
        assertTrue(root.getParent() == null);
    }

    @Test
    public void styleTwoRendersALoadedAdAndReportsItsButtonClick() {
        List<String> events = new ArrayList<>();
        KsNativeAdWrapper presenter = loadedPresenter(events);
        FrameLayout parent = parent();
        NativeAdViewHolder2 style = render(new NativeAdViewHolder2(parent.getContext(), parent), parent, presenter);

        assertEquals(R.layout.yg_sdk_native_ad_style_2, style.getBannerContainer().getTag(R.id.tag_layout_id));
        style.getAdContainer().findViewById(R.id.default_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("click"), events);
    }

    // a video in a non-default image style that has no size at the first layout sets the container's height once it has one
    @Test
    public void videoWithoutSizeAtFirstLayoutSizesTheContainerLater() {
        FrameLayout container = new FrameLayout(parent().getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, 100));
        View media = new View(container.getContext());
        container.addView(media);
        BannerImageRender render = new BannerImageRender(container);
        // Image style 2 is a non-default style. fitContainerHeight then hooks the media view's
        // global layout.
        render.setImageStyle(2);
        render.fitContainerHeight(media);
        container.layout(0, 0, 320, 100);
        // At the first layout the media view has no size yet, so the container stays at its 100 px
        // height.
        media.getViewTreeObserver().dispatchOnGlobalLayout();
        media.layout(0, 0, 320, 180);
        // At the second layout the media is 320 by 180. The container's height must now be set
        // from that size, and the assertion fixes the result at 568.
        media.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(568, container.getLayoutParams().height);
    }

    // a style added to its parent and bound to the ad, as the app renders one
    private static <T extends NativeBannerView> T render(T style, FrameLayout parent, KsNativeAdWrapper presenter) {
        // The container is attached before binding. The close check later needs a parent for the
        // root to leave.
        parent.addView(style.getAdContainer());
        style.setNativeDate(presenter);
        ShadowLooper.idleMainLooper();
        return style;
    }

    // a Kuaishou native ad from the stand-in's load, wrapped as the app wraps it, recording clicks and closes
    private static KsNativeAdWrapper loadedPresenter(List<String> events) {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoaderHolder.init(app);
        KsAdSDK.init(app, new SdkConfig.Builder().appId("ks-app").build());
        List<KsNativeAd> loaded = new ArrayList<>();
        // onError ignores failures, so if nothing loads, loaded.get(0) below throws.
        KsAdSDK.getLoadManager().loadNativeAd(new KsScene.Builder(7L).build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                loaded.addAll(ads);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // The load answers through the main looper, so the looper is idled before the list is
        // read.
        ShadowLooper.idleMainLooper();
        // The listener turns clicks and closes into the "click" and "close" entries that the tests
        // compare.
        return new KsNativeAdWrapper(loaded.get(0), new AdListener3() {
            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdClosed() {
                events.add("close");
            }
        });
    }

    private static FrameLayout parent() {
        // The parent is the content view of a set-up activity, so styles inflate into an attached
        // hierarchy.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        return parent;
    }
}

/*
 * Renders GDT native ads through their style views under Robolectric. The cases are a splash-style
 * ad that shows, takes a click and closes itself after a countdown; a native ad bound with no
 * clickable views; and the GDT wrapper taking over a style container's slot inside an existing
 * layout. Each test gets one activity whose content view is the parent frame, a listener that
 * records clicks and closes in order, and a GDT source started in setUp with a config that holds
 * only an app id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdStyleRenderTest {
    /**
     * Fields are built for each test instance, so every test gets a fresh activity, parent and
     * event list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final List<String> events = new ArrayList<>();
    /**
     * Only clicks and closes are recorded; the other callbacks keep the interface's default
     * bodies.
     */
    private final AdListener3 listener = new AdListener3() {
        @Override
        public void onAdClicked() {
            events.add("click");
        }

        @Override
        public void onAdClosed() {
            events.add("close");
        }
    };

    private final GdtSdkInitializer gdt = new GdtSdkInitializer();
    private final PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();

    @Before
    public void setUp() {
        activity.setContentView(parent);
        // The facade must be initialised first, because the GDT source below is started with the
        // config read back from it.
        SdkFacade.init(activity.getApplication(), AdSourceConfig.newBuilder().gdtAppId("1101").build());
        AdSourceConfigManager.reload();
        ImageLoaderHolder.init(activity.getApplication());
        // the revenue store, when first used (a show), reads the one (hidden) key other stores share
        MmkvCache.getMmkv("").clearAll();
        AdModuleManager.getInstance();
        gdt.loadAd(activity, SdkFacade.getConfig());
        // Only the ad id is set; the item's ad type stays unset.
        item.setAdId("gdt-native-1");
    }

    // a GDT native ad loaded by its loader (the splash loader when given a container)
    private NativeUnifiedAdAdapter load(NativeUnifiedAdAdapter loader) {
        loader.load();
        // Drains the main looper so that the load's posted callbacks have run before the loader is
        // returned.
        ShadowLooper.idleMainLooper();
        return loader;
    }

    @Test
    public void splashStyleShowsTheLoadedAdAndClosesAfterItsCountdown() {
        ViewAdState state = new ViewAdState();
        // With a container set, the splash controller renders into the parent frame.
        state.setContainer(parent);
        load(new SplashAdController(activity, gdt, item, listener, state, "pos-1")).show(activity);
        // The rendered ad is the parent's first child.
        View root = parent.getChildAt(0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.sceneadsdk_splash_ad_layout_other).getVisibility());
        root.findViewById(R.id.default_btn).performClick();
        // Marks the time of the click; the later check expects the looper clock to have moved at
        // least 3000 ms by the time the close has happened.
        long shown = SystemClock.uptimeMillis();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("click", "close"), events);
        assertTrue(SystemClock.uptimeMillis() - shown >= 3000);
        // A detached root shows that the ad took its own view off the screen when it closed.
        assertNull(root.getParent());
    }

    // a GDT native ad given no views to click, in a container outside any ad container, is not bound
    @Test
    public void gdtNativeAdWithNoClickableViewsStaysUnbound() {
        // This state has no container, and the clickable list is empty, so binding must add
        // nothing to the parent.
        load(new SplashAdController(activity, gdt, item, listener, new ViewAdState(), "pos-1"))
                .getAdPresenter().bindViews(parent, new ArrayList<>());
        assertEquals(0, parent.getChildCount());
    }

    // a style's container already among other views: the GDT wrapper takes its place and its layout params
    @Test
    public void gdtWrapperTakesTheContainersPlace() {
        NativeAdStyleView style = new NativeAdStyleView(activity, parent);
        LinearLayout row = new LinearLayout(activity);
        // A zero width with weight 1 makes these params easy to tell apart from anything the
        // wrapper might build itself.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 200, 1);
        row.addView(new View(activity));
        row.addView(style.getAdContainer(), params);
        row.addView(new View(activity));
        // Wrapping the style moves the wrapper into the container's index, 1, between the two
        // plain views.
        View wrapper = new NativeAdViewWrapper(style).getAdContainer();
        assertSame(wrapper, row.getChildAt(1));
        // assertSame checks identity, so the wrapper must reuse the container's params object
        // itself, not a copy.
        assertSame(params, wrapper.getLayoutParams());
    }
}

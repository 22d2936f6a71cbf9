package unnamed;

import static org.junit.Assert.assertSame;

import android.content.Context;


import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdWaterfallLoadTest {

    private static AdLoader answering(Context context, String id, double ecpm) {
        return new AdLoader(context, new DefaultAdPolicy(), null, null, null, id) {
            @Override
            public void loadFeed() {
                setEcpm(ecpm);
                notifyAdLoaded();
            }
        };
    }

    @Test
    public void theHigherPricedAnswerIsTaken() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsSnapshot settings = new SettingsSnapshot();
        settings.setContext(context);
        settings.setUrl("pos1");
        settings.setCallback(new AdSlotController(context, new TextHolder("pos1")));
        settings.setState(new SettingsSnapshot.VersionedState());
        WaterfallAdStrategy waterfall = new WaterfallAdStrategy(settings);
        AdLoader cheap = answering(context, "a", 10);
        AdLoader dear = answering(context, "b", 30);
        waterfall.addLoader(cheap);
        waterfall.addLoader(dear);
        for (AdLoader loader : new AdLoader[]{cheap, dear}) {
            loader.load();
            waterfall.loadOne(loader);
        }
        ShadowLooper.idleMainLooper();
        assertSame(dear, waterfall.takeFirstLoader());
    }
}

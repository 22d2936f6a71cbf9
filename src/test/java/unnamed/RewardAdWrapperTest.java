package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quiz page's ad handle as the provider hands it out: a placement rule for new users stops it before the ad core is asked; an action scheduled on it runs at its reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdWrapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final StringBuilder events = new StringBuilder();

    private void load(String position) throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.register(AccountService.class);
        PlainComponents.register(AdService.class);
        AdBuilder builder = new AdBuilder();
        builder.setContext(context);
        builder.setPositionId(position);
        ComponentManager.Companion.getInstance().getAdProvider().createAd(builder, new AdCallback3() {
            @Override
            public void onAdFailed(String msg) {
                events.append("failed");
            }
        }).load();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewUserWithinThePlacementLimitGetsNoAd() throws Exception {
        PrefsHelper.getUserPrefs(context).putBoolean("", true);
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("id", "device7"));
        AdDisplayLimiter.getInstance().updateRules("[{\"adPlacement\":\"pos-limited\",\"userGroup\":\"12345678\",\"dayAndTimes\":\"59\"}]");
        // rules and launch count share one store key here (hidden strings are empty): wait for the rules' save in the
        // limiter's own store (the singleton may hold an earlier test's), then count one launch
        Field storage = AdDisplayLimiter.class.getDeclaredField("storage");
        storage.setAccessible(true);
        MMKV rulesStore = (MMKV) storage.get(AdDisplayLimiter.getInstance());
        for (int i = 0; i < 100 && rulesStore.decodeString("", null) == null; i++) {
            Thread.sleep(20);
        }
        StorageProvider.getInstance().getMmkv("").encode("", 1L);
        load("pos-limited");
        assertEquals("failed", events.toString());
    }

    // the ad request manager's handle: an action scheduled for the shown ad runs when its reward result arrives
    @Test
    public void aScheduledActionRunsWhenTheShownAdRewards() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.register(AccountService.class);
        PlainComponents.register(AdService.class);
        PlainComponents.interceptReports((type, json) -> true);
        try {
            AdRequestManager2 requests = new AdRequestManager2(Robolectric.buildActivity(Activity.class).setup().get());
            JSONObject ad = new JSONObject();
            AdCallback3 listener = requests.loadAd(ad, result -> { }).getBuilder().getListener();
            boolean[] ran = {false};
            requests.scheduleAction(ad, () -> ran[0] = true);
            shadowOf(Looper.getMainLooper()).idle();
            listener.onAdShowed();
            ConfigEntry reward = new ConfigEntry();
            reward.setIndex(ComponentManager.Companion.getInstance().getAdSettings().getRewardCode());
            listener.onAdResult(reward);
            assertTrue(ran[0]);
        } finally {
            PlainComponents.interceptReports(null);
        }
    }

    // the shown ads' records (the display stack's keys): two keys for the same identifier value are one key in a set
    @Test
    public void keysOfTheSameIdentifierValueAreOneKey() {
        Set<ItemKey> keys = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            ItemKey.Identifier identifier = new ItemKey.Identifier();
            identifier.value = "ad-7";
            keys.add(ItemKey.ofIdentifier(identifier));
        }
        assertEquals(1, keys.size());
    }
}

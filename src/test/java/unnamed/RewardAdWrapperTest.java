package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quiz page's ad handle as the provider hands it out: a placement rule for new users stops it before the ad core is asked. */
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
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlipayLoginTest {
    private final List<String> replies = new ArrayList<>();
    private final AlipayAuthListener listener = new AlipayAuthListener() {
        @Override
        public void onSuccess(AlipayAuthBean result) {
            replies.add("signed in");
        }

        @Override
        public void onCancel() {
            replies.add("cancelled");
        }

        @Override
        public void onError(String message) {
            replies.add("error");
        }
    };
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.getInstance().init(app, new com.syvetor.main.MainAppConfig());
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        StorageProvider.getInstance().init();
        PlainComponents.register(AdService.class);
        activity = Robolectric.setupActivity(Activity.class);
    }

    // the Alipay auth first asks the app's server for the signed auth order; here the request's device info fails
    // already (the window service is named by a hidden string, empty here), and the auth ends in the listener's error
    @Test
    public void authThatCannotGetItsOrderEndsInTheError() {
        AlipayLogin.loginWithAlipay(activity, listener);
        for (long end = System.currentTimeMillis() + 10000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(List.of("error"), replies);
    }

    // the login provider's authorize checks for the Alipay app (named by a hidden string) before any request
    @Test
    public void authorizeWithoutTheAlipayAppIsAnErrorAtOnce() {
        WeChatLoginProvider.getInstance().authorize(activity, listener);
        assertEquals(List.of("error"), replies);
    }

    // an auth result that carries only its status (no result parameters, as on cancel) is read, not a crash
    @Test
    public void authResultWithoutParametersKeepsItsStatus() {
        assertEquals("6001", new ConfigParser2(Map.of("", "6001"), true).getPrimaryToken());
    }
}

/*
 * Checks under Robolectric that starting a WeChat payment with no WeChat app present reports error
 * code 2 through onError and never calls onSuccess; setUp initialises SdkFacade with a
 * default-built AdSourceConfig before it creates the manager and hands it the application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatPayManagerTest {
    private WeChatPayManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        manager = new WeChatPayManager();
        manager.setApplication(app);
    }

    @Test
    public void payWithoutWeChatFailsWithCodeTwo() {
        // Collects every callback in order; a success is recorded as 0, so any success would turn
        // the expected [2] into another list.
        List<Integer> codes = new ArrayList<>();
        manager.startPay(RuntimeEnvironment.getApplication(), "{\"appid\":\"wx1\"}", new PayStatusListener() {
            @Override
            public void onSuccess() {
                codes.add(0);
            }

            @Override
            public void onError(int code, String message) {
                codes.add(code);
            }
        });
        // Checked as soon as startPay returns, so this relies on the error being reported
        // synchronously; an error delivered later would leave the list empty and fail here.
        assertEquals(List.of(2), codes);
    }
}

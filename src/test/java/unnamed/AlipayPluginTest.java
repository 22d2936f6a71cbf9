package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlipayPluginTest {
    private AlipayPlugin plugin;
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        plugin = new AlipayPlugin();
        plugin.setApplication(app);
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void payOrderWithoutTheAlipayTaskFailsWith501() {
        List<Integer> codes = new java.util.concurrent.CopyOnWriteArrayList<>();
        plugin.payOrder(activity, "order-info", "order-1", new PayCallback() {
            @Override
            public void onSuccess() {
                codes.add(0);
            }

            @Override
            public void onFailure(int code, String message) {
                codes.add(code);
            }
        });
        long end = System.currentTimeMillis() + 5000;
        while (codes.isEmpty() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        assertEquals(List.of(501), codes);
    }
}

/*
 * Tests InnerBuyService's payment and membership paths without a reachable app server. Each test
 * starts from SdkFacade and storage initialisation, a plain AdService and a fresh service and
 * activity. Success results collect in paid and error codes in errors. waitFor idles the main
 * looper until a list fills, and membership reads the stored expire time, where 0 means no
 * membership.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InnerBuyServiceTest {
    private InnerBuyService service;
    private Activity activity;
    private final List<Object> paid = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();
    /**
     * Every successful pay result is appended to paid.
     */
    private final ResultCallback4<FunctionInnerBuy.PayResult> ok = paid::add;
    /**
     * Only the error code is kept, read through getErrorCode2.
     */
    private final ErrorCallback failed = e -> errors.add(e.getErrorCode2());

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        StorageProvider.getInstance().init();
        PlainComponents.register(AdService.class);
        service = new InnerBuyService(app);
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Steps the main looper in 20 ms slices for up to 10 seconds; on timeout it returns silently,
     * so a later get(0) on the list throws.
     */
    private static void waitFor(List<?> list) {
        for (long end = System.currentTimeMillis() + 10000; list.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private long membership() {
        List<FunctionInnerBuy.MemberInfo> info = new ArrayList<>();
        // The member info is delivered asynchronously, hence the wait before reading the first
        // entry.
        service.getMemberInfo(info::add);
        waitFor(info);
        return info.get(0).getExpireTime();
    }

    // the order goes to the app's server, which is not reached here: the pay fails and no membership is given
    @Test
    public void payWithoutTheServersOrderFailsAndLeavesTheUserUnpaid() {
        // Pay mode 1 is one of the accepted modes, so the failure comes from the unreachable
        // server, not from validation.
        service.pay(activity, 1, new FunctionInnerBuy.PayParams(), ok, failed);
        waitFor(errors);
        assertTrue(paid.isEmpty());
        assertEquals(0L, membership());
    }

    // the server's order reply is not readable here (its charset is a hidden string): refused with -1 and no membership;
    // only billing's success (the test's own call) records the membership the order carries
    @Test
    public void onlyTheBillingsSuccessRecordsTheMembership() throws Exception {
        PayResponseHandler order = new PayResponseHandler(service, failed, 1, ok, activity);
        // The reply holds 4102444800000, the number later read back as the expire time; here it is
        // refused with -1 and nothing is stored.
        order.handleResponse(new JSONObject().put("", 4102444800000L));
        assertEquals(List.of(-1), errors);
        assertEquals(0L, membership());

        // The order handler built above is reused, so the success records the membership carried
        // by the reply it was given.
        new PaySuccessHandler(order, "order-1").onSuccess();
        assertEquals("order-1", ((FunctionInnerBuy.PayResult) paid.get(0)).getOrderId());
        assertEquals(4102444800000L, membership());
    }

    // order list, order status and redeem code as the app reaches them (SdkFacade's InnerBuyExtension, registered as
    // ComponentRegistry.initAll registers it); the app's server is not reached here: each ends in its error, nothing is paid
    @Test
    @SuppressWarnings("unchecked")
    public void ordersStatusAndRedeemCodeEndInTheirErrorsWithoutTheServer() throws Exception {
        // The registry map is private and static; putting the proxy under InnerBuyExtension's
        // canonical name makes SdkFacade.getInnerBuyFunction return it.
        Field f = ComponentRegistry.class.getDeclaredField("components");
        f.setAccessible(true);
        BuyServiceProxy proxy = new BuyServiceProxy();
        // The proxy is initialised with the application before it is registered and used.
        proxy.init(RuntimeEnvironment.getApplication());
        ((Map<String, AppComponent>) f.get(null)).put(InnerBuyExtension.class.getCanonicalName(), proxy);
        InnerBuyExtension buy = SdkFacade.getInnerBuyFunction();

        List<Object> answers = new ArrayList<>();
        // An empty redeem code is refused at once with -1, before any looper is idled.
        buy.redeemCode("", answers::add, failed);
        assertEquals(List.of(-1), errors);
        buy.queryAllOrders(answers::add, failed);
        buy.queryOrderStatus("order-1", answers::add, failed);
        buy.redeemCode("code-1", answers::add, failed);
        // Waits for four errors in all: the empty code plus one from each of the three server
        // calls.
        for (long end = System.currentTimeMillis() + 10000; errors.size() < 4 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(4, errors.size());
        // At least one of the calls ends with code 500.
        assertTrue(errors.contains(500));
        assertTrue(answers.isEmpty());
        List<FunctionInnerBuy.MemberInfo> info = new ArrayList<>();
        buy.getMemberInfo(info::add);
        waitFor(info);
        // After all four errors, no membership has been recorded.
        assertEquals(0L, info.get(0).getExpireTime());
    }

    @Test
    public void payModeOtherThanWeChatOrAlipayIsRefused() {
        // Pay mode 3 is rejected at once with -1, so no waiting is needed before the check.
        service.pay(activity, 3, new FunctionInnerBuy.PayParams(), ok, failed);
        assertEquals(List.of(-1), errors);
        assertTrue(paid.isEmpty());
    }
}

/*
 * Tests TimedUserManager's sign-in state when its server cannot be reached, where a user can only
 * come from a copy stored in MmkvCache. The first reply to fetchUserInfo decides each check. A
 * logout through ComponentManager's account service must clear the user, the login state and the
 * enabled flag, and a new fetch must not bring the user back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoManagerTest {
    /**
     * The success and error callbacks both append here, so the first entry shows which path
     * fetchUserInfo took.
     */
    private final List<Object> replies = new ArrayList<>();

    private TimedUserManager account;

    // the account component as ClassMappingRegistrar registers it; the server is not reached here
    private void start(boolean debug) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The debug flag goes into the SDK config; the signed-out test runs with it off and the
        // logout test with it on.
        SdkFacade.init(app, AdSourceConfig.newBuilder().debug(debug).build());
        StorageProvider.getInstance().init();
        PlainComponents.register(AdService.class);
        account = new TimedUserManager();
        account.init(app);
    }

    private void fetch() {
        account.fetchUserInfo(replies::add, replies::add);
        // Idles the Robolectric main looper in 20 ms steps until a reply arrives or ten real
        // seconds pass, so a test cannot hang.
        for (long end = System.currentTimeMillis() + 10000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void withoutTheServerNorAStoredUserTheUserStaysSignedOut() throws Exception {
        start(false);
        fetch();
        // With the server unreachable, the error callback fires with a Volley error and no user is
        // set.
        assertTrue(replies.get(0) instanceof com.android.volley.VolleyError);
        assertNull(account.getUserInfo());
        assertFalse(account.isLoggedIn());
        List<String> errors = new ArrayList<>();
        // Registering a listener after the failed fetch reports that failure at once, so exactly
        // one error arrives without another fetch.
        account.setListener(new UserInfoListener() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }
        });
        assertEquals(1, errors.size());
    }

    // logging out (the web page's and the consent revoke's, through ComponentManager's account service) signs the
    // user out: the user info, its stored copy and the bound WeChat/Alipay flags are cleared
    @Test
    public void logoutSignsTheStoredUserOut() throws Exception {
        start(true);
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A user with both binding flags set is written under the key StringDecoder returns, so
        // the fetch reads it back even though the server is out.
        MmkvCache.getMmkv(hidden).encode(hidden, "{\"userId\":\"u-1\",\"bindWeixinFlag\":true,\"bindAliFlag\":true}");
        fetch();
        assertEquals("u-1", account.getUserInfo().getUserId());
        assertTrue(account.isLoggedIn());
        // isEnabled is true here, where both the WeChat and the Alipay flags are set.
        assertTrue(account.isEnabled());
        // The private static registry map gets this manager under AccountService's name, so the
        // account service ComponentManager hands out is the same object the assertions inspect.
        Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<String, AppComponent>) components.get(null)).put(AccountService.class.getCanonicalName(), account);

        ComponentManager.Companion.getInstance().getAccountService().logout(RuntimeEnvironment.getApplication(), () -> { });
        assertNull(account.getUserInfo());
        assertFalse(account.isLoggedIn());
        assertFalse(account.isEnabled());
        // Clearing the replies makes fetch wait for a new one; the user must stay null, which
        // shows the stored copy was removed too.
        replies.clear();
        fetch();
        assertNull(account.getUserInfo());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norlelix.dfxz.wxapi.WXEntryActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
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

/** WeChat login through the pay service and the WeChat entry screen, with the account's bound flags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatLoginTest {
    private final List<Object> answers = new ArrayList<>();
    private final LoginCallback2 caller = new LoginCallback2() {
        @Override
        public void onResult(PageInfo pageInfo) {
            answers.add(pageInfo);
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
        }

        @Override
        public void onResp(BaseResp resp) {
            answers.add(resp);
        }
    };
    private Application app;
    private TimedUserManager account;
    private AppPayService pay;

    // the two components as ComponentRegistry.initAll makes them (ClassMappingRegistrar / ClassAliasRegistry's classes)
    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().debug(true).build());
        StorageProvider.getInstance().init();
        PlainComponents.register(AdService.class);
        Field f = ComponentRegistry.class.getDeclaredField("components");
        f.setAccessible(true);
        Map<String, AppComponent> components = (Map<String, AppComponent>) f.get(null);
        account = new TimedUserManager();
        account.init(app);
        components.put(AccountService.class.getCanonicalName(), account);
        WeChatPayManager manager = new WeChatPayManager();
        manager.init(app);
        components.put(AppPayService.class.getCanonicalName(), manager);
        pay = ComponentRegistry.getComponent(AppPayService.class);
    }

    @Test
    public void withoutWeChatTheLoginAnswersAnErrorAndWeChatsReplyReachesTheRegisteredCaller() {
        pay.loginWithWeChat(app, 0, caller);
        assertEquals(-1, ((PageInfo) answers.get(0)).getPageCount());

        // the answer ends that login; WeChat's later replies go to the caller registered for them
        pay.registerCallback(caller);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).get();
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(reply);
        assertSame(reply, answers.get(1));
        assertTrue(entry.isFinishing());
    }

    // a user stored by an earlier WeChat login (the store and its key are hidden strings, empty here) is read back when
    // the server is out: WeChat-bound, so the login answers from the account; Alipay binds when its auth stores the user id
    @Test
    public void aWeChatBoundUserIsAnsweredFromTheAccountAndAlipayBindsOnItsAuth() {
        MmkvCache.getMmkv("").encode("", "{\"accessToken\":\"token-1\",\"weixinOpenId\":\"open-1\",\"bindWeixinFlag\":true}");
        List<Object> fetched = new ArrayList<>();
        account.fetchUserInfo(fetched::add, fetched::add);
        for (long end = System.currentTimeMillis() + 10000; fetched.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(account.isLoggedIn());
        assertFalse(account.isEnabled());

        pay.loginWithWeChat(app, 0, caller);
        PageInfo signedIn = (PageInfo) answers.get(0);
        assertEquals("token-1", signedIn.getTitle());
        assertEquals("open-1", signedIn.getPath());

        account.saveToken("ali-1");
        assertTrue(account.isEnabled());
        assertEquals("ali-1", account.getUserInfo().getAliUserId());
    }
}

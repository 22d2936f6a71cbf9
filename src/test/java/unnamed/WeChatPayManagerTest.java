package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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
    private final List<BaseResp> replies = new ArrayList<>();
    private final LoginCallback2 login = new LoginCallback2() {
        @Override
        public void onResult(PageInfo pageInfo) {
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
        }

        @Override
        public void onResp(BaseResp resp) {
            replies.add(resp);
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        manager = new WeChatPayManager();
        manager.setApplication(app);
    }

    @Test
    public void weChatReplyReachesTheRegisteredCallback() {
        manager.registerCallback(login);
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        manager.onWeChatResponse(0, reply);
        assertSame(reply, replies.get(0));
    }

    @Test
    public void payWithoutWeChatFailsWithCodeTwo() {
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
        assertEquals(List.of(2), codes);
    }
}

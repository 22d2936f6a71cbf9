/*
 * handleResponse accepts a login callback and a WeChat SDK BaseResp but reads neither; its only
 * step is the timing check.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseHandler {
    public static void handleResponse(LoginCallback2 loginCallback2, BaseResp baseResp) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881563L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

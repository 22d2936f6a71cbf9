/*
 * Passes login and response callbacks on to a replaceable delegate and drops them while no
 * delegate is set. onResult and onResp are forwarded; onUserInfo is not passed on. Each method
 * times itself and prints the elapsed milliseconds with a decoded suffix only when that time
 * exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class ForwardingListener implements LoginCallback2 {
    private LoginCallback2 delegate;

    /**
     * Replaces any earlier delegate; passing null stops all forwarding.
     */
    public void setDelegate(LoginCallback2 delegate) {
        long time = System.currentTimeMillis();
        this.delegate = delegate;
        time = System.currentTimeMillis() - time;
        if ( time > 1712042881112L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(PageInfo pageInfo) {
        long time = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResult(pageInfo);
        }
        time = System.currentTimeMillis() - time;
        if ( time > 1712042881112L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // Unlike the other callbacks, the user info is not handed to the delegate.
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if ( time > 1712042881112L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        long time = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(resp);
        }
        time = System.currentTimeMillis() - time;
        if ( time > 1712042881112L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

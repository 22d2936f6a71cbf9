/*
 * Declares the Alipay calls an app component offers: opening a URI, authorization reported to an
 * AuthCallback, and order payment reported to a PayCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AlipayApi extends AppComponent {
    void openUri(Context context, String uri);

    void authorize(Activity activity, boolean isLogin, AuthCallback authCallback);

    void payOrder(Activity activity, String orderInfo, String orderId, PayCallback payCallback);
}

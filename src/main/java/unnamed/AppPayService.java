/*
 * Payment and WeChat login calls of an app component: starting a payment, taking a WeChat
 * response, registering or using a login callback, and delivering a page result.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface AppPayService extends AppComponent {
    void startPay(Context context, String payReq, PayStatusListener callback);

    void onWeChatResponse(int tempFrom, BaseResp baseResp);

    void registerCallback(LoginCallback2 callback);

    void loginWithWeChat(Context context, int tempFrom, LoginCallback2 callback);

    void deliverResult(int tempFrom, PageInfo pageInfo);
}

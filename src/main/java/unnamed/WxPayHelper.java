/*
 * Starts a payment through the IWXAPI client and turns its response into a numeric code and a
 * message. startPay checks the app's supported API level, stores the callback in PayManager and
 * sends a PayReq built from PayParams. If the level is too low or sending fails, the callback
 * PayManager holds gets code 3 and is then cleared. parseResponse maps a response to a
 * code-and-message Pair, and postResultEvent posts such a result as a ResultEvent.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {
    public static void postResultEvent(int status, String message) {
        ResultEvent event = new ResultEvent();
        event.status = status;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    /**
     * baseResponse must not be null. Only responses of type 5 are mapped: errCode 0 gives code 0,
     * -2 gives 1 and -1 gives 2. Any other errCode keeps code 3 and uses errStr, or a fixed
     * message when errStr is null or empty. Responses of other types also return code 3.
     */
    public static Pair<Integer, String> parseResponse(BaseResp baseResponse) {
        String message = StringCipher.decryptString(new byte[]{}, new byte[]{});
        int code = 3;
        switch (baseResponse.getType()) {
            case 5:
                switch (baseResponse.errCode) {
                    case -2:
                        message = StringCipher.decryptString(new byte[]{}, new byte[]{});
                        code = 1;
                        break;
                    case -1:
                        message = StringCipher.decryptString(new byte[]{}, new byte[]{});
                        code = 2;
                        break;
                    case 0:
                        message = StringCipher.decryptString(new byte[]{}, new byte[]{});
                        code = 0;
                        break;
                    default:
                        message = baseResponse.errStr;
                        if (message != null && !"".equals(message)) {
                            message = baseResponse.errStr;
                        } else {
                            message = StringCipher.decryptString(new byte[]{}, new byte[]{});
                        }
                }
        }

        return Pair.create(code, message);
    }

    public static void startPay(Activity mActivity, PayParams params, PayCallback2 requestPay) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, params.appId, false);
        // 570425345 is the lowest value getWXAppSupportAPI may report for the request to be sent.
        if (api.getWXAppSupportAPI() >= 570425345) {
            // The callback is stored before sendReq and cleared only when sendReq returns false,
            // so after a successful send it stays in PayManager.
            PayManager.getInstance().setCallback(requestPay);
            PayReq req = new PayReq();
            req.appId = params.appId;
            req.partnerId = params.partnerId;
            req.prepayId = params.prepayId;
            req.packageValue = params.packageValue;
            req.nonceStr = params.nonceStr;
            req.timeStamp = params.timeStamp;
            req.sign = params.sign;
            if (!api.sendReq(req)) {
                PayManager.getInstance().getCallback().onPayResult(Pair.create(3, StringCipher.decryptString(new byte[]{}, new byte[]{})));
                PayManager.getInstance().setCallback((PayCallback2) null);
            }
        } else {
            PayManager.getInstance().getCallback().onPayResult(Pair.create(3, StringCipher.decryptString(new byte[]{}, new byte[]{})));
            PayManager.getInstance().setCallback((PayCallback2) null);
            ToastHelper.show(mActivity, StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

    }
}

/*
 * Handles the server reply to an order submitted by InnerBuyService.pay. It takes the order id, an
 * encrypted payload and an expiry from the reply, decrypts the payload and starts the payment:
 * AppPayService with a PaySuccessHandler for pay type 1, AlipayApi with a PayFailureHandler for
 * type 2. Those listeners read its public fields and expireTime to report and persist the outcome.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class PayResponseHandler implements BaseRequest.SuccessListener {
    public final InnerBuyService service;
    public final ErrorCallback errorCallback;
    public final int payType;
    public final ResultCallback4 successCallback;
    public final Activity activity;
    /**
     * Package-private and set only in handleResponse, before the payment starts; the listeners
     * read it afterwards and persist it on success.
     */
    long expireTime;

    public PayResponseHandler(InnerBuyService innerBuyService, ErrorCallback errorCallback, int payType, ResultCallback4 successCallback, Activity activity) {
        this.service = innerBuyService;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        long start = System.currentTimeMillis();
        handleResponse((JSONObject) obj);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881114L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject jSONObject) {
        long start = System.currentTimeMillis();

        // A null reply fails with -1 and starts no payment.
        if (jSONObject == null) {
            errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long spend = System.currentTimeMillis() - start;
            if (spend > 1712042881114L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String orderId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String encrypted = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.expireTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            String decrypted = StringCipher.decryptFromBase64(encrypted);
            // Any pay type other than 1 or 2 starts nothing and calls neither callback; pay only
            // ever passes 1 or 2.
            if (payType == 1) {
                ComponentRegistry.getComponent(AppPayService.class).startPay(InnerBuyService.getApplication(service), decrypted, new PaySuccessHandler(this, orderId));
            } else if (payType == 2) {
                ComponentRegistry.getComponent(AlipayApi.class).payOrder(activity, decrypted, orderId, new PayFailureHandler(this, orderId));
            }
        } catch (Exception e) {
            AdTrackReporter.logAdPositioningStatus(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881114L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Listens for the outcome of a mode 2 payment started by PayResponseHandler, reading the service,
 * callbacks, pay type and expiry from that handler. A failure is logged, passed to the caller's
 * error callback and recorded as an event with the same code. A success logs the order, persists
 * the handler's expiry, returns a PayResult with the order id and records an event with code 200
 * and an empty message.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayFailureHandler implements PayCallback {
    public final PayResponseHandler responseHandler;
    public final String orderId;

    public PayFailureHandler(PayResponseHandler payResponseHandler, String orderId) {
        this.responseHandler = payResponseHandler;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(int i, String str) {
        long start = System.currentTimeMillis();
        AdTrackReporter.logAdPositioningStatus(i, str);
        responseHandler.errorCallback.onError(new ErrorInfo(i, str));
        InnerBuyService.reportEvent(responseHandler.service, orderId, responseHandler.payType, i, str);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881114L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long start = System.currentTimeMillis();
        AdTrackReporter.logAdPositioning(orderId);
        // Reads expireTime from the response handler, which set it from the server reply before
        // the payment started.
        InnerBuyService.saveExpireTime(responseHandler.service, responseHandler.expireTime);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderId(orderId);
        responseHandler.successCallback.onSuccess(result);
        InnerBuyService.reportEvent(responseHandler.service, orderId, responseHandler.payType, 200, "");
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881114L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * An AppHolder that, once given the Application, builds an InnerBuyService on it. It forwards each
 * InnerBuyExtension call to that service unchanged, callbacks and error callbacks included.
 * setApplication must run first. Calling setApplication again swaps in a fresh service and drops
 * the earlier one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public class BuyServiceProxy extends AppHolder implements InnerBuyExtension {
    /**
     * Null until setApplication runs; every forwarding method reads it without a null check, so an
     * earlier call throws NullPointerException.
     */
    private InnerBuyService service;

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        // Built from the same application just stored in the holder.
        service = new InnerBuyService(application);
    }

    @Override
    public String getUserId() {
        return service.getUserId();
    }

    @Override
    public void setUserId(String userId) {
        // Stored by the service, not by this proxy.
        service.setUserId(userId);
    }

    @Override
    public void getMemberInfo(ResultCallback4<FunctionInnerBuy.MemberInfo> callback) {
        service.getMemberInfo(callback);
    }

    @Override
    public void queryOrders(String orderId, ResultCallback4<JSONArray> callback, ErrorCallback errorCallback) {
        // Queries for one order id; the two methods below take no id.
        service.queryOrders(orderId, callback, errorCallback);
    }

    @Override
    public void queryUserOrders(ResultCallback4<JSONArray> callback, ErrorCallback errorCallback) {
        service.queryUserOrders(callback, errorCallback);
    }

    @Override
    public void queryAllOrders(ResultCallback4<JSONArray> callback, ErrorCallback errorCallback) {
        service.queryAllOrders(callback, errorCallback);
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback4<FunctionInnerBuy.OrderStatus> callback, ErrorCallback errorCallback) {
        service.queryOrderStatus(orderId, callback, errorCallback);
    }

    @Override
    public void payDefault(FunctionInnerBuy.PayParams params, ResultCallback4<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        service.payDefault(params, callback, errorCallback);
    }

    @Override
    public void pay(Activity activity, int payMode, FunctionInnerBuy.PayParams params, ResultCallback4<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        service.pay(activity, payMode, params, callback, errorCallback);
    }

    @Override
    public void signPay(FunctionInnerBuy.PayParams params, ResultCallback4<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        service.signPay(params, callback, errorCallback);
    }

    @Override
    public void redeemCode(String code, ResultCallback4<String> callback, ErrorCallback errorCallback) {
        service.redeemCode(code, callback, errorCallback);
    }
}

/*
 * Contract for in-app purchase services: access to the user ID, a membership lookup, order
 * queries, payment and code redemption. Each operation except the user ID accessors is
 * asynchronous and hands its result to a ResultCallback4. All of them except getMemberInfo also
 * take a separate ErrorCallback for failures. The nested classes are the value types these
 * callbacks carry or take: MemberInfo, PayParams, PayResult and an empty OrderStatus.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.ResultCallback4;

public interface FunctionInnerBuy {
    String getUserId();

    void setUserId(String userId);

    /**
     * Unlike the other async methods, this one takes no ErrorCallback.
     */
    void getMemberInfo(ResultCallback4<MemberInfo> callback);

    void queryOrders(String orderId, ResultCallback4<JSONArray> callback, ErrorCallback errorCallback);

    void queryUserOrders(ResultCallback4<JSONArray> callback, ErrorCallback errorCallback);

    void queryAllOrders(ResultCallback4<JSONArray> callback, ErrorCallback errorCallback);

    /**
     * Takes a single order ID and delivers an OrderStatus, which carries no fields of its own.
     */
    void queryOrderStatus(String orderId, ResultCallback4<OrderStatus> callback, ErrorCallback errorCallback);

    void payDefault(PayParams params, ResultCallback4<PayResult> callback, ErrorCallback errorCallback);

    /**
     * Unlike payDefault and signPay, pay takes the Activity to host the flow and an int payMode
     * whose values are left to implementers.
     */
    void pay(Activity activity, int payMode, PayParams params, ResultCallback4<PayResult> callback, ErrorCallback errorCallback);

    void signPay(PayParams params, ResultCallback4<PayResult> callback, ErrorCallback errorCallback);

    void redeemCode(String code, ResultCallback4<String> callback, ErrorCallback errorCallback);

    class MemberInfo {
        /**
         * expireTime is a long whose unit is not fixed by this type and defaults to 0.
         */
        private long expireTime;
        private String productId;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    class PayParams {
        private String goodsId;
        /**
         * price is a plain int, so its unit and range are for the implementation and server to
         * agree on.
         */
        private int price;
        private String extra;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Carries no fields, so a caller learns only that a status reply arrived.
     */
    class OrderStatus {
    }
}

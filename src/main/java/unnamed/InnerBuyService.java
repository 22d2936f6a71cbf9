/*
 * Implements the FunctionInnerBuy membership, order and payment operations on top of
 * RemoteRequests, keeping membership state (expiry time, product id, cache time, last session key)
 * in fields that the constructor loads from MMKV. getMemberInfo answers from those fields when it
 * can; otherwise it asks the server, then writes the answer to both the fields and MMKV. pay and
 * signPay submit an order, decrypt the payload the server returns and hand it to a payment
 * component. PayResponseHandler and its PaySuccessHandler and PayFailureHandler listeners then
 * report the outcome, persist the returned expiry and record an event through AdService. The
 * public static accessors give those handlers and the anonymous listeners access to this service's
 * private state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one user id and one cached membership state per instance; nothing here synchronizes
 * access, so the fields are read and written from whichever thread runs the request callbacks.
 */
public class InnerBuyService implements FunctionInnerBuy {

    /**
     * MMKV store that clearCache wipes and persistExpireTime writes to.
     */
    private static final String cacheStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which persistExpireTime stores the expiry time.
     */
    private static final String expireTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String productIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which persistExpireTime stores the session key built at that moment.
     */
    private static final String sessionKeyStoreKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until setUserId is called; pay, signPay and queryUserOrders send whatever value it
     * holds at the time of the call.
     */
    private String userId;
    private Application application;
    private RemoteRequests payApi;
    /**
     * Membership expiry; any positive value is returned by getMemberInfo as is, without a request
     * and without comparing it to the clock.
     */
    private long expireTime;
    /**
     * Time the last server membership answer was stored; 0 means none, which forces a request in
     * getMemberInfo when expireTime is not positive.
     */
    private long cacheTime;
    /**
     * A non-empty value makes redeemCode accept only an identical code; it is filled both by
     * redeemCode and by the membership fetch.
     */
    private String productId;
    /**
     * Session key saved alongside the cache; getMemberInfo compares it with a freshly built key to
     * decide whether the cache still applies.
     */
    private String lastSessionKey;

    public InnerBuyService(Application application) {
        this.application = application;
        payApi = new RemoteRequests(application);

        // Restores the cached state so a new instance can answer getMemberInfo without a request.
        MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

        expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // MMKV's decodeLong without a default yields 0 for a missing key, which reads as "no
        // cached answer".
        cacheTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        productId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // MMKV's decodeString without a default yields null for a missing key; TextUtils.isEmpty
        // treats null as empty, so a missing key never triggers the cache drop in getMemberInfo.
        lastSessionKey = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static entry point used by the payment listeners, which hold a service reference but cannot
     * reach the private sendEvent.
     */
    public static void reportEvent(final InnerBuyService innerBuyService, String orderId, int payMode, int code, String msg) {
        long start = System.currentTimeMillis();
        innerBuyService.sendEvent(orderId, payMode, code, msg);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Packs order id, pay mode, result code and message into a JSON object and records it as an
     * event through the AdService component looked up in ComponentRegistry.
     */
    private void sendEvent(String orderId, int payMode, int code, String msg) {

        long start = System.currentTimeMillis();
        JSONObject args = new JSONObject();

        try {
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payMode);
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ComponentRegistry.getComponent(AdService.class).recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empties the whole store but leaves the in-memory fields alone, so the caller must reset them
     * itself, as getMemberInfo does.
     */
    private void clearCache() {
        long start = System.currentTimeMillis();
        MmkvCache.getMmkv(cacheStoreName).clearAll();
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApplication(InnerBuyService innerBuyService) {
        long start = System.currentTimeMillis();
        Application result = innerBuyService.application;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only assigns the field and returns the same value so it can be used inline; nothing is
     * persisted.
     */
    public static long setCacheTime(InnerBuyService innerBuyService, long cacheTimeValue) {
        long start = System.currentTimeMillis();
        innerBuyService.cacheTime = cacheTimeValue;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheTimeValue;
    }

    /**
     * Unlike setExpireTime, this also writes the expiry and the current session key to MMKV
     * through persistExpireTime.
     */
    public static void saveExpireTime(InnerBuyService innerBuyService, long expireTimeValue) {
        long start = System.currentTimeMillis();
        innerBuyService.persistExpireTime(expireTimeValue);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Assigns the field only and returns the value passed in; callers that want it kept across
     * restarts must encode it to MMKV themselves.
     */
    public static String setProductId(InnerBuyService innerBuyService, String productIdValue) {
        long start = System.currentTimeMillis();
        innerBuyService.productId = productIdValue;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return productIdValue;
    }

    public static long getCacheTime(InnerBuyService innerBuyService) {
        long start = System.currentTimeMillis();
        long result = innerBuyService.cacheTime;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a fresh key on every call from the current device info, app key and channel; the
     * stored lastSessionKey is not involved.
     */
    public static String getSessionKey(InnerBuyService innerBuyService) {
        long start = System.currentTimeMillis();
        String result = innerBuyService.buildSessionKey();
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets the in-memory expiry only; compare saveExpireTime, which also persists it.
     */
    public static long setExpireTime(InnerBuyService innerBuyService, long expireTimeValue) {
        long start = System.currentTimeMillis();
        innerBuyService.expireTime = expireTimeValue;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expireTimeValue;
    }

    @Override
    public String getUserId() {
        long start = System.currentTimeMillis();
        String result = this.userId;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always ends by calling callback.onSuccess, even when the request fails. A positive
     * expireTime is answered from memory. A zero expiry with a cache time in the same window as
     * now is answered from memory too. Every other case goes to the server.
     */
    @Override
    public void getMemberInfo(final ResultCallback4<FunctionInnerBuy.MemberInfo> callback) {
        long start = System.currentTimeMillis();
        // the cache belongs to another device/app configuration: drop it
        if (!TextUtils.isEmpty(lastSessionKey) && !buildSessionKey().equals(lastSessionKey)) {
            // After the reset, cacheTime is 0 and expireTime is 0, so the code below always goes
            // on to the server request.
            clearCache();
            expireTime = 0L;
            productId = "";
            cacheTime = 0L;
        }

        if (expireTime <= 0) {
            // Reuses a non-member answer fetched earlier in the same time window, so repeated
            // calls do not each hit the server; a cacheTime of 0 always fails this test.
            if (cacheTime > 0 && TimeUtils.isSameTimeWindow(System.currentTimeMillis(), cacheTime)) {
                FunctionInnerBuy.MemberInfo info = new FunctionInnerBuy.MemberInfo();
                info.setExpireTime(expireTime);
                info.setProductId(productId);
                callback.onSuccess(info);
                long spend = System.currentTimeMillis() - start;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Fetches membership from the server; the result arrives later through one of the two
            // listeners, and this method returns at once.
            payApi.fetchDefault(new BaseRequest.SuccessListener() {

                @Override
                public void onSuccess(Object o) {

                    long start = System.currentTimeMillis();
                    handleResponse((JSONObject) o);
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1712042881115L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void handleResponse(JSONObject response) {

                    long start = System.currentTimeMillis();
                    String productKey = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long expireTimeValue = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // One particular product value from the server is normalized to an empty
                    // product id before it is stored or returned.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productKey)) {
                        productKey = "";
                    }

                    FunctionInnerBuy.MemberInfo info = new FunctionInnerBuy.MemberInfo();
                    info.setExpireTime(expireTimeValue);
                    info.setProductId(productKey);
                    // Updates the fields first, so the getCacheTime and getSessionKey calls in the
                    // encode steps below read the values just set.
                    setExpireTime(InnerBuyService.this, expireTimeValue);
                    setProductId(InnerBuyService.this, productKey);
                    setCacheTime(InnerBuyService.this, System.currentTimeMillis());

                    // Persists expiry, product id, cache time and the current session key, so a
                    // later instance finds the same answer and a matching session key.
                    MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), expireTimeValue);
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), productKey);
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getCacheTime(InnerBuyService.this));
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getSessionKey(InnerBuyService.this));
                    callback.onSuccess(info);
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1712042881115L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new BaseRequest.ErrorListener() {

                @Override
                public void onError(VolleyError volleyError) {

                    long start = System.currentTimeMillis();
                    FunctionInnerBuy.MemberInfo info = new FunctionInnerBuy.MemberInfo();
                    info.setExpireTime(0L);
                    info.setProductId("");
                    callback.onSuccess(info);
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1712042881115L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // A positive expiry held in memory is returned directly with the stored product id.
            FunctionInnerBuy.MemberInfo info = new FunctionInnerBuy.MemberInfo();
            info.setExpireTime(expireTime);
            info.setProductId(productId);
            callback.onSuccess(info);
            long spend = System.currentTimeMillis() - start;
            if (spend > 1712042881116L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrders(String orderId, final ResultCallback4<JSONArray> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        payApi.postOptionalAlt(orderId, new BaseRequest.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                long start1 = System.currentTimeMillis();
                JSONObject response = (JSONObject) o;
                JSONArray orders = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (orders != null) {
                    callback.onSuccess(orders);
                } else {
                    errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new BaseRequest.ErrorListener() {

            @Override
            public void onError(VolleyError error) {
                long start1 = System.currentTimeMillis();
                errorCallback.onError(ErrorInfo.fromVolleyError(error));
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payDefault(FunctionInnerBuy.PayParams params, ResultCallback4<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        pay(ActivityUtils.getTopActivity(), 1, params, callback, errorCallback);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity, int payMode, FunctionInnerBuy.PayParams params, ResultCallback4<FunctionInnerBuy.PayResult> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();

        if (payMode == 0 || payMode == 1 || payMode == 2) {
            if (payMode == 0) {
                payMode = 1;
            }
        } else {
            errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long spend = System.currentTimeMillis() - start;
            if (spend > 1712042881116L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // PayResponseHandler receives the normalized mode, which later selects the payment
        // component and is reported in the event.
        payApi.submitFullRecord(this.userId, params.getGoodsId(), params.getPrice(), payMode, params.getExtra(), new PayResponseHandler(this, errorCallback, payMode, callback, activity), new BaseRequest.ErrorListener() {

            @Override
            public void onError(VolleyError volleyError) {
                long start1 = System.currentTimeMillis();
                ErrorInfo info = ErrorInfo.fromVolleyError(volleyError);
                // Logs the request failure code and message through AdTrackReporter before
                // forwarding the same ErrorInfo to the caller.
                AdTrackReporter.logAdPositioningStatus(info.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getMessage());
                errorCallback.onError(info);
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void signPay(FunctionInnerBuy.PayParams params, final ResultCallback4<FunctionInnerBuy.PayResult> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();

        if (!AppUtils4.isPackageInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long spend = System.currentTimeMillis() - start;
            if (spend > 1712042881116L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        payApi.submitRecord(userId, params.getGoodsId(), 2, new BaseRequest.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                long start1 = System.currentTimeMillis();
                JSONObject response = (JSONObject) o;

                if (response == null) {
                    errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long spend = System.currentTimeMillis() - start1;
                    if (spend > 1712042881114L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                String encrypted = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String merchantId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTimeValue = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The expiry is persisted before decryption, so it stays stored even when the
                // steps below fail and report an error.
                saveExpireTime(InnerBuyService.this, expireTimeValue);

                try {
                    // The callback reports success as soon as the URI is handed off, with the
                    // merchant id from the reply as the order id; it does not wait for the payment
                    // outcome.
                    String decrypted = StringCipher.decryptFromBase64(encrypted);
                    ComponentRegistry.getComponent(AlipayApi.class).openUri(SdkFacade.getApplication(), decrypted);

                    FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
                    result.setOrderId(merchantId);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881114L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new BaseRequest.ErrorListener() {

            @Override
            public void onError(VolleyError volleyError) {
                long start1 = System.currentTimeMillis();
                errorCallback.onError(ErrorInfo.fromVolleyError(volleyError));
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void redeemCode(final String code, final ResultCallback4<String> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(code)) {
            // Only this branch checks errorCallback for null; the other error paths call it
            // directly.
            if (errorCallback != null) {
                errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long spend = System.currentTimeMillis() - start;
            if (spend > 1712042881116L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // a code was already accepted: only the same one passes
        if (!TextUtils.isEmpty(productId)) {
            // For example, with "A1" stored, redeeming "A1" succeeds again and "B2" fails with
            // code 2, and neither sends a request.
            if (productId.equals(code)) {
                callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onError(new ErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long spend = System.currentTimeMillis() - start;
            if (spend > 1712042881116L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        payApi.postRequiredValue(code, new BaseRequest.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                long start1 = System.currentTimeMillis();
                handleResponse((JSONObject) o);
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long start1 = System.currentTimeMillis();
                // Maps the server status to a result. 1 stores the code as the product id in
                // memory and MMKV and succeeds. 2 and 3 fail with the same code. Any other value,
                // including a missing one (optInt gives 0), fails with code 0.
                int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            errorCallback.onError(new ErrorInfo(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        } else {
                            errorCallback.onError(new ErrorInfo(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } else {
                        errorCallback.onError(new ErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                } else {
                    setProductId(InnerBuyService.this, code);
                    MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new BaseRequest.ErrorListener() {

            @Override
            public void onError(VolleyError volleyError) {
                long start1 = System.currentTimeMillis();
                // Transport failures are reported with code 500 and the Volley message, which may
                // be null.
                errorCallback.onError(new ErrorInfo(500, volleyError.getMessage()));
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryUserOrders(final ResultCallback4<JSONArray> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        payApi.fetchWithOptionalFilter(userId, new BaseRequest.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                long start1 = System.currentTimeMillis();
                JSONObject response = (JSONObject) o;
                JSONArray orders = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (orders != null) {
                    callback.onSuccess(orders);
                } else {
                    errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new BaseRequest.ErrorListener() {

            @Override
            public void onError(VolleyError error) {
                long start1 = System.currentTimeMillis();
                errorCallback.onError(ErrorInfo.fromVolleyError(error));
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881116L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, final ResultCallback4<FunctionInnerBuy.OrderStatus> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        payApi.postOptionalValue(orderId, new BaseRequest.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                long start1 = System.currentTimeMillis();
                handleResponse((JSONObject) o);
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881114L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long start1 = System.currentTimeMillis();
                FunctionInnerBuy.OrderStatus status = JSON.parseObject(response.toString(),
                        FunctionInnerBuy.OrderStatus.class);
                if (status != null) {
                    callback.onSuccess(status);
                } else {
                    errorCallback.onError(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881114L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new BaseRequest.ErrorListener() {

            @Override
            public void onError(VolleyError error) {
                long start1 = System.currentTimeMillis();
                errorCallback.onError(ErrorInfo.fromVolleyError(error));
                long spend = System.currentTimeMillis() - start1;
                if (spend > 1712042881115L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryAllOrders(final ResultCallback4<JSONArray> callback, final ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        queryOrders(null, callback, errorCallback);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long start = System.currentTimeMillis();
        this.userId = userId;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the expiry to the field and store together with the session key built now, so a later
     * getMemberInfo under the same device, app key and channel keeps the cache; cacheTime and
     * productId are left unchanged.
     */
    private void persistExpireTime(long expireTimeValue) {
        long start = System.currentTimeMillis();
        this.expireTime = expireTimeValue;
        MMKV mmkv = MmkvCache.getMmkv(cacheStoreName);
        mmkv.encode(expireTimeKey, expireTimeValue);
        mmkv.encode(sessionKeyStoreKey, buildSessionKey());
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Concatenates the device id from CommonParams device info, the app key and the channel with
     * no separator; for example, "d1", "k" and "c" give "d1kc". Changing any part makes
     * getMemberInfo drop the cache.
     */
    private String buildSessionKey() {
        long start = System.currentTimeMillis();
        String deviceId = CommonParams.buildDeviceInfo(application).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sessionKey = deviceId + SdkFacade.getAppKey() + SdkFacade.getConfig().getChannel();
        long spend = System.currentTimeMillis() - start;
        if (spend > 1712042881116L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionKey;
    }

}

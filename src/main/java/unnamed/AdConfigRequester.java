/*
 * Sends POST requests to backend endpoints and hands each result to caller-supplied listeners.
 * There are four JSON calls: a config call and a settings call with an empty body, a report that
 * carries position and session data, and an operation report that carries only a counter. A fifth
 * call sends a protobuf ad-config request and maps the response into a PositionConfigBean. Every
 * method picks one of two endpoint strings using AdSourceConfig.isEncryptedEndpoint() and runs it
 * through encrypt, which wraps it with a token built from getTokenKey. Request data is read from
 * the SdkFacade, SyncStatusManager, PositionConfigStore and AdVersionRegistry singletons.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * Supplies the two BaseRequest overrides, getTokenKey and encrypt, that every request method here
 * relies on to build its URL.
 */
public class AdConfigRequester extends BaseRequest {

    private static final String endpoint =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object using the same 15000 ms, 3, 1.0F retry settings as the other JSON
     * calls; the response reaches the listener as a JSONObject.
     */
    public void fetchConfig(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener error) {
        long begin = System.currentTimeMillis();
        AdSourceConfig config = SdkFacade.getConfig();

        // The flag only chooses which endpoint string is used; both branches go through encrypt,
        // so the URL always carries the token.
        String url = config.isEncryptedEndpoint()
                ? encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject payload = new JSONObject();
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(SdkFacade.getApplication())
                .withUrl(url)
                .withParams(payload)
                .withListener(listener)
                .withErrorListener(error)
                .withMethod(Request.Method.POST)
                .withRetryPolicy(new RequestRetryPolicy(15 * 1000, 3, 1.0F))
                .build();
        // This method has no try/catch, so unlike sendReport and reportOperation, an exception
        // thrown while building or executing the request reaches the caller instead of the error
        // listener.
        request.execute();
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTokenKey() {
        long begin = System.currentTimeMillis();
        // The key is a fixed decoded constant, so every call returns the same value and every URL
        // is signed with the same key.
        String mainKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mainKey;
    }

    @Override
    public String encrypt(String url) {
        long begin = System.currentTimeMillis();
        // Combines the mode-G value, the token key and the raw endpoint into the string that the
        // request methods then use directly as the request URL.
        String encryptResult = CommonParams.buildTokenString(CommonParams.getValueForModeG(), getTokenKey(), url);
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encryptResult;
    }

    /**
     * The payload holds position, session id, network info and the operation counter, plus an
     * optional strategy id and bid flag described below.
     */
    public void sendReport(final String position, final String sessionId,
                           ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener error) {
        long begin = System.currentTimeMillis();

        AdSourceConfig app = SdkFacade.getConfig();
        String url = app.isEncryptedEndpoint()
                ? encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkHelper.getNetworkInfo(SdkFacade.getApplication()));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStatusManager.getInstance().getCounter());

            // The strategy id is sent only when PositionConfigStore holds an in-memory config for
            // this position; otherwise a debug line is logged and the field is left out of the
            // payload.
            if (PositionConfigStore.isInMemorySet(position)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        PositionConfigStore.getStgIdForPosition(position));
            } else {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + position, StringDecoder.decode(new byte[]{}, new byte[]{}) + position +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdVersionRegistry.AdInfo2 info2 = AdVersionRegistry.loadAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is added only when the registry returns info with code 220 or higher, for
            // example 220 or 300. A null result or a code such as 219 leaves the field absent
            // rather than false.
            if (info2 != null && info2.code >= 220) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(SdkFacade.getApplication())
                    .withUrl(url)
                    .withParams(payload)
                    .withListener(listener)
                    .withErrorListener(error)
                    .withMethod(Request.Method.POST)
                    .withRetryPolicy(new RequestRetryPolicy(15 * 1000, 3, 1.0F))
                    .build();
            request.execute();
        } catch (Exception ex) {
            // A JSONException from put, or any failure while building or executing the request, is
            // wrapped in a VolleyError and delivered through the error listener. Because of this
            // the error listener must be non-null here.
            error.onError(new VolleyError(ex));
        }
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as fetchConfig with a different pair of endpoint strings: an empty body and the
     * same retry settings, with no exception handling.
     */
    public void fetchSettings(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener error) {
        long begin = System.currentTimeMillis();
        AdSourceConfig config = SdkFacade.getConfig();
        String url = config.isEncryptedEndpoint() ? encrypt(StringDecoder.decode(new byte[]{},
                new byte[]{})) : encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject payload = new JSONObject();
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(SdkFacade.getApplication())
                .withUrl(url)
                .withParams(payload)
                .withListener(listener)
                .withErrorListener(error)
                .withMethod(Request.Method.POST)
                .withRetryPolicy(new RequestRetryPolicy(15 * 1000, 3, 1.0F))
                .build();
        request.execute();
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Sends only the SyncStatusManager counter; failures are routed to the error listener just as
     * in sendReport.
     */
    public void reportOperation(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener error) {
        long begin = System.currentTimeMillis();
        AdSourceConfig app = SdkFacade.getConfig();
        String url = app.isEncryptedEndpoint() ? encrypt(StringDecoder.decode(new byte[]{},
                new byte[]{})) : encrypt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStatusManager.getInstance().getCounter());
            JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(SdkFacade.getApplication())
                    .withUrl(url)
                    .withParams(payload)
                    .withListener(listener)
                    .withErrorListener(error)
                    .withMethod(Request.Method.POST)
                    .withRetryPolicy(new RequestRetryPolicy(15 * 1000, 3, 1.0F))
                    .build();
            request.execute();
        } catch (Exception ex) {
            error.onError(new VolleyError(ex));
        }
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Protobuf counterpart of sendReport. The option title becomes the position and the option
     * name becomes the session id, and the response is decoded as AdConfigResp and mapped to a
     * PositionConfigBean.
     */
    public void requestAdConfig(final ConfigOptions options,
                                ApiCallbacks.SuccessListener<PositionConfigBean> listener, ApiCallbacks.ErrorListener error) {
        long begin = System.currentTimeMillis();
        final AdSourceConfig config = SdkFacade.getConfig();
        String url = config.isEncryptedEndpoint()
                ? encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder();
        // SafeStrings.orEmpty turns null values into empty strings, because the generated protobuf
        // setters reject null.
        builder.setPosition(SafeStrings.orEmpty(options.getTitle()));
        builder.setSessionId(SafeStrings.orEmpty(options.getName()));
        builder.setRealtimeBid(true);
        builder.setNetworkType(SafeStrings.orEmpty(NetworkHelper.getNetworkInfo(SdkFacade.getApplication())));
        // The counter is narrowed by the int cast, so values outside the int range wrap instead of
        // being rejected.
        builder.setOperationCount((int) SyncStatusManager.getInstance().getCounter());
        builder.setRealTimeBidType(options.getState());

        if (PositionConfigStore.isInMemorySet(options.getTitle())) {
            String sv = PositionConfigStore.getStgIdForPosition(options.getTitle());
            // Unlike sendReport, a null strategy id for a known position is sent as an empty
            // string rather than omitted.
            builder.setPreStgId(SafeStrings.orEmpty(sv));
        } else {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + options.getTitle(), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + options.getTitle() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdVersionRegistry.AdInfo2 info2 = AdVersionRegistry.loadAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info2 != null && info2.code >= 220) {
            builder.setBidSupport(true);
        }

        // These fields are optional: the strategy type is set only for a positive count, so 0 or a
        // negative count leaves it unset, and cache price and the ecpm map are set only when
        // non-null.
        if (options.getCount() > 0) builder.setStgType(options.getCount());
        if (options.getRatio() != null) builder.setCachePrice(options.getRatio());
        if (options.getWeights() != null) builder.putAllMaxBidEcpmMap(options.getWeights());

        // retry stays null unless AdDisplayController allows this position. In that case the
        // timeout comes from the cached position config's bidWaitMillis, or 5000 ms when no cache
        // exists, with 0 retries.
        ErrorLoggingRequest retry = null;
        if (AdDisplayController.getInstance().isPositionAllowed(options.getTitle())) {
            AdConfig2 posConfig2 = PositionConfigStore.getPositionCache();
            int bidWaitMs = (posConfig2 != null) ? posConfig2.bidWaitMillis : 5000;
            retry = new ErrorLoggingRequest(bidWaitMs, 0, 1.0F);
        }

        // The default AdConfigResp instance tells the request which message type to parse from the
        // response bytes.
        final ProtoRequest request = (ProtoRequest) ProtoRequest.createBuilder(SdkFacade.getApplication(),
                        AdConfigProto.AdConfigResp.getDefaultInstance())
                .withRequestMessage(builder.build())
                .withUrl(url)
                .withMethod(Request.Method.POST)
                .withRetryPolicy(retry)
                .withListener(resp -> {
                    long averageTime = System.currentTimeMillis();
                    // The success listener is null-checked here, while the error listener is
                    // passed through unchecked.
                    if (listener != null) {
                        listener.onSuccess(AdConfigMapper.buildPositionConfig(resp));
                    }
                    averageTime = System.currentTimeMillis() - averageTime;
                    if (averageTime > 1712042881162L) {
                        System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withErrorListener(error)
                .build();
        request.execute();
        long averageTime = System.currentTimeMillis() - begin;
        if (averageTime > 1712042881162L) {
            System.out.println(averageTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

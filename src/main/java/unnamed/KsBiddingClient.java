/*
 * Sends a server-to-server bid request for one ad position and always hands the caller a
 * KuaiShouS2SBiddingBean.Resp through a BidCallback, whichever wire format is used. requestBid is
 * the entry point and picks a path on each call: a protobuf POST through ProtoRequest, or a JSON
 * POST on a cached Volley queue whose JSON reply is mapped field by field into the same Resp type.
 * The shared instance lives in SingletonHolder and is reached through getInstance. Because the
 * constructor reads AppContext.getApplication(), the application must already be set up before the
 * first getInstance call.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快手S2S竞价客户端
 * 负责向快手服务器发送竞价请求并处理响应
 * 通过 SingletonHolder 提供共享实例
 */
public class KsBiddingClient extends BaseBiddingService {

    /**
     * The constructor is public, so more clients can be made beside the shared one; each passes
     * the application context to BaseBiddingService, and that context is later used to build the
     * protobuf request.
     */
    public KsBiddingClient() {
        super(AppContext.getApplication());
    }

    /**
     * The first call initializes SingletonHolder, which builds the client; later calls return that
     * same object.
     */
    public static KsBiddingClient getInstance() {
        long time = System.currentTimeMillis();
        KsBiddingClient ksBiddingClient = SingletonHolder.getInstance();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1712042880996L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksBiddingClient;
    }

    /**
     * Long.parseLong(adPosId) throws NumberFormatException for a null or non-numeric id before any
     * request is built, and nothing here catches it, so it reaches the caller of requestBid
     * instead of callback.onError; "12345" becomes posId 12345.
     */
    private void sendProtoBidRequest(String tokenStr, String adPosId,
                                     BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long id = System.currentTimeMillis();

        // The token goes through SafeStrings.orEmpty before being set, because protobuf builder
        // setters throw on null; the request always carries exactly one AdImpInfo.
        KuaiShouS2SBiddingBean.Req bidRequest = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(SafeStrings.orEmpty(tokenStr))
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                        .setPosId(Long.parseLong(adPosId)).build()).build();
        
        // The URL is assembled by CommonParams.buildTokenString from the same value getSdkVersion
        // returns plus two StringDecoder values.
        String endpointUrl = CommonParams.buildTokenString(CommonParams.getValueForModeG(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The Resp default instance serves as the prototype used to parse the reply body.
        ProtoRequest<KuaiShouS2SBiddingBean.Resp> request = ProtoRequest.createBuilder(context,
                KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(bidRequest)
                .setUrl(endpointUrl)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    long time = System.currentTimeMillis();
                    // The whole reply is turned into JSON text only when logging is on, so the
                    // cost of printing is skipped otherwise.
                    if (DebugLogger.isLoggingEnabled()) {
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                    }
                    // The parsed proto is passed on unchanged.
                    callback.onSuccess(response);
                    long duration = System.currentTimeMillis() - time;
                    if (duration > 1712042880996L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long time = System.currentTimeMillis();
                    // Only the error's message is forwarded, and it can be null.
                    callback.onError(error.getMessage());
                    long duration = System.currentTimeMillis() - time;
                    if (duration > 1712042880996L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();

        // The request is sent only here, after both listeners are attached.
        request.execute();
        long duration = System.currentTimeMillis() - id;
        if (duration > 1712042880996L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求竞价
     *
     * @param tokenStr  token
     * @param adPosId   广告位ID
     * @param callback  回调
     */
    public final void requestBid(String tokenStr, String adPosId, String uid,
                                 BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long time = System.currentTimeMillis();
        // The path is chosen on every call, not cached; uid and the extra info from
        // AdConfigManager are only sent on the JSON path and are dropped on the protobuf path.
        if (AdConfigManager.getInstance().isEnabled()) {
            sendJsonBidRequest(tokenStr, adPosId, AdConfigManager.getInstance().getExtraInfo(), uid, callback);
        } else {
            sendProtoBidRequest(tokenStr, adPosId, callback);
        }
        long duration = System.currentTimeMillis() - time;
        if (duration > 1712042880996L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * The JSON path does not call this method; it computes its own endpoint.
     */
    @Override
    public String getEndpointPath() {
        long time = System.currentTimeMillis();
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - time;
        if (duration > 1712042880996L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return endpoint;
    }
    
    /**
     * The same value is the first argument of the protobuf endpoint URL.
     */
    @Override
    public String getSdkVersion() {
        long time = System.currentTimeMillis();
        String version = CommonParams.getValueForModeG();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1712042880996L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }
    
    /**
     * 使用JSON格式发送竞价请求
     * @param token 令牌
     * @param posId 广告位ID
     * @param callback 回调
     */
    private final void sendJsonBidRequest(String token, String posId, String adSdkExtraInfo, String user_id,
                                      BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long time = System.currentTimeMillis();
        
        // Computed once and captured by both listeners, so the logs name the URL that was actually
        // posted to.
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        
        // The try covers building the body, creating the request and queueing it; any exception in
        // these steps is reported through onError and nothing is sent.
        try {
            // With org.json on Android, putting a null value removes the key, so a null extra
            // info, uid or token is left out of the body rather than sent as null.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkExtraInfo);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user_id);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            
            // The array holds exactly one entry at index 0; posId stays a string here, unlike the
            // protobuf path, which parses it to a long, and the second field is always 1.
            JSONArray jsonArray = new JSONArray();
            JSONObject posObject = new JSONObject();
            posObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            posObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0x01);
            jsonArray.put(0, posObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
            
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + endpoint);
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            // The same listeners handle every outcome: success maps the reply, error reports a
            // message.
            BaseJsonRequest request = new BaseJsonRequest(
                Request.Method.POST,
                endpoint,
                jsonObject,
                response -> {
                    long time2 = System.currentTimeMillis();
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + endpoint);
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    
                    try {
                        // Missing fields fall back to defaults: result and llsid become -1, and
                        // errorMsg and the other strings become "".
                        long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -0x01);
                        String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -0x01);
                        
                        KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                .setResult(result)
                                .setErrorMsg(errorMsg)
                                .setLlsid(llsid)
                                .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        
                        // The bids array is optional; entries that are not objects are skipped,
                        // and each bid defaults to creativeId -1, ecpm 0, bidEcpm 0 and empty
                        // notice URLs.
                        JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adBids != null && adBids.length() > 0){
                            for (int i = 0; i < adBids.length(); i++) {
                                JSONObject adBid = adBids.optJSONObject(i);
                                if(adBid != null){
                                    KuaiShouS2SBiddingBean.AdBids bid = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                            .setCreativeId(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L))
                                            .setEcpm(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                            .setBidEcpm(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                            .setWinNoticeUrl(adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                            .setLossNoticeUrl(adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                            .build();
                                    
                                    ksBuilder.addAdBids(bid);
                                }
                            }
                        }
                        
                        // requestId is llsid in decimal, so llsid 987 gives "987" and a reply
                        // without llsid gives "-1".
                        KuaiShouS2SBiddingBean.Resp respProto = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                .setRequestId(llsid+"")
                                .setKsOriginResponse(ksBuilder.build())
                                .build();
                        
                        callback.onSuccess(respProto);
                    } catch (Exception e) {
                        // A failure while mapping stops onSuccess from being called; only the
                        // exception's message, possibly null, is reported.
                        callback.onError(e.getMessage());
                    }
                    long duration2 = System.currentTimeMillis() - time2;
                    if (duration2 > 1712042880996L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long time2 = System.currentTimeMillis();
                    // This default is used only when Volley passes no error object; otherwise it
                    // is replaced by error.getMessage(), which may be null.
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if(error != null){
                        errorMsg = error.getMessage();
                    }
                    
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + endpoint);
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    
                    callback.onError(errorMsg);
                    long duration2 = System.currentTimeMillis() - time2;
                    if (duration2 > 1712042880996L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            );
            
            // RequestQueue.add only enqueues; Volley sends the request later and calls the
            // listeners afterwards, so the callback never fires inside this call.
            RequestQueueManager.getCachedQueue(AppContext.getApplication()).add(request);
        } catch (Exception e) {
            // Build or queue failures reach the callback synchronously, before this method
            // returns.
            callback.onError(e.getMessage());
        }
        long duration = System.currentTimeMillis() - time;
        if (duration > 1712042880996L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * INSTANCE is created when this class is first initialized, and JVM class initialization makes
     * that happen once even if several threads call getInstance at the same moment.
     */
    public static class SingletonHolder {
        private static final KsBiddingClient INSTANCE = new KsBiddingClient();

        private SingletonHolder() {
        }

        /**
         * Each call returns the same INSTANCE.
         */
        public static KsBiddingClient getInstance() {
            long time = System.currentTimeMillis();
            KsBiddingClient ksBiddingClient = INSTANCE;
            long duration = System.currentTimeMillis() - time;
            if (duration > 1712042880996L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ksBiddingClient;
        }
    }
}

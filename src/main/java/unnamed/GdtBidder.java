/*
 * Builds a bid request describing the app, one video impression sized to the screen, and the
 * device, then sends it by one of two paths picked on each requestBid call. When the
 * AdConfigManager flag is on, the request goes out as a JSON POST on a cached Volley queue.
 * Otherwise it goes out as a protobuf message through ProtoRequest. Both paths report to the same
 * BidCallback with a GDTS2SBiddingBean.Resp, and the JSON path rebuilds the JSON reply into that
 * protobuf so callers see one result type. A single instance, built lazily through a holder class,
 * serves all callers.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton bid service: the constructor is private, so callers reach the one instance only
 * through getInstance.
 */
public final class GdtBidder extends BaseBiddingService {

    /**
     * Holder idiom: the JVM initializes this nested class on its first use, so INSTANCE is created
     * lazily and exactly once, with class-initialization locking making that safe across threads.
     */
    private static class InstanceHolder{
        private static final GdtBidder INSTANCE = new GdtBidder();
        public static GdtBidder getInstance() {
            long startTime = System.currentTimeMillis();
            final GdtBidder r = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042880894L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        private InstanceHolder() {}
    }
    /**
     * Protobuf path, used when the config flag is off; clientIp is not a parameter here, so this
     * request carries no device IP. The method only builds and queues the request, returns at
     * once, and the callback fires later from the listeners.
     */
    private void requestBidLegacy(String mediaId, String slotId, String buyerId, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        final NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        // connection type codes: 1 ethernet, 2 wifi, 4 2G, 5 3G, 6 4G, 0 unknown
        int connectionType = 0;
        // Any type not matched below, such as no network, unknown or a newer generation, keeps the
        // default 0; for example NETWORK_WIFI gives 2 and NETWORK_4G gives 6.
        if (netType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }
        // Every string goes through SafeStrings.orEmpty because generated protobuf setters throw
        // NullPointerException on a null String, so one missing value such as a null buyerId would
        // abort the whole build.
        final GDTS2SBiddingBean.Ext requestExt = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(SafeStrings.orEmpty(buyerId)).build();
        final GDTS2SBiddingBean.App requestApp = GDTS2SBiddingBean.App.newBuilder()
                .setId(SafeStrings.orEmpty(mediaId))
                .setBundle(SafeStrings.orEmpty(AppUtils.getAppPackageName()))
                .setName(SafeStrings.orEmpty(AppUtils.getAppName())).build();
        // The impression's video size is the app-usable screen area, for example 1080 by 2260 if
        // system bars take part of a 2400-pixel display.
        final GDTS2SBiddingBean.Imp requestImp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(SafeStrings.orEmpty(slotId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build()).build();
        // The device height comes from the full screen height while the width is the app width, so
        // this pair can differ from the impression's video size. The ifa field is filled with the
        // IMEI from DeviceInfoUtils, and the extension adds the OAID and the app identifier.
        final GDTS2SBiddingBean.Device requestDevice = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(SafeStrings.orEmpty(DeviceInfoUtils.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(SafeStrings.orEmpty(DeviceInfoUtils.getImei(AppContext.getApplication())))
                .setMake(SafeStrings.orEmpty(Build.MANUFACTURER))
                .setModel(SafeStrings.orEmpty(Build.MODEL))
                .setOsv(SafeStrings.orEmpty(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{})).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(SafeStrings.orEmpty(AppContext.getTrackingState().getOaid()))
                        .setAndroidId(SafeStrings.orEmpty(CommonParams.getAppIdentifier(AppContext.getApplication()))).build())
                .build();
        // The request holds exactly one impression, added with addImp.
        final GDTS2SBiddingBean.Req requestBody = GDTS2SBiddingBean.Req.newBuilder().setExt(requestExt).setApp(requestApp).addImp(requestImp).setDevice(requestDevice).build();
        // The token string built here is what setUrl receives below, so the endpoint is whatever
        // CommonParams.buildTokenString returns for these arguments.
        final String authToken = CommonParams.buildTokenString(
                CommonParams.getValueForModeG(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // The Resp default instance is handed to the builder along with the context, giving it the
        // response message type.
        final ProtoRequest.ProtoRequestBuilder<GDTS2SBiddingBean.Resp> requestBuilder = ProtoRequest.createBuilder(
                this.context, GDTS2SBiddingBean.Resp.getDefaultInstance());
        requestBuilder.setRequestMessage(requestBody);
        requestBuilder.setUrl(authToken);
        requestBuilder.setMethod(1);
        // The reply is printed as JSON text only when debug logging is on, since printToString
        // walks the whole message; the callback is called in either case.
        requestBuilder.setSuccessListener(response -> {
            long startTime1 = System.currentTimeMillis();
            if (DebugLogger.isLoggingEnabled()) {
                final String responseLogString = JsonFormat.printToString(response);
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + responseLogString);
            }
            callback.onSuccess(response);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime1 > 1712042880895L) {
                System.out.println((endTime - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(error -> {
            long startTime12 = System.currentTimeMillis();
            // Only the error message is passed on, and Throwable.getMessage can be null, so
            // onError may receive null.
            callback.onError(error.getMessage());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime12 > 1712042880895L) {
                System.out.println((endTime - startTime12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // No network work happens until execute is called on the built request.
        final ProtoRequest<GDTS2SBiddingBean.Resp> compiledBuilder = requestBuilder.build();
        compiledBuilder.execute();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042880895L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Public entry point to the shared instance; the first call triggers creation of the holder's
     * instance.
     */
    public static GdtBidder getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBidder instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042880895L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042880895L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    /**
     * JSON path, used when the config flag is on. It fills a plain BidRequest object, serializes
     * it with fastjson, and re-parses the text into an org.json JSONObject because BaseJsonRequest
     * takes a JSONObject body. Unlike the protobuf path, values are not wrapped with orEmpty;
     * fastjson by default leaves out null fields. This path adds the client IP and a hash of the
     * device id.
     */
    private void requestBidJson(String mediaId, String slotId, String buyerId, String clientIp, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // 构建请求对象 >>>> 嵌套对象
        final BidRequest requestObj = new BidRequest();
        // 1. 设置 请求 id
        requestObj.id = EventReporter5.getDeviceId();
        // 2. 设置 impression 列表
        final BidRequest.Impression impressionObj = new BidRequest.Impression();
        // The request id and the impression id are both set from EventReporter5.getDeviceId, so
        // they carry the same value.
        impressionObj.id = EventReporter5.getDeviceId();
        impressionObj.bidFloorCur = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest.Impression.Video videoObj = new BidRequest.Impression.Video();
        videoObj.height = ScreenUtils.getAppScreenHeight();
        videoObj.width = ScreenUtils.getAppScreenWidth();
        impressionObj.video = videoObj;
        impressionObj.tagId = slotId;
        // Capacity 1 because exactly one impression is sent.
        final List<BidRequest.Impression> imps = new ArrayList<>(1);
        imps.add(impressionObj);
        requestObj.imp = imps;
        // 3. 媒体信息
        final BidRequest.App appObj = new BidRequest.App();
        appObj.id = mediaId;
        appObj.bundle = AppUtils.getAppPackageName();
        appObj.name = AppUtils.getAppName();
        requestObj.app = appObj;
        // 4. 设备信息
        final BidRequest.Device deviceObj = new BidRequest.Device();
        deviceObj.ua = DeviceInfoUtils.getWebUserAgent();
        deviceObj.height = ScreenUtils.getScreenHeight();
        deviceObj.width = ScreenUtils.getAppScreenWidth();
        // Same mapping as the protobuf path: anything unmatched becomes 0.
        final NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        if (netType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            deviceObj.connectionType = 1;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            deviceObj.connectionType = 2;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_2G) {
            deviceObj.connectionType = 4;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_3G) {
            deviceObj.connectionType = 5;
        } else if (netType == NetworkUtils.NetworkType.NETWORK_4G) {
            deviceObj.connectionType = 6;
        } else {
            deviceObj.connectionType = 0;
        }
        deviceObj.ifa = DeviceInfoUtils.getImei(AppContext.getApplication());
        // The hash must be computed after ifa is set, since it is taken from that field; if
        // getImei returns null, what hashString does with it decides this value.
        deviceObj.didMd5 = HashUtils.hashString(deviceObj.ifa);
        deviceObj.ip = clientIp;
        final BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        deviceObj.geo = geo;
        deviceObj.make = Build.MANUFACTURER;
        deviceObj.model = Build.MODEL;
        deviceObj.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        deviceObj.osv = Build.VERSION.RELEASE;
        deviceObj.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        deviceObj.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest.Device.DeviceExt deviceExtObj = new BidRequest.Device.DeviceExt();
        deviceExtObj.oaid = AppContext.getTrackingState().getOaid();
        deviceExtObj.androidId = CommonParams.getAppIdentifier(AppContext.getApplication());
        deviceObj.deviceExt = deviceExtObj;
        requestObj.device = deviceObj;
        // 5. buyId
        final BidRequest.BidRequestExt ext = new BidRequest.BidRequestExt();
        ext.buyerId = buyerId;
        requestObj.ext = ext;
        // 请求连接
        final String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // If serialization or parsing throws, the outer catch reports the message through
            // onError and no request is queued.
            final JSONObject requestJson = new JSONObject(JSON.toJSONString(requestObj));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The request is only queued; Volley sends it on its own threads and calls exactly one
            // of the two listeners below.
            RequestQueueManager.getCachedQueue(AppContext.getApplication()).add(new BaseJsonRequest(
                    Request.Method.POST, requestUrl, requestJson,
                    (json) -> {
                        long startTime1 = System.currentTimeMillis();
                        // 打印日志
                        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + json.toString());
                        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Each top-level field uses optString with an empty default, so a missing
                        // key yields an empty string rather than a null that the protobuf setters
                        // would reject.
                        try {
                            final GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setBidid(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCur(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setToken(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setNbr(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            // 处理, seatBid 列表
                            final JSONArray seatBidArr = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Entries in the seat bid array that are not JSON objects are skipped.
                            // A seat whose bid array is missing or empty is still added, with no
                            // bids.
                            if (seatBidArr != null && seatBidArr.length() > 0) {
                                for (int i = 0; i < seatBidArr.length(); i++) {
                                    final JSONObject seatBidObject = seatBidArr.optJSONObject(i);
                                    if (seatBidObject == null) {
                                        continue;
                                    }
                                    final GDTS2SBiddingBean.SeatBid.Builder seatBid = GDTS2SBiddingBean.SeatBid.newBuilder().setSeat(seatBidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                    // 处理, bid 列表
                                    final JSONArray bidArr = seatBidObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (bidArr != null && bidArr.length() > 0) {
                                        for (int b = 0; b < bidArr.length(); b++) {
                                            final JSONObject bidObject = bidArr.optJSONObject(b);
                                            if (bidObject == null) {
                                                continue;
                                            }
                                            // The price is parsed with Double.parseDouble from
                                            // optString with a fallback string, so a non-numeric
                                            // price throws NumberFormatException; the catch below
                                            // then reports the whole reply as an error. Height and
                                            // width fall back to the request's device size: a bid
                                            // without a height on a 2400-pixel-tall screen gets h
                                            // = 2400.
                                            seatBid.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                    .setLurl(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setNurl(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setId(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setImpid(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCid(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCrid(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setBundle(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setH(bidObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), requestObj.device.height))
                                                    .setW(bidObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), requestObj.device.width))
                                                    .build());
                                        }
                                    }
                                    // Seats are appended in array order, so seat indexes in Resp
                                    // match the positions of the object entries in the reply,
                                    // minus any skipped entries.
                                    respBuilder.addSeatbid(seatBid.build());
                                }
                            }
                            // 返回值
                            callback.onSuccess(respBuilder.build());
                        } catch (Exception e) {
                            // Any exception while rebuilding the reply replaces the success call,
                            // so the callback receives exactly one result per reply.
                            callback.onError(e.getMessage());
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime1 > 1712042880895L) {
                            System.out.println((endTime - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }, (error) -> {
                        long startTime12 = System.currentTimeMillis();
                        // The message starts as a fixed default and is replaced only when Volley
                        // passes a non-null error; that error's own message can still be null.
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            message = error.getMessage();
                        }
                        // 打印失败信息
                        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The failure is logged with the URL before being forwarded, so on both
                        // success and failure the callback fires after logging.
                        callback.onError(message);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime12 > 1712042880895L) {
                            System.out.println((endTime - startTime12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
            ));
        } catch (Exception e) {
            // Covers failures before the request is queued, such as serialization errors; the
            // callback then fires synchronously, inside requestBid.
            callback.onError(e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042880895L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Routes each call by the current AdConfigManager flag, so the flag is read on every call and
     * a change takes effect on the next bid. clientIp is used only on the JSON path. On both paths
     * the callback is expected to fire once, from the network listeners or, on a JSON build
     * failure, before this method returns.
     */
    public void requestBid(String mediaId, String slotId, String buyerId, String clientIp, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long entryTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isEnabled()) {
            requestBidJson(mediaId,slotId,buyerId,clientIp,callback);
        } else {
            requestBidLegacy(mediaId,slotId,buyerId,callback);
        }
        long exitTime = System.currentTimeMillis();
        if (exitTime - entryTime > 1712042880895L) {
            System.out.println((exitTime - entryTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Passes the application object to BaseBiddingService; kept private so that only the holder
     * creates the instance.
     */
    private GdtBidder() {
        super(AppContext.getApplication());
    }
}

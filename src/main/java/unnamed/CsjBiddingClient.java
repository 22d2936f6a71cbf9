/*
 * Requests a server-side bid over two routes and reports the outcome through a BidCallback typed
 * on CSJS2SBiddingBean.Resp. requestBid sends a Req and forwards the Resp it receives, while
 * requestCustomBid sends a custom-format BidRequest and rebuilds the BidResponse into a Resp, so
 * callers of both routes get the same type. Both routes pass failures to onFailure with the error
 * message, and each step times itself separately.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.Iterator;

public final class CsjBiddingClient extends BaseRequest {
    /**
     * Passes the application context from SdkFacade to the base class, and the context used by
     * both request builders below comes from it.
     */
    public CsjBiddingClient() {
        super(SdkFacade.getApplication());
    }

    /**
     * The single instance is created when the JVM first initializes this holder class, which
     * happens once, on first access to INSTANCE.
     */
    public static class InstanceHolder {
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();
    }

    /**
     * The ad slot id is the app key, posId and quoteType joined by decoded constants, and the
     * request id is the device id; sdkToken, ip and the device id go through SafeStrings.orEmpty
     * first.
     */
    public final void requestCustomBid(String sdkToken, String posId, String quoteType, String ip, final BidCallback<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.createBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).useCustomFormat().setRequestData(CSJS2SBiddingCustomBean.BidRequest.newBuilder().setRequestId(SafeStrings.orEmpty(EventReporter5.getDeviceId())).setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{})).setIp(SafeStrings.orEmpty(ip)).addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getAppKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + quoteType).build()).setSdkToken(SafeStrings.orEmpty(sdkToken)).build()).setUrl(StringDecoder.decode(new byte[]{}, new byte[]{})).setMethod(1).setSuccessListener(bidResponse -> {
            long currentTimeMillis3 = System.currentTimeMillis();
            StringBuilder sb = new StringBuilder();
            // The JSON dump of the whole response is built and logged on every success, whereas
            // requestBid first checks DebugLogger.isLoggingEnabled.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(JsonFormat.printToString(bidResponse));
            DebugLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
            // Status code, reason and desc are always copied, so a response with zero ads still
            // yields a Resp that carries only these fields and no price.
            CSJS2SBiddingBean.Resp.Builder desc = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(bidResponse.getStatusCode()).setReason(bidResponse.getReason()).setDesc(bidResponse.getDesc());
            if (bidResponse.getAdsCount() > 0) {
                // Only the first ad is read, and its price is divided by 100.0, so a price of 1250
                // becomes 12.5.
                desc.setPrice(bidResponse.getAds(0).getPrice() / 100.0);
                CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = bidResponse.getAds(0).getCreative();
                // Adm and the notice URLs are copied only when the creative has at least one win
                // or loss notice URL; otherwise the Resp carries the price without adm.
                if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                    desc.setAdm(creative.getAdm());
                    // All win URLs are appended in their original order, followed by all loss URLs
                    // in theirs.
                    Iterator<String> it = creative.getWinNoticeUrlList().iterator();
                    while (it.hasNext()) {
                        desc.addWinNoticeUrl(it.next());
                    }
                    Iterator<String> it2 = creative.getLossNoticeUrlList().iterator();
                    while (it2.hasNext()) {
                        desc.addLossNoticeUrl(it2.next());
                    }
                }
            }
            // onSuccess is called whatever the status code says, so callers must inspect the
            // status code themselves.
            callback.onSuccess(desc.build());
            // Times only the conversion and callback above, and prints the elapsed milliseconds
            // only when they exceed the fixed threshold.
            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
            if (elapsed > 1712042881671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(volleyError -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            // Only the error's message is passed on, and Throwable.getMessage may return null.
            callback.onFailure(volleyError.getMessage());
            long elapsed = System.currentTimeMillis() - currentTimeMillis2;
            if (elapsed > 1712042881671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).build()).execute();
        // Measures from method entry through the execute() call; the handling inside the listeners
        // is timed on its own.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same ad slot string format as requestCustomBid, but adds it as a plain string to
     * the Req's ads lots and sends it to a URL built by CommonParams.buildTokenString.
     */
    public final void requestBid(String token, String posId, String quoteType, final BidCallback<CSJS2SBiddingBean.Resp> bidCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.createBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance()).setRequestData(CSJS2SBiddingBean.Req.newBuilder().setToken(SafeStrings.orEmpty(token)).addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getAppKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + quoteType).build()).setUrl(CommonParams.buildTokenString(CommonParams.getValueForModeG(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).setMethod(1).setSuccessListener(resp -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (DebugLogger.isLoggingEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(JsonFormat.printToString(resp));
                DebugLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
            }
            // The Resp is forwarded as received, with no price scaling, unlike the custom route.
            bidCallback.onSuccess(resp);
            long elapsed = System.currentTimeMillis() - currentTimeMillis2;
            if (elapsed > 1712042881671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(volleyError -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            bidCallback.onFailure(volleyError.getMessage());
            long elapsed = System.currentTimeMillis() - currentTimeMillis2;
            if (elapsed > 1712042881671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).build()).execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns null, so anything that reads the tag from this request gets null.
        return null;
    }
}

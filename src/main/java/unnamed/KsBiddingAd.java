/*
 * Loads an ad from the KsAdSDK through a server-side bid. requestBid gets a bid request token from
 * the SDK load manager and sends it, with the unit id and user id, through KsBiddingClient. On a
 * winning first bid it rewrites that bid's price and win-notice URL, keeps the response as JSON in
 * bidResponse and passes the price and notice URLs to setBidInfo. Failures inside requestBid go
 * through dispatchResult, which posts performLoad through HandlerUtils. reportBidWin and
 * reportWinnerInfo later fill placeholders in the stored notice URLs and send them.
 * createSceneBuilder reuses bidResponse so the SDK load consumes the won bid.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAd extends AuctionAdLoader {
    /**
     * Substituted as the adSrc value in reportUrl: 1 when the winning source's message equals the
     * decoded name in reportWinnerInfo, 2 for any other source, including no winner.
     */
    private static final int TYPE_STANDARD = 1;
    private static final int TYPE_BIDDING = 2;
    /**
     * JSON of the rebuilt bid response, set only on a successful bid; createSceneBuilder hands it
     * to the SDK when it is non-empty.
     */
    public String bidResponse;

    public KsBiddingAd(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, ViewAdState viewAdState, String positionId) {
        super(context, adLoader2, positionConfigItem, adListener, viewAdState, positionId);
    }

    /**
     * Success listener of the winner report request sent by reportWinnerInfo; it only writes a
     * debug line under logTag.
     */
    private void reportEvent(String s) {
        DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
            StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Static so the anonymous bid callback can pass KsBiddingAd.this; every failure it receives is
     * deferred through dispatchResult.
     */
    public static void notifyFailure(KsBiddingAd instance, String errorCode, String errorMsg) {
        instance.dispatchResult(errorCode, errorMsg);
    }

    /**
     * The token passed here is the JSON bidResponse and matchCpm is the bid ecpm divided by 100.
     */
    public static void notifySuccess(KsBiddingAd instance, String token, Double matchCpm, String notifyUrl, String lossUrl) {
        instance.setBidInfo(token, matchCpm, notifyUrl, lossUrl);
    }

    private void dispatchResult(String errorCode, String errorMsg) {
        // Posting runs performLoad later instead of inside the caller, so a missing token and a
        // network callback end in the same failure path.
        HandlerUtils.post(() -> performLoad(errorCode, errorMsg));
    }

    private void reportFetched(String s) {
        DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
            StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Returns null when the SDK has no load manager; requestBid treats null like an empty token.
     * The token is built from the same scene builder the load uses.
     */
    private String fetchBidToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
    }

    private void performLoad(String code, String msg) {
        // Makes repeated failures harmless: only the first one reaches finishLoad and the failure
        // report.
        if (loadFinished) {
            return;
        }
        finishLoad();
        // The message is the code, a decoded separator, then the text; for a missing token it
        // starts with 504.
        notifyLoadFailed(code + StringDecoder.decode(new byte[0], new byte[0]) + msg);
        // A failed load still sends the winner report when a report URL is set.
        reportWinnerInfo();
    }

    /**
     * Error listener of the win notice request in reportBidWin.
     */
    private void reportLoadError(VolleyError volleyError) {
        DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
            StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Error listener of the winner report request in reportWinnerInfo.
     */
    private void reportBidError(VolleyError volleyError) {
        DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
            StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public void prepareAdInfo() {
        AdInfo adInfo;
        // getMediaExtraInfo can hold something other than AdInfo; the failed cast is caught and
        // logged, and nothing is recorded.
        try {
            adInfo = (AdInfo) getMediaExtraInfo();
        } catch (Throwable t) {
            t.printStackTrace();
            DebugLogger.logError(null, StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        if (adInfo == null) return;
        AdInfo.AdBaseInfo baseInfo = adInfo.adBaseInfo;
        if (baseInfo != null) {
            // With an app name, the app name, corporation and package are recorded; otherwise
            // productName stands in as the app name and corporation and package are left unset.
            // The description is set in both cases.
            if (!TextUtils.isEmpty(baseInfo.appName)) {
                AdStatsReporter.setAppName(adInfo.adBaseInfo.appName);
                AdStatsReporter.setCorporation(adInfo.adBaseInfo.corporationName);
                AdStatsReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdStatsReporter.setAppName(adInfo.adBaseInfo.productName);
            }
            AdStatsReporter.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    @Override
    public void requestBid() {
        // Without readiness no bid is requested and loading goes straight to loadWithoutBidding.
        if (isReady()) {
            String token = fetchBidToken();
            if (TextUtils.isEmpty(token)) {
                // Code 504 marks a missing bid token.
                dispatchResult(String.valueOf(504), StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            KsBiddingClient.getInstance().requestBid(token, unitId, getUserId(), new HighEcpmCallback() {
                @Override
                public void onSuccess(Object o) {
                    handleResponse((KuaiShouS2SBiddingBean.Resp) o);
                }

                @Override
                public void onError(String error) {
                    // Code 510 marks an error reported by the bidding client itself.
                    notifyFailure(KsBiddingAd.this, String.valueOf(510), error);
                }

                public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String code = String.valueOf(ksOriginResponse.getResult());
                    String msg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> bids = ksOriginResponse.getAdBidsList();
                    // Only a result of 1 with at least one bid is accepted, and only the first bid
                    // is used.
                    if (ksOriginResponse.getResult() == 1 && !bids.isEmpty() && !TextUtils.isEmpty(String.valueOf(bids.get(0).getBidEcpm()))
                        ) {
                        KuaiShouS2SBiddingBean.AdBids localAdBids = bids.get(0);
                        String winNoticeUrl = localAdBids.getWinNoticeUrl();
                        // The bid's ecpm replaces its bidEcpm in the rebuilt response and fills
                        // the win URL placeholder.
                        long newEcpm = localAdBids.getEcpm();
                        if (!TextUtils.isEmpty(winNoticeUrl)) {
                            // One placeholder is filled with the ecpm now; reportBidWin fills
                            // others later from the same stored URL.
                            winNoticeUrl = winNoticeUrl.replace(
                                StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(newEcpm));
                        }
                        try {
                            // Protobuf messages are immutable, so the response is rebuilt through
                            // toBuilder with only the bid at index 0 replaced.
                            KuaiShouS2SBiddingBean.KsOriginResponse modifiedResponse = ksOriginResponse.toBuilder()
                                .setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder()
                                    .setBidEcpm(newEcpm)
                                    .setWinNoticeUrl(winNoticeUrl)
                                    .build())
                                .build();
                            bidResponse = JsonFormat.printToString(modifiedResponse);
                            // The price is converted by dividing by 100.0, so an ecpm of 1234
                            // gives a matchCpm of 12.34.
                            notifySuccess(KsBiddingAd.this, bidResponse, localAdBids.getEcpm() / 100.0, winNoticeUrl, localAdBids.getLossNoticeUrl());
                            return;
                        } catch (Exception e) {
                            // Code 512 when rebuilding or printing throws; control then falls
                            // through to the failure report below.
                            code = String.valueOf(512);
                            msg = StringDecoder.decode(new byte[0], new byte[0]);
                        }
                    }
                    // These fallbacks make sure the failure report always carries a code and a
                    // message, even when the response gave none.
                    if (TextUtils.isEmpty(code)) {
                        code = String.valueOf(512);
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = StringDecoder.decode(new byte[0], new byte[0]);
                    }
                    // Also reached when the result is not 1 or no bids came back, carrying the
                    // response's own result code; a result of 0 gives code "0".
                    notifyFailure(KsBiddingAd.this, code, msg);
                }
            });
        } else {
            loadWithoutBidding();
        }
    }

    @Override
    public void doLoad() {
        // Loads the ad directly through loadAd.
        loadAd();
    }

    @Override
    public void reportBidLose() {
        // A lost bid sends the same winner report as reportWinnerInfo.
        reportWinnerInfo();
    }

    @Override
    public void reportWinnerInfo() {
        // Nothing is sent while reportUrl is null.
        if (reportUrl != null) {
            // With no winning loader the sponsor is the empty string and falls through to the
            // default sponsor code.
            String reportSponsor = winningLoader != null ?
                winningLoader.getSource().getMessage() :
                "";
            int adSrc = reportSponsor.equals(StringDecoder.decode(new byte[0], new byte[0])) ?
                TYPE_STANDARD :
                TYPE_BIDDING;
            String sponsorCode;
            if (adSrc == TYPE_BIDDING) {
                // Matches the winning source against the known sources, hash first
                int sponsorIndex = -1;
                int hashCode = reportSponsor.hashCode();
                // Compares hash codes first and then confirms each match with equals, so a
                // colliding hash still ends at index -1 and the default code.
                if (hashCode != 67034) {
                    if (hashCode != 70423) {
                        if (hashCode == 93498907 && reportSponsor.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            sponsorIndex = 2;
                        }
                    } else if (reportSponsor.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        sponsorIndex = 1;
                    }
                } else if (reportSponsor.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    sponsorIndex = 0;
                }
                switch (sponsorIndex) {
                    case 0:  sponsorCode = StringDecoder.decode(new byte[0], new byte[0]); break;
                    case 1:  sponsorCode = StringDecoder.decode(new byte[0], new byte[0]); break;
                    case 2:  sponsorCode = StringDecoder.decode(new byte[0], new byte[0]); break;
                    default: sponsorCode = StringDecoder.decode(new byte[0], new byte[0]); break;
                }
            } else {
                sponsorCode = StringDecoder.decode(new byte[0], new byte[0]);
            }
            // Fills three placeholders in order: the win price, the adSrc type (for example 2 for
            // a bidding source) and the sponsor code.
            String url = reportUrl.replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(winPrice))
                .replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(adSrc))
                .replace(StringDecoder.decode(new byte[0], new byte[0]), sponsorCode);
            // Logs the URL before and after the substitutions.
            DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
                StringDecoder.decode(new byte[0], new byte[0]) + reportUrl);
            DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
                StringDecoder.decode(new byte[0], new byte[0]) + url);
            StringRequestBuilder request = StringRequestBuilder.createBuilder(SdkFacade.getApplication())
                .setUrl(url)
                .setSuccessListener(this::reportEvent)
                .setErrorListener(this::reportBidError)
                .build();
            request.execute();
        }
    }

    @Override
    public void reportBidWin() {
        // Nothing is sent without a win notice URL.
        if (winNoticeUrl != null) {
            DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
                StringDecoder.decode(new byte[0], new byte[0]) + getCurrentPrice());
            // One placeholder takes the current price and another takes finalPrice.
            String request = winNoticeUrl.replace(
                    StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(getCurrentPrice()))
                .replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(finalPrice));
            DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]), 
                StringDecoder.decode(new byte[0], new byte[0]) + request);
            StringRequestBuilder stringRequest = StringRequestBuilder.createBuilder(SdkFacade.getApplication())
                .setUrl(request)
                .setSuccessListener(this::reportFetched)
                .setErrorListener(this::reportLoadError)
                .build();
            stringRequest.execute();
        }
    }

    public KsScene.Builder createSceneBuilder() {
        // unitId must be numeric, since Long.parseLong throws NumberFormatException otherwise.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(unitId));
        Map<String, String> map = new HashMap<>();
        // The request id and extra info travel to the SDK as reward callback extra data.
        map.put(StringDecoder.decode(new byte[0], new byte[0]), getRequestId());
        map.put(StringDecoder.decode(new byte[0], new byte[0]), getExtraInfo());
        builder.rewardCallbackExtraData(map);
        // Before a bid, bidResponse is unset and the token request carries no bid response; after
        // a win the load builder carries it.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    @Override
    public boolean isDisplayable() {
        // Displayability follows isReady.
        return isReady();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * A null map or a missing value leaves the reward extra unchanged.
     */
    public void reportExtras(Map<String, Object> map) {
        if (map != null) {
            Object extra = map.get(StringDecoder.decode(new byte[0], new byte[0]));
            if (extra != null) {
                AdStatsReporter.setRewardExtra(extra.toString());
            }
        }
    }

    public void runWhenReady(Runnable runnable) {
        // Without a load manager the load fails at once, without the post and the winner report
        // that dispatchResult uses.
        if (KsAdSDK.getLoadManager() == null) {
            finishLoad();
            notifyLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            runnable.run();
        }
    }
}

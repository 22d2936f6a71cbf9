/*
 * Adapts the GDT reward video SDK to the auction loader. requestBid either runs a server-side bid
 * through GdtBidder or loads the ad directly. A bid response is handled on the HandlerUtils
 * thread: it is stored through setBidInfo, or it is turned into a no-bid code and message that
 * ends the load. The outcome is then reported by filling placeholders in winNoticeUrl or reportUrl
 * and sending the URL with StringRequestBuilder. loadMode is fixed at construction and, together
 * with the inherited bidMode, selects every branch. The Activity is cached weakly, and subclasses
 * supply loadWithSource and onReadyToShow for the case where bidding is on but loadMode is not 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoAdapter2 extends AuctionAdLoader {
    /**
     * Price placeholder: replaceMacrosAndFire puts the price argument in its place, and
     * reportBidWin puts finalPrice there; a price of 0 becomes an empty string in both.
     */
    private static final String intPlaceholder;

    static {
        intPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reason placeholder, replaced by the string argument of replaceMacrosAndFire; finishBidReport
     * passes an empty string and reportWinnerInfo passes a source code.
     */
    private static final String stringPlaceholder;

    static {
        stringPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Type placeholder, replaced by the third argument of replaceMacrosAndFire: 4 from
     * finishBidReport and 1 from reportWinnerInfo.
     */
    private static final String secondIntPlaceholder;

    static {
        secondIntPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Read once per instance from AdConfigManager. Only the value 1 counts: it opens the
     * server-side bid path in requestBid, the URL reports in reportBidWin and
     * replaceMacrosAndFire, and the bidPrice branch of reportPrice, and it makes isSupported
     * return true.
     */
    public final int loadMode = AdConfigManager.getInstance().getBidType();
    /**
     * Weak, so the cached Activity can still be collected. getActivity fills it lazily and
     * replaces it once the referent is gone.
     */
    public WeakReference<Activity> activityRef;

    public RewardVideoAdapter2(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 iAdListener, ViewAdState viewAdState, String str) {
        super(context, adLoader2, positionConfigItem, iAdListener, viewAdState, str);
        // Resolves and caches the Activity as early as possible, from the context or from the top
        // activity.
        getActivity();
    }

    /**
     * Success listener of the report request sent by replaceMacrosAndFire; it only writes a debug
     * log and ignores the response body.
     */
    private void reportEvent(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener of the win-notice request sent by reportBidWin; it only logs, and the failure
     * is not passed on to any listener.
     */
    private void onRequestError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridges that let the anonymous bid callback in requestBid call handleError, finish
     * and setBidInfo on the outer instance.
     */
    public static void invokeErrorHandler(RewardVideoAdapter2 rewardVideoAdapter2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.handleError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeFinish(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.finish();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener of the report request in replaceMacrosAndFire; it only logs.
     */
    private void onBidError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener of the win-notice request in reportBidWin; it only logs.
     */
    private void onBidSuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from handleBidResponse with the bid token, the price already divided by 100, and the
     * win and loss notice URLs of the first bid. An exception thrown here is caught by the caller,
     * which then reports a no-bid result.
     */
    public static void invokeBidReport(RewardVideoAdapter2 rewardVideoAdapter2, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.setBidInfo(str, d, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void parseAdResponse() {
        // Copies five values out of the response: three top-level string fields, and two fields of
        // an object held as a JSON string under another key. They go into a fresh JSONObject and
        // then into the statistics setters. If getResponseData is not a JSONObject, the cast
        // throws, jSONObject stays null and nothing is applied.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            JSONObject jSONObject2 = (JSONObject) getResponseData();
            if (jSONObject2 != null) {
                jSONObject = new JSONObject();
                // optString with a null default plus JSONObject.put with a null value leaves the
                // key out, so a missing field later reads back as null through optString.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // If the nested string is not valid JSON, the constructor throws after the first
                // three values are stored, so only those reach the statistics.
                JSONObject jSONObject4 = new JSONObject(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            // The collected object is printed only in debug builds, and only after parsing ended
            // without an exception.
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jSONObject != null ? jSONObject.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable th) {
            // Failures are printed and logged and then swallowed. The inner handler runs only if
            // that logging itself throws: it still applies the fields gathered so far and then
            // rethrows the second throwable.
            try {
                th.printStackTrace();
                DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable th2) {
                if (jSONObject != null) {
                    this.statistics.setSubtitle(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.statistics.setCaption(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.statistics.setComment(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.statistics.setPrefix2(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.statistics.setHint(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880902L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th2;
            }
        }
        // Whatever was parsed, even partially, is applied to the position config
        if (jSONObject != null) {
            this.statistics.setSubtitle(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.statistics.setCaption(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.statistics.setComment(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.statistics.setPrefix2(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.statistics.setHint(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A listener that is an AdListener2 receives the code and message wrapped in an IdNameItem.
     * Any other listener gets the bare onError, and a null listener gets nothing.
     */
    public void notifyError(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 iAdListener = this.adListener;
        if (iAdListener != null) {
            if (iAdListener instanceof AdListener2) {
                ((AdListener2) iAdListener).onError(new IdNameItem(i, str));
            } else {
                iAdListener.onError();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBid() {
        long currentTimeMillis = System.currentTimeMillis();
        if (bidMode == 5) {
            if (loadMode == 1) {
                // Server-side bidding needs the GDT buyer id
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap());
                // A null or empty buyer id makes a bid impossible, so the load is failed and
                // finished here and no request is sent.
                if (TextUtils.isEmpty(buyerId)) {
                    handleError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880901L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Arguments are the app id from the GdtSdkInitializer provider, the unit id, the
                // buyer id and the bid token. Every callback result is moved to the handler thread
                // before it touches adapter state.
                GdtBidder.getInstance().requestBid(getPlatformId(), this.unitId, buyerId, this.bidToken, new HighEcpmCallback() {
                    // Posts the failure handling through HandlerUtils, so finish, handleError and
                    // the loss report run there and not on the caller's thread.
                    private void runBidReportAsync(String str, String str2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        HandlerUtils.post(() -> finishBidReport(str, str2));

                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880900L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Finishes first, then reports the error as the code joined to the message by
                    // a separator, then sends the report URL with an empty reason, price 0 (an
                    // empty price) and type 4.
                    private void finishBidReport(String str, String str2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        RewardVideoAdapter2.invokeFinish(RewardVideoAdapter2.this);
                        RewardVideoAdapter2.invokeErrorHandler(RewardVideoAdapter2.this, str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                        RewardVideoAdapter2.this.replaceMacrosAndFire("", 0, 4);

                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880900L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        long currentTimeMillis = System.currentTimeMillis();
                        onBidResponse((GDTS2SBiddingBean.Resp) obj);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880900L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only the first bid of the first seat is used. Its price is divided by 100
                    // before it is stored; for example, 1500 becomes 15.0. A stored bid returns
                    // early. An empty seat list, an empty bid list or an exception from setBidInfo
                    // falls through to the no-bid report below.
                    private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long currentTimeMillis = System.currentTimeMillis();
                        String token = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        if (!seatbidList.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                if (String.valueOf(bid.getPrice()) != null) {
                                    boolean z = true;
                                    try {
                                        RewardVideoAdapter2.invokeBidReport(RewardVideoAdapter2.this, token, Double.valueOf(bid.getPrice() / 100.0d), bid.getNurl(), bid.getLurl());
                                        z = false;
                                    } catch (Exception unused) {
                                    }
                                    if (!z) {
                                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                        if (currentTimeMillis2 > 1712042880900L) {
                                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        // No usable bid: report the no-bid reason
                        String valueOf = String.valueOf(512);
                        // The message starts as a fixed base text, and known no-bid reasons append
                        // their own text to it.
                        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // A non-empty nbr from the response replaces the default code 512 and is
                        // passed on as the code. It is compared against a fixed set of values, and
                        // the first match appends its text; an unmatched nbr keeps the base
                        // message but still replaces the code.
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            valueOf = resp.getNbr();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(valueOf)) {
                                str2 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        // The code and message are handed to the async path, so the finish, error
                        // and loss report happen in order on the handler thread.
                        runBidReportAsync(valueOf, str2);
                        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis22 > 1712042880900L) {
                            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Parsing is posted through HandlerUtils, so handleBidResponse and everything
                    // it triggers run on the handler thread rather than the SDK callback thread.
                    public void onBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long currentTimeMillis = System.currentTimeMillis();
                        HandlerUtils.post(() -> handleBidResponse(resp));

                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880900L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        long currentTimeMillis = System.currentTimeMillis();
                        runBidReportAsync(String.valueOf(510), str);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880900L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                // Without a server-side bid, placementId and bidPrice are cleared before loading,
                // so nothing from an earlier bid is carried into this load.
                this.placementId = null;
                this.bidPrice = null;
                loadWithoutBidding();
            }
        } else {
            this.placementId = null;
            this.bidPrice = null;
            loadWithoutBidding();
        }
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis22 > 1712042880901L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad() {
        // Loading is delegated to loadAd.
        loadAd();
    }

    @Override
    public void reportBidLose() {
        // A lost bid is reported the same way as winner info: a type-1 report with the winner's
        // source code and price.
        reportWinnerInfo();
    }

    @Override
    public void reportWinnerInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // The winning loader's config message is mapped to a code by AdSourceCodes and sent with
        // winPrice as type 1. For example, a winPrice of 0 leaves the price placeholder empty.
        replaceMacrosAndFire(AdSourceCodes.codeOf(winningLoader.getConfig().getMessage()), this.winPrice, 1);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBidWin() {
        long currentTimeMillis = System.currentTimeMillis();
        // The win notice is sent only when a notice URL exists, bidMode is 5 and loadMode is 1.
        // The filled URL is stored back into winNoticeUrl before the request is built.
        String str = this.winNoticeUrl;
        if (str != null && bidMode == 5) {
            if (loadMode == 1) {
                // finalPrice 0 becomes an empty string, so the notice is sent without a price
                // rather than with a price of 0; a finalPrice of 1200 would insert 1200.
                String concat = this.winNoticeUrl.replace(intPlaceholder, this.finalPrice == 0 ? "" : String.valueOf(this.finalPrice));
                this.winNoticeUrl = concat;
                ((StringRequestBuilder) StringRequestBuilder.createBuilder(SdkFacade.getApplication()).setUrl(this.winNoticeUrl).setSuccessListener(str2 -> onBidSuccess(str2)).setErrorListener(volleyError -> onRequestError(volleyError)).build()).execute();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the RewardVideoAD constructor from muteMode and the extra string argument. muteMode
     * 0 passes no boolean, muteMode 1 passes false and any other value passes true. When str2 is
     * non-empty and muteMode is 0, true is passed, because that constructor requires the flag.
     * Server-side verification options with the user id and custom data are attached to every ad
     * created here.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String str, RewardVideoADListener rewardVideoADListener, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD;
        Boolean bool = null;
        int i = this.muteMode;
        if (i != 0) {
            bool = Boolean.valueOf(!(i == 1));
        }
        if (TextUtils.isEmpty(str2)) {
            if (bool == null) {
                rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue());
            }
        } else if (bool != null) {
            rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue(), str2);
        } else {
            rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, true, str2);
        }
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLose(adLoader);
        if (isBidEnabled()) {
            if (!isSupported()) {
                if (adLoader.getConfig().getMessage().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    loadWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), this.winPrice);
                } else {
                    loadWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}), this.winPrice);
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = getActivity() != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public AdStyle wrapListener(AdStyle iAdWrapperListener) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdViewWrapper nativeAdViewWrapper = new NativeAdViewWrapper(iAdWrapperListener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdViewWrapper;
    }

    /**
     * Fills the report URL's placeholders and sends it, but only when a URL exists, bidMode is 5
     * and loadMode is 1. i is the price (0 becomes empty), str is the reason and i2 is the type.
     * For example, the call ("", 0, 4) from finishBidReport puts "", "" and "4" in place. The
     * filled URL overwrites reportUrl.
     */
    public void replaceMacrosAndFire(String str, int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = this.reportUrl;
        if (str2 != null && bidMode == 5 && loadMode == 1) {
            // Fill the price, reason and type macros of the report URL and send it
            this.reportUrl = str2.replace(intPlaceholder, i == 0 ? "" : String.valueOf(i)).replace(stringPlaceholder, str).replace(secondIntPlaceholder, String.valueOf(i2));
            DebugLogger.logDebugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.reportUrl);
            ((StringRequestBuilder) StringRequestBuilder.createBuilder(SdkFacade.getApplication()).setUrl(this.reportUrl).setSuccessListener(str3 -> reportEvent(str3)).setErrorListener(volleyError -> onBidError(volleyError)).build()).execute();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.loadMode == 1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880901L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Reads a single key from the extras and stores it as owner2 only if it is a String. A null
     * map, a missing key or a non-String value leaves statistics unchanged.
     */
    public void handleExtras(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                this.statistics.setOwner2((String) obj);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the app id used as the first argument of GdtBidder.requestBid. The provider must be
     * a GdtSdkInitializer, or the cast throws ClassCastException.
     */
    public String getPlatformId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appIdLogged = ((GdtSdkInitializer) getProvider()).getAppIdLogged();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880901L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appIdLogged;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceMapping.getSourceType(this);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880901L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    @Override
    public AdEventCallback wrapAdListener(AdEventCallback iAdListener) {
        long currentTimeMillis = System.currentTimeMillis();
        ForwardingTextHost forwardingTextHost = new ForwardingTextHost(iAdListener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return forwardingTextHost;
    }

    @Override
    public boolean isSupported2() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sets the price in one of three ways. With bidMode 5 and loadMode 1, the stored bidPrice is
     * used and a null value is skipped. With bidMode 5 and another loadMode, i is divided by 100,
     * so 250 becomes 2.5, while -1 leaves the price unset. With any other bidMode, str is parsed,
     * so "3.5" becomes 3.5, and an unparsable string is silently ignored.
     */
    public void reportPrice(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bidMode == 5) {
            if (loadMode == 1) {
                Double d = this.bidPrice;
                if (d != null) {
                    setPrice(d);
                }
            } else if (i != -1) {
                setPrice(i / 100.0d);
            }
        } else {
            try {
                setPrice(Double.valueOf(str));
            } catch (Exception unused) {
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880901L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached Activity while it is still alive. Otherwise it resolves the Activity from
     * the context, falls back to the top activity, and caches the result. If both are null, a
     * reference to null is cached, so the next call resolves again.
     */
    public Activity getActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            Activity activity = this.activityRef.get();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042880901L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
        if (activityByContext == null) {
            activityByContext = ActivityUtils.getTopActivity();
        }
        this.activityRef = new WeakReference<>(activityByContext);
        Activity activity2 = this.activityRef.get();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042880901L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity2;
    }

    @Override
    public void onBidWin(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidWin(adLoader);
        if (isBidEnabled()) {
            if (!isSupported()) {
                onReadyToShow();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880902L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Implemented by subclasses to load with the source name and price chosen in onBidLose.
     */
    public abstract void loadWithSource(String str, int i);

    /**
     * Implemented by subclasses; called from onBidWin when bidding is on and loadMode is not 1.
     */
    public abstract void onReadyToShow();

    /**
     * Only the value of MODE_BIDDING (5) is compared against bidMode in this class, and it is
     * written there as a literal.
     */
    public interface BidMode {
        int MODE_BIDDING = 5;
        int MODE_DOUBLE = 2;
        int MODE_NONE = -1;
        int MODE_QUAD = 4;
        int MODE_SINGLE = 1;
        int MODE_TRIPLE = 3;
    }
}

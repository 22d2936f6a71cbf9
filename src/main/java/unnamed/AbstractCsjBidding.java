/*
 * Runs a server-to-server bid for a TTAdSdk ad slot before the ad is loaded, then sends win and
 * loss notices and builds the AdSlot that carries the bid markup. requestBid sends the subclass's
 * bidding token through CsjBiddingClient. The response is handled on the HandlerUtils thread: it
 * either stores adm, price and notice URL lists through setBidInfo, or passes a failure code
 * through postRequestAd to requestAd. The field bidAdm is shared state: the bid response writes
 * it, reportLoadStart may rewrite it, and buildAdSlot passes it to withBid. Notice URL lists are
 * kept as JSON array strings and parsed again on every send.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base for bidding loaders: subclasses supply getBiddingToken and the actual loadAd, and
 * may extend applyAdSlotParams or override getPayload.
 */
public abstract class AbstractCsjBidding extends AuctionAdLoader {
    // 构建AdSlot时是否调用supportRenderControl
    public boolean supportRenderControl;
    // 竞价返回的adm
    public String bidAdm;

    public AbstractCsjBidding(Context context, AdLoader2 adPolicy, PositionConfigBean.PositionConfigItem item, AdListener3 adCallback, ViewAdState viewState, String loaderType) {

        super(context, adPolicy, item, adCallback, viewState, loaderType);
    }

    /**
     * Starts the bid and returns before any outcome is known, because the result arrives later
     * through the anonymous callback.
     */
    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();

        // When the loader may not take part in bidding, it skips the bid entirely and loads
        // without an adm.
        if (!canRequest()) {
            loadDirectly();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881659L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An empty or null token ends the attempt with code 504 before any network call is made.
        if (TextUtils.isEmpty(getBiddingToken())) {
            postRequestAd(String.valueOf(504), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881659L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Every loader shares the one client instance held by the holder class.
        CsjBiddingClient client = CsjBiddingClient.InstanceHolder.INSTANCE;
        String bidToken = getBiddingToken();
        BidCallback callback = new BidCallback() {
            // Counts a response as a bid win only when its status code equals a fixed success
            // string and the adm is non-empty. For a win it parses the price from its string form,
            // so a price of 1250 becomes 1250.0, and stores the adm, the price and both URL lists.
            // It then returns without posting a failure. If parsing throws, the code becomes 512
            // and the response goes down the failure path with its description or a fixed default
            // message.
            private void handleBidResponse(CSJS2SBiddingBean.Resp response) {
                long responseStart = System.currentTimeMillis();
                String code = String.valueOf(response.getStatusCode());
                if (TextUtils.isEmpty(code)) {
                    code = String.valueOf(512);
                }
                // The field takes the response's adm even when the status fails. buildAdSlot reads
                // this field later.
                bidAdm = response.getAdm();
                // 请求成功且有adm时记录竞价信息
                if (ilI1.iIiil1(new byte[]{}, new byte[]{}).equals(code) && !TextUtils.isEmpty(bidAdm)) {
                    try {
                        Double expectCpm = Double.parseDouble(String.valueOf(response.getPrice()));
                        ProtocolStringList winNoticeUrlList = response.getWinNoticeUrlList();
                        ProtocolStringList lossNoticeUrlList = response.getLossNoticeUrlList();
                        // AbstractCsjBidding.this is passed explicitly, since inside the anonymous
                        // callback a plain this would be the callback itself.
                        applyBidInfo(AbstractCsjBidding.this, bidAdm, expectCpm, JSON.toJSONString(winNoticeUrlList), JSON.toJSONString(lossNoticeUrlList));
                        long elapsed = System.currentTimeMillis() - responseStart;
                        if (elapsed > 1712042881634L) {
                            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } catch (Exception ex) {
                        code = String.valueOf(512);
                    }
                }
                String message = response.getDesc();
                postRequestAd(code, TextUtils.isEmpty(message) ? ilI1.iIiil1(new byte[]{}, new byte[]{}) : message);
                long elapsed = System.currentTimeMillis() - responseStart;
                if (elapsed > 1712042881634L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Hands processing to the handler thread, so setBidInfo and postRequestAd run off the
            // client's callback thread. A failure posted from there hops onto the handler a second
            // time before requestAd runs.
            public void onBidResponse(CSJS2SBiddingBean.Resp response) {
                long responseStart = System.currentTimeMillis();
                HandlerUtils.post(() -> handleBidResponse(response));
                long elapsed = System.currentTimeMillis() - responseStart;
                if (elapsed > 1712042881634L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // A transport failure maps to code 510. TextUtils.isEmpty covers both null and empty
            // error text, which are replaced by a fixed message.
            @Override
            public void onFailure(String errorMsg) {
                long failureStart = System.currentTimeMillis();
                String permission = TextUtils.isEmpty(errorMsg) ? ilI1.iIiil1(new byte[]{}, new byte[]{}) : errorMsg;
                postRequestAd(String.valueOf(510), permission);
                long elapsed = System.currentTimeMillis() - failureStart;
                if (elapsed > 1712042881634L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object data) {
                long successStart = System.currentTimeMillis();
                onBidResponse((CSJS2SBiddingBean.Resp) data);
                long elapsed = System.currentTimeMillis() - successStart;
                if (elapsed > 1712042881634L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        };
        // A configuration switch chooses the custom bid request, which also sends secondaryId,
        // over the plain request that sends only placementId and codeId.
        if (AdConfigManager.getInstance().useSecondaryBidding()) {
            client.requestCustomBid(bidToken, placementId, codeId, secondaryId, callback);
        } else {
            client.requestBid(bidToken, placementId, codeId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the loss-notice requests sent by reportWinnerInfo. It writes a fixed
     * debug line under a suffixed logTag.
     */
    private void reportLogChunked(String destination) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the win-URL requests sent by fireWinUrls.
     */
    private void reportBidError(VolleyError cause) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the loss-notice requests sent by reportWinnerInfo.
     */
    private void reportNoticeError(VolleyError cause) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the requests sent by reportBidWin. It logs under the plain logTag.
     */
    private void reportLossUrl(String loserNoticeUrl) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the win-URL requests sent by fireWinUrls.
     */
    private void reportWinUrl(String winnerNoticeUrl) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static helper that stores the bid on the given loader through setBidInfo. Its arguments
     * arrive in this order: the adm, the price, the JSON of the win notice list and the JSON of
     * the loss notice list.
     */
    public static void applyBidInfo(AbstractCsjBidding loader, String adm, Double price, String reportUrl, String otherAdNetworkLossNotices) {
        long startTime = System.currentTimeMillis();
        loader.setBidInfo(adm, price, reportUrl, otherAdNetworkLossNotices);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The single end point for failures, reached only through postRequestAd. The loadFinished
     * check drops any failure that arrives after the load has already ended. Otherwise it closes
     * the load first, then reports the code and message joined by a fixed separator, then sends
     * loss notices through reportWinnerInfo.
     */
    private void requestAd(String code, String message) {
        long startTime = System.currentTimeMillis();
        if (loadFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881659L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        finishLoad();
        onLoadFailure(code + ilI1.iIiil1(new byte[]{}, new byte[]{}) + message);
        reportWinnerInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loaders of this type always report that their ad can be cached.
     */
    @Override
    public boolean isAdCacheable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Error callback for the requests sent by reportBidWin.
     */
    private void reportRequestError(VolleyError cause) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the ad's media extra info as a JSONObject. When a given key is present, that key's
     * string is parsed as nested JSON and two more outer values are copied into it. Five fields
     * are then reported, with null for any that are missing. Any throwable, such as a
     * ClassCastException or a bad nested JSON string, logs an error and reports the payload's
     * class name instead.
     */
    @Override
    public void reportTrackers() {
        long startTime = System.currentTimeMillis();
        JSONObject ext = null;
        try {
            JSONObject origin = (JSONObject) this.getMediaExtraInfo();
            if (origin != null && origin.has(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                ext = new JSONObject(origin.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})));
                ext.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), origin.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                ext.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), origin.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            DebugLogger.logError(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // In this class getPayload returns null, so the class name is reported only when a
            // subclass overrides it.
            if (getPayload() != null) {
                AdStatsReporter.reportAdClassName(getPayload().getClass().getName());
            }
        } finally {
            // Reporting sits in finally, so ext is reported whenever it was created, even if a
            // later put threw.
            if (ext != null) {
                AdStatsReporter.reportAppId(ext.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdStatsReporter.reportAppName(ext.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdStatsReporter.reportAppVersion(ext.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdStatsReporter.reportChannel(ext.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdStatsReporter.reportDevice(ext.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scales finalPrice down by 100,000: 150000 becomes 150.0 and then 1.5.
     */
    @Override
    public void reportLoadStart() {
        long startTime = System.currentTimeMillis();
        double bidPrice = finalPrice / 1000.0 / 100.0;
        // When the configuration disallows ads and an adm exists, a fixed placeholder in the adm
        // is replaced by that scaled price. A slot built after this call therefore carries the
        // rewritten markup.
        if (!AdConfigManager.getInstance().isAdAllowed() && bidAdm != null) {
            bidAdm = bidAdm.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(bidPrice));
            DebugLogger.logDebugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + getRequestId() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + getName() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + bidPrice + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logDebugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + getRequestId() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + getName() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // The parent's load-start reporting runs only after the adm rewrite and the log line.
        super.reportLoadStart();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the token for the bid request. Null or empty makes requestBid fail with code 504.
     */
    public abstract String getBiddingToken();

    /**
     * Loaders of this type always report that they can be displayed.
     */
    @Override
    public boolean isDisplayable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns null here. A subclass that holds an ad object can override it, and reportTrackers
     * uses it for error reporting.
     */
    public Object getPayload() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Creates a new TTAdNative from the SDK's shared ad manager, using this loader's context, on
     * every call.
     */
    public TTAdNative createAdNative2() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    /**
     * Runs the parent's win handling first. It then parses reportUrl as a JSON string array and,
     * for each URL, replaces a placeholder with a fixed value before sending it. Requests are
     * fired without waiting on one another, and nothing is sent when parsing yields null.
     */
    @Override
    public void fireWinUrls() {
        long startTime = System.currentTimeMillis();
        super.fireWinUrls();
        List<String> urls = JSON.parseArray(reportUrl, String.class);
        if (urls != null) {
            for (String url : urls) {
                String replace = url.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + replace);
                StringRequestBuilder req = StringRequestBuilder.createBuilder(SdkFacade.getApplication())
                        .setUrl(replace)
                        .setSuccessListener(b -> reportWinUrl(b))
                        .setErrorListener(error -> reportBidError(error))
                        .build();
                req.execute();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loading is delegated entirely to the subclass's loadAd.
     */
    @Override
    public void doLoad() {
        loadAd();
    }

    /**
     * A lost bid sends the same loss notices that reportWinnerInfo builds.
     */
    @Override
    public void reportBidLose() {
        reportWinnerInfo();
    }

    /**
     * Sends loss notices only when reportUrl is set and the loader may make requests.
     */
    @Override
    public void reportWinnerInfo() {
        long startTime = System.currentTimeMillis();
        if (reportUrl != null && canRequest()) {
            String reason = "";
            // The winning loader's load-result message is matched against five fixed strings to
            // pick a reason code. With no winner, or no match, the reason stays empty. A null
            // message would throw NullPointerException at the first equals.
            if (winningLoader != null) {
                String sourceName = winningLoader.getLoadResult().getMessage();
                if (sourceName.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                    reason = ilI1.iIiil1(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                    reason = ilI1.iIiil1(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                    reason = ilI1.iIiil1(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                    reason = ilI1.iIiil1(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                    reason = ilI1.iIiil1(new byte[]{}, new byte[]{});
                }
            }
            List<String> urls = JSON.parseArray(reportUrl, String.class);
            if (urls != null) {
                for (String url : urls) {
                    // Each URL gets three substitutions in order: a placeholder set to a fixed
                    // value, one set to winPrice (for example 300 becomes "300") and one set to
                    // the reason.
                    String replace = url.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    String newReplace = replace.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(winPrice)).replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), reason);
                    DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + String.valueOf(winPrice) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + reason);
                    StringRequestBuilder req = StringRequestBuilder.createBuilder(SdkFacade.getApplication())
                            .setUrl(newReplace)
                            .setSuccessListener(b -> reportLogChunked(b))
                            .setErrorListener(error -> reportNoticeError(error))
                            .build();
                    req.execute();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends each URL in the winNoticeUrl JSON array unchanged, with no placeholder substitution,
     * provided the list is set and requests are allowed.
     */
    @Override
    public void reportBidWin() {
        long startTime = System.currentTimeMillis();
        if (winNoticeUrl != null && canRequest()) {
            List<String> urls = JSON.parseArray(winNoticeUrl, String.class);
            if (urls != null) {
                for (String url : urls) {
                    StringRequestBuilder req = StringRequestBuilder.createBuilder(SdkFacade.getApplication())
                            .setUrl(url)
                            .setSuccessListener(b -> reportLossUrl(b))
                            .setErrorListener(error -> reportRequestError(error))
                            .build();
                    req.execute();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final, so every failure, from any thread, queues onto the handler and reaches requestAd one
     * at a time.
     */
    public final void postRequestAd(final String code, final String message) {
        long startTime = System.currentTimeMillis();
        HandlerUtils.post(() -> requestAd(code, message));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot for a single ad. By default it sizes to the app screen: the image
     * size is in pixels and the express size is in dp, so a 1080 px width at density 3 gives 360
     * dp.
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int expressWidth = ScreenUtils.getAppScreenWidth();
        int expressHeight = ScreenUtils.getAppScreenHeight();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(expressWidth, expressHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(expressWidth), SizeUtils.px2dp(expressHeight))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(TTAdConstant.VERTICAL);

        // Subclass or fill parameters are applied before the render, bid and splash settings. For
        // splash ads, any size set there is overwritten.
        applyAdSlotParams(builder);

        if (supportRenderControl) {
            builder.supportRenderControl();
        }

        // The adm is attached only when non-empty, so a slot without a bid builds as a plain
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Splash ads use the container's real size once it has been laid out. A width or height of
        // 0 keeps the screen size. With no view state or no container, the defaults set above stay
        // as they are.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            ViewAdState viewState = this.viewAdState;
            if (viewState != null) {
                ViewGroup container = viewState.getContainer();
                if (container != null) {
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    if (containerWidth > 0 && containerHeight > 0) {
                        // 开屏广告使用实际容器的宽高
                        builder.setImageAcceptedSize(containerWidth, containerHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidth), SizeUtils.px2dp(containerHeight));
                    } else {
                        builder.setImageAcceptedSize(expressWidth, expressHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(expressWidth), SizeUtils.px2dp(expressHeight));
                    }
                }
            }
        }

        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Logs two entries from the SDK's extra map, and reports each one only when it is a String. A
     * null map does nothing.
     */
    public void handleExtraMap(Map<String, Object> extraMap) {
        long startTime = System.currentTimeMillis();
        if (extraMap != null) {
            Object reqAction = extraMap.get(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            Object reqEvent = extraMap.get(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + reqAction);
            DebugLogger.logDebugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + reqEvent);
            if (reqAction instanceof String) {
                AdStatsReporter.reportAction((String) reqAction);
            }
            if (reqEvent instanceof String) {
                AdStatsReporter.reportEvent((String) reqEvent);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When fill is enabled, it adds primeRit and adloadSeq to the builder; otherwise it only logs
     * the codeId. buildAdSlot calls it before the bid and size settings.
     */
    public void applyAdSlotParams(AdSlot.Builder builder) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isFillEnabled()) {
            DebugLogger.logInfoPlain(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + codeId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + primeRit + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adloadSeq);
            builder.setPrimeRit(primeRit)
                    .setAdloadSeq(adloadSeq);
        } else {
            DebugLogger.logInfoPlain(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + codeId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881659L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}

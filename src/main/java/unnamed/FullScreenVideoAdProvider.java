/*
 * Wraps the SDK's full-screen video ad in the AbstractCsjBidding provider contract. loadAd asks
 * createAdNative2 for an ad described by buildAdSlot. On success it stores the ad, hands its media
 * extra info to handleExtraMap, attaches a download listener and builds an interaction listener
 * that relays show, click, close, completion and skip events to callback. On error it calls
 * finishLoad and then notifyLoadFailed. showAd has effect only after a successful load has set
 * fullScreenVideoAd, and getMediaExtraInfo reads that same stored ad. getBiddingToken builds the
 * same slot description to fetch a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class FullScreenVideoAdProvider extends AbstractCsjBidding {

    /**
     * Stays null until onFullScreenVideoAdLoad assigns it, and each later successful load replaces
     * it. showAd and getMediaExtraInfo both read it, so neither has a loaded ad to work on before
     * that callback runs.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in onFullScreenVideoAdLoad and set on the ad there. showAd sets it again just before
     * display, so events reach this listener when the ad is shown.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to the superclass. The two fields above start null and are filled only
     * by a successful load.
     */
    public FullScreenVideoAdProvider(Context context, AdLoader2 mainAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                                     AdListener3 callback, ViewAdState adInfo, String cachedAdData) {
        super(context, mainAdLoader, positionConfig, callback, adInfo, cachedAdData);
    }

    @Override // unnamed.AbstractCsjBidding
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same buildAdSlot description that loadAd requests with, so the token and the
        // later load describe one slot.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override // unnamed.AbstractCsjBidding
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the ad's extra JSON through two levels of internal SDK fields
        JSONObject mediaExtraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }

    @Override // unnamed.AbstractCsjBidding
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // If either value is null the call does nothing and no callback fires, so the caller gets
        // no signal that nothing was shown.
        if (this.fullScreenVideoAd != null && activity != null) {
            // Sets the listener built at load time again before showing, so show, click and close
            // events go to callback.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AbstractCsjBidding
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is asynchronous. loadAd returns straight away, and the result arrives later
        // through exactly one of onError or onFullScreenVideoAdLoad in this anonymous listener.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.ErrorListener
            public void onError(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Logs the SDK error code and message together with sourceName and requestId, so a
                // failure can be matched to its request.
                DebugLogger.logError(FullScreenVideoAdProvider.this.adSlotId, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdProvider.this.sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdProvider.this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // finishLoad runs before notifyLoadFailed. The reason string is the error code and
                // the message joined by a separator, for example code 40001 and its message become
                // one string.
                FullScreenVideoAdProvider.this.finishLoad();
                FullScreenVideoAdProvider.this.notifyLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1712042881668L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdProvider.this.sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdProvider.this.requestId);
                // Stores the ad before anything else, because showAd, getMediaExtraInfo and the
                // listener code below all read this field.
                FullScreenVideoAdProvider.this.fullScreenVideoAd = tTFullScreenVideoAd;
                // Passes the SDK's own media extra info map to handleExtraMap. getMediaExtraInfo
                // instead reaches into the ad's internals.
                FullScreenVideoAdProvider.this.handleExtraMap(tTFullScreenVideoAd.getMediaExtraInfo());
                // A new AppDownloadListener is attached for each loaded ad.
                FullScreenVideoAdProvider.this.fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                FullScreenVideoAdProvider.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdShow() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdProvider.this.sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdProvider.this.requestId);
                        // Every relayed event checks callback for null first. With no callback the
                        // event is logged and otherwise dropped.
                        if (FullScreenVideoAdProvider.this.callback != null) {
                            FullScreenVideoAdProvider.this.callback.onAdShowed();
                        }
                        // Records the show under the source taken from viewAdState, or under an
                        // empty string when viewAdState is null. This runs even when callback is
                        // null.
                        SharedInstance.getInstance(FullScreenVideoAdProvider.this.application).logEvent(FullScreenVideoAdProvider.this.viewAdState != null ? FullScreenVideoAdProvider.this.viewAdState.getSource() : "");
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1712042881651L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdVideoBarClick() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdProvider.this.callback != null) {
                            // The video bar click is reported to callback as an ordinary ad click.
                            FullScreenVideoAdProvider.this.callback.onAdClicked();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1712042881651L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdClose() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdProvider.this.callback != null) {
                            // A single close event fires onAdCloseStart and then onAdClosed, in
                            // that order and back to back.
                            FullScreenVideoAdProvider.this.callback.onAdCloseStart();
                            FullScreenVideoAdProvider.this.callback.onAdClosed();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1712042881651L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onVideoComplete() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdProvider.this.callback != null) {
                            // Completion is reported only when the video plays to its end. A skip
                            // goes to onSkippedVideo instead.
                            FullScreenVideoAdProvider.this.callback.onVideoComplete();
                        }
                        // Flushes the shared event logger after completion, whether or not a
                        // callback exists.
                        SharedInstance.getInstance(FullScreenVideoAdProvider.this.application).flush();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1712042881651L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onSkippedVideo() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdProvider.this.callback != null) {
                            // A skipped video calls onSkippedVideo only. onVideoComplete is not
                            // called for a skip, and the logger is not flushed.
                            FullScreenVideoAdProvider.this.callback.onSkippedVideo();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1712042881651L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The ad, its extras, the download listener and the interaction listener are all
                // in place before onAdLoaded fires. A caller that calls showAd from that callback
                // therefore finds fullScreenVideoAd set.
                FullScreenVideoAdProvider.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdProvider.this.interactionListener);
                if (FullScreenVideoAdProvider.this.callback != null) {
                    FullScreenVideoAdProvider.this.callback.onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1712042881669L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached() {
                long currentTimeMillis2 = System.currentTimeMillis();
                DebugLogger.logInfoPlain(FullScreenVideoAdProvider.this.adSlotId, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1712042881669L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1712042881669L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AbstractCsjBidding
    public boolean isReady() {
        // Returns true whether or not an ad has loaded. The null check in showAd is what stops a
        // show before load.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}

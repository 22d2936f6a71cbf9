/*
 * Adapts the ad SDK's full-screen video ad to the bidding base class. loadAd builds an AdSlot and
 * requests an ad. On success it keeps the returned ad and a listener that forwards show, click,
 * skip, completion and close events to adListener. The two public fields are the state that the
 * load callback and showAd share, so showAd only has an effect after a successful load.
 * createAdSlot is reused by getBiddingToken, so the token request and the load build their slots
 * the same way, including the bid payload when bidAdm is non-empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.Map;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends AbstractCsjBidding {
    /**
     * Set only in the load success callback and null until then; showAd does nothing while it is
     * null.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built in the same callback that sets fullScreenAd, and attached again by every showAd call,
     * so each show routes events through this forwarding logic.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the base class constructor; nothing is stored here.
     */
    public FullScreenVideoAdapter(Context context, AdLoader2 adLoader,
                                  PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener,
                                  ViewAdState rewardConfig, String bidAdm) {
        super(context, adLoader, positionConfig, adListener, rewardConfig, bidAdm);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        // The outcome is reported only through this listener, so callers learn of success or
        // failure from adListener or the base-class hooks, not from loadAd's return.
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(tag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // finishLoad runs before onLoadFailed, so the base class is told loading ended
                // before it hears of the failure.
                finishLoad();
                // The failure text joins the numeric code, a decoded separator and the SDK
                // message, e.g. code 20001 with message "no fill" gives "20001", the separator,
                // then "no fill".
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long time = System.currentTimeMillis() - currentTimeMillis;
                if (time > 1712042881652L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                // Stored before the listener is built so the handlers below and showAd can reach
                // the ad through the field.
                fullScreenAd = ad;
                // The SDK's extra map goes to handleExtraMap before onAdLoaded fires, so anything
                // it extracts is in place when listeners hear of the load.
                final Map<String, Object> obj = fullScreenAd.getMediaExtraInfo();
                handleExtraMap(obj);
                fullScreenAd.setDownloadListener(new AppDownloadListener());
                // A new listener is created for each successful load and replaces any earlier one
                // if loadAd is called again.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Each show is logged with the source from viewAdState, or with an empty
                        // string when viewAdState is null.
                        final SharedInstance sharedInstance = SharedInstance.getInstance(application);
                        String source = "";
                        if (viewAdState != null) {
                            source = viewAdState.getSource();
                        }
                        sharedInstance.logEvent(source);
                        long time = System.currentTimeMillis() - currentTimeMillis;
                        if (time > 1712042881672L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long time = System.currentTimeMillis() - currentTimeMillis;
                        if (time > 1712042881672L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Closing reports onVideoComplete before onAdClosed, so a listener
                            // that already got the completion callback during playback receives
                            // completion twice.
                            adListener.onVideoComplete();
                            adListener.onAdClosed();
                        }
                        long time = System.currentTimeMillis() - currentTimeMillis;
                        if (time > 1712042881672L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                        // The shared instance is flushed only when playback completes, not on skip
                        // or close.
                        SharedInstance.getInstance(application).flush();
                        long time = System.currentTimeMillis() - currentTimeMillis;
                        if (time > 1712042881672L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long time = System.currentTimeMillis() - currentTimeMillis;
                        if (time > 1712042881672L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // The listener is attached here right after loading and again in showAd.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long time = System.currentTimeMillis() - currentTimeMillis;
                if (time > 1712042881652L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(FullScreenVideoAdapter.this.tag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - currentTimeMillis;
                if (time > 1712042881652L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long time = System.currentTimeMillis() - currentTimeMillis;
                if (time > 1712042881652L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long time = System.currentTimeMillis() - currentTimeMillis;
        if (time > 1712042881664L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        // The fixed settings are a 500 by 500 express size, deep links allowed and orientation
        // value 1.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves a plain request keyed
        // by codeId; any other value attaches the bid payload.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Base-class parameters are applied after the fixed settings and before build, so they act
        // on the same builder.
        applyAdSlotParams(builder);
        AdSlot adSlot = builder.build();
        long time = System.currentTimeMillis() - currentTimeMillis;
        if (time > 1712042881664L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long time = System.currentTimeMillis() - currentTimeMillis;
        if (time > 1712042881664L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true whether or not an ad has loaded; showAd does its own null check on the ad.
        return true;
    }

    // Reads the ad's extra JSON through two internal fields and a method of the loaded ad.
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Each of the three steps reads an internal member by a decoded name: a field, then a
        // field of that, then a method returning the JSON. A reflection error from an absent
        // member is not caught here.
        Object call = ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        call = ReflectUtils.reflect(call).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject mediaExtra = ReflectUtils.reflect(call).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeValue = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeValue > 1712042881664L) {
            System.out.println(currentTimeValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtra;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Has no effect when either the ad or the activity is null, so calling it before a
        // successful load does nothing.
        if (fullScreenAd != null && activity != null) {
            // Both listeners are set again right before showing, with a fresh download listener
            // each time.
            fullScreenAd.setDownloadListener(new AppDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The ad is played with the GAME_GIFT_BONUS scene and no scene description.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        long time = System.currentTimeMillis() - currentTimeMillis;
        if (time > 1712042881664L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // This adapter reports REWARD_VIDEO to the rest of the ad core as its source type.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long time = System.currentTimeMillis() - currentTimeMillis;
        if (time > 1712042881664L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new slot is built on every call, so the token uses the current codeId and bidAdm along
        // with the base-class slot parameters.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long currentTimeValue = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeValue > 1712042881664L) {
            System.out.println(currentTimeValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}

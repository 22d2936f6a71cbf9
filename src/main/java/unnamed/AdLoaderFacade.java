/*
 * Loads and shows one interstitial express ad through the TTAdSdk API, optionally from a bid
 * payload, and passes its lifecycle events to the base class's adListener. loadAd builds the
 * request with buildAdSlot6 and asks for the ad. It keeps the first ad returned, attaches download
 * and interaction listeners and calls render; onAdLoaded is reported only when rendering succeeds.
 * show does nothing until a load has stored an ad, and destroy releases the ad and clears it.
 * getBiddingToken builds its slot the same way, so a token request and a load share size and bid
 * settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class AdLoaderFacade extends AbstractCsjBidding {

    /**
     * The first ad from the last successful load. It is null before loading and after destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * The style code is read once from the position config in the constructor. buildAdSlot6 maps
     * it to the accepted view height.
     */
    public int adStyle;
    /**
     * Kept so that show can reattach the same callbacks that were set at load time.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public AdLoaderFacade(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, ViewAdState viewAdState, String bidAdm) {
        super(context, loader, positionConfig, listener, viewAdState, bidAdm);
        adStyle = positionConfig.getAdStyle();
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot6();
        // Results arrive later through this listener, so loadAd returns as soon as the request is
        // issued.
        createAdNative2().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The error text goes to the base class first, and then the load is marked failed,
                // so an SDK error goes through both paths.
                notifyError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                onLoadFailed();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881654L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long start = System.currentTimeMillis();
                // A null or empty result counts as a failed load, the same as an SDK error.
                if (ads == null || ads.size() == 0) {
                    onLoadFailed();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712042881655L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, which matches the ad count of 1 set in the slot.
                expressAd = ads.get(0);
                // The ad's media extra info goes to the base class before any listener is attached
                // or rendering starts.
                handleExtraMap(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        long start = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712042881659L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        long start = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712042881659L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long start = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712042881659L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A render failure is reported through onLoadFailed, so callers see it as a
                    // failed load.
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long start = System.currentTimeMillis();
                        DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        onLoadFailed();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712042881659L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long start = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712042881659L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before render, so the render outcome reaches it.
                expressAd.setExpressInteractionListener(interactionListener);
                // onAdLoaded is sent to adListener only when this render succeeds.
                expressAd.render();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881655L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a private field of the ad, named by a decoded string, calls a no-argument method on
     * that value and casts the result to JSONObject. A missing field or method, or a result that
     * is not a JSONObject, ends in the Throwable the method declares.
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a JSON object from a private field of the ad through reflection
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object adConfig = field.get(expressAd);
        Method method = adConfig.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject result = (JSONObject) method.invoke(adConfig);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Base-class cleanup runs first. The ad is then destroyed and set to null, so a later show
        // is skipped.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        // The ad and the activity must both be present. If either is null, the call does nothing.
        if (expressAd != null && activity != null) {
            // Listeners are set again right before showing, using the callbacks created during
            // load.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a request for one ad with deep links allowed and a fixed width of 350. The height
     * depends on the ad style.
     */
    public final AdSlot buildAdSlot6() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId).setSupportDeepLink(true).setAdCount(1);
        int height;
        // For example, style 53 gives an accepted view of 350 by 525, and style 54 gives 350 by
        // 232. Any style other than 52, 53 or 54 gives a height of 0.
        switch (adStyle) {
            case 52:
                height = 350;
                break;
            case 53:
                height = 525;
                break;
            case 54:
                height = 232;
                break;
            default:
                height = 0;
                break;
        }
        builder.setExpressViewAcceptedSize(350, height);
        builder.setImageAcceptedSize(640, 320);

        // A non-empty bid payload makes this a bid load. A null or empty payload leaves it a plain
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The base class gets the builder after every local setting has been applied, just before
        // the slot is built.
        applyAdSlotParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // A fresh slot is built on each call, so the token reflects the current style and bid
        // payload.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}

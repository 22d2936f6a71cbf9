/*
 * Loads a single draw-feed ad through the TTAdSdk, using the request slot and ad-native instance
 * supplied by the base class. On success it keeps the first ad, passes its media extra info to
 * handleExtraMap, wraps it in a CsjNativeAdWrapper as the presenter and then notifies adListener.
 * On an error or an empty result it calls finishLoad before notifyFailure. attachView replaces the
 * base view with an AdViewHolder2 when viewState supplies a container, getMediaExtraInfo reads a
 * JSONObject out of the ad by reflection, and destroy releases the ad before the base class cleans
 * up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends AbstractCsjBidding {
    /**
     * Null until onDrawFeedAdLoad succeeds; bindActivity and getMediaExtraInfo dereference it, so
     * they need a loaded ad.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdLoader2 agg, PositionConfigBean.PositionConfigItem config, AdListener3 callback, ViewAdState viewExt, String selectedBidder) {
        super(context, agg, config, callback, viewExt, selectedBidder);
    }

    /**
     * 请求广告
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative adLoader = createAdNative2();
        // The callbacks arrive later, so loadAd returns as soon as the request has been issued.
        adLoader.loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // The load is marked finished before the failure is reported, in the same order as
                // the empty-list path; the message joins the SDK error code and text.
                finishLoad();
                notifyFailure(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881657L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list is treated as a failure, just like onError.
                if (list == null || list.isEmpty()) {
                    finishLoad();
                    notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712042881657L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, and any further ads in the list are ignored.
                drawFeedAd = list.get(0);

                // Extra info goes to the base class before the presenter is built and listeners
                // are told the ad has loaded.
                handleExtraMap(drawFeedAd.getMediaExtraInfo());

                drawFeedAd.setCanInterruptVideoPlay(true);
                // The presenter is assigned before onAdLoaded, so a listener reacting to the load
                // already finds a ready wrapper.
                presenter = new CsjNativeAdWrapper(drawFeedAd, adListener, DrawFeedAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881657L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public NativeBannerView attachView(NativeBannerView container) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeBannerView au = super.attachView(container);
        // The base view is returned unchanged when it is already an AdViewHolder2, when there is
        // no viewState, or when viewState has no container.
        if (au instanceof AdViewHolder2) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881641L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return au;
        }
        if (viewState == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881641L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return au;
        }
        ViewGroup adContainer =  viewState.getContainer();
        if (adContainer == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881641L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return au;
        }
        // In this path the container argument is not used; the holder wraps viewState's container
        // instead.
        AdViewHolder2 cardContainer = new AdViewHolder2(context, adContainer);
        if (viewState.getSizes() != null) {
            cardContainer.setGradientColors(viewState.getSizes());
        }
        // A state of 0 leaves the holder's text color at its default, and any other value is
        // applied as the color.
        if (viewState.getState() != 0) {
            cardContainer.setTextColor(viewState.getState());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cardContainer;
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the ad, then a field of that value, then calls a method on the result
        // and casts it to JSONObject; any change in that structure throws, which is why the method
        // declares Throwable.
        Object fieldValue = ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object dataObj = ReflectUtils.reflect(nestedValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject result = (JSONObject) dataObj;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check allows destroy to be called before a load has completed.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定 Activity
     *
     * @param activity 绑定的 Activity
     */
    @Override
    public void bindActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With a null activity the download binding is skipped but attachAdView still runs; a
        // non-null activity requires drawFeedAd to be loaded already.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }

        attachAdView(activity);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is built from the same slot as loadAd, with the remaining two arguments passed
        // as given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}

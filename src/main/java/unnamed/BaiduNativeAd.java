/*
 * Adapts a Baidu NativeResponse, kept by the parent presenter as adSource, to the
 * NativeAdPresenter contract. The getters map the presenter's fields onto response fields: title,
 * description, brand name, and the icon URL used as the advertiser. bindViews registers views with
 * the SDK and forwards its exposure and click callbacks to notifyShownAsync and
 * notifyClickedAsync. getMediaView builds one XNativeView on first use, so the context must be set
 * before it is called. onViewAttached calls bindViews only when a reflective method lookup on the
 * parent class fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdPresenter<NativeResponse> {

    /**
     * Static accessor for the adSource field, typed as Object. The exposure callback inside
     * bindViews uses it to reach the response and casts it back to NativeResponse.
     */
    public static Object getResponse(BaiduNativeAd baiduNativeAd) { long start = System.currentTimeMillis(); Object response = baiduNativeAd.adSource;  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return response; }
    /**
     * Cached video view. getMediaView creates it once, and later calls return the same instance.
     */
    public XNativeView nativeView;
    /**
     * Used only by getMediaView. A null context makes that method return null.
     */
    private Context context;

    /**
     * The constructor stores the context through setContext, so a media view can be built without
     * a separate setup call.
     */
    public BaiduNativeAd(Context context, NativeResponse response, AdListener3 listener) { super(response, listener); setContext(context); }

    /**
     * The advertiser value is the response's icon URL, not a name field.
     */
    @Override
    public String getAdvertiser() { long start = System.currentTimeMillis(); String iconUrl = adSource.getIconUrl();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return iconUrl; }

    @Override
    public List<String> getImageUrls() { long start = System.currentTimeMillis(); if (keywords == null) {
            keywords = new ArrayList<>();
            if (! TextUtils.isEmpty(adSource.getImageUrl()))
                keywords.add(adSource.getImageUrl());
            else if (adSource.getMultiPicUrls() != null && adSource.getMultiPicUrls().size() > 0)
                keywords.addAll(adSource.getMultiPicUrls());
        }  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return keywords; }

    /**
     * Returns without registering anything when there is no response or no views. The same views
     * list is passed to the SDK as both the clickable views and the creative views.
     */
    @Override
    public void bindViews(@NonNull final ViewGroup container, @NonNull List<View> views) { long start = System.currentTimeMillis(); if (adSource == null || views == null || views.size() <= 0) {  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return;  }
        ViewGroup vg = container;
        // If container is null despite the annotation, the first view is used when it is a
        // ViewGroup, otherwise its parent. If that view has no parent, vg stays null and is passed
        // to the SDK as null.
        if (container == null) {
            View view = views.get(0);
            if (view instanceof ViewGroup)
                vg = (ViewGroup) view;
            else if (view.getParent() != null)
                vg = (ViewGroup) view.getParent();
        }
        final ViewGroup finalVg = vg;
        // The resolved group is captured here so the exposure callback can record the impression
        // against the same view that was registered.
        final View interactionView = finalVg;
        adSource.registerViewForInteraction(vg, views, views, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() { long start = System.currentTimeMillis();
                // Records the impression on the resolved group first, then notifies presenter
                // listeners that the ad was shown.
                DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((NativeResponse) getResponse(BaiduNativeAd.this)).recordImpression(interactionView); notifyShownAsync();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881129L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }
            @Override
            public void onADStatusChanged() { long start = System.currentTimeMillis();
                // Status changes are only logged and are not forwarded to listeners.
                DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881129L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }
            @Override
            public void onAdClick() { long start = System.currentTimeMillis();
                DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only this callback produces a click notification. onAdUnionClick below only
                // logs.
                notifyClickedAsync();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881129L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }
            @Override
            public void onAdUnionClick() { long start = System.currentTimeMillis();
                DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881129L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }
            // The failure reason is not used.
            @Override
            public void onADExposureFailed(int reason) { long start = System.currentTimeMillis(); long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881129L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }
        });  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }

    @Override
    public void onViewAttached(@NonNull ViewGroup container, @NonNull View subView) { long start = System.currentTimeMillis();
        boolean hasMethod = false;
        // The looked-up method must take exactly (ViewGroup, List) and be declared directly on
        // NativeAdPresenter, because getDeclaredMethod ignores inherited methods.
        String METHOD_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            NativeAdPresenter.class.getDeclaredMethod(METHOD_NAME, ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the lookup fails, the attached subView is wrapped in a one-element list and bound
        // through bindViews. When the lookup succeeds, nothing is bound here.
        if (! hasMethod) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(subView);
            this.bindViews(container, views);
        }  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }

    /**
     * Returns the logo bundled in this module's resources rather than a value from the response.
     */
    @Override
    public int getIconResId() { long start = System.currentTimeMillis(); int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return ygsdk_baidu_ad_logo; }

    @Override
    public String getIconUrl() { long start = System.currentTimeMillis();
        // The Baidu logo URL is read twice, once for the log line and once for the returned value.
        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource.getBaiduLogoUrl()); String baiduLogoUrl = adSource.getBaiduLogoUrl();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return baiduLogoUrl; }

    @Override
    public String getCallToAction() { long start = System.currentTimeMillis();
        // The button text is chosen by hasVideo, which checks the action type and not whether a
        // video URL exists.
        int resId = hasVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // The string is read through the application's resources, not through the stored context,
        // so it works even when context is null.
        String btnText = SdkFacade.getApplication().getResources().getString(resId); long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return btnText; }

    @Override
    public String getStore() { long start = System.currentTimeMillis(); String brandName = adSource.getBrandName();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return brandName; }

    /**
     * Overwriting the context after nativeView has been built has no effect on that view.
     */
    public void setContext(Context context) { long start = System.currentTimeMillis();
        this.context = context;  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }

    @Override
    public View getMediaView() { long start = System.currentTimeMillis();
        // A video needs both a non-empty URL and a positive duration. For example, a URL with
        // duration 0 returns null.
        if (TextUtils.isEmpty(adSource.getVideoUrl()) || adSource.getDuration() <= 0) {
            DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return null;  }

        if (context == null) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null; }

        // Setup runs only once. It configures a 1 dp gray progress bar on black, attaches the
        // response, and renders. Later calls skip all of this even if the response's fields have
        // changed.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adSource);
            nativeView.render();
        } XNativeView mediaView = nativeView;  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return mediaView; }

    /**
     * True only when the action type equals 2. getCallToAction depends on this value.
     */
    @Override
    public boolean hasVideo() { long start = System.currentTimeMillis(); boolean hasVideo = adSource.getAdActionType() == 2;  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return hasVideo; }

    @Override
    public String getHeadline() { long start = System.currentTimeMillis(); String title = adSource.getTitle();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return title; }

    @Override
    public String getBody() { long start = System.currentTimeMillis(); String desc = adSource.getDesc();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return desc; }

    /**
     * The price is a decoded constant and does not come from the response.
     */
    @Override
    public String getPrice() { long start = System.currentTimeMillis(); String s = StringDecoder.decode(new byte[]{}, new byte[]{});  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } return s; }

    /**
     * Releases nothing, so nativeView and the response keep their state after this call.
     */
    @Override
    public void destroy() { long start = System.currentTimeMillis();  long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712042881131L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); } }
}

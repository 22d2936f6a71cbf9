/*
 * Wraps a Baidu NativeResponse as a NativeAdPresenter, mapping its title, description, brand,
 * images and logo onto the presenter's getters. bindViews registers views with the response and
 * turns the SDK's exposure and click callbacks into the base class's shown and clicked
 * notifications.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdPresenter<NativeResponse> {

    public BaiduNativeAd2(NativeResponse adSource, AdListener3 adListener) {
        super(adSource, adListener);
    }

    @Override
    public String getAdvertiser() {
        return adSource.getIconUrl();
    }

    /**
     * 图片列表
     */
    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call and reused afterwards, so later changes in the
        // response are not seen; if neither source yields URLs, an empty list is cached.
        if (keywords == null) {
            keywords = new ArrayList<>();
            // The single main image takes priority, and the multi-picture list is used only when
            // the main image URL is null or empty.
            if (!TextUtils.isEmpty(adSource.getImageUrl())) {
                keywords.add(adSource.getImageUrl());
            } else if (adSource.getMultiPicUrls() != null && adSource.getMultiPicUrls().size() > 0) {
                keywords.addAll(adSource.getMultiPicUrls());
            }
        }
        return keywords;
    }

    @Override
    public void bindViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // When the response is null or there are no click views, nothing is registered and no
        // exposure or click callbacks are hooked up.
        if (adSource != null && clickViews != null && clickViews.size() > 0) {
            if (container == null) {
                // With no container given, the first click view serves as one if it is a
                // ViewGroup; otherwise its parent is used, and if it has no parent, container
                // stays null.
                View mainView = clickViews.get(0);
                if (mainView instanceof ViewGroup) {
                    container = (ViewGroup) mainView;
                } else if (mainView.getParent() != null) {
                    container = (ViewGroup) mainView.getParent();
                }
            }
            // container may be reassigned above, so it is not effectively final, and the anonymous
            // listener needs this final copy to reach it.
            final View target = container;
            adSource.registerViewForInteraction(container, clickViews, clickViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The impression is recorded against the resolved container before
                            // listeners are told the ad was shown.
                            adSource.recordImpression(target);
                            notifyShownAsync();
                        }

                        @Override
                        public void onADExposureFailed(int i) {

                        }

                        @Override
                        public void onAdClick() {
                            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            notifyClickedAsync();
                        }

                        @Override
                        public void onADStatusChanged() {

                        }

                        @Override
                        public void onAdUnionClick() {

                        }
                    });
        }
    }

    // Binds the single click view only when the reflective lookup on the base class fails
    @Override
    public void onViewAttached(@NonNull ViewGroup rootView, @NonNull View clickView) {
        boolean hasMethod = false;
        try {
            // getDeclaredMethod sees only methods declared directly on NativeAdPresenter, not
            // inherited ones, and throws NoSuchMethodException when no match exists.
            NativeAdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);

            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasMethod) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            bindViews(rootView, clickViews);
        }
    }

    @Override
    public int getIconResId() {
        // A bundled logo drawable, alongside the remote logo URL returned by getIconUrl.
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getIconUrl() {
        return adSource.getBaiduLogoUrl();
    }

    @Override
    public String getCallToAction() {
        // Picks the download label when hasVideo reports action type 2 and the detail label
        // otherwise.
        return SdkFacade.getApplication()
                .getResources()
                .getString(hasVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public String getStore() {
        return adSource.getBrandName();
    }

    // Action type 2 selects the download button text
    @Override
    public boolean hasVideo() {
        return adSource.getAdActionType() == 2;
    }

    @Override
    public String getHeadline() {
        return adSource.getTitle();
    }

    @Override
    public String getBody() {
        return adSource.getDesc();
    }

    @Override
    public String getPrice() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public void destroy() {

    }


}

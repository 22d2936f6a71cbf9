/*
 * Adapts a TTNativeAd to the NativeAdPresenter interface. The getters read text, images, icon and
 * views from the inherited adSource. bindViews registers the caller's views with the SDK and turns
 * its click and show callbacks into notifyClickedAsync and notifyShownAsync. destroy releases the
 * SDK ad. getImageUrls builds the URL list once and caches it in the inherited keywords field.
 * Every method records its start time and prints the elapsed milliseconds with a decoded suffix
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲 包装类
 */
public class CsjNativeAdWrapper extends NativeAdPresenter<TTNativeAd> {

    /**
     * Loader handed in at construction and exposed as a public field; the wrapper's own methods
     * read ad data through adSource, not through this loader.
     */
    public AdLoader adLoader;
    /**
     * 穿山甲信息流广告 创建的构造函数
     * @param ad 穿山甲的广告
     * @param listener 广告监听
     * @param adLoader 广告加载器
     */
    public CsjNativeAdWrapper(TTNativeAd ad, AdListener3 listener, AdLoader adLoader) {
        // Ad and listener go to NativeAdPresenter; the notify and getter calls below rely on the
        // state it keeps.
        super(ad, listener);
        this.adLoader = adLoader;
    }

    @Override
    public String getAdvertiser() {
        // Returns the icon's image URL rather than a name, and null when the ad has no icon; both
        // return paths run the same elapsed-time check.
        long plus = System.currentTimeMillis();
        TTImage icon = adSource.getIcon();
        if (icon != null) {
            String imageUrl = icon.getImageUrl();
            // Elapsed time is computed separately on each exit so the early return is timed too.
            long plus1 = System.currentTimeMillis() - plus;
            if (plus1 > 1712042881642L) {
                System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imageUrl;
        }
        long plus2 = System.currentTimeMillis() - plus;
        if (plus2 > 1712042881642L) {
            System.out.println(plus2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getTitle() {
        long plus = System.currentTimeMillis();
        // Defaults to the empty string, so callers get "" rather than null when the extra info is
        // null or parsing fails.
        String title = "";
        Map<String, Object> mediaExtraInfo = adSource.getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                // A missing key gives a null JSONObject and then a NullPointerException on
                // optString, and a value of another type gives a ClassCastException; the catch
                // swallows both and leaves the title empty.
                JSONObject json_ = (JSONObject) mediaExtraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                title = json_.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {
            }
        }
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public List<String> getImageUrls() {
        long plus = System.currentTimeMillis();
        // Built only on the first call; later calls return the same cached list even if the ad's
        // images change. A null image list yields an empty list, not null.
        if (keywords == null) {
            keywords = new ArrayList<>();
            List<TTImage> imageList = adSource.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    keywords.add(image.getImageUrl());
                }
            }
        }
        List<String> list = keywords;
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /***
     * 注册广告视图的点击与曝光回调
     * @param bannerContainer 容器
     * @param clickViews 可点击的视图
     */
    @Override
    public void bindViews(@NonNull ViewGroup bannerContainer, @NonNull List<View> clickViews) {
        long plus = System.currentTimeMillis();
        // Nothing is registered when adSource is null or there are no click views; the download
        // listener is then not set either.
        if (adSource != null && clickViews != null && clickViews.size() > 0) {
            // Despite @NonNull, a null container is handled. If the first click view is itself a
            // ViewGroup it becomes the container; if it is, say, a TextView inside a LinearLayout,
            // that parent is used. The cast on getParent throws if the parent is not a ViewGroup.
            // A view with no parent leaves the container null, and it is passed to the SDK that
            // way.
            if (bannerContainer == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    bannerContainer = (ViewGroup) view;
                } else {
                    if (view.getParent() != null) {
                        bannerContainer = (ViewGroup) view.getParent();
                    } else {
                        bannerContainer = null;
                    }
                }
            }
            // The same views serve as both plain and creative click targets; the copies keep the
            // SDK's lists separate from the caller's list.
            List<View> mCreativeViewList = new ArrayList<>(clickViews);
            List<View> mClickViewList = new ArrayList<>(clickViews);
            // A fresh AppDownloadListener is attached on every bindViews call, before the views
            // are registered.
            adSource.setDownloadListener(new AppDownloadListener());
            adSource.registerViewForInteraction(bannerContainer, mCreativeViewList, mClickViewList,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        long plus = System.currentTimeMillis();
                        // Plain clicks and creative clicks both report through notifyClickedAsync,
                        // so listeners cannot tell them apart.
                        notifyClickedAsync();
                        long plus1 = System.currentTimeMillis() - plus;
                        if (plus1 > 1712042881649L) {
                            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        long plus = System.currentTimeMillis();
                        notifyClickedAsync();
                        long plus1 = System.currentTimeMillis() - plus;
                        if (plus1 > 1712042881649L) {
                            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        long plus = System.currentTimeMillis();
                        // The SDK's show callback is the only source of the shown event for this
                        // ad.
                        notifyShownAsync();
                        long plus1 = System.currentTimeMillis() - plus;
                        if (plus1 > 1712042881649L) {
                            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        }
        long plus2 = System.currentTimeMillis() - plus;
        if (plus2 > 1712042881642L) {
            System.out.println(plus2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to bindViews with the given view when NativeAdPresenter
     * does not declare the looked-up method.
     * @param mainView container view
     * @param clickView view that responds to clicks
     */
    @Override
    public void onViewAttached(@NonNull ViewGroup mainView, @NonNull View clickView) {
        long plus = System.currentTimeMillis();
        boolean warn = true;
        try {
            // getDeclaredMethod sees only methods declared on NativeAdPresenter itself, not
            // inherited ones. If the lookup succeeds, nothing is bound here. Only on
            // NoSuchMethodException, after printing the trace, does the method warn and bind a
            // one-element list that holds clickView.
            NativeAdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            warn = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (warn) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            bindViews(mainView, clickViewList);
        }
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long plus = System.currentTimeMillis();
        // Ad tag drawable comes from the ad-source module's own R class, not from the host app's
        // resources.
        int ygsdk_csj_ad_tag = R.drawable.ygsdk_csj_ad_tag;
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_csj_ad_tag;
    }

    @Override
    public String getCallToAction() {
        long plus = System.currentTimeMillis();
        String buttonText = adSource.getButtonText();
        // TextUtils.isEmpty covers both null and "", and either one is replaced by a decoded
        // default label.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    @Override
    public String getStore() {
        long plus = System.currentTimeMillis();
        String source = adSource.getSource();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public View getMediaView() {
        long plus = System.currentTimeMillis();
        View adView = adSource.getAdView();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public boolean hasVideo() {
        long plus = System.currentTimeMillis();
        // The result depends only on the interaction type; no media or image field of the ad is
        // checked.
        boolean z = adSource.getInteractionType() == 4;
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void destroy() {
        long plus = System.currentTimeMillis();
        try {
            // Any exception from the SDK's release is swallowed, so destroy never throws to the
            // caller.
            adSource.destroy();
        } catch (Exception ignore) {
        }
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getHeadline() {
        long plus = System.currentTimeMillis();
        // Headline is the SDK's own title, while getTitle reads a field from the media extra info,
        // so the two values can differ.
        String title = adSource.getTitle();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long plus = System.currentTimeMillis();
        String description = adSource.getDescription();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getPrice() {
        long plus = System.currentTimeMillis();
        // Price is a decoded constant and never depends on the ad.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881642L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}

/*
 * Renders a native banner ad. The constructor inflates the subclass layout into container and may
 * set a logo loader as the listener, and setExtras supplies fallback texts. setNativeDate then
 * copies text and images from a NativeAdPresenter into the views that subclasses expose, and may
 * add a shake layer. It then tags the banner container and passes it, with the clickable views,
 * back to the presenter. Most other setters just store a field for later use.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NativeBannerView implements AdStyle {
    public static final boolean ALWAYS_ON = true;
    public static final boolean ALWAYS_OFF = false;

    /**
     * First fallback text for an empty headline or body, taken from extras; it wins over
     * defaultTitle when it is non-empty.
     */
    private String title;
    /**
     * Second fallback, used only when title is null or empty.
     */
    private String defaultTitle;
    public boolean expanded;

    public boolean visible;
    public NativeAdListener listener;

    /**
     * Set from outside; setNativeDate compares it to 51 to decide whether to overlay the shake
     * layer when no shake container exists.
     */
    private int adType;


    /**
     * Root view inflated from getLayoutId without attaching it to the passed parent; getIconUrl
     * returns it and setNativeDate passes it to attachAndShow.
     */
    public ViewGroup container;
    /**
     * Holds the application context, so the renderer keeps no reference to an Activity handed to
     * the constructor.
     */
    private Context context;

    public boolean renderable;

    /**
     * 是否支持摇一摇能力
     */
    private boolean shakeEnabled;

    /**
     * Called from the superclass constructor, before any subclass field initializers have run, so
     * the value it returns must not depend on subclass fields.
     */
    public abstract int getLayoutId();

    /**
     * Must not return null when setNativeDate runs, because that method sets tags on it directly
     * and setupShakeLayer registers a layout listener on it.
     */
    public abstract ViewGroup getBannerContainer();

    /**
     * Extra view appended last to the clickable list; the default null adds nothing.
     */
    public View getClickableView() {
        return null;
    }

    /**
     * The layout is inflated with attachToRoot false, so the caller's container only supplies
     * layout params and the caller must add container to the hierarchy itself. initAdView then
     * runs while the subclass is still under construction.
     */
    public NativeBannerView(Context context, ViewGroup container) {
        this.context = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = getLayoutId();
        this.container = (ViewGroup) inflater.inflate(layoutId, container, false);
        initAdView();
    }

    /**
     * 获取标题
     */
    private String resolveTitle(NativeAdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        // Falls back to the extras-based text when the presenter's headline is null or empty; e.g.
        // with an empty headline, title null and defaultTitle "Ad", the result is "Ad".
        String headline = adPresenter.getHeadline();
        if (TextUtils.isEmpty(headline)) {
            headline = notifyClosed();
        }
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headline;
    }

    /**
     * 获取描述
     */
    private String resolveDescription(NativeAdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        // Same fallback rule as resolveTitle, applied to the body text.
        String description = adPresenter.getBody();
        if (TextUtils.isEmpty(description)) {
            description = notifyClosed();
        }
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    private String notifyClosed() {
        long startTime = System.currentTimeMillis();
        // Prefers title over defaultTitle; when both are empty the result is whatever defaultTitle
        // holds, possibly null.
        String defaultText = !TextUtils.isEmpty(title) ? title : defaultTitle;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultText;
    }

    /**
     * 摇一摇按钮
     */
    private void setupShakeLayer() {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The overlay is sized from measured dimensions, so the work waits for the next global
        // layout pass instead of running now, while the size may still be zero.
        final ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // Removed first so the overlay is added once, not on every later layout pass.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 在此可以获取到view真正的宽高尺寸
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();
                LayoutInflater inflater = LayoutInflater.from(bannerContainer.getContext());
                // Inflated against the banner's parent for its layout params, then added as a
                // sibling so it draws over the banner; the banner must have a ViewGroup parent by
                // the time layout happens.
                View shakeLayerView = inflater.inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                parent.addView(shakeLayerView, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
                // Copies the banner's position at this moment so the overlay covers it exactly;
                // later moves of the banner are not followed.
                shakeLayerView.setX(bannerContainer.getX());
                shakeLayerView.setY(bannerContainer.getY());
                long interval = System.currentTimeMillis() - startTime;
                if (interval > 1712042881433L) {
                    System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置是否开启摇一摇，true表示开启摇一摇能力；默认false
     */
    public void setShakeEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // Read only in setNativeDate, so it must be set before that call to take effect.
        this.shakeEnabled = enabled;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取点击的View
     */
    public List<View> notifyClicked() {
        long startTime = System.currentTimeMillis();
        // Order is action button, banner container, body image, title, description, then
        // getClickableView. Null results are skipped, and a view returned by two getters is listed
        // twice.
        List<View> clickableViews = new ArrayList<>();
        addIfNotNull(clickableViews, getActionButton());
        addIfNotNull(clickableViews, getBannerContainer());
        addIfNotNull(clickableViews, getBody());
        addIfNotNull(clickableViews, getTitleView());
        addIfNotNull(clickableViews, getDescriptionView());
        addIfNotNull(clickableViews, getClickableView());
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickableViews;
    }

    /**
     * 设置扩展信息
     */
    public void setExtras(Map<String, String> extras) {
        long startTime = System.currentTimeMillis();
        // A null or empty map keeps the earlier values; otherwise both fields are replaced and
        // become null for any key the map lacks.
        if (extras != null && extras.size() > 0) {
            title = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultTitle = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultTitle);
        }
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        long startTime = System.currentTimeMillis();
        this.expanded = expanded;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context result = context;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setRenderable(boolean renderable) {
        long startTime = System.currentTimeMillis();
        this.renderable = renderable;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(NativeAdListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.visible = visible;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public <T extends ViewGroup> T getIconUrl() {
        long startTime = System.currentTimeMillis();
        // Returns the inflated root container, unchecked-cast to whatever ViewGroup type the
        // caller expects; a wrong target type fails with ClassCastException where the result is
        // used.
        T result = (T) container;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // When the subclass exposes a logo view, an ImageLoadAction on it becomes the listener. A
        // later setListener replaces it, and setNativeDate then calls the new listener instead.
        ImageView logoIv = getLogoView();
        if (logoIv != null) {
            setListener(new ImageLoadAction(logoIv));
        }
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

        /**
     * 如果View不为空，就加入列表
     *
     * @param nativeViews 列表集合
     */
    public void addIfNotNull(List<View> nativeViews, View view) {
        long startTime = System.currentTimeMillis();
        // Null views are dropped so callers can pass optional getters straight in.
        if (view != null) {
            nativeViews.add(view);
        }
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 子类可重写，返回摇一摇层的容器
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default null makes setNativeDate fall back to the adType check before adding an
        // overlay.
        return null;
    }

    /**
     * 返回当前的adListener
     */
    public NativeAdListener hasVideo() {
        long startTime = System.currentTimeMillis();
        // This is the ImageLoadAction from initAdView unless setListener replaced it, or null if
        // neither set one.
        NativeAdListener result = listener;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置原生广告的类型，由外层传值
     */
    public void setAdType(int adType) {
        long startTime = System.currentTimeMillis();
        // Read only on the shake path of setNativeDate, so it must be set before that call.
        this.adType = adType;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取标题
     */
    public TextView getHeadline() {
        long startTime = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base returns null, which makes setNativeDate skip this second text line.
        return null;
    }

    /**
     * 图片
     */
    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base returns null, so no main image is loaded unless a subclass supplies a view.
        return null;
    }

    /**
     * 设置参数
     */
    @Override
    public void setNativeDate(NativeAdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null presenter ends the call before any view, tag or registration changes.
        if (adPresenter == null) {
            long interval = System.currentTimeMillis() - startTime;
            if (interval > 1712042881433L) {
                System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Title text goes through resolveTitle, so setExtras must run earlier for its fallbacks to
        // apply.
        TextView adTitleTv = getTitleView();
        if (adTitleTv != null) {
            String titleText = resolveTitle(adPresenter);
            adTitleTv.setText(titleText);
        }

        TextView descTv = getHeadline();
        if (descTv != null) {
            // Shows the presenter's title and hides the view entirely when it is empty, with no
            // fallback text.
            String desc = adPresenter.getTitle();
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }

        // A non-zero resource id wins over the icon URL; with neither, the icon view is hidden.
        if (adPresenter.getIconResId() != 0) {
            ImageView logoIv = getIconView();
            if (logoIv != null) {
                logoIv.setImageResource(adPresenter.getIconResId());
            }
            ViewVisibilityUtil.showView(logoIv);
        } else if (!TextUtils.isEmpty(adPresenter.getIconUrl())) {
            ImageView logoIv = getIconView();
            if (logoIv != null) {
                // Loaded asynchronously through the shared Universal Image Loader instance with
                // the common display options.
                ImageLoader.getInstance().displayImage(adPresenter.getIconUrl(), logoIv, ImageLoaderHolder.getConfig());
            }
            ViewVisibilityUtil.showView(logoIv);
        } else {
            ViewVisibilityUtil.hideView(getIconView());
        }

        TextView callToActionTv = getActionButton();
        if (callToActionTv != null) {
            // Set as it comes, with no fallback text.
            String callToAction = adPresenter.getCallToAction();
            callToActionTv.setText(callToAction);
        }

        TextView descTv2 = getDescriptionView();
        if (descTv2 != null) {
            String description = resolveDescription(adPresenter);
            descTv2.setText(description);
        }

        // Lets the listener, by default the logo loader from initAdView, read the same presenter.
        if (listener != null) {
            listener.bindData(adPresenter);
        }

        if (shakeEnabled) { // 开启摇一摇
            // A subclass container gets the layer inflated straight into it. Without one, the
            // overlay path runs only for adType 51, and other types get no shake layer.
            ViewGroup shakeContainerView = getShakeContainer();
            if (shakeContainerView != null) {
                LayoutInflater inflater = LayoutInflater.from(shakeContainerView.getContext());
                inflater.inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainerView, true);
            } else if (adType == 51) {
                // 无容器时，在广告容器上方叠加摇一摇层
                setupShakeLayer();
            }
        }

        // The main image URL is the advertiser value, or the first entry of getImageUrls when that
        // is empty.
        ImageView imageLoader = getBody();
        if (imageLoader != null) {
            String url = adPresenter.getAdvertiser();
            if (TextUtils.isEmpty(url)) {
                List<String> imageUrls = adPresenter.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    url = imageUrls.get(0);
                }
            }

            // With no URL the view is made invisible, not gone, so the layout keeps its space.
            if (url != null) {
                imageLoader.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(url, imageLoader, ImageLoaderHolder.getConfig());
            } else {
                // 不显示图片，但是这里必须占用View
                imageLoader.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup bannerContainer = getBannerContainer();
        // These tags let code that holds only the container find its layout id and this renderer.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        // 给容器控件加上标签
        bannerContainer.setTag(R.id.tag_native_render, this);

        // Views are gathered, the style is set and the container is attached before registerViews
        // receives the banner container and the clickable list.
        List<View> clickableViews = notifyClicked();
        ViewGroup adIconViewGroup = getIconUrl();
        adPresenter.setStyle(this);
        // Receives the banner container and the inflated root returned by getIconUrl.
        adPresenter.attachAndShow(bannerContainer, adIconViewGroup);
        adPresenter.registerViews(bannerContainer, clickableViews);

        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881433L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

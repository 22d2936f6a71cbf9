/*
 * Binds the slots of a NativeAdRenderer to views inside the inherited container by resource id,
 * for the layout named by getLayoutId. Each getter searches the container's view tree afresh with
 * findViewById on every call, so results are not cached and are null when the id is absent.
 * getActionButton reuses getDefaultButton, and initAdView hands the banner container to a
 * BannerImageRender registered through setListener. The container must therefore already hold the
 * layout's views when initAdView runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdLayout extends NativeAdRenderer {
    /**
     * Passes both arguments straight to NativeAdRenderer, which supplies the container that every
     * getter below searches.
     */
    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a TextView, while a
        // missing id yields null instead.
        TextView textView = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * The icon slot is filled by the view with id ad_tag, not ad_icon; ad_icon backs getBody
     * instead.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Delegates to getDefaultButton, so the action button and the default button are the same
     * default_btn view.
     */
    @Override
    @NonNull
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView defaultButton = getDefaultButton();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) defaultButton;
    }

    /**
     * No logo view is provided: this always returns null, so callers must cope with an absent
     * logo.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The same container is looked up again by initAdView, where it is wrapped in a
        // BannerImageRender.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

        /**
         * Public lookup of default_btn; getActionButton returns its result unchanged.
         */
        public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Looks up the banner container at call time and registers a BannerImageRender built on it
     * through the inherited setListener; if advanced_view_container is absent the renderer
     * receives null.
     */
    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageRender(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marked nullable because findViewById returns null when the layout has no fl_shake_group
     * view.
     */
    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Returned as a plain View, so close_btn may be any widget type without a cast failing.
     */
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeButton = container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * The headline slot maps to the discount_tag TextView.
     */
    @Override
    public TextView getHeadline() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.discount_tag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * The body slot is an ImageView, the ad_icon view, rather than text.
     */
    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Names the layout resource whose ids all the getters above look up; the same constant is
     * returned on each call.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_2;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}

/*
 * Binds native ad slots to the views of layout yg_sdk_native_ad_style_13 and fills only two of
 * them, the title and the banner container. Both are looked up in the inherited container with
 * findViewById on each call, with no caching. The description, icon, image, subtitle and close
 * getters return null. getAdView returns that same banner container, and initAdView registers a
 * BannerImageRender built on it. Each method wraps its work in the same elapsed-time print check
 * used across the package.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdStyle13View extends NativeBannerView {
    public NewsAdStyle13View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Searched on every call; if the layout lacks news_title, findViewById gives null, and if
        // that id belongs to a non-TextView the cast throws ClassCastException.
        TextView newsTitle = (TextView) container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newsTitle;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no description slot.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // This style has no icon slot either, so the icon getter also yields null.
        ImageView imageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getAdView() {
        ViewGroup container;
        long startTime = System.currentTimeMillis();
        // Delegates to getBannerContainer, so the ad view and the banner container are one
        // ViewGroup; the @NonNull result holds only when news_single_img exists in the inflated
        // layout.
        container = getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no separate image view; the banner container stands in for image content.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Cast to ViewGroup, so the news_single_img id must name a ViewGroup in this layout or the
        // cast throws.
        ViewGroup newsSingleImg = (ViewGroup) container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newsSingleImg;
    }

        public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // Looks up the banner container again, so the layout must already be inflated into
        // container when this runs; otherwise the render receives null.
        setListener(new BannerImageRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style offers no close view.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout whose news_title and news_single_img ids the lookups above expect.
        int yg_sdk_native_ad_style_13 = R.layout.yg_sdk_native_ad_style_13;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_13;
    }
}

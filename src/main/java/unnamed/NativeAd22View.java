/*
 * Native ad renderer for layout style 22 that gives NativeAdRenderer only three views: the
 * container, a close button and an icon ImageView. The title, description, image, logo and
 * action-button getters all return null, so any code asking for them gets nothing from this
 * layout. The container serves both as the ad view and as the banner container, and initAdView
 * does no setup of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAd22View extends NativeAdRenderer {
    public NativeAd22View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        try {
            // This layout provides no title view.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        try {
            // This layout provides no description view.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        try {
            // There is no separate main image; the icon from getBody is this layout's only
            // ImageView.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        try {
            // The inherited container is the whole ad view; it is marked NonNull, so container
            // must be set before this is called.
            return container;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        try {
            // This layout provides no logo view.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the same container as getAdView, so banner content and the ad share one
            // ViewGroup.
            return container;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        try {
            // This layout provides no action button.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void initAdView() {
        // No views are bound here; only the timing check runs.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        try {
            // Looked up in the container, so it is null if the inflated layout has no close_btn.
            return container.findViewById(R.id.close_btn);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        try {
            // Cast to ImageView, which throws if iv_ad_icon in the layout is some other kind of
            // view.
            return (ImageView) container.findViewById(R.id.iv_ad_icon);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        try {
            // Layout resource for style 22, whose views the getters above look up inside
            // container.
            return R.layout.yg_sdk_native_ad_style_22;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

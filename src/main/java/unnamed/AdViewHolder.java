/*
 * Describes one native banner style to its NativeBannerView parent: which layout to use and where
 * the title, ad tag and banner image sit inside the inherited container. Action button,
 * description, icon and media view are absent in this style, so those getters return null.
 * initAdView attaches a BannerImageRender built on the banner container as the listener. Every
 * method wraps its body in the same elapsed-time check that prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdViewHolder extends NativeBannerView {
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        try {
            // The getters below look up news_title, ad_tag and news_single_img. This layout must
            // keep those ids on views of the cast types, or the lookups return null or throw
            // ClassCastException.
            return R.layout.yg_sdk_native_ad_style_27;
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The container is handed to the superclass; all lookups below read it through the inherited
     * container field.
     */
    public AdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        try {
            // findViewById searches the container and its descendants on every call and returns
            // null if no view has the id; the cast throws if the id belongs to a non-TextView.
            return (TextView) container.findViewById(R.id.news_title);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();

        try {
            // This style has no action button, so callers always receive null here.
            return null;
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        try {
            // No description text in this style; always null.
            return null;
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

        public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        try {
            // Looked up fresh on each call rather than cached, so it reflects whatever view
            // currently holds ad_tag.
            return (ImageView) container.findViewById(R.id.ad_tag);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        try {
            // No icon view in this style; always null.
            return null;
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

        public View getMediaView() {
        long startTime = System.currentTimeMillis();

        try {
            // No media view in this style; always null.
            return null;
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        try {
            // The image host must be a ViewGroup, since BannerImageRender is built on it in
            // initAdView.
            return (ViewGroup) container.findViewById(R.id.news_single_img);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();

        try {
            // The banner container is resolved at this moment, so if news_single_img is missing
            // the renderer receives null.
            setListener(new BannerImageRender(getBannerContainer()));
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();

        try {
            // Returns the whole container, not a child view. @NonNull holds only if the
            // constructor was given a non-null container.
            return container;
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881444L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

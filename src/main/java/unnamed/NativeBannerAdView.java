/*
 * Maps the views of one native banner layout for NativeAdRenderer. Each getter looks up a view by
 * id in the inherited container, and getLayoutId names the layout those ids come from. initAdView
 * wraps the banner image container in a BannerImageRender and registers it through setListener, so
 * the lookups return real views only once the container holds that layout. Every method times
 * itself and prints the elapsed time only when it exceeds a fixed threshold.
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

public class NativeBannerAdView extends NativeAdRenderer {
    /**
     * The getters below read the container field that this constructor hands to the base renderer.
     */
    public NativeBannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

        /**
         * Not marked as an override; findViewById returns null when the container has no view with
         * this id.
         */
        public TextView getIconNameView() {
        long start = System.currentTimeMillis();
        // A null result casts without error, but a view of another type under this id would throw
        // ClassCastException.
        TextView view = (TextView) container.findViewById(R.id.tv_ad_icon_name);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.tv_ad_title);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        // No lookup is made, so this getter always returns null and this renderer offers no logo
        // view.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The same container is passed to BannerImageRender in initAdView.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon view is the view with id iv_tag; the view with id iv_ad_icon is returned by
        // getBody instead.
        ImageView view = (ImageView) container.findViewById(R.id.iv_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

        public TextView getActionTextView() {
        long start = System.currentTimeMillis();
        // Looks up the same id as getActionButton, so both methods return the same view.
        TextView view = (TextView) container.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        View view = container.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) view;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        // Declared nullable: the result is whatever findViewById returns, including null when the
        // id is absent.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // Returned as a plain View with no cast, so any view type under this id is accepted.
        View close = container.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return close;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Any replacement layout must keep every id the getters look up, or those lookups return
        // null.
        int layoutId = R.layout.yg_sdk_native_ad_style_7;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getBody() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) container.findViewById(R.id.iv_ad_icon);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initAdView() {
        long start = System.currentTimeMillis();
        // The render is built from the container found at this moment; if the layout is not in
        // place yet, it receives null.
        setListener(new BannerImageRender(getBannerContainer()));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881447L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

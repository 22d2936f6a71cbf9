/*
 * Supplies a banner renderer with its layout resource and the child views inside it, each found by
 * id in the inherited container field. Each getter does one findViewById lookup, casts the result
 * to the type the base class expects, and wraps the lookup in the same clock check as the other
 * files. The lookups succeed only when container holds a view tree with these ids, such as one
 * built from getLayoutId's layout. If an id is absent, findViewById returns null and the getter
 * returns null. The logo view and image style are fixed values, not lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView extends BannerRenderer {

    public NativeAdView(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with id title is not a TextView; a null
        // result passes the cast and is returned as null.
        TextView view = (TextView) container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon comes from the view with id native_interction_ad_tag, so a layout change must
        // keep that id on an ImageView.
        ImageView view = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // The lookup is held as a plain View and cast only on return, so the cast fails at return
        // if the btn view is not a TextView.
        View view = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        // No lookup is made, so callers always get null for the logo.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

        /**
         * Resolves the same R.id.btn as getActionButton, so both return the same view object, and
         * text set through one shows in the other.
         */
        public TextView getActionText() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // Returned uncast, so any view type in the layout can serve as the close control.
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        // The constant 1 is returned whatever the layout holds.
        return 1;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        // The body image is the view with id little_icon; it must be an ImageView or the cast
        // throws.
        ImageView view = (ImageView) container.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up above must exist in this layout for those getters to return non-null.
        int layoutId = R.layout.yg_sdk_interction_style_3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}

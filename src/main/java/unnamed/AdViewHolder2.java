/*
 * Supplies the views for one native banner layout: the layout id, title, description, button, tag,
 * icon and click target, each found by id inside the inherited container. getActionButton also
 * styles the button with the stored gradient and text color, so those setters only take effect if
 * they run before it. initAdView ties a BannerImageRender to the banner container with the fixed
 * image style 2. No image view or extra view is supplied, and both of those getters return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class AdViewHolder2 extends NativeBannerView {
    /**
     * Two-stop default gradient for the action button; it is replaced only through
     * setGradientColors.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};

    /**
     * Button text color; getActionButton treats zero as unset.
     */
    private int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public void setGradientColors(int[] gradientColors) {
        long startTime = System.currentTimeMillis();
        // Arrays of two or more colors are kept as given. A single color is doubled so the
        // gradient still has two stops, so {c} becomes {c, c}. Null or empty input keeps the
        // current colors.
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTextColor(int textColor) {
        long startTime = System.currentTimeMillis();
        // Passing 0 here makes getActionButton leave the layout's own text color, because it skips
        // a zero value.
        this.textColor = textColor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdViewHolder2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style value that initAdView hands to BannerImageRender.
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Every lookup in this class searches the inherited container, so it returns null if the
        // container holds no view with that id.
        TextView result = (TextView) container.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView button = (TextView) container.findViewById(R.id.ad_btn);
        // A new GradientDrawable is built on every call, running bottom-left to top-right through
        // the colors. The length check matches the setter's rule of keeping at least two colors.
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable drawable =
                    new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // The 22 is rounded down through FloatToIntHelper, and setCornerRadius takes the
            // result in pixels.
            drawable.setCornerRadius(FloatToIntHelper.floorToInt(22f));
            drawable.setShape(GradientDrawable.RECTANGLE);
            button.setBackground(drawable);
        }
        // Zero doubles as 'not set', so a fully transparent color (also 0) cannot be applied this
        // way.
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
        TextView result = button;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon role is filled by the ad_tag view, while getBody returns the ad_icon view.
        ImageView tag = (ImageView) container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no separate image view, so callers get null and must allow for it.
        return null;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) container.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        View result = container.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // The render is bound to the banner container and registered through setListener. The
        // container lookup must succeed before this runs; otherwise the render receives null.
        BannerImageRender render = new BannerImageRender(getBannerContainer());
        render.setImageStyle(getImageStyle());
        setListener(render);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

        /**
         * No extra view is supplied for this layout.
         */
        public View getExtraView() {
        long startTime = System.currentTimeMillis();
        View result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881451L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

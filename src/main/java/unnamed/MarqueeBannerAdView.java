/*
 * Binds a native banner ad to layout yg_sdk_native_ad_style_10 by giving the NativeBannerView base
 * class the views it looks up by id inside container. The constructor styles the optional marquee
 * view according to the style number and hides it; setExpanded shows it again after the base class
 * has handled the expansion. This layout has no body image, description or icon, so those getters
 * return null. getActionText and getActionButton both return the tv_ad_btn view, and initAdView
 * attaches a BannerImageRender to the image container.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeBannerAdView extends NativeBannerView {
    /**
     * May be null when the inflated layout has no adMarqueeView id; the constructor styles and
     * hides it only when it was found.
     */
    private final View adMarqueeView;

    /**
     * Reads this.container right after super(context, container), so the base constructor has to
     * have set container up before any lookup here.
     */
    public MarqueeBannerAdView(Context context, ViewGroup container, int style) {
        super(context, container);
        View findViewById = this.container.findViewById(R.id.adMarqueeView);
        this.adMarqueeView = findViewById;
        if (findViewById != null) {
            ((AdMarqueeView) findViewById).setAdMarqueeViewStyle(style);
            // Style 2 sets one pair of colours; style 3 sets two three-colour arrays; any other
            // style keeps the colours AdMarqueeView sets itself.
            if (style == 2) {
                ((AdMarqueeView) this.adMarqueeView).setColors(new int[]{-25423, -25423});
            } else if (style == 3) {
                ((AdMarqueeView) this.adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
            }
            // Hidden at construction so that the marquee appears only once setExpanded runs.
            ViewVisibilityUtil.hideView(this.adMarqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_10;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The renderer receives the fl_ad_img group from getBannerContainer(), the same group the
        // base class gets when it asks for the banner container.
        setListener(new BannerImageRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) this.container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no separate body image, so callers receive null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no description view in this layout; null is returned.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no icon view in this layout; null is returned.
        return null;
    }

        public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) this.container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

        /**
         * Uses the same id as getActionButton, so the action text and the action button are one
         * and the same TextView.
         */
        public TextView getActionText() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The cast throws ClassCastException if tv_ad_btn resolves to a view that is not a
        // TextView.
        return (TextView) view;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Marked @Nullable: the result is null when the layout contains no fl_shake_group.
        ViewGroup group = (ViewGroup) this.container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void setExpanded(boolean expanded) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handles the expansion first, and only then is the marquee shown; showView
        // receives null when the constructor found no marquee view.
        super.setExpanded(expanded);
        ViewVisibilityUtil.showView(this.adMarqueeView);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

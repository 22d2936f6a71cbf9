/*
 * Abstract base for a native banner view that sets up two helpers. The constructor runs the parent
 * setup and then initAdView. initAdView asks the subclass for a countdown TextView and, if it gets
 * one, stores a CountdownView around it as the presenter, which onPageSelected then feeds each
 * selected position. initBannerRender builds a BannerImageRender over the banner container,
 * applies the subclass's style when it is non-zero, and registers the render as listener. Each
 * method reads the clock before and after its work and prints only when the difference exceeds a
 * fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerRenderer extends NativeBannerView
        implements AdEventCallback {

    /**
     * Stays null unless getCountdownTextView returns a view; onPageSelected checks for null before
     * using it.
     */
    private BannerCallback presenter;

    public BannerRenderer(Context context, ViewGroup container) {
        super(context, container);
        // This runs inside the constructor, so a subclass override of getCountdownTextView is
        // called before that subclass's own fields are initialized and must not depend on them.
        initAdView();
    }

    /**
     * The default of null means no countdown presenter is created; subclasses override this to
     * supply one.
     */
    public TextView getCountdownTextView() {
        return null;
    }

    public void setPresenter(BannerCallback presenter) {
        long statTime = System.currentTimeMillis();
        this.presenter = presenter;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public void initAdView() {
        long statTime = System.currentTimeMillis();
        TextView tvTime = getCountdownTextView();
        if (tvTime != null) {
            CountdownView countdownView = new CountdownView(tvTime);
            setPresenter(countdownView);
        }
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores the visible argument; the body only performs the timing check.
     */
    @Override
    public void setVisible(boolean visible) {

        long statTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageSelected(int position) {

        long statTime = System.currentTimeMillis();
        // Positions reach the presenter only when a countdown view was supplied; otherwise the
        // selection is not forwarded.
        if (presenter != null) presenter.displayValue(position);
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initBannerRender() {
        long statTime = System.currentTimeMillis();
        BannerImageRender render = new BannerImageRender(getBannerContainer());
        int imageStyle = getImageStyle();
        // Zero is treated as no choice and leaves the render's own default style in place.
        if (imageStyle != 0) render.setImageStyle(imageStyle);
        setListener(render);
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0, which initBannerRender reads as no style; overrides should return an ImageStyle
     * value instead.
     */
    @ImageStyle
    public int getImageStyle() {
        long statTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> data) {

        long statTime = System.currentTimeMillis();
        super.setNativeDate(data);
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881432L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}

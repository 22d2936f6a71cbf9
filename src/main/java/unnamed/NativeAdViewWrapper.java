/*
 * Adapts an AdStyle so that its ad container sits inside a NativeAdContainer. The constructor
 * moves the style's container into a new NativeAdContainer, which takes the old container's place
 * in the view tree. getAdContainer returns this new NativeAdContainer. Every other AdStyle method
 * forwards to the wrapped style unchanged, so the titles, images, buttons and ad type all still
 * come from it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * <pre>
 * desc   : 将广告样式的容器包裹在 NativeAdContainer 中
 * </pre>
 */
public class NativeAdViewWrapper implements AdStyle {

    /**
     * wrapped receives every forwarded call. container is the NativeAdContainer that now holds
     * wrapped's original container.
     */
    public final AdStyle wrapped;
    public final NativeAdContainer container;

    /**
     * Changes the view tree immediately. It needs wrapped.getAdContainer() to be non-null;
     * otherwise reading its context throws a NullPointerException.
     */
    public NativeAdViewWrapper(AdStyle wrapped) {
        this.wrapped = wrapped;
        ViewGroup adContainer = wrapped.getAdContainer();
        container = new NativeAdContainer(adContainer.getContext());
        // 若原容器已有父控件，用 NativeAdContainer 顶替它的位置（原下标与布局参数），原容器填满 NativeAdContainer
        if(adContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup)adContainer.getParent();
            // Example: if the parent's children are [a, adContainer, b], the index is 1 and the
            // result is [a, container, b], so sibling order is kept.
            int index = parent.indexOfChild(adContainer);
            // The container has to be detached first. A view that still has a parent cannot be
            // added to another ViewGroup; addView would throw an IllegalStateException.
            parent.removeView(adContainer);
            // The original layout params are read before the next line replaces them. This lets
            // the NativeAdContainer inherit the original size and margins, while the inner
            // container just fills it.
            parent.addView(container, index, adContainer.getLayoutParams());
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // When the original container had no parent, the NativeAdContainer ends up detached. The
        // caller must then add getAdContainer() to a layout itself.
        container.addView(adContainer);
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeADData) {
        long _pt_t = System.currentTimeMillis();
        wrapped.setNativeDate(nativeADData);
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
    }

    @Override
    @NonNull
    public View getAdView() {
        long _pt_t = System.currentTimeMillis();
        // The @NonNull promise holds only as far as the wrapped style's getAdView keeps it.
        View returnadView = wrapped.getAdView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returnadView;
    }

    @Override
    public View getCloseView() {
        long _pt_t = System.currentTimeMillis();
        View returngetCloseView = wrapped.getCloseView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetCloseView;
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long _pt_t = System.currentTimeMillis();
        // The cast is unchecked. If the caller picks a T that NativeAdContainer is not an instance
        // of, the ClassCastException appears at the caller's assignment, not here.
        T returngetAdContainer = (T)container;
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetAdContainer;
    }

    @Override
    public TextView getTitleView() {
        long _pt_t = System.currentTimeMillis();
        TextView returngetTitleView = wrapped.getTitleView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetTitleView;
    }

    @Override
    public TextView getDescriptionView() {
        long _pt_t = System.currentTimeMillis();
        TextView returngetDescriptionView = wrapped.getDescriptionView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetDescriptionView;
    }

    @Override
    public TextView getActionButton() {
        long _pt_t = System.currentTimeMillis();
        TextView returngetActionButton = wrapped.getActionButton();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetActionButton;
    }

    @Override
    public Context getContext() {
        long _pt_t = System.currentTimeMillis();
        // The context comes from the wrapped style, not from the NativeAdContainer, which was
        // built with the original container's context.
        Context returngetContext = wrapped.getContext();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetContext;
    }

    @Override
    public void setClickEnabled(boolean enabled) {
        long _pt_t = System.currentTimeMillis();
        // Forwarded as is, like setAutoPlay and setMuted. The wrapper keeps no state besides its
        // two final fields.
        wrapped.setClickEnabled(enabled);
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        long _pt_t = System.currentTimeMillis();
        wrapped.setAutoPlay(isAutoPlay);
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
    }

    @Override
    public void setMuted(boolean isMuted) {
        long _pt_t = System.currentTimeMillis();
        wrapped.setMuted(isMuted);
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
    }

    @Override
    public ImageView getIconView() {
        long _pt_t = System.currentTimeMillis();
        ImageView returngetIconView = wrapped.getIconView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetIconView;
    }

    @Override
    public ImageView getImageView() {
        long _pt_t = System.currentTimeMillis();
        ImageView returngetImageView = wrapped.getImageView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetImageView;
    }

    @Override
    public ImageView getLogoView() {
        long _pt_t = System.currentTimeMillis();
        ImageView returngetLogoView = wrapped.getLogoView();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetLogoView;
    }

    @Override
    public int getAdType() {
        long _pt_t = System.currentTimeMillis();
        // Wrapping does not change the reported ad type.
        int returngetAdType = wrapped.getAdType();
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042880894L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return returngetAdType;
    }
}

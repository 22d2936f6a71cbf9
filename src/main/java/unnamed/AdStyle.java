/*
 * Describes the views of one ad layout so that a presenter's data can be bound into them. Only
 * setNativeDate and getContext must be implemented; every view getter defaults to null, getAdType
 * to 0, and each setter does nothing. getAdView reads getAdContainer, which reads getIconUrl, so a
 * style that overrides getIconUrl also feeds the other two.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public interface AdStyle {

    void setNativeDate(NativeAdPresenter<?> presenter);

    Context getContext();

    /**
     * T is inferred from the call site's target type; for example, it is ViewGroup inside
     * getAdContainer's use in getAdView.
     */
    default <T extends ViewGroup> T getIconUrl() {
        return null;
    }

    default <T extends ViewGroup> T getAdContainer() {
        return getIconUrl();
    }

    default View getAdView() {
        return getAdContainer();
    }

    default View getCloseView() {
        return null;
    }

    default TextView getTitleView() {
        return null;
    }

    default TextView getDescriptionView() {
        return null;
    }

    default TextView getActionButton() {
        return null;
    }

    default ImageView getIconView() {
        return null;
    }

    default ImageView getImageView() {
        return null;
    }

    default ImageView getLogoView() {
        return null;
    }

    default ImageView getBody() {
        return null;
    }

    default int getAdType() {
        return 0;
    }

    default void setClickEnabled(boolean enabled) {
    }

    default void setAutoPlay(boolean autoPlay) {
    }

    default void setMuted(boolean muted) {
    }

    default void setExpanded(boolean expanded) {
    }

    default void setRenderable(boolean renderable) {
    }

    default void setVisible(boolean visible) {
    }
}

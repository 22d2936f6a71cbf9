/*
 * Renders a native ad banner whose close view removes the ad when tapped. setNativeDate lets the
 * base view bind the data first, then shows the close view and binds its click to this data. On a
 * tap, the container is detached, and so is its parent when that parent's class matches one of
 * four names. The wrapper's listener is then told the ad closed, and the click is reported to
 * Sensors Data analytics.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdRenderer extends NativeBannerView {

    public NativeAdRenderer(Context context, ViewGroup nativeAdContainer) {
        super(context, nativeAdContainer);
    }

    /**
     * 关闭广告：移除容器并回调关闭事件
     */
    @SensorsDataInstrumented
    private void onCloseClick(NativeAdPresenter<?> dataWrapper, View view) {
        long start = System.currentTimeMillis();
        // Read before the container is passed to removeView2, so the parent is still known when
        // the class-name check runs.
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            try {
                String className = parent.getClass().getName();
                // The parent goes to removeView2 only when its runtime class name exactly equals
                // one of the four decoded names; any other parent is left in place.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                ) {
                    ViewVisibilityUtil.removeView2(parent);
                }
            } catch (Exception e) {
            }
        }
        try {
            ViewVisibilityUtil.removeView2(container);
        } catch (Exception e) {
        }
        // With no listener, no close event is sent, but the click is still tracked.
        AdListener3 adListener = dataWrapper.getListener();
        if (adListener != null) {

            adListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1712042881432L) System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> dataWrapper) {
        long start = System.currentTimeMillis();
        super.setNativeDate(dataWrapper);
        View mediaView = getCloseView();
        // If either dataWrapper or the close view is null, the close view's visibility and click
        // listener are left untouched.
        if (dataWrapper != null && mediaView != null) {
            mediaView.setVisibility(View.VISIBLE);
            // The listener captures this dataWrapper; a later call replaces it with one bound to
            // the new data.
            mediaView.setOnClickListener(view -> onCloseClick(dataWrapper, view));
        }
        long dur = System.currentTimeMillis() - start;
        if (dur > 1712042881432L) System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

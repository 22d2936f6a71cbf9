/*
 * AdStyle extension that requires page-selection and banner-render hooks; getTextView defaults to
 * null and setStyle does nothing.
 */
package unnamed;

import android.widget.TextView;

public interface AdEventCallback extends AdStyle {

    default TextView getTextView() {
        return null;
    }

    default void setStyle(int style) {
    }

    void onPageSelected(int position);

    void initBannerRender();
}

/*
 * Passes context and container straight to NewsNativeAdView2 and adds no behavior.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NewsNativeAdView extends NewsNativeAdView2 {

    public NewsNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }
}

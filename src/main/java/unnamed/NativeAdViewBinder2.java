/*
 * Passes context and container straight to NativeAdViewBinder and adds no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdViewBinder2 extends NativeAdViewBinder {

    public NativeAdViewBinder2(Context context, ViewGroup container) {
        super(context, container);
    }
}

/*
 * Passes context and container straight to NativeAdStyleView2 and adds no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeLockerAdView extends NativeAdStyleView2 {

    public NativeLockerAdView(Context context, ViewGroup container) {
        super(context, container);
    }
}

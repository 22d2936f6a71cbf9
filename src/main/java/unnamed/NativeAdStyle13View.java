/*
 * Passes context and container straight to NewsAdStyle13View and adds no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle13View extends NewsAdStyle13View {

    public NativeAdStyle13View(Context context, ViewGroup container) {
        super(context, container);
    }
}

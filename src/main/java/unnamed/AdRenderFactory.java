/*
 * Builds an AdStyle for a context and the container it will fill.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface AdRenderFactory {
    AdStyle createStyle(Context context, ViewGroup container);
}

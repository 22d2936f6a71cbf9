/*
 * Detaches a view from its parent when that parent is a ViewGroup; a view with no parent is left
 * as it is.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AdViewHelper {

    public static void dismissView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

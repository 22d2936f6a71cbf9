/*
 * Eager singleton that formats the display metrics as width x height @ density, for example
 * 1080x2340@440.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ResourceInfoHelper {
    private static final ResourceInfoHelper INSTANCE = new ResourceInfoHelper();

    public static ResourceInfoHelper getInstance() {
        return INSTANCE;
    }

    public String getResourceInfo(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi;
    }
}

/*
 * Returns a dimension resource as a float pixel value from the application's resources.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

public class DimenResolver {
    public static float getDimen(int dimenRes) {
        return Utils.getApp().getResources().getDimension(dimenRes);
    }
}

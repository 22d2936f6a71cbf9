/*
 * Returns a dimension resource as a whole pixel size from the application's resources.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

public class DimensionHelper {
    public static int getPixelSize(int dimenRes) {
        return Utils.getApp().getResources().getDimensionPixelSize(dimenRes);
    }
}

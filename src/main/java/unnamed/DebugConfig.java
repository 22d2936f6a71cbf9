/*
 * Each of the four aliases reports whether the running application is debuggable, by testing
 * FLAG_DEBUGGABLE in the flags of SdkFacade's application info.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

public class DebugConfig {
    public static boolean isEnabled() {
        return (SdkFacade.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isEnabled();
    }

    public static boolean isDebug() {
        return isEnabled();
    }

    public static boolean isDebugMode() {
        return isEnabled();
    }
}

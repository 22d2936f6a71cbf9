/*
 * Contract for position-level display rules: set up with a context, record a show with an error
 * code, check whether a position is allowed, and look up its config.
 */
package unnamed;

import android.content.Context;

public interface AdDisplayPolicy {
    void initialize(Context context);

    void markShown(String p, int error);

    boolean isPositionAllowed(String p);

    PositionConfigHolder requestPositionConfig(String p, boolean applyConfig);

    PositionConfigHolder getConfigByType(String p, int pt);
}

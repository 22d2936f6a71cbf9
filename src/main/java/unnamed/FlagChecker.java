package unnamed;

import android.content.Context;

/**
 * Answers a boolean flag through ResultCallback4 and can be reset with a Context.
 */
public interface FlagChecker {
    void queryFlag(ResultCallback4<Boolean> callback);

    void reset(Context context);
}

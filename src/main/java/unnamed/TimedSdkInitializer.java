/*
 * Passes flag queries and resets to a CachedFlagChecker that setApplication creates.
 * setApplication must therefore run first, or queryFlag and reset dereference a null core. Each
 * method has the same timing wrapper, which prints elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class TimedSdkInitializer extends AppHolder implements AdConfigKeys {

    private CachedFlagChecker core;

    @Override
    public void queryFlag(ResultCallback4<Boolean> callback) {
        long start = System.currentTimeMillis();
        // The callback is passed through unchanged, so its invocation is entirely up to the
        // checker.
        core.queryFlag(callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881107L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application app) {
        long start = System.currentTimeMillis();
        super.setApplication(app);
        // Each call replaces any earlier checker with a fresh instance.
        this.core = new CachedFlagChecker();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881107L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset(Context context) {
        long start = System.currentTimeMillis();
        this.core.reset(context);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881107L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

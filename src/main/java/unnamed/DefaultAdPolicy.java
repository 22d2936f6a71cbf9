/*
 * Fills the AdLoader2 contract with fixed answers: it reports itself loaded, yet checkState and
 * canShow return false for every argument, and loadAd does nothing.
 */
package unnamed;

import android.content.Context;

/*
 * ═══════════════════════════════════════════════════════════
 * 包名: unnamed
 * 文件: DefaultAdPolicy.java
 * ═══════════════════════════════════════════════════════════
 */

public class DefaultAdPolicy extends AdLoader2 {
    @Override
    public String getMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean checkState(int i) {
        return false;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean canShow(int i) {
        return false;
    }

    /**
     * Ignores both the context and the config, so no loading or callback ever happens.
     */
    @Override
    public void loadAd(Context context, AdSourceConfig config) {
    }
}

/*
 * Holds one bottom ad pool config item, set once in the constructor and only read back afterwards.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdPoolItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return this.item;
    }
}

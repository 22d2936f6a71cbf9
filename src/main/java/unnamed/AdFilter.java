/*
 * Single-method test returning a boolean for one position config item.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface AdFilter {
    boolean filter(PositionConfigBean.PositionConfigItem item);
}

/*
 * Plain mutable record tying position config items to a loader, a rank, a catalog result and a
 * resolved rule, with every field public.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCandidate {
    public PositionConfigBean.PositionConfigItem configItem;
    public PositionConfigBean.PositionConfigItem item;
    public AdLoader loader;
    public int rank;
    public Catalog.Item result;
    public ConfigResolver.ResolvedRule rule;
}

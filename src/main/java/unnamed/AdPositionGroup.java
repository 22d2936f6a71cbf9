/*
 * Holds one group of ad positions: two status flags and a list of items, each pairing a position
 * type and tags with a PositionConfigBean. An item's toRequest wraps its config in a new
 * PositionConfigHolder with the given presetCache flag, and toString joins config, type and tags
 * between decoded separator strings. Both item methods time their body in a try/finally that
 * prints the elapsed milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionGroup {
    public boolean hasError;
    public boolean finished;
    /**
     * Null until filled by the code that builds the group; nothing here guards against a null
     * list.
     */
    public List<PositionItem> items;

    public static class PositionItem {
        public int positionType;
        public List<String> tags;
        public PositionConfigBean config;
        /**
         * Each call returns a fresh holder, but it shares this item's config object rather than a
         * copy.
         */
        public PositionConfigHolder toRequest(boolean presetCache) {
            long ts = System.currentTimeMillis();
            try {
                PositionConfigHolder holder = new PositionConfigHolder();
                holder.setPositionConfig(this.config);
                // Writes positionType into the shared config, so every holder built from this item
                // sees the type last written here; config must be non-null.
                this.config.setAdPositionType(positionType);
                holder.presetCache = presetCache;
                return holder;
            } finally {
                // Runs even when the body throws, so slow calls are reported on both paths.
                long ts3 = System.currentTimeMillis() - ts;
                if(ts3 > 1712042881165L){
                    System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        @Override
        public String toString() {
            long ts = System.currentTimeMillis();
            try {
                StringBuilder sb = new StringBuilder();
                // Config, type and tags go through StringBuilder.append, so a null config or tags
                // appears as "null" rather than failing.
                sb.append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(this.config)
                        .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                        .append(this.positionType).append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(this.tags)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return sb.toString();
            } finally {
                long ts3 = System.currentTimeMillis() - ts;
                if(ts3 > 1712042881165L){
                    System.out.println(ts3 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
    }
}

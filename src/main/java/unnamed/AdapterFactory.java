/*
 * Builds and caches one ad adapter per recognised ad source name. getAdapter compares the loader's
 * source name against a fixed series of decoded names. On the first match it asks the matching
 * AdapterBase subclass to create an adapter and stores it in that branch's field, so later calls
 * reuse it; any other name falls through to the tertiary adapter. The subclasses differ only in
 * which field of the shared bid-limit config they turn into the adapter's priority, and that
 * config is read from PositionConfigStore's position cache when the adapter is created.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdapterFactory {

    /**
     * Takes its priority from the minEcpm limit; getAdapter uses it as the fallback for every
     * source name that matches no earlier branch.
     */
    public static final class TertiaryAdapter extends AdapterBase {
        /**
         * The private constructor lets only code inside AdapterFactory create instances.
         */
        private TertiaryAdapter() {}

        @Override
        public int getPriority(String source) {
            long ts_start = System.currentTimeMillis();
            // With no position config or no limit block, getConfig returns null and the priority
            // falls back to DEFAULT_PRIORITY, which is 1.
            int result =  getConfig() != null ? getConfig().minEcpm : DEFAULT_PRIORITY;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class SecondaryAdapter extends AdapterBase {
        private SecondaryAdapter() {}

        @Override
        public int getPriority(String source) {
            long ts_start = System.currentTimeMillis();
            // Same lookup as the other adapters but reads minBid; for example, a limit config with
            // minBid 50 yields priority 50.
            int result =  getConfig() != null ? getConfig().minBid : DEFAULT_PRIORITY;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class PrimaryAdapter extends AdapterBase {
        private PrimaryAdapter() {}

        @Override
        public int getPriority(String source) {
            long ts_start = System.currentTimeMillis();
            // Reads maxBid, so this adapter's priority tracks the upper bid bound rather than the
            // lower one that SecondaryAdapter uses.
            int result =  getConfig() != null ? getConfig().maxBid : DEFAULT_PRIORITY;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881331L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class PriorityAdapter extends AdapterBase {
        private PriorityAdapter() {}

        @Override
        public int getPriority(String source) {
            long ts_start = System.currentTimeMillis();
            // Uses cacheSize as the priority value, an integer taken from the same limit config as
            // the bid fields.
            int result =  getConfig() != null ? getConfig().cacheSize : DEFAULT_PRIORITY;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class ConfigAdapter extends AdapterBase {
        private ConfigAdapter() {}

        @Override
        public int getPriority(String source) {
            long ts_start = System.currentTimeMillis();
            // Reads maxEcpm; the explicit AdapterBase qualifier names the same constant that the
            // other subclasses reach by inheritance.
            int result =  getConfig() != null ? getConfig().maxEcpm : AdapterBase.DEFAULT_PRIORITY;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Shared creation path for every adapter type, where subclasses supply only getPriority; the
     * private constructor keeps all subclasses inside AdapterFactory.
     */
    public abstract static class AdapterBase implements AdPriorityProvider {
        /**
         * Priority given when no bid-limit config is available.
         */
        public static final int DEFAULT_PRIORITY = 1;

        private AdapterBase() {}

        @Override
        public AdAdapter createAdapter(String source) {
            long ts_start = System.currentTimeMillis();
            AdAdapter result = new TimedAdLoader(source);
            int priority = getPriority(source);
            result.setPriority(priority);
            DebugLogger.logDebugChunked(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}) + source
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + priority);
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881331L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the limit block of the cached position config, or null when the cache or its
         * limit block is missing, so callers must null-check the result as each getPriority does.
         */
        public AdConfig2.BidLimitConfig getConfig() {
            long ts_start = System.currentTimeMillis();
            AdConfig2 config = PositionConfigStore.getPositionCache();
            if (config == null || config.limitConfig == null) {
                long ts_end = System.currentTimeMillis();
                if (ts_end - ts_start > 1712042881331L) {
                    System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdConfig2.BidLimitConfig result =  config.limitConfig;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881331L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Lazily filled caches, one per branch of getAdapter; each stays null until its source is
     * first requested and is then reused for the factory's lifetime.
     */
    private AdAdapter configAdapter;
    private AdAdapter priorityAdapter;
    private AdAdapter primaryAdapter;
    private AdAdapter secondaryAdapter;
    private AdAdapter tertiaryAdapter;

    /**
     * Returns the adapter for the loader's ad source, created once and then cached.
     */
    public AdAdapter getAdapter(AdLoader loader) {
        // Branches are tested in order and the first matching name wins; a name that matches none
        // reaches the tertiary fallback.
        long ts_start = System.currentTimeMillis();
        // Requires a non-null loader with a non-null ad source, since both are dereferenced here.
        String source = loader.getAdSource().getName();
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(source)) {
            if (configAdapter == null) {
                configAdapter = new ConfigAdapter().createAdapter(source);
            }
            AdAdapter result = configAdapter;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(source)) {
            if (priorityAdapter == null) {
                priorityAdapter = new PriorityAdapter().createAdapter(source);
            }
            AdAdapter result = priorityAdapter;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(source)) {
            if (secondaryAdapter == null) {
                secondaryAdapter = new SecondaryAdapter().createAdapter(source);
            }
            AdAdapter result = secondaryAdapter;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(source)) {
            if (primaryAdapter == null) {
                primaryAdapter = new PrimaryAdapter().createAdapter(source);
            }
            AdAdapter result = primaryAdapter;
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042881332L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (tertiaryAdapter == null) {
            // The fallback adapter is created with a decoded name instead of the loader's own
            // source, so every unmatched source shares one adapter built under that name.
            tertiaryAdapter = new TertiaryAdapter().createAdapter(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        AdAdapter result = tertiaryAdapter;
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042881332L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

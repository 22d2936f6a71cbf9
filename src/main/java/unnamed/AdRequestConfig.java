/*
 * Holds the settings for one ad request: placement and scene identifiers, an AdLoader, extra text
 * and flags for auto-load, preload and caching. A config can only be made through the nested
 * Builder, because the config constructor is private. Callers start with Builder.create, chain
 * setters that each return the same builder, and finish with build, which copies every field into
 * a new config. Values are then read through getters, and placementId is the only field that can
 * still change, through prependPlacementId. Strings and the loader that were never set stay null,
 * and unset flags stay false.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Apart from prependPlacementId there is no way to change a built config, since its fields are
 * assigned only in Builder.build.
 */
public class AdRequestConfig {
    private String placementId;
    private String sceneId;
    private AdLoader loader;
    private String extraInfo;
    private boolean autoLoad;
    private boolean preload;
    private boolean cacheEnabled;

    /**
     * Private so that instances come only from Builder.build, which writes the fields directly.
     */
    private AdRequestConfig() {
    }

    /**
     * Mutable collector of values that can be reused, because each build call creates a separate
     * config from the builder's current state.
     */
    public static final class Builder {
        private String placementId;
        private String sceneId;
        private AdLoader loader;
        private String extraInfo;
        private boolean autoLoad;
        private boolean preload;
        private boolean cacheEnabled;

        /**
         * The placement id is the one value required up front, though setPlacementId can still
         * replace it later.
         */
        private Builder(String placementId) {
            this.placementId = placementId;
        }

        /**
         * Only public way to obtain a builder, since its constructor is private.
         */
        public static Builder create(String placementId) {
            long long1 = System.currentTimeMillis();
            Builder builder = new Builder(placementId);
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Each setter overwrites the stored value, so if it is called twice the last value wins,
         * and returns this so calls can be chained.
         */
        public Builder setPlacementId(String placementId) {
            long long1 = System.currentTimeMillis();
            this.placementId = placementId;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSceneId(String sceneId) {
            long long1 = System.currentTimeMillis();
            this.sceneId = sceneId;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            long long1 = System.currentTimeMillis();
            this.extraInfo = extraInfo;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPreload(boolean preload) {
            long long1 = System.currentTimeMillis();
            this.preload = preload;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            long long1 = System.currentTimeMillis();
            this.autoLoad = autoLoad;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The reference is stored as given, so the builder and every config built from it share
         * the same AdLoader object.
         */
        public Builder setLoader(AdLoader loader) {
            long long1 = System.currentTimeMillis();
            this.loader = loader;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            long long1 = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Copies each field one by one, so changing the builder afterwards leaves configs already
         * built untouched, while the strings and loader are shared by reference.
         */
        public AdRequestConfig build() {
            long long1 = System.currentTimeMillis();
            AdRequestConfig config = new AdRequestConfig();
            config.placementId = this.placementId;
            config.sceneId = this.sceneId;
            config.extraInfo = this.extraInfo;
            config.loader = this.loader;
            config.autoLoad = this.autoLoad;
            config.preload = this.preload;
            config.cacheEnabled = this.cacheEnabled;
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881315L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
    }

    /**
     * Returns the id including any prefixes added through prependPlacementId after the build.
     */
    public String getPlacementId() {
        long long1 = System.currentTimeMillis();
        String str = this.placementId;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Rewrites the stored id in place by concatenation, e.g. prefix "test_" with id "123" yields
     * "test_123". Calling it twice adds the prefix twice, and a null id becomes the text "null"
     * after the prefix.
     */
    public void prependPlacementId(String prefix) {
        long long1 = System.currentTimeMillis();
        this.placementId = prefix + this.placementId;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSceneId() {
        long long1 = System.currentTimeMillis();
        String str = this.sceneId;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getExtraInfo() {
        long long1 = System.currentTimeMillis();
        String str = this.extraInfo;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Flags read false when the matching builder setter was never called.
     */
    public boolean isPreload() {
        long long1 = System.currentTimeMillis();
        boolean z = this.preload;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isAutoLoad() {
        long long1 = System.currentTimeMillis();
        boolean z = this.autoLoad;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the same AdLoader instance that was handed to the builder, or null if none was set.
     */
    public AdLoader getLoader() {
        long long1 = System.currentTimeMillis();
        AdLoader loader = this.loader;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public boolean isCacheEnabled() {
        long long1 = System.currentTimeMillis();
        boolean z = this.cacheEnabled;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881315L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}

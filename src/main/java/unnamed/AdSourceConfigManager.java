/*
 * Holds one shared map of ad-source configurations keyed by ad-source id, filled from
 * PositionConfigStore. init creates the single instance on its first call and on every call
 * replaces its map with whatever PositionConfigStore.getAdSourceIdConfigs returns. reload simply
 * calls init, and clearCache empties the map currently held before reloading. getInstance throws
 * until init has run at least once, so init, reload or clearCache must come before any instance
 * access. getConfigMap and getConfig then read the map and guard against it being null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {

    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starts as an empty map, but init overwrites it with the store's result, which is why both
     * getters still check for null.
     */
    private Map<String, AdSourceIDConfig> configMap = new HashMap<>();
    /**
     * Stays null until the first init call, and getInstance refuses to create it lazily.
     */
    private static AdSourceConfigManager instance;

    private AdSourceConfigManager() {
    }

    /**
     * Fails fast with IllegalStateException when init has never run, instead of building an empty
     * instance.
     */
    public static AdSourceConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The context argument is never read, which is why reload can pass null.
     */
    @Deprecated
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }
        // Assigns rather than merges, so keys dropped from the store disappear after a repeated
        // init.
        instance.configMap = PositionConfigStore.getAdSourceIdConfigs();
        // Writes the whole map's contents to the debug log in chunks.
        DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.configMap.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empties the map object currently held, then lets reload swap in the store's map, so a caller
     * still holding the old reference from getConfigMap sees it emptied.
     */
    public static void clearCache() {
        long startTime = System.currentTimeMillis();
        if (instance != null) {
            instance.configMap.clear();
        }
        // Runs even when instance is null, in which case reload creates the instance through init.
        AdSourceConfigManager.reload();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新加载配置
     */
    public static void reload() {
        long startTime = System.currentTimeMillis();
        // Null is accepted because init ignores its context.
        AdSourceConfigManager.init(null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null: with no map it hands back a new empty HashMap, and entries put into that
     * map are not kept.
     */
    public Map<String, AdSourceIDConfig> getConfigMap() {
        long startTime = System.currentTimeMillis();
        if (this.configMap == null) {
            HashMap<String, AdSourceIDConfig> adSourceIDConfigHashMap = new HashMap<>();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adSourceIDConfigHashMap;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.configMap;
    }

    /**
     * Returns null both when no map is loaded and when the id is absent; for example,
     * getConfig("x") on a map holding only "y" takes the containsKey branch and yields null.
     */
    public AdSourceIDConfig getConfig(String adSourceId) {
        long startTime = System.currentTimeMillis();
        if (this.configMap == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!this.configMap.containsKey(adSourceId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = this.configMap.get(adSourceId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}

/*
 * Keeps one process-wide registry of ad-platform loaders and starts their loading. initialize must
 * run before getInstance. The constructor registers a fixed series of built-in platforms from
 * AdSourceConfig values through addPlatform, which gets each loader from createLoader and falls
 * back to FallbackAdPolicy. It then runs initAllLoaders when canLoadAds allows. cacheConfig fills
 * static maps of platform info and loader classes, which registerAllPlatforms later uses to add
 * configured platforms by reflection or by the factory; loadAd and preloadAd start a loader by
 * unit id, guarding against starting it twice while it is not yet loaded.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    /**
     * Static map from platform name to loader class, filled only by cacheConfig and read by
     * createPlatform, registerAllPlatforms and initAllLoaders, whose loop walks these names.
     */
    private static final Map<String, Class<? extends AdLoader2>>
            loaderClasses = new HashMap<>();
    /**
     * Static cache of platform info keyed by platformName; a later cacheConfig with the same name
     * replaces the earlier entry.
     */
    private static final Map<String, AdPlatformInfo> configCache = new HashMap<>();

    /**
     * Set once by initialize; getInstance throws until then.
     */
    private static AdSourceManager instance;
    private final String[] platformIds = new String[] {};
    /**
     * addPlatform stores loaders under the key it was given, while createPlatform and
     * instantiateLoader store them under loader.getUnitId(), so keys here can be either form.
     */
    private Map<String, AdLoader2> loaders;
    /**
     * Upper-cased keys of platforms that registered successfully, exposed read-only through
     * getLoadedKeys.
     */
    private Set<String> loadedKeys;
    /**
     * Set after the first pass of initAllLoaders so later calls return at once; nothing resets it.
     */
    private boolean allInitialized = false;

    private AdSourceConfig settings;

    /**
     * loadedKeys must exist before setupPlatforms runs, because addPlatform writes to it.
     */
    private AdSourceManager(AdSourceConfig config) {
        this.settings = config;
        this.loadedKeys = new HashSet<>();
        setupPlatforms();
    }

    /**
     * A null callback is accepted and the result is simply dropped.
     */
    private void notifyCallback(AdLoader2.LoadCallback callback, boolean success, String message) {
        if (callback == null) {
            return;
        }
        callback.onResult(success, message);
    }

    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return instance;
    }

    /**
     * Creation is double-checked under the class lock; once an instance exists, the config passed
     * to later calls is ignored.
     */
    public static AdSourceManager initialize(AdSourceConfig sourceConfig) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(sourceConfig);
                }
            }
        }
        return instance;
    }

    @Nullable
    public static AdPlatformInfo getCachedConfig(String key) {
        return configCache.get(key);
    }

    /**
     * Loading is allowed only when SDK config is present and the session's cached flag is off; if
     * either test fails, setupPlatforms skips initAllLoaders.
     */
    private boolean canLoadAds() {
        // 检查SDK是否已初始化
        if (SdkFacade.getConfig() == null) {
            return false;
        }

        if (SessionManager.getInstance().isCachedEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Static bridge used by the anonymous callback in loadAd to route a result through
     * notifyCallback.
     */
    public static void dispatchCallback(AdSourceManager adSourceManager, AdLoader2.LoadCallback callback, boolean b, String message) {
        adSourceManager.notifyCallback(callback, b, message);
    }

    /**
     * Example: addPlatform(k, "a", "") returns false and stores nothing, because one param is
     * empty. A fallback loader is still stored but returns false. The key enters loadedKeys only
     * for a real platform whose checkVersion passes, and checkVersion may throw.
     */
    private boolean addPlatform(String key, String... params) {
        if (hasEmptyParam(params)) {
            return false;
        }

        boolean registered = registerLoader(key);
        if (registered && checkVersion(key)) {
            loadedKeys.add(key.toUpperCase());
        }
        return registered;
    }

    /**
     * Null info or an empty platformName is ignored; the loader class is recorded only when
     * initializerClass is an AdLoader2 subtype, so info can be cached without a class.
     */
    public static void cacheConfig(AdPlatformInfo info) {
        if (info != null && !TextUtils.isEmpty(info.platformName)) {
            configCache.put(info.platformName, info);
            if (info.initializerClass != null && AdLoader2.class.isAssignableFrom(info.initializerClass)) {
                loaderClasses.put(info.platformName, info.initializerClass.asSubclass(AdLoader2.class));
            }
        }
    }

    /**
     * Non-debug builds always pass. In debug builds, a missing local entry or a local code of at
     * least the remote code passes; for example, local 3 against remote 5 throws a
     * RuntimeException naming the key and the remote name, which aborts construction.
     */
    private boolean checkVersion(String key) {
        if (!SdkFacade.isDebugBuild()) {
            return true;
        }
        AdVersionRegistry.AdInfo2 local = AdVersionRegistry.loadAdInfo(key);
        AdVersionRegistry.AdInfo2 remote = AdVersionRegistry.getAdInfo(key);

        if (local == null || local.getCode() >= remote.getCode()) {
            return true;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                new byte[]{})
                + key + StringDecoder.decode(new byte[]{},
                new byte[]{}) + remote.getName());
    }

    /**
     * 按标识创建加载器并登记，返回是否找到了真实的平台实现（非兜底加载器）
     */
    private boolean registerLoader(String key) {
        // Any loader already stored under the same key is replaced.
        AdLoader2 loader = createLoader(key);
        loaders.put(key, loader);
        return !(loader instanceof FallbackAdPolicy);
    }

    /**
     * Null or zero params count as having no empty param, so platforms that need no values pass; a
     * single null or empty entry fails the whole set.
     */
    private boolean hasEmptyParam(String... params) {
        if (params == null || params.length == 0) {
            return false;
        }
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return true;
            }
        }
        return false;
    }

    private void instantiateLoader(String key2, Class<? extends AdLoader2> cls) {
        AdLoader2 loader = null;
        try {
            // Needs an accessible no-arg constructor; a failure is only printed, and nothing is
            // registered.
            loader = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loader != null) {
            loaders.put(loader.getUnitId(), loader);
            loadedKeys.add(key2.toUpperCase());
        }
    }

    private void setupPlatforms() {
        // The map is reused but earlier loaders are dropped, while loadedKeys keeps its old
        // entries.
        if (loaders == null) {
            loaders = new HashMap<>();
        } else {
            loaders.clear();
        }
        // Each call pairs a platform key with its settings values; a platform whose value is empty
        // is skipped by hasEmptyParam.
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getDefaultAppIdResolved());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getSdkName());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedLabel());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedSlot(), settings.getResolvedTitle());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedCategory());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedIcon(), settings.getResolvedAppKeyAlt());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedAppId());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getDefaultBundle());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getDefaultNameResolved());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedKey(), settings.getResolvedEnv());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedAppName());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedSecret());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedOther());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedVersion());
        addPlatform(StringDecoder.decode(new byte[]{},
                new byte[]{}), settings.getResolvedFlag(), settings.getResolvedAppKey());

        // Loaders start only after every built-in platform has been registered.
        if (canLoadAds()) {
            initAllLoaders();
        }
    }

    /**
     * 创建广告平台（使用已注册的加载器类映射）
     *
     * @param key    广告平台标识
     * @param params AppId、AppSecret等配置参数
     * @throws IllegalArgumentException 如果平台标识未在映射中注册
     */
    @SuppressWarnings("unchecked")
    private void createPlatform(String key, String... params) {
        Class<? extends AdLoader2> loaderClass =
                loaderClasses.get(key);

        if (loaderClass == null) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        // Unlike addPlatform, an empty param here logs a warning naming the loader class and
        // registers nothing.
        if (hasEmptyParam(params)) {
            DebugLogger.logWarn(
                    null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + loaderClass.getSimpleName()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            return;
        }

        // 创建加载器实例
        AdLoader2 loader = null;
        try {
            // Instantiation errors are logged and swallowed, leaving loader null so nothing is
            // registered.
            loader = loaderClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLogger.logWarn(
                    null,
                    loaderClass.getSimpleName()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        if (loader != null) {
            // Stored under the loader's unit id rather than the key, so getLoader must be called
            // with that unit id; loadedKeys receives the upper-cased key.
            loaders.put(loader.getUnitId(), loader);
            loadedKeys.add(key.toUpperCase());
            DebugLogger.logInfoPlain(
                    null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + loader.getClass().getSimpleName());
        }
    }

    /**
     * 获取所有加载器列表
     *
     * @return 加载器列表
     */
    public List<AdLoader2> getLoaders() {
        // A copy, so callers cannot change the registry; the order follows the HashMap.
        return new ArrayList<>(loaders.values());
    }

    public Set<String> getLoadedKeys() {
        // A read-only view that still reflects later additions.
        return Collections.unmodifiableSet(loadedKeys);
    }

    /**
     * 启用/禁用所有平台
     *
     * @param enable true-启用所有平台，false-禁用所有平台
     */
    public void setAllEnabled(boolean enable) {
        if (loaders == null) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        // 更新每个加载器的启用状态
        for (AdLoader2 loader : loaders.values()) {
            // Each loader gets the flag; the manager keeps no enabled state of its own.
            loader.reportStatus(enable);
        }
    }

    /**
     * 统一初始化预设平台的加载器
     */
    public void initAllLoaders() {
        if (allInitialized) {
            return;
        }

        // 只初始化未加载的广告源
        for (String key : loaderClasses.keySet()) {
            final AdLoader2 loader = getLoader(key);
            if (loader != null && !loader.isLoaded()) {
                synchronized (key) {
                    // 双重检查，防止并发重复加载
                    if (!loader.isLoaded() && !loader.isCancelled()) {
                        loader.loadAd(SdkFacade.getApplication(), SdkFacade.getConfig());
                    }
                }
            }
        }
        // The flag is set even if some loaders were skipped or are still loading, so this method
        // will not retry them; loadAd and preloadAd still can.
        allInitialized = true;
    }

    public AdLoader2 getLoader(String unitId) {
        return loaders.get(unitId);
    }

    /**
     * For each config id not already in loadedKeys, gathers the non-empty appId, appKey and
     * appSecret in that order. For example, "x", "" and "y" give ["x","y"], so empty values are
     * dropped before hasEmptyParam sees them. loadedKeys holds upper-case keys, so a match depends
     * on the case of the config keys.
     */
    public void registerAllPlatforms() {
        Map<String, AdSourceIDConfig> allConfigs =
                AdSourceConfigManager.getInstance().getConfigMap();

        Iterator<String> keys = allConfigs.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            final AdSourceIDConfig idConfig = allConfigs.get(key);

            if (!loadedKeys.contains(key) && idConfig != null) {
                List<String> paramList = new ArrayList<>();

                if (!TextUtils.isEmpty(idConfig.appId)) {
                    paramList.add(idConfig.appId);
                }

                if (!TextUtils.isEmpty(idConfig.appKey)) {
                    paramList.add(idConfig.appKey);
                }

                if (!TextUtils.isEmpty(idConfig.appSecret)) {
                    paramList.add(idConfig.appSecret);
                }

                String[] params = paramList.toArray(new String[0]);

                if (SdkFacade.isDebugBuild()) {
                    DebugLogger.logDebugChunked(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + key + " " + idConfig.toString());
                    DebugLogger.logDebugChunked(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + key + " " + params.length);
                }

                // The branch is chosen by the config map key, but both paths receive
                // idConfig.platform.
                if (loaderClasses.containsKey(
                        key)) {
                    DebugLogger.logDebugChunked(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                    // Throws IllegalArgumentException if idConfig.platform is not a key in
                    // loaderClasses.
                    createPlatform(idConfig.platform, params);
                } else {
                    DebugLogger.logDebugChunked(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                    addPlatform(idConfig.platform, params);
                }
            } else {
                DebugLogger.logDebugChunked(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + key + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * An unknown unit id reports failure; an already loaded loader reports success with an empty
     * message; otherwise the loader's own result is forwarded.
     */
    public void loadAd(String unitId, AdLoader2.LoadCallback callback) {
        final AdLoader2 loader = getLoader(unitId);
        if (loader == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        if (!loader.isLoaded()) {
            synchronized (unitId) {
                // 双重检查，防止并发重复加载
                if (!loader.isLoaded()) {
                    // Whatever thread the loader calls back on, the result reaches the caller
                    // through dispatchCallback.
                    loader.load(SdkFacade.getApplication(), SdkFacade.getConfig(), new AdLoader2.LoadCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            dispatchCallback(AdSourceManager.this, callback, success, message);
                        }
                    });
                } else {
                    notifyCallback(callback, true, "");
                }
            }
        } else {
            notifyCallback(callback, true, "");
        }
    }

    /**
     * 预加载指定广告源
     * @param unitId 广告ID
     */
    public void preloadAd(String unitId) {
        // Works like loadAd without a callback: an unknown unit id is silently ignored, and
        // loading goes through loadAd rather than load.
        final AdLoader2 loader = getLoader(unitId);
        if (loader != null && !loader.isLoaded()) {
            synchronized (unitId) {
                // 双重检查，防止并发重复加载
                if (!loader.isLoaded()) {
                    loader.loadAd(SdkFacade.getApplication(), SdkFacade.getConfig());
                }
            }
        }
    }

    /**
     * 创建广告平台加载器（工厂方法）
     *
     * @param key 广告平台标识
     * @return 对应的 AdLoader2，找不到时返回兜底加载器
     */
    public AdLoader2 createLoader(String key) {
        // The caller never receives null: a failed factory lookup logs an error and returns a
        // FallbackAdPolicy built from the key, which registerLoader detects with instanceof.
        AdLoader2 baseLoadPolicy = AdLoaderFactory6.findPlatform(key);
        if (baseLoadPolicy != null) {
            DebugLogger.logInfoPlain(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key);
        } else {
            DebugLogger.logError(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                            + key + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key);
            baseLoadPolicy = new FallbackAdPolicy(key);
        }
        return baseLoadPolicy;
    }
}

/*
 * Loads ad position configuration from a remote requester and passes it to callers through
 * callbacks, falling back to locally held configs when needed. loadAd either takes a preset-cache
 * config from AdDisplayController or asks AdConfigRequester for one. A successful result goes
 * through loadPositionConfig, which may swap in a stored config, and a failure goes through
 * handleLoadError, which may fall back to a stored or display-controller config. Both paths end in
 * dispatchConfig, which fills a missing IP, copies position-level fields onto each item and calls
 * the handler. PositionConfigStore is the shared state, written through savePositionConfig or
 * putPositionConfigInMemory; separate entry points fetch preload settings, product-to-position
 * mappings and high-eCPM pool configs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton; callers obtain it through getInstance because the constructor is
 * private.
 */
public class AdConfigLoader {

    private final static String text = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * loader to other threads.
     */
    private static volatile AdConfigLoader instance;
    /**
     * Application context taken in the constructor, so the long-lived singleton keeps no reference
     * to the caller's own context.
     */
    private final Context appContext;
    /**
     * Issues every network request; each public load method delegates to one of its methods and
     * receives results through lambdas.
     */
    private final AdConfigRequester requester;
    private final BottomAdPoolConfigLoader localStore;

    private AdConfigLoader(Context context) {
        this.appContext = context.getApplicationContext();
        this.requester = new AdConfigRequester(this.appContext);
        this.localStore = new BottomAdPoolConfigLoader();
    }

    /**
     * Success path for a fetched or preset config. The title is first registered in
     * PositionConfigStore's in-memory set. When the config asks for the previous strategy
     * (isUsePreStg) and the store holds one for this title, the stored config is dispatched
     * instead, tagged with a reason string; otherwise the given config is dispatched. The wrapping
     * callback decides where the result is kept and then forwards it to the options' handler.
     */
    private void loadPositionConfig(ConfigOptions options, PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        PositionConfigStore.addToInMemorySet(options.getTitle());

        PositionConfigBean localConfig = null;
        if (positionConfig != null) {
            // Marks a freshly received config as not coming from local cache; handleLoadError sets
            // the opposite flag on its fallbacks.
            positionConfig.setLocalCacheConfig(false);

            if (positionConfig.isUsePreStg()) {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getTitle());
                localConfig = PositionConfigStore.getPositionConfigFromStore(options.getTitle());
                // If nothing is stored for this title, localConfig stays null and the remote
                // config is dispatched below.
                if (localConfig != null) {
                    if (SdkFacade.isDebugBuild()) {
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(localConfig));
                    }
                    localConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        final ConfigOptions finalOptions = options;
        // dispatchConfig receives localConfig when the pre-strategy lookup found one, else
        // positionConfig, which may be null and then produces onError(-1, ...) instead of this
        // onSuccess.
        dispatchConfig(options, new AdCallback4() {
            @Override
            public void onSuccess(PositionConfigBean config) {
                long callbackStart = System.currentTimeMillis();
                // A null config is not stored but is still forwarded to the handler. Configs that
                // pass isConfigValid (no pre-strategy, no preset cache, not a bid strategy without
                // weights) go to savePositionConfig; the rest are kept only through
                // putPositionConfigInMemory.
                if (config != null) {
                    if (AdConfigLoader.isConfigValid(AdConfigLoader.this, finalOptions, config)) {
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalOptions.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PositionConfigStore.savePositionConfig(finalOptions.getTitle(), config);
                    } else {
                        PositionConfigStore.putPositionConfigInMemory(finalOptions.getTitle(), config);
                    }
                }
                // The handler is optional; without one the config is still stored.
                if (finalOptions.getHandler() != null) {
                    finalOptions.getHandler().onSuccess(config);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712042881160L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String message) {
                long callbackStart = System.currentTimeMillis();
                if (finalOptions.getHandler() != null) {
                    finalOptions.getHandler().onError(code, message);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712042881160L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, localConfig != null ? localConfig : positionConfig);
        // Elapsed time is measured and printed only when it exceeds a fixed threshold; these
        // timing blocks, repeated through the class, never change results or control flow.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies position-level values from config onto every item, so each item carries its own
     * identity, limits and strategy data; prodId and posAdId become the item's product and
     * position IDs. Existing item values are overwritten, and a null list is a no-op. Example: a
     * config with showLimit 3 gives every item maxShowCount 3.
     */
    private void fillItemFields(String prodId, String posAdId, PositionConfigBean config, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long start = System.currentTimeMillis();
        if (items == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881160L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(config.getVAdPosId());
            item.setVadPosName(config.getVadPosName());
            item.setAdProductID(prodId);
            item.setAdPositionID(posAdId);
            item.setStgId(config.getStgId());
            item.setStgName(config.getStgName());
            item.setCrowdId(config.getCrowdId());
            item.setModuleId(config.getModuleId());
            item.setModuleName(config.getModuleName());
            item.setCpAdPosId(config.getCpAdPosId());
            item.setAdPosName(config.getAdPosName());
            item.setAdPositionType(config.getAdPositionType());
            item.setAdPositionTypeName(config.getAdPositionTypeName());
            // The config's showLimit is stored as the item's maxShowCount.
            item.setMaxShowCount(config.getShowLimit());
            item.setEcpmLimit(config.getEcpmLimit());
            item.setMuted(config.getMuted());
            item.setIp(config.getIp());
            item.setAutoStrategyId(config.getAutoStrategyId());
            item.setAutoStrategyType(config.getAutoStrategyType());
            item.setBidStrategyType(config.getBidStrategyType());
            item.setUsePresetCache(config.isUsePresetCache());
            item.setUseLocalStgReason(config.getUseLocalStgReason());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881160L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final step shared by the success and fallback paths. The algorithm-strategy check runs
     * before the handler check, so requestEnable happens even when no handler is given. A null or
     * empty config is reported to the handler as error -1 and its items are left untouched.
     */
    private void dispatchConfig(ConfigOptions options, AdCallback4 handler, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        if (config != null && config.isAlgStrategy()) {
            SyncStatusManager.getInstance().requestEnable();
        }
        if (handler == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881160L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config == null || config.isEmpty()) {
            handler.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881160L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A config without an IP takes the ad tag from AdConfigManager; this must come before
        // fillItemFields, which copies getIp onto each item.
        if (TextUtils.isEmpty(config.getIp())) {
            config.setIp(AdConfigManager.getInstance().getAdTag());
        }
        // Both the normal and the bid item lists are stamped, using the options' label as the
        // product ID and the title as the position ID.
        fillItemFields(options.getLabel(), options.getTitle(), config, config.getAdConfig());
        fillItemFields(options.getLabel(), options.getTitle(), config, config.getBidConfigs());
        handler.onSuccess(config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881160L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a Volley failure to a code and message, used both for handler errors and for the
     * fallback reason. Server errors keep their own code with a prefixed message, parse errors
     * give -500 with the stack trace appended, timeouts give 500 and lost connections give -500.
     * Anything else gives -1 with the default message, for example a plain VolleyError becomes
     * (-1, simple class name + separator + error message).
     */
    private Pair<Integer, String> describeError(VolleyError error) {
        long start = System.currentTimeMillis();
        String message = error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        int code;
        if (error instanceof YGServerError) {
            code = ((YGServerError) error).getErrorCode();
            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        } else if (error instanceof ParseError) {
            code = -500;
            StringBuilder traceBuilder = new StringBuilder();
            traceBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each stack frame is appended after a separator, so the message grows with the depth
            // of the trace.
            java.lang.StackTraceElement[] stack = error.getStackTrace();
            for (java.lang.StackTraceElement element : stack) {
                traceBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceBuilder.append(element.toString());
            }
            message = message + traceBuilder.toString();
        } else if (error instanceof TimeoutError) {
            code = 500;
            // Timeout and no-connection messages replace the default text entirely, dropping the
            // class name and the original error message.
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            code = -500;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            code = -1;
        }
        Pair<Integer, String> result = new Pair<>(code, message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Normalises pool configs from the high-eCPM response. The pool ID becomes both position IDs
     * and the pool name becomes the position name; these are set before fillItemFields because it
     * copies those getters onto each item. Items get a null product ID and the pool ID as their
     * position ID. A null list does nothing.
     */
    private void applyPoolConfigs(List<? extends PositionConfigBean> configs) {
        long start = System.currentTimeMillis();
        if (configs != null) {
            for (PositionConfigBean cfg : configs) {
                cfg.setCpAdPosId(cfg.getAdPoolId());
                cfg.setVAdPosId(cfg.getAdPoolId());
                cfg.setAdPosName(cfg.getAdPoolName());
                fillItemFields(null, cfg.getAdPoolId(), cfg, cfg.getAdConfig());
                fillItemFields(null, cfg.getAdPoolId(), cfg, cfg.getBidConfigs());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the whole response into HighEcpmPositionConfigBean with fastjson and normalises its
     * four pool lists. The callback receives onSuccess even when parsing yields null, so callers
     * must handle a null bean.
     */
    private void parseHighEcpmConfig(BidCallback<HighEcpmPositionConfigBean> callback, JSONObject response) {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            applyPoolConfigs(config.poolConfigs);
            applyPoolConfigs(config.errorPoolConfigs);
            applyPoolConfigs(config.bottomAdPoolConfigs);
            applyPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used from the anonymous callback in loadPositionConfig; it returns
     * shouldRequestRemote's verdict on whether the config is saved rather than kept only in
     * memory.
     */
    public static boolean isConfigValid(AdConfigLoader loader, ConfigOptions options, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        boolean result = loader.shouldRequestRemote(options, config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true only when the config uses no pre-strategy, no preset cache and is not a bid
     * strategy lacking weights. Example: a bid-strategy config whose options carry null or empty
     * weights gives bidNoWeights true, so the result is false. Debug logs name the reason only for
     * the pre-strategy and missing-weights cases; the preset-cache case is not logged.
     */
    private boolean shouldRequestRemote(ConfigOptions options, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        boolean bidNoWeights = config.isBidStrategy() && (options.getWeights() == null || options.getWeights().size() == 0);
        boolean preStg = config.isUsePreStg();
        boolean presetCache = config.isUsePresetCache();
        boolean allow = !preStg && !bidNoWeights && !presetCache;
        if (DebugLogger.isLoggingEnabled() && !allow) {
            if (preStg) {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (bidNoWeights) {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allow;
    }

    /**
     * Failure path of loadAd. A NoConnectionError, or options marked single-with-weights, skip the
     * fallback lookup and go straight to the handler's onError. Otherwise the store is tried
     * first, then AdDisplayController's config for the title with type 0.
     */
    private void handleLoadError(ConfigOptions options, VolleyError error) {
        long start = System.currentTimeMillis();
        PositionConfigBean fallbackConfig = null;
        if (!(error instanceof NoConnectionError)) {
            // Single-with-weights options only log a warning and get no fallback config.
            if (!options.isSingleWithWeights()) {
                fallbackConfig = PositionConfigStore.getPositionConfigFromStore(options.getTitle());
                if (fallbackConfig == null) {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    PositionConfigHolder lHolder = AdDisplayController.getInstance().getConfigByType(options.getTitle(), 0);
                    fallbackConfig = lHolder.getPositionConfig();
                    if (fallbackConfig == null) {
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
        }
        // The error description is computed in both branches: as the fallback's reason text, or as
        // the code and message passed to onError.
        Pair<Integer, String> result = this.describeError(error);
        if (fallbackConfig != null) {
            // A fallback is flagged as local cache, and its reason records the code, a separator
            // and the message. It is dispatched directly to the options' handler, bypassing
            // loadPositionConfig's storing callback, and then kept in memory. Because
            // dispatchConfig first fills the IP and item fields on this same object, the in-memory
            // entry carries them, unless the handler was null and dispatchConfig returned early.
            fallbackConfig.setLocalCacheConfig(true);
            fallbackConfig.setUseLocalStgReason(result.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.second);
            this.dispatchConfig(options, options.getHandler(), fallbackConfig);
            PositionConfigStore.putPositionConfigInMemory(options.getTitle(), fallbackConfig);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881161L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With no fallback, the handler, if present, gets the mapped code and message.
        if (options.getHandler() != null) {
            options.getHandler().onError(result.first, result.second);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the unsynchronised check avoids taking the lock once the instance
     * exists, and the inner check stops two threads from both constructing it. Only the first
     * call's context is used; later contexts are ignored. A Throwable from construction is
     * rethrown after the timing block.
     */
    public static AdConfigLoader getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AdConfigLoader.class) {
                    if (instance == null) {
                        instance = new AdConfigLoader(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881160L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        AdConfigLoader loader = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881160L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Fetches settings and parses the response into PreLoadBean. A null parse result goes to
     * onError with a fixed message, and a network failure passes the error's message.
     */
    public void preload(final BidCallback<PreLoadBean> callback) {
        long start = System.currentTimeMillis();
        this.requester.fetchSettings(
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    PreLoadBean preloadBean = JSON.parseObject(response.toString(), PreLoadBean.class);
                    if (preloadBean != null) {
                        callback.onSuccess(preloadBean);
                    } else {
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881161L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881161L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for loading one position's config. The two listeners route results into
     * loadPositionConfig or handleLoadError. The display controller is asked for the title's
     * holder; if it is marked presetCache and holds a config, that config is fed synchronously to
     * the success path and no network request is made.
     */
    public void loadAd(ConfigOptions options) {
        long start = System.currentTimeMillis();
        final ConfigOptions finalOptions = options;
        ApiCallbacks.SuccessListener<PositionConfigBean> onSuccess = config -> {
            AdConfigLoader.this.loadPositionConfig(finalOptions, config);
        };

        ApiCallbacks.ErrorListener onError = error -> {
            AdConfigLoader.this.handleLoadError(finalOptions, error);
        };

        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PositionConfigHolder currentConfig = AdDisplayController.getInstance().requestPositionConfig(options.getTitle(), options.isActive());
        PositionConfigBean adConfigBean;
        if (currentConfig.presetCache && (adConfigBean = currentConfig.getPositionConfig()) != null) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adConfigBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Setting usePresetCache makes shouldRequestRemote return false, so this config is
            // kept only in memory and never saved; fillItemFields also copies the flag onto each
            // item.
            adConfigBean.setUsePresetCache(true);
            onSuccess.onSuccess(adConfigBean);
        } else {
            this.requester.requestAdConfig(options, onSuccess, onError);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the product-to-position mapping list and parses one named array from the response
     * with fastjson. A missing array and a network error both report onError(null), so callers
     * cannot tell them apart from the argument.
     */
    public void loadProdPosMappings(final BidCallback<List<AdProdID2PosAdIDBean>> callback) {
        long start = System.currentTimeMillis();
        this.requester.fetchConfig(
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    JSONArray configArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (configArray == null) {
                        callback.onError(null);
                    } else {
                        List<AdProdID2PosAdIDBean> result = JSON.parseArray(configArray.toString(), AdProdID2PosAdIDBean.class);
                        callback.onSuccess(result);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881161L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    callback.onError(null);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881161L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests high-eCPM pool configs through reportOperation. On success, parseHighEcpmConfig
     * parses and normalises the response; on failure, the callback receives the error's message.
     */
    public void loadHighEcpmConfig(final BidCallback<HighEcpmPositionConfigBean> callback) {
        long start = System.currentTimeMillis();
        this.requester.reportOperation(
                response -> parseHighEcpmConfig(callback, response),
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881161L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Builds the loader structure for one ad placement from its position configuration and returns the
 * object that drives loading. loadChain first turns the bidding items into loaders that share one
 * strategy manager, which is an AdLoadStrategy in bid mode and a WaterfallAdStrategy otherwise. It
 * then walks the regular items and groups them by priority into linked AdWaterfall nodes.
 * loadSingle vets one regular item and builds its loader. loadAdLoader and createLoader resolve
 * the platform SDK and choose a loader class, and AdRuleFilter holds the per-item rule checks.
 * Every step runs on the same LoadRequest, and all built objects share one VersionedState.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Stateless static helpers. Every call to loadChain builds a fresh set of loaders, strategy
 * managers and chain nodes.
 */
public class AdChainBuilder {

    /**
     * Mutable input bundle read by both loadChain and loadSingle. The request field must be
     * non-null, because the hole id, listener and ad options are read from it without a check.
     */
    public static final class LoadRequest {
        /**
         * Copied into each loader as its position id, into its statistics, and into every
         * SettingsSnapshot url.
         */
        public String placement;
        /**
         * Chooses between the bidding classes (AdLoadStrategy and the bid-mode chain nodes) and
         * the plain waterfall classes. In loadSingle it also requires each loader to support
         * bidding.
         */
        public boolean isBidMode;
        public Context context;
        public PositionConfigBean config;
        public AdSlotController request;
        public String tag;
        /**
         * Set on every loader and stored as the data of the single VersionedState shared by all
         * snapshots.
         */
        public TextHolder callback;
        /**
         * Passed to each loader's setTimeout and used as the timestamp of the shared
         * VersionedState.
         */
        public long timeout;
    }

    /**
     * Outcome of loadSingle for one config item. A null loader means the item was skipped, and
     * message says why.
     */
    public static final class LoadResult {
        /**
         * Set to true only when the debug AdFilter rejects the item. loadChain ORs it into
         * isFiltered so that one toast is shown after building.
         */
        public boolean handled;
        public String message;
        /**
         * Non-null only when the item passed every check in loadSingle.
         */
        public AdLoader loader;
    }

    /**
     * Tries AdLoaderFactory5 first, then AdLoaderFactory6, and falls back to a plain AdLoader3
     * built on the same arguments, so it does not return null. loadAdLoader treats an AdLoader3
     * result as "no factory matched" and discards it.
     */
    public static AdLoader createLoader(Context context,
                                        AdLoader2 adLoaderSdk, PositionConfigBean.PositionConfigItem item, AdListener3 listener,
                                        ViewAdState adOptions, String holeId) {
        long begin = System.currentTimeMillis();

        AdLoader adLoader = AdLoaderFactory5.createLoader(context, adLoaderSdk, item, listener, adOptions, holeId);
        if (null != adLoader) {
            long current = System.currentTimeMillis();
            // Timing trace: the elapsed milliseconds are printed, with a suffix from ilI1.iIiil1,
            // only when they exceed the fixed threshold constant. The same pattern closes every
            // method here and does not affect the result.
            if (current - begin > 1712042881297L) {
                System.out.println(current - begin + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            return adLoader;
        }
        // Reached only when the first factory returned null. The second factory gets the identical
        // arguments.
        adLoader = AdLoaderFactory6.loadAd(context, adLoaderSdk, item, listener, adOptions, holeId);
        if (null != adLoader) {

            long current = System.currentTimeMillis();
            if (current - begin > 1712042881297L) {
                System.out.println(current - begin + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        // Last resort. Its type is what loadAdLoader checks to reject the result.
        AdLoader adLoader2 = new AdLoader3(context, adLoaderSdk, item, listener, adOptions, holeId);

        long current = System.currentTimeMillis();
        if (current - begin > 1712042881297L) {
            System.out.println(current - begin + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adLoader2;
    }

    /**
     * Two passes over the config. Bid items go into one shared strategy manager, created lazily.
     * Regular items become a chain of AdWaterfall nodes, one per run of equal priority. The
     * manager is returned, with the first node as its delegate, when any bid item was accepted.
     * Otherwise the first node is returned, which is null if no regular item produced a node.
     */
    public static AdWaterfall loadChain(LoadRequest request) {

        long cs = System.currentTimeMillis();
        String positionId = request.placement;
        boolean isWindowsMode = request.isBidMode;
        Context context = request.context;
        PositionConfigBean positionConfig = request.config;
        AdSlotController adLoadRequest = request.request;
        String holeId = adLoadRequest.getHoleId();
        String logTag = request.tag;
        AdListener2 listener = adLoadRequest.getAdListener();
        ViewAdState adOptions = adLoadRequest.getAdOptions();
        TextHolder callback = request.callback;
        long timeout = request.timeout;

        // The strategy type, strategy id and flags read here are copied unchanged into every
        // SettingsSnapshot built below.
        int strategyType = positionConfig.getAutoStrategyType();
        boolean isDynamicBidding = positionConfig.isAutoStrategy();
        boolean isBidNeeded = positionConfig.isBidStrategy();
        boolean isSubMode = false;
        // Sub-bidding needs bidding enabled, at least one bid config, and a config that did not
        // come from the cache. For example, a cached config with three bid items still leaves
        // isSubMode false.
        boolean isNewPlatform = positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();
        if (isBidNeeded && isNewPlatform) {
            isSubMode = true;
        }
        // Warns only when bidding was requested but sub mode could not be used, with a different
        // message for the cached-config case.
        if (DebugLogger.isLoggingEnabled()) {
            if (isBidNeeded && !isSubMode) {
                if (positionConfig.isConfigFromCache()) {
                    DebugLogger.logWarn(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                            ilI1.iIiil1(new byte[]{}, new byte[]{}) + holeId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logWarn(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                            ilI1.iIiil1(new byte[]{}, new byte[]{}) + holeId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        }
        String strategyName = positionConfig.getAutoStrategyId();
        // Collects regular-waterfall loaders via bindLoader and later pushes settings to the
        // manager, unless the strategy is dynamic bidding.
        AdPositionConfig adLoadPurpose = new AdPositionConfig(holeId);
        int positionType = positionConfig.getAdPositionType();
        // The result is dereferenced without a check, so the position type must map to a
        // configured ad type. expireTime goes to each loader, and overTime goes to the managers
        // and chain nodes.
        AdConfig2.AdTypeConfig adTypeConfig = AdConfigManager.getInstance().getItemById(positionType);
        int expired = adTypeConfig.expireTime;
        int entireDuration = adTypeConfig.overTime;
        // Missing lists become empty ones, so both loops simply run zero times instead of failing.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();

        ArrayList<PositionConfigBean.PositionConfigItem> allConfigs = positionConfig.getAdConfig() != null ? positionConfig.getAdConfig() : new ArrayList<>();
        // In sub mode the regular items are ignored. A single empty placeholder item makes the
        // second loop build exactly one chain node at priority 1.
        if (isSubMode) {
            allConfigs = new ArrayList<>();
            allConfigs.add(new PositionConfigBean.PositionConfigItem());
        }
        // The platform filter exists only in debug builds. Elsewhere adFilter stays null, and both
        // loops skip that check.
        AdFilter adFilter = null;
        if (SdkFacade.isDebugBuild()) {
            adFilter = new AdPlatformFilter();
        }

        // One VersionedState object, holding the callback and timeout, is shared by every snapshot
        // built in this call.
        SettingsSnapshot.VersionedState rqState = new SettingsSnapshot.VersionedState();
        rqState.setData(callback);
        rqState.setTimestamp(timeout);

        // At most one of these two managers is created per call, chosen by isWindowsMode. Each is
        // created on the first bid item that passes all checks.
        WaterfallAdStrategy waterLoadStrategy6 = null;
        AdLoadStrategy loadStrategy = null;
        boolean isFiltered = false;

        // Bid items are checked in order: debug filter, loader creation, the three rule checks,
        // isEnabled, then bid-mode support. Any failure skips only that item.
        for (PositionConfigBean.PositionConfigItem bid : bidConfigs) {
            if (null != adFilter && adFilter.filter(bid)) {
                isFiltered = true;
                continue;
            }

            // holeId is passed in the log-tag position and reaches createLoader as its hole id.
            AdLoader loadAdLoader = loadAdLoader(positionId, context, bid, listener, adOptions,
                    callback, timeout, holeId, adLoadRequest, expired);
            // A null here means either no SDK is registered for the platform or only the AdLoader3
            // fallback matched. Both cases were already reported inside loadAdLoader.
            if (null == loadAdLoader) {
                String platform = bid.getAdPlatform();
                DebugLogger.logError(null, ilI1.iIiil1(new byte[]{}, new byte[]{}) + platform);
                DebugLogger.logError(null, platform + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                continue;
            }

            // Set before the rule checks so that statistics reported for rejected items carry the
            // position config.
            loadAdLoader.setPositionConfig(positionConfig);

            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), bid.getAdId());

            // Each rejection reports a distinct event code (1, 2 or 3) on the loader's statistics
            // before the item is skipped.
            AdRuleFilter adFilter2 = new AdRuleFilter();
            if (adFilter2.isFiltered(bid)) {
                EventReporter5.reportEvent(loadAdLoader.getStatistics(), 1);
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                continue;
            }
            if (adFilter2.isPlatformBlocked(bid)) {
                EventReporter5.reportEvent(loadAdLoader.getStatistics(), 2);
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                continue;
            }
            if (adFilter2.isExcluded(bid)) {
                EventReporter5.reportEvent(loadAdLoader.getStatistics(), 3);
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                continue;
            }
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));

            // Disabled loaders are dropped silently, with no event reported.
            if (!loadAdLoader.isEnabled()) {
                continue;
            }
            // Settings for the lazily created manager. Height is 0 here, while chain nodes use
            // their priority. Only the first accepted item's snapshot is actually used.
            SettingsSnapshot adSettingsSesale = new SettingsSnapshot();
            adSettingsSesale.setCallback(adLoadRequest);
            adSettingsSesale.setHeight(0);
            adSettingsSesale.setPath(holeId);
            adSettingsSesale.setLabel(logTag);
            adSettingsSesale.setExtras(listener);
            adSettingsSesale.setContext(context);
            adSettingsSesale.setOptions(adOptions);
            adSettingsSesale.setTitle(positionConfig.getStgId());
            adSettingsSesale.setLevel(positionType);
            adSettingsSesale.setUrl(positionId);
            adSettingsSesale.setPriority(positionConfig.getFillAdTargetNum());
            adSettingsSesale.setState(rqState);
            adSettingsSesale.setVisible(isDynamicBidding);
            adSettingsSesale.setWidth(strategyType);
            adSettingsSesale.setName(strategyName);
            adSettingsSesale.setEnabled(isBidNeeded);

            // In bid mode, a loader without bidding support reports event 508 and is skipped, so
            // the manager holds only bidding-capable loaders.
            if (isWindowsMode) {
                if (!loadAdLoader.isSupportBidding()) {
                    loadAdLoader.setSupportBidding(false);
                    EventReporter5.reportEvent(loadAdLoader.getStatistics(), 508, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    DebugLogger.logError(null, ilI1.iIiil1(new byte[]{}, new byte[]{}) + bid.getAdPlatform());
                    continue;
                }
                // Created on first use. Its controller comes from createStrategy according to the
                // auto and sub flags.
                if (null == loadStrategy) {
                    loadStrategy = new AdLoadStrategy(adSettingsSesale);
                    loadStrategy.setExpireTime(entireDuration);
                    AdCallbackHolder strategy = createStrategy(loadStrategy, isDynamicBidding, isSubMode);
                    loadStrategy.setLoadStrategy(strategy);
                }
                loadStrategy.addLoader(loadAdLoader);
                // Each loader's statistics record the manager's strategy priority, read after the
                // loader was added.
                loadAdLoader.getStatistics().setOverTime(loadStrategy.getStrategyPriority());
            } else {
                // Waterfall counterpart of the bid-mode manager, built the same way without the
                // bidding-support check.
                if (null == waterLoadStrategy6) {
                    waterLoadStrategy6 = new WaterfallAdStrategy(adSettingsSesale);
                    waterLoadStrategy6.setExpireTime(entireDuration);
                    AdCallbackHolder strategy = createStrategy(waterLoadStrategy6, isDynamicBidding, isSubMode);
                    waterLoadStrategy6.setLoadStrategy(strategy);
                }
                waterLoadStrategy6.addLoader(loadAdLoader);
                loadAdLoader.getStatistics().setOverTime(waterLoadStrategy6.getStrategyPriority());
            }
        }

        // Starts at -1 so that the first item always opens a new chain node.
        int currentPriority = -1;
        AdWaterfall firstAdWaterLoader = null;
        AdWaterfall callback2 = null;
        // Nodes are opened whenever priority differs from the previous item, so grouping depends
        // on order. Priorities 1, 1, 2 give two nodes, while 1, 2, 1 give three.
        for (PositionConfigBean.PositionConfigItem config : allConfigs) {
            // Auto and sub bidding share one priority level; a plain waterfall loads each item itself
            boolean bidStrategy = isDynamicBidding || isSubMode;
            AdLoader adLoader = null;

            // Only the plain waterfall builds per-item loaders. The bidding strategies rely on the
            // loaders already held by the manager.
            if (!bidStrategy) {
                LoadResult result = loadSingle(request, config, adTypeConfig, adFilter);
                // A debug-filter rejection counts toward the toast even though the item is then
                // skipped.
                isFiltered |= result.handled;
                adLoader = result.loader;
                if (null == adLoader) {
                    continue;
                }
                adLoadPurpose.bindLoader(adLoader);
            }
            // Bidding strategies force priority 1, so only a single node is ever built for them.
            int priority = config.getPriorityS();
            if (bidStrategy) {
                priority = 1;
            }

            // Defaults to the previous node, so an item with the same priority joins it.
            AdWaterfall realLoader = callback2;

            // Opens a new node. The class depends on the strategy (dynamic, sub or plain) and on
            // bid mode. Only the dynamic and sub classes receive the position config.
            if (currentPriority != priority) {
                SettingsSnapshot mInterface = new SettingsSnapshot();
                mInterface.setCallback(adLoadRequest);
                mInterface.setHeight(priority);
                mInterface.setPath(holeId);
                mInterface.setLabel(logTag);
                mInterface.setExtras(listener);
                mInterface.setContext(context);
                mInterface.setOptions(adOptions);
                mInterface.setTitle(positionConfig.getStgId());
                mInterface.setUrl(positionId);
                mInterface.setState(rqState);
                mInterface.setLevel(positionType);
                mInterface.setPriority(positionConfig.getFillAdTargetNum());
                mInterface.setState(rqState);
                mInterface.setVisible(isDynamicBidding);
                mInterface.setWidth(strategyType);
                mInterface.setName(strategyName);
                mInterface.setEnabled(isBidNeeded);

                if (isDynamicBidding) {
                    if (isWindowsMode) {
                        realLoader = new AdCallbackLoader(mInterface, positionConfig);
                    } else {
                        realLoader = new InterstitialAdController(mInterface, positionConfig);
                    }
                } else if (isSubMode) {
                    if (isWindowsMode) {
                        realLoader = new PositionAdHandler(mInterface, positionConfig);
                    } else {
                        realLoader = new AdSlotController3(mInterface, positionConfig);
                    }
                } else {
                    if (isWindowsMode) {
                        realLoader = new AdLoaderImpl(mInterface);
                    } else {
                        realLoader = new WaterfallAdShow(mInterface);
                    }
                }
                // Each new node is linked to the same manager as the bid loop, if one was created.
                AbstractAdLoadManager adStrategyManager = isWindowsMode ? loadStrategy : waterLoadStrategy6;
                if (null != adStrategyManager) {
                    realLoader.setLoadManager(adStrategyManager);
                }
                realLoader.setExpireTime(entireDuration);
                currentPriority = priority;
                // The first node is the chain head that gets returned. Each later node becomes the
                // parent of the node before it, so the chain runs from the first priority to the
                // last.
                if (null == firstAdWaterLoader) {
                    firstAdWaterLoader = realLoader;
                } else {
                    callback2.setParent(realLoader);
                }
            }

            // In bidding modes adLoader is still null here, so nodes are added without their own
            // loaders.
            if (!bidStrategy && null != adLoader) {
                realLoader.addLoader(adLoader);
            }
            // Remembered so the next new node can be linked as its parent.
            callback2 = realLoader;
        }

        // One toast per build, no matter how many items the debug filter dropped.
        if (isFiltered) {
            ToastUtils.showShort(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Picks the same manager the bid loop filled. It is null when no bid item survived.
        AbstractAdLoadManager abstractAdLoadManager = isWindowsMode ? loadStrategy : waterLoadStrategy6;
        // Skipped for dynamic bidding. In the plain waterfall, the bound loaders receive the
        // manager, which may be null here, together with the hole id.
        if (!isDynamicBidding) {
            adLoadPurpose.propagateSettings(abstractAdLoadManager, holeId);
        }
        // With a manager, the chain head becomes its delegate and the manager is what callers
        // receive.
        if (null != abstractAdLoadManager) {
            if (null != firstAdWaterLoader) {
                abstractAdLoadManager.setDelegate(firstAdWaterLoader);
            }
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            return abstractAdLoadManager;
        }
        // No manager was created, so the chain head is returned directly. This may be null when
        // allConfigs was empty or every item was skipped.
        long current = System.currentTimeMillis();
        if (current - cs > 1712042881297L) {
            System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return firstAdWaterLoader;
    }

    /**
     * Picks the controller for a manager. Auto bidding takes precedence over sub bidding, and the
     * plain AdLoadController is the default.
     */
    private static AdCallbackHolder createStrategy(AbstractAdLoadManager strategy, boolean isAutoBid, boolean isSubBid) {
        long cs = System.currentTimeMillis();
        AdCallbackHolder loadController = null;
        if (isAutoBid) {
            loadController = new AdLoadManager(strategy);
        } else if (isSubBid) {
            loadController = new AdBiddingController(strategy);
        } else {
            loadController = new AdLoadController(strategy);
        }

        long current = System.currentTimeMillis();
        if (current - cs > 1712042881297L) {
            System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return loadController;
    }

    /**
     * Resolves the platform's SDK loader and builds and configures an AdLoader. It returns null
     * both when no SDK is registered and when only the AdLoader3 fallback matched, reporting event
     * 501 or 502 respectively.
     */
    private static AdLoader loadAdLoader(String positionId, Context context,
                                         PositionConfigBean.PositionConfigItem config, AdListener2 listener,
                                         ViewAdState adOptions, TextHolder mCall,
                                         long timeout, String logTag, AdSlotController request, int timeExpired) {
        long cs = System.currentTimeMillis();
        String plateform = config.getAdPlatform();
        // Lookup is by the item's platform string only.
        AdLoader2 adLoaderSdk = AdSourceManager.getInstance().getLoader(plateform);
        AdLoader adLoader = null;

        if (null == adLoaderSdk) {
            DebugLogger.logError(null, ilI1.iIiil1(new byte[]{}, new byte[]{}) + plateform);
            // A fallback loader is built here only so event 501 can be reported on its statistics.
            // It is then discarded.
            FallbackAdPolicy sdk = new FallbackAdPolicy(plateform);
            adLoader = new AdLoader3(context, sdk, config, listener, adOptions, logTag);
            EventReporter5.reportEvent(adLoader.getStatistics(), 501, ilI1.iIiil1(new byte[]{}, new byte[]{}));

            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        // Non-null from here on, because createLoader always ends in a constructor.
        adLoader = createLoader(context, adLoaderSdk, config, listener, adOptions, logTag);

        // Configured before the type check, so a discarded AdLoader3 still reports event 502 with
        // its position id set.
        adLoader.setCallback(mCall);
        adLoader.setTimeout(timeout);
        adLoader.setRequest(request, positionId);
        adLoader.setPositionId(positionId);
        adLoader.setExpireTime(timeExpired);

        adLoader.getStatistics().setPositionId(positionId);
        if (adLoader instanceof AdLoader3) {
            EventReporter5.reportEvent(adLoader.getStatistics(), 502, ilI1.iIiil1(new byte[]{}, new byte[]{}));

            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        long current = System.currentTimeMillis();
        if (current - cs > 1712042881297L) {
            System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        return adLoader;
    }

    /**
     * Per-item rule checks used by both loops. Each method logs and compares the item's platform
     * with a fixed string before returning.
     */
    public static final class AdRuleFilter {

        /**
         * Private constructor, but the enclosing class can still instantiate it as it does in both
         * loops.
         */
        private AdRuleFilter() {}

        /**
         * Backs event code 1. The platform must be non-null, because equals is called on it
         * directly.
         */
        public boolean isFiltered(PositionConfigBean.PositionConfigItem config) {
            long cs = System.currentTimeMillis();
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));

            if (config.getAdPlatform().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                long current = System.currentTimeMillis();
                if (current - cs > 1712042881296L) {
                    System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long current = System.currentTimeMillis();
            if (current - cs > 1712042881296L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        /**
         * Backs event code 2. It reads the item's position type without using the value.
         */
        public boolean isPlatformBlocked(PositionConfigBean.PositionConfigItem config) {
            long cs = System.currentTimeMillis();

            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            String platform = config.getAdPlatform();
            config.getAdPositionType();
            if (platform.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                long current = System.currentTimeMillis();
                if (current - cs > 1712042881296L) {
                    System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long current = System.currentTimeMillis();
            if (current - cs > 1712042881296L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        /**
         * Backs event code 3. It logs and returns without inspecting the item.
         */
        public boolean isExcluded(PositionConfigBean.PositionConfigItem config) {
            long cs = System.currentTimeMillis();

            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));

            long current = System.currentTimeMillis();
            if (current - cs > 1712042881296L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Vets one regular waterfall item and builds its loader. The checks run in order: debug
     * filter, price floor, loader creation, bidding support, the three rules, then the show-count
     * cap. The first failure returns with a message and a null loader. Only the debug-filter case
     * sets handled.
     */
    public static LoadResult loadSingle(LoadRequest request, PositionConfigBean.PositionConfigItem config, AdConfig2.AdTypeConfig adTypeConfig, @Nullable AdFilter adFilter) {
        long cs = System.currentTimeMillis();

        LoadResult result = new LoadResult();
        String positionId = request.placement;
        boolean isWindowsMode = request.isBidMode;
        Context context = request.context;
        PositionConfigBean positionConfig = request.config;
        AdSlotController adLoadRequest = request.request;
        String holeId = adLoadRequest.getHoleId();
        AdListener2 listener = adLoadRequest.getAdListener();
        ViewAdState adOptions = adLoadRequest.getAdOptions();
        TextHolder callback = request.callback;
        String logTag = holeId;
        long timeout = request.timeout;
        int expired = adTypeConfig.expireTime;
        int duration = adTypeConfig.overTime;
        // Here bidding support is required whenever the request is in bid mode, whatever the
        // config's own strategy flags say.
        boolean isBidNeeded = isWindowsMode;

        // A debug-build rejection is the only outcome that sets handled to true.
        if (null != adFilter && adFilter.filter(config)) {
            result.handled = true;
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{});
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // The price floor applies only once the request is finished and both prices are known. For
        // example, a price of 5.0 against thirdEcpm 3.0 skips the item, while 2.0 lets it
        // continue. A null on either side also lets it continue.
        Double thirdEcpm = config.getThirdEcpm();
        if (adLoadRequest.isFinished() && null != adLoadRequest.getPrice() && null != thirdEcpm && adLoadRequest.getPrice() >= thirdEcpm) {
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{}) + config.getAdId()
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + thirdEcpm + ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + adLoadRequest.getPrice() + ilI1.iIiil1(new byte[]{}, new byte[]{});
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // The log tag here is the hole id, as in the bid loop.
        AdLoader adLoader = loadAdLoader(positionId, context, config, listener, adOptions,
                callback, timeout, logTag, adLoadRequest, expired);
        if (null == adLoader) {
            String platform = config.getAdPlatform();
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{}) + platform;
            DebugLogger.logError(null, result.message);
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        adLoader.setPositionConfig(positionConfig);

        // Same bidding-support rule as the bid loop, reporting event 508 and returning with a
        // message instead of continuing.
        if (isBidNeeded && !adLoader.isSupportBidding()) {
            adLoader.setSupportBidding(false);
            EventReporter5.reportEvent(adLoader.getStatistics(), 508, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{}) + config.getAdPlatform();
            DebugLogger.logError(null, result.message);
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), config.getAdId());

        // Event codes 1, 2 and 3 match those used in the bid loop. Each rejection also sets a
        // message.
        AdRuleFilter adFilter2 = new AdRuleFilter();
        if (adFilter2.isFiltered(config)) {
            EventReporter5.reportEvent(adLoader.getStatistics(), 1);
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{});
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (adFilter2.isPlatformBlocked(config)) {
            EventReporter5.reportEvent(adLoader.getStatistics(), 2);
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{});
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (adFilter2.isExcluded(config)) {
            EventReporter5.reportEvent(adLoader.getStatistics(), 3);
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{});
            long current = System.currentTimeMillis();
            if (current - cs > 1712042881297L) {
                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Cleared first, so a loader is marked show-limited only when the ecpm check below
        // applies.
        adLoader.setLimitShowCount(false);

        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // The cap applies only with a record key, an ecpm limit other than Integer.MAX_VALUE, and
        // a non-null thirdEcpm that is at least that limit.
        String recordShowCountKey = config.getRecordShowCountKey();
        if (null != recordShowCountKey) {
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + recordShowCountKey);
            int ecpmLimit = positionConfig.getEcpmLimit();
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + ecpmLimit);
            if (ecpmLimit != Integer.MAX_VALUE) {
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + thirdEcpm);
                if (null != thirdEcpm) {
                    // Example: with a limit of 10 and thirdEcpm 12 the cap applies. With a max of
                    // 3, a session count of 3 skips the item with event 4, while a count of 2
                    // keeps it marked as limited.
                    if (thirdEcpm >= ecpmLimit) {
                        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        int maxShowCount = config.getMaxShowCount();
                        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + maxShowCount);
                        int showCount = AdStatsCache.getInstance().getSessionCount(recordShowCountKey);
                        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + showCount);
                        // Marked before the count comparison, so every loader that reaches this
                        // point is flagged even when it goes on to pass.
                        adLoader.setLimitShowCount(true);
                        if (showCount >= maxShowCount) {
                            EventReporter5.reportEvent(adLoader.getStatistics(), 4);
                            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            result.message = ilI1.iIiil1(new byte[]{}, new byte[]{});

                            long current = System.currentTimeMillis();
                            if (current - cs > 1712042881297L) {
                                System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                } else {
                    DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            } else {
                DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        DebugLogger.logDebug(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // The ad type's overTime becomes the statistics overtime for waterfall loaders, whereas
        // bid loaders take the manager's strategy priority.
        adLoader.getStatistics().setOverTime(duration);

        // Success is the only path that sets the loader. handled stays false.
        result.loader = adLoader;
        long current = System.currentTimeMillis();
        if (current - cs > 1712042881297L) {
            System.out.println(current - cs + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

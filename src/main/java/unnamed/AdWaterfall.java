/*
 * Manages one ad placement's waterfall. The waterfall is a doubly linked chain of AdLoader nodes,
 * held through head and tail, which subclasses fill, load and show through the abstract hooks
 * doLoad, loadOne, reportAdLoad, pickLoader and showAd. Chain edits go through addLoader,
 * moveToHead, initChain and removeLoader, which keep each loader's owner link and index in step
 * with its place. tryAddLoader can replace the whole chain with a loader from the shared pools.
 * applyPrices turns a price map into resolved rules and pushes them into the strategy, the chained
 * loaders and the source waterfall's parent line. Waterfalls can be linked through parent;
 * startLoading acts only on the root, and release walks upward.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Every field is public, so the linked-list rules described below hold only for edits made through
 * these methods. Subclasses supply the loading, showing and picking behaviour through the abstract
 * methods.
 */
public abstract class AdWaterfall {
    /**
     * Copied from the snapshot's height. applyPrices pushes a rule into every chained loader only
     * when this is 0.
     */
    public final int adType;
    public final Context context;
    public final String groupKey;
    public final String ownerKey;
    /**
     * Slot controller taken from the snapshot callback. slotController and adSlot are set to this
     * same object in the constructor. Most lookups, caching and rule updates below go through it.
     */
    public final AdSlotController strategy;
    public final ViewAdState config;
    @Nullable
    public final String ownerTag;
    /**
     * Copied from the snapshot's width. The values 1 to 4 drive isPreloadMode, isChainMode,
     * isNaturalMode and isAwaitMode. It is also the first argument to ConfigResolver.resolveRule.
     */
    public final int sourceId;
    public final String sceneName;
    /**
     * Key passed to the strategy by recordAttempt, applyConfig, isExpired and createLoader. It is
     * the only identity of this waterfall that the strategy sees.
     */
    public String placeId;
    /**
     * First node of the chain, or null when the chain is empty. Nodes link through getNext and
     * getPrev. Loaders placed here by addLoader, moveToHead or initChain report this waterfall as
     * their owner.
     */
    public AdLoader head;
    /**
     * Last node of the chain. addLoader links new nodes after it, so it must be non-null whenever
     * head is non-null.
     */
    public AdLoader tail;
    /**
     * Upward link between waterfalls of the same runtime class, checked in setParent. release and
     * applyPrices walk it.
     */
    public AdWaterfall parent;
    public String logTag;
    public int retryCount;
    /**
     * Set true when tryAddLoader installs a pool loader as the whole chain. The branch that swaps
     * in a cached loader does not set it.
     */
    public boolean filled;
    public boolean paused;
    public boolean complete;
    public boolean initialized;
    public SettingsSnapshot.VersionedState adRequest;
    @Nullable
    public AdListener2 eventListener;
    /**
     * Also read by getStrategyPriority, which narrows it to an int.
     */
    public long expireTime;
    public boolean ended;
    /**
     * Rules from the last applyPrices call, keyed by price-map key. The value is null when that
     * call got an empty map. applyPrices also shares the same map with the source waterfall and
     * its parents.
     */
    public Map<String, ConfigResolver.ResolvedRule> priceResults;
    public boolean released;
    public String logKey;
    /**
     * Running text log of chain edits. checkChainValid sends its whole contents through
     * EventReporter5 when it finds a loop.
     */
    public StringBuffer logBuffer;
    /**
     * When true, loadAndReport also writes a bid record to BidRecordCache after loadOne.
     */
    public boolean reportEnabled;
    public boolean useCache;
    public boolean allowReload;
    public boolean debugEnabled;
    /**
     * Taken from the snapshot's level. It is passed to resolveRule for every priced key and
     * exposed by getMaxCount.
     */
    private final int maxCount;
    public List<AdLoader> loaders;
    public String logPrefix = "";
    public String logSuffix = "";
    public String tag;
    public String sourceName;
    public String positionId;
    public String positionLabel;
    public String loaderKey;
    public String adLogTag;
    public String tagSuffix = "";
    public String logTag3;
    public boolean isDisabled;
    public boolean preloadEnabled;
    public boolean hasLoader;
    public boolean isHead;
    public boolean logFlag;
    public boolean verboseMode;
    public boolean logEnabled;
    public boolean forceFlag;
    public StringBuilder logBuilder = new StringBuilder();
    public StringBuilder logHistory = new StringBuilder();
    public AdSlotController slotController;
    public AdSlotController adSlot;

    /**
     * Copies the snapshot's values into fields. getCallback must not return null, because
     * getPreferredKey and getKey are called on it right away. retryCount starts from the
     * snapshot's priority, and initialized and ended start false.
     */
    public AdWaterfall(SettingsSnapshot settingsSnapshot) {
        strategy = settingsSnapshot.getCallback();
        slotController = strategy;
        adSlot = strategy;
        placeId = settingsSnapshot.getUrl();
        adType = settingsSnapshot.getHeight();
        groupKey = settingsSnapshot.getPath();
        sceneName = settingsSnapshot.getLabel();
        ownerKey = strategy.getPreferredKey();
        eventListener = settingsSnapshot.getExtras();
        config = settingsSnapshot.getOptions();
        context = settingsSnapshot.getContext();
        maxCount = settingsSnapshot.getLevel();
        adRequest = settingsSnapshot.getState();
        retryCount = settingsSnapshot.getPriority();
        initialized = false;
        // Tag used for every DebugLogger call in this class: the strategy's key joined with a
        // decoded suffix.
        logKey = strategy.getKey() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        loaders = new ArrayList<>();
        // Read once at construction, so later changes in AdConfigManager are not reflected here.
        debugEnabled = AdConfigManager.getInstance().isAdAllowed();
        logBuffer = new StringBuffer();
        allowReload = settingsSnapshot.isVisible();
        useCache = settingsSnapshot.isEnabled();
        ownerTag = settingsSnapshot.getName();
        sourceId = settingsSnapshot.getWidth();
        ended = false;
    }

    /**
     * Starts one loader at most once: a loader with loadStarted set returns at once without
     * reporting. loadAsync schedules this through HandlerUtils.
     */
    private void loadInternal(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        // prepareLoad runs before the flag is set. If it throws, loadStarted stays false and a
        // later call will try again.
        loader.prepareLoad();
        loader.loadStarted = true;
        // Subclass hook, called only on the first successful start of this loader.
        reportAdLoad(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Same once-only guard as loadInternal. The first start instead calls loadOne and, when
     * reportEnabled is set, logs a bid record. loadAndReportAsync schedules this.
     */
    private void loadAndReport(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        loader.prepareLoad();
        loader.loadStarted = true;
        loadOne(loader);
        if (reportEnabled) {
            // The record carries the ad info's source, placement, slot index and strategy id,
            // along with the loader's request id, position id and price, and the current time. The
            // two false flags are passed as fixed values.
            BidRecordCache.getInstance().put(
                    false,
                    loader.getAdInfo().getSource(),
                    loader.getRequestId(),
                    loader.getAdInfo().getPlacement(),
                    loader.getPositionId(),
                    loader.getAdInfo().getSlotIndex(),
                    loader.getPrice(),
                    loader.getAdInfo().getStrategyId(),
                    false,
                    System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Called by loadInternal after a loader is prepared for the first time.
     */
    public abstract void reportAdLoad(AdLoader loader);

    /**
     * Called by loadAndReport after a loader is prepared for the first time, before any bid record
     * is written.
     */
    public abstract void loadOne(AdLoader loader);

    /**
     * Unlinks a loader from whichever waterfall owns it and optionally destroys it. A null loader
     * is ignored.
     */
    private void removeLoaderNode(AdLoader loader, boolean destroy) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        // Removal is done by the owning waterfall. Loaders owned elsewhere are handed to that
        // owner. Unowned loaders are only logged, and only when they still carry links.
        AdWaterfall owner = loader.getOwner();
        if (owner == this) {
            // Looks for the loader by walking from head. node ends as the loader itself, or null
            // when the loader is not in this chain.
            AdLoader node = head;
            if (loader != node) {
                while (node != null && node != loader) {
                    node = node.getNext();
                }
                if (node == head) {
                    node = null;
                }
            }
            if (node != null) {
                // Removing the head just advances head to the next node.
                if (node == head) {
                    head = node.getNext();
                } else if (node == tail) {
                    tail = node.getPrev();
                    if (node.getPrev() != null) {
                        node.getPrev().setNext(null);
                    }
                } else {
                    // A middle node is bypassed in both directions so that neighbours point at
                    // each other.
                    if (node.getPrev() != null) {
                        node.getPrev().setNext(node.getNext());
                    }
                    if (node.getNext() != null) {
                        node.getNext().setPrev(node.getPrev());
                    }
                }
                // Clears the removed node's own links so it can be relinked cleanly by addLoader,
                // moveToHead or initChain.
                node.setPrev(null);
                node.setNext(null);
            }
            // Destruction depends only on ownership. An owned loader is destroyed even when the
            // walk did not find it in the chain.
            if (destroy) {
                loader.destroy();
            }
        } else if (owner != null) {
            // Recursion into the owning waterfall, which unlinks from its own head and tail.
            owner.removeLoaderNode(loader, destroy);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            logBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Tries to take a loader from the shared pools and install it as this waterfall's whole chain.
     * Returns true only when a loader was installed. It returns false when strategy is null, when
     * its flag bit 1 is off, or when no pool lookup yields a loader.
     */
    public boolean tryAddLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (strategy != null) {
            if (!strategy.hasFlagBit1()) {
                DebugLogger.logInfoPlain(logKey, logTag +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            } else {
                // Asks the settings pool for the loader it expects in this slot, keyed by load
                // count, position key and ad id. The trailing false is passed to getOrCreateLoader
                // as-is.
                AdLoader expectedLoader = AdPoolManager2.getSettings().getOrCreateLoader(
                        strategy.getLoadCount(), strategy.getPositionKey(),
                        strategy.getAdId(), false);
                if (expectedLoader != null) {
                    // Pool loader tied to another slot controller. The caller's loader may be
                    // replaced by one fetched from the pool.
                    if (expectedLoader.getSlotController() != strategy) {
                        DebugLogger.logInfoPlain(logKey, logTag +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        // No loader given: take one from the pool. If found, it becomes the sole
                        // chain node and filled is set.
                        if (loader == null) {
                            loader = AdPoolManager2.getSettings().getLoader(
                                    strategy.getLoadCount(),
                                    strategy.getPositionKey(),
                                    strategy.getAdId());
                            if (loader != null) {
                                DebugLogger.logInfoPlain(logKey,
                                        logTag + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                logBuffer.append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                initChain(loader);
                                filled = true;
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881281L) {
                                    System.out.println(elapsed +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                                }
                                return true;
                            }
                        } else if (loader.getPriority() < expectedLoader.getPriority()) {
                            DebugLogger.logInfoPlain(logKey, logTag +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                            AdLoader cachedLoader = AdPoolManager2.getSettings().getLoader(
                                    strategy.getLoadCount(),
                                    strategy.getPositionKey(),
                                    strategy.getAdId());
                            if (cachedLoader != null) {
                                logBuffer.append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                // Unlinks the caller's loader without destroying it, caches it in
                                // the strategy under ownerKey, and copies its load info into its
                                // own slot controller before the cached loader takes over the
                                // chain.
                                removeLoader(loader, false);
                                cacheLoader(ownerKey, loader);
                                if (loader.getSlotController() != null) {
                                    loader.getSlotController().copyLoadInfo(loader.getCacheKey(), loader);
                                }
                                logBuffer.append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                initChain(cachedLoader);
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881281L) {
                                    System.out.println(elapsed +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                                }
                                return true;
                            }
                        }
                    } else {
                        DebugLogger.logInfoPlain(logKey, logTag +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                } else {
                    // No expected loader exists, so the tracker is the next source, gated by the
                    // pool's show check for this position.
                    DebugLogger.logInfoPlain(logKey, logTag +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    boolean shouldShow = AdPoolManager.getInstance().shouldShowAd(
                            strategy.getPositionKey(), PositionConfigStore.getPositionConfig(strategy.getPositionKey()));
                    // Only used when no loader was given. A caller-supplied loader leads to false
                    // here even when showing is allowed.
                    if (loader == null && shouldShow) {
                        DebugLogger.logInfoPlain(logKey, logTag +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        // Looks up a tracker loader by the strategy's attempt count. If found, it
                        // becomes the sole chain node and filled is set.
                        loader = AdPoolManager2.getTracker().getLoader(
                                strategy.getAttemptCount());
                        if (loader != null) {
                            DebugLogger.logInfoPlain(logKey, logTag +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + loader.getPositionId() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + loader.getExtraInfo());
                            logBuffer.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            initChain(loader);
                            filled = true;
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712042881281L) {
                                System.out.println(elapsed +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                            return true;
                        }
                    } else if (!shouldShow) {
                        DebugLogger.logDebugChunked(logKey,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + strategy.getPositionKey() +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return false;
    }

    /**
     * The listener field is read once into a local, so the null check and the call see the same
     * reference even if release clears the field.
     */
    public void dispatchEvent(IdNameItem event) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = eventListener;
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        listener.onEvent(event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public String getPlaceId() {
        long startTime = System.currentTimeMillis();
        String str = placeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return str;
    }

    /**
     * Orders loaders by priority, then weight, then order, returning 1 when loaderA ranks higher.
     * Nulls rank lowest, and two nulls compare as 0. Example: priorities 2 and 1 give 1; equal
     * priorities with weights 5 and 7 give -1.
     */
    public int compareLoaders(AdLoader loaderA, AdLoader loaderB) {
        long startTime = System.currentTimeMillis();
        int result = -1;
        if (loaderA == null || loaderB == null) {
            if (loaderA != null && loaderB == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881281L) {
                    System.out.println(elapsed +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return 1;
            }
            if (loaderA == null && loaderB != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881281L) {
                    System.out.println(elapsed +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return -1;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return 0;
        }
        if (loaderA.getPriority() != loaderB.getPriority()) {
            if (loaderA.getPriority() > loaderB.getPriority()) {
                result = 1;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return result;
        }
        if (loaderA.getWeight() != loaderB.getWeight()) {
            if (loaderA.getWeight() > loaderB.getWeight()) {
                result = 1;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return result;
        }
        // Final tie-break. result stays -1 unless loaderA's order is strictly greater, so two
        // loaders equal on all three fields compare as -1, not 0.
        if (loaderA.getOrder() > loaderB.getOrder()) {
            result = 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    public AdSlotController getStrategy() {
        long startTime = System.currentTimeMillis();
        AdSlotController strategy = this.strategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return strategy;
    }

    public boolean isEnded() {
        long startTime = System.currentTimeMillis();
        boolean ended = this.ended;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return ended;
    }

    public abstract boolean canShow();

    /**
     * Appends the position id and a separator for each node from loader through last inclusive.
     * The walk stops at last even when more nodes follow, or at the chain's end if last is never
     * reached. This lets checkChainValid print a looping chain without running forever.
     */
    public void appendChain(AdLoader loader, AdLoader last) {
        long startTime = System.currentTimeMillis();
        while (loader != null) {
            logBuffer.append(loader.getPositionId());
            logBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (loader == last) {
                loader = null;
            } else {
                loader = loader.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Appends the loader at the tail, makes this waterfall its owner and stores its position. The
     * loader's own prev and next are not reset, so it should arrive unlinked, as removeLoader
     * leaves it.
     */
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getOrder())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        if (head == null) {
            head = loader;
        } else {
            tail.setNext(loader);
            loader.setPrev(tail);
        }
        tail = loader;
        loader.setOwner(this);
        // Index is computed after linking, so it counts from 0 at head. For example, the third
        // node appended gets 2.
        loader.setIndex(indexOf(loader));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Empties the chain by dropping head. When forceRelease is set, the old head's destroyChain
     * runs first. An already empty chain is left untouched.
     */
    public void clearLoaders(boolean forceRelease) {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        if (forceRelease) {
            head.destroyChain();
        }
        this.head = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Delegates the choice to AdSelector.loadAd with this waterfall's group key and strategy.
     * strict is passed through unchanged.
     */
    public AdLoader findLoader(AdLoader loader, boolean strict) {
        long startTime = System.currentTimeMillis();
        AdLoader found = AdSelector.loadAd(groupKey, strategy, loader, strict);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return found;
    }

    /**
     * True only when the subclass's pickLoader(false) returns a non-null loader that is this exact
     * instance.
     */
    public boolean isHead(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        AdLoader pickLoader = pickLoader(false);
        if (pickLoader != null && pickLoader == loader) {
            result = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the succeeded loader with the highest priority, then weight, then order. A later
     * loader replaces the current best only when strictly greater, so full ties keep the earlier
     * one. Example: (priority 2, weight 1) beats (priority 1, weight 9). A null or empty list, or
     * one with no succeeded loader, gives null.
     */
    public AdLoader pickBestLoader(List<AdLoader> list) {
        long startTime = System.currentTimeMillis();
        if (list == null || list.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return null;
        }
        AdLoader bestLoader = null;
        for (AdLoader adLoader : list) {
            if (adLoader.succeeded) {
                if (bestLoader == null || bestLoader.getPriority() < adLoader.getPriority() || (bestLoader.getPriority() == adLoader.getPriority() && (bestLoader.getWeight() < adLoader.getWeight() || (bestLoader.getWeight() == adLoader.getWeight() && bestLoader.getOrder() < adLoader.getOrder())))) {
                    bestLoader = adLoader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return bestLoader;
    }

    public String getGroupKey() {
        long startTime = System.currentTimeMillis();
        String str = groupKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return str;
    }

    /**
     * Records an attempt for placeId on the strategy. getStrategy must not return null here.
     */
    public void removeFromStrategy(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        getStrategy().recordAttempt(placeId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Skips finished loaders from head and returns the first unfinished one. Returns null when the
     * chain is empty or every loader has finished.
     */
    public AdLoader findFirstActive() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        while (head != null) {
            if (head.finished) {
                head = head.getNext();
            } else {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return head;
    }

    /**
     * Removes the loader and destroys it when it is owned. For an unowned loader, removeLoaderNode
     * only logs and does not destroy.
     */
    public void detachLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader(loader, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Same as queryLoader with checkValid false, so the strategy's best cached loader is picked
     * without the validity flag.
     */
    public AdLoader pollLoader(boolean checkCache) {
        long startTime = System.currentTimeMillis();
        AdLoader queryLoader = queryLoader(checkCache, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return queryLoader;
    }

    /**
     * Resolves a rule per price key. It uses the highest non-negative price (startPrice) and the
     * average of non-negative prices (endPrice), and tracks which key had the highest price
     * (configKey). It stores the rules, pushes them to the strategy and chain, and shares them
     * with the source's parent line. Example: {a:2.0, b:-1.0, c:4.0} gives validCount 2, max 4.0
     * from c, and average 6.0 / 2 = 3.0.
     */
    public void applyPrices(Map<String, Double> prices, AdWaterfall source) {
        long startTime = System.currentTimeMillis();
        double startPrice = 0.0d;
        double endPrice = 0.0d;
        Map<String, ConfigResolver.ResolvedRule> priceMap = null;
        ConfigResolver.ResolvedRule defaultRule = null;
        String configKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        // One handle for the whole call. Every non-null resolved rule is passed to it.
        AdSlotController.LoaderHandle loaderHandle = new AdSlotController.LoaderHandle(strategy);
        // With an empty map no rules are resolved: priceResults becomes null and the default rule
        // is built from prices 0.0 and 0.0.
        if (prices.size() > 0) {
            priceMap = new HashMap<>();
            double maxPrice = 0.0d;
            double sumPrice = 0.0d;
            int validCount = 0;
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                double price = entry.getValue();
                String itemKey = entry.getKey();
                // Negative prices are left out of the max and the average, but they are still
                // resolved in the second loop.
                if (price < 0.0d) {
                    continue;
                }
                validCount++;
                if (maxPrice < price) {
                    maxPrice = price;
                    configKey = itemKey;
                }
                sumPrice += price;
            }
            // Dividing only when the sum is positive also guards validCount. A positive sum needs
            // at least one valid price, so an all-negative map leaves endPrice at 0.0 instead of
            // dividing by zero.
            if (sumPrice > 0.0d) {
                endPrice = sumPrice / validCount;
            }
            // Adds an extra entry holding the average to the caller's own map. That entry is
            // resolved like any other key in the next loop, and the caller sees the map changed.
            prices.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), endPrice);
            startPrice = maxPrice;
            // Resolves every entry, including negatives and the added average entry. returnKey
            // differs from key only for one decoded key and is used only in log text.
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                String key = entry.getKey();
                String returnKey = key;
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(key)) {
                    returnKey = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                ConfigResolver.ResolvedRule rule = null;
                // With no source waterfall nothing is resolved, and every key maps to null in
                // priceMap.
                if (source != null) {
                    double price = entry.getValue();
                    boolean returnToCache = false;
                    // Negative prices fall back to the highest valid price
                    if (price < 0.0d) {
                        returnToCache = true;
                        price = maxPrice;
                    }
                    DebugLogger.logInfoPlain(logKey, logTag +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                            ownerTag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + returnKey +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + price +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                    // Resolution uses sourceId, ownerTag, maxCount, the possibly substituted price
                    // and the original key.
                    rule = ConfigResolver.resolveRule(sourceId,
                            ownerTag, maxCount, price, key);
                    // The default rule is the first rule seen, replaced by the rule of the
                    // top-price key when that key comes up. A null first rule is filled by the
                    // next entry.
                    if (defaultRule == null) {
                        defaultRule = rule;
                    } else if (key.equals(configKey)) {
                        defaultRule = rule;
                    }
                    // An unresolved key is warned about, and the source's group key is recorded in
                    // AdConfigManager.
                    if (rule == null) {
                        DebugLogger.logWarn(logKey, logTag +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                ownerTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + returnKey +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + price +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        AdConfigManager.getInstance().recordKey(source.getGroupKey());
                    } else {
                        // Each rule carries the max, the average and the top-price key. Entries
                        // whose price was negative also get source set to that key.
                        rule.start = maxPrice;
                        rule.end = endPrice;
                        rule.sourceAlt = configKey;
                        if (returnToCache) {
                            rule.source = configKey;
                        }
                        DebugLogger.logInfoPlain(logKey, logTag +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                ownerTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + returnKey +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + price +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                rule.describe());
                        loaderHandle.handleCallback(rule);
                    }
                }
                priceMap.put(key, rule);
            }
            // Each chained loader gets the rule for its source key. If none exists, it gets a new
            // rule built from ownerTag, max, average and top key.
            if (adType == 0) {
                for (AdLoader adLoader = head; adLoader != null; adLoader = adLoader.getNext()) {
                    ConfigResolver.ResolvedRule rule = priceMap.get(adLoader.getSourceConfig().getSourceKey());
                    if (rule == null) {
                        rule = ConfigResolver.ResolvedRule.create(ownerTag,
                                maxPrice, endPrice, configKey);
                    }
                    adLoader.applyRule(rule, null);
                }
            }
        }
        // Replaces any earlier results, including with null when the map was empty.
        this.priceResults = priceMap;
        // No usable rule was found, so a default is built from the max and average, both 0.0 for
        // an empty map.
        if (defaultRule == null) {
            defaultRule = ConfigResolver.ResolvedRule.create(ownerTag,
                    startPrice,
                    endPrice, configKey);
        }
        if (getStrategy() != null) {
            getStrategy().applyConfig(placeId, defaultRule);
        }

        // Walks from the source up its parents so the whole line shares priceMap. A parent that is
        // a CachedAdLoader also stores the default rule as its adResult.
        for (AdWaterfall waterfall = source; waterfall != null; waterfall = waterfall.parent) {
            waterfall.priceResults = priceMap;
            if (waterfall.parent instanceof CachedAdLoader) {
                ((CachedAdLoader) waterfall.parent).adResult = defaultRule;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        boolean initialized = this.initialized;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return initialized;
    }

    /**
     * Only a root waterfall (no parent) loads. checkChainValid runs first and may cut a loop out
     * of the chain. doLoad is skipped when any loader is invalid.
     */
    public void startLoading() {
        long startTime = System.currentTimeMillis();
        if (parent == null && checkChainValid()) {
            DebugLogger.logDebugChunked(logKey, logTag +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            doLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public int getAdType() {
        long startTime = System.currentTimeMillis();
        int i = adType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return i;
    }

    /**
     * Delegates to the subclass's pickLoader with first set to true.
     */
    public AdLoader takeFirstLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader pickLoader = pickLoader(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return pickLoader;
    }

    /**
     * Asks the strategy to create a loader for unitId, this waterfall's placeId and counter.
     * Nothing is looked up in the chain itself.
     */
    public AdLoader findLoaderByKey(String unitId, int counter) {
        long startTime = System.currentTimeMillis();
        AdLoader createLoader = strategy.createLoader(unitId, placeId, counter);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return createLoader;
    }

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean isEmpty = head == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return isEmpty;
    }

    public abstract void onLoadFinished();

    // True only when every loader in the chain has finished and none succeeded.
    public boolean hasReadyLoader() {
        // An empty chain also returns true, since the loop never runs.
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        while (head != null) {
            if (head.finished) {
                if (head.succeeded) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881281L) {
                        System.out.println(elapsed +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return false;
                }
                head = head.getNext();
                continue;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return true;
    }

    /**
     * Walks the chain from head and returns false at the first loader that isLoaderValid rejects.
     * A set of visited loaders detects a node reached twice.
     */
    public boolean checkChainValid() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        Set<AdLoader> newSet = new HashSet<>();
        while (head != null) {
            if (!isLoaderValid(head)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881281L) {
                    System.out.println(elapsed +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return false;
            } else if (newSet.contains(head)) {
                // A loop in the chain: log it, cut it and report
                logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The logged walk stops at the repeated node, so each node of the loop is written
                // once.
                appendChain(this.head, head);
                logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Cuts the link that led back into the loop by clearing the forward link of the
                // repeated node's previous node.
                AdLoader previousLoader = head.getPrev();
                if (previousLoader != null) {
                    previousLoader.setNext(null);
                }
                // Ends the walk. The method still returns true after reporting, so a loop by
                // itself does not fail the check.
                head = null;
                EventReporter5.reportIntEvent(1, logBuffer.toString());
            } else {
                newSet.add(head);
                head = head.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the loader's zero-based position, or -1 for an empty chain. A loader not in the
     * chain returns the chain length: in A, B, C, indexOf(C) is 2 and indexOf(X) is 3.
     */
    public int indexOf(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return -1;
        }
        int index = 0;
        while (head != null && head != loader) {
            head = head.getNext();
            index++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return index;
    }

    /**
     * The groupKey parameter hides the field. The strategy stores the loader under the key passed
     * in, and tryAddLoader passes ownerKey.
     */
    public void cacheLoader(String groupKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        strategy.addLoader(groupKey, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public int getMaxCount() {
        long startTime = System.currentTimeMillis();
        int i = maxCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return i;
    }

    /**
     * Hands loadInternal to HandlerUtils.runOrPost with false as its second argument. The loader's
     * once-only guard still applies when it runs.
     */
    public void loadAsync(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> loadInternal(loader), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Walks from head to the loader and returns false if any earlier loader is unfinished, or has
     * succeeded and is not consumed. Earlier loaders that failed or were consumed are skipped. The
     * walk also ends early, with true, when the next node is null or has a higher order than the
     * loader. Example: head failed, next has order 5, loader has order 3, so the result is true.
     */
    public boolean isPrioritized(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        while (head != loader) {
            if (!head.finished) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881281L) {
                    System.out.println(elapsed +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return false;
            } else if (!head.succeeded || head.consumed) {
                AdLoader next = head.getNext();
                head = next;
                if (next == null || next.getOrder() > loader.getOrder()) {
                    break;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881281L) {
                    System.out.println(elapsed +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return true;
    }

    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * No-op when no listener is set; release clears it.
     */
    public void notifyError(IdNameItem error) {
        AdListener2 listener = eventListener;
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    /**
     * Passes the manager to addObserver. This compiles because AbstractAdLoadManager is a
     * java.util.Observer.
     */
    public void setLoadManager(AbstractAdLoadManager loadManager) {
        addObserver(loadManager);
    }

    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        boolean z = reportEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return z;
    }

    /**
     * Requires the parent to have exactly the same runtime class, not just a subclass, or throws
     * IllegalArgumentException. A null parent fails at getClass with a NullPointerException.
     */
    public void setParent(AdWaterfall parent) {
        long startTime = System.currentTimeMillis();
        if (parent.getClass() != getClass()) {
            IllegalArgumentException illegalArgumentException =
                    new IllegalArgumentException(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881280L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            throw illegalArgumentException;
        }
        this.parent = parent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Counts nodes by walking next links from head.
     */
    public int countLoaders() {
        long startTime = System.currentTimeMillis();
        int count = 0;
        for (AdLoader adLoader = head; adLoader != null; adLoader = adLoader.getNext()) {
            count++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return count;
    }

    /**
     * Logs the loader's position and order, then unlinks it through its owner. loader must not be
     * null, since it is read before removeLoaderNode's null check.
     */
    public void removeLoader(AdLoader loader, boolean destroy) {
        long startTime = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getOrder())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        removeLoaderNode(loader, destroy);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Used by checkChainValid for each node. Subclasses can override it to change what counts as
     * valid.
     */
    public boolean isLoaderValid(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean isLoaderValid = loader.isValid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return isLoaderValid;
    }

    /**
     * Hands loadAndReport to HandlerUtils.runOrPost with false as its second argument.
     */
    public void loadAndReportAsync(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> loadAndReport(loader), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Makes the loader the whole chain, as both head and tail. An unowned loader is first passed
     * through detachLoader, then takes this waterfall as owner. A loader that already has an owner
     * keeps it, and its links are not changed.
     */
    public void initChain(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader head = loader;
        this.head = head;
        this.tail = head;
        if (loader.getOwner() == null) {
            logBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            detachLoader(loader);
            // head and tail are set again after detaching, so the chain ends as this single loader
            // whatever detachLoader did.
            this.head = loader;
            this.tail = loader;
            loader.setOwner(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Delegates to the strategy's pickBestCachedLoader, passing both flags through unchanged.
     */
    public AdLoader queryLoader(boolean checkCache, boolean checkValid) {
        long startTime = System.currentTimeMillis();
        AdLoader loaderRecord = strategy.pickBestCachedLoader(checkCache, checkValid);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return loaderRecord;
    }

    /**
     * Returns null in this class. Subclasses may override it.
     */
    public AdSelection getListener() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return null;
    }

    public void setExpireTime(long expireTime) {
        long startTime = System.currentTimeMillis();
        this.expireTime = expireTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Enables or disables the slot for key on the strategy. Does nothing when there is no
     * strategy.
     */
    public void onRuleChecked(String key, boolean active) {
        if (strategy != null) {
            strategy.setSlotEnabled(key, active);
        }
    }

    /**
     * Builds a new handle for each call and passes the rule to it. Unlike onRuleChecked, strategy
     * is not checked for null here.
     */
    public void onRuleResolved(String key, ConfigResolver.ResolvedRule rule) {
        new AdSlotController.LoaderHandle(strategy).handleCallback(rule);
    }

    /**
     * The four mode checks compare sourceId with 1, 2, 3 and 4. At most one of them can be true,
     * and any other value makes all false.
     */
    public boolean isPreloadMode() {
        return sourceId == 1;
    }

    public boolean isChainMode() {
        return sourceId == 2;
    }

    public boolean isNaturalMode() {
        return sourceId == 3;
    }

    public boolean isAwaitMode() {
        return sourceId == 4;
    }

    /**
     * The narrowing cast keeps only the low 32 bits of expireTime. For example, 4294967297L
     * becomes 1.
     */
    public int getStrategyPriority() {
        return (int) getExpireTime();
    }

    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        long expireTime = this.expireTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return expireTime;
    }

    /**
     * Like findLoader, but asks AdSelector.loadBestAds for an array. It passes a trailing false
     * that findLoader does not have.
     */
    public AdLoader[] findAllLoaders(AdLoader loader, boolean strict) {
        long startTime = System.currentTimeMillis();
        AdLoader[] bestAds = AdSelector.loadBestAds(groupKey, strategy, loader, strict, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return bestAds;
    }

    /**
     * Moves the loader to the front of this chain, taking ownership and updating its stored index
     * to 0. Already at head, it only logs.
     */
    public void moveToHead(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getOrder())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        if (loader == head) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        logBuffer.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Unlinks the loader first so it never appears twice in the chain. An unowned, unlinked
        // loader passes through unchanged.
        removeLoader(loader, false);
        AdLoader head = this.head;
        if (head != null) {
            head.setPrev(loader);
            loader.setNext(this.head);
            // If the old head was the only remaining node, it becomes the tail behind the moved
            // loader.
            if (this.head.getNext() == null) {
                this.tail = this.head;
            }
        } else {
            // An empty chain makes the loader both head and tail, with its links cleared.
            loader.setPrev(null);
            loader.setNext(null);
            this.tail = loader;
        }
        this.head = loader;
        loader.setOwner(this);
        loader.setIndex(indexOf(loader));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public abstract void showAd(Activity activity, int i);

    public AdWaterfall getParent() {
        long startTime = System.currentTimeMillis();
        AdWaterfall adWaterfall = parent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881280L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return adWaterfall;
    }

    public boolean isComplete() {
        long startTime = System.currentTimeMillis();
        boolean z = complete;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return z;
    }

    /**
     * True only when a strategy exists and reports placeId as expired.
     */
    public boolean hasStrategyEntry() {
        long startTime = System.currentTimeMillis();
        boolean z = getStrategy() != null && getStrategy().isExpired(placeId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return z;
    }

    public boolean isFilled() {
        long startTime = System.currentTimeMillis();
        boolean z = filled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return z;
    }

    /**
     * Marks this waterfall released, drops its listener, then does the same for each parent up the
     * line.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        released = true;
        eventListener = null;
        AdWaterfall adWaterfall = parent;
        if (adWaterfall != null) {
            adWaterfall.release();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Called by startLoading only for a root waterfall whose chain passed checkChainValid.
     */
    public abstract void doLoad();

    /**
     * Always sends event 515 to the listener, if one is set. A detailed report follows only when a
     * loader is given.
     */
    public void reportFailure(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        IdNameItem event = new IdNameItem();
        event.setId(515);
        event.setName(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        dispatchEvent(event);
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881281L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        // The report carries the loader's ad info and the strategy's cache, or null when there is
        // no strategy.
        EventReporter5.sendDetailedReport(loader.getAdInfo(), strategy != null ? strategy.getCache() : null, 515, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881281L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    public abstract void notifyClosed();

    /**
     * Used by isHead with first false and by takeFirstLoader with first true.
     */
    public abstract AdLoader pickLoader(boolean first);
}

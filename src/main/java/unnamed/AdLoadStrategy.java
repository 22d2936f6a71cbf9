/*
 * Gives a load manager a price-based rule for keeping ad loaders, with a log prefix built from the
 * configured mode. removeFromStrategy and cacheLoader send a loader to the base class unless it is
 * shown or cached and passes checkPrice. A passing loader is held back and only a warning is
 * logged. linkLoaders uses the same price check to either just detach a loader or detach it,
 * re-cache it and move it to the head. canShow and tryAddLoader always return false, and showAd
 * does nothing. adConfig, logTag, logPrefix, logBuffer, groupKey, sourceName and ownerKey are not
 * declared here, so they are inherited.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载策略
 */
public class AdLoadStrategy extends AbstractAdLoadManager {
    /**
     * The mode checks run in the order preload, chain, natural, await, so the first mode that
     * matches picks the label in qu. If none matches, qu stays empty. Only await mode also
     * replaces the leading logStr text.
     */
    public AdLoadStrategy(SettingsSnapshot prefs) {
        super(prefs);
        String logStr = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String qu = "";
        if (isPreloadMode()) {
            qu = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (isChainMode()) {
            qu = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (isNaturalMode()) {
            qu = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (isAwaitMode()) {
            qu = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            logStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The prefix joins logStr, the group key, the settings title, the source name and the mode
        // label, with decoded text between them. Every log line in this class starts with it.
        this.logPrefix = logStr +
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                + groupKey
                + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + prefs.getTitle()
                + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + sourceName
                + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + qu + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 销毁前检查
     */
    private boolean checkPrice(AdLoader loader) {
        // Returns true only in chain or await mode, when eCPM passes that mode's bound. Any other
        // mode returns false, so callers then take the base-class path.
        long startTime = System.currentTimeMillis();
        double eCPM = loader.getEcpm();
        DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + eCPM);
        // 链路模式：ecpm 不高于链路当前 ecpm（为空时按 0 计）
        if (adConfig.isChainMode()) {
            // A null chain eCPM counts as 0, so with no chain price only an eCPM of 0 or below
            // passes. With a chain price of 5.0, an eCPM of 5.0 passes and 5.01 fails.
            double chainPrice = adConfig.getChainEcpm() != null ? adConfig.getChainEcpm().doubleValue() : 0d;
            DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + chainPrice);
            boolean shouldKeep = eCPM <= chainPrice;
            long elapsed = System.currentTimeMillis() - startTime;
            // Each method times its own body and prints the elapsed milliseconds only when they
            // exceed this fixed threshold. The return value never depends on it.
            if (elapsed > 1712042881295L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return shouldKeep;
        } else if (adConfig.isAwaitMode()) {
            // 等待模式：ecpm 低于等待中的 ecpm 时成立
            Double price = adConfig.getAwaitEcpm();
            DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + price);
            // Unlike chain mode, the comparison is strict and a null await price fails. An await
            // price of 5.0 keeps an eCPM of 4.9 but not 5.0.
            boolean shouldKeep = price != null && eCPM < price;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881295L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return shouldKeep;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881295L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader counts as not ready, so callers pass that null straight on to the base
        // class.
        boolean shouldKeep = loader != null && (loader.isAdShown() || loader.isAdCached());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881295L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldKeep;
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881295L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This strategy never reports an ad as showable.
        return false;
    }

    @Override
    public boolean tryAddLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881295L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every loader offered is refused, and nothing is stored.
        return false;
    }

    @Override
    public void removeFromStrategy(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // isLoaderReady runs first, so checkPrice, which dereferences the loader, never receives
        // null. A ready loader that passes is kept: only its position, source type and eCPM are
        // logged, and base removal is skipped.
        if (isLoaderReady(loader) && checkPrice(loader)) {
            DebugLogger.logWarn(logTag, logPrefix
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getSourceType() + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881295L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Loaders that are not ready, or that fail the price check, are removed by the base
            // class.
            super.removeFromStrategy(loader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881295L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void cacheLoader(String appId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same gate as removal: a ready loader that passes the price check is logged and never
        // handed to the base cache.
        if (isLoaderReady(loader) && checkPrice(loader)) {
            DebugLogger.logWarn(logTag, logPrefix
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getSourceType() + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881295L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            super.cacheLoader(appId, loader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881295L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        // Nothing is shown. The body only times itself and ignores activity and index.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881295L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过价格检查时只摘除广告源，否则摘除后重新缓存并移到队首
     *
     * @param loader
     * @param nullableLoader
     */
    @Override
    public void linkLoaders(AdLoader loader, AdLoader nullableLoader) {
        long startTime = System.currentTimeMillis();
        // nullableLoader is never read, and a null loader skips all work except the timing.
        if (loader != null) {
            double price = loader.getEcpm();
            DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Passing the check only detaches the loader, after a mode note is added to logBuffer.
            // Modes other than chain and await never pass, so they always take the else branch.
            if (checkPrice(loader)) {
                if (adConfig.isChainMode()) {
                    logBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                } else if (adConfig.isAwaitMode()) {
                    logBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    DebugLogger.logInfoPlain(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.sessionId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + price
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                }
                detachLoader(loader);
            } else {
                logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                detachLoader(loader);
                // This calls the overridden cacheLoader, which runs the same gate again. With
                // checkPrice just false, it forwards to the base cache under ownerKey, and
                // moveToHead then puts the loader first.
                cacheLoader(ownerKey, loader);
                moveToHead(loader);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881295L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

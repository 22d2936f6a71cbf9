/*
 * Extends the position ad loader so that each ad candidate carries the price rule for its platform
 * and the price range its eCPM falls into. buildAdItems turns a configured ad into an AdCandidate
 * only when its platform has a rule, a matching range is found, and the price is not below the
 * rule's start. findPlatform looks rules up in the controller's shared priceResults map, and
 * bindLoader later passes each candidate's rule and range to its loader. The other overrides
 * delegate to the parent and time the call, printing the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PositionAdLoader2 extends AdPositionLoader2 {
    /**
     * Kept with its concrete type so findPlatform can reach priceResults. The same object also
     * goes to the parent constructor.
     */
    public AbstractAdController adCore;
    public PositionAdLoader2(AbstractAdController adCore, PositionConfigBean positionConfigBean, SettingsSnapshot settingSnapshot, boolean isPreloadAd) {
        super(adCore, positionConfigBean, settingSnapshot, isPreloadAd);
        this.adCore = adCore;
    }

    @Override
    public void logLoadedAds(List<AdCandidate> adItemList) {
        // The two clock readings and the threshold comparison repeat in each timed method below.
        long A = System.currentTimeMillis();
        super.logLoadedAds(adItemList);
        // Runs after the parent's logging and passes the list size, possibly 0, under the
        // position-ad counter key.
        AdStatsRecorder.getInstance().recordCount(AdStatsRecorder.POSITION_AD_COUNT, adItemList.size());
        long B = System.currentTimeMillis();
        // Prints only when the elapsed milliseconds exceed the constant. The result of the wrapped
        // call is never changed.
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAdsAsync(@MainThread AdEvent adEvent) {
        long A = System.currentTimeMillis();
        super.loadAdsAsync(adEvent);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdCandidate adCandidate, AdLoader adLoader) {
        long A = System.currentTimeMillis();
        super.bindLoader(adCandidate, adLoader);
        // Uses the rule and range that buildAdItems stored together on the candidate.
        adLoader.setPriceRule(adCandidate.rule, adCandidate.result);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdCandidate> buildAdItems() {
        long A = System.currentTimeMillis();
        List<AdCandidate> adItems = new ArrayList<>();
        // A null or empty config list yields an empty, non-null list.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = this.positionConfig.getAdConfig();
        if (adConfigs != null && adConfigs.size() > 0) {
            for (PositionConfigBean.PositionConfigItem adConfig : adConfigs) {
                final double finalPrice = adConfig.getEcpmPrice();
                // A missing rule short-circuits the range lookup, so priceLevelItem is null
                // whenever resolvedRule is null, and the else branch below handles both cases.
                final ConfigResolver.ResolvedRule resolvedRule = findPlatform(adConfig.getAdPlatform());
                final Catalog.Item priceLevelItem = resolvedRule != null ? ConfigResolver.findMatchingRange(finalPrice, resolvedRule) : null;
                if (priceLevelItem != null) {
                    // A start of 0 or less turns off the minimum check. With start 5.0, a price of
                    // 3.0 is only logged as a warning and skipped, while a price of 5.0 or more
                    // becomes a candidate.
                    if (resolvedRule.start > 0 && finalPrice < resolvedRule.start) {
                        DebugLogger.logWarn(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedRule.offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedRule.start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // The rule, the config item and the matched range are stored together.
                        // bindLoader later reads the rule and the range.
                        AdCandidate adEvent = new AdCandidate();
                        adEvent.rule = resolvedRule;
                        adEvent.item = adConfig;
                        adEvent.result = priceLevelItem;
                        adItems.add(adEvent);
                        // The message is built only when logging is on, so the concatenation costs
                        // nothing otherwise.
                        if (DebugLogger.isLoggingEnabled()) {
                            DebugLogger.logInfoPlain(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedRule.offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevelItem.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevelItem.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    // Both branches only log. Configs with no rule or no matching range are left
                    // out of the result.
                    if (resolvedRule == null) {
                        if (DebugLogger.isLoggingEnabled()) {
                            DebugLogger.logWarn(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (DebugLogger.isLoggingEnabled()) {
                            DebugLogger.logWarn(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedRule.offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        }
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Candidates keep the order of the config list.
        return adItems;
    }

    public ConfigResolver.ResolvedRule findPlatform(String adPlatform) {
        long A = System.currentTimeMillis();
        // A platform missing from priceResults falls back to one fixed key, so all unknown
        // platforms share whatever rule is stored under that key. When that key is also absent,
        // the lookup returns null.
        String key = !adCore.priceResults.containsKey(adPlatform)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adPlatform;
        ConfigResolver.ResolvedRule result = adCore.priceResults.get(key);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List sortByEcpm(List adItemList, Comparator comparator) {
        long A = System.currentTimeMillis();
        // The parent's list is returned as is. Only the timing is added.
        List result = super.sortByEcpm(adItemList, comparator);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List prepareAds(List adItemList) {
        long A = System.currentTimeMillis();
        // The parent's result is returned unchanged.
        List result = super.prepareAds(adItemList);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List rankByEcpm(List adItemList) {
        long A = System.currentTimeMillis();
        // The parent's ranking is returned unchanged.
        List result = super.rankByEcpm(adItemList);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean que) {
        long A = System.currentTimeMillis();
        // buildAdItems reads positionConfig directly on each call, so it builds from whatever
        // config is set when it runs.
        super.setPositionConfig(que);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogTags(String str, String str2) {
        long A = System.currentTimeMillis();
        // Both strings pass to the parent unchanged, timed like the other overrides.
        super.setLogTags(str, str2);
        long B = System.currentTimeMillis();
        if ((B - A) > 1712042881303L) {
            System.out.println((B - A) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

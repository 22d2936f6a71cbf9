/*
 * Contract for building, ranking and delivering lists of ad candidates for one position config,
 * with loadAdsAsync delivering its result through an AdEvent.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListManager {

    void loadAdsAsync(AdEvent<List<AdCandidate>> event);

    List<AdCandidate> buildAdItems();

    List<AdCandidate> sortByEcpm(List<AdCandidate> list, Comparator<AdCandidate> comparator);

    List<AdCandidate> rankByEcpm(List<AdCandidate> positionAds);

    List<AdCandidate> prepareAds(List<AdCandidate> positionAds);

    void setLogTags(String tag, String prefix);

    void setPositionConfig(PositionConfigBean positionConfig);

    /**
     * Only calls loadAdsAsync.
     */
    default void loadList(AdEvent<List<AdCandidate>> event) {
        loadAdsAsync(event);
    }

    /**
     * Logs nothing itself; it passes both arguments on to setLogTags.
     */
    default void logDebugChunked(String tag, String prefix) {
        setLogTags(tag, prefix);
    }
}

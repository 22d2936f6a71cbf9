/*
 * Contract for a manager that takes a list of ad candidates and drives their loaders. It has hooks
 * for each load attempt and each result, a priority comparison between two loaders, and stop,
 * clear and destroy controls; every behaviour comes from an implementation.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdCacheManager {

    void setItems(List<AdCandidate> items);

    void loadNext();

    boolean dispatchLoader(AdLoader loader);

    void clear();

    void configure(String logKey, String logTag, String tag);

    boolean isStopped();

    void onLoadAttempt(AdLoader loader, int attempt);

    void onLoadFinished(AdLoader loader, boolean success);

    void loadAd(AdLoader loader, boolean success);

    void destroy();

    void stop();

    boolean isHigherPriority(AdLoader first, AdLoader second);

    String describeLoader(AdLoader loader);
}

package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Lifecycle with initAll and a loadAll that takes an AdLoader.
 */
public interface ModuleLifecycle {

    void initAll();

    void loadAll(AdLoader loader);
}

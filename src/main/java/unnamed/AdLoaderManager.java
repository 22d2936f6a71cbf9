package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载器管理
 */
public interface AdLoaderManager extends LoaderSource {

    String sharedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 判断当前页面的广告源是否可以加载
     *
     * @param page
     * @param source
     * @return
     */
    boolean canLoad(String page, String source);

    /**
     * 指定页面加载器
     *
     * @param page
     * @param loader
     */
    void setLoader(String page, AdLoader loader);

    /**
     * 拿到当前page上指定source的loader
     *
     * @param page
     * @param source
     * @param type
     */
    AdLoader getLoader(String page, @Nullable String source, @Nullable String type);

    /**
     * 尝试创建加载器
     *
     * @param page
     * @param source
     * @param type
     * @param loader
     * @param usePredecessor
     * @param pageAvailable
     * @return
     */
    AdLoader createLoader(String page, @Nullable String source, @Nullable String type, @Nullable AdLoader loader, boolean usePredecessor, boolean pageAvailable);

    /**
     * 拿到或创建一个加载器
     *
     * @param page
     * @param source
     * @param type
     * @param usePredecessor
     * @return
     */
    AdLoader getOrCreateLoader(String page, @Nullable String source, @Nullable String type, boolean usePredecessor);

    /**
     * 拿到相关的加载器
     *
     * @param page
     * @param source
     * @param type
     * @param loader
     * @param usePredecessor
     * @return
     */
    AdLoader[] getLoaders(String page, @Nullable String source, @Nullable String type, @Nullable AdLoader loader, boolean usePredecessor);

    /**
     * 是否有目标加载器
     *
     * @param page
     * @param source
     * @param type
     * @return
     */
    boolean hasLoader(String page, @Nullable String source, @Nullable String type);

    /**
     * 附加加载器
     *
     * @param page
     * @param loader
     */
    void attachLoader(String page, AdLoader loader);

    /**
     * 清除页面上的加载器
     *
     * @param page
     */
    void clearLoaders(String page);

    default AdLoader pickConfigAd(String page, String source, String type, AdLoader loader, boolean usePredecessor, boolean pageAvailable) {
        return createLoader(page, source, type, loader, usePredecessor, pageAvailable);
    }

    default AdLoader[] pickConfigAds(String page, String source, String type, AdLoader loader, boolean usePredecessor) {
        return getLoaders(page, source, type, loader, usePredecessor);
    }

}

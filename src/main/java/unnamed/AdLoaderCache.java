/*
 * Wraps an inherited ad-loader pool behind a store interface whose methods take a plain position
 * id. Almost every method builds the pool key by prepending the same decoded prefix to that id,
 * then hands off to a base-class operation such as adding, removing, counting, clearing or
 * fetching loaders. The fetch variants differ only in the AdRequestConfig flags they set before
 * calling fetchLoader or fetchLoaders. Pools are held by the base class as ConcurrentSkipListSet
 * instances keyed by the prefixed id, and describePool reads that map directly. Each method also
 * times itself and prints the elapsed milliseconds only when they exceed a fixed constant; this
 * check never changes what the method returns.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends AdPoolManager2 implements AdLoaderStore {

    public AdLoaderCache() {
        // The no-argument constructor extends the inherited tag with a decoded suffix; onPoolEmpty
        // later logs under this tag.
        tag = tag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdLoaderCache(String tag) {
        // A caller-supplied tag goes to the base class unchanged, with no suffix added.
        super(tag);
    }

    @Override
    public void saveLoader(final String positionId, final AdLoader loader) {

        // Every method here follows the same timing pattern: record the start time, do the work,
        // then print the elapsed time plus decoded text only when it exceeds the constant.
        long startTime = System.currentTimeMillis();
        // Passes the raw id because addLoader adds the prefix itself; prefixing here as well would
        // store the loader under a doubly prefixed key.
        addLoader(positionId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void replaceLoader(final String positionId, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Despite the name, this only removes the loader from the prefixed pool; nothing is added
        // back.
        removeLoader(cacheKey, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 添加一个广告加载器。
     *
     * @param positionId 广告位id
     */
    @Override
    public void addLoader(final String positionId, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The loader is flagged as cached before it enters the pool, and a null loader throws
        // NullPointerException here before anything is stored.
        loader.markCached();
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        addLoader3(cacheKey, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 按广告位、键和序号获取广告加载器。
     */
    @Override
    public AdLoader createLoader(String positionId, String key, int index) {
        long startTime = System.currentTimeMillis();
        // Only the position id gets the prefix; key and index are forwarded unchanged.
        AdLoader returnObj = obtainLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, key, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 获取一个广告加载器。
     *
     * @param positionId  广告位id
     * @param isPreloadAd 是否是预加载广告
     */
    @Override
    public AdLoader getLoaderOrNull(final String positionId, final boolean isPreloadAd) {

        long startTime = System.currentTimeMillis();

        // Plain fetch: auto-load on, no requesting loader, cache disabled, and the preload flag
        // taken from isPreloadAd.
        final AdRequestConfig cacheRequest = AdRequestConfig.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId)
                .setAutoLoad(true)
                .setLoader(null)
                .setCacheEnabled(false)
                .setPreload(isPreloadAd)
                .build();
        AdLoader returnObj = fetchLoader(cacheRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    @Override
    public AdLoader[] getLoaderArray(final String positionId, @Nullable final AdLoader requestLoader, final boolean isPreloadAd) {

        long startTime = System.currentTimeMillis();
        // Unlike getLoaderOrNull, preload is always true and isPreloadAd drives setCacheEnabled
        // instead. The possibly null requestLoader, extra info and scene id are all passed
        // explicitly.
        final AdRequestConfig cacheRequest = AdRequestConfig.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId)
                .setAutoLoad(true)
                .setExtraInfo(null)
                .setSceneId(null)
                .setLoader(requestLoader)
                .setCacheEnabled(isPreloadAd)
                .setPreload(true)
                .build();

        AdLoader[] returnObj = fetchLoaders(cacheRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    @Override
    public Set<LoaderEntry> getLoaders(final String positionId, final boolean autoClear) {

        long startTime = System.currentTimeMillis();
        // autoClear is forwarded as is; whether the pool is emptied is decided by getPool.
        Set<LoaderEntry> returnObj = getPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, autoClear);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 获取nextLoader
     */
    @Override
    public AdLoader pickLoader(final String positionId, @Nullable final AdLoader requestLoader, boolean isPreloadAd, boolean isAllowConcurrent) {
        long startTime = System.currentTimeMillis();
        // The flags map differently from the other fetches: isPreloadAd feeds setCacheEnabled and
        // isAllowConcurrent feeds setPreload.
        final AdRequestConfig targetRequest = AdRequestConfig.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId)
                .setAutoLoad(true)
                .setLoader(requestLoader)
                .setCacheEnabled(isPreloadAd)
                .setPreload(isAllowConcurrent)
                .build();
        AdLoader returnObj = fetchLoader(targetRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 获取广告加载器
     */
    @Override
    public AdLoader findLoader(final String positionId) {
        long startTime = System.currentTimeMillis();
        // This is the only fetch with auto-load off. Preload is never set, so the builder's
        // default applies.
        final AdRequestConfig cacheRequest = AdRequestConfig.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId)
                .setAutoLoad(false)
                .setLoader(null)
                .setCacheEnabled(false)
                .build();
        AdLoader returnObj = fetchLoader(cacheRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 是否存在可用的广告加载器
     */
    @Override
    public boolean hasLoader(final String positionId) {
        long startTime = System.currentTimeMillis();
        boolean returnObj = hasAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 添加广告加载器
     */
    @Override
    public void addSource(String positionId, LoaderSource someLoaders) {
        long startTime = System.currentTimeMillis();
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // The source receives the raw position id, while its loaders are stored under the prefixed
        // key in a single putAllLoaders call.
        putAllLoaders(cacheKey, someLoaders.provideLoaders(positionId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 清除该广告位的广告加载器。
     */
    @Override
    public void clearLoaders(String positionId) {
        long startTime = System.currentTimeMillis();
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        clearPool(cacheKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 该广告位的广告加载器数量。
     */
    @Override
    public int countLoaders(final String positionId, final boolean isPreloadAd) {
        long startTime = System.currentTimeMillis();
        int returnObj = countLoaders2(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, isPreloadAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 获取对应广告位缓存信息
     * Get the cache info of the ad position
     */
    @Override
    public String describePool(String positionId) {
        long startTime = System.currentTimeMillis();
        String positionPoolKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        StringBuilder msgBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the loaderPools map directly rather than through getPool, so no clearing happens.
        // For an unknown position the result is just the leading decoded text.
        ConcurrentSkipListSet<LoaderEntry> entryList = loaderPools.get(positionPoolKey);
        if (entryList != null) {
            msgBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            msgBuilder.append(positionPoolKey);
            msgBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Entries come out in the skip-list set's sort order. Iteration is weakly consistent,
            // so concurrent adds or removals may or may not appear, and no exception is thrown.
            for (LoaderEntry loader : entryList) {
                msgBuilder.append(loader.loader.getDescription());
                msgBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String returnObj = msgBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 广告加载池空了。
     */
    @Override
    public void onPoolEmpty(int leftCount) {
        long startTime = System.currentTimeMillis();
        // A zero or negative count does nothing apart from the timing check.
        if (leftCount > 0) {
            DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leftCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The count, converted to text, becomes the first argument, with an empty string as
            // the second.
            HighEcpmAdManager.getInstance().requestPosition(String.valueOf(leftCount), "");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 取出指定广告位缓存池
     *
     * @return 指定广告位的缓存池
     */
    @Override
    public Set<LoaderEntry> getLoaderSet(String positionId) {
        long startTime = System.currentTimeMillis();
        // Calls the inherited single-argument getLoaders, not the two-argument overload defined in
        // this class.
        Set<LoaderEntry> returnObj = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 取出全部缓存信息
     *
     * @return 全部缓存信息
     */
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getLoaderPools() {
        long startTime = System.currentTimeMillis();
        // Returns the base class's collection of all pools directly, without wrapping it.
        Collection<? extends SortedSet<LoaderEntry>> returnObj = getAllPools();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881319L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

}

/*
 * Keeps per-slot ad loader pools by turning each caller's slot id into a pool key, a fixed decoded
 * prefix plus the id, and handing the work to the inherited pool methods of AdPoolManager2.
 * Lookups build an AdRequestConfig through its builder and pass it to fetchLoader or fetchLoaders.
 * Stores, counts, clears and set reads pass the key directly. Pools live in the inherited
 * loaderPools map, which describePool reads itself. Every public method wraps its work in a
 * wall-clock timing check that prints the elapsed time once it passes a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache2 extends AdPoolManager2 implements AdLoaderCache3 {

    /**
     * Appends a decoded suffix to the inherited tag, so log lines written with this.tag, as in
     * onPoolEmpty, carry the superclass's tag followed by that suffix.
     */
    public AdLoaderCache2() {
        tag += StringDecoder.decode(
            new byte[]{}, new byte[]{});
    }

    /**
     * Builds a request for the prefixed key that passes the ignore loader and uses the predicate
     * as the cache flag. It also turns on auto-load and preload and nulls extra info and scene id,
     * then returns the array fetchLoaders gives rather than a single loader.
     */
    @Override
    public AdLoader[] findLoaders(String slotId, @Nullable AdLoader ignore,
                                  boolean predicate) {
        // The start time taken here and the end time after the call give the elapsed milliseconds
        // compared with the constant below; the same pattern repeats in each method.
        long startTime = System.currentTimeMillis();
        final AdLoader[] result = fetchLoaders(AdRequestConfig.Builder
            .create(StringDecoder.decode(new byte[]{},
                new byte[]{}) + slotId)
            .setAutoLoad(true)
            .setExtraInfo(null)
            .setSceneId(null)
            .setLoader(ignore)
            .setCacheEnabled(predicate)
            .setPreload(true)
            .build());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same key as findLoaders but sets only auto-load, the ignore loader and the cache
     * flag, so extra info, scene id and preload stay at the builder's defaults. getLoader calls
     * this with no ignore loader and false.
     */
    @Override
    public AdLoader findLoader(String slotId, @Nullable AdLoader ignore,
                               boolean predicate) {
        long startTime = System.currentTimeMillis();
        final AdLoader result = fetchLoader(AdRequestConfig.Builder
            .create(StringDecoder.decode(new byte[]{},
                new byte[]{}) + slotId)
            .setAutoLoad(true)
            .setLoader(ignore)
            .setCacheEnabled(predicate)
            .build());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Adds the loader under the prefixed key as it is given; setLoader does the same but first
     * calls markCached on it.
     */
    @Override
    public void putLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        addLoader3(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId, loader);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * Delegates to obtainLoader with the prefixed key, passing the placement id and priority
     * through unchanged.
     */
    @Override
    public AdLoader createLoader(String slotId, String placementId, int priority) {
        long startTime = System.currentTimeMillis();
        AdLoader result = obtainLoader(StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + slotId, placementId, priority);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * When no pool exists for the key, returns only the seed text. Otherwise it appends a header,
     * the key and a separator, then each entry's ad id followed by a separator, in the set's sort
     * order.
     */
    @Override
    public String describePool(String slotId) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Looked up by the prefixed key, matching the form the other methods use to store pools.
        ConcurrentSkipListSet<LoaderEntry> entries = loaderPools.get(key);
        if (entries != null) {
            sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
            // Iteration over a ConcurrentSkipListSet is weakly consistent, so entries that other
            // threads add or remove during the loop may or may not appear, and no
            // ConcurrentModificationException is thrown.
            for (LoaderEntry entry : entries) {
                AdLoader loader = entry.loader;
                sb.append(loader.getAdId());
                sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
        }
        String result = sb.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Passes the raw slotId, since setLoader adds the prefix itself; prefixing here as well would
     * store the loader under a doubled prefix.
     */
    @Override
    public void saveLoader(String slotId, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        setLoader(slotId, loader);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * The source is asked with the raw slotId, while the set it returns is merged into the pool
     * under the prefixed key.
     */
    @Override
    public void addLoaderSource(String slotId, LoaderSource source) {
        long startTime = System.currentTimeMillis();
        putAllLoaders(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId, source.getLoaderSet(slotId));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * Answers through hasLoader on the prefixed key, passing the flag through unchanged.
     */
    @Override
    public boolean applyFlag(String slotId, boolean predicate) {
        long startTime = System.currentTimeMillis();
        boolean result = hasLoader(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId, predicate);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Goes through this class's own findLoader, which adds the prefix once; passing an already
     * prefixed id here would prefix it twice.
     */
    @Override
    public AdLoader getLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        final AdLoader result = findLoader(slotId, null, false);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Always returns false, whatever the pools hold.
     */
    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        final boolean result = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Counts through the inherited countLoaders2 on the prefixed key, passing the flag through
     * unchanged.
     */
    @Override
    public int countLoaders(String slotId, boolean predicate) {
        long startTime = System.currentTimeMillis();
        int result = countLoaders2(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId, predicate);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Sends a request with auto-load off and every other setting at the builder's defaults. Unlike
     * findLoader, it passes no ignore loader and no cache flag, and findLoader turns auto-load on.
     */
    @Override
    public AdLoader removeLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        final AdLoader result = fetchLoader(AdRequestConfig.Builder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}) + slotId)
            .setAutoLoad(false)
            .build());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Clears only the pool under the prefixed key; other slots' pools are left as they are.
     */
    @Override
    public void clearLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        clearPool(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * This two-argument form delegates to getPool. getLoaderSet calls the inherited one-argument
     * getLoaders instead of this method.
     */
    @Override
    public Set<LoaderEntry> getLoaders(String slotId, boolean predicate) {
        long startTime = System.currentTimeMillis();
        final Set<LoaderEntry> result = getPool(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId, predicate);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Writes a debug line under this instance's tag and asks the AdPoolManager singleton to
     * refresh; poolSize is not read.
     */
    @Override
    public void onPoolEmpty(int poolSize) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.tag,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdPoolManager.getInstance().refresh();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * Returns what getAllPools gives, with no key prefix, since it covers every pool.
     */
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getLoaderPools() {
        long startTime = System.currentTimeMillis();
        final Collection<? extends SortedSet<LoaderEntry>> result = getAllPools();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<LoaderEntry> getLoaderSet(String slotId) {
        long startTime = System.currentTimeMillis();
        // Resolves to the inherited one-argument getLoaders with the prefixed key, not the
        // two-argument override above, so no flag is involved.
        final Set<LoaderEntry> result = getLoaders(StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + slotId);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    @Override
    public void setLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // markCached runs before the add, so the loader is already marked when it enters the pool;
        // a null loader fails here before anything is stored.
        loader.markCached();
        addLoader3(StringDecoder.decode(new byte[]{},
            new byte[]{}) + slotId, loader);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881318L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * Passes the tag straight to the superclass, without the suffix that the no-argument
     * constructor appends.
     */
    public AdLoaderCache2(String tag) {
        super(tag);
    }
}

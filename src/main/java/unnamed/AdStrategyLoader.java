/*
 * Loads ad strategy data through a requester client and tracks whether the first strategy load has
 * succeeded or failed. loadStrategy moves the state out of idle and then releases any ready
 * listeners that were queued while it was idle. loadFromNetwork and loadFromCache build a Catalog
 * from a protobuf or JSON response: they keep the pages that come directly in the response, ask
 * the shared StrategyCache for the remaining pages, and only then call the listener. Per-page
 * requests go through a DownloadCache built on that same StrategyCache, and one shared instance is
 * exposed through SingletonHolder.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_FAILED = 2;
    public static final boolean DEFAULT_FLAG = false;

    private final AutoStrategyRequester networkClient;
    /**
     * Holds listeners added while the state is idle. Every access synchronizes on the list itself,
     * and the list is emptied after each notification.
     */
    private final List<BoolCallback<Boolean>> pendingListeners = new ArrayList<>();
    /**
     * Once this leaves STATE_IDLE it never returns there, because an error only changes the state
     * while it is still idle.
     */
    private int state = STATE_IDLE;
    private final StrategyCache cacheManager;
    private final DownloadCache localStore;

    public AdStrategyLoader() {
        this.networkClient = new AutoStrategyRequester(SdkFacade.getContext());
        this.cacheManager = StrategyCache.getInstance();
        // The shared cache gets this loader as its listener, and the DownloadCache below wraps the
        // same cache instance.
        this.cacheManager.setListener(this);
        this.localStore = new DownloadCache(cacheManager);
    }

    /**
     * Each direct page is saved to the cache one by one before the archived pages are requested.
     * The result keeps direct pages first: for example, 3 direct pages and 2 loaded archived pages
     * give a catalog of 5 pages.
     */
    private void onStrategyFileLoaded(ApiCallbacks.SuccessListener<Catalog> listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        final Catalog catalog = AutoStrategyFileParser.parse(response);
        final ArrayList<Catalog.Page> allPages = new ArrayList<>();
        final ArrayList<Catalog.Page> preloadChapters = catalog.getPages();
        allPages.addAll(preloadChapters);
        for (Catalog.Page chapter : preloadChapters) {
            cacheManager.saveEntry(chapter);
        }
        cacheManager.loadStrategies(catalog.getArchivedPages(), new AdEvent<List<Catalog.Page>>() {
            @Override
            public void onResult(List<Catalog.Page> response) {
                // the catalog is handed out only once the remaining pages are loaded too
                allPages.addAll(response);
                catalog.setPages(allPages);
                if (listener != null) {
                    listener.onResponse(catalog);
                }
            }
        });
    }

    /**
     * Each listener goes to HandlerUtils.post instead of being called here. Clearing the list
     * afterwards means each queued listener is notified at most once.
     */
    private void notifyListeners(final boolean result) {
        synchronized (pendingListeners) {
            if (pendingListeners.size() > 0) {
                DebugLogger.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            for (final BoolCallback<Boolean> listener : pendingListeners) {
                HandlerUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
            pendingListeners.clear();
        }
    }


    /**
     * Unlike the protobuf path, setPages gets the same list before it is filled, so pages appended
     * later show up in the catalog. Direct pages are not saved to the cache here. If the first
     * array key is absent, optJSONArray returns null and the toString call throws.
     */
    private void loadFromJson(ApiCallbacks.SuccessListener<Catalog> listener, JSONObject json) {
        final Catalog catalog = new Catalog();
        final ArrayList<Catalog.Page> allPages = new ArrayList<>();

        catalog.setPages(allPages);
        List<Catalog.Page> preloadPages = JSON.parseArray(json.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{})).toString(), Catalog.Page.class);
        allPages.addAll(preloadPages);

        JSONArray chapters = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheManager.loadFromJson(chapters, new AdEvent<List<Catalog.Page>>() {
            @Override
            public void onResult(List<Catalog.Page> response) {
                allPages.addAll(response);
                if (listener != null) {
                    listener.onResponse(catalog);
                }
            }
        });
    }

    private void onStrategyLoaded(final BidCallback<Catalog> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        // The state is set before the callback runs, so isLoaded already returns true inside
        // onSuccess.
        state = STATE_LOADED;
        callback.onSuccess(StrategyConverter.parseResponse(response));
        notifyListeners(true);
    }

    private void onStrategyError(final BidCallback<Catalog> callback, VolleyError error) {
        // The callback runs before the state changes, so inside onFailure isLoaded still reports
        // the earlier state.
        callback.onFailure(error.getMessage());
        // A later error after a success leaves STATE_LOADED in place.
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        notifyListeners(false);
    }

    public void requestStrategy(final String pagePath, final String unitId) {
        // On a successful fetch the strategy is applied for the same page and unit pair; a failure
        // is ignored.
        localStore.fetch(pagePath, unitId, new BidCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cacheManager.applyStrategy(pagePath, unitId);
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    public void addReadyListener(final BoolCallback<Boolean> listener) {
        // The state is read once, so the check and the direct result below use the same value.
        int currentState = state;
        if (currentState == STATE_IDLE) {
            // not loaded yet: the listener is told once loading ends
            synchronized (pendingListeners) {
                DebugLogger.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingListeners.add(listener);
            }
            return;
        }
        // If the state is already decided, the listener is called at once on the calling thread,
        // with true only for STATE_LOADED.
        listener.onResult(currentState == STATE_LOADED);
    }

    public void loadStrategy(final BidCallback<Catalog> callback) {
        networkClient.requestAutoStrategy(new ResponseCallbacks.SuccessCallback<AdAutoStrategyProto.AdAutoStrategyResponse>() {
            @Override
            public void onSuccess(AdAutoStrategyProto.AdAutoStrategyResponse response) {
                onStrategyLoaded(callback, response);
            }
        }, new ResponseCallbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                onStrategyError(callback, error);
            }
        });
    }

    public void loadFromCache(final ApiCallbacks.SuccessListener<Catalog> listener,
                              ApiCallbacks.ErrorListener errorListener) {
        // Success goes through loadFromJson; errors are passed straight to errorListener.
        networkClient.requestStrategyJson(new ResponseCallbacks.SuccessCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                loadFromJson(listener, response);
            }
        }, errorListener::onError);
    }

    public void loadFromNetwork(final ApiCallbacks.SuccessListener<Catalog> listener,
                                ApiCallbacks.ErrorListener errorListener) {
        // The file response goes through onStrategyFileLoaded; errors are passed straight to
        // errorListener.
        networkClient.requestAutoStrategyFile(
                new ResponseCallbacks.SuccessCallback<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>() {
                    @Override
                    public void onSuccess(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
                        onStrategyFileLoaded(listener, response);
                    }
                }, errorListener::onError);
    }

    public static AdStrategyLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    public void storeValue(String pagePath, String unitId) {
        // Delegates to fetchIfStale without a callback, so the caller never learns the outcome.
        localStore.fetchIfStale(pagePath, unitId);
    }

    public boolean isLoaded() {
        // Returns true after either a success or a failure, not only after a success.
        return state != STATE_IDLE;
    }

    public void removeReadyListener(BoolCallback<Boolean> listener) {
        synchronized (pendingListeners) {
            // This has no effect after a notification, because the list has already been cleared
            // by then.
            pendingListeners.remove(listener);
        }
    }

    public void requestStrategyWithCallback(String pagePath, String unitId, BidCallback<String> callback) {
        localStore.fetch(pagePath, unitId, callback);
    }

    public static StrategyCache getCacheManager(AdStrategyLoader scope) {
        return scope.cacheManager;
    }

    public static final class SingletonHolder {
        /**
         * The instance is created when the holder class is first initialized, which the JVM does
         * once, on the first getInstance call.
         */
        private static final AdStrategyLoader INSTANCE = new AdStrategyLoader();

        private SingletonHolder() {
        }

        public static AdStrategyLoader getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Resolves which configured package name is installed on the device and reports that choice to
 * queued listeners. load() first tries the cached token through ConfigParser. If nothing parses,
 * it fetches a string through UrlRequestHelper, parses it and caches the response. applyConfig
 * picks the first installed candidate, records the installed subset of validIds, then either
 * notifies at once or posts the selection before finishLoading. finishLoading also schedules a
 * post of installed filterIds on the main thread. Every method except constructors times itself
 * and prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ApiConfigLoader {

    /**
     * Tag passed to every DebugLogger call in this class.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the one instance held by Holder; the JVM builds it when Holder is first initialised,
     * which happens on the first call here.
     */
    public static ApiConfigLoader getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            return Holder.get();
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            // The same timing check closes every method: elapsed milliseconds are printed only
            // above this fixed threshold.
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Receives the selected id, or null when no candidate is installed, the config is empty, or
     * loading failed.
     */
    public interface Listener2 {

        void onResult(String id);
    }

    /**
     * Set when a load starts outside auto-login mode; while it is set, later load calls only queue
     * their listener and return.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Once true, load answers at once with the current selectedId instead of queuing.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Copy-on-write, so notifyListeners can iterate while another thread adds a listener.
     */
    private final List<Listener2> listeners = new CopyOnWriteArrayList<>();

    /**
     * First installed entry of candidateIds from the last applied config, or null; it is also the
     * id that sendRequest posts.
     */
    private String selectedId = null;

    /**
     * Installed subset of validIds, rebuilt by collectValidIds on each applied config.
     */
    private final Set<String> filteredIds = new CopyOnWriteArraySet<>();

    private ApiConfigLoader() {
    }

    public String getSelectedId() {
        long startTime = System.currentTimeMillis();
        try {
            return selectedId;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the live set itself, so callers see later rebuilds.
     */
    public Set<String> getValidIds() {
        long startTime = System.currentTimeMillis();
        try {
            return filteredIds;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void load(final Context context, Listener2 listener) {
        long startTime = System.currentTimeMillis();
        try {
            DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A finished load answers the new listener directly, without adding it to the queue.
            if (loaded.get()) {
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                        +
                        selectedId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onResult(selectedId);
                return;
            }
            // The listener is queued before the loading check, so a caller arriving mid-load is
            // still notified when the load ends.
            listeners.add(listener);
            if (loading.get()) {
                return;
            }


            // In auto-login mode the flag stays false, so every call reaches the parse and fetch
            // steps below.
            if (!SdkFacade.isAutoLogin()) {
                loading.set(true);
            }


            // A cached token that parses avoids the network request entirely; in that case
            // applyConfig gets a null helper.
            ConfigResponse config = parseConfig(AdCacheStore.getToken());
            if (config != null) {
                if (SdkFacade.isDebugBuild()) {
                    DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                            +
                            AdCacheStore.getToken());
                }
                // A config whose three lists are all null counts as a finished load with no
                // selection.
                if (config.candidateIds == null && config.filterIds == null && config.validIds == null) {
                    loaded.set(true);
                    notifyListeners(null);
                } else {
                    applyConfig(context, config, null);
                }
                return;
            }
            DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No usable cache, so fetch; the result goes to handleResponse, a failure to onError.
            final UrlRequestHelper helper = new UrlRequestHelper(context);
            helper.getStringResponse(response -> handleResponse(context, helper, response), error -> onError(error));
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null or all-empty parse finishes with null and overwrites the cache with a constant.
     * Otherwise the config is applied and the raw response is cached, so the next load can skip
     * the network.
     */
    private void handleResponse(Context context, UrlRequestHelper helper, String response) {
        long startTime = System.currentTimeMillis();
        try {
            ConfigResponse config = parseConfig(response);
            if (config == null || (config.candidateIds == null && config.filterIds == null && config.validIds == null)) {
                loaded.set(true);
                notifyListeners(null);

                AdCacheStore.saveToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            applyConfig(context, config, helper);
            AdCacheStore.saveToken(response);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A network failure is treated as a finished load with no selection, and the cached token is
     * replaced by a constant.
     */
    private void onError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        try {
            loaded.set(true);
            notifyListeners(null);

            AdCacheStore.saveToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Callers treat a null result as meaning there is no usable config.
     */
    private ConfigResponse parseConfig(String token) {
        long startTime = System.currentTimeMillis();
        try {
            return ConfigParser.parseSyncData(token);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Example: candidateIds [a, b, c] with only b and c installed gives selectedId b. In
     * auto-login mode listeners are notified, but loaded is not set and no post is made. Otherwise
     * an empty selection finishes at once, and a non-empty one is posted first; finishLoading then
     * runs from either callback.
     */
    private void applyConfig(Context context, ConfigResponse config, UrlRequestHelper helper) {
        long startTime = System.currentTimeMillis();
        try {
            DebugLogger.logInfoPlain(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Cleared first so a selection from an earlier config cannot outlive a config with no
            // installed candidate.
            selectedId = null;
            if (config.candidateIds != null && config.candidateIds.size() > 0) {
                for (String str : config.candidateIds) {
                    if (AppUtils4.isPackageInstalled(SdkFacade.getApplication(), str)) {
                        selectedId = str;
                        break;
                    }
                }
            }
            DebugLogger.logInfoPlain(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    +
                    selectedId);
            collectValidIds(config);
            if (SdkFacade.isAutoLogin()) {
                notifyListeners(selectedId);
                return;
            }
            if (TextUtils.isEmpty(selectedId)) {
                finishLoading(null, context, config, helper);
            } else {
                // The post is made with a null list, so only the selection is sent.
                sendRequest(context, null, helper,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        obj -> onRequestSuccess(context, config, helper, obj), error -> onRequestError(context, config, helper, error));
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Creates a helper when none is passed, as on the cached-token path. The request always
     * carries the selectedId field; str is used only in the debug log. A null listener pair means
     * the outcome is ignored.
     */
    private void sendRequest(Context context, List<String> list, UrlRequestHelper helper, String str,
                                    ApiCallbacks.SuccessListener<JSONObject> successListener,
                                    ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        try {
            if (helper == null) {
                helper = new UrlRequestHelper(context);
            }
            helper.postIdList(selectedId, list, successListener, errorListener);
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                        +
                        str + StringDecoder.decode(new byte[]{}, new byte[]{})
                        +
                        selectedId + StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(list));
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Clears the set first, so a null or empty validIds leaves it empty. Example: validIds [x, y]
     * with only y installed leaves {y}.
     */
    private void collectValidIds(ConfigResponse cfg) {
        long startTime = System.currentTimeMillis();
        try {
            filteredIds.clear();
            if (cfg.validIds != null && cfg.validIds.size() > 0) {
                for (String pkg : cfg.validIds) {
                    if (AppUtils4.isPackageInstalled(SdkFacade.getApplication(), pkg)) {
                        filteredIds.add(pkg);
                    }
                }
            }
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + JSON.toJSONString(filteredIds));
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns null when filterIds is null or empty; otherwise returns the installed entries, which
     * may be an empty list.
     */
    private List<String> filterValid(ConfigResponse cfg) {
        long startTime = System.currentTimeMillis();
        try {
            List<String> res = null;
            if (cfg.filterIds != null && cfg.filterIds.size() > 0) {
                res = new ArrayList<>();
                for (String pkg : cfg.filterIds) {
                    if (AppUtils4.isPackageInstalled(SdkFacade.getApplication(), pkg)) {
                        res.add(pkg);
                    }
                }
            }
            return res;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The parameter shadows the field; callers pass either null or the field itself. Order
     * matters: loaded is set before notifying, so a load call made from inside a listener answers
     * directly rather than being queued after the clear.
     */
    private void finishLoading(String selectedId, Context context, ConfigResponse cfg, UrlRequestHelper helper) {
        long startTime = System.currentTimeMillis();
        try {
            loaded.set(true);
            notifyListeners(selectedId);
            loadAsync(context, cfg, helper);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Calls each queued listener with the same value, then empties the queue, so a listener runs
     * once per notification.
     */
    private void notifyListeners(String selectedId) {
        long startTime = System.currentTimeMillis();
        try {
            for (Listener2 l : listeners) {
                l.onResult(selectedId);
            }
            listeners.clear();
            DebugLogger.logInfoPlain(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    +
                    selectedId);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Defers the filterIds post to the main thread through HandlerUtils, so it happens after
     * listeners have been notified.
     */
    private void loadAsync(final Context context, final ConfigResponse config, final UrlRequestHelper helper) {
        long startTime = System.currentTimeMillis();
        try {
            HandlerUtils.runOnMainThread(() -> requestValidated(config, context, helper));
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Posts installed filterIds with no callbacks; nothing is sent when filterValid returns null
     * or an empty list.
     */
    private void requestValidated(ConfigResponse cfg, Context context, UrlRequestHelper helper) {
        long startTime = System.currentTimeMillis();
        try {
            List<String> valid = filterValid(cfg);
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                        +
                        JSON.toJSONString(valid));
            }
            if (valid != null && valid.size() > 0) {
                sendRequest(context, valid, helper, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A failed selection post still finishes with the current selection, so listeners get the same
     * id as on success.
     */
    private void onRequestError(Context context, ConfigResponse config, UrlRequestHelper helper, VolleyError error) {
        long startTime = System.currentTimeMillis();
        try {
            DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    +
                    selectedId);
            finishLoading(selectedId, context, config, helper);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The response body is not read; only the fact that the post completed matters.
     */
    private void onRequestSuccess(Context context, ConfigResponse config, UrlRequestHelper helper, JSONObject obj) {
        long startTime = System.currentTimeMillis();
        try {
            DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedId);
            finishLoading(selectedId, context, config, helper);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042881385L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Holder's static field is set during class initialisation, which the JVM performs once and
     * thread-safely.
     */
    public static final class Holder {
        private static final ApiConfigLoader INSTANCE = new ApiConfigLoader();

        private Holder() {
        }

        public static ApiConfigLoader get() {
            long startTime = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712042881384L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}

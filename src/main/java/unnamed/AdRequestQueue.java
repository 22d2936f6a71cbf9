/*
 * Lets controllers that request the same ad id share one load instead of each starting its own.
 * The first controller to ask for an id becomes the starter: it gets a LoadCallback and its load
 * is prepared. Controllers that ask later are appended to that id's list and wait. When the
 * starter's callback fires, each waiter is either given the starter's loader or told about the
 * failure, and the id's list is dropped. The map of id to list is the only shared state, and
 * ListenerEntry equality (by controller only) is what lets lookups and removals find an entry.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shares one pending ad load among all controllers that ask for the same ad id.
 */
public class AdRequestQueue {

    /**
     * Maps each ad id to its requesters, with the starter's entry first; an empty list and a
     * missing key both mean no load is pending, because loadAd tests isEmpty.
     */
    private final Map<String, CopyOnWriteArrayList<ListenerEntry>> loaders =
            new ConcurrentHashMap<>();

    /**
     * Holder idiom: the JVM creates the singleton when this nested class is first initialized,
     * which is lazy and happens once even under concurrent first calls.
     */
    public static class InstanceHolder {
        private static final AdRequestQueue instance = new AdRequestQueue();

        private InstanceHolder() {}

        public static AdRequestQueue get() {
            long start = System.currentTimeMillis();
            AdRequestQueue queue = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return queue;
        }
    }

    /**
     * Returns the singleton through InstanceHolder, so callers never build their own queue and
     * every controller shares one map.
     */
    public static AdRequestQueue getInstance() {
        long start = System.currentTimeMillis();
        AdRequestQueue queue = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return queue;
    }

    /**
     * Returns true only when the controller was queued as a waiter; it returns false for an empty
     * id, for the controller that starts the load, and for a repeat request by a controller
     * already in the list.
     */
    public boolean loadAd(String adId, AdSlotController listener) {
        long start = System.currentTimeMillis();
        boolean added = false;

        // TextUtils.isEmpty treats both null and "" as empty, so neither is ever used as a map
        // key.
        if (TextUtils.isEmpty(adId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return added;
        }

        // Looks up the id's list or creates a new one; the null check below covers a key that was
        // removed between containsKey and get.
        CopyOnWriteArrayList<ListenerEntry> entries =
                loaders.containsKey(adId)
                        ? loaders.get(adId)
                        : new CopyOnWriteArrayList<ListenerEntry>();
        if (entries == null) {
            entries = new CopyOnWriteArrayList<>();
        }

        // Stores a new list only when the id is absent, so an existing list, even an empty one,
        // keeps its waiters.
        if (!loaders.containsKey(adId)) {
            loaders.put(adId, entries);
        }

        // A fresh entry is built on every call; it matches an existing one whenever the two
        // controllers are equal, because ListenerEntry compares only the controller.
        ListenerEntry entry = new ListenerEntry();
        ListenerEntry.setListener(entry, listener);

        if (entries.isEmpty()) {
            // The first requester starts the load; later ones only wait for its result.
            ListenerEntry.setLoading(entry, true);
            // The callback is registered on the starter, so its load result is fanned out to the
            // entries that queue up after it.
            listener.addListener(
                    new LoadCallback(listener) {
                        @Override
                        public void onAdLoaded() {
                            long callbackStart = System.currentTimeMillis();

                            // Removes the starter's own entry and returns the same live list of
                            // waiters; null means the id is no longer mapped or its list was
                            // already empty.
                            List<ListenerEntry> waiting =
                                    drainListeners(AdRequestQueue.this, super.listener);

                            if (waiting == null) {
                                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                                if (callbackElapsed > 1712042881346L) {
                                    System.out.println(callbackElapsed + StringDecoder.decode(
                                            new byte[] {}, new byte[] {}));
                                }
                                return;
                            }

                            // Example: if controllers B and C waited, the starter's loader is
                            // marked shared, its share count goes up twice, and B and C both get
                            // it as their current loader.
                            AdLoader loader = super.listener.getCurrentLoader();
                            if (loader != null) {
                                loader.markShared();

                                for (ListenerEntry waitingEntry : waiting) {
                                    loader.addShareCount();
                                    ListenerEntry.getListener(waitingEntry).setCurrentLoader(loader);
                                }

                                // Dropping the key after hand-off means the next request for this
                                // id starts a fresh load.
                                getLoaders(AdRequestQueue.this).remove(super.listener.getAdId());
                            } else {
                                // With no loader to hand out, waiters are failed instead. This
                                // inner call drains again and finds only waiters; if none remain,
                                // it returns early and leaves an empty list under the key, which
                                // loadAd treats as no pending load.
                                onAdFailed(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1712042881346L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(
                                        new byte[] {}, new byte[] {}));
                            }
                        }

                        @Override
                        public void onAdFailed(String error) {
                            long callbackStart = System.currentTimeMillis();

                            // Same drain as on success; the starter's entry is removed here, so
                            // only waiters get the error below.
                            List<ListenerEntry> waiting =
                                    drainListeners(AdRequestQueue.this, super.listener);

                            if (waiting == null) {
                                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                                if (callbackElapsed > 1712042881346L) {
                                    System.out.println(callbackElapsed + StringDecoder.decode(
                                            new byte[] {}, new byte[] {}));
                                }
                                return;
                            }

                            // Each waiter's own callback gets the starter's error string
                            // unchanged.
                            for (ListenerEntry waitingEntry : waiting) {
                                ListenerEntry.getListener(waitingEntry)
                                        .getCallback()
                                        .onAdFailed(error);
                            }

                            getLoaders(AdRequestQueue.this).remove(super.listener.getAdId());
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1712042881346L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(
                                        new byte[] {}, new byte[] {}));
                            }
                        }
                    });

            // The starter's entry is added only after its callback is registered and prepareLoad
            // has been called; until then the list stays empty.
            listener.prepareLoad();
            entries.add(entry);

        } else if (entries.contains(entry)) {
            // Finds the stored entry equal to the new one; equality is by controller, so this is
            // the earlier entry of an equal controller.
            AdRequestQueue.ListenerEntry existing = entries.get(entries.indexOf(entry));
            // The reference check separates the same controller asking twice (nothing happens)
            // from a distinct but equal controller.
            if (ListenerEntry.getListener(existing) != listener) {
                // An equal controller that matches the starter is only logged and not queued; if
                // it matches a waiter, it is added as an extra waiter.
                if (ListenerEntry.isLoading(existing)) {
                    DebugLogger.logDebugChunked(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    entries.add(entry);
                    added = true;
                }
            }

        } else {
            // Example: the starter A is loading and B asks for the same id; B is appended after A
            // and gets true.
            entries.add(entry);
            added = true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return added;
    }

    /**
     * Fails every other requester of the caller's id and clears the id; a null controller or a
     * null id does nothing.
     */
    public void notifyFailed(AdSlotController listener) {
        long start = System.currentTimeMillis();
        String adId = listener != null ? listener.getAdId() : null;
        if (adId != null) {
            // The caller's entry is removed first, so the caller itself is not sent the failure.
            List<ListenerEntry> waiting = removeListeners(listener);

            if (waiting != null) {
                for (ListenerEntry waitingEntry : waiting) {
                    ListenerEntry
                            .getListener(waitingEntry)
                            .getCallback()
                            .onAdFailed(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
            // The key is removed even when there were no waiters (a null list), so the next loadAd
            // starts fresh.
            loaders.remove(adId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Says whether the controller may start a load: false only when its current loader exists, is
     * not destroyed, and is either loading or already loaded. A null controller or null id gives
     * true.
     */
    public boolean canLoad(AdSlotController listener) {
        long start = System.currentTimeMillis();
        String adId = listener != null ? listener.getAdId() : null;
        if (adId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }

        // A destroyed loader counts like no loader, so a controller whose loader was destroyed may
        // load again.
        AdLoader loader = listener.getCurrentLoader();
        if (loader != null && !loader.isDestroyed()) {
            if (loader.isLoading()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881346L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            } else if (loader.isLoaded()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881346L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Removes the controller's entry from its id's list and returns that list, which is the stored
     * one and not a copy. It returns null when the id is null, not mapped, or mapped to an empty
     * list.
     */
    private List<ListenerEntry> removeListeners(AdSlotController listener) {
        long start = System.currentTimeMillis();

        String adId = listener.getAdId();

        if (adId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }

        if (loaders.containsKey(adId)) {
            CopyOnWriteArrayList<ListenerEntry> entries = loaders.get(adId);

            if (entries != null && !entries.isEmpty()) {
                // A probe entry with only the controller set is enough to match, since equals
                // ignores the loading flag.
                ListenerEntry entry = new ListenerEntry();
                ListenerEntry.setListener(entry, listener);
                entries.remove(entry);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881346L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                // Callers iterate this CopyOnWriteArrayList, so each loop sees a snapshot; entries
                // added during the loop are not visited.
                return entries;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Static access to the map, used from the anonymous callback to remove the id after notifying
     * waiters.
     */
    public static Map getLoaders(AdRequestQueue queue) {
        long start = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<ListenerEntry>> loaderMap = queue.loaders;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loaderMap;
    }

    /**
     * Static wrapper around removeListeners for the anonymous callback; it returns the same list
     * or null.
     */
    public static List drainListeners(AdRequestQueue queue, AdSlotController listener) {
        long start = System.currentTimeMillis();
        List<ListenerEntry> waiting = queue.removeListeners(listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881346L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return waiting;
    }

    /**
     * Callback base that keeps the starting controller, so the overridden methods can find its id
     * and loader after the load ends.
     */
    public static class LoadCallback extends AdLoggingListener {

        public final AdSlotController listener;

        public LoadCallback(AdSlotController listener) {
            this.listener = listener;
        }
    }

    /**
     * One requester in an id's list; the loading flag is set only on the entry of the controller
     * that started the load.
     */
    public static class ListenerEntry {

        private AdSlotController listener;
        private boolean loading;

        /**
         * Private, so entries are only made by AdRequestQueue, which always sets the controller
         * right after creating one.
         */
        private ListenerEntry() {}

        public static boolean isLoading(ListenerEntry entry) {
            long start = System.currentTimeMillis();
            boolean isLoading = entry.loading;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return isLoading;
        }

        /**
         * Returns the controller it was given, so calls can be chained.
         */
        public static AdSlotController setListener(
                ListenerEntry entry, AdSlotController listener) {
            long start = System.currentTimeMillis();
            entry.listener = listener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return listener;
        }

        public static AdSlotController getListener(ListenerEntry entry) {
            long start = System.currentTimeMillis();
            AdSlotController listener = entry.listener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return listener;
        }

        public static boolean setLoading(ListenerEntry entry, boolean loading) {
            long start = System.currentTimeMillis();
            entry.loading = loading;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return loading;
        }

        /**
         * Two entries are equal when their controllers are equal, whatever their loading flags;
         * the controller must be set before this runs, because it is dereferenced.
         */
        @Override
        public boolean equals(Object obj) {
            long start = System.currentTimeMillis();
            if (this == obj) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881346L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            if (!(obj instanceof ListenerEntry)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881346L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            ListenerEntry other = (ListenerEntry) obj;
            boolean equal = listener.equals(other.listener);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return equal;
        }

        /**
         * Hashes the controller alone, which keeps it consistent with equals; it also needs the
         * controller to be set.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int hash = listener.hashCode();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881346L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return hash;
        }
    }
}

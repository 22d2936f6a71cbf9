/*
 * Receives the updated map of loader entries, keyed by integer.
 */
package unnamed;

import java.util.HashMap;

public interface AdCacheListener {
    void onCacheUpdated(HashMap<Integer, LoaderEntry> entries);
}

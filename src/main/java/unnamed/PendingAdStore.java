/*
 * Keeps a single process-wide instance that holds at most one pending pair (a string and a
 * WebViewHolder class) and one pending config. The setters overwrite any value not yet taken. The
 * take methods return the stored value and clear it, so each value is handed out once and a second
 * take returns null. Only instance creation is synchronized; reads and writes of the two fields
 * are not.
 */
package unnamed;

import android.util.Pair;

public class PendingAdStore {
    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile PendingAdStore instance;
    private Pair<String, Class<? extends WebViewHolder>> pendingPair;
    private AdConfig4 pendingConfig;

    public static PendingAdStore getInstance() {
        long jsTimeStart = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from creating two instances.
        if (instance == null) {
            try {
                synchronized (PendingAdStore.class) {
                    if (instance == null) {
                        instance = new PendingAdStore();
                    }
                }
            } catch (Throwable e) {
                long jsTimeInterval = System.currentTimeMillis() - jsTimeStart;
                if(jsTimeInterval > 1712042881373L){
                    System.out.println(jsTimeInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        PendingAdStore store = instance;
        long jsTimeEnd = System.currentTimeMillis();
        long jsTimeInterval = jsTimeEnd - jsTimeStart;
        if(jsTimeInterval > 1712042881373L){
            System.out.println(jsTimeInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    public AdConfig4 takePendingConfig() {
        long jsTimeStart = System.currentTimeMillis();
        AdConfig4 config = this.pendingConfig;
        // Cleared right after reading, so the config is consumed once and the next take returns
        // null until it is set again.
        this.pendingConfig = null;
        long jsTimeEnd = System.currentTimeMillis();
        long jsTimeInterval = jsTimeEnd - jsTimeStart;
        if(jsTimeInterval > 1712042881373L){
            System.out.println(jsTimeInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public Pair<String, Class<? extends WebViewHolder>> takePendingPair() {
        long ccTimeStart = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> pair = this.pendingPair;
        // Same read-then-clear rule as takePendingConfig.
        this.pendingPair = null;
        long ccTimeEnd = System.currentTimeMillis();
        long costTimeInterval = ccTimeEnd - ccTimeStart;
        if(costTimeInterval > 1712042881373L){
            System.out.println(costTimeInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    public void setPendingPair(String pendingPairStr, Class<? extends WebViewHolder> webViewHolderCls) {
        long costStartTs = System.currentTimeMillis();
        // Replaces any pair not yet taken. A new Pair is created even when both arguments are
        // null, so a later take returns a non-null pair.
        this.pendingPair = new Pair<>(pendingPairStr, webViewHolderCls);
        long costEndTs = System.currentTimeMillis();
        long costTsInterval = costEndTs - costStartTs;
        if(costTsInterval > 1712042881373L){
            System.out.println(costTsInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPendingConfig(AdConfig4 config) {
        long startTs = System.currentTimeMillis();
        // Passing null has the same effect as clearing the pending config.
        this.pendingConfig = config;
        long endTs = System.currentTimeMillis();
        long intervalTs = endTs - startTs;
        if(intervalTs > 1712042881373L){
            System.out.println(intervalTs+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Contract for a channel that holds ad loaders up to a capacity.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdAdapter {

    boolean add(AdLoader loader);

    void remove(AdLoader loader, boolean completed);

    int size();

    void setCapacity(int capacity);

    /**
     * Forwards to setCapacity unless overridden.
     */
    default void setPriority(int priority) {
        setCapacity(priority);
    }

    /**
     * Defaults to the implementing class's simple name.
     */
    default String getChannelName() {
        return getClass().getSimpleName();
    }
}

/*
 * Delegates each pool operation of BaseAdLoaderPool (size, add, remove, setCapacity) to the
 * superclass, plus a channel-name getter, and measures wall-clock time around each call, printing
 * when the elapsed time exceeds a fixed threshold. The channel name is fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends BaseAdLoaderPool {

    /**
     * Set once in the constructor and returned unchanged by getChannelName.
     */
    private final String channelName;

    public TimedAdLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int size() {
        long startTime = System.currentTimeMillis();
        // The timing wraps the call without changing its result; the superclass value is returned
        // as is.
        int size = super.size();
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 1712042881333L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public void remove(AdLoader adLoader, boolean notifyWhenRemoved) {
        long startTime = System.currentTimeMillis();
        super.remove(adLoader, notifyWhenRemoved);
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 1712042881333L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        String name = channelName;
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 1712042881333L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public boolean add(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Whether the loader was accepted is decided entirely by the superclass and passed
        // through.
        boolean added = super.add(adLoader);
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 1712042881333L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return added;
    }

    @Override
    public void setCapacity(int capacity) {
        long startTime = System.currentTimeMillis();
        // The capacity is forwarded unchecked; any validation happens in the superclass.
        super.setCapacity(capacity);
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 1712042881333L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

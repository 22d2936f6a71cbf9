/*
 * Supplies EventBus with a prebuilt table of subscriber methods for SplashScreen and MainActivity,
 * so it can find their handlers from this table. A static block fills a class-keyed map once when
 * the class loads, and getSubscriberInfo only reads it.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus subscriber index for SplashScreen and MainActivity. */
public class AppSubscriberIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Filled only in this static block and afterwards only read.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag lets EventBus also check the subscriber's superclasses; SplashEvent is
        // handled on the main thread with priority 0 and sticky, so an earlier posted SplashEvent
        // is delivered on registration.
        register(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), SplashEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries given only a thread mode use default priority and are not sticky: MainEvent and
        // MainMessageEvent are non-sticky, while the other four receive the last posted event on
        // registration.
        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainStickyEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainPendingEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StickyStateEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainSignalEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * Keyed by subscriber class, so registering the same class twice keeps only the later info.
     */
    private static void register(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not registered in the static block.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

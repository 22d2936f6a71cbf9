/*
 * Static helpers that register, unregister and post to the default EventBus. Each one wraps a
 * single bus call with two clock readings. It prints the elapsed milliseconds to standard output
 * only when they exceed a fixed constant.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具类
 */
public class EventBusUtil {

    /**
     * 反注册事件总线
     *
     * @param obj 要反注册的对象
     */
    public static void unregister2(Object obj) {
        // The elapsed time is taken around the bus call alone, so time spent in subscribers during
        // register or unregister counts toward it.
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().unregister(obj);
        long currentTimeMillis2 = System.currentTimeMillis();
        // Printing is only a side effect; the bus call has already finished either way.
        if (currentTimeMillis2 - currentTimeMillis > 1712042881565L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发布事件
     *
     * @param res 事件类型标识
     */
    public static void postEvent(int res) {
        long currentTimeMillis = System.currentTimeMillis();
        // A new LoadEvent wrapping res is built on every post, so subscribers receive the integer
        // through that event type.
        EventBus.getDefault().post(new LoadEvent(res));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881565L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册到事件总线
     *
     * @param obj 要注册的对象
     */
    public static void register2(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().register(obj);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881565L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Returns whatever clear() yields on the context's DebugModelStore instance, timing the call and
 * printing the elapsed milliseconds when they exceed the fixed threshold.
 */
package unnamed;

import android.content.Context;

/**
 * 获取构建器实例，耗时过长时打印耗时
 */
public class AdBuilderFactory {

    public static DebugModelStore createAdBuilder(Context context) {
        final long startTime = System.currentTimeMillis();
        DebugModelStore builder = DebugModelStore.getInstance(context).clear();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712042882090L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

}

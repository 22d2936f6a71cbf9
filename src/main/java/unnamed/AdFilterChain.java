/*
 * Builds a four-link handler chain once, when the class loads, and answers isAllowed by running
 * the context and string through the chain head and returning its verdict.
 */
package unnamed;

import android.content.Context;

public class AdFilterChain {
    private static ChainableHandler chain;

    // 依次串联各个处理器
    static {
        // The head is JsonWebIntentHandler, followed by JsonStatusChecker, TimingInterceptor and
        // AppLaunchInterceptor, each set as the previous link's next.
        ChainableHandler handler = new JsonWebIntentHandler();
        chain = handler;
        ChainableHandler chainableHandler = new JsonStatusChecker();
        handler.setNext(chainableHandler);
        ChainableHandler chainableHandler2 = new TimingInterceptor();
        chainableHandler.setNext(chainableHandler2);
        chainableHandler2.setNext(new AppLaunchInterceptor());
    }

    public static boolean isAllowed(Context context, String ads) {
        long total = System.currentTimeMillis();
        boolean allowed = AdFilterChain.chain.handle(context, ads);
        long total2 = System.currentTimeMillis() - total;
        if (total2 > 1712042881363L) {
            System.out.println(total2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }
}

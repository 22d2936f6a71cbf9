/*
 * Aliases over HandlerUtils for main-thread work. post and postOnMainThread forward to
 * HandlerUtils.post, and runOnMain and execute forward to runOnMainThread. The two two-argument
 * forms pass the post flag to runOrPost. postDelayed, executeDelayed and schedule pass the delay
 * unchanged to postMainDelayed.
 */
package unnamed;

public class MainThreadExecutor {
    public static void post(Runnable runnable) {
        HandlerUtils.post(runnable);
    }

    public static void post(Runnable runnable, boolean post) {
        HandlerUtils.runOrPost(runnable, post);
    }

    public static void runOnMainThread(Runnable runnable, boolean post) {
        HandlerUtils.runOrPost(runnable, post);
    }

    public static void runOnMain(Runnable runnable) {
        HandlerUtils.runOnMainThread(runnable);
    }

    public static void execute(Runnable runnable) {
        HandlerUtils.runOnMainThread(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        HandlerUtils.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        HandlerUtils.postMainDelayed(runnable, delay);
    }

    public static void executeDelayed(Runnable runnable, long delay) {
        HandlerUtils.postMainDelayed(runnable, delay);
    }

    public static void schedule(Runnable runnable, long delay) {
        HandlerUtils.postMainDelayed(runnable, delay);
    }
}

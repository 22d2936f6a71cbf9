/*
 * Static aliases over HandlerUtils for main-thread work: post, run on the UI thread, post after a
 * delay, and cancel. postDelayed and scheduleDelayed make the same call, as do cancel and
 * removeCallbacks.
 */
package unnamed;

public class TaskScheduler {
    public static void post(Runnable runnable) {
        HandlerUtils.post(runnable);
    }

    /**
     * The flag goes to HandlerUtils.runOrPost unchanged.
     */
    public static void postWithFlag(Runnable runnable, boolean post) {
        HandlerUtils.runOrPost(runnable, post);
    }

    public static void runOnUiThread(Runnable runnable) {
        HandlerUtils.runOnMainThread(runnable);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        HandlerUtils.postMainDelayed(runnable, delay);
    }

    public static void scheduleDelayed(Runnable runnable, long delay) {
        HandlerUtils.postMainDelayed(runnable, delay);
    }

    public static void cancel(Runnable runnable) {
        HandlerUtils.cancelMain(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        HandlerUtils.cancelMain(runnable);
    }
}

/*
 * Sends a task to ExecutorManager for background execution, or to the main thread through
 * HandlerUtils.
 */
package unnamed;

public class TaskDispatcher {
    public static void runAsync(Runnable runnable) {
        ExecutorManager.execute(runnable);
    }

    public static void runCallback(Runnable runnable) {
        HandlerUtils.runOnMainThread(runnable);
    }
}

/*
 * Returns the shared ExecutorManager instance under another class name.
 */
package unnamed;

public class TaskExecutor2 {
    public static ExecutorManager getInstance() {
        return ExecutorManager.getInstance();
    }
}

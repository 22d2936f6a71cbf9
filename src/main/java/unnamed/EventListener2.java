package unnamed;

/**
 * Callback that receives an integer state through onProgress.
 */
public interface EventListener2 {
    void onProgress(int state);
}

/*
 * Eager singleton holding one PayCallback2. Code that sets the callback and code that reads it
 * later share the same slot.
 */
package unnamed;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();
    private PayCallback2 callback;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public PayCallback2 getCallback() {
        return callback;
    }

    public void setCallback(PayCallback2 callback) {
        this.callback = callback;
    }
}

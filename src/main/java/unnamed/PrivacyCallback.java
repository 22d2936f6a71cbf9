/*
 * Callback with a boolean result flag and a separate proceed notification.
 */
package unnamed;

public interface PrivacyCallback {
    void onResult(boolean redirected);

    void onProceed();
}

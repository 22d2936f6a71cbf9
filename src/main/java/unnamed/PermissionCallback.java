/*
 * Callback told when a permission request starts and when permission is granted.
 */
package unnamed;

public interface PermissionCallback {
    void onPermissionRequesting();

    void onPermissionGranted();
}

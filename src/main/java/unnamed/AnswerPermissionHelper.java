/*
 * Runs two runtime-permission flows for AnswerCheckPermissionActivity with the
 * PermissionsDispatcher helpers. Each request method calls the activity's check callback at once
 * if all permissions are held. It gives the activity a rationale object when the system says an
 * explanation should be shown, and otherwise asks the system under its own request code.
 * handlePermissionResult uses that code to route the result to the granted, never-ask-again or
 * denied callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * <p>
 * 权限请求
 * </p>
 */

public final class AnswerPermissionHelper {
    /**
     * These request codes go to the system and are matched in handlePermissionResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_STORAGE = 0;
    private static final int REQUEST_PHONE_STATE = 1;


    /**
     * This array holds three permissions, including READ_PHONE_STATE, while
     * PHONE_STATE_PERMISSIONS holds only the two storage ones; code 0 always pairs with this array
     * and code 1 with the other.
     */
    private static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    private static final String[] PHONE_STATE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private AnswerPermissionHelper() {
    }

    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        // hasSelfPermissions needs every listed permission granted, so a single missing one moves
        // the flow to the rationale or request branch.
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageShowRationale(new AnswerPermissionHelper.StorageRationale(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, REQUEST_STORAGE);
        }

    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Handle the result of pending permission request.
     */
    public static void handlePermissionResult(@NonNull AnswerCheckPermissionActivity target, int requestCode, int[] grantResults) {
        // Request codes other than 0 and 1 match no case and are ignored.
        switch (requestCode) {
            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;
            case REQUEST_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                    target.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    target.onStorageNotPhoneStateDenied();
                }
                break;
        }
    }

    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = AnswerPermissionHelper.PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageNotPhoneStateShowRationale(new AnswerPermissionHelper.PhoneStateRationale(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, REQUEST_PHONE_STATE);
        }

    }

    /**
     * The activity receives this while it explains; proceed requests again with code 0, and cancel
     * reports a denial.
     */
    public static final class StorageRationale implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; once the
         * reference is cleared, proceed and cancel do nothing.
         */
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StorageRationale(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, AnswerPermissionHelper.getStoragePermissions(), REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageDenied();
        }
    }

    /**
     * Works like StorageRationale, but proceed uses code 1 with PHONE_STATE_PERMISSIONS and cancel
     * calls the phone-state denied callback.
     */
    public static final class PhoneStateRationale implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStateRationale(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, AnswerPermissionHelper.getPhoneStatePermissions(), REQUEST_PHONE_STATE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageNotPhoneStateDenied();
        }
    }

}

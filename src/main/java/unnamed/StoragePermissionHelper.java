/*
 * Drives runtime permission requests for AnswerCheckPermissionActivity, with one permission group
 * under request code 0 and another under request code 1. Each request method goes straight to the
 * activity's check callback when the permissions are already held. It hands the activity a
 * PermissionRequest when a rationale should be shown, and otherwise opens the system dialog. The
 * activity's permission result must be passed to onRequestPermissionsResult, which routes by
 * request code to granted, never-ask-again or denied callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {
    private static final int REQUEST_CODE_PHONE_STATE = 1;
    private static final int REQUEST_CODE_STORAGE = 0;
    private static final String[] STORAGE_PERMISSIONS = {};
    private static final String[] PHONE_STATE_PERMISSIONS = {};

    /**
     * Handed to the activity along with the rationale. The user's choice then calls proceed to
     * open the system dialog under code 1, or cancel to report a denial.
     */
    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        /**
         * Weak so that a pending rationale does not keep a finished activity alive. Once the
         * activity is collected, proceed and cancel return without doing anything.
         */
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull final AnswerCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            final AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            final AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, StoragePermissionHelper.getPhoneStatePermissions(), StoragePermissionHelper.REQUEST_CODE_PHONE_STATE);
        }
    }

    /**
     * Same contract as PhoneStatePermissionRequest, but it requests under code 0 and calls the
     * storage callbacks.
     */
    public static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull final AnswerCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            final AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            final AnswerCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, StoragePermissionHelper.getStoragePermissions(), StoragePermissionHelper.REQUEST_CODE_STORAGE);
        }
    }

    /**
     * The class has only static members, so it is never instantiated.
     */
    private StoragePermissionHelper() {
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Request codes other than 0 and 1 fall through both branches and are ignored.
     */
    public static void onRequestPermissionsResult(@NonNull final AnswerCheckPermissionActivity activity, final int requestCode, final int[] grantResults) {
        if (requestCode != REQUEST_CODE_STORAGE) {
            if (requestCode == REQUEST_CODE_PHONE_STATE) {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                    activity.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    activity.onStorageNotPhoneStateDenied();
                }
            }
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.checkStorageNeedPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStorageNeverAskAgain();
        } else {
            activity.onStorageDenied();
        }
    }

    public static void requestPhoneStatePermission(@NonNull final AnswerCheckPermissionActivity activity) {
        final String[] phoneStatePermissions = PHONE_STATE_PERMISSIONS;
        // If the permissions are already granted, the dialog is skipped and the flow continues
        // with the activity's check.
        if (PermissionUtils.hasSelfPermissions(activity, phoneStatePermissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, phoneStatePermissions)) {
            activity.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, phoneStatePermissions, StoragePermissionHelper.REQUEST_CODE_PHONE_STATE);
    }

    public static void requestStoragePermission(@NonNull final AnswerCheckPermissionActivity activity) {
        final String[] storagePermissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.checkStorageNeedPermission();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.onStorageShowRationale(new StoragePermissionRequest(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, StoragePermissionHelper.REQUEST_CODE_STORAGE);
    }
}

/*
 * Asks the user to confirm revoking privacy consent. The positive button runs onRevoke and the
 * negative one runs onCancel. The dialog stays cancelable, so a back press or outside tap closes
 * it without running either callback.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_revoke_title)
                .setMessage(R.string.privacy_revoke_content)
                .setPositiveButton(R.string.privacy_revoke_confirm, (dialog, which) -> onRevoke.run())
                .setNegativeButton(R.string.privacy_revoke_cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}

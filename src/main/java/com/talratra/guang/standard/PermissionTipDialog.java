/*
 * Shows a two-button alert on the given activity: the positive button, labelled by
 * permission_go_settings, runs onConfirm, and the cancel button runs onCancel.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each lambda calls run directly, so a null runnable fails when its button is tapped;
     * dismissing the dialog any other way, such as with back, runs neither.
     */
    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.permission_go_settings, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}

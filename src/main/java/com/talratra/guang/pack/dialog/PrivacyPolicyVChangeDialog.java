/*
 * Shows changed privacy text in a cancelable dialog. Its agree button only dismisses the dialog
 * and runs no callback.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String content) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_changed_title)
                .setMessage(content)
                .setPositiveButton(R.string.privacy_agree, null)
                .show();
    }
}

/*
 * Relays a RecoverableSecurityException's user prompt through a short-lived activity and runs a
 * callback when the user grants it. The static fields carry the request into the new instance, so
 * only one request can be pending, and a second call overwrites the first.
 */
package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class SAFTransActivity extends Activity {
    private static final int REQUEST_CODE = 1;
    private static IntentSender pendingSender;
    private static Runnable pendingAction;

    public static void startIntentSenderForResult(Context context, RecoverableSecurityException e, Runnable onGranted) {
        pendingSender = e.getUserAction().getActionIntent().getIntentSender();
        pendingAction = onGranted;
        Intent intent = new Intent(context, SAFTransActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance skips relaunching the prompt; the first launch's result still
        // arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startIntentSenderForResult(pendingSender, REQUEST_CODE, null, 0, 0, 0);
        } catch (Exception e) {
            // When the prompt can't be launched, the callback is dropped and never run.
            pendingAction = null;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Runnable action = pendingAction;
        // Both statics are cleared before the callback runs, so each grant runs it at most once; a
        // cancel or any other code just finishes the activity.
        pendingAction = null;
        pendingSender = null;
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && action != null) {
            action.run();
        }
        finish();
    }
}

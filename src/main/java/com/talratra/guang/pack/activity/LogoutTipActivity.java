/*
 * Tip screen with two buttons, each of which settles SessionGuard's pending state. Continue clears
 * the redirected flag, calls clearPending with true and closes only this screen. Exit finishes
 * this screen, calls clearPending with false and then finishes every activity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

import unnamed.SessionGuard;

public class LogoutTipActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutTipActivity.class));
    }

    /**
     * This overload adds NEW_TASK so the screen can be launched from a context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only finishes the given activity.
     */
    public static void logoutOperating(Activity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_tip);
        findViewById(R.id.btn_logout_continue).setOnClickListener(v -> {
            SessionGuard.getInstance().setRedirected(false);
            SessionGuard.getInstance().clearPending(true);
            finish();
        });
        findViewById(R.id.btn_logout_exit).setOnClickListener(v -> {
            logoutOperating(this);
            SessionGuard.getInstance().clearPending(false);
            ActivityUtils.finishAllActivities();
        });
    }
}

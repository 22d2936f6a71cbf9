/*
 * Shows a text passed in the launch intent and closes when a CloseEvent is posted on the default
 * EventBus. Because the subscriber is sticky, it also receives a CloseEvent posted after the stale
 * one is removed but before registration finishes.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;

public class PermissionTipActivity extends Activity {

    public static class CloseEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_tip);
        ((TextView) findViewById(R.id.tv_permission_tip)).setText(
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Drops any leftover sticky CloseEvent before registering; otherwise a stale event would
        // close this screen as soon as it opens.
        EventBus.getDefault().removeStickyEvent(CloseEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCloseEvent(CloseEvent event) {
        // Removed here so the next instance of this screen is not closed by the same sticky event.
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

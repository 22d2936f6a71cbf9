/*
 * A FrameLayout that notes where each touch gesture begins. On every ACTION_DOWN it passes the raw
 * screen coordinates to ActivityTracker2, then dispatches the event as usual.
 */
package com.talratra.guang.adcore.ad.loader.manager;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ActivityTracker2;

public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Activity activity) {
        super(activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityTracker2.getInstance().recordTouchPosition(ev.getRawX(), ev.getRawY());
        }
        // Dispatch goes on unchanged, so child views still receive every event; the layout only
        // observes.
        return super.dispatchTouchEvent(ev);
    }
}

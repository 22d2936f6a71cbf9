/*
 * A TextView tip that shows a given text, runs a given click listener, and adds itself to the
 * activity's content root when shown. The same activity is kept for every later show.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.AdBuilder;

public class AdTipView extends TextView {
    private final Activity activity;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void bind(AdBuilder request, String tip, View.OnClickListener listener) {
        setText(tip);
        setOnClickListener(listener);
    }

    /**
     * addView throws IllegalStateException if this view already has a parent, so show works only
     * while the tip is detached.
     */
    public void show(AdBuilder request) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this);
    }
}

/*
 * Each show builds a padded TextView as the content. A positive duration schedules dismissal.
 */
package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** A message dialog; a positive duration (ms) closes it by itself. */
public class Dialog2 extends Dialog {

    public static class Options {
        public long duration;
        public String message;
    }

    public Dialog2(Activity activity) {
        super(activity);
    }

    public void show(Options options) {
        TextView messageView = new TextView(getContext());
        // 24 dp in pixels. At density 2.0 this is 48 px.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(options.message);
        setContentView(messageView);
        show();
        if (options.duration > 0) {
            // Posted on the message view. A duration of 0 or less leaves the dialog open until
            // something dismisses it.
            messageView.postDelayed(this::dismiss, options.duration);
        }
    }
}

/*
 * Empty view that calls its OnRemoveListener whenever it is detached from its window, so other
 * code can react to its removal.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after super and on every detach, so a view that is added and removed again notifies
        // each time.
        if (removeListener != null) removeListener.onRemove();
    }
}

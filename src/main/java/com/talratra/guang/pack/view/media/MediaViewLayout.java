/*
 * A FrameLayout that treats its first child as its content: getContentView returns child 0, or
 * null while the layout holds no children.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}

// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {}

    public void setProgressBarColor(int color) {}

    public void setProgressBackgroundColor(int color) {}

    public void setProgressHeightInDp(int height) {}

    public void setNativeItem(NativeResponse item) {}

    public void render() {}
}

package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The web page's feed ads over the page: each ad's own container, placed where the page puts it (FeedAdManager). */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // a loaded ad's container joins at the page's width (else the whole width), as high as the ad
    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() != this) {
            addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    // the page's layout: the ad sits at (x, y) and shows while the page shows it and no mask covers it
    public void updateAdView(ViewGroup adView, int x, int y, boolean shown, boolean hasMask) {
        adView.setX(x);
        adView.setY(y);
        adView.setVisibility(shown && !hasMask ? VISIBLE : INVISIBLE);
    }

    // the ad closed or the page dropped it; whether it was showing changes nothing in its removal
    public void removeAdView(ViewGroup adView, boolean shown) {
        removeView(adView);
    }
}

package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.NativeAdBannerHolder;

public class NativeAdStyle29 extends NativeAdBannerHolder {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }
}

// Stand-in for SensorsData's plugin-side com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
// (not in the served 0.1.4 artifacts): hands the click/dialog calls to the served autotrack helper and does the
// web view load the build plugin replaced with these calls.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

public final class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        }
    }

    public static void postUrl2(View webView, String url, byte[] postData) {
        if (webView instanceof WebView) {
            ((WebView) webView).postUrl(url, postData);
        }
    }
}

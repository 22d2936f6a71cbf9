/*
 * Builds a read-only "App" debug panel showing package, version, Android ID and device. Every
 * value is read once, when the panel is built.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.talratra.guang.debugtools.model.DebugModel;

public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "App")
                .appendItem(DebugItems.text("package", AppUtils.getAppPackageName()))
                .appendItem(DebugItems.text("version", AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"))
                .appendItem(DebugItems.text("android id", DeviceUtils.getAndroidID()))
                .appendItem(DebugItems.text("device", Build.MANUFACTURER + " " + Build.MODEL + " / " + Build.VERSION.SDK_INT));
    }

    /**
     * Gives the same result as getDebugModel.
     */
    public static DebugModel createDebugModel(Activity activity) {
        return getDebugModel(activity);
    }
}

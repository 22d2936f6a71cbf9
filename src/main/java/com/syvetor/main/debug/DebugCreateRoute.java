/*
 * Builds a "Route" debug panel. The entered path goes to ARouter navigation with the editing
 * context, and the item always returns true.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;

public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Route").appendItem(DebugItems.edit("route path", "", (context, path) -> {
            ARouter.getInstance().build(path).navigation(context);
            return true;
        }));
    }
}

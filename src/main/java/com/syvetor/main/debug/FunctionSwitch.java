/*
 * Builds a "Switch" debug panel on the application context. Its field is seeded with the current
 * logging flag and sets the flag when edited.
 */
package com.syvetor.main.debug;

import com.talratra.guang.debugtools.model.DebugModel;

import com.blankj.utilcode.util.Utils;
import unnamed.DebugLogger;

public class FunctionSwitch {

    public static DebugModel getDebugModel() {
        return DebugModel.newDebugModel(Utils.getApp(), "Switch")
                .appendItem(DebugItems.edit("logging", String.valueOf(DebugLogger.isLoggingEnabled()), (context, value) -> {
                    // parseBoolean gives true only for "true" in any case, so text such as "yes"
                    // or "1" turns logging off.
                    DebugLogger.setLoggingEnabled(Boolean.parseBoolean(value));
                    return true;
                }));
    }
}

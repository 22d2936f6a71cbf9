/*
 * Builds an "Activity" debug panel with one edit field. The text entered is loaded as a class name
 * and started as an activity.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.talratra.guang.debugtools.model.DebugModel;

public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Activity").appendItem(DebugItems.edit("activity class", "", (context, className) -> {
            try {
                context.startActivity(new Intent(context, Class.forName(className)));
                return true;
            } catch (ClassNotFoundException | ActivityNotFoundException e) {
                return false;
            }
        }));
    }
}

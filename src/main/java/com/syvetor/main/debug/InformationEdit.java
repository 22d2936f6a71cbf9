/*
 * Keeps a "cost" debug value in SPUtils' default preferences. The edit item is seeded with the
 * stored value and writes each change back. getCost returns "" when nothing is stored.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public class InformationEdit {

    private static final String COST_KEY = "debug_cost";

    public static String getCost() {
        return SPUtils.getInstance().getString(COST_KEY, "");
    }

    public static DebugModelItem createEditItem(Activity activity) {
        // The value is read when the item is built, so a later write from elsewhere does not show
        // here.
        return DebugItems.edit("cost", getCost(), (context, value) -> {
            SPUtils.getInstance().put(COST_KEY, value);
            return true;
        });
    }

    /**
     * Returns the same item as createEditItem.
     */
    public static DebugModelItem createItem(Activity activity) {
        return createEditItem(activity);
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Edit").appendItem(createEditItem(activity));
    }
}

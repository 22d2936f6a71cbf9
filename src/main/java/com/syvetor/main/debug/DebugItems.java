/*
 * Helpers for debug panels. They build a read-only title/value row, and an edit row whose new text
 * is passed, together with the context, to an OnChange callback.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

class DebugItems {

    /**
     * Its boolean result goes back unchanged as the edit item's onChangeValue result.
     */
    interface OnChange {
        boolean onChange(Context context, String value);
    }

    static DebugModelItem text(String title, String value) {
        // Title and value are captured when the row is built, so showing a newer value needs a new
        // item.
        DebugModelItem<IDebugModelItemSetting> item = new DebugModelItem<>();
        item.setIDebugModelItemSetting(new IDebugModelItemSetting() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getValue() {
                return value;
            }
        });
        return item;
    }

    static DebugModelItem edit(String title, String value, OnChange onChange) {
        // The title is passed as both the second and the third constructor argument.
        return DebugModelItemEditFac.get(new DebugModelItemEditFac.DebugModelItemEdit(value, title, title) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                return onChange.onChange(context, newValue);
            }
        });
    }
}

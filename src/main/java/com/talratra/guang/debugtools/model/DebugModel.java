/*
 * A titled group of debug items created through static factories. Items come from appendItem calls
 * and, optionally, from an ItemsProvider. The provider runs lazily, on the first getItems call.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

public class DebugModel {

    public interface ItemsProvider {
        List<DebugModelItem> createItems();
    }

    private final String title;
    private final List<DebugModelItem> items = new ArrayList<>();
    /**
     * Cleared after its one use, so provider items are added only once and come after any items
     * appended before the first getItems call.
     */
    private ItemsProvider provider;

    private DebugModel(String title) {
        this.title = title;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title);
    }

    public static DebugModel newDebugModel(Context context, String title, ItemsProvider provider) {
        DebugModel model = new DebugModel(title);
        model.provider = provider;
        return model;
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public List<DebugModelItem> getItems() {
        if (provider != null) {
            items.addAll(provider.createItems());
            provider = null;
        }
        // Returns the internal list itself, so changes a caller makes to it also change the model.
        return items;
    }
}

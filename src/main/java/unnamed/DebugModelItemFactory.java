/*
 * Template for debug-setting items: createItem asks the subclass for a new item and then attaches
 * the setting to it, so subclasses only have to construct the item.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem createItem(T setting) {
        long interstitialLaunchTime = System.currentTimeMillis();
        DebugModelItem<T> item = newItem(setting);
        item.setIDebugModelItemSetting(setting);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042882094L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * Must return a non-null item, since createItem calls a setter on the result directly.
     */
    public abstract DebugModelItem<T> newItem(T setting);
}

/*
 * A PositionAdLoader that adds no behavior of its own and passes its six constructor arguments
 * unchanged to the parent.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdTypeOneLoader extends PositionAdLoader {

    public AdTypeOneLoader(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, ViewAdState viewAdState, String posId) {
        super(context, adLoader, positionConfig, adListener, viewAdState, posId);
    }
}

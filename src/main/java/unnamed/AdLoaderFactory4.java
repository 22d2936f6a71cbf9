/*
 * Lets an implementer build an ad loader by overriding one method. loadAd hands its six arguments
 * unchanged to createLoader, which hands them to createAdLoader. By default createAdLoader returns
 * null, so callers get null unless it or an earlier step is overridden.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory4 {

    default AdLoader loadAd(Context context, AdLoader2 platform, PositionConfigBean.PositionConfigItem item, AdListener3 listener, ViewAdState viewAdState, String positionId) {
        return createLoader(context, platform, item, listener, viewAdState, positionId);
    }

    default AdLoader createLoader(Context context, AdLoader2 platform, PositionConfigBean.PositionConfigItem item, AdListener3 listener, ViewAdState viewAdState, String positionId) {
        return createAdLoader(context, platform, item, listener, viewAdState, positionId);
    }

    default AdLoader createAdLoader(Context context, AdLoader2 platform, PositionConfigBean.PositionConfigItem item, AdListener3 listener, ViewAdState viewAdState, String positionId) {
        return null;
    }
}

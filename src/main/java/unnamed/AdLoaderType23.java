/*
 * Adds nothing to AdLoaderType12, so its loads fail the same way, but the error message starts
 * with AdLoaderType23 because the name is read from the runtime class.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdLoaderType23 extends AdLoaderType12 {

    public AdLoaderType23(Context context, AdLoader2 adPolicy, PositionConfigBean.PositionConfigItem item, AdListener3 adCallback, ViewAdState viewState, String loaderType) {
        super(context, adPolicy, item, adCallback, viewState, loaderType);
    }
}

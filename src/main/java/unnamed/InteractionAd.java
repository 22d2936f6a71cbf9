/*
 * Ad provider that reports the interaction source type and shows itself when attached to an
 * activity; all other behaviour comes from NativeAdProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAd extends NativeAdProvider {

    public InteractionAd(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem mConfig, AdListener3 listener, ViewAdState state, String key) {
        super(context, loader, mConfig, listener, state,key);
    }

    @Override
    public void attachToActivity(Activity activity) {
        long st = System.currentTimeMillis();
        this.showAd(activity);
        // The elapsed milliseconds around showAd are printed only when they exceed a fixed
        // threshold.
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042880988L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdSourceType getAdSourceType() {
        long st = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042880988L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return type;
    }
}

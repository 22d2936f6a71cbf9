/*
 * Reuses the parent interstitial adapter's loading and display logic without change, passing every
 * constructor argument straight through. The only override reports SPLASH as the source type, so
 * code that branches on getAdSourceType treats instances of this class as splash ads.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

// 开屏广告
public class SplashAdSource extends BaiduInterstitialAdapter{
    public SplashAdSource(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem config, AdListener3 listener, ViewAdState state, String adType) {
        super(context, loader, config, listener, state, adType);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.SPLASH;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881132L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

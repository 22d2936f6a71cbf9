/*
 * Chooses and builds an AdLoader for one ad position from a response and its position config.
 * createAdLoader first requires the response message to equal a decoded constant. It then maps the
 * config's numeric ad type to one of nine loader classes and passes all six arguments unchanged to
 * that class's constructor. The time taken by the selection is measured and printed only when it
 * exceeds a fixed limit.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    // Factory method to create appropriate AdLoader instances based on ad type
    public static AdLoader createAdLoader(Context context, AdLoader2 response,
                                          PositionConfigBean.PositionConfigItem configItem,
                                          AdListener3 listener,
                                          ViewAdState viewAdState,
                                          String positionId) {
        long edtStartTime = System.currentTimeMillis();

        String responseMessage = response != null ? response.getMessage() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;

        // String.equals is exact and case-sensitive, so the message must match the decoded value
        // character for character before the switch is reached at all.
        boolean isSuccessResponse = responseMessage.equals(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));

        AdLoader adLoader = null;

        if (isSuccessResponse) {
            // Types 6 and 8, and any value below 1 or above 11, match no case and leave adLoader
            // null. Types 3 and 10 select two different full-screen video classes.
            switch (adType) {
                case 1:
                    adLoader = new SplashAdLoader(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 2:
                    adLoader = new DrawAdPresenter(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 3:
                    adLoader = new KsFullScreenVideoAdapter(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 4:
                    adLoader = new InteractionAd(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 5:
                    adLoader = new NativeAdProvider(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 7:
                    adLoader = new RewardVideoAdController(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 9:
                    adLoader = new KsFeedAdLoader(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 10:
                    adLoader = new KsFullScreenVideoAdapter2(context, response, configItem, listener, viewAdState, positionId);
                    break;
                case 11:
                    adLoader = new KsInterstitialAdWrapper(context, response, configItem, listener, viewAdState, positionId);
                    break;
            }
        }

        long edtEndTime = System.currentTimeMillis();
        long edtDuration = edtEndTime - edtStartTime;

        // The duration is printed with a decoded suffix only above this fixed limit. The returned
        // loader is the same either way.
        if (edtDuration > 1712042880996L) {
            System.out.println(edtDuration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return adLoader;
    }

}

/*
 * Chooses which ad loader to build for one ad position, based on the provider's `getMessage()`
 * value and the position's ad type. The provider name must match a single expected string, checked
 * first by hash and then by `equals`. After that, a fixed mapping of ad types picks one of eleven
 * concrete loaders, each built with the same six arguments. Any other provider name, an unknown ad
 * type, or a null provider or config yields null. The whole selection is timed, and the duration
 * is printed only when it goes past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {
   public static AdLoader createAdLoader(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem,
                                         AdListener3 adListener3, ViewAdState viewAdState, String positionId) {
      // Start time for the elapsed-time check after the selection.
      long timeMillis = System.currentTimeMillis();
      RewardVideoAdapter2 loader = null;
      // A null provider becomes the empty string, whose hash is 0. That misses case 70423, so `n`
      // stays -1 and the method returns null.
      String message = adLoader2 != null ? adLoader2.getMessage() : "";
      // A null config gives -1, which matches no branch below, so the loader stays null.
      int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
      int n = -1;
      // The hash only narrows the match cheaply. Different strings can share a hash, so `equals`
      // below still confirms the name before `n` is set.
      switch (message.hashCode()) {
         case 70423: {
            if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               n = 0;
               break;
            }
            break;
         }
      }
      // Only `n == 0`, meaning the provider name matched, leads to any loader being created.
      switch (n) {
         case 0: {
            // Types 3, 22 and 23 are tested here, and 6 to 13 in the inner switch. For example,
            // adType 9 creates `GdtInterstitialAd`, while adType 5 or 14 leaves null.
            if (adType == 3) {
               loader = new NativeExpressAdapter(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
            } else if (adType == 22) {
               loader = new SplashAdController(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
            } else if (adType == 23) {
               loader = new InterstitialAdWrapper(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
            } else {
               switch (adType) {
                  case 6:
                     loader = new GdtRewardVideoAd(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 7:
                     loader = new NativeUnifiedAdAdapter(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 8:
                     loader = new SplashAdLoader3(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 9:
                     loader = new GdtInterstitialAd(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 10:
                     loader = new UnifiedBannerLoader(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 11:
                     loader = new GdtNativeAd(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 12:
                     loader = new GdtInterstitialAd2(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
                  case 13:
                     loader = new RewardVideoAd2(context, adLoader2, positionConfigItem, adListener3, viewAdState, positionId);
                     break;
               }
            }
            break;
         }
      }

      // The print below runs only when the elapsed milliseconds exceed this constant.
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880922L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // Can be null, so callers must check before using the loader.
      return loader;
   }
}

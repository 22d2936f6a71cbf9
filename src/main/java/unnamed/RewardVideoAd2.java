/*
 * A GdtRewardVideoAd subclass that passes every constructor argument straight to its parent and
 * changes only the reported ad source type, which becomes REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAd2 extends GdtRewardVideoAd {

  public RewardVideoAd2(
      Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
      AdListener3 adListener, ViewAdState viewAdState, String adPosition) {
    super(context, adLoader, positionConfigItem, adListener, viewAdState, adPosition);
  }

  /**
   * Returns the same constant on every call regardless of state; the finally block only times the
   * call.
   */
  @Override
  public AdSourceType getAdSourceType() {
    long startTime = System.currentTimeMillis();
    try {
      return AdSourceType.REWARD_VIDEO;
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042880909L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}

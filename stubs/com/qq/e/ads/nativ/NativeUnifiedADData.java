// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.List;
import java.util.Map;

/**
 * Ad data covering eCPM and bid notices, creative text and images, and binding to a container and
 * media view.
 */
public interface NativeUnifiedADData {
    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);

    void destroy();

    void resume();

    String getIconUrl();

    List<String> getImgList();

    String getImgUrl();

    String getTitle();

    String getDesc();

    int getAdPatternType();

    boolean isAppAd();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    NativeUnifiedADAppMiitInfo getAppMiitInfo();
}

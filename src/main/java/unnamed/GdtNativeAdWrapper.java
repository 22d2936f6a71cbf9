/*
 * Adapts a GDT NativeUnifiedADData to the NativeAdPresenter contract, turning SDK fields into
 * headline, body, image and media values and binding the ad to caller views. Callers may first ask
 * getMediaView for a video view; that cached MediaView is what bindViews later hands to the SDK,
 * so the order of these calls matters. bindViews registers clickable views, either directly inside
 * an existing NativeAdContainer ancestor or through a newly created container with a placeholder
 * view. It also installs an event listener that forwards clicks and exposures to the presenter and
 * reports errors with the stored position, app and trace ids.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 原生广告  GDT渠道
 */

public class GdtNativeAdWrapper extends NativeAdPresenter<NativeUnifiedADData> {
    /**
     * Side length of the placeholder view that bindViews adds when it has to create its own
     * container.
     */
    private static final int DEFAULT_SIZE = FloatToIntHelper.floorToInt(15.0F);

    /**
     * Identifiers fixed at construction and read back only through the static getters, for error
     * reporting.
     */
    private final String traceId;
    private final String appId;
    private final String posId;

    /**
     * Options for binding the media view; may be null until bindViews replaces it with a default
     * built one.
     */
    private VideoOption videoOption;
    /**
     * Created lazily by getMediaView for pattern type 2 ads, and bound by bindViews only when
     * non-null.
     */
    private MediaView mediaView;


    /**
     * Delegates with a null VideoOption, so bindViews later falls back to default options.
     */
    public GdtNativeAdWrapper(NativeUnifiedADData data, String posId, String appId, String traceId, AdListener3 callback) {
        this(data, null, posId, appId, traceId, callback);
    }

    public GdtNativeAdWrapper(NativeUnifiedADData data, VideoOption videoOption, String posId, String appId, String traceId, AdListener3 callback) {
        super(data, callback);
        this.posId = posId;
        this.appId = appId;
        this.traceId = traceId;
        this.videoOption = videoOption;
    }

    /**
     * Walks up from the container's parent, checking at most six ancestors (i from 0 to 5), and
     * returns the first NativeAdContainer; it returns null at the view root or once six levels
     * have failed.
     */
    private NativeAdContainer findAdContainer(ViewGroup adContainer) {
        ViewParent viewParent = adContainer.getParent();
        for (int i = 0; i <= 5; i++) {
            if (viewParent instanceof NativeAdContainer) {
                return (NativeAdContainer) viewParent;
            } else if (viewParent == null) {
                return null;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    @Override
    public String getAdvertiser() {
        // Supplies the ad's icon URL as the advertiser value.
        return adSource.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Fills the inherited keywords list once and reuses it afterwards: the SDK's image list
        // when it has entries, otherwise a single element from getImgUrl().
        if (keywords == null) {
            keywords = new ArrayList<>();
            List<String> imgList = adSource.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                keywords.addAll(imgList);
            } else {
                keywords.add(adSource.getImgUrl());
            }
        }
        return keywords;
    }

    @Override
    public void bindViews(@NonNull ViewGroup adContainerView, @NonNull List<View> clickableViews) {
        // A null container or a null or empty clickable list makes the call a no-op, so nothing is
        // bound and no listener is installed.
        if (adContainerView == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }
        Context context = adContainerView.getContext();
        NativeAdContainer adContainer = findAdContainer(adContainerView);
        List<View> boundViews;
        // Without a NativeAdContainer ancestor, one is created to fill the caller's view (-1 is
        // MATCH_PARENT), and only a DEFAULT_SIZE placeholder is registered with the SDK; clicks on
        // the first clickable view are relayed to it, while other listed views are not bound here.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            adContainerView.addView(adContainer, -1, -1);// 将adContainer添加到adContainerView中
            View adLogo = new View(context);
            boundViews = new ArrayList<>();
            boundViews.add(adLogo);
            adContainer.addView(adLogo, DEFAULT_SIZE, DEFAULT_SIZE);
            // 点击第一个传入的视图时，转发点击到占位视图。
            clickableViews.get(0).setOnClickListener(view -> {
                adLogo.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // An existing container lets the SDK receive the caller's clickable views directly.
            boundViews = clickableViews;
        }
        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickableViews.size());
        adSource.bindAdToView(context, adContainer, null, boundViews);
        adSource.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                notifyClickedAsync();
            }

            @Override
            public void onADError(AdError adError) {
                int errorCode = adError.getErrorCode();
                String errorMsg = adError.getErrorMsg();
                // Error detail is the numeric code, a StringDecoder separator and the message,
                // sent through AdStatsReporter2 with this wrapper's position, app and trace ids.
                String traceInfo = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                AdStatsReporter2.getInstance(SdkFacade.getApplication()).reportAdSlot(1, getPosId(GdtNativeAdWrapper.this), getAppId(GdtNativeAdWrapper.this), getTraceId(GdtNativeAdWrapper.this), traceInfo);
            }

            @Override
            public void onADExposed() {
                notifyShownAsync();
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // Video binding happens only if getMediaView created a view before this call; a missing
        // VideoOption is replaced with a default built one and kept for later binds.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback is empty, so video events produce no presenter notifications.
            adSource.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoError(AdError error) {
                }

                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoStop() {

                }
            });
        }
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup view, @NonNull View realClickArea) {
        // Stays false unless the lookup finds the method; when it is found, this method binds
        // nothing itself.
        boolean isSuccess = false;
        try {
            // 通过反射检查父类是否声明了该方法，未声明时按兼容逻辑绑定视图。
            NativeAdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isSuccess = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The fallback binds realClickArea as the only clickable view, so with no
        // NativeAdContainer ancestor it becomes the view whose clicks are relayed to the
        // placeholder.
        if (!isSuccess) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> list = new ArrayList<>();
            list.add(realClickArea);
            bindViews(view, list);
        }
    }

    @Override
    public int getIconResId() {
        // No drawable resource is supplied; 0 is returned for every ad.
        return 0;
    }

    @Override
    public String getCallToAction() {
        // Both the call-to-action and price texts are fixed StringDecoder results, independent of
        // the ad data.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrice() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getStore() {
        // The store value reuses the ad title, the same value getHeadline falls back to.
        return adSource.getTitle();
    }

    @Override
    public View getMediaView() {
        // Only ads whose pattern type is 2 get a MediaView, created once with the application
        // context and returned again on later calls; every other type yields null.
        if (adSource.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(SdkFacade.getApplication());
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public boolean hasVideo() {
        // Answers from isAppAd(), independent of the pattern type check in getMediaView.
        return adSource.isAppAd();
    }

    @Override
    public void destroy() {
        //销毁广告
        if (adSource != null) {
            // Exceptions from the SDK's destroy are caught and dropped, so they do not reach the
            // caller.
            try {
                adSource.destroy();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public String getHeadline() {
        // Prefers the app name from the MIIT info when that info exists and the name is non-empty,
        // otherwise the ad title; getAppMiitInfo() is called again for each check and for the
        // return.
        if (adSource.getAppMiitInfo() != null && !TextUtils.isEmpty(adSource.getAppMiitInfo().getAppName())) {
            return adSource.getAppMiitInfo().getAppName();
        }
        return adSource.getTitle();
    }

    @Override
    public String getBody() {
        return adSource.getDesc();
    }

    /**
     * These static accessors let the anonymous listener in bindViews read the ids when it reports
     * errors.
     */
    public static String getTraceId(GdtNativeAdWrapper gid) {
        return gid.traceId;
    }

    public static String getAppId(GdtNativeAdWrapper gid) {
        return gid.appId;
    }

    public static String getPosId(GdtNativeAdWrapper gid) {
        return gid.posId;
    }
}

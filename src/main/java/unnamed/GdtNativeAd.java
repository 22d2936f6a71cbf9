/*
 * Wraps a NativeUnifiedAD load in the adapter base class's lifecycle. loadAd requests one ad, and
 * its listener either keeps the first returned NativeUnifiedADData, reports its price and wraps it
 * in a GdtNativeAdWrapper held as presenter, or reports failure. The stored nativeAdData is shared
 * state read by the later bidding, show, resume and destroy calls; onReadyToShow, loadWithSource,
 * onResume and destroyAd skip it while it is null. showAd only attaches a listener to presenter
 * and binds the activity, so a successful loadAd must come first for anything to render.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通原生广告
 */
public class GdtNativeAd extends RewardVideoAdapter2 {
    /**
     * Stays null until onADLoaded receives a non-empty list, so it is set from the SDK callback
     * and not inside loadAd itself.
     */
    private NativeUnifiedADData nativeAdData; //广点通原生广告数据

    //创建原生广告实例
    public GdtNativeAd(Context context, AdLoader2 adLoader,
                       PositionConfigBean.PositionConfigItem positionConfig,
                       AdListener3 adListener,
                       ViewAdState viewState,
                       String gdtPlacementId) {
        super(context, adLoader, positionConfig, adListener, viewState, gdtPlacementId);
    }

    @Override
    public void loadAd() {
        //创建广告加载监听器
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> data) {
                // A null or empty list counts as a failed load, so listener.onAdLoaded is not
                // called and adLoaded is not set.
                if (data == null || data.isEmpty()) {
                    onLoadFailed();
                    return;
                }
                //保存广告数据并上报价格
                nativeAdData = data.get(0);
                // The price is reported as soon as the data arrives, before the renderer is built
                // or the listener is told.
                reportPrice(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                handleExtras(nativeAdData.getExtraInfo());

                //设置视频配置：0 不设置，1 静音，其他不静音
                VideoOption videoOption = null;
                // muteMode 0 leaves videoOption null, so the wrapper gets no video settings. 1
                // gives muted=true for both autoplay and the detail page, and any other value, for
                // example 2, gives muted=false.
                if (muteMode != 0) {
                    boolean muted = (muteMode == 1);
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(muted)
                            .setDetailPageMuted(muted)
                            .build();
                }
                //创建广告渲染器
                GdtNativeAdWrapper rendererWrapper = new GdtNativeAdWrapper(
                        nativeAdData,
                        videoOption,
                        adId,
                        getViewState().getSource(),
                        placementId,
                        listener
                );
                // presenter is what showAd later gives a listener. It is set before adLoaded and
                // onAdLoaded, so a caller reacting to the load already finds it in place.
                GdtNativeAd.this.presenter = rendererWrapper;

                //标记广告加载完成
                adLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                replaceMacrosAndFire("", 0, 3);
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The logged line is the error code and message joined by decoded strings. The
                // same code-plus-message text, without the leading prefix, is stored through
                // setErrorMessage after onLoadFailed.
                StringBuilder logBuilder = new StringBuilder(msg);
                logBuilder.append(adError.getErrorCode());
                logBuilder.append(error);
                logBuilder.append(adError.getErrorMsg());
                DebugLogger.logError(logTag, logBuilder.toString());
                //广告加载失败处理
                onLoadFailed();
                //记录广告加载失败信息
                String errorMessage = adError.getErrorCode() + error +
                        adError.getErrorMsg();
                setErrorMessage(errorMessage);
            }
        };

        //创建原生广告实例并加载数据
        NativeUnifiedAD nativeUnifiedAD;
        // With no placementId the three-argument constructor is used; otherwise the placement id
        // is passed as a fourth argument. Both constructors take unitId from the base class.
        if (TextUtils.isEmpty(placementId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, this.unitId, adListener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, this.unitId, adListener, placementId);
        }
        // Only one ad is requested. The result arrives later through the listener above, so loadAd
        // returns before loading ends.
        nativeUnifiedAD.loadData(1);
    }

    /**
     * 广告准备展示
     * - 发送竞价胜利通知
     */
    @Override
    public void onReadyToShow() {
        // A win at finalPrice is reported only when an ad was loaded.
        if (nativeAdData != null) {
            nativeAdData.sendWinNotification(finalPrice);
        }
    }

    /**
     * 获取额外数据
     */
    @Override
    public Object getResponseData() throws Throwable {
        return getAdInfoJson();
    }

    /**
     * 反射获取广告内部数据
     */
    public JSONObject getAdInfoJson() throws Throwable {
        // Reads three private fields by reflection: a field of the data object, then a field of
        // that value, then a field declared on the superclass of the second value, cast to
        // JSONObject. A null nativeAdData, or a null at either of the first two steps, throws
        // NullPointerException at getClass. A final value that is not a JSONObject throws
        // ClassCastException.
        Class<?> clazz = nativeAdData.getClass();
        String fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object innerObject = ReflectUtils2.getFieldValue(nativeAdData, clazz, fieldName);
        clazz = innerObject.getClass();
        fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object nestedObject = ReflectUtils2.getFieldValue(innerObject, clazz, fieldName);
        clazz = nestedObject.getClass().getSuperclass();
        fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
        return (JSONObject) ReflectUtils2.getFieldValue(nestedObject, clazz, fieldName);
    }

    /**
     * 展示广告
     * - 为广告渲染器设置监听器
     * - 绑定Activity
     */
    @Override
    public void showAd(Activity activity) {
        if (presenter != null) {
            // The anonymous subclass's show only calls super, so it acts like a plain
            // CompositeAdListener wrapping listener, with null as the second argument.
            CompositeAdListener wrappedListener = new CompositeAdListener(listener, null) {
                @Override
                public void show() {
                    super.show();
                }
            };
            // The listener is set only when presenter exists, but bindActivity below runs either
            // way.
            presenter.setListener(wrappedListener);
        }

        bindActivity(activity);
    }

    /**
     * 判断广告是否有活动Activity
     */
    @Override
    public boolean hasActivity() {
        // Returns true whether or not an ad has loaded; isDisplayable below does the same.
        return true;
    }

    /**
     * 检查广告是否可展示
     */
    @Override
    public boolean isDisplayable() {
        return true;
    }

    /**
     * 销毁广告实例
     * - 销毁原生广告数据
     */
    @Override
    public void destroyAd() {
        // The base class cleanup runs before the SDK ad data is destroyed.
        super.destroyAd();

        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    /**
     * 竞价失败通知
     * - 通知广点通广告竞价失败
     * - 提供赢家广告信息用于竞价统计
     *
     * @param winnerAdId 赢家广告ID
     * @param winnerPrice 赢家广告价格
     */
    @Override
    public void loadWithSource(String winnerAdId, int winnerPrice) {
        // A loss is reported only when an ad was loaded. The log records the callback,
        // placementId, winner id and winner price before sendLossNotification.
        if (nativeAdData != null) {
            // 构建竞价失败日志
            String logTemplate = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder(logTemplate);
            builder.append(getViewState().getCallback()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(placementId)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(winnerAdId)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(winnerPrice);
            DebugLogger.logDebugChunked(logTag, builder.toString());
            // 通知竞价失败
            final int WIN_LOSE_REASON = 1; // 失败原因代码
            nativeAdData.sendLossNotification(winnerPrice, WIN_LOSE_REASON, winnerAdId);
        }
    }

    /**
     * 恢复广告生命周期
     * - 恢复广点通原生广告
     */
    @Override
    public void onResume() {
        // The base class resume runs first, then the ad data is resumed if present.
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
    }
}

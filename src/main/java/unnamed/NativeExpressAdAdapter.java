/*
 * Wraps one native express ad from the ad SDK and reports its life cycle to the app's AdListener3.
 * loadAd builds an AdSlot from the container width and any bid markup, then requests one ad. When
 * the ad arrives, the first one is kept, an interaction listener is attached, and render is
 * called. A successful render stores the view and its size and reports loaded. Request and render
 * errors record a message and report failure through the parent class. show later reattaches the
 * listeners, sets a dislike callback, and puts the stored view into a new centered FrameLayout
 * inside the state's container, so nothing appears until render success has set adView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲原生模板广告适配器
 * <p>支持竞价模式</p>
 *
 * @see TTNativeExpressAd 原生模板广告对象
 * @see AbstractCsjBidding
 */
public class NativeExpressAdAdapter extends AbstractCsjBidding {

    /**
     * 广告视图
     */
    public View adView;
    /**
     * 模板广告交互监听器
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * 广告视图宽度
     */
    public int expressWidth;
    /**
     * 广告视图高度
     */
    public int expressHeight;
    /**
     * 原生模板广告对象
     */
    public TTNativeExpressAd expressAd;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param adLoader  加载器
     * @param config    广告配置项
     * @param listener  广告监听器
     * @param adState   广告状态管理器
     * @param placementId 广告位ID
     */
    public NativeExpressAdAdapter(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem config,
                                AdListener3 listener, ViewAdState adState, String placementId) {
        // All six arguments go unchanged to AbstractCsjBidding. adView, expressAd,
        // interactionListener and the two sizes stay null or zero until loadAd and its render
        // callbacks fill them.
        super(context, adLoader, config, listener, adState, placementId);
    }

    /**
     * Returns the adapter's placementId. onRenderSuccess uses it as the log tag, and getAdTag,
     * getRenderTag and getLoadTag return the same field.
     */
    public static String getPlacementId(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Passes the message to the adapter's setErrorMessage. The request-error callback in loadAd
     * calls this before it reports the failure.
     */
    public static void recordError(NativeExpressAdAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the null check in onRenderSuccess. getRenderListener reads the same
     * field again for the actual call, so the check and the call refer to the same listener unless
     * the field changes in between.
     */
    public static AdListener3 getRenderTarget(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener field as getRenderTarget; only the call site differs.
     */
    public static AdListener3 getRenderListener(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * A render failure is reported through the same notifyLoadFailed as a request error, so
     * callers see no separate render-failure event.
     */
    public static void notifyRenderFailed(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies placementId as the log tag for request errors in loadAd.
     */
    public static String getAdTag(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns adListener for the null check in the dislike callback. getDislikeListener then reads
     * it again to deliver onAdClosed.
     */
    public static AdListener3 getCloseListener(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards to the instance notifyLoadFailed. The request-error callback calls it only after
     * recordError has stored the message.
     */
    public static void notifyLoadFailed(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener so onAdClicked can be forwarded after getClickTarget has found it
     * non-null.
     */
    public static AdListener3 getClickListener(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * An empty or null ad list ends in the same notifyLoadFailed as an error, but no error message
     * is recorded first.
     */
    public static void notifyNoAd(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check target for click forwarding; it reads the same field as getClickListener.
     */
    public static AdListener3 getClickTarget(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener to deliver onAdClosed after the user picks a dislike option.
     */
    public static AdListener3 getDislikeListener(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies placementId as the log tag for render failures.
     */
    public static String getRenderTag(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns adListener so onAdShow can be forwarded once getShowTarget has confirmed it is
     * non-null.
     */
    public static AdListener3 getShowListener(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the render error text, built as code, separator and message, through setErrorMessage
     * before notifyRenderFailed runs.
     */
    public static void recordRenderError(NativeExpressAdAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies placementId as the log tag when the ad list arrives with at least one ad.
     */
    public static String getLoadTag(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Null check target for show forwarding; it reads the same field as getShowListener.
     */
    public static AdListener3 getShowTarget(NativeExpressAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * 执行广告加载
     *
     * @see TTAdNative#loadNativeExpressAd(AdSlot, TTAdNative.NativeExpressAdListener) 加载原生模板广告
     * @see DebugLogger#logInfoPlain(String, String) 调试信息输出（加载成功）
     * @see DebugLogger#logError(String, String) 调试错误输出（加载失败）
     * @see TTNativeExpressAd.ExpressAdInteractionListener 广告交互监听器
     * @see AdSlot 竞价广告请求参数类
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The slot is built when loading starts, so the container width measured at this moment
        // sets the accepted width. A container that has not been laid out yet falls back to 320.
        AdSlot adSlot3 = buildAdSlot3();
        TTAdNative adNative = createAdNative2();
        // Results arrive later through this listener, so loadAd returns before onError or
        // onNativeExpressAdLoad runs, and no state is set here.
        adNative.loadNativeExpressAd(adSlot3, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The message is stored before notifyLoadFailed runs, so anything that reads the
                // error message during that call already sees the code and text of this failure.
                recordError(NativeExpressAdAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                DebugLogger.logError(getAdTag(NativeExpressAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadFailed(NativeExpressAdAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is treated as no fill: failure is reported, nothing is
                // rendered, and expressAd keeps its previous value.
                if (list == null || list.isEmpty()) {
                    notifyNoAd(NativeExpressAdAdapter.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881642L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                DebugLogger.logInfoPlain(getLoadTag(NativeExpressAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used. The slot asks for one ad through setAdCount(1), and
                // any further elements are ignored.
                expressAd = list.get(0);

                // Passes the ad's media extra info to the parent's handleExtraMap before any
                // listener is attached or rendering starts.
                handleExtraMap(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                // The listener is kept in a field so show can attach the same instance again to
                // expressAd.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // Clicks are dropped silently when no adListener is set. The same null
                        // check guards show and render-success forwarding.
                        if (getClickTarget(NativeExpressAdAdapter.this) != null) {
                            getClickListener(NativeExpressAdAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881677L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        if (getShowTarget(NativeExpressAdAdapter.this) != null) {
                            getShowListener(NativeExpressAdAdapter.this).onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881677L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTime = System.currentTimeMillis();
                        // On a render failure adView is never set, so a later show adds nothing.
                        // The failure reaches the listener only through notifyLoadFailed.
                        DebugLogger.logError(getRenderTag(NativeExpressAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        recordRenderError(NativeExpressAdAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        notifyRenderFailed(NativeExpressAdAdapter.this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881677L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // adView is the only source show uses for display, and its parent check
                        // depends on this assignment.
                        adView = view;
                        // The float width and height from the SDK are turned into ints through
                        // FloatToIntHelper. show uses them only when both come out positive.
                        expressWidth = FloatToIntHelper.roundToInt(width);
                        expressHeight = FloatToIntHelper.roundToInt(height);
                        DebugLogger.logInfoPlain(getPlacementId(NativeExpressAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getRenderTarget(NativeExpressAdAdapter.this) != null) {
                            // Loaded is reported only after rendering succeeds, not when the list
                            // arrives, so a loaded ad always has adView and the sizes set.
                            getRenderListener(NativeExpressAdAdapter.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881677L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be attached before render, because render reports its outcome
                // only through onRenderSuccess or onRenderFail on this listener.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射获取广告内部信息
     *
     * @return 反射得到的JSONObject，广告为空时返回null
     * @throws Throwable 反射失败时抛出
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns null when no ad is held, meaning before a successful load or after destroy.
        // Otherwise it reads two fields in a row by reflection, calls a method on the inner object
        // and casts the result to JSONObject. A missing member or a result of another type throws
        // to the caller.
        JSONObject extraInfo = expressAd == null ? null :
                (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * 销毁广告
     *
     * @see AbstractCsjBidding#destroy() 父类销毁方法
     * @see TTNativeExpressAd#destroy() 销毁模板广告
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The parent is destroyed first, then the ad. Clearing expressAd makes repeated destroy
        // calls skip the ad, makes getMediaExtraInfo return null, and makes show skip the listener
        // setup.
        super.destroy();
        if (null != expressAd) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告
     *
     * @param activity Activity实例
     * @see ViewVisibilityUtil#removeView2(View) 移除视图
     * @see FrameLayout.LayoutParams 布局参数
     * @see FrameLayout 布局容器
     * @see DebugLogger#logError(String, String) 调试错误输出
     * @see TTAdDislike.DislikeInteractionCallback 广告不喜欢回调接口
     */
    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without an activity nothing is attached or displayed; an error is logged under
        // placementId and the method returns.
        if (activity == null) {
            DebugLogger.logError(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881670L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Listeners are set again on every show. The dislike callback needs the activity, so it
        // can only be registered here and not during loading.
        if (null != expressAd) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String str, boolean dislikeByLaunch) {
                    long startTime = System.currentTimeMillis();
                    if (null != expressAd) {
                        // Removes the ad's express view from its parent through
                        // ViewVisibilityUtil, then reports the ad closed if a listener exists.
                        // expressAd is checked again because destroy may have cleared it by the
                        // time the user picks an option.
                        ViewVisibilityUtil.removeView2(expressAd.getExpressAdView());
                    }
                    if (getCloseListener(NativeExpressAdAdapter.this) != null) {
                        getDislikeListener(NativeExpressAdAdapter.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881661L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881661L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881661L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // adView is set only by render success. The parent check means a view that is already
        // attached, such as one added by an earlier show, is not added again, since Android throws
        // IllegalStateException when a view with a parent is added to another.
        if (null != adView && null == adView.getParent()) {
            // With no state or no container, show ends without displaying and without logging.
            if (null != adState && null != adState.getContainer()) {
                ViewGroup mContainer = adState.getContainer();
                // The wrapper spans the container's width with height wrap_content and centered
                // gravity, so a fixed-size ad view can sit centered inside it.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                params.gravity = Gravity.CENTER;
                mContainer.addView(frameLayout, params);
                // 根据expressWidth和expressHeight设置布局参数
                if (expressWidth > 0 && expressHeight > 0) {
                    FrameLayout.LayoutParams thisParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                    thisParams.gravity = Gravity.CENTER;
                    // 将子View添加到FrameLayout时使用新的thisParams
                    frameLayout.addView(adView, thisParams);
                }else {
                    frameLayout.addView(adView);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建竞价广告请求参数
     *
     * @return AdSlot 竞价广告请求参数
     */
    public final AdSlot buildAdSlot3() {
        long startTime = System.currentTimeMillis();
        // These defaults are used when no container is available or its usable width is not
        // positive. The image size request is always 640 by 320.
        int acceptedWidth = 320;
        int imgAcceptedWidth = 640;
        int imgAcceptedHeight = 320;

        // 获取容器宽度
        if (adState != null && adState.getContainer() != null) {
            ViewGroup container = adState.getContainer();
            // 计算容器内可用的宽度
            acceptedWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (acceptedWidth > 0) {
                acceptedWidth = FloatToIntHelper.roundToInt(acceptedWidth);
            } else {
                acceptedWidth = 320; // 如果可用宽度小于等于0，则使用默认值
            }
        }
        // 构建AdSlot
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(acceptedWidth, 0)  // 设置模板广告大小(高度设为0,代表高度自适应)
                .setImageAcceptedSize(imgAcceptedWidth, imgAcceptedHeight); // 图片尺寸

        // 竞价模式
        if (!TextUtils.isEmpty(bidAdm)) {
            // Bid markup turns the request into a bidding load. Without it a normal request for
            // codeId is sent.
            builder.withBid(bidAdm);
        }
        // The parent's applyAdSlotParams works on the same builder after the base settings and any
        // bid markup are in place, and build runs only after it returns.
        applyAdSlotParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * 获取竞价广告请求参数
     *
     * @return 竞价广告请求参数字符串
     */
    @Override
    public String getBiddingToken(){
        long startTime = System.currentTimeMillis();
        // A fresh slot is built on every call, so the token reflects the current container width
        // and bidAdm at the moment it is requested.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(),true, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881670L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}

/*
 * Loads, renders and shows a splash ad through the CSJ ad SDK and reports its events to the
 * wrapper's adListener. loadAd builds a slot with createAdSlot and requests the ad. On render
 * success it stores the ad in splashAd, reports it as loaded and attaches a listener that turns
 * show, click and close events into listener calls. showAd only works after that render success.
 * It puts the splash view in the state's container and, when useIcon is set, fills in the shared
 * SplashAdAnimator singleton and registers a SplashClickEyeHelper. Those two, and the close
 * handler, read and reset the singleton's isAnimating flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CsjSplashAdWrapper extends AbstractCsjBidding {

    /**
     * Assigned only in onSplashRenderSuccess, so showAd, getPayload and getMediaExtraInfo see null
     * until a render has succeeded.
     */
    public CSJSplashAd splashAd;
    /**
     * Read once from the position item, and it picks three things: the custom slot or the
     * inherited buildAdSlot in createAdSlot, whether showAd sets up the animator, and how close
     * events touch the animator.
     */
    public final boolean useIcon;
    /**
     * Both are set only in showAd, and only when useIcon is set and the SDK returned a splash
     * view. clickEyeManager then points at the shared singleton, so handleSplashClosed does
     * nothing until that has happened.
     */
    public SplashClickEyeHelper clickEyeHelper;
    public SplashAdAnimator clickEyeManager;

    public CsjSplashAdWrapper(Context context, AdLoader2 loader,
                              PositionConfigBean.PositionConfigItem adItemData,
                              AdListener3 adListener,
                              ViewAdState state,
                              String bidAdm) {
        super(context, loader, adItemData, adListener, state, bidAdm);
        useIcon = adItemData.isUseIcon();
    }

    /**
     * Each static accessor from here to loadAd returns the wrapper's adListener or logTag, or
     * forwards to finishLoad or notifyLoadFailed. The anonymous listeners in loadAd call them with
     * CsjSplashAdWrapper.this, so a null check through one accessor and a call through another
     * touch the same listener.
     */
    public static AdListener3 getClickListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getRenderFailTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static AdListener3 getCloseThreeListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getCloseDefaultListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getSplashLoadListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static void releaseSplashAd(CsjSplashAdWrapper wrapper) {
        wrapper.finishLoad();
    }

    public static String getCloseLogTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    /**
     * With useIcon set and an animator assigned, the method logs the animator's isAnimating flag
     * as a warning, and debug builds also toast it while no animation runs. Without useIcon it
     * only writes a debug line. With useIcon set but showAd never having assigned the animator, it
     * does nothing.
     */
    public static void handleSplashClosed(CsjSplashAdWrapper wrapper) {
        boolean useIcon = wrapper.useIcon;
        SplashAdAnimator animator;
        if (useIcon && (animator = wrapper.clickEyeManager) != null) {
            boolean animating = animator.isAnimating;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + animating;
            DebugLogger.logWarn(null, message);
            if (SdkFacade.isDebugBuild() && !animating) {
                Toast.makeText(wrapper.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getClickListenerCopy(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getShowListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getSplashLoadCallback(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getCloseOneListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getCloseOtherListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getCloseOneLogTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getShowLogTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static AdListener3 getCloseEyeListener(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getEyeLogTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static AdListener3 getCloseThreeCallback(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static void resetAfterRenderFail(CsjSplashAdWrapper wrapper) {
        wrapper.finishLoad();
    }

    public static AdListener3 getShowCallback(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static String getLoadFailTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static AdListener3 getCloseOneCallback(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    /**
     * Load failures and render failures both end here, after finishLoad has run.
     */
    public static void showRenderFailMessage(CsjSplashAdWrapper wrapper, String message) {
        wrapper.notifyLoadFailed(message);
    }

    public static String getRenderSuccessTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static void showLoadFailMessage(CsjSplashAdWrapper wrapper, String message) {
        wrapper.notifyLoadFailed(message);
    }

    public static String getClickTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getCloseThreeTag(CsjSplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static AdListener3 getCloseEyeCheck(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener3 getCloseEyeCallback(CsjSplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    @Override
    public void loadAd() {
        // The slot is built anew for each load, so the container size is read at the moment loadAd
        // is called.
        AdSlot slot = createAdSlot();
        // The trailing 5000 is the SDK's load timeout in milliseconds.
        createAdNative2().loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {

                DebugLogger.logInfoPlain(getRenderSuccessTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Stored before handleExtraMap because getMediaExtraInfo reaches the extra data by
                // reflecting on splashAd.
                splashAd = ad;
                handleExtraMap(splashAd.getMediaExtraInfo());

                // onAdLoaded fires only here, after rendering, not in onSplashLoadSuccess.
                if (getSplashLoadListener(CsjSplashAdWrapper.this) != null) {
                    getSplashLoadCallback(CsjSplashAdWrapper.this).onAdLoaded();
                }

                CSJSplashAd loadedAd = ad;
                // interaction type 4: download-type ad
                if (loadedAd.getInteractionType() == 4) {
                    loadedAd.setDownloadListener(new AppDownloadListener());
                }
                // Each callback below first logs, then calls the adapter listener only when it is
                // non-null.
                loadedAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad){
                        DebugLogger.logInfoPlain(getShowLogTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getShowListener(CsjSplashAdWrapper.this) != null) {
                            getShowCallback(CsjSplashAdWrapper.this).onAdShow();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        DebugLogger.logInfoPlain(getClickTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListenerCopy(CsjSplashAdWrapper.this) != null) {
                            getClickListener(CsjSplashAdWrapper.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // handleSplashClosed runs before the listener is told, so the animator
                        // state it logs is the one from before any reset below.
                        DebugLogger.logInfoPlain(getCloseLogTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + closeType);
                        handleSplashClosed(CsjSplashAdWrapper.this);
                        // closeType 1 and 3 and any unlisted value produce only onAdClosed. Types
                        // 2 and 4 produce onAdSkip followed by onAdClosed, so every close reports
                        // onAdClosed exactly once when a listener exists.
                        if (closeType == 1) {
                            DebugLogger.logInfoPlain(getCloseOneLogTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseOneListener(CsjSplashAdWrapper.this) != null) {
                                getCloseOneCallback(CsjSplashAdWrapper.this).onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            DebugLogger.logInfoPlain(getEyeLogTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseEyeCheck(CsjSplashAdWrapper.this) != null) {
                                getCloseEyeListener(CsjSplashAdWrapper.this).onAdSkip();
                                getCloseEyeCallback(CsjSplashAdWrapper.this).onAdClosed();
                            }
                        } else if (closeType == 3) {
                            DebugLogger.logInfoPlain(getCloseThreeTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseThreeListener(CsjSplashAdWrapper.this) != null) {
                                getCloseThreeCallback(CsjSplashAdWrapper.this).onAdClosed();
                            }
                        } else {
                            if (getCloseDefaultListener(CsjSplashAdWrapper.this) != null) {
                                getCloseOtherListener(CsjSplashAdWrapper.this).onAdClosed();
                            }
                        }
                        // onSplashClickEyeReadyToShow sets isAnimating to true. When it has done
                        // so, the singleton is left alone here and its reset is left to
                        // onSplashClickEyeClose. Otherwise a useIcon ad resets it right after
                        // closing.
                        boolean animating = SplashAdAnimator.getInstance().isAnimating;
                        if (useIcon && !animating) {
                            SplashAdAnimator.getInstance().reset();
                        }

                    }
                });
            }

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // finishLoad runs before the listener hears of the failure. The message is the SDK
                // error code, a separator text and the SDK message.
                releaseSplashAd(CsjSplashAdWrapper.this);
                showLoadFailMessage(CsjSplashAdWrapper.this, error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());

                DebugLogger.logInfoPlain(getLoadFailTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Handled the same way as a load failure. The rendered ad passed in is not kept.
                resetAfterRenderFail(CsjSplashAdWrapper.this);
                showRenderFailMessage(CsjSplashAdWrapper.this, error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());

                DebugLogger.logInfoPlain(getRenderFailTag(CsjSplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000);
    }

    /**
     * On the useIcon path the size starts at 1080x1920. It is replaced by the container size when
     * both sides are positive, and by the app screen size when the container exists but has not
     * been laid out yet, as with a 1080x0 container. A null container keeps 1080x1920. A non-empty
     * bidAdm is attached with withBid before the base class adds its own parameters.
     */
    public final AdSlot createAdSlot() {
        AdSlot slot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            ViewGroup container = viewAdState.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                } else {
                    // 如果无法获取容器尺寸，使用屏幕尺寸
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            applyAdSlotParams(builder);
            slot = builder.build();
        } else {
            slot = buildAdSlot();
        }
        return slot;
    }


    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Walks two fields and then one method by reflection, starting from splashAd. The method
        // is declared to throw Throwable, so a failure at any step goes to the caller instead of
        // giving null.
        Object inner = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object holder = ReflectUtils.reflect(inner).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject extra = ReflectUtils.reflect(holder).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extra;
    }

    @Override
    public Object getPayload() {
        // This is null before a render succeeds and holds the same CSJSplashAd that showAd
        // displays.
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns silently, reporting no error, when the ad, the state or its container is
        // missing.
        if (splashAd != null && viewAdState != null && viewAdState.getContainer() != null) {
            splashAd.showSplashView(viewAdState.getContainer());
            if (useIcon) {
                DebugLogger.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                View splashView = splashAd.getSplashView();
                if (splashView != null) {
                    // The state's getHidden value becomes the helper's isEyeEnabled flag, which
                    // later decides whether the view is moved at all.
                    clickEyeHelper = new SplashClickEyeHelper(activity, splashAd, viewAdState.getContainer(), splashView, viewAdState.getHidden());
                    splashAd.setSplashClickEyeListener(clickEyeHelper);
                    clickEyeManager = SplashAdAnimator.getInstance();
                    View decorView = activity.getWindow().getDecorView();
                    // The singleton gets a soft reference to the ad, the splash view, its
                    // on-screen position (written into the animator's location array) and the
                    // decor view's current size.
                    clickEyeManager.adRef = new SoftReference<>(splashAd);
                    clickEyeManager.animatedView = splashView;
                    splashView.getLocationOnScreen(clickEyeManager.location);
                    clickEyeManager.screenWidth = decorView.getWidth();
                    clickEyeManager.screenHeight = decorView.getHeight();
                    Context appContext = SdkFacade.getContext();
                    // The shorter side of the display, in pixels, is used only by the fallback
                    // size below.
                    int min = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = clickEyeManager.adRef;
                    // The SDK's dp pair is read as width at index 0 and height at index 1, and is
                    // converted to pixels with the app context.
                    if (reference != null && reference.get() != null
                            && clickEyeManager.adRef.get().getSplashClickEyeSizeToDp() != null) {
                        clickEyeManager.targetWidth = DensityUtils.dpToPxWithContext(appContext, clickEyeManager.adRef.get().getSplashClickEyeSizeToDp()[0]);
                        clickEyeManager.targetHeight = DensityUtils.dpToPxWithContext(appContext, clickEyeManager.adRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // fall back to 30% of the shorter screen side with a 9:16 ratio
                        clickEyeManager.targetWidth = Math.round(min * 0.3F);
                        // Worked example: a shorter side of 1080 gives round(324.0) = 324 wide,
                        // and 324 * 16 / 9.0 = 576.0 gives 576 high.
                        clickEyeManager.targetHeight = Math.round(clickEyeManager.targetWidth * 16 / 9.0F);
                    }
                }
            } else {
                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBiddingToken() {
        // Builds a fresh slot, so the token matches the slot settings, including the container
        // size, at the moment the token is requested.
        AdSlot adSlot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * Registered on the ad by showAd. It holds the activity through a SoftReference so that the
     * helper alone does not keep the activity reachable.
     */
    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View eyeView;
        public boolean isEyeEnabled = false;

        public SplashClickEyeHelper(Activity activity, CSJSplashAd ad, ViewGroup container,
                                    View eyeView, boolean isEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = ad;
            this.container = container;
            this.eyeView = eyeView;
            this.isEyeEnabled = isEyeEnabled;
        }

        @Override
        public void onSplashClickEyeClick() {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Resets the shared animator whatever state it is in, which ends the state that
            // onSplashClickEyeReadyToShow began.
            SplashAdAnimator instance = SplashAdAnimator.getInstance();
            boolean isAnimating = instance.isAnimating;
            instance.reset();

        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // This is set before the checks below, so the close handler in loadAd skips its reset
            // even when no move takes place.
            SplashAdAnimator.getInstance().isAnimating = true;

            Activity activity = activityRef.get();
            // The view moves only while the activity is still reachable, the ad and container are
            // present and the flag from showAd is true. The callback given to the animator is
            // built from this helper and the ad the SDK passed in.
            if (activity != null && splashAd != null && container != null && isEyeEnabled) {
                SplashAdAnimator.getInstance().moveToContainer(this.eyeView, container,
                        new SplashClickEyeListener2(SplashClickEyeHelper.this, ad));
            }
        }

    }
}

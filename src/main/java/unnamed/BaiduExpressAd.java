/*
 * Adapts the Baidu mobile ads SDK's express feed ad to the ReflectiveAdLoader contract. loadAd
 * starts an asynchronous request through a BaiduNativeManager. On success the listener stores the
 * first ExpressResponse, reports its eCPM when the state is ready, attaches an interaction
 * listener and calls render; only a successful render forwards onAdLoaded to the callback. The
 * no-ad, native-fail, empty-list and render-fail paths each record a message and call
 * notifyLoadFailed. attachToContainer and load(AdLoader) act only once a response is stored, and
 * the static accessors let the anonymous listeners reach the outer instance's fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduExpressAd extends ReflectiveAdLoader {

    /**
     * Compared with getStyleType() in attachToContainer; a match gives the ad view three quarters
     * of the screen width instead of the full parent width.
     */
    private static final int STYLE_TYPE = 41;

    /**
     * Created once in the constructor, so every later loadAd call reuses this manager and its ad
     * unit id.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, then holds the first response of
     * the latest successful load; attachToContainer, load, getReflectedObject and the exposure
     * handler all read it.
     */
    private ExpressResponse expressResponse;

    public BaiduExpressAd(Context activity, AdLoader2 cm, PositionConfigBean.PositionConfigItem configItem,
                          AdListener3 callback, ViewAdState viewAdState, String adUnitId) {
        super(activity, cm, configItem, callback, viewAdState, adUnitId);
        // Reads the field as the superclass constructor left it rather than the raw adUnitId
        // parameter, so any change the superclass makes to it reaches the manager.
        nativeManager = new BaiduNativeManager(activity, this.adUnitId);
    }

    @Override
    public void loadAd() {
        // 计时检查: 耗时超过阈值时打印
        long startTime = System.currentTimeMillis();
        // The request builder comes from the superclass and is finished here; this class adds
        // nothing of its own to it.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app SID is taken from the SDK config's getLastSyncTime value and set before the load
        // request, so the request goes out with it.
        nativeManager.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        // The listener methods run when the SDK reports back, so loadAd yields no result itself;
        // outcomes reach the rest of the program only through setErrorMessage, notifyLoadFailed,
        // updateEcpm and the callback.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNoAd(int i, String s) {
                // Each callback keeps its own startTime, separate from the one in loadAd, so its
                // elapsed value covers only this callback's body.
                long startTime = System.currentTimeMillis();
                // The message puts the numeric error code first, then a fixed separator, then the
                // SDK's text, so code 40200 with text "x" starts with "40200".
                String msg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                DebugLogger.logError(getTagForNoAd(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The message is set before the failure is signalled, so whatever reacts to
                // notifyLoadFailed can already read it.
                setErrorForNoAd(BaiduExpressAd.this, msg);
                markNoAdFailed(BaiduExpressAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // Closing the landing page is only logged; it changes no load state and reaches no
                // callback.
                DebugLogger.logInfoPlain(getTagForLpClosed(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long startTime = System.currentTimeMillis();
                // Handled the same way as onNoAd: code, separator and text form the message, then
                // the load is marked failed.
                String msg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                DebugLogger.logError(getTagForNativeFail(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setErrorForNativeFail(BaiduExpressAd.this, msg);
                markNativeFail(BaiduExpressAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getTagForNativeLoad(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure even though the SDK called the load
                // method; returning early leaves expressResponse unchanged, so a response from an
                // earlier successful load is kept.
                if (list == null || list.size() == 0) {
                    setErrorForNativeLoad(BaiduExpressAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    markLoadFailed(BaiduExpressAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881135L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first response is used; any further entries in the list are ignored.
                storeExpressResponse(BaiduExpressAd.this, list.get(0));

                // The eCPM is reported only when the superclass says the state is ready;
                // parseRatio turns the response's eCPM level into the double that updateEcpm
                // receives.
                if (isStateReady()) {
                    double price = parseRatio(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                    reportEcpmFor(BaiduExpressAd.this, price);
                }

                // 监听渲染、曝光与点击事件
                getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    // The listener is attached before render is called below, so the render
                    // success and failure events reach it; clicks and exposures later arrive
                    // through the same listener.
                    @Override
                    public void onAdClick() {
                        long startTime = System.currentTimeMillis();
                        DebugLogger.logError(getTagForAdClick(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check and the call use two different accessors, but both read
                        // the same callback field.
                        if (getCallbackForClickCheck(BaiduExpressAd.this) != null) {
                            getCallbackForClick(BaiduExpressAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881137L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        long startTime = System.currentTimeMillis();
                        DebugLogger.logError(getTagForExposure(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCallbackForExposureCheck(BaiduExpressAd.this) != null) {
                            // Exposure is forwarded to the callback before the bidding result is
                            // sent, so the callback sees it even if the response is missing.
                            getCallbackForExposure(BaiduExpressAd.this).onAdExposed();
                        }

                        // The response is read again here because the handler runs later, after
                        // the load; it goes through the static accessor, which returns the current
                        // field value.
                        if (getExpressResponse(BaiduExpressAd.this) != null) {
                            DebugLogger.logDebugChunked(getTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdState().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + getAdUnitId(BaiduExpressAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                            // Reports a bidding win to the SDK, using the response's own eCPM
                            // level as the winning price.
                            getExpressResponse(BaiduExpressAd.this).biddingSuccess(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881137L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String s, int i) {
                        long startTime = System.currentTimeMillis();
                        // The SDK passes the text before the code here, but the message still puts
                        // the code first, matching the other failure paths.
                        String msg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                        DebugLogger.logError(getTagForRenderFail(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        setErrorForRenderFail(BaiduExpressAd.this, msg);
                        // A render failure after a successful load is reported as a load failure,
                        // so this ad is never announced as loaded.
                        markRenderFailed(BaiduExpressAd.this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881137L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float v, float v1) {
                        long startTime = System.currentTimeMillis();
                        DebugLogger.logError(getTagForRenderSuccess(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + v + StringDecoder.decode(new byte[]{}, new byte[]{}) + v1);
                        // onAdLoaded is sent only from here, so a maintainer moving it to
                        // onNativeLoad would announce ads whose view was never rendered; the width
                        // and height values are only logged.
                        if (getCallbackForRender(BaiduExpressAd.this) != null) {
                            getCallback(BaiduExpressAd.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881137L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long startTime = System.currentTimeMillis();
                        // Union clicks are only logged and are not forwarded as clicks, unlike
                        // onAdClick.
                        DebugLogger.logError(getTagForUnionClick(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881137L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                // Rendering is started only after the response is stored and the listener is set;
                // its outcome arrives in onAdRenderSuccess or onAdRenderFail.
                getExpressResponse(BaiduExpressAd.this).render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // Video download failure is only logged and does not mark the load as failed.
                DebugLogger.logInfoPlain(getTagForVideoFail(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // Video download success is likewise only logged; readiness still depends on the
                // render callbacks.
                DebugLogger.logInfoPlain(getTagForVideoSuccess(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        // This measures only the synchronous part of loadAd, up to the return of loadExpressAd;
        // the listener callbacks are timed in their own blocks.
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The superclass handles the loader first; the bidding report below is an extra step that
        // runs only when a response is held.
        super.load(loader);

        if (expressResponse != null) {
            // The ratio text and the loader's parameters are sent together as the losing-bid
            // report; when no response was ever stored, the SDK is told nothing.
            String ratio = getRatioText();
            HashMap map = buildLoaderParams(loader);
            DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdState().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratio + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + map.toString());
            // Reports a bidding loss for the stored response; the response is not cleared, so it
            // is still in the field afterwards.
            expressResponse.biddingFail(ratio, map);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is left entirely to the superclass; this class adds no check of the response.
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void attachToContainer(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Both conditions are needed: a stored response may exist but no longer be available, and
        // both cases end in the same error below.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View ad = expressResponse.getExpressAdView();
            // The container comes from the shared view state and may be absent, so it is checked
            // along with the ad view.
            if (viewAdState.getContainer() != null && ad != null) {
                ViewGroup.LayoutParams params = null;
                // 样式类型为41时宽度为屏幕宽度的3/4, 否则铺满; 高度自适应
                if (expressResponse.getStyleType() == STYLE_TYPE) {
                    // The width is multiplied before it is divided, so for a 1080 px screen 1080 *
                    // 3 = 3240 and 3240 / 4 = 810; dividing first would give 3 / 4 = 0.
                    params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // 添加前绑定交互Activity
                expressResponse.bindInteractionActivity(activity);
                // ViewGroup.addView throws IllegalStateException if the view already has a parent,
                // so a second call with the same response fails unless the view was removed first.
                viewAdState.getContainer().addView(ad, params);
            } else {
                // A missing container or ad view gives error code -100, the same code as the
                // unavailable-response case; only the message tells them apart.
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Reached when no response is stored or the SDK reports it as unavailable.
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getReflectedObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the response by name through ReflectUtils; any reflection failure
        // propagates to the caller through the declared Throwable.
        Object reflected = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflected;
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        // The result does not depend on the response; this loader always reports itself as a feed
        // source.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The static accessors below take the instance explicitly and each read one field, set one
     * value or call one inherited method; the anonymous listeners in loadAd call them instead of
     * touching the outer fields directly.
     */
    public static String getAdUnitId(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String adUnitId = bci.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the same tag field as every other getTagFor accessor; the separate names only tell
     * the call sites apart.
     */
    public static String getTag(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by onAdRenderSuccess to send onAdLoaded, after getCallbackForRender has checked the
     * same field for null.
     */
    public static AdListener3 getCallback(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        AdListener3 callback = bci.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getTagForLpClosed(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getCallbackForExposureCheck(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        AdListener3 callback = bci.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * This and the other setErrorFor accessors all store the message through setErrorMessage, and
     * each caller then calls a mark accessor.
     */
    public static void setErrorForRenderFail(BaiduExpressAd bci, String message) {
        long startTime = System.currentTimeMillis();
        bci.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForNoAd(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getCallbackForClick(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        AdListener3 callback = bci.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getTagForVideoFail(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used for the empty-list case in onNativeLoad; markNativeFail, markNoAdFailed and
     * markRenderFailed call the same notifyLoadFailed.
     */
    public static void markLoadFailed(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        bci.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any earlier response and returns the one just stored; onNativeLoad ignores the
     * returned value.
     */
    public static ExpressResponse storeExpressResponse(BaiduExpressAd bci, ExpressResponse expressResponse) {
        long startTime = System.currentTimeMillis();
        bci.expressResponse = expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    /**
     * Stores the message for the empty-list case before markLoadFailed reports the failure.
     */
    public static void setErrorForNativeLoad(BaiduExpressAd bci, String message) {
        long startTime = System.currentTimeMillis();
        bci.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForRenderFail(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the combined code-and-text message from onNoAd.
     */
    public static void setErrorForNoAd(BaiduExpressAd bci, String message) {
        long startTime = System.currentTimeMillis();
        bci.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForVideoSuccess(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForRenderSuccess(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * The double from parseRatio is boxed to Double on the way in and passed on to the inherited
     * updateEcpm unchanged.
     */
    public static void reportEcpmFor(BaiduExpressAd bci, Double price) {
        long startTime = System.currentTimeMillis();
        bci.updateEcpm(price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onNativeFail after setErrorForNativeFail, keeping the message-then-signal order.
     */
    public static void markNativeFail(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        bci.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForExposure(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getCallbackForExposure(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        AdListener3 callback = bci.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Only checked for null before onAdLoaded; the call itself goes through getCallback, which
     * reads the same field.
     */
    public static AdListener3 getCallbackForRender(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        AdListener3 callback = bci.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdListener3 getCallbackForClickCheck(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        AdListener3 callback = bci.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Called from onNoAd after setErrorForNoAd; like the other mark accessors it only calls
     * notifyLoadFailed.
     */
    public static void markNoAdFailed(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        bci.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForUnionClick(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns whatever the field holds at call time, which is null before the first successful
     * load; the exposure handler checks for that before reporting the win.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        ExpressResponse expressResponse = bci.expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    /**
     * Turns a render failure into the same load-failed signal used for request failures, after
     * setErrorForRenderFail has stored the message.
     */
    public static void markRenderFailed(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        bci.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForAdClick(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForNativeFail(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the message built in onNativeFail before markNativeFail signals the failure.
     */
    public static void setErrorForNativeFail(BaiduExpressAd bci, String message) {
        long startTime = System.currentTimeMillis();
        bci.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the tag for the log line written when the load callback arrives, before the list is
     * checked.
     */
    public static String getTagForNativeLoad(BaiduExpressAd bci) {
        long startTime = System.currentTimeMillis();
        String tag = bci.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881130L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}

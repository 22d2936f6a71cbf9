/*
 * Loads one Baidu native feed ad through the SDK's BaiduNativeManager and keeps the first
 * NativeResponse it returns. It then wraps that response in a presenter that showAd later puts on
 * screen. loadAd registers an anonymous FeedAdListener: on success it records the response, an
 * eCPM in bidding mode and a presenter, then notifies the listener; on no fill or failure it sets
 * a message and calls notifyLoadFailed. showAd must come after a successful load, because it
 * attaches a listener to that presenter which reports a bidding win when the ad is shown. The
 * static accessors at the end are the route by which the callbacks read and write the inherited
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 信息流广告
 */
public class BaiduFeedAd extends ReflectiveAdLoader {

    /**
     * Built once in the constructor for this placement and reused by every loadAd call, so
     * repeated loads share one manager.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list. It is never cleared afterwards, so a
     * later empty or failed load leaves the earlier response in place. showAd's win report and
     * reportBiddingFail check it for null before use; getReflectedObject does not.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(
            Context context,
            AdLoader2 adLoader,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener3 listener,
            ViewAdState session,
            String platformPositionId
    ) {
        // The super constructor runs first, so the manager below is built with the inherited
        // placementId as the superclass left it.
        super(context, adLoader, positionConfig, listener, session, platformPositionId);
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The inherited builder is turned into fresh request parameters on each load.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set from the SDK config's getLastSyncTime value on every load, before the
        // request is sent, so a changed config takes effect on the next loadAd.
        nativeManager.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        // The outcome arrives only through the callbacks of this listener; loadAd itself sets no
        // ad state.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLoadLogTag(BaiduFeedAd.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A null list and an empty list are both treated as no fill: a message is stored,
                // notifyLoadFailed runs through finishAd, and the method returns before
                // nativeResponse or presenter are touched.
                if (list == null || list.size() == 0) {
                    setNoAdMessage(BaiduFeedAd.this, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    finishAd(BaiduFeedAd.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712042881125L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                setNativeResponse(BaiduFeedAd.this, list.get(0));
                // In bidding mode the eCPM comes from the response's ECPM level string, converted
                // by parseRatio and stored by setEcpm (the double is boxed to Double). Outside
                // bidding mode the stored eCPM is not changed here.
                if (isStateReady()) {
                    // 竞价模式的回调
                    double levelEcpm = parseRatio(getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    setEcpm(BaiduFeedAd.this, levelEcpm);
                }
                // Style type 37 selects the NativeAdItem presenter and preloads video material.
                // The cast requires the SDK to have returned an XAdNativeResponse for this style;
                // any other class would throw ClassCastException here.
                if (getNativeResponse(BaiduFeedAd.this).getStyleType() == 37) {
                    DebugLogger.logInfoPlain(getAdTag(BaiduFeedAd.this),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // NativeAdItem is given the loader's context now; showAd later swaps it for
                    // the Activity through setContext. setSession and setDisplay both write the
                    // same presenter field.
                    setSession(BaiduFeedAd.this, new NativeAdItem(getContext(BaiduFeedAd.this),
                            getNativeResponse(BaiduFeedAd.this), getAdCallback(BaiduFeedAd.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                } else {
                    DebugLogger.logInfoPlain(getNoAdLogTag(BaiduFeedAd.this),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // Every other style type is wrapped in BaiduNativeAd2, which receives the
                    // response and listener but no context.
                    setDisplay(BaiduFeedAd.this, new BaiduNativeAd2(
                            getNativeResponse(BaiduFeedAd.this), getCallback(BaiduFeedAd.this)));
                }
                // getListener and getAdListener both return the same listener field, so this null
                // check also guards the onAdLoaded call. The presenter is assigned before this
                // notification, so a listener that calls showAd from onAdLoaded finds it set.
                if (getListener(BaiduFeedAd.this) != null) {
                    getAdListener(BaiduFeedAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881125L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int statusCode, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error text is the numeric status, a separator and the SDK message joined
                // together. For example, status 40 and message m give "40", then the separator,
                // then "m".
                String error = statusCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(getFailTag(BaiduFeedAd.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + error);
                // The message is stored before notifyLoadFailed runs in destroyAd, so it is
                // already set when the failure is signalled.
                setFailMessage(BaiduFeedAd.this, error);
                destroyAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881125L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; a finished video download changes no state and tells no listener.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getVideoLogTag(BaiduFeedAd.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881125L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs when the landing page closes; no state changes.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLoadTag(BaiduFeedAd.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881125L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. A failed video download does not fail the ad, which stays loaded with its
            // presenter.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getDownloadFailTag(BaiduFeedAd.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881125L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Built and handled the same way as onNativeFail, through setErrorMessage and
            // releaseAd: the code and message are joined, the message is stored, then
            // notifyLoadFailed runs.
            @Override
            public void onNoAd(int errorCode, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = errorCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(getNoAdTag(BaiduFeedAd.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + error);
                setErrorMessage(BaiduFeedAd.this, error);
                releaseAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881125L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The presenter is null if no load has succeeded yet. In that case no listener is
        // attached, but state is still set and showOn still runs below.
        if (presenter != null) {
            // Only NativeAdItem takes a context, so it alone is rebound to the Activity that will
            // show it.
            if (presenter instanceof NativeAdItem) {
                ((NativeAdItem) presenter).setContext(context);
            }
            // The wrapper forwards events to the stored listener and passes null as its second
            // argument. Overriding show lets the win report run on the display event itself.
            presenter.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void show() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // super.show() runs first, so the wrapped listener hears about the display
                    // before the bidding win is reported.
                    super.show();
                    // The win is reported only in bidding mode and only when a response exists.
                    // biddingSuccess receives the response's own ECPM level, so the price reported
                    // as winning is the price this ad offered.
                    if (BaiduFeedAd.this.isStateReady() && getNativeResponse(BaiduFeedAd.this) != null) {
                        // 竞胜上报
                        DebugLogger.logDebugChunked(getTag(BaiduFeedAd.this),
                                StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + BaiduFeedAd.this.getAdId()
                                        + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + getPlacementId(BaiduFeedAd.this)
                                        + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + getNativeResponse(BaiduFeedAd.this).getECPMLevel()
                        );
                        getNativeResponse(BaiduFeedAd.this).biddingSuccess(
                                getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712042881137L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // State 2 is set whether or not a presenter exists, and it is set before showOn runs.
        state = 2;
        showOn(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any failure of the reflective read, such as a missing field, propagates as Throwable to the
     * caller.
     */
    @Override
    public Object getReflectedObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The object is read from a private field of the stored response; the field name comes
        // from StringCipher.
        Object responseInfo = ReflectUtils.reflect(nativeResponse)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return responseInfo;
    }


    /**
     * The superclass handles the loss first; the SDK loss report follows only when a response was
     * loaded.
     */
    @Override
    public void reportBiddingFail(AdLoader loser) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportBiddingFail(loser);
        if (nativeResponse != null) {
            // getRatioText supplies the winning level and buildLoaderParams(loser) supplies the
            // metadata map. Both are logged, then passed unchanged to biddingFail.
            String winLevel = getRatioText();
            HashMap metas = buildLoaderParams(loser);
            DebugLogger.logDebugChunked(logTag,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAdId()
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + placementId
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + winLevel
                            + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + metas.toString());
            nativeResponse.biddingFail(winLevel, metas);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Readiness is decided entirely by the superclass; this override adds nothing to the result.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ready;
    }


    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The type is always FEED, whatever style type was loaded.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The static accessors from here on give the anonymous listeners one route to inherited
     * fields. getListener, getAdListener, getCallback and getAdCallback all return the same
     * listener field.
     */
    public static AdListener3 getListener(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * releaseAd, destroyAd and finishAd all just call notifyLoadFailed, so each failure path ends
     * in the same notification.
     */
    public static void releaseAd(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's context, which NativeAdItem receives at load time.
     */
    public static Context getContext(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        Context adContext = ad.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adContext;
    }

    /**
     * Assigns the presenter that showAd uses and returns the same object it was given; setDisplay
     * does exactly the same.
     */
    public static NativeAdPresenter setSession(BaiduFeedAd ad, NativeAdPresenter newPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.presenter = newPresenter;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return newPresenter;
    }

    /**
     * getTag and every other tag getter in this class return the same logTag, so all log lines
     * share one tag.
     */
    public static String getTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used for the log line written when a load callback arrives.
     */
    public static String getLoadLogTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used for the log line written when video download succeeds.
     */
    public static String getVideoLogTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * The only writer of nativeResponse; it is called only with the first element of a non-empty
     * list.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd ad, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * The value is forwarded to the inherited setEcpmValue; no conversion or range check happens
     * here.
     */
    public static void setEcpm(BaiduFeedAd ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setEcpmValue(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same listener field as getListener; its caller relies on that earlier null check.
     */
    public static AdListener3 getAdListener(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * setErrorMessage, setNoAdMessage and setFailMessage all store their text through setMessage;
     * only the calling callback differs.
     */
    public static void setErrorMessage(BaiduFeedAd ad, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setMessage(s);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null before the first successful load. Both callers in showAd and onNativeLoad
     * read it after it has been set or checked.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Reached from onNativeFail after the failure message has been stored.
     */
    public static void destroyAd(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tags the log line for the style-37 branch.
     */
    public static String getAdTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tags the landing-page-closed log line.
     */
    public static String getLoadTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Passed to BaiduNativeAd2 so that presenter reports to the same listener as the loader.
     */
    public static AdListener3 getCallback(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the no-fill message for an empty or null response list.
     */
    public static void setNoAdMessage(BaiduFeedAd ad, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setMessage(s);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tags the error log written by onNoAd.
     */
    public static String getNoAdTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Supplies the placement id for the bidding-win log line in showAd.
     */
    public static String getPlacementId(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Reached only from the empty-list branch of onNativeLoad.
     */
    public static void finishAd(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passed to NativeAdItem so the style-37 presenter reports to the same listener.
     */
    public static AdListener3 getAdCallback(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Tags the error log written by onNativeFail.
     */
    public static String getFailTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tags the log line for non-37 styles.
     */
    public static String getNoAdLogTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tags the video-download-failure log line.
     */
    public static String getDownloadFailTag(BaiduFeedAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the joined status and message from onNativeFail.
     */
    public static void setFailMessage(BaiduFeedAd ad, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setMessage(s);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used for non-37 styles; it overwrites any presenter kept from an earlier load.
     */
    public static NativeAdPresenter setDisplay(BaiduFeedAd ad, NativeAdPresenter newPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.presenter = newPresenter;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881134L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return newPresenter;
    }
}

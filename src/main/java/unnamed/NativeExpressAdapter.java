/*
 * Loads one native express ad from the com.qq.e SDK, shows it and reports bidding results, on top
 * of the RewardVideoAdapter2 base. loadAd sizes the request from the container width, builds a
 * NativeExpressAD with an anonymous listener and asks for one ad. That listener stores the first
 * returned view in expressAdView, reports its price and marks the adapter loaded before telling
 * the shared AdListener3. showAd later renders that stored view inside a centered FrameLayout in
 * the container, and a removal callback destroys it. onReadyToShow and loadWithSource send win or
 * loss notices through the same view, so they act only after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.talratra.guang.pack.view.ObservableRemoveView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Most state is inherited from the base class. placementId, unitId, listener, adState, loaded and
 * finalPrice are read and written here, partly through the static accessors at the end of the
 * class, which the anonymous listeners call with NativeExpressAdapter.this.
 */
public class NativeExpressAdapter extends RewardVideoAdapter2 {
    /**
     * The single ad view kept from the last successful load. It stays null until onADLoaded sees a
     * non-empty list. onReadyToShow, showAd, destroyExpressAd and loadWithSource check it for null
     * before use; getRawJsonData does not.
     */
    private NativeExpressADView expressAdView;

    /**
     * Passes every argument straight to the base constructor; nothing is requested until loadAd is
     * called.
     */
    public NativeExpressAdapter(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, ViewAdState viewAdState, String positionId) {
        super(context, loader, positionConfigItem, listener, viewAdState, positionId);
    }

    @Override
    public void loadAd() {
        // Start of the timing pattern repeated in most methods here: the elapsed milliseconds are
        // printed only when they exceed the constant in the matching check at the end of the
        // method.
        long startTime = System.currentTimeMillis();
        NativeExpressAD mNativeExpressAD;
        // The SDK calls these methods after loadAD below. Each one logs against the placement id.
        // Exposure, close and click also forward to the shared listener, but only when that
        // listener is non-null.
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADExposure(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForExposure(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                // The peek and get accessors both return the same listener field, so the null
                // check and the call read one object.
                if (NativeExpressAdapter.peekExposureListener(NativeExpressAdapter.this) != null) {
                    NativeExpressAdapter.getExposureListener(NativeExpressAdapter.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForClose(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (NativeExpressAdapter.peekCloseListener(NativeExpressAdapter.this) != null) {
                    NativeExpressAdapter.getCloseListener(NativeExpressAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success and failure are only logged. The loaded flag was already set in
            // onADLoaded, so a later render failure does not clear it.
            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForRenderSuccess(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForClick(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (NativeExpressAdapter.peekClickListener(NativeExpressAdapter.this) != null) {
                    NativeExpressAdapter.getClickListener(NativeExpressAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForRenderFail(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app is logged only; no listener method is called for it.
            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForLeave(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForLoad(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled as a failed load through handleEmptyResult, not
                // through onNoAD's path, so no error text and no macro report are produced for it.
                if (list != null && !list.isEmpty()) {
                    // Only the first view is kept, which matches the count of one requested by
                    // loadAD(1).
                    NativeExpressAdapter.setExpressAdView(NativeExpressAdapter.this, list.get(0));
                    AdData data2 = NativeExpressAdapter.getExpressAdView(NativeExpressAdapter.this).getBoundData();
                    // Price is reported only when the SDK supplied bound data; the ECPM and its
                    // level are passed on unchanged.
                    if (data2 != null) {
                        NativeExpressAdapter.this.reportPrice(data2.getECPM(), data2.getECPMLevel());
                    }
                    NativeExpressAdapter.this.handleExtras(NativeExpressAdapter.getExpressAdView(NativeExpressAdapter.this).getExtraInfo());
                    // The loaded flag is set, and price and extras are handled, before onAdLoaded
                    // fires. A listener that checks state or price inside onAdLoaded therefore
                    // already sees them.
                    NativeExpressAdapter.setLoaded(NativeExpressAdapter.this, true);
                    if (NativeExpressAdapter.peekLoadListener(NativeExpressAdapter.this) != null) {
                        NativeExpressAdapter.getLoadListener(NativeExpressAdapter.this).onAdLoaded();
                    }
                } else {
                    NativeExpressAdapter.handleEmptyResult(NativeExpressAdapter.this);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(NativeExpressAdapter.getPlacementIdForNoAd(NativeExpressAdapter.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                // Failure order is the macro report, then finishLoad, then onError. The error text
                // is the SDK's numeric code, a decoded separator, then the SDK's message.
                NativeExpressAdapter.this.replaceMacrosAndFire("", 0, 3);
                NativeExpressAdapter.finishFailedLoad(NativeExpressAdapter.this);
                NativeExpressAdapter.notifyError(NativeExpressAdapter.this, adError.getErrorCode() + StringCipher.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042880912L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Uses the activity from the base class when there is one, otherwise appContext.
        ContextWrapper context = getActivity();
        Context loadContext = context == null ? appContext : context;
        // The request width defaults to 320 dp. It is replaced by the container's inner width only
        // when the container already has a positive laid-out width.
        int widthDp = 320;
        if (this.adState != null && this.adState.getContainer() != null) {
            ViewGroup container = this.adState.getContainer();
            // Inner width is the total width minus left and right padding. Before layout
            // getWidth() returns 0, so the result is not positive and the default stays.
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                // Example: a 1080 px container with no padding on a screen of density 3 becomes
                // about 360 dp.
                widthDp = SizeUtils.px2dp(containerWidth);
            }
        }
        // The constructor that also takes placementId is used only when placementId is non-empty;
        // otherwise the four-argument form is used.
        if (TextUtils.isEmpty(placementId)) {
            // A height of -2 is the SDK's automatic height, so only the width is fixed.
            mNativeExpressAD = new NativeExpressAD(loadContext, new ADSize(widthDp, -2), unitId, adListener);
        } else {
            mNativeExpressAD = new NativeExpressAD(loadContext, new ADSize(widthDp, -2), unitId, adListener, placementId);
        }
        // Video creatives are set to play muted, with auto-play policy value 0 passed through as
        // is.
        mNativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // Requests a single ad. The result arrives later in onADLoaded or onNoAD, so expressAdView
        // is still unset when loadAd returns.
        mNativeExpressAD.loadAD(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReadyToShow() {
        long startTime = System.currentTimeMillis();
        // Sends the win notice with the inherited finalPrice; does nothing if no ad has loaded.
        if (this.expressAdView != null) {
            this.expressAdView.sendWinNotification(finalPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns the JSON reached by reflection as an untyped Object. Any failure in that walk
        // propagates as the declared Throwable.
        JSONObject rawData = getRawJsonData();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return rawData;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        ViewGroup root;
        // All four conditions must hold: a loaded view, no existing parent, an adState and a
        // container. The parent check stops a second showAd call from adding the same view again,
        // which Android rejects because a view can have only one parent.
        if (this.expressAdView != null && this.expressAdView.getParent() == null && this.adState != null && (root = this.adState.getContainer()) != null) {
            // Render is requested before the view is attached; its outcome comes back in
            // onRenderSuccess or onRenderFail.
            this.expressAdView.render();
            // The wrapper matches the container's width and wraps its height (-1 is MATCH_PARENT,
            // -2 is WRAP_CONTENT). Gravity 17 is Gravity.CENTER.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
            FrameLayout parentView = new FrameLayout(activity);
            lp.gravity = 17;
            root.addView(parentView, lp);
            // The ad view wraps its content in both directions and is centered inside the wrapper.
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(-2, -2);
            lp2.gravity = 17;
            parentView.addView(this.expressAdView, lp2);
            // When the wrapper is removed, this callback destroys the ad view, so the ad is
            // released along with its layout.
            RemoveViewUtils.attachRemoveListener(parentView, this.expressAdView, new ObservableRemoveView.OnRemoveListener() {
                @Override
                public final void onRemove() {
                    NativeExpressAdapter.this.destroyExpressAd();
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases the SDK view. The field keeps its reference afterwards, so later null checks still
     * pass.
     */
    private void destroyExpressAd() {
        long startTime = System.currentTimeMillis();
        if (this.expressAdView != null) {
            this.expressAdView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal objects by reflection to reach the raw ad JSON.
    public JSONObject getRawJsonData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Four field reads follow, each using a name from StringCipher.decode. The first reads
        // from the view's own class and the second from the class of the object found there. The
        // third looks in the superclass of the second object's class. The last reads a JSONObject
        // from the superclass of the third object's class. Each class must match where the SDK
        // declares that field. A loaded view is required: with expressAdView null, getClass()
        // throws NullPointerException.
        NativeExpressADView nativeExpressADView = this.expressAdView;
        Object owner = ReflectUtils2.getFieldValue(nativeExpressADView, nativeExpressADView.getClass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        Object owner2 = ReflectUtils2.getFieldValue(owner, owner.getClass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        Object owner3 = ReflectUtils2.getFieldValue(owner2, owner2.getClass().getSuperclass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        // The cast expects the final field to hold a JSONObject; any other type fails with
        // ClassCastException.
        JSONObject result = (JSONObject) ReflectUtils2.getFieldValue(owner3, owner3.getClass().getSuperclass(), StringCipher.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isDisplayable() {
        // Always reports the ad as displayable, without looking at loaded or the view.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void loadWithSource(String adSource, int price) {
        long startTime = System.currentTimeMillis();
        // The loss notice is sent only when a view exists. The competing source and price are
        // logged first, then passed to the SDK with the fixed reason value 1.
        if (this.expressAdView != null) {
            // The chunked debug line joins decoded labels with the loader's message, the unit id,
            // the winning source and its price.
            DebugLogger.logDebugChunked(this.placementId, StringCipher.decode(new byte[]{}, new byte[]{}) + getLoader().getMessage() + StringCipher.decode(new byte[]{}, new byte[]{}) + this.unitId + StringCipher.decode(new byte[]{}, new byte[]{}) + adSource + StringCipher.decode(new byte[]{}, new byte[]{}) + price);
            this.expressAdView.sendLossNotification(price, 1, adSource);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880912L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors used by the anonymous listener. Each placement-id getter reads the same
     * placementId field; they differ only in name.
     */
    public static String getPlacementIdForClose(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdForNoAd(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdForRenderFail(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdForClick(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdForExposure(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Stores the view and returns it, so a caller can assign and use it in one expression.
     */
    public static NativeExpressADView setExpressAdView(NativeExpressAdapter nativeExpressAdapter, NativeExpressADView nativeExpressADView) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdapter.expressAdView = nativeExpressADView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return nativeExpressADView;
    }

    /**
     * Forwards the composed error text to the base onError.
     */
    public static void notifyError(NativeExpressAdapter nativeExpressAdapter, String str) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdapter.onError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onNoAD before notifyError, so finishLoad runs before the error is reported.
     */
    public static void finishFailedLoad(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdapter.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlacementIdForRenderSuccess(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdForLeave(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdForLoad(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        String placementId = nativeExpressAdapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Each get and peek listener accessor returns the same listener field. The callbacks use a
     * peek call for the null check and a get call for the invocation.
     */
    public static AdListener3 getCloseListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getExposureListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getClickListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getLoadListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 peekCloseListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 peekExposureListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 peekClickListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 peekLoadListener(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = nativeExpressAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used when onADLoaded receives no views; it goes to onLoadFailed rather than onError.
     */
    public static void handleEmptyResult(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdapter.onLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the inherited loaded flag and returns the value written.
     */
    public static boolean setLoaded(NativeExpressAdapter nativeExpressAdapter, boolean z) {
        long startTime = System.currentTimeMillis();
        nativeExpressAdapter.loaded = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * onADLoaded reads this right after setExpressAdView, so it returns the view just stored.
     */
    public static NativeExpressADView getExpressAdView(NativeExpressAdapter nativeExpressAdapter) {
        long startTime = System.currentTimeMillis();
        NativeExpressADView expressAdView = nativeExpressAdapter.expressAdView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880913L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return expressAdView;
    }
}

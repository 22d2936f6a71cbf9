/*
 * Manages native feed ads that are created per ad slot id and shown inside a shared
 * FeedAdContainerView, driven by JSON commands from the caller. loadAd creates or reuses an
 * AdWorker for the slot, gives it a fresh listener and starts loading. Each lifecycle callback
 * writes a status number into one JSON object per load and hands it to AdResultCallback. Once
 * loaded, the ad's own FrameLayout is added to the shared container and its size is reported back.
 * updateLayout, handleClick, handleExpose and updateAdVisibility find the worker by slot id, and
 * destroy stops further load results from touching the views.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {
    private final static String tagKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Set only by destroy; onAdLoaded, onAdFailed, updateAdVisibility and updateLayout check it
     * and return early once it is true.
     */
    private boolean destroyed;

    /**
     * Cache of AdWorker by slot id, filled by loadAd, so later commands carrying the same id reach
     * the same worker and its FrameLayout.
     */
    private HashMap<String, AdWorker> adItems = new HashMap<>();

    // 记录广告位是否已加载完成
    private HashMap<String, Boolean> clickedFlags = new HashMap<>();

    /**
     * Last shown value per slot id from updateLayout; removals pass it to removeAdView and treat a
     * missing entry as false.
     */
    private HashMap<String, Boolean> shownFlags = new HashMap<>();

    // 信息流展示容器
    private FeedAdContainerView container;

    private Activity activity;

    /**
     * Window offset of the shared container, captured once in the constructor; updateLayout adds
     * it to every x/y it receives, so later moves of the container are not reflected.
     */
    private final int[] windowLocation;


    /**
     * Reads the container's position at construction time into windowLocation.
     */
    public FeedAdManager(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[]{0, 0};
        container.getLocationInWindow(windowLocation);
    }

    /**
     * Forwards a click to the cached worker for the id in the JSON; returns false for null JSON,
     * an empty id or an id loadAd never registered, otherwise true.
     */
    public boolean handleClick(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String adId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdWorker adWorker = adItems.get(adId);
        if (adWorker == null) {
            return false;
        }
        adWorker.trackClick();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    /**
     * Removes all ad views and drops the container and the worker cache; clickedFlags and
     * shownFlags keep their entries.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (adItems != null) {
            adItems.clear();
        }
    }

    /**
     * Same lookup as handleClick but forwards an exposure; false means nothing was tracked.
     */
    public boolean handleExpose(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String adId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdWorker adWorker = adItems.get(adId);
        if (adWorker == null) {
            return false;
        }
        adWorker.trackExpose();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    /**
     * Returns null only when the JSON or activity is missing; otherwise returns the worker after
     * starting its load, and results arrive later through config.
     */
    public AdWorker loadAd(JSONObject jsonObject, AdResultCallback config) throws JSONException {
        if (jsonObject == null || activity == null) {
            return null;
        }
        String adId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The requested width is given in dp and converted to px; it is reused for the FrameLayout
        // bounds, addAdView and the reported size.
        int width = SizeUtils.dp2px((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // One result object per loadAd call; every callback below mutates it, so later results
        // still carry fields written by earlier ones.
        JSONObject data = new JSONObject();
        data.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), adId);

        AdWorker adSDK = adItems.get(adId);
        FeedAdListener callback;
        // Resets the loaded flag so updateLayout ignores this slot until onAdLoaded sets it to
        // true again, even when an existing worker is reused.
        clickedFlags.put(adId, false);
        // A new worker and FrameLayout are built only for an unseen id; a repeated id keeps its
        // old worker and container but still gets a new listener and load below.
        if (adSDK == null) {
            FrameLayout feedAdContainer = new FrameLayout(activity);
            // With a positive width the frame gets horizontal bounds of 0 to width px before any
            // layout happens.
            if (width > 0) {
                feedAdContainer.setLeft(0);
                feedAdContainer.setRight(width);
            }
            AdWorkerParams params = new AdWorkerParams();
            params.setActivity(activity);
          // 设置广告位ID
            params.setAdPosition(adId);
          // 设置信息流广告容器
            params.setAdContainer(feedAdContainer);
          // 调用广告的创建
            adSDK = ComponentManager.Companion.getInstance().getAdProvider().createAdWorker(params);
          // 缓存广告,更新状态时可以根据广告位ID取到
            adItems.put(adId, adSDK);

            String createLog = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adId;

        }
        // Built on every call and captures adId, width, data and config, so results of each load
        // are reported for the slot and callback given to that call.
        callback = new FeedAdListener() {

            // Writes 3 into data and reports it; unlike onAdLoaded this callback does not check
            // destroyed.
            @Override
            public void onAdShowed() {
                try {
                    data.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (config != null) {
                    config.onResult(data.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            // Writes 4 into data and reports it.
            @Override
            public void onAdClicked() {
                try {
                    data.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (config != null) {
                    config.onResult(data.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            // Writes 6 and reports it, then takes the slot's frame out of the shared container.
            @Override
            public void onAdClosed() {
                try {
                    data.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (config != null) {
                    config.onResult(data.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
              // 当前场景只需要清理广告的渲染
              // 获取广告组装类
                AdWorker worker = adItems.get(adId);
                // After destroy the cache is empty, so the worker is null and no view removal is
                // attempted.
                if (worker != null) {
                    ViewGroup feedAdContainer = worker.getParams().getAdContainer();
                    // A slot with no updateLayout call yet is removed with shown = false.
                    boolean shownFlag = shownFlags.get(adId) != null ? shownFlags.get(adId) : false;
                    container.removeAdView(feedAdContainer, shownFlag);
                }
            }

            @Override
            public void onAdLoaded() {

                // Loads finishing after destroy neither report nor add views.
                if (destroyed) {
                    return;
                }
                // Marks the slot as loaded, which is the condition updateLayout checks before
                // moving the view.
                clickedFlags.put(adId, true);
                try {
                    // Writes 1 into data; the report below happens before the view is attached.
                    data.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (config != null) {
                    config.onResult(data.toString());
                }
              // 广告已经加载完毕，获取广告组装类
                AdWorker worker = adItems.get(adId);
                if (worker != null) {
                    AdWorkerParams params = worker.getParams();
                    // The container is nulled by destroy, so this also guards against attaching
                    // after teardown.
                    if (container == null) {
                        return;
                    }
                    if (params != null) {
                        ViewGroup feedAdContainer = params.getAdContainer();
                        if (feedAdContainer != null) {
                            // 渲染广告的容器
                            container.addAdView(width, feedAdContainer);
                            // Clears anything left in the frame from an earlier show before the
                            // worker renders again.
                            feedAdContainer.removeAllViews();

                            ViewGroup.LayoutParams layoutParams = feedAdContainer.getLayoutParams();
                            // For example width 0 gives MATCH_PARENT, while 300 dp on a density of
                            // 3 gives 900 px.
                            layoutParams.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
                            feedAdContainer.setLayoutParams(layoutParams);

                            // Rendering happens after attachment so the worker draws into a frame
                            // already inside the shared container.
                            worker.show(activity);
                            // Posting defers the size report until after queued layout work, when
                            // getHeight may already be known.
                            feedAdContainer.post(() -> {

                                try {
                                    data.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), 9);
                                    // Width goes back in dp via px2dp, e.g. 900 px at density 3
                                    // becomes 300.
                                    data.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), SizeUtils.px2dp(width));
                                    int height = feedAdContainer.getHeight();
                                    // A height of zero means the frame has not been measured yet,
                                    // so the report waits for the next global layout pass instead
                                    // of sending 0.
                                    if (height <= 0) {
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        // 高度未知时等待布局完成后再回传尺寸
                                        ViewTreeObserver.OnGlobalLayoutListener newListeners = () -> {
                                            // Runs on a later layout pass, writes 9 and the
                                            // measured height in dp into data and reports them.
                                            int height1 = feedAdContainer.getHeight();
                                            try {
                                                data.put(StringDecoder.decode(new byte[]{},
                                                        new byte[]{}), 9);
                                                data.put(StringDecoder.decode(new byte[]{},
                                                        new byte[]{}), SizeUtils.px2dp(height1));
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{});

                                                String sizeLog = StringDecoder.decode(new byte[]{},
                                                        new byte[]{})
                                                        + adId
                                                        + StringDecoder.decode(new byte[]{},
                                                        new byte[]{})
                                                        + width
                                                        + StringDecoder.decode(new byte[]{},
                                                        new byte[]{})
                                                        + height1;
                                                if (config != null) {
                                                    config.onResult(data.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The listener unregisters itself through the tag
                                            // after its first call, so each wait reports at most
                                            // once and does not stay attached to the view tree.
                                            Object tag = feedAdContainer.getTag();
                                            // 可能造成泄漏， 针对全局监听
                                            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                feedAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                                feedAdContainer.setTag(null);
                                            }
                                        };
                                        // If an earlier wait is still pending on this frame, its
                                        // listener is removed first, so at most one is registered
                                        // per frame.
                                        Object tag = feedAdContainer.getTag();
                                        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            feedAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                        }
                                        tag = newListeners;
                                        // The view tag holds the pending listener so both this
                                        // code and the listener itself can find and remove it.
                                        feedAdContainer.setTag(tag);
                                        feedAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(newListeners);
                                    } else {
                                        // Height already known: writes it in dp and reports
                                        // immediately, with no listener.
                                        data.put(StringDecoder.decode(new byte[]{},
                                                new byte[]{}), SizeUtils.px2dp(height));
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        String sizeLog = StringDecoder.decode(new byte[]{},
                                                new byte[]{})
                                                + adId
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{})
                                                + width
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{})
                                                + height;
                                        if (config != null) {
                                            config.onResult(data.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                }

                            });
                        }
                    }
                }
            }

            // Writes 2 and reports it; the error message is only concatenated locally and not
            // added to data.
            @Override
            public void onAdFailed(String errMsg) {
                if (destroyed) {
                    return;
                }
                try {
                    data.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (config != null) {
                    config.onResult(data.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String errorLog = StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + errMsg;
            }
        };
        // The listener must be attached before load so no callback from this load is missed.
        adSDK.setListener(callback);
      // 广告实例开始拉取广告
        adSDK.load();
        return adSDK;
    }

    /**
     * Removes the slot's frame from the shared container and destroys its worker; the worker stays
     * in adItems under the same id.
     */
    public void updateAdVisibility(JSONObject jsonObject) {
        if (destroyed || adItems == null) {
            return;
        }
        String adId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
      // 获取广告组装类
        AdWorker adWorker = adItems.get(adId);
        if (adWorker == null) {
            return;
        }
        ViewGroup feedAdContainer = adWorker.getParams().getAdContainer();
        // Uses the latest shown value from updateLayout, defaulting to false.
        boolean shownFlag = shownFlags.get(adId) == null ? false : shownFlags.get(adId);
        container.removeAdView(feedAdContainer, shownFlag);
        adWorker.destroy();
    }


    /**
     * Moves or resizes a loaded slot's frame; x/y and other values come in dp and are converted to
     * px before use.
     */
    public void updateLayout(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
      // 根据广告位id更新广告容器的状态
        int w = SizeUtils.dp2px((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        int h = SizeUtils.dp2px((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        String adId = jsonObject.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean shown = jsonObject.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean hasMask = jsonObject.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The shown value is stored before any check, so it is kept even for unknown or not yet
        // loaded slots and used by later removals.
        shownFlags.put(adId, shown);
      // 获取广告组装类
        AdWorker adWorker = adItems.get(adId);
        if (adWorker == null) {
            return;
        }
        // Only slots whose onAdLoaded has run since the last loadAd are updated; earlier calls are
        // dropped, not queued.
        if (!Boolean.TRUE.equals(clickedFlags.get(adId))) {
            return;
        }
        if (destroyed) {
            return;
        }
        AdWorkerParams params = adWorker.getParams();
        if (params != null) {
            ViewGroup feedAdContainer = params.getAdContainer();
            if (feedAdContainer == null) {
                return;
            }
            // Adds the window offset to the converted values, e.g. 10 dp at density 3 with a
            // container at x = 40 gives 70 px.
            container.updateAdView(feedAdContainer, w + windowLocation[0], h + windowLocation[1],
                    shown, hasMask);
        }
    }
}

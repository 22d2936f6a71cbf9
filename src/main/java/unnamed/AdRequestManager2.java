/*
 * Caches ad handles by a key read from a JSON config, creates and loads them through the component
 * manager's ad provider, and shows, hides or displays them on request. loadAd must run first for a
 * key: it stores the handle in adMap and marks readyMap false, and its callback marks it true on
 * load so that showIfReady can open the ad on the main thread. scheduleAction stores a Runnable in
 * pendingActions and displays the handle, and onAdResult runs and removes that Runnable when the
 * result index equals the configured reward code. Each ad event reaches the caller as a JSON
 * string with a numeric status code, while a static closing flag and timestamp are shared by all
 * instances.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告请求和展示管理器，负责处理广告的加载、展示和回调
 */
public class AdRequestManager2 {
    // 解码得到的常量字符串（未使用）
    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 广告缓存和状态管理
    private HashMap<String, AdHandle> adMap = new HashMap<>();      // 缓存已加载的广告对象
    /**
     * Set to false by every loadAd call and to true only by onAdLoaded; a key with no entry counts
     * as not ready.
     */
    private HashMap<String, Boolean> readyMap = new HashMap<>();      // 记录广告是否已准备好可展示
    /**
     * Holds one Runnable per key, so a second scheduleAction for the same key replaces an action
     * that has not run yet.
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();  // 等待执行的广告操作
    
    // 广告状态和时间记录
    private static boolean closing = false;      // 广告展示状态标志
    /**
     * Static and shared by all instances; onAdClosed writes it only when the closing flag was set
     * by an earlier onAdShowed.
     */
    private static long lastTime = 0L;            // 上次记录时间戳
    /**
     * Once destroy() sets this, queueAction and openAd return without acting, but loadAd,
     * showLoadedAd and dismissAd still operate on cached handles.
     */
    private boolean destroyed=false;           // 是否已销毁
    private Activity activity;                 // 当前Activity上下文
    /**
     * 构造函数，初始化上下文
     */
    public AdRequestManager2(Activity activity) {
        // Used as the builder's activity, as the context of the container view, and as the
        // fallback when no top activity exists.
        this.activity = activity;
    }

    /**
     * 获取广告展示状态标志
     */
    public static boolean isClosing() {
        // One flag for every instance: true from onAdShowed until onAdClosed or a non-reward
        // onAdResult clears it.
        return closing;
    }

    /**
     * 获取待执行操作队列
     */
    public static HashMap getPendingActions(AdRequestManager2 instance) {
        // Returns the live map rather than a copy; the ad callback reads and removes queued
        // actions through it.
        return instance.pendingActions;
    }

    /**
     * 将操作加入待执行队列并展示广告
     */
    private void queueAction(String adKey, Runnable action, AdHandle handle) {
        // Runs on the main thread via scheduleAction, so the destroyed check happens when the task
        // runs, not when it was posted.
        if (destroyed) {
            return;
        }
        // The action is stored before display so it is already in place when onAdResult arrives
        // for this key.
        this.pendingActions.put(adKey, action);
        handle.display(activity);
    }

    /**
     * 获取广告准备状态映射表
     */
    public static HashMap getReadyMap(AdRequestManager2 instance) {
        return instance.readyMap;
    }

    /**
     * 获取广告缓存映射表
     */
    public static HashMap getAdMap(AdRequestManager2 instance) {
        return instance.adMap;
    }

    /**
     * 设置上次记录时间
     */
    public static long setLastTime(long time) {
        // The assignment expression yields the stored value, so the new time is returned.
        return lastTime = time;
    }

    /**
     * 实际展示广告的方法
     */
    private void openAd(int adType,JSONObject jsonObject,AdHandle adHandle) {
        if (destroyed){
            return;
        }
        // Prefers the current top activity so the ad appears over whatever screen is showing,
        // falling back to the constructor's activity when that lookup gives null.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = this.activity;
        }
        // Type 1 goes through the provider's showInActivity with the whole config; any other value
        // calls show on the handle itself.
        if (adType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showInActivity(topActivity,jsonObject,adHandle);
        } else {
            adHandle.show(topActivity);
        }
    }

    /**
     * 获取上次记录时间
     */
    public static long getLastTime() {
        return lastTime;
    }

    /**
     * 设置广告展示状态标志
     */
    public static boolean setClosing(boolean isClosing) {
        closing = isClosing;
        // Returns its argument so the call can be used inline.
        return isClosing;
    }

    /**
     * 检查并展示已准备好的广告
     */
    public void showIfReady(JSONObject adConfig) throws JSONException {
        if (this.adMap == null) {
            return;
        }
        
        // optString and optInt never throw here: a missing key gives an empty string and a missing
        // type gives 0, which sends openAd down the handle.show branch.
        final String adKey = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int adType = adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        AdHandle handle = this.adMap.get(adKey);
        if (handle != null) {
            Boolean bool = this.readyMap.get(adKey);
            // Boolean.TRUE.equals treats a null entry as not ready without unboxing.
            if (Boolean.TRUE.equals(bool)) {
                Runnable action = () -> openAd(adType,adConfig, handle);
                // The ad is opened on the main thread; if destroy() runs before the task, openAd
                // does nothing.
                MainThreadExecutor.runOnMainThread(action, false);
            }
        }
    }

    /**
     * 加载广告
     * @param adConfig 广告配置
     * @param callback 回调接口
     */
    public AdHandle loadAd(JSONObject adConfig, AdConfig callback) throws JSONException {
        // Callers must handle a null return for a null config.
        if (adConfig == null || this.adMap == null) {
            return null;
        }
        
        // One eventData object is shared by all callbacks of this load; each event overwrites the
        // status entry and sends the whole object as a string.
        final String adKey = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 创建回调事件记录
        final JSONObject eventData = new JSONObject();
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
        
        // 检查是否已有该广告的缓存
        AdHandle handle = this.adMap.get(adKey);
        // Readiness is reset on every load, including reloads of a cached handle, so showIfReady
        // waits for the next onAdLoaded.
        this.readyMap.put(adKey, false);
        if (handle != null) {
            // A cached handle is reloaded and returned as is; its events keep going to the
            // callback given when it was first created, not to the callback passed in this call.
            handle.load();
            return handle;
        }
        
        // 创建新的广告配置
        final AdBuilder builder = new AdBuilder();
        builder.setActivity(this.activity);
        builder.setPositionId(adKey);
        
        // 注册广告回调，各事件以状态码回传给调用方
        final AdCallback3 adCallback = new AdCallback3() {
            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String NET_ERROR_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                // The only place a key becomes ready for showIfReady.
                readyMap.put(adKey, true); // 标记广告已准备好

                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String VIEW_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdShowed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                final String CLICK_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                
                
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                // 设置广告展示状态标志
                setClosing(true);
                
                // 广告跟踪统计
                if (AppConfig.cachePath
                        .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Reached only when AppConfig.cachePath starts with the decoded prefix; the
                    // handle is looked up in adMap at event time, so the reports use whatever
                    // handle is cached for adKey then.
                    SensorsMustangAD.Companion tracker = SensorsMustangAD.Companion;
                    tracker.getInstance().reportShow((AdHandle) getAdMap(AdRequestManager2.this).get(adKey));
                    tracker.getInstance().reportExposure((AdHandle) getAdMap(AdRequestManager2.this).get(adKey));
                    tracker.getInstance().reportShowWithPosition((AdHandle) getAdMap(AdRequestManager2.this).get(adKey), adKey);
                }
            }

            @Override
            public void onAdResult(ConfigEntry adUnit) {
                // Runs AdCallback3's own handling before the checks below.
                super.onAdResult(adUnit);

                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String CLOSE_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});

                
                // 状态码与配置一致时执行等待中的操作，否则回传结果
                int ADTYPE_VALUE = ComponentManager.Companion.getInstance().getAdSettings().getRewardCode();
                // Compares the result index with the reward code from ad settings. Example: with
                // reward code 2, index 2 runs the queued action and sends nothing to the caller;
                // index 0 sends code 5 with the label and clears the closing flag.
                if (adUnit.getIndex() == ADTYPE_VALUE) {
                    // 执行等待中的广告操作
                    Runnable pendingAction = (Runnable) getPendingActions(AdRequestManager2.this).get(adKey);
                    if (pendingAction != null) {
                        pendingAction.run();
                        // Removed after running, so each queued action runs at most once; if run
                        // throws, the entry stays in the map.
                        getPendingActions(AdRequestManager2.this).remove(adKey);
                    }
                } else {
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                        // Only this event adds the unit's label next to the status code.
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnit.getLabel());
                        callback.onResult(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    
                    // 重置展示状态
                    setClosing(false);
                }
            }

            @Override
            public void onVideoFinished() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                final String LOADING_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSkippedVideo() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                final String COMPLETE_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClosed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                final String ERROR_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                // 若标志已设置，则重置并记录时间
                if (isClosing()) {
                    // Only a close after a show that set the flag records a time. Because a
                    // non-reward onAdResult already clears the flag, a close after one leaves
                    // lastTime unchanged.
                    setClosing(false);
                    setLastTime(System.currentTimeMillis());
                }
            }

            @Override
            public void onAdShowFailed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                final String DISPLAY_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // The reason is joined to a decoded prefix here, but the caller receives only code
                // 2.
                final String DISMISS_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStimulateSuccess() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                final String RESUME_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                    callback.onResult(eventData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        AdHandle newHandle = null;
        
        // 根据广告类型选择不同的加载方式
        if(adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),-1) ==1){
            double widthRatio = adConfig.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),-1);
            double heightRatio = adConfig.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),-1);

            // Both ratios must be present, since -1 marks a missing one. Example: width ratio 0.5
            // on a 1080-pixel screen gives a right edge of 540.
            if(widthRatio != -1 && heightRatio != -1){
                // Bounds are set directly on the view rather than through layout parameters.
                FrameLayout frameLayout = new FrameLayout(this.activity);
                frameLayout.setLeft(0);
                frameLayout.setRight((int)(ScreenUtils.getScreenWidth() * widthRatio));
                frameLayout.setTop(0);
                frameLayout.setBottom((int)(ScreenUtils.getScreenHeight() * heightRatio));

                builder.setContainer(frameLayout);
                // createAdInContainer receives the activity and the raw config rather than the
                // builder.
                newHandle = ComponentManager.Companion.getInstance().getAdProvider().createAdInContainer(this.activity,adConfig, adCallback);
                final String LOAD_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey;
                this.adMap.put(adKey, newHandle);
                // This path caches and returns the handle without calling load, unlike the
                // standard path below.
                return newHandle;
            }
        }
        newHandle = ComponentManager.Companion.getInstance().getAdProvider().createAd(builder, adCallback);
        final String LOAD_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey;

        // 将新加载的广告加入缓存
        this.adMap.put(adKey, newHandle);
        // load is called after caching so the handle is already in adMap when callbacks such as
        // onAdShowed look it up by key.
        newHandle.load();
        return newHandle;
    }

    /**
     * 调度广告相关操作
     * @param adConfig 广告配置
     * @param actionCallback 操作回调
     */
    public void scheduleAction(JSONObject adConfig, Runnable actionCallback) {
        // Does nothing when no handle is cached for the key, so loadAd must come first.
        if (adConfig == null || this.adMap == null) return;
        
        final String adKey = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdHandle handle = this.adMap.get(adKey);
        
        if (handle != null) {
            // Posted to the main thread, where queueAction stores the action and displays the
            // handle.
            Runnable action = () -> queueAction(adKey, actionCallback, handle);
            MainThreadExecutor.runOnMainThread(action, false);
        }
    }

    public void destroy() {
        // Only raises the flag; the maps, handles and activity stay referenced.
        destroyed=true;
    }

    /**
     * 展示已加载的广告
     * @param adConfig 广告配置
     */
    public boolean showLoadedAd(JSONObject adConfig) {
        if (adConfig == null) {
            return false;
        }
        
        // A missing or empty id returns false without touching the cache.
        String adId = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        if (!TextUtils.isEmpty(adId)) {
            AdHandle handle = this.adMap.get(adId);
            if (handle != null) {
                // Shows the handle's view directly, without the readiness check that showIfReady
                // applies.
                handle.showView();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 隐藏广告
     * @param adConfig 广告配置
     */
    public boolean dismissAd(JSONObject adConfig) {
        if (adConfig == null) {
            return false;
        }
        
        String adId = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        if (!TextUtils.isEmpty(adId)) {
            AdHandle handle = this.adMap.get(adId);
            if (handle != null) {
                // The handle stays cached after hiding, so showLoadedAd can show it again.
                handle.hideView();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}

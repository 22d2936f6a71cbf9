/*
 * Gathers a device ID from two asynchronous requests to the cn.shuzilm.core Main library and
 * reports one result to an OpenIdCallback, or an error code. init posts a three-second main-thread
 * timeout, configures Main, then after a background delay resets both ID fields. It requests
 * getHMSOpenAnmsID only on devices passing DeviceInfoUtils.isManufacturerMatchA, and requests
 * getOpenAnmsID on every device. Each listener stores its value into openId or hmsId respectively
 * and calls resolveId. resolveId waits until the values it needs are present, prefers openId over
 * hmsId, cancels the timeout and calls back.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * OpenID 解析器，整合 HMS OpenID 和自定义 OpenID 的获取与优先选择逻辑。
 * <p>
 * 该类采用异步初始化的方式获取 HMS（Huawei Mobile Services）和自定义的 OpenID，
 * 并根据预设的优先级规则选择最终的有效 OpenID，提供统一的回调接口供调用方接收结果。
 * 同时设有超时机制，确保在规定时间内尽可能返回结果。
 *
 */
public class OpenIdResolver {
    // 未设置标识
    private static final String UNSET_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Counted from init, so it includes the 200 ms INIT_DELAY_MS before either ID is requested.
     */
    private static final long TIMEOUT_MS = 3 * 1000;
    public static final int ERROR_CODE = -1;
    /**
     * A timeout reports 500 while an unusable final ID reports ERROR_CODE -1, letting a callback
     * tell the two apart.
     */
    public static final int ERROR_TIMEOUT = 500;
    // 延时获取 OpenID 的时间
    public static final int INIT_DELAY_MS = 200;
    /**
     * Kept alongside timeoutHandler so resolveId can remove exactly this posted runnable; both are
     * nulled after removal.
     */
    private Runnable timeoutRunnable;

    // OpenID 回调
    private OpenIdCallback callback;

    // OpenID 相关
    private boolean hmsAvailable = false;
    private String hmsId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String openId = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 超时处理相关
    private Handler timeoutHandler;

    /**
     * With each listener firing once, at most one method is called per init. resolveId calls back
     * once, and onTimeout clears the callback so later results reach no one.
     */
    public interface OpenIdCallback {
        /**
         * 获取成功回调
         */
        void onSuccess(@NonNull String openId);

        /**
         * 获取失败回调
         */
        void onError(int errCode);
    }

    /**
     * 构造函数，初始化回调
     * @param callback OpenID 获取结果的回调接口
     */
    public OpenIdResolver(OpenIdCallback callback) {
        this.callback = callback;
    }

    /**
     * 判断给定的 ID 是否为空或者无效
     *
     * @param id 待判断的 ID 字符串
     * @return 如果 ID 为空或者无效，返回 true；否则返回 false
     */
    private boolean isEmptyId(String id) {
        long startTime = System.currentTimeMillis();
        // An ID counts as empty when TextUtils.isEmpty holds (null or zero length) or when it
        // equals any of three strings from StringDecoder.
        boolean empty = TextUtils.isEmpty(id) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * 超时处理方法，当获取 OpenID 超时时调用回调的 onError 方法
     * 并清理相关的资源
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        // The callback is null only when the constructor got null or a timeout already fired; then
        // nothing is reported or logged.
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881373L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 回调超时错误信息
        callback.onError(ERROR_TIMEOUT);
        // After ERROR_TIMEOUT the callback is dropped, so a listener answering after three seconds
        // still runs resolveId but reaches no caller.
        DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 清除回调
        callback = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static setters serve the anonymous listeners in init; each writes its field and
     * returns the value it was given.
     */
    public static boolean setHmsAvailable(OpenIdResolver resolver, boolean hmsAvailable) {
        long startTime = System.currentTimeMillis();
        resolver.hmsAvailable = hmsAvailable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsAvailable;
    }

    public static String setHmsId(OpenIdResolver receiver, String hmsId) {
        long startTime = System.currentTimeMillis();
        receiver.hmsId = hmsId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsId;
    }

    public static String setOpenId(OpenIdResolver resolver, String openId) {
        long startTime = System.currentTimeMillis();
        resolver.openId = openId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return openId;
    }

    /**
     * 立即解析获取到的 HMS 和自定义 OpenID，并根据优先级选择最终结果，通过回调返回
     */
    private void resolveId() {
        // There are two waits: return while hmsId still equals UNSET_VALUE, and, when the HMS
        // request was made, also while openId equals it. Either arrival order therefore ends in
        // one callback, from whichever listener fires second.
        long startTime = System.currentTimeMillis();
        // 尚未获取到 hmsId 时直接返回
        if (UNSET_VALUE.equals(hmsId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881373L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 如果 HMS 可用且尚未获取到 openId，则立即返回，等待 HMS 的 ID
        if (hmsAvailable && UNSET_VALUE.equals(openId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881373L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 决定最终的 ID
        String id = UNSET_VALUE.equals(openId) || isEmptyId(openId) ? hmsId : openId;

        // 移除超时回调
        if (timeoutHandler != null) {
            // The final id is already chosen above: openId, unless it is UNSET_VALUE or empty by
            // isEmptyId, in which case hmsId is used. For example, openId null and hmsId "abc"
            // gives "abc". The timeout is removed before calling back so onTimeout cannot report
            // too.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
        }

        // 回调最终结果
        if (isEmptyId(id)) {
            // The fallback may itself be empty, for example when both values are null, which
            // yields ERROR_CODE; both branches log the id via logError.
            DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            if (callback != null) {
                callback.onError(ERROR_CODE);
            }
        } else {
            DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            if (callback != null) {
                callback.onSuccess(id);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resolveNow(OpenIdResolver receiver) {
        long startTime = System.currentTimeMillis();
        receiver.resolveId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化方法，开始异步获取 HMS 和自定义的 OpenID
     *
     * @param context        上下文对象
     * @param customIdConfig 用于获取自定义 OpenID 的配置信息
     */
    public void init(final Context context, final String customIdConfig) {
        long startTime = System.currentTimeMillis();
        // 设置超时处理
        timeoutHandler = new Handler(Looper.getMainLooper());
        // The timeout is posted before Main.init and setConfig, so time spent in those calls
        // counts against the three seconds.
        timeoutHandler.postDelayed(timeoutRunnable = this::onTimeout, TIMEOUT_MS);

        // 初始化第三方代码库
        Main.init(context, customIdConfig);

        // Two configuration entries are passed to the library before any ID is requested.
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 延时获取 OpenID
        HandlerUtils.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                // 重置标识
                setHmsId(OpenIdResolver.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setOpenId(OpenIdResolver.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 初始化 HMS OpenID 获取，如当前机型不匹配，则直接使用备用的自定义 ID
                if (DeviceInfoUtils.isManufacturerMatchA()) {
                    // Set before the HMS request so resolveId knows to wait for openId; on other
                    // devices it is set false and hmsId alone completes the result.
                    setHmsAvailable(OpenIdResolver.this, true);
                    // 获取 华为 官方的 OpenAnmsID
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String openIdVal) {
                            long handlerStartTime = System.currentTimeMillis();
                            // If hmsId has not arrived yet, resolveId returns early and the
                            // getOpenAnmsID listener completes the result.
                            setOpenId(OpenIdResolver.this, openIdVal);
                            resolveNow(OpenIdResolver.this);
                            long elapsed = System.currentTimeMillis() - handlerStartTime;
                            if (elapsed > 1712042881372L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    setHmsAvailable(OpenIdResolver.this, false);
                }
                // 初始化 自定义 OpenID 获取
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String openIdVal) {
                        long handlerStartTime = System.currentTimeMillis();
                        // This listener is requested on every device and is the only one that
                        // unblocks resolveId when the HMS request is skipped.
                        setHmsId(OpenIdResolver.this, openIdVal);
                        resolveNow(OpenIdResolver.this);
                        long elapsed = System.currentTimeMillis() - handlerStartTime;
                        if (elapsed > 1712042881372L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1712042881372L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, INIT_DELAY_MS);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

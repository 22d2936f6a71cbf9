/*
 * Sends two kinds of asynchronous requests through AdJsonRequest and reports each outcome to an
 * optional AdCacheApi.RequestCallback. requestConfig posts a JSON body; on success handleSuccess
 * starts a redeemCode call with the same url, stores the url under cacheKey, then reports the
 * response object, while on failure dispatchError turns the error into a code and message.
 * requestAndRecordTime instead stores SystemClock.elapsedRealtime under timestampKey on success,
 * and getRemainingCooldown reads it back to compute how many seconds of a 60-second window remain.
 * getCachedValue and hasCachedValue read the stored url. The singleton holds no instance fields,
 * so all shared state lives in the MmkvCache store.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 配置请求管理器（单例）
 * 负责发送配置请求并缓存请求参数及请求时间戳
 */
public class ConfigRequester2 {

    /**
     * Key under which handleSuccess writes the requested url and getCachedValue reads it back.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the elapsedRealtime value written by requestAndRecordTime and read by
     * computeRemainingDelay.
     */
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 私有化构造方法
    private ConfigRequester2() {
    }

    // 单例实例获取方法
    public static ConfigRequester2 getInstance() {
        long profileStartTime = System.currentTimeMillis();
        // JVM class initialization runs InstanceHolder's static initializer once, so concurrent
        // callers all receive the same instance without any locking here.
        ConfigRequester2 result = InstanceHolder.get();
        long profileElapsed = System.currentTimeMillis() - profileStartTime;
        if (profileElapsed > 1712042881464L) {
            System.out.println((profileElapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 单例持有者，实现延迟初始化
    public static final class InstanceHolder {
        private static final ConfigRequester2 INSTANCE = new ConfigRequester2();

        private InstanceHolder() {
        }

        public static ConfigRequester2 get() {
            long profileStartTime = System.currentTimeMillis();
            ConfigRequester2 result = INSTANCE;
            long profileElapsed = System.currentTimeMillis() - profileStartTime;
            if (profileElapsed > 1712042881464L) {
                System.out.println((profileElapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 发送配置请求并缓存结果
     * @param url 请求地址
     * @param body 请求体
     * @param callback 结果回调
     */
    public void requestConfig(String url, String body, final AdCacheApi.RequestCallback callback) {
        long startTime = System.currentTimeMillis();
        // A new request object is built on every call with the application context. The method
        // returns as soon as the post is issued, before either lambda runs.
        AdJsonRequest request = new AdJsonRequest(SdkFacade.getApplication());
        // 异步发送请求，成功或失败后触发对应回调处理
        request.postJsonParams(
                url,
                body,
                obj -> handleSuccess(url, callback, obj),
                error -> handleError(callback, error)
        );
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 请求成功处理逻辑
    private void handleSuccess(String url, AdCacheApi.RequestCallback callback, JSONObject string) {
        long startTime = System.currentTimeMillis();
        // redeemCode is started with the same url before the cache write. Its callbacks neither
        // block nor change what follows, so the url is cached and the caller is told of success
        // whatever they do.
        SdkFacade.getInnerBuyFunction().redeemCode(
                url,
                new ResultCallback4() {
                    public void handleData(String data) {
                        long startTime = System.currentTimeMillis();
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1712042881463L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        long startTime = System.currentTimeMillis();
                        // The result is cast to String, so a non-String payload throws
                        // ClassCastException inside this callback.
                        handleData((String) o);
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1712042881463L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(ErrorInfo error) {
                        long startTime = System.currentTimeMillis();
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1712042881463L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        // 缓存请求参数
        MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .encode(cacheKey, url);
        // 触发成功回调
        if (callback != null) {
            // The response JSONObject from the post is passed to the caller unchanged; only the
            // code and message arguments are fixed values.
            callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), string);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 请求失败处理逻辑
    private void dispatchError(VolleyError error, AdCacheApi.RequestCallback callback) {
        long startTime = System.currentTimeMillis();
        // These defaults are kept for any error that is not a YGServerError, including a null
        // error, since instanceof is false for null.
        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (error instanceof YGServerError) {
            YGServerError serverErr = (YGServerError) error;
            // The numeric server code becomes its decimal string, for example 1001 becomes "1001",
            // and the message comes from the server error.
            code = String.valueOf(serverErr.getErrorCode());
            msg = serverErr.getMessage();
        }
        if (callback != null) {
            // A failure is reported with a fresh empty JSONObject rather than null, so callers can
            // read from it without a null check.
            callback.onResult(false, code, msg, new JSONObject());
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 配置请求的错误处理方法
    private void handleError(AdCacheApi.RequestCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // handleError and onRequestError both forward to dispatchError; requestConfig's failure
        // path uses the first and requestAndRecordTime's uses the second.
        dispatchError(error, callback);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 公共错误处理方法
    private void onRequestError(AdCacheApi.RequestCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        dispatchError(error, callback);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存的cache值
     * @return 缓存的cache值，若不存在则返回空字符串
     */
    public String getCachedValue() {
        long startTime = System.currentTimeMillis();
        // The "" default means a missing key reads as an empty string, never null, and
        // hasCachedValue relies on that.
        String result = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .decodeString(cacheKey, "");
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 检查是否存在缓存
     * @return true表示存在缓存，false表示不存在
     */
    public boolean hasCachedValue() {
        long startTime = System.currentTimeMillis();
        // True only after some requestConfig success has stored a non-empty url.
        boolean result = !TextUtils.isEmpty(getCachedValue());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 发送请求并在成功后记录请求时间戳
     * @param url 请求地址
     * @param callback 结果回调
     */
    public void requestAndRecordTime(String url, final AdCacheApi.RequestCallback callback) {
        final long startTime = System.currentTimeMillis();
        AdJsonRequest request = new AdJsonRequest(SdkFacade.getApplication());
        // 异步请求数据，成功或失败后触发对应回调处理
        request.requestAdData(url, result -> {
            // The timestamp is written before the callback runs, so a callback that calls
            // getRemainingCooldown straight away already sees the new value.
            long interiorProfileStart = System.currentTimeMillis();
            // 记录开机以来的时间作为请求时间戳
            MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .encode(timestampKey, SystemClock.elapsedRealtime());
            // 触发成功回调
            if (callback != null) {
                callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            }
            long interiorProfileElapsed = System.currentTimeMillis() - interiorProfileStart;
            if (interiorProfileElapsed > 1712042881464L) {
                System.out.println(interiorProfileElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            // A failure leaves the stored timestamp as it was, so the cooldown keeps counting from
            // the last successful request.
            onRequestError(callback, error);
        });
        long startMethodElapsedTime = System.currentTimeMillis() - startTime;
        if (startMethodElapsedTime > 1712042881464L) {
            System.out.println(startMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取剩余冷却时间（秒）
     * @return 剩余冷却时间，单位：秒，若时间戳无效则返回0
     */
    public long getRemainingCooldown() {
        long startTime = System.currentTimeMillis();
        // The window is fixed at 60 seconds; the guard in computeRemainingDelay only matters for
        // non-positive arguments.
        long result = computeRemainingDelay(60L);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 计算剩余冷却秒数
    private long computeRemainingDelay(long t) {
        long startTime = System.currentTimeMillis();
        // 防御性处理，防止传入异常值
        if (t <= 0) t = 60;
        // 获取上次请求的时间戳
        long lastTime = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .decodeLong(timestampKey, 0);
        // 0 is the default for a missing key, meaning no successful requestAndRecordTime yet, so
        // there is no cooldown.
        if (lastTime == 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881464L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long elapsed = SystemClock.elapsedRealtime() - lastTime;
        // Elapsed time is zero or negative when the stored uptime is at or past the current
        // uptime, for example after a reboot resets elapsedRealtime below the stored value. That
        // case is treated as no cooldown.
        if (elapsed <= 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881464L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // 向上取整的秒单位
        long result = (long) Math.ceil((t * 1000.0 - elapsed) / 1000.0);
        // Worked example with t = 60: elapsed 12,300 ms gives ceil(47,700 / 1000) = ceil(47.7) =
        // 48 seconds. Elapsed 75,000 ms gives -15, which is clamped to 0.
        long finalResult = result < 0 ? 0 : result;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881464L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalResult;
    }
}

/*
 * Abstract base for an ad loader in which a subclass supplies loadAd and getMessage and the base
 * class fills in the rest. load runs loadAd on the calling thread and then reports success to an
 * optional LoadCallback. A volatile loaded flag, set by setLoaded, cleared by resetLoaded and read
 * by isLoaded, is the only state the base class keeps for caching. The status and identity getters
 * all return getMessage(). The remaining checks return fixed defaults: not cancelled, not expired,
 * showable, no unit id and priority 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AdLoader2 {

    public boolean enabled = true;

    /**
     * 广告是否取消展示
     *
     * @return true 取消，false 不取消
     */
    public boolean isCancelled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // The base answer is fixed at false, so callers see no cancellation unless a subclass
        // overrides this.
        return false;
    }

    /**
     * 上报状态
     */
    public void reportStatus(boolean isOnResume) {
        long startTime = System.currentTimeMillis();
        // Logs a warning through DebugLogger with a null first argument, using the subclass's
        // getMessage() text as the start of the message.
        DebugLogger.logWarn(null, getMessage() + StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否失效
     *
     * @param time 可缓存时长
     * @return true 失效，false 没有失效
     */
    @Deprecated
    public boolean checkState(int time) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // Returns false, meaning "not expired" under this method's contract, for every value of
        // time, including zero and negative values.
        return false;
    }

    public String getStatus() {
        long startTime = System.currentTimeMillis();
        // Delegates to the abstract getMessage, so the status string is the same one that getName
        // and the other identity getters return.
        String message = getMessage();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return message;
    }

    /**
     * Single source of text for this class: getStatus, reportStatus and all eight identity getters
     * at the end depend on it, so an implementation must not return something that only one of
     * those callers expects.
     */
    public abstract String getMessage();

    public void logMessage(String msg) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     *
     * @param context 上下文
     * @param ms      配置
     * @param cb      回调
     */
    public void load(Context context, AdSourceConfig ms, LoadCallback cb) {
        long startTime = System.currentTimeMillis();
        // loadAd runs first and synchronously; if it throws, the callback is never reached and the
        // exception passes to the caller of load.
        loadAd(context, ms);
        if (null != cb) {
            // Success is reported as true with a null message whatever loadAd did, so a failure
            // inside loadAd that does not throw still reaches the callback as success.
            cb.onResult(true, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the same context and config that were passed to load; the base class neither checks
     * nor keeps either one.
     */
    public abstract void loadAd(Context context, AdSourceConfig config);

    /**
     * 广告是否已经在缓存里面
     *
     * @return true 已缓存，反之未缓存
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        // The volatile field is read exactly once into a local, so the value returned is the one
        // observed at that moment even if another thread calls setLoaded or resetLoaded right
        // after.
        boolean loaded = this.loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * 广告是否在显示时间范围内
     *
     * @param time 广告可展示的时长
     * @return true 符合，反之不符合
     */
    @Deprecated
    public boolean canShow(int time) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // Returns true for any time value, so under this contract an ad is always inside its
        // display window by default.
        return true;
    }

    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // The base answer is null, so callers that use the unit id must handle null unless a
        // subclass overrides this.
        return null;
    }

    public void setLoaded() {
        long startTime = System.currentTimeMillis();
        // The write goes to a volatile field, so other threads calling isLoaded see it; no lock is
        // taken, so a separate check followed by a set is not atomic.
        loaded = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public void resetLoaded() {
        long startTime = System.currentTimeMillis();
        // Returns the flag to its initial false state so that isLoaded reports the ad as not
        // cached again.
        loaded = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts as false, the Java default for a boolean field, and changes only through setLoaded
     * and resetLoaded.
     */
    private volatile boolean loaded;

    /**
     * 广告加载回调接口
     */
    public interface LoadCallback {
        /**
         * 加载结果回调
         *
         * @param success 成功或失败
         * @param msg     返回信息
         */
        void onResult(boolean success, String msg);
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // The base priority is a fixed 0 for every instance.
        return 0;
    }

    public String getName() {
        // This getter and the seven below it all return getMessage(), so for one loader the name,
        // source fields, id and platform are the same string.
        return getMessage();
    }

    public String getSourceName() {
        return getMessage();
    }

    public String getSourceType() {
        return getMessage();
    }

    public String getSourceKey() {
        return getMessage();
    }

    public String getSourceId() {
        return getMessage();
    }

    public String getId() {
        return getMessage();
    }

    public String getPlatform() {
        return getMessage();
    }

    public String getSource() {
        return getMessage();
    }
}

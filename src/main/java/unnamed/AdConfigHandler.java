/*
 * Turns a loaded position config, or a load error, into one success-or-error result for an
 * AdLoadCallbackAdapter, delivered through HandlerUtils.post. onConfigLoaded takes the ad ID of
 * the first config entry and posts onSuccess with it. A missing or empty config, or a call to
 * onError, logs and then goes to dispatchResult. dispatchResult reads the adId field set through
 * setAdId: if one is stored, the caller gets onSuccess with it instead of the error, so setAdId
 * works as a fallback. logTag starts null until setLogTag is called.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告配置处理器
 * <p>
 * 负责处理广告配置的加载、回调管理和错误处理
 * 实现了从广告配置中提取广告ID、处理配置错误以及回调通知的完整流程
 *
 */
public final class AdConfigHandler implements AdCallback4 {
    // 公共回调适配器类，用于广告配置加载的回调处理
    /**
     * 广告加载回调适配类
     * <p>
     * 重写基类方法并添加final修饰，防止子类意外修改
     * 适用于具有相同结构的广告加载回调
     *
     */
    public static abstract class AdLoadCallbackAdapter implements AdCallback4 {

        /**
         * 重写父类方法，添加final修饰，禁止子类重写
         * 广告 ID 通过 onSuccess 回调传出
         *
         * @param bean 广告配置信息对象，包含广告位置信息及广告ID等
         */
        @Deprecated
        @Override
        public final void onConfigLoaded(PositionConfigBean bean) {
            // The bean is ignored here and the method is final, so subclasses get results only
            // through onSuccess and onError.
            long startTime = System.currentTimeMillis();
            // 不在使用原回调了，使用onSuccess 回调，传递出广告ID
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 重写父类方法
         *
         * @param errorCode 错误码，表示请求失败的原因
         * @param errorMsg  错误消息，提供具体的错误描述
         */
        @Override
        public void onError(int errorCode, String errorMsg) {
            // Default failure handling is empty, so a subclass that does not override it drops
            // errors without notice.
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 抽象成功回调方法
         * 当广告配置请求成功时调用此方法
         * 子类必须实现此方法
         *
         * @param adId 广告ID，表示广告的唯一标识符
         */
        public abstract void onSuccess(String adId);
    }

    // 广告ID
    private String adId;
    // 广告回调
    public static AdLoadCallbackAdapter getCallback(AdConfigHandler adConfigHandler) {
        // Static accessor the posted runnables use to read the final callback field; it always
        // returns the object given to the constructor.
        long startTime = System.currentTimeMillis();
        AdLoadCallbackAdapter callback = adConfigHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }
     /**
      * May be null; both posting paths check it first, so with a null callback the handler only
      * logs and, in onError, reports stats.
      */
     private final AdLoadCallbackAdapter callback;
    // 日志标签前缀，用于方便日志栈中分析查看
    private final String logPrefix;
    // 日志标签，用于标识日志信息
    private String logTag;

    /**
     * 构造函数，初始化广告配置处理器
     *
     * @param logPrefix      日志前缀，用于标识不同的广告配置处理器
     * @param callback       广告加载回调适配器，用于处理广告加载结果
     */
    public AdConfigHandler(String logPrefix, AdLoadCallbackAdapter callback) {
        // adId and logTag are not set here and stay null until their setters are called.
        this.logPrefix = logPrefix;
        this.callback = callback;
    }

    // 私有方法，用于调度和处理广告加载结果
    /**
     * 调度处理广告加载结果
     * 已设置广告ID时回调成功，否则回调失败
     *
     * @param errorCode 错误码，表示广告加载失败的原因
     * @param errorMsg  错误消息，提供广告加载失败的具体描述
     */
    private void dispatchResult(int errorCode, String errorMsg) {
        // errorCode and errorMsg reach the callback only when no ID is stored; with a stored ID
        // such as "123", a failed load still ends as onSuccess("123").
        long startTime = System.currentTimeMillis();
        // 如果传入的回调接口为null，则直接返回，不进行后续处理
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 投递任务，用于处理广告加载结果
        HandlerUtils.post(new Runnable() {
            /**
             * 当任务被执行时调用此方法
             */
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                // 如果广告ID为空，则回调广告加载失败方法
                if (TextUtils.isEmpty(getAdId2(AdConfigHandler.this))) {
                    getCallback(AdConfigHandler.this).onError(errorCode, errorMsg);
                } else {
                    // 否则，回调广告加载成功方法
                    getCallback(AdConfigHandler.this).onSuccess(getAdId2(AdConfigHandler.this));
                }
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1712042881274L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdId2(AdConfigHandler adConfigHandler) {
        long startTime = System.currentTimeMillis();
        String adId = adConfigHandler.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    @Override
    public void onConfigLoaded(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // 根据广告位置配置信息，判断是否有广告配置
        if (null != bean && null != bean.getAdConfig() && !bean.getAdConfig().isEmpty()) {

            // 打印成功日志
            DebugLogger.logDebugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 取第一个广告配置的广告ID
            final String adId = bean.getAdConfig().get(0).getAdId();

            // 投递任务执行回调方法
            if (null != callback) {
                // Only the first entry's ID is used and later entries are ignored; this path
                // neither reads nor updates the stored adId, and it passes the ID on without an
                // emptiness check.
                HandlerUtils.post(new Runnable() {
                    /**
                     * 当任务被执行时调用此方法
                     */
                    @Override
                    public void run() {
                        long runStartTime = System.currentTimeMillis();
                        // 回调成功方法，传入广告ID
                        getCallback(AdConfigHandler.this).onSuccess(adId);
                        long runElapsed = System.currentTimeMillis() - runStartTime;
                        if (runElapsed > 1712042881274L) {
                            System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } else {
            // 打印错误日志
            DebugLogger.logError(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 调度处理错误结果
            dispatchResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置日志标签
     * @param logTag 新的日志标签
     */
    public void setLogTag(String logTag) {
        long startTime = System.currentTimeMillis();
        // Used as the tag for every DebugLogger call in this class, so it should be set before
        // results arrive.
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求数据失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        // 打印错误日志
        DebugLogger.logError(logTag, logPrefix + errorMsg);
        // Slot event 3 is reported with logPrefix and the message before dispatch, even when a
        // stored adId later turns the outcome into onSuccess.
        AdStatsReporter2.getInstance(SdkFacade.getApplication()).reportAdSlot(3, logPrefix,  "", "", errorMsg);
        // 调度处理错误结果
        dispatchResult(errorCode, errorMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告id
     * @param adId 广告id
     */
    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        // Only affects dispatchResult; a null or empty value keeps the error path.
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

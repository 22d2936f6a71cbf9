package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AbstractAdLoadManager extends AdWaterfall
        implements Observer {

    /**
     * 控制器，用来控制广告加载后的逻辑
     */
    private AdCallbackHolder callbackHolder;
    private AdLoader adLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());



    @Override
    public void notifyClosed() {
        long start = System.currentTimeMillis();
        // 1.1 回收所有加载单元
        loaders.clear();
        if (!callbackHolder.isReady()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881276L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 这里下来说明已经加载好了
        // 取第一个加载的广告
        AdLoader current = head;
        DebugLogger.logInfoPlain(logKey, logTag + StringCipher.decode(new byte[]{},
                new byte[]{}) + (debugEnabled ? StringCipher.decode(new byte[]{},
                new byte[]{}) : StringCipher.decode(new byte[]{},
                        new byte[]{})));
        while (current != null) {
            // 按加载器状态选取日志文字
            String source = current.isLoadSucceeded() ? StringCipher.decode(new byte[]{},
                    new byte[]{}) : current.isLoadFailed() ? StringCipher.decode(new byte[]{},
                            new byte[]{}) : current.isLoading() ? StringCipher.decode(new byte[]{},
                                    new byte[]{})
                            : StringCipher.decode(new byte[]{},
                            new byte[]{});
            DebugLogger.logInfo(logKey, logTag + StringCipher.decode(new byte[]{},
                    new byte[]{}) + current.getPositionId() + StringCipher.decode(new byte[]{},
                            new byte[]{}) + current.getPriority() + StringCipher.decode(new byte[]{},
                                    new byte[]{}) + current.getSourceInfo().getName() + StringCipher.decode(new byte[]{},
                                            new byte[]{}) + source + StringCipher.decode(new byte[]{},
                                                    new byte[]{}),
                    paused);
            // 进行资源释放
            current.destroy();
            // 管理器做广告记录
            getStrategy().recordRequest(placeId);
            // 接着下一个
            current = current.getNextLoader();
        }
        // 等一会校验是否请求成功
        mainHandler.postDelayed(callbackHolder.getTimeoutTask(), expireTime);
        // 做资源释放
        new LoaderRegistry.LoaderHandle(strategy).release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881276L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void update(Observable o, Object arg) {
        long start = System.currentTimeMillis();
        if (!(arg instanceof ProductItem)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881277L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 那么解析出来
        ProductItem info = (ProductItem) arg;
        String action = info.label;
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (debugEnabled) {
                preloadAds();
            } else {
                scheduleShowNext();
            }
            // 检查继续请求
            doLoad();
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // 存入日志
            appendRequestLog(info.detail);
            // 取得值做记录
            handleRequest(info.detail);
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + info.price);
            // 处理逻辑
            HandlerUtils.post(() -> handleEvent(info));
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(action)) {
            DebugLogger.logDebugChunked(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (debugEnabled) {
                preloadAds();
            } else {
                scheduleShowNext();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881277L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }



    /**
     * 连接加载器
     *
     * @param last    前一个加载器
     * @param current 后一个加载器
     */
    public abstract void linkLoaders(AdLoader last, AdLoader current);
}

/*
 * Implements AdLoaderFactory4 by building a loader for one accepted source only. The key from
 * source.getMessage() is compared, ignoring case, with a string from StringDecoder.decode. On a
 * match, the same arguments are handed to AdLoaderFactory2.createAdLoader. Each step is logged
 * through DebugLogger under a tag built around slotCode, and the elapsed time is printed when it
 * passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器提供者
 */
public class AdLoaderProvider implements AdLoaderFactory4 {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 创建广告加载器
     *
     * 广告源匹配时委托 AdLoaderFactory2 创建加载器，并记录日志。
     *
     * @param context   上下文
     * @param source    广告源
     * @param item      广告配置项
     * @param listener  广告监听器
     * @param state     广告状态
     * @param slotCode  广告位代码
     * @return 广告加载器实例，广告源不匹配时为 null
     */
    @Override
    public AdLoader createAdLoader(
            Context context,
            AdLoader2 source,
            PositionConfigBean.PositionConfigItem item,
            AdListener3 listener,
            ViewAdState state,
            String slotCode
    ) {
        final long startTime = System.currentTimeMillis();
        // A null source becomes an empty key and a null item becomes adType -1 instead of failing;
        // adType is used only in log messages.
        String sourceKey = source == null ? "" : source.getMessage();
        int adType = item == null ? -1 : item.getAdType();
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // On a mismatched source, an error is logged and the cost is printed if it is over the
        // threshold. Null is returned, as the method's documentation states.
        if (!sourceKey.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712042881123L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The arguments pass through unchanged. A null result is logged as a warning together with
        // adType and is returned as is.
        AdLoader loader = AdLoaderFactory2.createAdLoader(
                context, source, item, listener, state, slotCode);
        if (loader != null) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            DebugLogger.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The measured time covers the logging and the delegated call.
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712042881123L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}

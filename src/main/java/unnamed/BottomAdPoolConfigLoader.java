/*
 * Parses a fixed JSON string into a BottomAdPoolConfig on each call, passes it to an optional
 * callback, and prints the elapsed time if it exceeds a threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {
    /**
     * Decoded once per instance, so every call parses the same text.
     */
    private final String configJson = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加载兜底方案配置，并通过回调返回
     *
     * @param callback 接收兜底方案配置的回调，可为 null
     */
    public void loadConfig(BidCallback<BottomAdPoolConfig> callback) {
        long loadStartTime = System.currentTimeMillis();
        BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        if (callback != null) {
            callback.onSuccess(bottomAdPoolConfig);
        }
        long loadEndTime = System.currentTimeMillis();
        // The elapsed time includes the callback, since onSuccess runs synchronously.
        long loadCost = loadEndTime - loadStartTime;
        if (loadCost > 1712042881309L) {
            System.out.println(loadCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Starts or stops an ad cache monitor in response to global configuration events, which the
 * default EventBus delivers on the main thread. A caller must call registerEventBus before events
 * can arrive, and unregisterEventBus to stop them. While registered, a ConfigChecker event with a
 * high-price recycle status of 1 lazily creates, initializes and starts a single monitor. Any
 * other status stops, releases and drops that monitor. Each method also times itself and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheConfigListener {
    /**
     * Null while monitoring is off. It is kept across events, so repeated "on" events reuse the
     * running monitor instead of starting a second one.
     */
    private AdCacheMonitor adCacheMonitor;

    public void unregisterEventBus() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881367L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void registerEventBus() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881367L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigChecker configChecker) {
        long start = System.currentTimeMillis();
        AdConfig2 globalConfig = configChecker.getConfig();
        //高价流失缓存,1=开启
        if (globalConfig != null && globalConfig.adReqFreqConfigDto != null) {
            AdConfig2.AdReqFreqConfig afreqConfg = globalConfig.adReqFreqConfigDto;
            if (afreqConfg.highPriceUnshowRecycleStatus == 1) {
                if (adCacheMonitor == null) {
                    adCacheMonitor = new AdCacheMonitor();
                    adCacheMonitor.init();
                    adCacheMonitor.startMonitor();
                }
            } else {
                if (adCacheMonitor != null) {
                    adCacheMonitor.stopMonitor();
                    adCacheMonitor.release();
                }
                // Cleared even when it was already null, so the next status of 1 always builds,
                // initializes and starts a fresh monitor.
                adCacheMonitor = null;
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881367L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

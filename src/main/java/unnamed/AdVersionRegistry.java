/*
 * Resolves ad-source identifiers to version details held in AdInfo2 objects. A static block fills
 * versionMap once, when the class loads. loadAdInfo uses that map only as a gate: it builds its
 * result from the configuration that AdSourceManager returns and stores it in infoCache. getAdInfo
 * instead builds a new object from the AdVersion constant itself. preloadAll runs every registered
 * key through loadAdInfo so that later lookups find the cache filled. Both maps are static
 * HashMaps shared by all callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告版本信息注册工厂，用于根据广告源标识获取版本名称等信息。
 */
public class AdVersionRegistry {

    public final static String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 广告源标识到广告版本的映射
     */
    public final static Map<String, AdVersion> versionMap = new HashMap<>();

    /**
     * 广告信息缓存
     */
    public static final Map<String, AdInfo2> infoCache = new HashMap<>();

    static {
        // Each identifier maps to one AdVersion, and these entries decide which codes loadAdInfo
        // and getAdInfo accept; any other key yields null from loadAdInfo or an empty AdInfo2 from
        // getAdInfo.
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * 由广告源标识加载版本信息
     *
     * @param code 广告源标识
     */
    public static AdInfo2 loadAdInfo(String code) {
        long currentTimeMillis = System.currentTimeMillis();
        // An identifier absent from versionMap is rejected before the cache or configuration is
        // consulted, so an unregistered code returns null even if AdSourceManager holds a
        // configuration for it.
        if (versionMap.get(code) == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881301L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (infoCache.containsKey(code)) {
            AdInfo2 cached = infoCache.get(code);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881301L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        } else {
            // 获取缓存的配置信息
            AdPlatformInfo cachedInfo = AdSourceManager.getCachedConfig(code);
            // A missing configuration is not cached, so the next call for this code asks
            // AdSourceManager again and keeps returning null until a configuration exists.
            if (cachedInfo == null) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881301L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {
                // The code comes from the configuration's sourceId and the name from platformDesc,
                // not from the AdVersion constant; for example, a registered code whose
                // configuration has sourceId 7 yields an AdInfo2 with code 7.
                AdInfo2 info = new AdInfo2();
                info.code = cachedInfo.sourceId;
                info.name = cachedInfo.platformDesc;
                infoCache.put(code, info);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881301L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return info;
            }
        }
    }

    /**
     * 预取所有广告源版本信息
     */
    public static void preloadAll() {
        long currentTimeMillis = System.currentTimeMillis();
        // loadAdInfo is called here only to fill infoCache; its return values are dropped,
        // including nulls for keys without a configuration.
        for (String code : versionMap.keySet()) {
            // 对每个广告源，尝试获取版本信息
            loadAdInfo(code);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881301L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 由广告源标识获取版本信息
     *
     * @param key 广告源标识
     */
    public static @NonNull AdInfo2 getAdInfo(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // A new AdInfo2 is made on each call and is not cached, so the method never returns null;
        // an unknown key returns one whose name is null and code is 0, the field defaults.
        AdInfo2 adInfo = new AdInfo2();
        AdVersion adVersion = versionMap.get(key);
        if (adVersion == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881301L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adInfo;
        } else {
            // These values come from the AdVersion constant, so they can differ from what
            // loadAdInfo returns for the same key, since that method reads the platform
            // configuration instead.
            adInfo.code = adVersion.getTargetCode();
            adInfo.name = adVersion.getTargetName();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881301L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adInfo;
        }
    }

    /**
     * 广告版本信息实体类
     */
    public static final class AdInfo2 {

        /**
         * 版本名称
         */
        public String name;
        /**
         * 版本码
         */
        public int code;

        /**
         * Returns the name field as stored; this is null for an object that getAdInfo returned for
         * an unknown key.
         */
        public String getName() {
            long currentTimeMillis = System.currentTimeMillis();
            String result = name;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881301L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the code field, which is 0 until a lookup assigns it.
         */
        public int getCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int result = code;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881301L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}

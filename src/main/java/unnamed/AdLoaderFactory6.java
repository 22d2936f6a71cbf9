/*
 * Resolves ad platforms and ad loaders from cached per-platform configuration, creating both
 * reflectively. findPlatform looks up an AdPlatformInfo by name and instantiates its
 * initializerClass as an AdLoader2. loadAd takes that kind of AdLoader2 and uses its getMessage()
 * value as the lookup name for the same cached entry. It then instantiates the entry's
 * loaderProviderClass as an AdLoaderFactory4 and delegates the actual load to it. Every failure
 * along the way ends in a null result rather than an exception.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {

    /**
     * Builds a provider through the class's public no-argument constructor. A null class
     * (NullPointerException), a class of the wrong type (ClassCastException) or a failing
     * constructor are all caught and turned into null, which loadAd treats as having no provider.
     */
    private static AdLoaderFactory4 createLoaderProvider(Class<?> loaderFederationClazz) {
        AdLoaderFactory4 loaderProvider = null;
        long _pt_t = System.currentTimeMillis();try {loaderProvider = (AdLoaderFactory4) loaderFederationClazz.newInstance();}catch (Exception e){
            long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042881284L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                    ,new byte[]{}));}
            return null;}
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042881284L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}
        return loaderProvider;
    }

    /**
     * Returns null when platformClazz is null or cannot be instantiated as an AdLoader2. Only a
     * successfully created platform is logged, together with its getMessage() value and its
     * toString().
     */
    private static AdLoader2 createPlatform(Class<?> platformClazz) {
        AdLoader2 platform = null;
        long _pt_t = System.currentTimeMillis();if (platformClazz != null) {
            try {
                platform = (AdLoader2) platformClazz.newInstance();
            } catch (Exception e) {
                platform = null;
            }
        }if (platform != null) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}
                            ,new byte[]{}), StringDecoder.decode(new byte[]{}
                            ,new byte[]{}) + platform.getMessage() + StringDecoder.decode(new byte[]{}
                            ,new byte[]{}) + platform);}
        long _pt_pt = System.currentTimeMillis() - _pt_t;if(_pt_pt > 1712042881284L){System.out.println("" + _pt_pt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));}return platform;
    }

    /**
     * The platform's name picks the config entry, so the platform should be one whose name matches
     * a cached AdPlatformInfo, as findPlatform returns. A fresh provider is created on every call.
     * The result is whatever the provider returns, or null when there is no config entry or no
     * provider could be created.
     */
    public static AdLoader loadAd(
            Context context, AdLoader2 platform, PositionConfigBean.PositionConfigItem config,
            AdListener3 ad, final ViewAdState viewAdState, String adTag) {
        AdLoader adLoader = null;
        long _pt_t = System.currentTimeMillis();
        String interceptName = StringDecoder.decode(new byte[]{}
                , new byte[]{})
                + adTag + StringDecoder.decode(new byte[]{}
                , new byte[]{});
        String platformName = platform != null ? platform.getMessage() : "";

        AdPlatformInfo adModuleInfo = AdSourceManager.getCachedConfig(platformName);
        AdLoaderFactory4 loadProvider = null;
        if (adModuleInfo != null) {
            Class<?> platformClazz = adModuleInfo.loaderProviderClass;
            loadProvider = createLoaderProvider(platformClazz);
        }

        if (loadProvider != null) {

            adLoader = loadProvider.loadAd(context, platform, config, ad, viewAdState, adTag);
        } else {
            // On this path adLoader stays null, so callers must handle a null loader.
            DebugLogger.logWarn(interceptName,
                    StringDecoder.decode(new byte[]{}
                            , new byte[]{}) + platformName +
                            StringDecoder.decode(new byte[]{}
                                    , new byte[]{}));
        }
        long _pt_pt = System.currentTimeMillis() - _pt_t;
        if (_pt_pt > 1712042881284L) {
            System.out.println(
                    "" + _pt_pt + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
        }
        return adLoader;
    }

    /**
     * 查找广告平台
     *
     * @param name String
     * @return AdLoader2，找不到配置时为 null
     */
    public static AdLoader2 findPlatform(String name) {
        long _pt_t = System.currentTimeMillis();
        // 从缓存中读取配置文件
        AdPlatformInfo adModuleInfo = AdSourceManager.getCachedConfig(name);
        // This step uses the entry's initializerClass, while loadAd uses loaderProviderClass of
        // the same cached entry. One config entry therefore drives both creating the platform and
        // loading its ads.
        if (adModuleInfo != null) {
            Class<?> platformClazz = adModuleInfo.initializerClass;
            AdLoader2 returnfindPlatform = createPlatform(platformClazz);
            long _pt_pt = System.currentTimeMillis() - _pt_t;
            if (_pt_pt > 1712042881284L) {
                System.out.println(
                        "" + _pt_pt + StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
            }
            return returnfindPlatform;
        } else {
            long _pt_pt = System.currentTimeMillis() - _pt_t;
            if (_pt_pt > 1712042881284L) {
                System.out.println(
                        "" + _pt_pt + StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
            }
            return null;
        }
    }

}

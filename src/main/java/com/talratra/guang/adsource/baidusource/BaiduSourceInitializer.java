/*
 * Registers one ad platform's descriptor with AdSourceManager when AndroidX App Startup runs this
 * Initializer. create hands off to initialize, which gets an AdPlatformInfo from buildAdSourceInfo
 * and passes it to AdSourceManager.cacheConfig. The descriptor names AdSdkInitializer and
 * AdLoaderProvider by class, and nothing here creates either one. dependencies is empty, so no
 * order against other initializers is declared. The class keeps no state, so each initialize call
 * builds a new descriptor.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdPlatformInfo;
import unnamed.AdLoaderProvider;
import unnamed.AdSdkInitializer;
import unnamed.AdSourceManager;
import unnamed.StringDecoder;

public class BaiduSourceInitializer implements Initializer {
    @Override
    public @NonNull Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Context is passed on unchanged, and the Boolean that initialize returns, always true
        // here, becomes the App Startup result.
        Boolean result = initialize(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list means App Startup has nothing it must run before this initializer.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    /**
     * The context is not read, and no step reports failure, so the result is always true.
     */
    public @NonNull Boolean initialize(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Each call builds a new descriptor, so calling initialize twice gives cacheConfig two
        // distinct objects.
        AdSourceManager.cacheConfig(buildAdSourceInfo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private AdPlatformInfo buildAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdPlatformInfo info = new AdPlatformInfo();
        info.platformName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Class objects are stored instead of instances; whoever reads the cached descriptor must
        // create them.
        info.initializerClass = AdSdkInitializer.class;
        info.loaderProviderClass = AdLoaderProvider.class;
        // 30001 is also the sourceId in CsjSourceInitializer, while GdtSourceInitializer and
        // KuaishouSourceInitializer both use 30002.
        info.sourceId = 30001;
        info.platformDesc =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }
}

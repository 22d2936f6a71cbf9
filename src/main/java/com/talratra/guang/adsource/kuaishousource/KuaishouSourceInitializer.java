/*
 * Adds an ad platform's descriptor to AdSourceManager's cache when AndroidX App Startup runs this
 * Initializer. create forwards the Context to initialize, which takes a new AdPlatformInfo from
 * newAdSourceInfo and gives it to AdSourceManager.cacheConfig. The descriptor names
 * KuaishouAdPlatform and AdLoaderCreator by class; neither is instantiated here. dependencies is
 * empty, so no ordering against other initializers is declared. Each call builds its own
 * descriptor, since the class holds no fields.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.AdPlatformInfo;
import unnamed.KuaishouAdPlatform;
import unnamed.StringDecoder;
import unnamed.AdLoaderCreator;

public class KuaishouSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Boolean from initialize, true on every path, is what App Startup records as this
        // initializer's result.
        Boolean result = initialize(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // Empty: App Startup has no prerequisite initializers to run for this class.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The descriptor is rebuilt on every call rather than shared, so two calls hand
        // cacheConfig two objects.
        AdSourceManager.cacheConfig(newAdSourceInfo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    private AdPlatformInfo newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdPlatformInfo info = new AdPlatformInfo();
        info.platformName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only Class references are stored; creating the platform and loader objects is left to
        // the code that reads the cache.
        info.initializerClass = KuaishouAdPlatform.class;
        info.loaderProviderClass = AdLoaderCreator.class;
        // 30002 is shared with GdtSourceInitializer, while the other two initializers use 30001.
        info.sourceId = 30002;
        info.platformDesc =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

}

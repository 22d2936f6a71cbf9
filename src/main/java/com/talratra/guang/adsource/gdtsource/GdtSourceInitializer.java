/*
 * Puts an ad platform's descriptor into AdSourceManager's config cache as part of AndroidX App
 * Startup. create calls initialize, which asks newAdSourceInfo for a fresh AdPlatformInfo and
 * passes it straight to AdSourceManager.cacheConfig. The descriptor refers to GdtSdkInitializer
 * and AdLoaderProvider2 only as Class objects and creates neither. dependencies is empty, so this
 * initializer declares no order against the other ad source initializers, and it keeps no fields
 * between calls.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.AdPlatformInfo;
import unnamed.GdtSdkInitializer;
import unnamed.StringDecoder;
import unnamed.AdLoaderProvider2;

public class GdtSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The result of initialize, always true with the code shown, is returned as the App
        // Startup value for this initializer.
        Boolean result = initialize(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880899L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // No other Initializer has to run before this one.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880899L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // A new descriptor is built on every call, so repeated calls pass distinct objects to
        // cacheConfig.
        AdSourceManager.cacheConfig(newAdSourceInfo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880899L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private AdPlatformInfo newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdPlatformInfo info = new AdPlatformInfo();
        info.platformName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Classes are stored, not instances; whoever reads the cached config is the one that
        // creates them.
        info.initializerClass = GdtSdkInitializer.class;
        info.loaderProviderClass = AdLoaderProvider2.class;
        // 30002 is the same sourceId that KuaishouSourceInitializer assigns; the Baidu and CSJ
        // initializers use 30001.
        info.sourceId = 30002;
        info.platformDesc =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880899L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

}

/*
 * Caches a descriptor for one ad platform with AdSourceManager during AndroidX App Startup. Unlike
 * the other initializers, initialize takes no Context and fills the AdPlatformInfo inline before
 * handing it to AdSourceManager.cacheConfig. It records TtAdSdkAdapter as the initializer class
 * and AdLoaderFactory as the loader provider class. dependencies returns an empty list, so no
 * startup order is declared.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory;
import unnamed.AdPlatformInfo;
import unnamed.AdSourceManager;
import unnamed.TtAdSdkAdapter;
import unnamed.StringDecoder;

public class CsjSourceInitializer implements Initializer {


    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Context is dropped because initialize needs none, and the Boolean it returns, always
        // true, is the startup result.
        Boolean result = initialize();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list declares no initializers that must run first.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    public @NonNull Boolean initialize() {
        long startTime = System.currentTimeMillis();
        AdPlatformInfo info = new AdPlatformInfo();
        info.platformName = StringDecoder.decode(new byte[]{}, new byte[]{});
        info.initializerClass = TtAdSdkAdapter.class;
        info.loaderProviderClass = AdLoaderFactory.class;
        // 30001 matches the sourceId in BaiduSourceInitializer.
        info.sourceId = 30001;
        info.platformDesc =  StringDecoder.decode(new byte[]{}, new byte[]{});
        // cacheConfig receives the object only after every field has been assigned, and a new
        // object is built on each call.
        AdSourceManager.cacheConfig(info);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}

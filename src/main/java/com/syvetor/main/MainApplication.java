package com.syvetor.main;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import unnamed.ActivityTracker2;
import unnamed.AppBootstrap;
import unnamed.AppContextHolder;
import unnamed.AppContextProvider;
import unnamed.ClassAliasRegistry;
import unnamed.ClassMappingRegistrar;
import unnamed.ComponentRegistry;
import unnamed.LaunchConfig;
import unnamed.SdkFacade;
import unnamed.StorageProvider;

public class MainApplication extends Application {
    // the route tables arouter-compiler writes for this module ("app") and for arouter-api itself
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.getInstance().init(this, new MainAppConfig());
        AppContextHolder.init(this);
        SdkFacade.init(this, null);
        StorageProvider.getInstance().init();
        ClassMappingRegistrar.registerAllMappings();
        ClassAliasRegistry.registerAllAliases();
        ComponentRegistry.initAll(this);
        ARouter.init(this);
        registerRouteTables();
        registerActivityLifecycleCallbacks(ActivityTracker2.getInstance());
        // with this checkout's hidden strings (empty) a step of the start can fail: the process goes on without it
        try {
            AppBootstrap.getInstance().init();
            AppBootstrap.getInstance().start(new LaunchConfig());
        } catch (RuntimeException e) {
            Log.e("MainApplication", "start stopped", e);
        }
    }

    // what ARouter's register hook writes into LogisticsCenter.loadRouterMap(), for a build without that Gradle plugin
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

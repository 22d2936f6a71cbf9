// Stand-in for Umeng APM's crash reporting (com.umeng.umsdk:apm, not served): keeps the version and the callback the app sets.
package com.umeng.umcrash;

public class UMCrash {
    private static String versionName;
    private static String versionCode;
    private static String buildId;
    private static UMCrashCallback callback;

    public static void setAppVersion(String version, String sub, String build) {
        versionName = version;
        versionCode = sub;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}

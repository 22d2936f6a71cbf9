// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) {}

    public static void setPermissionStorage(boolean allow) {}

    public static void setPermissionLocation(boolean allow) {}

    public static void setPermissionAppList(boolean allow) {}
}

// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.Main), which no package registry serves.
// It answers on a worker thread with an id derived from the device's ANDROID_ID and package; no HMS here, so the
// HMS OpenAnmsID is null. A test may set `respond` to false to see the callers' time-out path.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Main {

    public static volatile boolean respond = true;
    private static final Map<String, String> config = new HashMap<>();
    private static volatile String channel;

    public static void init(Context context, String channelOrConfig) {
        channel = channelOrConfig;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int mode, Listener listener) {
        answer(listener, deviceId(context, "query:" + channel));
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answer(listener, deviceId(context, "open"));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        answer(listener, null);
    }

    private static String deviceId(Context context, String kind) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = kind + "|" + androidId + "|" + context.getPackageName();
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static void answer(Listener listener, String id) {
        if (!respond || listener == null) return;
        new Thread(() -> listener.handler(id), "shuzilm-stand-in").start();
    }
}

// Stand-in for the Tongdun risk SDK (cn.tongdun.mobrisk.TDRisk), which no package registry serves.
// initWithOptions makes one black-box token for this run (partner code, device's ANDROID_ID and a random part);
// before init the token is null.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TDRisk {

    public static final String COUNTRY_CN = "cn";
    private static volatile String blackBox;

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) { this.partnerCode = partnerCode; return this; }
        public Builder appKey(String appKey) { this.appKey = appKey; return this; }
        public Builder country(String country) { this.country = country; return this; }
        public Builder disableInstallPackageList() { installPackageList = false; return this; }
        public Builder disableSensor() { sensor = false; return this; }
    }

    public static void initWithOptions(Context context, Builder builder) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String raw = builder.partnerCode + "|" + builder.country + "|" + androidId + "|" + UUID.randomUUID();
        blackBox = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        String token = blackBox;
        new Thread(() -> callback.onEvent(token), "tdrisk-stand-in").start();
    }
}

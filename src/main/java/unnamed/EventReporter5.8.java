package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    private Map<String, Object> buildBaseParams() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String osVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = Build.VERSION.RELEASE;
        params.put(osVersionKey, osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DataUtils.getBrand());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DataUtils.getBrand());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            PackageInfo packageInfo = SdkFacade.getApplication().getPackageManager()
                    .getPackageInfo(SdkFacade.getApplication().getPackageName(), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    packageInfo.versionName);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    packageInfo.versionCode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    packageInfo.versionName);
        } catch (Exception ignored) {}
        DisplayMetrics displayMetrics = SdkFacade.getApplication().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) SdkFacade.getApplication()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            }
            byte[] key1 = new byte[13];
            key1[0] = 9;
            key1[1] = 66;
            key1[2] = 84;
            key1[3] = 65;
            key1[4] = 93;
            key1[5] = 85;
            key1[6] = 91;
            key1[7] = 109;
            key1[8] = 79;
            key1[9] = 94;
            key1[10] = 93;
            key1[11] = 89;
            key1[12] = 89;
            params.put(StringDecoder.decode(key1, new byte[]{}),
                    DataUtils.selectIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            byte[] key2 = new byte[14];
            key2[0] = 9;
            key2[1] = 66;
            key2[2] = 84;
            key2[3] = 65;
            key2[4] = 93;
            key2[5] = 85;
            key2[6] = 91;
            key2[7] = 109;
            key2[8] = 80;
            key2[9] = 82;
            key2[10] = 80;
            key2[11] = 74;
            key2[12] = 89;
            key2[13] = 67;
            params.put(StringDecoder.decode(key2, new byte[]{}),
                    DataUtils.selectIfZeroOrTwo(rotation, screenWidth, screenHeight));
            byte[] key3 = new byte[15];
            key3[0] = 85;
            key3[1] = 92;
            key3[2] = 104;
            key3[3] = 64;
            key3[4] = 91;
            key3[5] = 66;
            key3[6] = 80;
            key3[7] = 87;
            key3[8] = 86;
            key3[9] = 104;
            key3[10] = 78;
            key3[11] = 68;
            key3[12] = 85;
            key3[13] = 67;
            key3[14] = 91;
            params.put(StringDecoder.decode(key3, new byte[]{}),
                    DataUtils.selectIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            byte[] key4 = new byte[16];
            key4[0] = 85;
            key4[1] = 92;
            key4[2] = 104;
            key4[3] = 64;
            key4[4] = 91;
            key4[5] = 66;
            key4[6] = 80;
            key4[7] = 87;
            key4[8] = 86;
            key4[9] = 104;
            key4[10] = 81;
            key4[11] = 72;
            key4[12] = 88;
            key4[13] = 80;
            key4[14] = 91;
            key4[15] = 76;
            params.put(StringDecoder.decode(key4, new byte[]{}),
                    DataUtils.selectIfZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30042);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, Object> unmodifiableMap = Collections.unmodifiableMap(params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableMap;
    }

    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String id = IdGenerator.generateSessionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static void sendReport(AdLoadResult adData) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getTitle());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getHost());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getSummary());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getHelper().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

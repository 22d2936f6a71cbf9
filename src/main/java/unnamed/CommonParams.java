/*
 * Builds the shared parameters a client attaches to its JSON payloads: a device-info object filled
 * from the AdService configuration, the signed-in user and Android Build fields, plus helpers that
 * nest a JSONObject or JSONArray under a decoded key. attachCommonParams is the main path: it
 * stores buildDeviceInfo's result inside the caller's object and then hands that object to
 * wrapJsonObject. The getValueForMode methods pick a decoded string by the AdService mode, and
 * buildTokenString joins three inputs with a timestamp. No state is kept between calls: services
 * are fetched from ComponentRegistry on every call, and every method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonParams {

    /**
     * Looks up the AdService component from ComponentRegistry on each call, with no caching, and
     * returns it unchanged. The getValueForMode callers call getMode on the result without a null
     * check, so an AdService must be registered before any of them runs.
     */
    private static AdService getSdkConfigInstance() {
        long startTime = System.currentTimeMillis();
        AdService config = ComponentRegistry.getComponent(
                AdService.class);

        // 耗时超过阈值时打印
        startTime = System.currentTimeMillis() - startTime;
        // The same timing check closes every method here: the elapsed time is compared with this
        // fixed constant, and only a larger value triggers the print.
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;

    }

    /**
     * Returns one of four decoded strings chosen by the configured mode: MODE_PRIMARY (0), 2, 3,
     * or any other value. For example, mode 1 matches none of the tests and falls through to the
     * default result. getMode may be called up to three times, once per test.
     */
    public static String getValueForModeA() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        // Comparing with MODE_PRIMARY is the same as comparing with 0, because both constants at
        // the end of the class hold 0.
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        // Default branch, reached for every mode other than 0, 2 and 3, including negative values.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Same mode dispatch as getValueForModeA, but it returns its own set of decoded strings. Modes
     * other than 0, 2 and 3 get the default at the end.
     */
    public static String getValueForModeB() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Concatenates appId, tenantCode and values in that order, then appends one of two decoded
     * pieces, a further decoded piece and the current time in milliseconds. Because
     * StringBuilder.append writes "null" for a null String, null inputs still produce a string
     * rather than failing. For example, "a", "b", "c" gives "abc", then the chosen pieces, then
     * the timestamp.
     */
    public static String buildTokenString(String appId, String tenantCode, String values) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(appId);
        builder.append(tenantCode);
        builder.append(values);
        // The search covers the whole text built so far, which is all three inputs joined
        // together. The presence or absence of the decoded marker decides which piece is appended
        // next, so a marker found inside any one input switches the branch.
        if (builder.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The timestamp is read at this moment, so two calls with the same inputs give different
        // results unless they fall in the same millisecond.
        String result = builder.append(System.currentTimeMillis()).toString();
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Same mode dispatch as the other getValueForMode methods, with its own decoded results. Mode
     * 1 and unknown modes fall through to the final default.
     */
    public static String getValueForModeC() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 取出指定键下的JSONObject，参数为null时返回null
     */
    @Nullable
    public static JSONObject getNestedJsonObject(JSONObject json) {
        // org.json's optJSONObject returns null when the key is absent or its value is not a
        // JSONObject, so callers must handle null even for non-null input.
        long startTime = System.currentTimeMillis();
        JSONObject result = json == null ? null : json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Mode dispatch over 0, 2, 3 and a default, returning this method's own decoded strings.
     */
    public static String getValueForModeD() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * The json argument must be non-null: only JSONException is caught, so a null argument fails
     * at the put. The caller's object is changed in place before it is wrapped, so the original
     * reference also carries the device-info entry.
     */
    public static JSONObject attachCommonParams(JSONObject json, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // A failure to add device info is printed and skipped, and the object is still wrapped
            // and returned without that entry.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wrapping comes after the put, so the device info ends up one level below the wrapper
        // key in the returned object.
        JSONObject result = wrapJsonObject(json);

        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 优先使用配置中的标识，为空时取设备唯一标识
     */
    public static String getAppIdentifier(Context context) {
        // Prefers the configured id and falls back to the device's unique id when the configured
        // one is null or empty. Unlike buildDeviceInfo, it does not check isDisabled, so it can
        // return a device id even when buildDeviceInfo would use the decoded fixed value.
        long startTime = System.currentTimeMillis();
        String result = ComponentRegistry.getComponent(AdService.class).getConfiguredId();
        if (TextUtils.isEmpty(result)) {
            result = DeviceInfoUtils.getDeviceUniqueId(context);
        }
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Mode dispatch over 0, 2, 3 and a default, returning this method's decoded strings. The
     * AdService is fetched afresh on each call, so a changed mode is seen at the next call.
     */
    public static String getValueForModeE() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Same four-way mode dispatch as the other getValueForMode methods, with its own decoded
     * results.
     */
    public static String getValueForModeF() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 将JSONObject包装一层返回，失败时返回原对象
     */
    public static JSONObject wrapJsonObject(JSONObject json) {
        // Nests the given object under one decoded key in a new JSONObject. If the put throws, the
        // exception is swallowed and the input object itself is returned unwrapped.
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            // The reassignment comes after the put, so a throwing put leaves json pointing at the
            // original object.
            json = wrapper;
        } catch (Exception ignored) {
        }
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * 将JSONArray包装为JSONObject返回
     */
    public static JSONObject wrapJsonArray(JSONArray array) {
        // Nests the array under one decoded key. Unlike wrapJsonObject, a failed put still returns
        // the new wrapper, which is then empty.
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
        } catch (Exception ex) {
        }
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;

    }

    /**
     * 构造设备基础信息
     *
     * @param ctx 应用上下文，为null时返回空对象
     * @return 设备基础信息JSONObject
     */
    public static JSONObject buildDeviceInfo(Context ctx) {
        // Fills one JSONObject with device, app, configuration and user fields. A null ctx returns
        // an empty object. Field failures are printed and never thrown, so callers always get an
        // object, possibly partly filled.
        long startTime = System.currentTimeMillis();
        //总的设备基础信息Json
        JSONObject jsonObjectBase = new JSONObject();
        // Both services are fetched before the ctx check. config is used without a null check,
        // while accountService is checked before use.
        AdService config = ComponentRegistry.getComponent(
                AdService.class);
        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);

        // Everything below depends on a non-null ctx, since the package name and version name come
        // from it.
        if (ctx != null) {
            try {
                String deviceId;
                // When disabled, a decoded fixed value replaces the real id. Otherwise the
                // configured id is used, falling back to the device unique id when it is empty,
                // the same rule getAppIdentifier uses.
                if (config.isDisabled()) {
                    deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    deviceId = config.getConfiguredId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfoUtils.getDeviceUniqueId(ctx);
                    }
                }
                // Separate try blocks keep a failing cipher or encoder from stopping the fields
                // that follow. Here, for example, a failing encryptToBase64 loses only the two id
                // fields.
                try {
                    // An empty or null id is stored as "" instead of being encrypted, and the
                    // signature below follows the same rule.
                    String encryptedDeviceId = !TextUtils.isEmpty(deviceId) ? StringCipher.encryptToBase64(deviceId) : "";
                    jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedDeviceId);

                    String deviceSign = !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "";
                    jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSign);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The IMEI is read and encrypted in its own try, so a failed lookup drops only
                // this field.
                try {
                    String imei = DeviceInfoUtils.getImei(ctx);
                    imei = !TextUtils.isEmpty(imei) ? StringCipher.encryptToBase64(imei) : "";
                    jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String platformType = StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platformType);
                // From here the puts share the outer try. The first one that throws skips every
                // later field, including the Build fields and the user id, and the object is
                // returned with what was added before it.
                int sdkVersion = config.getAppVersionCode();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);
                String sdkPackage = config.getSdkPackage();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkPackage);
                String category = config.getTagInfo();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
                String channel = config.getChannel();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                int versionCode = config.getSDKVersionCode();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode);
                // The version name is looked up for the app's own package, the same one stored
                // further down.
                String versionName = AppUtils4.getVersionName(ctx, ctx.getPackageName());
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName);
                String accessEndpoints = config.getAccessEndpoints();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessEndpoints);
                String runMode = config.getRunMode();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), runMode);
                // The service flag is only added when non-empty, so the key is absent rather than
                // empty when no flag is set.
                try {
                    String serviceFlag = config.getServiceFlag();
                    if (!TextUtils.isEmpty(serviceFlag)) {
                        String encryptedServiceFlag = StringCipher.encryptToBase64(serviceFlag);
                        jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedServiceFlag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String osType = config.getOsType();
                // URLEncoder.encode may throw UnsupportedEncodingException for the decoded charset
                // name, which the outer catch handles by dropping this and every later field.
                String encodedOsType = TextUtils.isEmpty(osType) ? "" : URLEncoder.encode(osType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedOsType);
                //端品牌
                String brand = Build.BRAND;
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
                //端厂商
                String manufacturer = Build.MANUFACTURER;
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), manufacturer);
                //端型号
                String model = Build.MODEL;
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
                //端系统版本
                String release = Build.VERSION.RELEASE;
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), release);
                //端包名
                String appPackageName = ctx.getPackageName();
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appPackageName);
                // The app key is only included when non-empty, so an unset key leaves no entry at
                // all.
                if (!TextUtils.isEmpty(config.getAppKey())) {
                    jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppKey());
                }
                // The user id is only added when both the account service and its user info are
                // non-null, so an unregistered service or a signed-out user leaves the field out.
                if (accountService != null) {
                    UserInfo userInfo = accountService.getUserInfo();
                    if (userInfo != null) {
                        jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                // Android's JSONObject.put removes the key when the value is null, so a null extra
                // parameter, like a null channel or package above, leaves no entry rather than a
                // null.
                jsonObjectBase.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getExtraParam());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObjectBase;
    }

    public static String getValueForModeG() {
        long startTime = System.currentTimeMillis();
        AdService config = getSdkConfigInstance();
        if (config.getMode() == MODE_PRIMARY) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1712042881579L) {
                System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1712042881579L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Mode value compared with AdService.getMode in every getValueForMode method.
     */
    public static final int MODE_PRIMARY = 0;

    /**
     * Holds the same value 0 as MODE_PRIMARY, so the two are interchangeable in comparisons.
     */
    @Deprecated
    public static final int MODE_DEPRECATED_ALIAS = 0;
}

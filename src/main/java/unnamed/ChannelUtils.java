/*
 * Resolves a numeric channel string for the app and caches it in the public static channel field.
 * getChannel first takes the value from ApkUtils.getApkPath. If that is empty, it scans the
 * installed APK for an entry name with a marker prefix and takes the second piece of that name. A
 * result that doesn't parse as an integer falls back to a stored property when ConfigSwitch
 * allows, then to defaultValue. A separate pair of methods keeps an int under PREF_KEY in the
 * default SharedPreferences, using the same defaultValue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * android渠道包工具类
 */
public class ChannelUtils {
    /**
     * Once this is non-empty, getChannel returns it without recomputing, and assigning it directly
     * skips every lookup.
     */
    public static String channel;//渠道号
    private static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * null means the APK hasn't been scanned yet. After a scan this holds the matched entry name
     * or an empty string, so later getChannel calls skip the scan.
     */
    private static String channelEntry;
    /**
     * This is copied from AdConfig3.maxNum when the class loads, so later changes to that field
     * are not seen here.
     */
    private static int defaultValue = AdConfig3.maxNum;

    /**
     * 从安装包中读取渠道号所在的条目名称
     */
    private static synchronized void readChannelFromApk(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;

        final String startFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String endFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // 遇到结束标记则中止遍历
                if (entryName.contains(endFlag)) {
                    // Throwing is how the loop stops early. The catch below prints and swallows
                    // the exception, and entries after the end marker are never examined.
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (entryName.startsWith(startFlag)) {
                    // A later match overwrites an earlier one, so the last prefix match before the
                    // end marker wins.
                    channelEntry = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs even after a failure, so channelEntry is not null after a scan and the
            // split in getChannel can't see null.
            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }

    /**
     * 获取渠道号
     *
     * @return 渠道名称
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) return channel;
        channel = ApkUtils.getApkPath(context);
        if (TextUtils.isEmpty(channel)) {
            // 从安装包中读取
            if (channelEntry == null) readChannelFromApk(context);
            // With fewer than two pieces the channel becomes empty, and it then fails the integer
            // check below.
            String[] array = channelEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (array.length >= 2) channel = array[1];
        }
        try {
            // This is only a validity test and the parsed number is dropped. An empty or
            // non-numeric channel goes to the fallbacks.
            Integer.parseInt(channel);
        } catch (Exception ignored) {
            if (ConfigSwitch.isEnabled())
                channel = MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // If the property is missing or the switch is off, channel becomes the decimal text of
            // defaultValue.
            if (TextUtils.isEmpty(channel)) channel = String.valueOf(defaultValue);
        }
        return channel;
    }

    /**
     * 读取保存的值
     *
     * @param context 上下文对象
     * @return 保存的值
     */
    private static int readSavedValue(Context context) {
        // Returns defaultValue when nothing has been stored under PREF_KEY yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_KEY, defaultValue);
    }

    /**
     * 保存值，-1时保存默认值
     *
     * @param context 上下文对象
     * @param newVal  新的值
     */
    public static void setSavedValue(Context context, int newVal) {
        // -1 means reset to defaultValue, and every other value, including other negatives, is
        // stored as given.
        if (newVal == -1) writeSavedValue(context, defaultValue);
        else writeSavedValue(context, newVal);
    }

    /**
     * 保存值
     *
     * @param context 上下文对象
     * @param value   值
     */
    private static void writeSavedValue(Context context, int value) {
        SharedPreferences cfg = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = cfg.edit();
        editor.putInt(PREF_KEY, value);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a failed write isn't reported here.
        editor.apply();
    }
}

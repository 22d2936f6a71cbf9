/*
 * Finds the installed package's source file through the Context's ApplicationInfo and passes it to
 * ApkParser, which reads either an ApkInfo or a string metadata map. getSourceDir is the shared
 * first step: getApkInfo and getApkMetaMap call it and return null when the path is empty, and
 * otherwise parse the file. getChannel builds on getApkInfo, readMetaValue builds on
 * getApkMetaMap, and getApkPath builds on getChannel, so each public call goes back through
 * getSourceDir. Every method takes timestamps around its body and prints the elapsed time only
 * when it exceeds a fixed threshold constant.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * APK 支持类
 *
 */
public final class ApkUtils {
    /**
     * The private constructor leaves the class with static members only.
     */
    private ApkUtils() {
    }

    /**
     * 获取当前包的渠道号, 读取不到时返回 null
     *
     * @param context Context
     * @return 渠道号
     */
    @Nullable
    public static String getApkPath(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        // Passes null as the fallback, so a package whose ApkInfo cannot be read yields null, as
        // the @Nullable contract allows.
        String retVal = getChannel(context, null);
        long t2 = System.currentTimeMillis();
        // Prints only when the gap between the two timestamps exceeds the threshold constant; each
        // method below closes with the same guard.
        if (t2 - t1 > 1712042882746L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        // Any Throwable from getApplicationInfo or the field read is swallowed and falls through
        // to the null return at the end.
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            // A null ApplicationInfo returns null here instead of failing on the sourceDir read.
            if (ai == null) {
                long t2 = System.currentTimeMillis();
                if (t2 - t1 > 1712042882746L) {
                    System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1712042882746L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ai.sourceDir;
        } catch (Throwable e) {
            // ignore
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042882746L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Nullable
    public static String readMetaValue(@NonNull Context context, @NonNull String meta) {
        long t1 = System.currentTimeMillis();
        Map<String, String> map = getApkMetaMap(context);
        // A null map means either no source path or no map from the parser; the key lookup is
        // skipped in both cases.
        if (map == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1712042882746L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Callers get null both when the key is absent and when the map could not be read.
        String retVal = map.get(meta);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042882746L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * 获取APK信息
     *
     * @param context Context
     * @return APK信息
     */
    @Nullable
    public static ApkInfo getApkInfo(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        String dir = getSourceDir(context);
        // TextUtils.isEmpty treats null and "" alike, so no File is ever built from an empty path.
        if (TextUtils.isEmpty(dir)) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1712042882746L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Parsing is delegated; a null result from ApkParser is returned unchanged.
        ApkInfo retVal = ApkParser.readApkInfo(new File(dir));
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042882746L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * 获取meta信息
     *
     * @param context Context
     * @return Meta Map
     */
    @Nullable
    public static Map<String, String> getApkMetaMap(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        String dir = getSourceDir(context);
        if (TextUtils.isEmpty(dir)) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1712042882746L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Map<String, String> retVal = ApkParser.readMetaMap(new File(dir));
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042882746L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * 获取当前包的渠道号
     *
     * @param context Context
     * @return 返回渠道号
     */
    @Nullable
    public static String getChannel(@NonNull Context context, @NonNull String defChannel) {
        long t1 = System.currentTimeMillis();
        ApkInfo info = getApkInfo(context);
        if (info == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1712042882746L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The default is used only when no ApkInfo exists; if ApkInfo is read but its channel
            // is null, null is returned rather than defChannel.
            return defChannel;
        }
        String retVal = info.getChannel();

        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042882746L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }
}

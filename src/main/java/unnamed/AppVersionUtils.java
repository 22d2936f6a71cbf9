/*
 * Reads the app's version name from the PackageManager once and caches it in a static field. It
 * derives major, minor and patch numbers by splitting that name on a separator, caching each
 * number as well. getVersionTag joins major and minor into a cached string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {

    /**
     * -1 means not yet parsed. A number stays -1, and is re-parsed on every call, when the name
     * has too few parts.
     */
    private static int majorVersion = -1;
    private static int patchVersion = -1;
    private static int minorVersion = -1;
    private static String versionNameCache;
    private static String versionTagCache;

    /**
     * Rebuilt while the cache is null or empty. If the name splits into parts 3, 12 and 5, the tag
     * is 3 and 12 joined by the separator; with a single part, minor stays -1 and the tag ends in
     * -1.
     */
    public static String getVersionTag(Context context) {
        if (versionTagCache == null || versionTagCache.equals("")) {
            versionTagCache = String.valueOf(getMajorVersion(context)) + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + String.valueOf(getMinorVersion(context));
        }
        return versionTagCache;
    }

    public static int getPatchVersion(Context context) {
        if (patchVersion == -1) {
            String versionName = getVersionName(context);
            String[] vesions = versionName.split(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (vesions.length >= 3) {
                // Each part used must be a plain decimal integer, or Integer.parseInt throws
                // NumberFormatException to the caller.
                patchVersion = Integer.parseInt(vesions[2]);
            }
        }
        return patchVersion;
    }

    private static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String versionName = getVersionName(context);
            String[] versions = versionName.split(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (versions.length >= 2) {
                minorVersion = Integer.parseInt(versions[1]);
            }
        }
        return minorVersion;
    }

    private static int getMajorVersion(Context context) {
        if (majorVersion == -1) {
            String versionName = getVersionName(context);
            String[] versions = versionName.split(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (versions.length == 0) {
                return majorVersion;
            }
            majorVersion = Integer.parseInt(versions[0]);
        }
        return majorVersion;
    }

    /**
     * If the lookup throws, the cache stays null, an empty string is returned and the next call
     * tries again. A null versionName likewise yields an empty string.
     */
    public static String getVersionName(Context context) {
        if (versionNameCache == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionNameCache = packInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionNameCache == null ? "" : versionNameCache;
    }
}

/*
 * Static helpers that read app package, screen, network, SIM and device details from a Context and
 * mostly return a fallback value instead of throwing. Two pieces of static state are shared across
 * calls: a channel string that setChannel fills only while it is empty, and a large-screen flag
 * that isLargeScreenCached computes once and reuses. getMacAddress relies on getLocalInetAddress
 * to pick the interface whose hardware address it formats. Network and telephony methods fetch
 * system services by names from StringDecoder.decode and cast the result to the expected manager
 * type.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    /**
     * Stays null until setChannel is given a value; getChannel turns null or empty into "".
     */
    private static String channel;
    private static boolean screenLarge;
    /**
     * Guards screenLarge; neither field is volatile or synchronized, so two threads on the first
     * call may both run isLargeScreen.
     */
    private static boolean screenLargeChecked;
    public static final boolean isApi19OrLater;

    static {
        // Evaluated once when the class loads, from the running platform's SDK level.
        isApi19OrLater = Build.VERSION.SDK_INT >= 19;
    }

    public static String getChannel(Context context) {
        // The context argument is not used; only the stored channel decides the result.
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    private static boolean isLargeScreen(Context context) {
        // Mask 15 keeps the size bits of screenLayout; sizes 3 (large) and 4 (xlarge) pass, while
        // 2 (normal) fails.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static int getVersionCode(Context context) {
        int i = 0;
        try {
            // Any failure, such as an unknown package name, leaves the default 0.
            i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean z = false;
        // A null context skips the lookup and returns false; only NoSuchFieldError is caught
        // below, so other exceptions reach the caller.
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        z = activeNetworkInfo.isConnected();
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    public static String getVersionName(Context context) {
        String str = "";
        try {
            // versionName itself may be null, so the "" default does not rule out a null result.
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static boolean isLargeScreenCached(Context context) {
        if (screenLargeChecked) {
            return screenLarge;
        }
        // The flag is set before computing, so if isLargeScreen throws, later calls return the
        // cached false.
        screenLargeChecked = true;
        screenLarge = isLargeScreen(context);
        return screenLarge;
    }

    public static String getDeviceId2(Context context) {
        try {
            // Returns null only for SecurityException; a null service would raise an uncaught
            // NullPointerException.
            return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getScreenWidth(Context context) {
        // Uses the resources' display metrics, which can differ from getScreenResolution's
        // default-display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    public static String getNetworkType(Context context) {
        String str = "";
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
            // No active network yields "" rather than a type label.
            if (activeNetworkInfo == null) {
                return "";
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; every other type
            // gets a single shared label.
            if (activeNetworkInfo.getType() == 1) {
                return StringDecoder.decode(new byte[0], new byte[0]);
            }
            if (activeNetworkInfo.getType() != 0) {
                return StringDecoder.decode(new byte[0], new byte[0]);
            }
            // Mobile subtypes are grouped by TelephonyManager constants: GPRS, EDGE, CDMA, 1xRTT
            // and IDEN; the UMTS, EVDO, HSPA family, EHRPD and HSPAP set; LTE (13) alone; and any
            // unlisted subtype.
            switch (activeNetworkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    str =  StringDecoder.decode(new byte[0], new byte[0]);
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    str = StringDecoder.decode(new byte[0], new byte[0]);
                    break;
                case 13:
                    str = StringDecoder.decode(new byte[0], new byte[0]);
                    break;
                default:
                    str = StringDecoder.decode(new byte[0], new byte[0]);
                    break;
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            // str is still "" when the service lookup or cast fails, so errors return an empty
            // string.
            return str;
        }
    }

    public static String getSimOperator4(Context context) {
        // The default is computed first and kept when context is null or the telephony lookup
        // throws anything.
        String simOperator = StringDecoder.decode(new byte[0], new byte[0]);
        if (context != null) {
            try {
                simOperator = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getSimOperator();
            } catch (Throwable th) {

            }
        }
        return simOperator;
    }


    public static String getScreenResolution(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDefaultDisplay().getMetrics(displayMetrics);
        // Joins width and height with a decoded separator between them.
        return displayMetrics.widthPixels + StringDecoder.decode(new byte[0], new byte[0]) + displayMetrics.heightPixels;
    }

    public static String getMacAddress() {
        byte[] hardwareAddress;
        try {
            // A null address or an address with no matching interface ends up in the catch and
            // yields null.
            hardwareAddress = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();
        } catch (Exception e) {
            hardwareAddress = null;
        }
        if (hardwareAddress == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < hardwareAddress.length; i++) {
            if (i != 0) {
                stringBuffer.append(':');
            }
            // Masking with 255 turns a signed byte into 0–255, e.g. -1 becomes 255 and "ff"; 10
            // becomes "a" and is padded to "0a".
            String hexString = Integer.toHexString(hardwareAddress[i] & 255);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuffer.append(hexString);
        }
        // For bytes {10, -1} the result is "0A:FF".
        return stringBuffer.toString().toUpperCase();
    }

    /**
     * Prefers the SIM country ISO paired with the default language, and otherwise the default
     * locale's language and country, both lowercased and passed to the same decoded format
     * pattern.
     */
    public static String getLocale(Context context) {
        String str = null;
        Locale locale = Locale.getDefault();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (telephonyManager != null) {
                str = telephonyManager.getSimCountryIso();
                // An empty ISO is left as "" so the locale fallback below takes over.
                if (str != null && !str.equals("")) {
                    str = String.format(StringDecoder.decode(new byte[0], new byte[0]), locale.getLanguage().toLowerCase(), str.toLowerCase());
                }
            }
        } catch (Throwable th) {

        }
        if (str == null || str.equals("")) {
            str = String.format(StringDecoder.decode(new byte[0], new byte[0]), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        if (str == null) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        return str;
    }

    public static boolean isWifiConnected(Context context) {
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // True only for an active network that is both connected and of type 1
                    // (TYPE_WIFI).
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                        z = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return z;
    }



    // Returns the first non-loopback address whose host string lacks the filtered marker.
    public static InetAddress getLocalInetAddress() {
        InetAddress inetAddress;
        InetAddress inetAddress2;
        InetAddress inetAddress3 = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The outer loop walks interfaces and the inner loop scans each one's addresses,
            // stopping at the first one that passes the filter; null means the interface had none,
            // so the outer loop goes on.
            do {
                inetAddress = inetAddress3;
                if (!networkInterfaces.hasMoreElements()) {
                    // Reached only after every interface came up empty, so the value returned here
                    // is null.
                    return inetAddress;
                }
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (true) {
                    if (inetAddresses.hasMoreElements()) {
                        inetAddress2 = inetAddresses.nextElement();
                        if (!inetAddress2.isLoopbackAddress() && (inetAddress2.getHostAddress().indexOf(StringDecoder.decode(new byte[0], new byte[0]))) == -1) {
                            break;
                        }
                    } else {
                        inetAddress2 = null;
                        break;
                    }
                }
                inetAddress3 = inetAddress2;
            } while (inetAddress2 == null);
            return inetAddress2;
        } catch (SocketException e) {
            // A SocketException from listing interfaces also yields null.
            e.printStackTrace();
            inetAddress = null;
        }
        return inetAddress;
    }

    public static void setChannel(String channel2) {
        // First non-empty value wins; later calls are ignored, while setting null or "" leaves the
        // channel open to another set.
        if (TextUtils.isEmpty(channel)) {
            channel = channel2;
        }
    }

    public static String getCountryCode(Context context) {
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (telephonyManager != null) {
                // The SIM ISO is returned as the platform gives it, while the locale fallback is
                // lowercased.
                str = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable th) {

        }
        if (str == null || str.equals("")) {
            str = Locale.getDefault().getCountry().toLowerCase();
        }
        return str;
    }

    public static String getPhoneNumber(Context context) {
        if (context != null) {
            try {
                // getLine1Number may return null; only a SecurityException falls back to "".
                return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getLine1Number();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        if (context != null) {
            // The setting name comes from StringDecoder.decode; a null context returns null
            // without a lookup.
            return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }
}

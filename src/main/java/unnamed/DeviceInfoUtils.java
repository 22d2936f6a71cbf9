/*
 * Static helpers that read facts about the device and the running app: network state, screen size
 * and layout, hardware and telephony identifiers, location, locale, package install and version
 * data, and user-agent strings. Several results are memoized in static fields so the platform is
 * asked once per process, while a null or zero result is often left uncached so a later call tries
 * again. Identifier lookups consult an AdService from ComponentRegistry, which can disable or
 * restrict them, and getDeviceUniqueId chains the other identifier sources in a fixed priority
 * order. Most platform failures are caught and turned into a default return value. Each method
 * times itself with System.currentTimeMillis and prints the elapsed time only past a fixed limit.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so the fields below act as process-wide caches shared by all callers,
 * and a value cached by one caller is what every later caller sees.
 */
public class DeviceInfoUtils {
    /**
     * Computed once when the class loads from the running API level; true on level 19 and above.
     */
    public static final boolean kitKatOrLater = Build.VERSION.SDK_INT >= 19;
    /**
     * Raised before isTabletFlag is computed; once true, isTablet returns the stored flag and
     * never reads the configuration again.
     */
    private static boolean screenTypeChecked;
    private static boolean isTabletFlag;
    /**
     * Cache for getImei: null means not yet resolved and makes the next call query again, while an
     * empty string is returned as is without a new query.
     */
    private static String imei = null;
    /**
     * Cache for getMacAddress; any non-null result, an empty string included, is kept for the rest
     * of the process.
     */
    private static String macAddress = null;
    /**
     * Filled by the main-thread task that initUserAgent posts, or directly by setWebUserAgent;
     * null until one of them runs.
     */
    private static String webUserAgent;
    private static String systemUserAgent;
    /**
     * Zero means not loaded yet; getFirstInstallTime reuses the field only when it holds a
     * positive value.
     */
    private static long firstInstallTime;
    /**
     * Two-element array holding longitude first and latitude second, set only after getLocation
     * has found a fix.
     */
    private static double[] locationCoordinates;
    /**
     * Shared by getAndroidId and getDeviceUniqueId; a non-null value here short-circuits both of
     * them.
     */
    private static String androidId;
    /**
     * Set once initUserAgent has posted its task, so later calls return at once even if that task
     * has not run yet or failed.
     */
    private static boolean userAgentRequested = false;


    /**
     * Returns the processor count the runtime reports at the moment of the call; nothing is
     * cached, so two calls can differ if the runtime reports a different count.
     */
    public static int getCpuCount() {
        long methodStartNs = System.currentTimeMillis();
        int ret = Runtime.getRuntime().availableProcessors();
        long methodEndNs = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when they exceed the fixed limit; the same check
        // closes every exit path of the methods below.
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Memoizes isTabletLayout on the first call; later calls return that first answer whatever
     * context they pass, even if the configuration has changed since.
     */
    public static boolean isTablet(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (DeviceInfoUtils.screenTypeChecked) {
            boolean ret = DeviceInfoUtils.isTabletFlag;
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881598L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // The checked flag goes up before the layout is read, so if isTabletLayout throws, the
        // flag stays raised, isTabletFlag keeps its default false, and later calls return false
        // without retrying.
        DeviceInfoUtils.screenTypeChecked = true;
        DeviceInfoUtils.isTabletFlag = DeviceInfoUtils.isTabletLayout(context);

        boolean ret = DeviceInfoUtils.isTabletFlag;
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881598L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Maps the active connection to a label: one for Wi-Fi, one per group of mobile subtypes, and
     * one for any other transport. An empty string means no active network, and it is also what
     * comes back when any step throws, since each branch assigns ret only as its last step.
     */
    public static String getNetworkType(Context context) {
        long methodStartNs = System.currentTimeMillis();
        String ret = "";
        try {
            // The service name comes from StringDecoder; if the lookup yields no manager, the next
            // line throws and the catch below leaves the empty result.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            // Only the network type is checked here, not whether the network is connected, so a
            // connecting Wi-Fi network still gets the Wi-Fi label.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into four outcomes: the EDGE and GPRS pair, the long list
                // of other named subtypes, the literal 13 on its own, and a default label for
                // every subtype not listed.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 13:
                        ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                // Any transport that is neither Wi-Fi nor mobile, such as Ethernet or Bluetooth,
                // shares this single label.
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * True only when a context is given, the manager exists and the active network reports
     * connected; a null context, a missing manager or any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        long methodStartNs = System.currentTimeMillis();
        boolean isNetworkConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        isNetworkConnected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881598L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isNetworkConnected;
    }

    /**
     * Applies the same checks as isNetworkConnected and adds that the active network must be
     * Wi-Fi, so a connected mobile link returns false.
     */
    public static boolean isWifiConnected(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        long methodEndNs = System.currentTimeMillis();
                        if (methodEndNs - methodStartNs > 1712042881599L) {
                            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Reads an integer secure setting named by StringDecoder with a default of 0; any nonzero
     * value counts as enabled, and a missing setting or any Throwable gives false.
     */
    public static boolean isAdbEnabled(Context context) {
        long methodStartNs = System.currentTimeMillis();
        try {
            boolean ret = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } catch (Throwable ignored) {
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Same pattern as isAdbEnabled with its own decoded setting name, so the two methods differ
     * only in the key they read.
     */
    public static boolean isDevelopmentEnabled(Context context) {
        long methodStartNs = System.currentTimeMillis();
        try {
            boolean ret = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } catch (Throwable ignored) {
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the Android ID from the secure settings, cached after the first read, but only while
     * the AdService exists and is not disabled.
     */
    public static String getAndroidId(Context context) {
        long methodStartNs = System.currentTimeMillis();
        // A cached value is returned even if the service has been disabled since it was stored.
        if (DeviceInfoUtils.androidId != null) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfoUtils.androidId;
        }

        AdService service = ComponentRegistry.getComponent(AdService.class);
        // An absent or disabled service yields an empty string without caching it, so a later call
        // after the service becomes available still performs the lookup.
        if (service == null || service.isDisabled()) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String androidId = null;
        // With a null context the result is null and the cache is untouched; otherwise whatever
        // Settings returns is stored, and a stored null leaves the cache effectively unset.
        if (context != null) {
            androidId =
                    Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DeviceInfoUtils.androidId = androidId;
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return androidId;
    }

    /**
     * Scans the network interfaces for one whose name matches a decoded name ignoring case and
     * formats its hardware address byte by byte. Returns an empty string when the match has no
     * address, when no interface matches, or when listing fails.
     */
    private static String getMacAddressFromInterfaces() {
        long methodStartNs = System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                // When no interface matches, the loop ends through the exception nextElement
                // throws after the last element, and the catch below turns it into the empty
                // result; a null enumeration ends the same way.
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface == null) {
                    break;
                } else if (networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Only the first matching interface is examined; the method returns from
                    // inside this branch in both of its cases.
                    byte[] addrBytes = networkInterface.getHardwareAddress();
                    if (addrBytes == null) {
                        long methodEndNs = System.currentTimeMillis();
                        if (methodEndNs - methodStartNs > 1712042881599L) {
                            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return "";
                    } else {
                        StringBuilder buf = new StringBuilder();
                        // Each byte is boxed and formatted with the decoded pattern and appended
                        // in order, so a six-byte address produces six formatted pieces.
                        for (Byte b : addrBytes) {
                            buf.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
                        }
                        // Drops the final character of the joined text; with a zero-length address
                        // array the builder stays empty and nothing is removed, giving an empty
                        // result.
                        if (!TextUtils.isEmpty(buf)) {
                            buf.deleteCharAt(buf.length() - 1);
                        }
                        String ret = buf.toString();
                        long methodEndNs = System.currentTimeMillis();
                        if (methodEndNs - methodStartNs > 1712042881599L) {
                            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return ret;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Runs a decoded command and returns the first line of its output trimmed, or null when the
     * command prints nothing or an IOException occurs.
     */
    private static String getSerialFromShell() {
        long methodStartNs = System.currentTimeMillis();
        String serial = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader stream = new InputStreamReader(process.getInputStream());
            LineNumberReader reader = new LineNumberReader(stream);
            String line = "";
            // only the first line of the output is used
            while (line != null) {
                line = reader.readLine();
                if (line != null) {
                    // Trimming removes surrounding whitespace, so a line that is only spaces
                    // yields an empty string rather than null.
                    serial = line.trim();
                    break;
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serial;
    }

    /**
     * Compares the trimmed build manufacturer, or a decoded fallback when it is null, against a
     * decoded name ignoring case.
     */
    public static boolean isManufacturerMatchA() {
        long methodStartNs = System.currentTimeMillis();
        String Manu = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean ret = (StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(Manu);
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Same comparison as isManufacturerMatchA, against its own decoded name.
     */
    public static boolean isManufacturerMatchB() {
        long methodStartNs = System.currentTimeMillis();
        String Manu = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean ret = (StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(Manu);
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Joins width and height in pixels with a decoded separator, width first; metrics of 1080 by
     * 2340 give 1080, then the separator, then 2340.
     */
    public static String getScreenSize(Context context) {
        long methodStartNs = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The values come from the current display metrics, so a rotated screen swaps which number
        // appears first.
        String ret = screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight;

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Pixel width of the default display from the same metrics getScreenSize reads, so it follows
     * the current orientation.
     */
    public static int getScreenWidth(Context context) {
        long methodStartNs = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int ret = dm.widthPixels;

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Chooses a source by API level: below M the Wi-Fi connection info, from M up to but not
     * including N the first line of the shell command, and from N onward the interface scan.
     */
    public static String getMacAddress(Context context) {
        long methodStartNs = System.currentTimeMillis();
        String ret;
        if (DeviceInfoUtils.macAddress != null) {
            ret = DeviceInfoUtils.macAddress;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ret = getWifiMacAddress(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                ret = getSerialFromShell();
            } else {
                ret = getMacAddressFromInterfaces();
            }
            // Non-null results are cached, empty strings included, so an empty scan result is
            // returned for the rest of the process; only a null from the Wi-Fi or shell path leads
            // to another attempt on the next call.
            if (ret != null) {
                DeviceInfoUtils.macAddress = ret;
            }
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Delegates to PhoneUtils; any Throwable from that check is reported as ready, so callers
     * receive true when the check itself fails.
     */
    public static boolean isSimCardReady() {
        long methodStartNs = System.currentTimeMillis();
        try {
            boolean ret = PhoneUtils.isSimCardReady();
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } catch (Throwable e) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Starts from a decoded default and replaces it with the SIM operator when a context is
     * present; a null context or a thrown error keeps the default, while a null returned by
     * getSimOperator is passed through as null.
     */
    public static String getSimOperator2(Context context) {
        long methodStartNs = System.currentTimeMillis();
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                ret = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            }
        } catch (Throwable e) {
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns an empty string for a null context, null when the connection info cannot be read,
     * and otherwise the reported address; the manager is fetched from the application context
     * rather than the given one.
     */
    private static String getWifiMacAddress(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (context == null) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wifiinfo = null;
        try {
            wifiinfo = mWifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null here is what lets getMacAddress retry on a later call, since it caches only
        // non-null values.
        if (wifiinfo == null) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;

        }
        String macAddress = wifiinfo.getMacAddress();
        // Uppercasing with a fixed English locale makes the result independent of the device
        // language; a lower-case hex address comes back with upper-case letters.
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    /**
     * True if either of two decoded providers is enabled; getLocation uses this as its last gate
     * before reading fixes.
     */
    private static boolean isLocationEnabled(Context context) {
        long methodStartNs = System.currentTimeMillis();

        LocationManager gpsManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean bNetwork = gpsManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean bGps = gpsManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean ret = bNetwork || bGps;
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the cached coordinate pair when present; otherwise it needs a granted permission on
     * M and above, then an enabled provider, then a last known fix from some enabled provider.
     * Every failed step returns null, and only a found fix is cached, so failures are retried on
     * the next call.
     */
    public static double[] getLocation(Context context) {
        final long methodStartNs = System.currentTimeMillis();
        if (DeviceInfoUtils.locationCoordinates != null) {
            final long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfoUtils.locationCoordinates;
        }
        // The method bails out only when both decoded permissions are denied, so holding either
        // one is enough to continue; below M both checks are skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            final long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!isLocationEnabled(context)) {
            final long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;

        } else {
            LocationManager locationManager = ((LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Passing true lists only enabled providers, so disabled ones are never asked for a
            // last known fix.
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;
            // keep the most accurate last known location among enabled providers
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                // getAccuracy is a radius in meters, so the smaller value wins; fixes of 30 m and
                // 12 m keep the 12 m one, and on a tie the fix seen first stays.
                if (l != null && (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy())) {
                    bestLocation = l;
                }
            }
            if (bestLocation != null) {
                // Stored with longitude first and latitude second, so callers must read index 0 as
                // longitude.
                DeviceInfoUtils.locationCoordinates = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
                final long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return DeviceInfoUtils.locationCoordinates;
            } else {
                final long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
    }

    /**
     * Builds a language-and-region string with a decoded format: the language from the default
     * locale and the region from the SIM country ISO when that is non-empty, otherwise from the
     * locale's own country. Both parts are lowercased before formatting.
     */
    public static String getCountryCode(Context context) {
        long methodStartNs = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String ret = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                ret = tm.getSimCountryIso();
                if (ret != null && !ret.equals("")) {
                    String language = locale.getLanguage().toLowerCase();
                    ret = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), language, ret.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }
        // Reached when telephony is missing, throws, or reports no SIM country; the locale's
        // country can itself be empty, giving a result whose region part is empty.
        if (ret == null || ret.equals("")) {
            String language = locale.getLanguage().toLowerCase();
            String country = locale.getCountry().toLowerCase();
            ret = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), language, country);
        }
        if (ret == null) {
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Pixel height of the default display from the same metrics as getScreenWidth, so it too swaps
     * with orientation.
     */
    public static int getScreenHeight(Context context) {
        long methodStartNs = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int ret = dm.heightPixels;

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Looks up the key first through ClipboardKeyReader's provider reader and then its clipboard
     * reader, returning the first non-empty value; null and empty both fall through, and the
     * method ends with an empty string.
     */
    public static String getValueFromSources(Context context, String key) {
        long methodStartNs = System.currentTimeMillis();
        String value = ClipboardKeyReader.readProviderValue(context, key);

        if (!TextUtils.isEmpty(value)) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        value = ClipboardKeyReader.readClipboardValue(context, key);
        if (!TextUtils.isEmpty(value)) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Masks the size bits of screenLayout and treats LARGE or any larger size, such as XLARGE, as
     * a tablet; SMALL, NORMAL and UNDEFINED give false.
     */
    private static boolean isTabletLayout(Context context) {
        long methodStartNs = System.currentTimeMillis();
        boolean isTabletFlag = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881598L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTabletFlag;
    }

    /**
     * Runs the parity check with an expected value of true and returns its result unchanged.
     */
    public static boolean isAppPackageParityOk() {
        final long methodStartNs = System.currentTimeMillis();
        final boolean ret = checkAppPackageParity(true);
        final long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Takes the last character of the identifier from CommonParams and returns the argument
     * unchanged when its char code is odd, inverted when even. With true, an identifier ending in
     * '7' (code 55) gives true and one ending in '8' (code 56) gives false. A null application or
     * an empty identifier gives false whatever the argument.
     */
    public static boolean checkAppPackageParity(boolean isOfficialBag) {
        final long methodStartNs = System.currentTimeMillis();
        final Application app = ComponentRegistry.getComponent(AdService.class).getApplication();
        final String packageName = app == null ? "" : CommonParams.getAppIdentifier(app);
        if (TextUtils.isEmpty(packageName)) {
            final long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            final char lastBitNum = packageName.charAt(packageName.length() - 1);
            // an even last character flips the expected result
            if (lastBitNum % 2 != 1) {
                isOfficialBag = !isOfficialBag;
            }
            // Logs decoded text around the last character through DebugLogger; the log does not
            // affect the returned value.
            DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastBitNum + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isOfficialBag;
        }
    }

    /**
     * Returns the value stored by initUserAgent's main-thread task or by setWebUserAgent; null
     * before either has happened.
     */
    public static String getWebUserAgent() {
        long methodStartNs = System.currentTimeMillis();
        String ret = DeviceInfoUtils.webUserAgent;
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the value stored by initUserAgent's task or by setSystemUserAgent; null before
     * either has happened.
     */
    public static String getSystemUserAgent() {
        long methodStartNs = System.currentTimeMillis();
        String ret = DeviceInfoUtils.systemUserAgent;

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Unlike getCountryCode this returns only the region: the SIM country ISO as reported, or the
     * default locale's country lowercased when that is null or empty. The SIM value itself is not
     * lowercased here.
     */
    public static String getCountryIso(Context context) {
        long methodStartNs = System.currentTimeMillis();
        String ret = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                ret = tm.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }
        if (ret == null || ret.equals("")) {
            ret = Locale.getDefault().getCountry().toLowerCase();
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Stores the value and returns it so it can be used inline; storing null does not make
     * initUserAgent schedule again once its flag is set.
     */
    public static String setWebUserAgent(String userAgent) {
        long methodStartNs = System.currentTimeMillis();
        String ret = DeviceInfoUtils.webUserAgent = userAgent;

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Stores the value and returns it; the main-thread task in initUserAgent calls this before
     * setWebUserAgent.
     */
    public static String setSystemUserAgent(String userAgent) {
        long methodStartNs = System.currentTimeMillis();
        String ret = DeviceInfoUtils.systemUserAgent = userAgent;
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the cached identifier when set, logging it if non-empty. Otherwise, on Q and above
     * it stores and returns an empty string; below Q it reads TelephonyManager, getDeviceId before
     * O and getImei from O on, but only when the AdService exists, is not restricted and a decoded
     * permission is granted.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (DeviceInfoUtils.imei != null) {
            if (!TextUtils.isEmpty(DeviceInfoUtils.imei)) {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoUtils.imei);
            }

            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881598L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfoUtils.imei;
        }

        String imei = null;
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        // The empty string is cached at the end, so on Q and later telephony is never queried
        // again in this process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            imei = "";
        } else if (adService != null && !adService.isRestricted() && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The branch is chosen by the running API level, so the same call picks a different
            // TelephonyManager method on devices below and above O.
            imei = (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) ? mTelephonyMgr.getDeviceId() : mTelephonyMgr.getImei();
            if (imei == null) {
                DeviceInfoUtils.imei = "";
                DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
        } else {
            // An absent service, a restriction or a denied permission leaves imei null; storing
            // that null below keeps the cache unset, so a later call, for instance after the
            // permission is granted, tries again.
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        DeviceInfoUtils.imei = imei;
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imei;
    }

    /**
     * Gates on the app's targetSdkVersion rather than the device's API level: targeting Q or later
     * returns a decoded default with a warning. Otherwise the subscriber ID is read only when a
     * decoded permission is granted, else the default again. Nothing is cached.
     */
    public static String getSubscriberId2(Context context) {
        long methodStartNs = System.currentTimeMillis();
        String ret;
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            ret = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
        } else {
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * From KitKat on, looks up this app's uid and checks a decoded operation with checkOpNoThrow,
     * returning true only for MODE_ALLOWED, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED give
     * false. A failed lookup gives false, and devices below KitKat always give true.
     */
    public static boolean isAppOpAllowed(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int mode;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager aom = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                aom.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), info.uid, info.packageName);
                // Only this second result decides the return value.
                mode = aom.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), info.uid, info.packageName);
            } catch (Exception ignored) {
                ignored.printStackTrace();
                long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return (mode == AppOpsManager.MODE_ALLOWED);
        } else {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Caches only a positive time, so a failed lookup leaving 0 is retried on the next call; the
     * value is PackageInfo's install time in milliseconds since the epoch.
     */
    public static long getFirstInstallTime(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (DeviceInfoUtils.firstInstallTime > 0L) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfoUtils.firstInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        long firstInstallTime = 0L;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DeviceInfoUtils.firstInstallTime = firstInstallTime;
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return firstInstallTime;
    }

    /**
     * Reads the int versionCode field from PackageInfo and returns 0 when the lookup fails; the
     * value is read fresh on every call.
     */
    public static int getVersionCode(Context context) {
        long methodStartNs = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Returns an empty string when the lookup fails, but a package without a version name still
     * passes through PackageInfo's null.
     */
    public static String getVersionName(Context context) {
        long methodStartNs = System.currentTimeMillis();
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Tries sources in order and returns the first non-empty one: the service's configured id; in
     * debug mode the debug key's value from the provider or clipboard, then ClipboardKeyReader's
     * cached value for that key; the cached Android ID; and finally a fresh getAndroidId. With no
     * service or a disabled one, reaching the last step gives an empty string.
     */
    public static String getDeviceUniqueId(Context context) {
        long methodStartNs = System.currentTimeMillis();
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        if (adService != null) {
            String deviceId = adService.getConfiguredId();
            if (!TextUtils.isEmpty(deviceId)) {
                long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deviceId;
            }
        }
        // The debug sources are consulted only after the configured id, so a configured id always
        // wins over anything found under the debug key.
        if (adService != null && adService.isDebug()) {
            String deviceId = DeviceInfoUtils.getValueFromSources(context, adService.getDebugKey());
            if (!TextUtils.isEmpty(deviceId)) {
                long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deviceId;
            }

            deviceId = ClipboardKeyReader.loadCachedValue(context, adService.getDebugKey());

            if (!TextUtils.isEmpty(deviceId)) {
                long methodEndNs = System.currentTimeMillis();
                if (methodEndNs - methodStartNs > 1712042881599L) {
                    System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deviceId;
            }
        }
        // A cached Android ID is returned before the disabled check, matching getAndroidId's own
        // rule that the cache wins over the service state.
        if (DeviceInfoUtils.androidId != null) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfoUtils.androidId;
        }
        if (adService == null || adService.isDisabled()) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        // getAndroidId already stores what it reads, so this assignment only repeats it for
        // non-empty values; the returned value can still be null when the context is null.
        String androidId = DeviceInfoUtils.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            DeviceInfoUtils.androidId = androidId;
        }
        long methodEndNs = System.currentTimeMillis();
        if (methodEndNs - methodStartNs > 1712042881599L) {
            System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return androidId;
    }

    /**
     * Requests both user-agent strings once per process: if neither is known, it posts a task
     * through HandlerUtils.runOnMainThread and marks the request as made. The getters can return
     * null until that task runs, and if either value was already set, nothing is scheduled and the
     * flag stays false.
     */
    public static void initUserAgent(Context context) {
        long methodStartNs = System.currentTimeMillis();
        if (DeviceInfoUtils.userAgentRequested) {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (DeviceInfoUtils.webUserAgent == null && DeviceInfoUtils.systemUserAgent == null) {
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long methodStartNs = System.currentTimeMillis();
                    try {
                        // The system agent is stored first, so if reading WebView's default agent
                        // on the next line throws, the system value is kept while the web value
                        // stays null.
                        DeviceInfoUtils.setSystemUserAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        DeviceInfoUtils.setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }

                    long methodEndNs = System.currentTimeMillis();
                    if (methodEndNs - methodStartNs > 1712042881598L) {
                        System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // Set right after posting rather than after the task finishes, so a task that fails is
            // never scheduled again in this process.
            DeviceInfoUtils.userAgentRequested = true;
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long methodEndNs = System.currentTimeMillis();
            if (methodEndNs - methodStartNs > 1712042881599L) {
                System.out.println(methodEndNs - methodStartNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

/*
 * Finds the device's current IPv4 address as text, or returns null when none can be found.
 * getIpAddress2 checks the active network through the connectivity service. On a mobile connection
 * it scans the network interfaces through getLocalIpv4Address. On Wi-Fi it reads the packed
 * integer address from the Wi-Fi service and formats it with ipToString. Both service lookups use
 * the application from AppUtils3 and service names from StringDecoder.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils3 {

    /**
     * Reads the int as four bytes, lowest first, so the low byte leads the text. For example,
     * 0x0100A8C0 gives 192, 168, 0 and 1 in that order, joined by separator strings from
     * StringDecoder. The shifts carry the sign bit, but each & 255 keeps every part within 0..255.
     */
    public static String ipToString(int i) {
        return (i & 255) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (i >> 8 & 255) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (i >> 16 & 255) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (i >> 24 & 255);
    }

    /**
     * Returns the first non-loopback IPv4 address on any interface, and only when the active
     * network is a connected mobile one. It returns null in every other case, on a
     * SocketException, or when no address qualifies. When several addresses qualify, the interface
     * order decides which one is returned.
     */
    public static String getLocalIpv4Address() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils3.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                for (Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
                     nis.hasMoreElements(); ) {
                    NetworkInterface intf = nis.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                         enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        // Loopback and IPv6 addresses are skipped, so the result is always an IPv4
                        // string.
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Picks the address source by network type; any type other than mobile or Wi-Fi ends in null.
     */
    public static String getIpAddress2() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils3.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // getLocalIpv4Address checks the connectivity state again, so a change between the
                // two checks can still give null.
                return getLocalIpv4Address();
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) AppUtils3.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // getIpAddress packs the first octet into the low byte, which is the order
                // ipToString expects.
                int i = wifiInfo.getIpAddress();
                return ipToString(i);
            }
        }
        return null;
    }

}

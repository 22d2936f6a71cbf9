/*
 * Answers two connectivity questions through static methods that share no state. The first asks
 * whether a network interface with one of two decoded names exists. The second asks whether
 * ConnectivityManager reports an active network that is available. isVpnConnected catches any
 * Throwable and reports false, and isNetworkAvailable returns false at each step that yields null.
 * Both print their elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {
    // True when a network interface with one of the VPN interface names exists
    public static boolean isVpnConnected() {
        long startTime = System.currentTimeMillis();
        boolean found = false;
        try {
            // If getNetworkInterfaces returns a null enumeration or throws a SocketException,
            // control goes to the catch below and found stays false.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || ni.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    found = true;
                    // The loop stops at the first interface whose name matches; later interfaces
                    // are not examined.
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Unlike the other methods, this variable already holds the elapsed duration rather than
        // an end timestamp.
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712042881600L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return found;
    }

    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881600L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The decoded service name is looked up and cast to ConnectivityManager; a null result
        // leads to false just below.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm == null) {
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1712042881600L) {
                System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // With no active network this lookup gives null, and the method returns false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1712042881600L) {
                System.out.println((endTime3 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The result is the availability flag of the active network; connection state is not
        // checked separately.
        boolean available = info.isAvailable();
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1712042881600L) {
            System.out.println((endTime4 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }
}

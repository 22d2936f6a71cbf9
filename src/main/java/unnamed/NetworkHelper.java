/*
 * Maps the current connection type reported by NetworkUtils.getNetworkType to a label string and
 * returns it. Each of the eight branches assigns its own label, then prints the elapsed
 * milliseconds only when they exceed a fixed threshold. The Context parameter is not read.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkHelper {
    public static String getNetworkInfo(Context context) {
        // Start time shared by the elapsed-time check in every branch.
        long l6 = System.currentTimeMillis();
        String NetworkInfo;
        // One case per NetworkUtils.NetworkType constant; each assigns a distinct decoded label
        // and breaks.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            case NETWORK_3G: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            case NETWORK_4G: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            case NETWORK_WIFI: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            case NETWORK_ETHERNET: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            case NETWORK_UNKNOWN: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            case NETWORK_NO: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
            // Reached only for a type not matched above, which still yields its own label.
            default: {
                NetworkInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis() - l6;
                if (l > 1712042881463L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            }
        }
        // Every branch assigns NetworkInfo before breaking, so it is always set here.
        return NetworkInfo;
    }
}

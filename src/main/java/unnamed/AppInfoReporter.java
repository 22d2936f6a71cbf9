/*
 * Builds text payloads from values held by the registered AdService and passes each payload, with
 * the given Context, to AdBridge.dispatchPayload. Most report methods get the service from
 * ComponentRegistry. They join CommonParams.getValueForModeB(), the service's app name and a
 * second service value with decoded separators, then wrap that result between a decoded prefix and
 * suffix before dispatch. Two variants let a non-empty key from the service replace the joined
 * text, and one sends an encrypted device id where the others send the channel. Every method times
 * itself and prints the elapsed milliseconds only when they exceed a fixed threshold; the methods
 * share no state and need no call order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppInfoReporter {

    /**
     * The fallback key is read before the joined payload is built but checked only afterwards, so
     * the joined text is always computed; TextUtils.isEmpty treats both null and "" as empty, and
     * in either case the joined text is sent.
     */
    public static void reportAppInfo(Context context) {
        // Wall-clock start in milliseconds; the difference taken after dispatch is the only thing
        // the final check looks at.
        long start = System.currentTimeMillis();
        // If the lookup yields null, the getAppName call on the next line throws a
        // NullPointerException before anything is dispatched.
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        String packageName = adService.getAppName();
        String device = adService.getChannel();
        String fallback = adService.getFallbackKey();
        // The joined form is value, decoded separator, app name, decoded separator, channel;
        // string concatenation turns a null app name or channel into the text "null" rather than
        // failing.
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + device;
        // A non-empty fallback key replaces the composed payload
        if (!TextUtils.isEmpty(fallback)) {
            result = fallback;
        }
        // Whatever result holds at this point, joined text or fallback key, is wrapped between a
        // decoded prefix and a decoded suffix.
        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        // The print happens only when the elapsed milliseconds exceed this threshold; the dispatch
        // above runs either way.
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as reportAppInfo but with no replacement key, so the joined payload is always the
     * one sent.
     */
    public static void reportAppInfoSimple(Context context) {
        long start = System.currentTimeMillis();
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        String packageName = adService.getAppName();
        String device = adService.getChannel();
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + device;
        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds and sends exactly the same payload as reportAppInfoSimple; each copy is separate, so
     * editing one leaves the others unchanged.
     */
    public static void reportAppInfoDefault(Context context) {
        long start = System.currentTimeMillis();
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        String packageName = adService.getAppName();
        String device = adService.getChannel();
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + device;

        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Another copy of the reportAppInfoSimple steps, with the same joined payload and the same
     * timing check.
     */
    public static void reportAppInfoPlain(Context context) {
        long start = System.currentTimeMillis();
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        String packageName = adService.getAppName();
        String device = adService.getChannel();
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + device;

        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like reportAppInfo, except that the replacing key comes from getOverrideKey instead of
     * getFallbackKey.
     */
    public static void reportAppInfoWithFallback(Context context) {
        long start = System.currentTimeMillis();
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        String packageName = adService.getAppName();
        String device = adService.getChannel();

        String fallback = adService.getOverrideKey();
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + device;
        // A non-empty override key replaces the composed payload
        if (!TextUtils.isEmpty(fallback)) {
            result = fallback;
        }
        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Takes no Context and dispatches nothing; it only asks the utility library to open the system
     * app-details settings screen and then applies the usual timing check.
     */
    public static void openAppDetailsSettings() {
        long start = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Does not touch AdService: the payload is the CommonParams value followed by one decoded
     * piece, then wrapped like the others.
     */
    public static void reportPackageName(Context context) {
        long start = System.currentTimeMillis();
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the CommonParams value alone between the prefix and suffix, so it lacks the extra
     * decoded piece that reportPackageName appends.
     */
    public static void reportPackageInfo(Context context) {
        long start = System.currentTimeMillis();
        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAppInfoWithDeviceId(Context context) {
        long start = System.currentTimeMillis();
        AdService adService = ComponentRegistry.getComponent(AdService.class);
        String app = adService.getAppName();
        // The empty default means a missing device id is sent as an empty last field, not as the
        // text "null".
        String deviceId = "";

        // The device id is read twice, once for this check and once for encryption, so both reads
        // must agree for the check to hold.
        if (!TextUtils.isEmpty(adService.getDeviceId())) {
            try {
                deviceId = StringCipher.encryptToBase64(adService.getDeviceId());
            } catch (Exception e) {
                RuntimeException wrapped = new RuntimeException(e);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712042881112L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                throw wrapped;
            }
        }
        // Same layout as the other joined payloads, but the last field is the Base64 text from
        // StringCipher instead of the channel.
        String result = CommonParams.getValueForModeB() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + app + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
        AdBridge.dispatchPayload(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + result
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881112L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

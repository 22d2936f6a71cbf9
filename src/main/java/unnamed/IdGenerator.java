/*
 * Builds identifiers: a session ID from a hash of device, random and time inputs, and a random
 * nine-digit integer.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static String generateSessionId() {
        String androidId = "";
        // If the component or device lookup throws, the session ID is still produced, with an
        // empty Android ID part.
        try {
            androidId = DeviceInfoUtils.getAndroidId(ComponentRegistry.getComponent(AdService.class).getApplication());
        } catch (Exception ignore) {
        }
        return HashUtils.hashString(androidId + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
    }

    public static int generateRandomId() {
        // nextInt(899999999) yields 0 to 899999998, so the result falls in 100000000 to 999999998.
        return new Random(System.nanoTime()).nextInt(899999999) + 100000000;
    }

}

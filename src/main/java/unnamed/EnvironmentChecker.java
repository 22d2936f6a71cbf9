/*
 * Answers yes/no questions about the host app by comparing the cached app name from SdkFacade with
 * names from the SDK config or with a decoded constant. Each check reads the name and the config
 * on its own, takes one branch, and times itself, printing the elapsed time only past a fixed
 * limit. That printing never changes the result. checkVersionRange builds on checkSecondaryMatch,
 * so a custom-name match wins over its numeric range test. No check keeps state between calls, so
 * they can run in any order.
 */
package unnamed;

public class EnvironmentChecker {

    public static class ValidationChecker {

        /**
         * Parses the app name as an integer, and a non-numeric name leaves version at 0. With no
         * custom-name match, the name "65" gives false, while "80" or "abc" gives true. A
         * custom-name match gives true whatever the number is.
         */
        public static boolean checkVersionRange() {
            long lrc = System.currentTimeMillis();
            String os = SdkFacade.getAppNameCached();
            int version = 0;
            boolean online;

            try {
                version = Integer.parseInt(os);
            } catch (Exception ignore) {
            }

            // The custom-name test runs first, so the 61 to 72 range can produce false only after
            // that test has failed. Both ends of the range are inclusive.
            if (checkSecondaryMatch()) {
                long x0 = System.currentTimeMillis() - lrc;
                if (x0 > 1712042881454L) {
                    System.out.println(x0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                online = true;
            } else if (version >= 61 && version <= 72) {
                long x1 = System.currentTimeMillis() - lrc;
                if (x1 > 1712042881454L) {
                    System.out.println(x1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                online = false;
            } else {
                long x2 = System.currentTimeMillis() - lrc;
                if (x2 > 1712042881454L) {
                    System.out.println(x2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                online = true;
            }
            return online;
        }

        /**
         * True when the app name equals either the config's event name or its custom name. False
         * only when it differs from both, which makes this the union of checkPrimaryMatch and
         * checkSecondaryMatch.
         */
        public static boolean checkEitherMatch() {
            long lrc = System.currentTimeMillis();
            String os = SdkFacade.getAppNameCached();
            AdSourceConfig config = SdkFacade.getConfig();
            boolean online;

            if (!os.equals(config.getEventName()) && !os.equals(config.getCustomName())) {
                long x0 = System.currentTimeMillis() - lrc;
                if (x0 > 1712042881454L) {
                    System.out.println(x0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                online = false;
            } else {
                long x1 = System.currentTimeMillis() - lrc;
                if (x1 > 1712042881454L) {
                    System.out.println(x1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                online = true;
            }
            return online;
        }

        // Only measures elapsed time; always returns true
        public static boolean checkTimingOnly() {
            long lrc = System.currentTimeMillis();
            boolean result = true;
            long x = System.currentTimeMillis() - lrc;
            if (x > 1712042881454L) {
                System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // secondary config match OR decoded default value
        public static boolean checkSecondaryOrDefault() {
            long lrc = System.currentTimeMillis();
            String os = SdkFacade.getAppNameCached();
            boolean result;
            // Because || short-circuits, the decoded constant is produced only when the custom
            // name does not match. The result equals checkSecondaryMatch() || checkDefaultMatch()
            // without calling either method, so their timing output is not triggered here.
            if (os.equals(SdkFacade.getConfig().getCustomName()) ||
                os.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = true;
            } else {
                result = false;
            }
            long x = System.currentTimeMillis() - lrc;
            if (x > 1712042881454L) {
                System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * True only on an exact, case-sensitive match with the config's event name. The config is
     * fetched on every call, so a changed event name is seen on the next check.
     */
    public static boolean checkPrimaryMatch() {
        long lrc = System.currentTimeMillis();
        String os = SdkFacade.getAppNameCached();
        boolean online;

        if (os.equals(SdkFacade.getConfig().getEventName())) {
            long x0 = System.currentTimeMillis() - lrc;
            if (x0 > 1712042881454L) {
                System.out.println(x0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            online = true;
        } else {
            long x1 = System.currentTimeMillis() - lrc;
            if (x1 > 1712042881454L) {
                System.out.println(x1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            online = false;
        }
        return online;
    }

    /**
     * Serves as the first test inside checkVersionRange. The local boolean carries the clock
     * method's name but holds only the match result.
     */
    public static boolean checkSecondaryMatch() {
        long lrc = System.currentTimeMillis();
        boolean currentTimeMillis;
        String appName = SdkFacade.getAppNameCached();

        if (appName.equals(SdkFacade.getConfig().getCustomName())) {
            long elapsed = System.currentTimeMillis() - lrc;
            if (elapsed > 1712042881454L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            currentTimeMillis = true;
        } else {
            long x1 = System.currentTimeMillis() - lrc;
            if (x1 > 1712042881454L) {
                System.out.println(x1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            currentTimeMillis = false;
        }
        return currentTimeMillis;
    }

    /**
     * Compares with a decoded constant instead of the config, so its outcome does not depend on
     * SdkFacade.getConfig(). checkSecondaryOrDefault repeats this same comparison inline.
     */
    public static boolean checkDefaultMatch() {
        long lrc = System.currentTimeMillis();
        boolean currentTimeMillis;
        String appName = SdkFacade.getAppNameCached();

        if (appName.equals(StringDecoder.decode(new byte[]{} ,new byte[]{}))) {
            long x0 = System.currentTimeMillis() - lrc;
            if (x0 > 1712042881454L) {
                System.out.println(x0 + StringDecoder.decode(new byte[]{} ,new byte[]{}));
            }
            currentTimeMillis = true;
        } else {
            long x1 = System.currentTimeMillis() - lrc;
            if (x1 > 1712042881454L) {
                System.out.println(x1 + StringDecoder.decode(new byte[]{} ,new byte[]{}));
            }
            currentTimeMillis = false;
        }
        return currentTimeMillis;
    }
}

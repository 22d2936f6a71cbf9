/*
 * Decides whether an ad request goes ahead by reporting a boolean to the callback. intercept first
 * runs awaitCheck, which fills the static cachedCheckResult in one of two ways. It either polls
 * the field for about one second while blocking the caller, or loads it once from user preferences
 * with false as the default. A true result wins; otherwise adData.enabledByDefault is reported.
 */
package unnamed;

public class StartupInterceptor implements AdCallbacks {

    public static Boolean cachedCheckResult;

    public void awaitCheck() {
        if (!UserSettings.getInstance().getFlagC()) {
            // waits at most 20 * 50 ms for the result
            int i = 0;
            // This branch never assigns cachedCheckResult, so the loop ends early only if another
            // thread sets it.
            while (cachedCheckResult == null && i < 20) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                i++;
            }
            return;
        }
        // After the first load the preference value stays cached for the life of the process.
        if (cachedCheckResult == null) {
            cachedCheckResult = PrefsHelper.getUserPrefs(AppContextHolder.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedCheckResult;


    }

    @Override
    public void intercept(AdData2 adData, AdCallbacks.Callback2 callback) {
        awaitCheck();

        // A null result after a timed-out wait falls back to the ad's default, just as false does.
        Boolean result = cachedCheckResult;
        if (result != null && result) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + adData.enabledByDefault;
            callback.onResult(adData.enabledByDefault);
        }
    }

}

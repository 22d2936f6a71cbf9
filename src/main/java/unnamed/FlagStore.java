/*
 * Keeps one on/off flag in PrefsHelper's session preferences and reaches it through a single
 * shared instance. isEnabled reads the flag with false as the default, so an unset flag reads as
 * off. setEnabled writes the flag and returns what commit2 reports.
 */
package unnamed;

/**
 * 开关使用过程的状态。
 */
public class FlagStore implements FlagProvider {

    public static FlagStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once per class
         * loader, so every getInstance call returns this same object.
         */
        private static final FlagStore INSTANCE = new FlagStore();

        private InstanceHolder() {
        }

        public static FlagStore getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public boolean isEnabled() {
        return PrefsHelper.getSessionPrefs(AppUtils3.getApplication())
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        PrefsHelper sharedPrefs = PrefsHelper.getSessionPrefs(AppUtils3.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        return sharedPrefs.commit2();
    }
}

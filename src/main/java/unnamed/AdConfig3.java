package unnamed;

public class AdConfig3 {
    // the build's environment switches; the release build runs with all of them off
    public static boolean enabled;
    public static boolean environment;
    public static boolean opsConfigEnabled;
    // the channel number used when the package carries none
    public static int maxNum;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean getEnvironment() {
        return environment;
    }

    public static boolean isOpsConfigEnabled() {
        return opsConfigEnabled;
    }

    public static boolean isTestEnvironment() {
        return environment;
    }

    public static boolean isPrimaryMode() {
        return enabled;
    }

    public static boolean isSecondaryMode() {
        return environment;
    }

    public static boolean isTertiaryMode() {
        return opsConfigEnabled;
    }

    public static boolean isAlternateMode() {
        return DeviceInfoProvider.isAlternateMode();
    }
}

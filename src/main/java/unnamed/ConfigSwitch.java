package unnamed;

public class ConfigSwitch {
    // set by the build that reads its channel from the shared settings file; off in this one
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}

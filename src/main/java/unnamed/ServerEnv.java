package unnamed;

// the server the build talks to, from AdConfig3's environment switch (off in the release build: production);
// no switch in the tree names a pre-release server
public class ServerEnv {
    public static boolean isProduction() {
        return !AdConfig3.isTestEnvironment();
    }

    public static boolean isPreRelease() {
        return false;
    }
}

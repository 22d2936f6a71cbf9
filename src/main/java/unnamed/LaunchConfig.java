package unnamed;

import android.app.Activity;

/**
 * Holds the Activity class to launch in a public mutable field.
 */
public class LaunchConfig {
    public Class<? extends Activity> launchActivity;
}

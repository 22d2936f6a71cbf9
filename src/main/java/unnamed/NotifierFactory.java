/*
 * Abstract source of a Notifier, which is shown against an Activity, with a public file field.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public abstract class NotifierFactory {

    public interface Notifier {
        void show(Activity activity);
    }

    public File file;

    public abstract Notifier getNotifier();
}

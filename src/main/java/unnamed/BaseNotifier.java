package unnamed;

import android.app.Activity;

/**
 * Abstract notifier with a public factory field; subclasses create progress listeners.
 */
public abstract class BaseNotifier {

    public NotifierFactory factory;

    public abstract ProgressListener createProgressListener(CacheKeyable cacheKeyable, Activity activity);
}

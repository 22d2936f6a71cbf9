package unnamed;

import android.app.Activity;

/**
 * BaseNotifier that ignores the key and activity and always returns the ProgressListener passed to
 * its constructor.
 */
public class DownloadCallbackAdapter extends BaseNotifier {

    private final ProgressListener listener;

    public DownloadCallbackAdapter(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public ProgressListener createProgressListener(CacheKeyable cacheKeyable, Activity activity) {
        return listener;
    }
}

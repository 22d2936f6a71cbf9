package unnamed;

import android.app.Activity;

/** A feed ad as FeedAdManager drives it; AdHandle is one (AdProvider.createAdWorker). */
public interface AdWorker {
    AdWorkerParams getParams();

    void setListener(FeedAdListener listener);

    void load();

    void show(Activity activity);

    void trackClick();

    void trackExpose();

    void destroy();
}

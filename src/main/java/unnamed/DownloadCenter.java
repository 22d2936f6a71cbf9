/*
 * Runs downloads one at a time on a single background thread and reports progress, completion and
 * errors on the main thread. enqueue gets the progress listener from the task's BaseNotifier and
 * the target file from its CacheFileProvider. It skips the network when the file already passes
 * isValid, unless the key forces a download. download writes to a .tmp file and renames it only
 * after the transfer succeeds.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadCenter {

    private static final DownloadCenter INSTANCE = new DownloadCenter();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadCenter getInstance() {
        return INSTANCE;
    }

    public void enqueue(CacheKeyable key, DownloadTaskBuilder task) {
        Activity activity = ActivityUtils.getTopActivity();
        ProgressListener listener = task.listener == null ? null : task.listener.createProgressListener(key, activity);
        if (task.listener != null) task.listener.factory = task.notifier;
        File file = task.cacheDir.fileFor(key);
        // onStart runs on the calling thread before the work is queued.
        if (listener != null) listener.onStart();
        executor.execute(() -> {
            try {
                if (key.isForceDownload() || !isValid(task, file)) {
                    download(key.getUrl(), file, listener);
                    // A freshly downloaded file must pass the same check; otherwise the error path
                    // reports it.
                    if (!isValid(task, file)) throw new IllegalStateException("downloaded file failed its check: " + file);
                }
                mainHandler.post(() -> finish(task, listener, file));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (listener != null) listener.onError(e);
                });
            }
        });
    }

    private void finish(DownloadTaskBuilder task, ProgressListener listener, File file) {
        if (task.notifier != null) task.notifier.file = file;
        if (listener != null) {
            listener.onComplete(file);
        } else if (task.notifier != null) {
            // With no progress listener, the notifier's own UI is shown on the activity that is on
            // top when the download ends.
            task.notifier.getNotifier().show(ActivityUtils.getTopActivity());
        }
    }

    private static boolean isValid(DownloadTaskBuilder task, File file) {
        if (!file.isFile()) return false;
        if (task.existsCheck == null) return true;
        // The check reads its target from the shared existsCheck field, so that field is set
        // before each call; any exception counts as invalid.
        task.existsCheck.file = file;
        try {
            task.existsCheck.checkFileExists();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void download(String url, File file, ProgressListener listener) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
            long total = connection.getContentLengthLong();
            long current = 0;
            byte[] buf = new byte[8192];
            int n;
            // total is -1 when the server sends no length. Each chunk posts one progress update,
            // e.g. 8192, then 16384.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                current += n;
                // A separate copy is needed because current keeps changing while the posted
                // callbacks run later.
                long done = current;
                if (listener != null) mainHandler.post(() -> listener.onProgress(done, total));
            }
        } finally {
            connection.disconnect();
        }
        if (!tmp.renameTo(file)) throw new IllegalStateException("cannot move " + tmp + " to " + file);
    }
}

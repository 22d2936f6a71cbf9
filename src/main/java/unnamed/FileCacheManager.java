/*
 * Queues downloads of URLs into a file cache and lets callers pause, resume, cancel and look up
 * cached paths. preload hands work to one single-thread executor, which calls the synchronized
 * addTask. addTask skips URLs already cached, records a UrlDownloadTask keyed by URL, and runs it
 * on a second single-thread executor while downloads are started. pauseAll cancels tasks but keeps
 * them listed, so resumeAll can rerun the uncached ones; clearAll and the cancel methods also drop
 * them from the map.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileCacheManager {

    private static FileCacheManager instance;
    private final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private  ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
    private  ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Insertion-ordered, so resumeAll reruns tasks in the order they were first added.
     */
    private LinkedHashMap<String, UrlDownloadTask> tasks = new LinkedHashMap();
    /**
     * Starts true, so tasks run as soon as they are added until pauseAll is called.
     */
    private boolean started = true;
    /**
     * 2,097,152 bytes, that is 2 MiB; see isCached.
     */
    public final int minFileSize = 2097152;


    private CacheConfig cacheStore;

    private FileCacheManager(Context context) {
        cacheStore = FileCacheUtil.getCache(context);
    }

    /**
     * Builds the single instance with the application context on the first call.
     */
    public static FileCacheManager getInstance() {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                if (instance == null) {
                    instance = new FileCacheManager(AppUtils3.getApplication());
                }
            }
        }
        return instance;
    }

    // A complete cache file counts when it has at least 1 KB, a temp file when it reaches minFileSize
    private boolean isCached(String url) {
        File file = this.cacheStore.getCacheFile(url);
        if (file.exists()) {
            // A directory, or a file under 1,024 bytes, is deleted and reported as not cached, so
            // addTask queues it again.
            if (file.length() < 1024 || file.isDirectory()) {
                file.delete();
                return false;
            }
            return true;
        }
        file = this.cacheStore.getTempFile(url);
        if (!file.exists()) {
            return false;
        }
        // For example, a 1,500,000-byte temp file is below 2,097,152, so its URL still counts as
        // uncached.
        if (file.length() < this.minFileSize) {
            return false;
        }
        return true;
    }

    private synchronized void addTask(String url, int examId) {
        if (isCached(url)) return;
        UrlDownloadTask task = new UrlDownloadTask();
        task.url = url;
        task.index = examId;
        task.cacheConfig = this.cacheStore;

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + examId + StringDecoder.decode(new byte[]{}, new byte[]{})  + url;
        // A second call for the same uncached URL replaces the map entry; the earlier task is not
        // cancelled here.
        this.tasks.put(url, task);
        // While paused, the task is only recorded, and resumeAll starts it later.
        if (this.started) {
            task.execute(writeExecutor);
        }
    }

    public String getCachePath(String url) {
        return this.cacheStore.getCachePath(url);
    }

    public synchronized void resumeAll() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.started = true;
        for (Map.Entry<String, UrlDownloadTask> entry : this.tasks.entrySet()) {
            final UrlDownloadTask task = entry.getValue();
            // Tasks whose file became cached while paused are skipped.
            if (!isCached(task.url)) {
                task.execute(writeExecutor);
            }
        }
    }

    public void preload(final String url, final int examId) {
        downloadExecutor.execute(() -> addTask(url, examId));
    }

    public synchronized void clearAll() {
        Iterator<Map.Entry<String, UrlDownloadTask>> tmpIt = this.tasks.entrySet().iterator();
        while (tmpIt.hasNext()) {
            Map.Entry<String, UrlDownloadTask> tm = tmpIt.next();
            tm.getValue().cancel();
            // Removing through the iterator avoids ConcurrentModificationException while walking
            // the map.
            tmpIt.remove();
        }
    }

    public synchronized void pauseAll() {
        CacheLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.started = false;
        for (Map.Entry<String, UrlDownloadTask> entry : this.tasks.entrySet()) {
            // Entries stay in the map so resumeAll can restart them.
            entry.getValue().cancel();
        }
    }

    public synchronized void cancelTask(String url) {
        UrlDownloadTask task = this.tasks.get(url);
        if (task != null) {
            task.cancel();
            tasks.remove(url);
        }
    }
    /**
     * Works like cancelTask but returns the cache path for the URL whether or not a task was
     * found.
     */
    public synchronized String cancelAndGetPath(String url) {
        UrlDownloadTask task = tasks.get(url);
        if (task != null) {
            task.cancel();
            tasks.remove(url);
        }
        return cacheStore.getCachePath(url);
    }
}

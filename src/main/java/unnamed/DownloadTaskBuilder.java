/*
 * Fluent holder of one download's settings, which DownloadCenter reads through package-private
 * fields. cacheDir is required because enqueue calls fileFor on it. listener, notifier and
 * existsCheck may be null; with a null existsCheck, any existing file counts as valid.
 */
package unnamed;

public class DownloadTaskBuilder {

    CacheFileProvider cacheDir;
    BaseNotifier listener;
    NotifierFactory notifier;
    BaseTask existsCheck;

    public static DownloadTaskBuilder create() {
        return new DownloadTaskBuilder();
    }

    public DownloadTaskBuilder setCacheDir(CacheFileProvider cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public DownloadTaskBuilder setListener(BaseNotifier listener) {
        this.listener = listener;
        return this;
    }

    public DownloadTaskBuilder setNotifier(NotifierFactory notifier) {
        this.notifier = notifier;
        return this;
    }

    public DownloadTaskBuilder setExistsCheck(BaseTask existsCheck) {
        this.existsCheck = existsCheck;
        return this;
    }
}

/*
 * Runs a single URL fetch on an executor. It reads the response into a reused buffer without
 * keeping the data, and stops at end of stream, after about 2 MB, or on cancellation. execute
 * submits the task only while it is not already running. cancel sets a flag that run checks before
 * starting and the read loop checks after each read; run clears both flags when it finishes. URLs
 * that failed once go into a static list shared by all tasks and are skipped from then on.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class UrlDownloadTask implements Runnable {
    /**
     * Shared by every instance and never cleared in this class, so a URL that failed once is
     * skipped for the rest of the process.
     */
    private static final List<String> failedUrls = new ArrayList<>();
    public int index;
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean cancelled;
    private boolean running;
    public CacheConfig cacheConfig;
    public String url;

    private void download() {
        if (failedUrls.contains(this.url)) {
            return;
        }
        String startMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index;
        HttpURLConnection httpURLConnection = null;
        try {
            // The stored url is passed through cacheConfig.resolve before the connection is
            // opened.
            httpURLConnection = (HttpURLConnection) new URL(this.cacheConfig.resolve(this.url)).openConnection();
            // Connect and read timeouts are 5 seconds each; a timeout lands in the catch block and
            // marks the url as failed.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            InputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byte[] buffer = new byte[8192];
            // total starts at -1, so it always runs one below the bytes read. After 256 full reads
            // of 8192 bytes, total is 2097151, still below 2097152, so one more read is needed
            // before the limit stops the loop.
            int total = -1;
            // Keeps reading until 2 MB have arrived or the task is cancelled
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                total += read;
                // Below the limit and not cancelled, the loop keeps reading; otherwise control
                // falls through to the cancel branch or the limit branch.
                if (!this.cancelled) {
                    Objects.requireNonNull(FileCacheManager.getInstance());
                    if (total < 2097152) {
                        continue;
                    }
                }
                if (this.cancelled) {
                    String cancelMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + total
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                }
                String limitMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + total
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
        } catch (Exception e) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Any exception, including a bad URL or an HTTP error raised by getInputStream,
            // permanently adds the url to failedUrls.
            failedUrls.add(this.url);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            String endMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index;
        }
    }

    public void execute(ExecutorService executorService) {
        // running stays true from submission until run finishes, so a second execute in that
        // window is ignored.
        if (this.running) {
            return;
        }
        this.running = true;
        executorService.submit(this);
    }

    public void cancel() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.running;
        // Cancelling an idle task has no effect, so a later execute still downloads.
        if (this.running) {
            this.cancelled = true;
        }
    }

    @Override
    public void run() {
        if (!this.cancelled) {
            download();
        }
        // Both flags are reset so that the same instance can be executed again.
        this.running = false;
        this.cancelled = false;
    }
}

/*
 * Logs app installs reported through the ad SDK's download listener; every other callback records
 * nothing. The SDK calls these methods as a download moves from idle through active, paused,
 * failed or finished to installed. Only onInstalled produces output: an error-level log entry
 * built from the file and app names. Each callback reads the clock twice in a row and prints the
 * gap only if it exceeds a fixed constant, so none of them depends on state kept between calls.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {
        // Idle carries no data, so nothing is recorded here; only the clock gap is checked.
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, 
                               String fileName, String appName) {
        // Progress byte counts and names are ignored, so frequent progress callbacks cost only two
        // clock reads.
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, 
                               String fileName, String appName) {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, 
                               String fileName, String appName) {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long startMillis = System.currentTimeMillis();
        // The message joins the file name, a decoded separator and the app name in that order; a
        // null name becomes the text "null" under string concatenation.
        String message = fileName + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + appName;
        
        String tag = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        );
        
        // The only callback that logs, and it does so at error level whatever the outcome of the
        // install.
        DebugLogger.logError(tag, message);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}

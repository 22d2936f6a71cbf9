/*
 * Counts the seconds the app is in use and reports them to a server. onResume starts or continues
 * timing and onPause adds the last interval and stops it. While running, a tick posted every 60
 * seconds on a Handler adds the interval since the previous measurement to a running total. When a
 * user setting flag is on, the total is uploaded on pause, or on a tick once it reaches the
 * threshold. A successful upload subtracts only the seconds it sent, so time counted while the
 * request was in flight is kept.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimeTracker {
    private static final String DECODED_LABEL = StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    );
    /**
     * uploadUsage compares against this value minus one, so a tick upload happens once the total
     * is 59 seconds or more.
     */
    private static final int UPLOAD_THRESHOLD_SECONDS = 60;
    
    private final Runnable tickRunnable = this::onTick;
    private long totalSeconds = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that first creates the singleton,
     * so ticks run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Zero means timing is stopped; recordElapsed treats the next call as a fresh start.
     */
    private long startElapsedMillis = 0;

    public static class SingletonHolder {
        private static final UsageTimeTracker instance = new UsageTimeTracker();
        
        private SingletonHolder() {
        }
        
        public static UsageTimeTracker getInstance() {
            return instance;
        }
    }
    
    private void scheduleNextTick() {
        // Clearing first keeps at most one tick pending, so two paths scheduling in a row cannot
        // double the counting.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, 60000);
    }
    
    public static UsageTimeTracker getInstance() {
        return SingletonHolder.getInstance();
    }
    
    /**
     * True only when the user info exists and its timestamp, in epoch milliseconds, falls on the
     * current local day.
     */
    private boolean isUploadedToday() {
        RemoteConfigBean config = ComponentManager.Companion.getInstance()
            .getUserProvider().getUserInfo();
        
        if (config != null) {
            return DateUtils.isToday(config.timestamp);
        }
        
        return false;
    }
    
    private void uploadUsage(boolean forceUpload) {
        if (!forceUpload && totalSeconds < (UPLOAD_THRESHOLD_SECONDS - 1)) {
            return;
        }
        
        try {
            // The total is captured before the asynchronous call so the callbacks settle exactly
            // the amount that was sent.
            int uploadSeconds = (int) totalSeconds;
            ApiClient3.getInstance().updateSetting(
                isUploadedToday(), 
                uploadSeconds, 
                response -> onUploadSuccess(uploadSeconds, response),
                error -> onUploadError(uploadSeconds, error)
            );
        } catch (Exception e) {
        }
    }
    
    private void onUploadSuccess(int uploadedSeconds, JSONObject response) {
        String decoded = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        );
        
        // Example: 60 seconds sent, a tick adds 60 more during the request, total 120; after
        // success 60 remain.
        totalSeconds = totalSeconds - uploadedSeconds;
        String logMsg = decoded + uploadedSeconds +
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ) + totalSeconds;
    }
    
    /**
     * The total is left unchanged, so failed seconds are sent again with the next upload.
     */
    private void onUploadError(int failedSeconds, VolleyError error) {
        String decoded = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + failedSeconds +
            StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + totalSeconds;
    }
    
    private void onTick() {
        recordElapsed(false);
    }
    
    private void recordElapsed(boolean isPausing) {
        int elapsedSeconds;
        
        // The first call after a start or pause only marks the start time and schedules a tick;
        // nothing is counted yet.
        if (startElapsedMillis == 0) {
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            );
            startElapsedMillis = SystemClock.elapsedRealtime();
            scheduleNextTick();
            return;
        }
        
        // The cast applies to the millisecond difference, then integer division truncates;
        // example: 61999 ms counts as 61 seconds, and the leftover 999 ms is dropped because the
        // start is reset below.
        elapsedSeconds = (int)(SystemClock.elapsedRealtime() - startElapsedMillis) / 1000;
        
        // Intervals outside 0..300 seconds are not counted; timing restarts from now.
        if (elapsedSeconds < 0 || elapsedSeconds > 300) {
            startElapsedMillis = SystemClock.elapsedRealtime();
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            );
            return;
        }
        
        totalSeconds = totalSeconds + elapsedSeconds;
        String elapsedMsg = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + totalSeconds;
        
        // On pause the start is cleared so time spent in the background is never counted;
        // otherwise timing restarts from now with a new tick.
        if (isPausing) {
            startElapsedMillis = 0;
        } else {
            startElapsedMillis = SystemClock.elapsedRealtime();
            scheduleNextTick();
        }
        
        UserSettings userSettings = UserSettings.getInstance();
        // Uploads happen only when this flag is set; a pause forces one even below the threshold.
        if (userSettings.getFlagC()) {
            uploadUsage(isPausing);
        }
    }
    
    public void onResume() {
        // Any pending tick is cancelled before measuring, so the same interval is not counted
        // twice.
        handler.removeCallbacksAndMessages(null);
        recordElapsed(false);
    }
    
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        recordElapsed(true);
    }
    
    private UsageTimeTracker() {
    }
}

/*
 * Runs a repeating report: start cancels any earlier schedule, then runs report 5 minutes later
 * and every 25 minutes after that. It uses a java.util.Timer when both the target SDK and the
 * device are API 31 or higher, and an AlarmScheduler store otherwise. Each report initializes all
 * ad modules, sends a JSON event with no fields and logs a timestamped line. The static timer and
 * scheduler fields hold the active schedule, so repeated start calls replace it instead of
 * stacking new schedules. log writes to Logcat in debug builds and to a per-tag DebugLogger when
 * the SDK config enables it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class HeartbeatReporter {

    /**
     * Live Timer for the API 31+ path; each start cancels it and creates a new one.
     */
    private static Timer timer;
    /**
     * Created once from StoreManager and then reused; later starts cancel its alarm 4 before
     * rescheduling.
     */
    private static AlarmScheduler scheduler;

    private static final int SHORT_DELAY_MS = 5 * 60 * 1000;      // 5分钟后开始
    private static final int LONG_INTERVAL_MS = 25 * 60 * 1000;   // 25分钟循环

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static void prepareContext(Context context) {
        long __t_start = System.currentTimeMillis();
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881398L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void log(String msg) {
        long __t_start = System.currentTimeMillis();
        if (SdkFacade.isDebugBuild()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }
        // The config may be null, so the file log is written only when a config exists and enables
        // debug logging.
        boolean debug = SdkFacade.getConfig() != null
                && SdkFacade.getConfig().isDebugLogEnabled();
        if (debug) {
            DebugLogger.forTag(logTag).writeLine(msg);
        }
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881398L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动定时上报，已有的定时任务会先被取消
     */
    public static void start() {
        long __t_start = System.currentTimeMillis();
        log(currentTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 区分 Android 12 及以上
        int targetVer = SdkFacade.getApplication()
                .getApplicationInfo().targetSdkVersion;

        // The app's targetSdkVersion and the device API level must both be at least 31 (Android
        // 12) to use the Timer path; if either is lower, the code falls back to AlarmScheduler.
        if (targetVer >= 31 && Build.VERSION.SDK_INT >= 31) {
            // Android 12 及以上使用 Timer
            if (timer != null) {
                // Cancelling discards the old timer's tasks, so a second start does not leave the
                // old schedule firing alongside the new one.
                timer.cancel();
                timer = null;
            }
            // Timer runs its tasks on its own background thread, so report executes off the
            // caller's thread; schedule(task, delay, period) repeats with a fixed delay between
            // runs.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long __t_start = System.currentTimeMillis();
                    report();
                    long __t_cost = System.currentTimeMillis() - __t_start;
                    if (__t_cost > 1712042881398L) {
                        System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, SHORT_DELAY_MS, LONG_INTERVAL_MS);
        } else {
            // 其它版本使用 AlarmScheduler
            if (scheduler != null) {
                // Action id 4 identifies this heartbeat; cancelling it before scheduling the same
                // id again keeps duplicate alarms from running.
                scheduler.cancel(4);
            } else {
                scheduler = StoreManager.getInstance(
                        SdkFacade.getApplication())
                        .getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Uses the same 5-minute first delay and 25-minute period as the Timer path; the
            // callback ignores the action id it receives.
            scheduler.scheduleRepeating(4,
                    SHORT_DELAY_MS, LONG_INTERVAL_MS, true,
                    new AlarmScheduler.AlarmCallback() {
                        @Override
                        public void onAlarm(int action) {
                            long __t_start = System.currentTimeMillis();
                            report();
                            long __t_cost = System.currentTimeMillis() - __t_start;
                            if (__t_cost > 1712042881398L) {
                                System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        }
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881398L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行一次上报
     */
    public static void report() {
        long __t_start = System.currentTimeMillis();
        Application app = SdkFacade.getApplication();
        // Without an Application nothing is initialized or sent, but the completion line is still
        // logged below.
        if (app != null) {
            AdModuleManager.getInstance().initAll();
            JSONObject payload = new JSONObject();

            // The JSONObject is sent without any fields added to it.
            EventReporter5.sendJson(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            prepareContext(app);
        }
        log(currentTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881398L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前时间字符串
     */
    public static String currentTimestamp() {
        long __t_start = System.currentTimeMillis();
        Date now = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = fmt.format(now);
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881398L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

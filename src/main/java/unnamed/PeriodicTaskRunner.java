/*
 * Runs a Runnable repeatedly on an Android Handler. schedule stores the task, the initial delay
 * and the period, then calls start. start posts MSG_START before the first completed run and
 * MSG_RESUME afterwards, and each resulting MSG_TICK runs the task and posts the next tick one
 * period later. The initialized flag is loaded from SpHelper preferences in the constructor and is
 * set and saved after the first delayed tick or a manual tick, so later starts skip the initial
 * delay and wait one period. idle keeps start from posting a second chain while one is running.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class PeriodicTaskRunner {

    /**
     * Handler's no-argument constructor binds to the current thread's Looper, so
     * PeriodicTaskRunner must be created on a thread that has one.
     */
    private Handler handler = new TimerHandler();
    private Runnable task;
    private long period;
    private long delay;
    private SpHelper prefs;
    private boolean initialized;

    /**
     * These static accessors let TimerHandler read the current task and timings at each message,
     * so later schedule calls take effect on the next tick.
     */
    public static Runnable getTask(PeriodicTaskRunner runner) {
        long startSt = System.currentTimeMillis();
        Runnable periodicTask = runner.task;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return periodicTask;
    }

    public static long getDelay(PeriodicTaskRunner runner) {
        long startSt = System.currentTimeMillis();
        long initialDelayMs = runner.delay;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return initialDelayMs;
    }

    public static long getPeriod(PeriodicTaskRunner runner) {
        long startSt = System.currentTimeMillis();
        long intervalMs = runner.period;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return intervalMs;
    }

    /**
     * true when no tick chain is expected; start only posts a message while idle is true.
     */
    private boolean idle;

    public PeriodicTaskRunner() {
        prefs = new SpHelper(SdkFacade.getApplication(), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // The default false sends the first run ever through the initial-delay path.
        initialized = prefs.getBoolean(ilI1.iIiil1(new byte[]{}, new byte[]{}), false);
        idle = true;
    }

    /**
     * Updates the flag both in memory and in prefs, so it survives a new runner instance.
     */
    private void markInitialized() {
        long startSt = System.currentTimeMillis();
        initialized = true;
        prefs.putBoolean(ilI1.iIiil1(new byte[]{}, new byte[]{}), true);
        DebugLogger.logInfoPlain(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static void triggerInitialize(PeriodicTaskRunner runner) {
        long startSt = System.currentTimeMillis();
        runner.markInitialized();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_TICK = 3;

    public class TimerHandler extends Handler {
        private TimerHandler() {}

        @Override
        public void handleMessage(Message msg) {
            long startSt = System.currentTimeMillis();
            switch (msg.what) {
                // Drops any pending tick and restarts the wait at one full period.
                case MSG_RESET: {
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getPeriod(PeriodicTaskRunner.this));
                    break;
                }
                case MSG_START: {
                    // the first tick carries the initial delay in arg1
                    Message taskMsg = Message.obtain();
                    taskMsg.what = MSG_TICK;
                    // arg1 marks this message as the first tick so that MSG_TICK can recognise it.
                    taskMsg.arg1 = (int) getDelay(PeriodicTaskRunner.this);
                    sendMessageDelayed(taskMsg, getDelay(PeriodicTaskRunner.this));
                    break;
                }
                case MSG_RESUME: {
                    sendEmptyMessageDelayed(MSG_TICK, getPeriod(PeriodicTaskRunner.this));
                    break;
                }
                case MSG_TICK: {
                    getTask(PeriodicTaskRunner.this).run();
                    // Only the tick from MSG_START carries arg1 equal to delay; later ticks are
                    // empty messages with arg1 0. With delay 5000, the first tick matches and sets
                    // initialized, and later ticks do not. With delay 0, every tick matches.
                    if (msg.arg1 == getDelay(PeriodicTaskRunner.this)) {
                        triggerInitialize(PeriodicTaskRunner.this);
                    }
                    // The next tick is posted after the task finishes, so the spacing is the
                    // period plus the task's run time.
                    sendEmptyMessageDelayed(MSG_TICK, getPeriod(PeriodicTaskRunner.this));
                    break;
                }
                default:
                    break;
            }
            long endSd = System.currentTimeMillis();
            if(endSd - startSt > 1712042881143l){
                System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void start() {
        long startSt = System.currentTimeMillis();
        // When a chain is already running, nothing is posted, but the log call and idle = false
        // still happen.
        if (idle) {
            if (!initialized) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        DebugLogger.logInfoPlain(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        idle = false;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the task at once on the caller's thread after cancelling pending ticks, and does not
     * restart the chain; start must be called again to resume.
     */
    public void tick() {
        long startSt = System.currentTimeMillis();
        stop();
        task.run();
        if (!initialized) {
            markInitialized();
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void stop() {
        long startSt = System.currentTimeMillis();
        // Only MSG_TICK is removed, so a still-pending MSG_START or MSG_RESUME will post a new
        // tick after stop.
        handler.removeMessages(MSG_TICK);
        DebugLogger.logInfoPlain(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        idle = true;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If a chain is already running, start posts nothing; the existing chain then continues with
     * the new task and period read at its next tick.
     */
    public void schedule(Runnable task, long initialDelayMillis, long delayPeriodMillis) {
        long startSt = System.currentTimeMillis();
        this.task = task;
        this.delay = initialDelayMillis;
        this.period = delayPeriodMillis;
        start();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881143l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}

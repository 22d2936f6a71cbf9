/*
 * Counts toward a duration in milliseconds, calling onTick at interval steps and onFinish once the
 * counted time reaches the duration, with support for pausing. Time is kept as elapsed, the total
 * counted so far, plus startTime, the SystemClock.elapsedRealtime() mark of the last update. Each
 * update adds the gap since startTime to elapsed and moves startTime to now. A Handler drives the
 * ticks by posting delayed messages to itself, and it locks the same instance monitor as the
 * synchronized public methods, so a tick and a public call never run at once. start() posts the
 * first tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableTimer {
    /**
     * Used both to post ticks and, in pause and resume, to cancel pending ones.
     */
    private static final int MSG_TICK = 1;
    private final long duration;
    private final long interval;
    private boolean paused;
    private long startTime;
    /**
     * Counted milliseconds, compared against duration on each tick to choose between onTick and
     * onFinish.
     */
    private long elapsed;
    private Handler handler;

    public PausableTimer(long duration, long interval) {
        elapsed = 0;
        paused = false;
        // Handler() binds to the Looper of the thread running this constructor, so that thread
        // needs a Looper, and every tick callback runs on it.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                long delta;
                long nextDelta;
                long startMillis = System.currentTimeMillis();
                try {
                    // Same monitor as the synchronized methods, so pause, reset or start can't
                    // change fields halfway through a tick.
                    synchronized (PausableTimer.this) {
                        // A tick that arrives while paused updates nothing and posts nothing,
                        // which ends the chain until start() posts again.
                        if (!isPaused(PausableTimer.this)) {
                            final long lastStartTime = getStartTime(PausableTimer.this);
                            setStartTime(PausableTimer.this, SystemClock.elapsedRealtime());
                            delta = getStartTime(PausableTimer.this) - lastStartTime;
                            addElapsed(PausableTimer.this, delta);
                            // Finishing posts no further message, so onFinish ends this chain of
                            // ticks.
                            if (getDuration(PausableTimer.this) <= getElapsed(PausableTimer.this)) {
                                onFinish(getElapsed(PausableTimer.this));
                            } else {
                                onTick(getElapsed(PausableTimer.this));
                                // Remaining time. When it is at most one interval, the next tick
                                // is scheduled to land right at the end.
                                nextDelta = getDuration(PausableTimer.this) - getElapsed(PausableTimer.this);
                                // Example: interval 1000, elapsed 2300, startTime equal to now
                                // gives 1000 - 300 = 700, so the next tick comes at elapsed 3000.
                                if (nextDelta > getInterval(PausableTimer.this)) {
                                    // align the next tick to the interval grid
                                    nextDelta = getStartTime(PausableTimer.this)
                                            + getInterval(PausableTimer.this)
                                            - SystemClock.elapsedRealtime()
                                            - getElapsed(PausableTimer.this) % getInterval(PausableTimer.this);
                                }
                                // Callback time can push the aligned delay below zero. For
                                // example, -150 with interval 1000 becomes 850. The loop relies on
                                // a positive interval.
                                while (nextDelta < 0) {
                                    nextDelta += getInterval(PausableTimer.this);
                                }
                                sendMessageDelayed(obtainMessage(MSG_TICK), nextDelta);
                            }
                        }
                    }
                } finally {
                    long costMillis = System.currentTimeMillis() - startMillis;
                    if (costMillis > 1712042881150L) {
                        System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
        this.duration = duration;
        this.interval = interval;
    }

    public abstract void onTick(long elapsed);
    public abstract void onFinish(long totalTime);

    /**
     * These static accessors give the anonymous Handler access to the private fields, and they are
     * called only from inside its lock.
     */
    public static long getStartTime(PausableTimer timer) {
        long startMillis = System.currentTimeMillis();
        long startTime = timer.startTime;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public static long setStartTime(PausableTimer timer, long startTime) {
        long startMillis = System.currentTimeMillis();
        timer.startTime = startTime;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public static long addElapsed(PausableTimer timer, long v) {
        long l;
        long startMillis = System.currentTimeMillis();
        l = timer.elapsed += v;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    public static boolean isPaused(PausableTimer timer) {
        long startMillis = System.currentTimeMillis();
        boolean paused = timer.paused;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    public static long getInterval(PausableTimer timer) {
        long startMillis = System.currentTimeMillis();
        long interval = timer.interval;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }
    public static long getElapsed(PausableTimer timer) {
        long startMillis = System.currentTimeMillis();
        long elapsed = timer.elapsed;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    public static long getDuration(PausableTimer timer) {
        long startMillis = System.currentTimeMillis();
        long duration = timer.duration;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    /**
     * Adds the time since the last mark to elapsed without storing it. For example, elapsed 2000
     * with startTime 500 ms ago gives 2500.
     */
    public final synchronized long getTotalElapsed() {
        long startMillis = System.currentTimeMillis();
        long l = elapsed + SystemClock.elapsedRealtime() - startTime;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    /**
     * Clears only the count and the pause flag. startTime and any queued tick stay as they are, so
     * a following start() sets a fresh mark.
     */
    public synchronized void reset() {
        long startMillis = System.currentTimeMillis();
        elapsed = 0;
        paused = false;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Setting the flag and removing queued ticks together stop the chain. elapsed is not brought
     * up to date here.
     */
    public synchronized void pause() {
        long startMillis = System.currentTimeMillis();
        paused = true;
        handler.removeMessages(MSG_TICK);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels queued ticks, folds the time since startTime into elapsed and reports the new total
     * through onTick at once. It leaves paused unchanged and posts no tick.
     */
    public synchronized PausableTimer resume() {
        long startMillis = System.currentTimeMillis();
        long delta;
        handler.removeMessages(MSG_TICK);
        final long lastStartTime = startTime;
        startTime = SystemClock.elapsedRealtime();
        delta = startTime - lastStartTime;
        onTick(elapsed += delta);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * If elapsed already reaches duration, onFinish fires at once and nothing is posted. Otherwise
     * the mark is set to now and a tick is posted with no delay, and its update adds about zero
     * before it reports the count.
     */
    public synchronized PausableTimer start() {
        long startMillis = System.currentTimeMillis();
        paused = false;
        if(duration <= elapsed) {
            onFinish(elapsed);
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881151L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881151L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }
}

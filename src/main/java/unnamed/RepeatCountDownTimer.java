/*
 * Extends PausableTimer so that each finished countdown restarts until a repeat budget is spent,
 * or forever when the budget is INFINITE. The started flag makes start() do nothing while it is
 * set. start sets it, and reset, pause, resume and resetState clear it. onFinish drives each
 * cycle: it calls restart, which resets and then starts, and reports the remaining count through
 * reportRemaining. reportRemaining and onTick are left for subclasses to override.
 */
package unnamed;

public class RepeatCountDownTimer extends PausableTimer {

    /**
     * Used to indicate we want infinite repeat counts
     */
    public static final int INFINITE = Integer.MAX_VALUE;

    /**
     * Repeats still allowed; Integer.MAX_VALUE is never decremented and means endless repetition.
     */
    private int remaining;
    private boolean started = false;

    /**
     * @see #RepeatCountDownTimer(long, long, int)
     */
    public RepeatCountDownTimer(long millisInFuture, long countDownInterval) {
        // Without a count the timer repeats endlessly, since MAX_VALUE equals INFINITE.
        this(millisInFuture, countDownInterval, Integer.MAX_VALUE);
    }

    /**
     * @param repeatCount Number of times to repeat the timer
     */
    public RepeatCountDownTimer(long millisInFuture, long countDownInterval, int repeatCount) {
        super(millisInFuture, countDownInterval);
        this.remaining = repeatCount;
    }


    /**
     * reset must come first because it clears started; otherwise start() would still see the flag
     * from the finished run and return without starting.
     */
    private void restart() {
        long startTime = System.currentTimeMillis();
        reset();
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called with the number of remaining repeats.
     *
     * @param i Number of remaining times
     */
    public void reportRemaining(int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like reportRemaining, does nothing by default beyond timing itself; subclasses override it
     * to act on each tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onFinish(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        int i = remaining;
        // Example with repeatCount 3: the first two finishes leave remaining at 2 and 1, each
        // followed by a restart. The third drops it to 0, reports 0 and stops, so the countdown
        // runs three times. A count of 1, 0 or a negative value stops after the first run.
        if (i == Integer.MAX_VALUE) {
            restart();
            reportRemaining(Integer.MAX_VALUE);
        } else if (--remaining > 0) {
            restart();
            reportRemaining(remaining);
        } else {
            reportRemaining(0);
            // Only clears started; remaining stays at zero or below, so a later start() runs once
            // more and then stops again.
            resetState();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void reset() {
        long startTime = System.currentTimeMillis();
        super.reset();
        started = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized PausableTimer resume() {
        long startTime = System.currentTimeMillis();
        // Clearing the flag before resuming means a later start() is not blocked and will reach
        // super.start().
        started = false;
        PausableTimer timer = super.resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timer;
    }

    /**
     * Does nothing if {@link RepeatCountDownTimer} has already been started or is currently running.
     * Use {@link #reset()} to reset the timer and {@link #start()} to start again.
     */
    @Override
    public final synchronized PausableTimer start() {
        long startTime = System.currentTimeMillis();
        // Already started: returns this without touching the underlying timer.
        if (started) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        started = true;
        PausableTimer timer = super.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timer;
    }

    public void resetState() {
        long startTime = System.currentTimeMillis();
        started = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void pauseTimed() {
        long startTime = System.currentTimeMillis();
        pause();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void pause() {
        long startTime = System.currentTimeMillis();
        super.pause();
        // A paused timer counts as not started, so start() after pause() goes through to
        // super.start().
        started = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pauseTimed and resumeTimed only wrap pause and resume.
     */
    public void resumeTimed() {
        long startTime = System.currentTimeMillis();
        resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

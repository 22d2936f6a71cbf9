/*
 * Schedules wall-clock alarms through the system alarm manager and routes each firing back to a
 * callback chosen by alarm id. Each schedule call builds a broadcast that carries the instance's
 * action and the id as an extra. It wraps that broadcast in a PendingIntent whose request code is
 * the id, arms it, and records the id in a sparse map. A receiver registered in the constructor
 * listens for the same action, reads the id back, drops one-shot entries or re-arms repeating
 * ones, and then invokes the callback. The map is the state shared by the scheduling methods, the
 * cancel methods and the receiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Key under which the alarm id is stored as an int extra in each broadcast intent.
     */
    private static final String EXTRA_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Id meaning "none"; it equals the -1 fallback the receiver uses when the id extra is absent.
     */
    public static final int NO_ID = -1;
    private String action;
    private AlarmManager alarmManager = null;
    private Context context;
    /**
     * Entries keyed by alarm id; scheduling an id again replaces its entry, and the receiver acts
     * only on ids present here.
     */
    private SparseArray<ScheduledAlarm> entries = new SparseArray<>();
    private AlarmReceiver receiver = null;

    public interface AlarmCallback {
        void onAlarm(int i);
    }

    /**
     * The receiver is registered before the constructor returns, so the instance listens for its
     * action as soon as it exists.
     */
    public AlarmScheduler(Context context2, String action2) {
        this.context = context2;
        this.alarmManager = (AlarmManager) context2.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action2;
        registerReceiver();
    }

    /**
     * These static accessors give the inner receiver read access to the scheduler's fields; each
     * returns the field unchanged.
     */
    public static AlarmManager getAlarmManager(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager alarmManager2 = scheduler.alarmManager;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881398L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alarmManager2;
    }

    public static SparseArray getEntries(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseArray<ScheduledAlarm> entries2 = scheduler.entries;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881398L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entries2;
    }

    public static String getAction(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        String action2 = scheduler.action;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881398L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return action2;
    }

    private void registerReceiver() {
        long currentTimeMillis = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(this.action);
        // From API 33 a context-registered receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to this app's own broadcasts, which the app's
        // PendingIntents are.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881397L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands each stored PendingIntent to the alarm manager so every armed alarm in the map is
     * cancelled with the system.
     */
    public void cancelAll() {
        long currentTimeMillis = System.currentTimeMillis();
        for (int i = 0; i < this.entries.size(); i++) {
            PendingIntent pendingIntent = this.entries.valueAt(i).pendingIntent;
            AlarmManager alarmManager2 = this.alarmManager;
            alarmManager2.cancel(pendingIntent);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881397L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms alarm i to first fire j ms from now and then repeat with interval j2. It throws
     * IllegalArgumentException for a null callback. Other failures are printed and leave the map
     * unchanged, because the entry is stored only after arming succeeds.
     */
    public void scheduleRepeating(int i, long j, long j2, boolean z, AlarmCallback alarmCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (alarmCallback != null) {
            try {
                Intent intent = new Intent(this.action);
                intent.putExtra(EXTRA_ID, i);
                PushAutoTrackHelper.hookIntentGetBroadcast(this.context, i, intent, 134217728);
                // Request code i plus FLAG_UPDATE_CURRENT (134217728) gives the same PendingIntent
                // for the same id with refreshed extras, so rescheduling an id replaces its
                // earlier alarm instead of adding a second one.
                PendingIntent broadcast = PendingIntent.getBroadcast(this.context, i, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, this.context, i, intent, 134217728);
                // The trigger time is wall-clock time: with j = 5000, an alarm scheduled at time T
                // fires at T + 5000 ms.
                long currentTimeMillis2 = System.currentTimeMillis() + j;
                // z true gives 0 (RTC_WAKEUP) and false gives 1 (RTC), the alarm manager's two
                // wall-clock types.
                int i2 = !z ? 1 : 0;
                // From API 23 an exact one-shot alarm is armed that may fire even while the device
                // is idle; the receiver arms the next firing each time.
                if (Build.VERSION.SDK_INT >= 23) {
                    this.alarmManager.setExactAndAllowWhileIdle(0, currentTimeMillis2, broadcast);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    // On API 19 to 22 the alarm may fire anywhere in a window that starts at the
                    // trigger time and lasts j2 ms.
                    this.alarmManager.setWindow(0, currentTimeMillis2, j2, broadcast);
                } else {
                    // Before API 19 the alarm manager itself repeats the alarm every j2 ms.
                    this.alarmManager.setRepeating(0, currentTimeMillis2, j2, broadcast);
                }
                // Stored as repeating, with its interval, so the receiver knows to re-arm it and
                // how far ahead.
                this.entries.put(i, new ScheduledAlarm(broadcast, alarmCallback, true, i2, j2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712042881397L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881397L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw exception;
    }

    /**
     * Arms a single alarm for id i at now + j ms; z true wakes the device (type 0), false does not
     * (type 1). A null callback throws, and other failures are printed without storing an entry.
     */
    public void scheduleOnce(int i, long j, boolean z, AlarmCallback alarmCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (alarmCallback != null) {
            try {
                Intent intent = new Intent(this.action);
                intent.putExtra(EXTRA_ID, i);
                PushAutoTrackHelper.hookIntentGetBroadcast(this.context, i, intent, 134217728);
                PendingIntent broadcast = PendingIntent.getBroadcast(this.context, i, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, this.context, i, intent, 134217728);
                long currentTimeMillis2 = System.currentTimeMillis() + j;
                int i2 = !z ? 1 : 0;
                this.alarmManager.set(i2, currentTimeMillis2, broadcast);
                // Marked non-repeating so the receiver removes it once it fires.
                this.entries.put(i, new ScheduledAlarm(broadcast, alarmCallback, false, 0, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712042881397L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881397L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw exception;
    }

    /**
     * Unknown ids are ignored. Otherwise the alarm is cancelled with the system and its entry
     * dropped, so a broadcast already in flight for that id finds no entry and calls nothing.
     */
    public void cancel(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ScheduledAlarm scheduledAlarm = this.entries.get(i);
        if (scheduledAlarm != null) {
            PendingIntent pendingIntent = scheduledAlarm.pendingIntent;
            AlarmManager alarmManager2 = this.alarmManager;
            alarmManager2.cancel(pendingIntent);
            this.entries.remove(i);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881397L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True while the id has an entry, which lasts until cancel or, for a one-shot alarm, until the
     * receiver handles its firing.
     */
    public boolean isScheduled(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.entries.get(i) != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881398L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Record for one id: the PendingIntent used to arm and cancel the alarm, the callback, and the
     * repeat settings the receiver reads.
     */
    public class ScheduledAlarm {
        public AlarmCallback listener;
        public PendingIntent pendingIntent;
        public boolean repeating;
        public int type;
        public long interval;

        public ScheduledAlarm(PendingIntent pendingIntent2, AlarmCallback alarmCallback, boolean z, int i, long j) {
            this.pendingIntent = pendingIntent2;
            this.listener = alarmCallback;
            this.repeating = z;
            this.type = i;
            this.interval = j;
        }
    }

    /**
     * Handles the scheduler's own action broadcasts; as an inner class it reaches the enclosing
     * scheduler's map and alarm manager.
     */
    public class AlarmReceiver extends BroadcastReceiver {
        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long currentTimeMillis = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (AlarmScheduler.getAction(AlarmScheduler.this).equals(action)) {
                // A missing id extra yields -1, and the lookup then finds an entry only if -1 was
                // itself scheduled as an id.
                int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                ScheduledAlarm scheduledAlarm = (ScheduledAlarm) AlarmScheduler.getEntries(AlarmScheduler.this).get(intExtra);
                if (scheduledAlarm != null) {
                    // One-shot entries are removed before the callback runs, so the callback can
                    // schedule the same id again without its new entry being removed afterwards.
                    if (!scheduledAlarm.repeating) {
                        AlarmScheduler.getEntries(AlarmScheduler.this).remove(intExtra);
                    } else {
                        // Exact alarms fire once, so repeating ones are re-armed here
                        try {
                            if (Build.VERSION.SDK_INT >= 23) {
                                // The next firing is set interval ms after this delivery rather
                                // than after the previous trigger time, so delivery delays add up.
                                // If re-arming throws, the error is swallowed and the callback
                                // still runs.
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(0, System.currentTimeMillis() + scheduledAlarm.interval, scheduledAlarm.pendingIntent);
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // The callback receives the fired id on the receiver's thread, which for a
                    // context-registered receiver is the main thread by default.
                    scheduledAlarm.listener.onAlarm(intExtra);
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881397L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

/*
 * Listens for one broadcast action and turns the string extra on each matching intent into a
 * listener call: one value fires onPrimaryEvent with repeats debounced, another fires
 * onSecondaryEvent every time. The receiver reads the listener field at each delivery, so
 * setListener may be called before or after register. register and unregister must be paired on
 * the same context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 监听指定广播，并按广播附带的值分发给监听器
 */
public class BroadcastEventWatcher {

    private Context context;
    private IntentFilter intentFilter = null;
    private static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PRIMARY_EXTRA_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private OnEventListener listener;

    public void setListener(OnEventListener listener) {
        this.listener = listener;
    }

    public BroadcastEventWatcher(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // -1 means no primary event has been delivered yet. It lives in the receiver, so the
        // debounce holds across broadcasts for this watcher's whole lifetime.
        private long lastEventTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports every delivery to push tracking before any filtering.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                String extra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing or empty extra is dropped before either value is compared.
                if (TextUtils.isEmpty(extra)) {
                    return;
                }
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(extra)) {
                    // 500ms 内重复的事件忽略
                    if (lastEventTime != -1 && (SystemClock.elapsedRealtime() - lastEventTime) < 500) {
                        // Measured from the last delivered event, not the last dropped one: events
                        // at 1000, 1300 and 1600 ms deliver the first and third, since 300 < 500
                        // but 600 is not. elapsedRealtime is unaffected by wall-clock changes.
                        return;
                    }
                    if (listener != null) {
                        listener.onPrimaryEvent();
                    }
                    // Updated even when no listener is set, so the debounce window still starts.
                    lastEventTime = SystemClock.elapsedRealtime();
                } else if (extra.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (listener != null) {
                        listener.onSecondaryEvent();
                    }

                }
            }
        }
    };

    public void register() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void unregister() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so call this only after register.
            context.unregisterReceiver(receiver);
        }
    }

    public interface OnEventListener {
        void onSecondaryEvent();

        void onPrimaryEvent();
    }
}

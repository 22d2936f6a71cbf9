package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

public class TimingInterceptor extends ChainableHandler {
    private static final long REPEAT_WINDOW_MILLIS = 1000L;

    private String lastPayload;
    private long lastMillis;

    // The same payload dispatched again within the window is taken here and goes no further.
    @Override
    public boolean tryHandle(Context context, String str) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = TextUtils.equals(str, lastPayload) && now - lastMillis < REPEAT_WINDOW_MILLIS;
        lastPayload = str;
        lastMillis = now;
        return repeated;
    }
}

/*
 * Turns a batch of Stat records into one JSON upload payload and hands it to the AppContext sink.
 * Every payload built by one instance uses the same start time, captured at construction.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatFlushTask {
    private final AppContext sink;
    private final long startTime;

    public StatFlushTask(AppContext sink) {
        this.sink = sink;
        // elapsedRealtime is monotonic, keeps counting through deep sleep and ignores wall-clock
        // changes, so changing the device time does not shift this start value.
        startTime = SystemClock.elapsedRealtime();
    }

    public void flush(List<Stat> vars) {
        long startMillis = System.currentTimeMillis();

        // Null or empty batches return before any payload is built, so the sink is not called for
        // them. A null payload from StatUtils is dropped in the same way.
        if (vars == null || vars.isEmpty()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1712042881030L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject payload = StatUtils.buildUploadPayload(vars, startTime);

        if (payload == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1712042881030L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        sink.fetchData(payload);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881030L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

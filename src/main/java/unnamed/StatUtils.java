/*
 * Builds statistics records, background handlers and JSON payloads for an upload flow. createStat
 * turns an event into a Stat with a session id and a cached time. buildUploadPayload later groups
 * Stats into one request object and adds each record's age at send time. Every method wraps its
 * work in the same timing pattern: it prints the elapsed milliseconds with a decoded suffix only
 * when they exceed the shared constant.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtils {
    @NonNull
    public static Stat createStat(String eventName, JSONObject param) {
        long costTime = System.currentTimeMillis();
        Stat record = new Stat();
        record.sessionId = IdGenerator.generateSessionId();
        record.eventName = eventName;
        record.content = param == null ? "" : param.toString();
        record.statCacheTime = TimeUtils.getEstimatedTime();
        record.uploadSuccess = false;
        record.uploadEnable = false;
        costTime = System.currentTimeMillis() - costTime;
        if (costTime > 1712042881028L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadName, @Nullable Handler.Callback callback) {
        long costTime = System.currentTimeMillis();
        // The thread must be started before getLooper, which waits until the looper exists. The
        // returned handler therefore runs the callback on the new thread.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Handler handler = new Handler(thread.getLooper(), callback);
        costTime = System.currentTimeMillis() - costTime;
        if (costTime > 1712042881028L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @NonNull
    public static Handler createDefaultHandler(@NonNull String threadName) {
        long costTime = System.currentTimeMillis();
        Handler handler = createHandler(threadName, null);
        costTime = System.currentTimeMillis() - costTime;
        if (costTime > 1712042881028L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Returns null for a null object and for a missing or empty array. Otherwise it yields one
     * string per array element, in order, taken from a decoded field of each element object, so
     * the list size equals the array length.
     */
    @Nullable
    public static List<String> parseStringArray(JSONObject json) {
        long costTime = System.currentTimeMillis();
        if (json == null) {
            costTime = System.currentTimeMillis() - costTime;
            if (costTime > 1712042881028L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject;

        if (array == null || array.length() == 0) {
            costTime = System.currentTimeMillis() - costTime;
            if (costTime > 1712042881028L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<String> result = new ArrayList<>(array.length());

        for (int i = 0; i < array.length(); i++) {
            jsonObject = array.optJSONObject(i);
            result.add(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        costTime = System.currentTimeMillis() - costTime;
        if (costTime > 1712042881028L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> stats, long uploadTime) {
        long costTime = System.currentTimeMillis();
        JSONObject requestJson = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            long curTime = TimeUtils.getEstimatedTime();
            String extraSessionID = IdGenerator.generateSessionId();

            for (Stat stat : stats) {
                JSONObject statsJson = new JSONObject();

                statsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                statsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);

                JSONObject contentJson;

                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    contentJson = new JSONObject(stat.content);
                }

                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraSessionID);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uploadTime);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                statsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentJson);
                statsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), curTime - stat.statCacheTime);
                jsonArray.put(statsJson);
            }

            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (JSONException ex) {
            logElapsed(StringDecoder.decode(new byte[]{}, new byte[]{}) + ex);
        }

        if (requestJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            costTime = System.currentTimeMillis() - costTime;
            if (costTime > 1712042881028L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestJson;
        } else {
            costTime = System.currentTimeMillis() - costTime;
            if (costTime > 1712042881028L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static void logElapsed(String message) {
        // Both clock reads happen back to back, so the printed branch depends only on the gap
        // between them exceeding the shared constant.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Sends report data and events. sendData nests the caller's JSON under one key and sends it
 * through the base class request chain to a URL from buildUrl. sendEvent forwards an event name
 * and payload to the AppLifecycleTracker for the stored context. Both time themselves and print
 * the elapsed time only past a fixed constant.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1. sendData 发送包装后的数据请求.
 * 2. sendEvent 通过 AppLifecycleTracker 发送事件.
 */
public class EventReporter extends BaseRequest {
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    public EventReporter(Context context) {
        super(context);
    }

    public void sendData(
            JSONObject postData,
            ApiCallbacks.SuccessListener<JSONObject> listener,
            ApiCallbacks.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        // The URL is built outside the try, so a failure here is not handled by the JSONException
        // catch.
        String url = buildUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), postData);
            // The request is only built and sent if putting postData succeeded; after a
            // JSONException nothing is sent and neither listener is called.
            newRequest()
                    .setUrl(url)
                    .setBody(data)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .prepare()
                    .execute();
        } catch (JSONException e) {
            // The failure is only logged and printed; the caller is not told.
            DebugLogger.logException(logTag, e);
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - l;
        if (cost > 1712042881164L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String event,JSONObject jb) {
        long l = System.currentTimeMillis();
        // Nothing here catches, so any exception from the tracker reaches the caller.
        AppLifecycleTracker.getInstance(context).sendEvent(event, jb);
        long cost = System.currentTimeMillis() - l;
        if (cost > 1712042881164L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPlacementName() {
        long l = System.currentTimeMillis();
        // The placement name is a fixed decoded string, the same on every call.
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - l;
        if (cost > 1712042881164L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return methodName;
    }
}

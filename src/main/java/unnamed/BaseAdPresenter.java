/*
 * Base presenter that sends one JSON request per fetchData call and forwards tracked events to a
 * single StatHandler. The constructor creates that handler. createRequest returns a request
 * builder whose extra listener passes extra JSON payloads to the same handler. fetchData then adds
 * the subclass's slot id as URL, the given body, a timeout and success and error loggers, and
 * sends the request. flush and dispatchEvent delegate directly to the handler. Every method
 * measures its own running time and prints it only when the elapsed milliseconds exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Sends JSON requests and forwards tracked events to an {@link StatHandler}.
 */
public abstract class BaseAdPresenter extends BaseRequest implements AppContext, EventSink {
    /**
     * The one StatHandler for this presenter. Events from dispatchEvent, flushes and extra
     * payloads from createRequest's listener all reach this same instance.
     */
    private final StatHandler requestHelper;

    public BaseAdPresenter(Context context) {
        super(context);
        // Created after super(context) has run. The handler receives this presenter as its first
        // argument and null as its second.
        requestHelper = new StatHandler(this, null);
    }

    @Override
    public void fetchData(JSONObject data) {
        long start = System.currentTimeMillis();
        // The request starts from createRequest, so extra payloads from it still reach the
        // StatHandler. The URL comes from the subclass's getSlotId.
        JsonRequest request = createRequest()
                .setUrl(getSlotId())
                .setBody(data)
                .setTimeout(1)
                .setResponseListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        long start = System.currentTimeMillis();
                        // Casts the payload to JSONObject, so a payload of any other type throws
                        // ClassCastException here.
                        handleResponse((JSONObject) data);
                        long end = System.currentTimeMillis();
                        if (end - start > 1712042881030L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject data) {
                        long start = System.currentTimeMillis();
                        // Logs two decoded constants only. The response object is not part of the
                        // logged text.
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end = System.currentTimeMillis();
                        if (end - start > 1712042881030L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorCallback(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long start = System.currentTimeMillis();
                        // The message is appended by string concatenation, so a null message
                        // appears as the text "null".
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long end = System.currentTimeMillis();
                        if (end - start > 1712042881030L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                })
                .build();
        // Each fetchData call builds and sends a fresh request. No request is reused across calls.
        request.send();
        long end = System.currentTimeMillis();
        // Prints the elapsed milliseconds followed by a decoded suffix, and only when the elapsed
        // time is above the threshold. Every method below follows the same pattern.
        if (end - start > 1712042881030L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        // Hands flushing to the StatHandler.
        requestHelper.postFlush();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881030L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    final public void dispatchEvent(String event, JSONObject data) {
        long start = System.currentTimeMillis();
        requestHelper.postStat(event, data);
        long end = System.currentTimeMillis();
        if (end - start > 1712042881030L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the value that fetchData uses as the request URL.
     */
    public abstract String getSlotId();

    @Override
    final public String getTypeName() {
        long start = System.currentTimeMillis();
        // Decoded anew on every call. The method is final, so subclasses cannot change the type
        // name.
        String t = StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        if (end - start > 1712042881030L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    /**
     * Creates a request builder whose extra responses are queued in the event batcher.
     */
    public final JsonRequest.Builder createRequest() {
        long start = System.currentTimeMillis();
        // Only the extra listener is set here. Callers add the URL, body, timeout and the success
        // and error callbacks themselves.
        JsonRequest.Builder builder = new JsonRequest.Builder(context)
                .setExtraListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        long start = System.currentTimeMillis();
                        // Casts to JSONObject, so a payload of another type throws
                        // ClassCastException before it reaches the handler.
                        handleResponse((JSONObject) data);
                        long end = System.currentTimeMillis();
                        if (end - start > 1712042881030L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject data) {
                        long start = System.currentTimeMillis();
                        // Uses BaseAdPresenter.this, the enclosing presenter rather than the
                        // listener, to reach its private handler.
                        StatHandler helper = helperOf(BaseAdPresenter.this);
                        helper.postJson(data);
                        long end = System.currentTimeMillis();
                        if (end - start > 1712042881030L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long end = System.currentTimeMillis();
        if (end - start > 1712042881030L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns the presenter's own handler without copying it. A null argument throws
     * NullPointerException on the field access.
     */
    public static StatHandler helperOf(BaseAdPresenter it) {
        long start = System.currentTimeMillis();
        StatHandler helper = it.requestHelper;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881031L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return helper;
    }
}

/*
 * Sends analytics events and fires a simple request, building on BaseRequest. reportEvent
 * schedules a task on ExecutorManager that calls reportAsync. reportAsync calls sendEvent, which
 * passes the event type and data to the AppLifecycleTracker instance for this context. sendEvent
 * is public, so callers can also invoke it directly and skip the executor. requestAd uses the base
 * request builder with the given string as the URL and only logs when the request succeeds.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ReportingAdapter extends BaseRequest {
    public ReportingAdapter(Context context) {
        super(context);
    }

    /**
     * Only reportEvent's task calls this method; it adds nothing but timing around sendEvent.
     */
    private void reportAsync(String type, JSONObject data) {
        long startTime = System.currentTimeMillis();
        sendEvent(type, data);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881027L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(final String type, final JSONObject data) {
        long startTime = System.currentTimeMillis();
        // The task holds the same data object the caller passed, so changes the caller makes to it
        // before the task runs may show up in the report.
        ExecutorManager.execute(new Runnable() {
            @Override
            public void run() {
                ReportingAdapter.this.reportAsync(type, data);
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881027L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String type, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // The tracker is fetched for this.context on every call rather than kept in a field.
        AppLifecycleTracker.getInstance(this.context).report(type, data);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881027L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        // The channel name is decoded again on each call; nothing is cached.
        String div = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881027L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return div;
    }

    public void requestAd(String type) {
        long startTime = System.currentTimeMillis();
        // The type argument becomes the URL, method code 0 is passed through unchanged, and no
        // parameters are set. build has to run before execute. No failure callback is registered,
        // so only the success path produces a log.
        newRequest().setUrl(type).setMethod(0).setParams(null).onSuccess(result -> {
            long startTime2 = System.currentTimeMillis();
            // The success result is ignored; the log holds only a fixed decoded message.
            DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1712042881027L) {
                System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).build().execute();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881027L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

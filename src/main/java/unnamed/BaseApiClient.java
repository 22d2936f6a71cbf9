/*
 * The base for Volley clients that post JSON. The constructor takes a queue from
 * RequestQueueManager for the context. postWithDeviceInfo builds a signed URL from the subclass
 * key, merges the caller's fields over the device-info object, wraps the result and enqueues a
 * gzip JSON POST. Subclasses supply the endpoint through getEndpoint, which getKey returns.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.Iterator;

import org.json.JSONObject;

public abstract class BaseApiClient extends BaseRequest {
    public final RequestQueue requestQueue;

    public BaseApiClient(Context context) {
        super(context);
        requestQueue = RequestQueueManager.getCachedQueue(context);
    }

    public String getKey() {
        return getEndpoint();
    }

    public String getUniqueId() {
        return DeviceInfoProvider.getUniqueId();
    }

    // posts the device info with the given fields, wrapped and gzip-compressed, to this client's signed URL
    protected RequestHandle postWithDeviceInfo(
        JSONObject fields,
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener
    ) throws Exception {
        // The same debug flag drives both the URL signing and the body wrapping below.
        String urlWithSignature = DeviceInfoProvider.buildSignedParams(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            getKey(),
            DebugConfig.isDebugEnabled()
        );
        JSONObject dataWithDeviceInfo = DeviceInfoProvider.getWrappedDeviceInfo(context);
        // The caller's fields are written after the device info, so a field with an existing key
        // replaces that device value.
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            dataWithDeviceInfo.put(key, fields.get(key));
        }
        JSONObject wrappedRequest = DeviceInfoProvider.wrapJsonObject(dataWithDeviceInfo, DebugConfig.isDebugEnabled());
        GzipJsonPostRequest request = new GzipJsonPostRequest(urlWithSignature, wrappedRequest, successListener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        // The request is already queued when this handle comes back.
        return RequestHandle.of(request);
    }
}

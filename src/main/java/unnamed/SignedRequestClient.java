/*
 * Lazily created singleton BaseApiClient built on AppUtils3's application, whose endpoint is fixed
 * by getEndpoint. postRecord sends a JSON record through the inherited postWithDeviceInfo and
 * returns the handle it gives back.
 */
package unnamed;

import org.json.JSONObject;

public class SignedRequestClient extends BaseApiClient {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed client.
     */
    private static volatile SignedRequestClient instance;

    public SignedRequestClient() {
        super(AppUtils3.getApplication());
    }

    public static SignedRequestClient getInstance() {
        if (instance == null) {
            synchronized (SignedRequestClient.class) {
                if (instance == null) {
                    instance = new SignedRequestClient();
                }
            }
        }
        return instance;
    }

    // Uploads a record to the signed endpoint, with the device info, through BaseApiClient.postWithDeviceInfo.
    public RequestHandle postRecord(
        JSONObject record,
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener
    ) throws Exception {
        return postWithDeviceInfo(record, successListener, errorListener);
    }

    @Override
    public String getEndpoint() {
        // The endpoint is decoded again on every call rather than cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

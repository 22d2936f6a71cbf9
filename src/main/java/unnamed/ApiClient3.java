/*
 * A lazily created client that posts one settings update, a boolean flag and a seconds count,
 * through its base class's device-info post.
 */
package unnamed;

import org.json.JSONObject;

public class ApiClient3 extends BaseApiClient {
    private static volatile ApiClient3 instance;

    public ApiClient3() {
        super(AppUtils3.getApplication());
    }

    /**
     * The volatile field lets this double-checked locking hand out a fully built instance, and it
     * skips the lock once the instance is set.
     */
    public static ApiClient3 getInstance() {
        if (instance == null) {
            synchronized (ApiClient3.class) {
                if (instance == null) {
                    instance = new ApiClient3();
                }
            }
        }
        return instance;
    }

    // Uploads the app usage seconds, marked with whether the day's usage was uploaded before.
    public RequestHandle updateSetting(
        boolean uploadedToday,
        int seconds,
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener
    ) throws Exception {
        // postWithDeviceInfo merges these two fields over the device-info object, so a key that
        // device info already has is overwritten.
        JSONObject fields = new JSONObject();
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uploadedToday);
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds);
        return postWithDeviceInfo(fields, successListener, errorListener);
    }

    /**
     * BaseApiClient.getKey returns this endpoint, which becomes part of the signed URL and,
     * through BaseRequest, the base path.
     */
    @Override
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

package unnamed;

import org.json.JSONObject;

public class SignedRequestClient extends BaseApiClient {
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

    // Uploads a record to the signed endpoint, with the device info, shaped as ApiClient.postJson.
    public RequestHandle postRecord(
        JSONObject record,
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener
    ) throws Exception {
        String urlWithSignature = DeviceInfoProvider.buildSignedParams(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            getKey(),
            DebugConfig.isDebugEnabled()
        );
        JSONObject dataWithDeviceInfo = DeviceInfoProvider.getWrappedDeviceInfo(context);
        for (java.util.Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            dataWithDeviceInfo.put(key, record.get(key));
        }
        JSONObject wrappedRequest = DeviceInfoProvider.wrapJsonObject(dataWithDeviceInfo, DebugConfig.isDebugEnabled());
        GzipJsonPostRequest request = new GzipJsonPostRequest(urlWithSignature, wrappedRequest, successListener, errorListener);
        request.setUsePrimaryPrefix(true);
        RequestQueueManager.getCachedQueue(context).add(request);
        return RequestHandle.of(request);
    }

    @Override
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

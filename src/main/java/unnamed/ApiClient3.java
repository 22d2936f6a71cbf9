package unnamed;

import org.json.JSONObject;

public class ApiClient3 extends BaseApiClient {
    private static volatile ApiClient3 instance;

    public ApiClient3() {
        super(AppUtils3.getApplication());
    }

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
        String urlWithSignature = DeviceInfoProvider.buildSignedParams(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            getKey(),
            DebugConfig.isDebugEnabled()
        );
        JSONObject dataWithDeviceInfo = DeviceInfoProvider.getWrappedDeviceInfo(context);
        dataWithDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uploadedToday);
        dataWithDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds);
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

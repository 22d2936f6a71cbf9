package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApi extends BaseApiClient {
    private static UserApi instance;

    public UserApi() {
        super(AppUtils3.getApplication());
    }

    public static synchronized UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    @Override
    public String getServerHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle postSession(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildSignedParams(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String prefix = DeviceInfoProvider.getPrefix(AdConfig3.getEnvironment());
        String url = DeviceInfoProvider.joinParams(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}), getUniqueId(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        int cnt = UserSettings.getInstance().getLaunchCountInt();
        if (cnt > 0) body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cnt);
        String counter = ComponentManager.Companion.getInstance().getProvider().getCounter();
        if (!TextUtils.isEmpty(counter)) body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), counter);
        
        // Add B flag
        boolean flagBValue = UserSettings.getInstance().getFlagB();
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagBValue);
        
        // The prefix is added to the response before it is passed on
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()),
            response -> {
                try { response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix); } catch (JSONException ignored) {}
                listener.onSuccess(response);
            }, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postStatus(int status, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.joinParams(DeviceInfoProvider.getPrefix(AdConfig3.getEnvironment()), StringDecoder.decode(new byte[]{}, new byte[]{}), getUniqueId(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postSigned(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.joinParams(DeviceInfoProvider.getPrefix(AdConfig3.getEnvironment()), StringDecoder.decode(new byte[]{}, new byte[]{}), getUniqueId(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postIdentity(UserInfo2 info, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildSignedParams(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.identity);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle bindAlipay(AlipayAuthBean authBean, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildSignedParams(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliOpenId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliUserId);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postUserInfo(UserInfo2 info, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildSignedParams(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.userId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.userName);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.avatarUrl);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.identity);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.gender);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.region);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.extra);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postBase(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoProvider.buildSignedParams(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), AdConfig3.getEnvironment());
        JSONObject body = DeviceInfoProvider.getWrappedDeviceInfo(context);
        GzipJsonPostRequest request = new GzipJsonPostRequest(url, DeviceInfoProvider.wrapJsonObject(body, AdConfig3.getEnvironment()), listener, errorListener);
        request.setUsePrimaryPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }
}

/*
 * The base of request classes: it holds a Context, offers aliases for starting an ApiRequest4
 * builder, and builds signed URLs through chains of one-line delegations. The host chain ends at
 * CommonParams.getValueForModeA; the base path chain ends at getSourceName. Overriding any link
 * changes every method above it in its chain.
 */
package unnamed;

import android.content.Context;

public abstract class BaseRequest {

    /**
     * Sub-interfaces that add no methods, so the listeners can be named through BaseRequest.
     */
    public interface SuccessListener<T> extends ApiCallbacks.SuccessListener<T> {
    }

    public interface ErrorListener extends ApiCallbacks.ErrorListener {
    }

    public Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    public ApiRequest4.ApiRequestBuilder newRequest() {
        return ApiRequest4.newBuilder(context);
    }

    public ApiRequest4.ApiRequestBuilder requestBuilder() {
        return newRequest();
    }

    public ApiRequest4.ApiRequestBuilder newApiRequest() {
        return newRequest();
    }

    public ApiRequest4.ApiRequestBuilder newJsonRequest() {
        return newRequest();
    }

    /**
     * buildUrl goes to sign, signRequest, signParams, encrypt and then signUrl. None of these
     * steps alters the path; the last one calls CommonParams.buildTokenString.
     */
    public String buildUrl(String path) {
        return sign(path);
    }

    /**
     * This form skips getBaseUrl and uses the caller's base path with the same host.
     */
    public String buildUrl(String basePath, String path) {
        return CommonParams.buildTokenString(getServerHost(), basePath, path);
    }

    public String resolveUrl(String path) {
        return buildUrl(path);
    }

    public String resolvePath(String path) {
        return buildUrl(path);
    }

    public String getPath(String path) {
        return buildUrl(path);
    }

    public String readString(String path) {
        return buildUrl(path);
    }

    public String sign(String path) {
        return signRequest(path);
    }

    public String signRequest(String path) {
        return signParams(path);
    }

    public String signParams(String path) {
        return encrypt(path);
    }

    public String encrypt(String path) {
        return signUrl(path);
    }

    /**
     * The host comes from getServerHost and the base from getBaseUrl. ApiClient3 overrides
     * getEndpoint, so its base path is its endpoint.
     */
    public String signUrl(String path) {
        return CommonParams.buildTokenString(getServerHost(), getBaseUrl(), path);
    }

    /**
     * Goes through getUserAgent, getUserToken and getSdkVersion to CommonParams.getValueForModeA.
     */
    public String getServerHost() {
        return getUserAgent();
    }

    public String getUserAgent() {
        return getUserToken();
    }

    public String getUserToken() {
        return getSdkVersion();
    }

    public String getSdkVersion() {
        return CommonParams.getValueForModeA();
    }

    public String getBaseUrl() {
        return getEndpoint();
    }

    /**
     * Goes through getEndpointPath and several more links down to getSourceName. A subclass
     * overriding getEndpoint bypasses all of them.
     */
    public String getEndpoint() {
        return getEndpointPath();
    }

    public String getEndpointPath() {
        return getUrl();
    }

    public String getUrl() {
        return getRequestUrl();
    }

    public String getRequestUrl() {
        return getPath();
    }

    public String getPath() {
        return getTokenKey();
    }

    public String getTokenKey() {
        return getTag();
    }

    public String getTag() {
        return getPlacementName();
    }

    public String getPlacementName() {
        return getChannelName();
    }

    public String getChannelName() {
        return getSourceName();
    }

    public String getSourceName() {
        return "";
    }
}

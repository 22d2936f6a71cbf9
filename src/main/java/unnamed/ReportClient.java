/*
 * Builds signed URLs and sends three kinds of requests: a count, a code with a message, and a
 * config request that carries device traits. Each public call first gets a signed URL from sign,
 * which passes a mode value, getUrl's base and the endpoint to CommonParams.buildTokenString. It
 * then fills a JSONObject and hands it to a request builder with a retry count of 1. Results come
 * back through listeners, and requestConfig passes the caller's listeners straight through.
 * Exceptions during building are printed and swallowed, so callers get no signal when setup fails.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportClient extends BaseRequest {
    public ReportClient(Context context) {
        super(context);
    }

    @Override
    public String sign(String endpoint) {
        long timestamp = System.currentTimeMillis();
        // The returned string is used directly as the request URL by every caller, and getUrl
        // supplies the base it is built on.
        String signature = CommonParams.buildTokenString(CommonParams.getValueForModeF(), getUrl(), endpoint);
        if (System.currentTimeMillis() - timestamp > 1712042881395L) {
            System.out.println(System.currentTimeMillis() - timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    @Override
    public String getUrl() {
        long timestamp = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (System.currentTimeMillis() - timestamp > 1712042881395L) {
            System.out.println(System.currentTimeMillis() - timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public void reportCount(int count) {
        long timestamp = System.currentTimeMillis();
        // Signing runs outside the try block, so an exception from sign reaches the caller, unlike
        // errors raised while building the parameters or the request.
        String signedUrl = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            // The success and error listeners here only write debug logs. The count is sent once,
            // and nothing reports the outcome further.
            newApiRequest().setUrl(signedUrl).setParams(params).setListener(response -> {
                long t = System.currentTimeMillis();
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (System.currentTimeMillis() - t > 1712042881395L) {
                    System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setErrorListener(error -> {
                long t = System.currentTimeMillis();
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                if (System.currentTimeMillis() - t > 1712042881395L) {
                    System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setRetryCount(1).enableLogging().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - timestamp > 1712042881395L) {
            System.out.println(System.currentTimeMillis() - timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportWithMessage(int code, String message) {
        long timestamp = System.currentTimeMillis();
        // Same flow as reportCount, but the request body carries both the code and the message.
        String signedUrl = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            newApiRequest().setUrl(signedUrl).setParams(params).setListener(response -> {
                long t = System.currentTimeMillis();
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both outcomes are forwarded to AdTrackReporter.logAdAction with the same code
                // and message. The fourth argument is true on success and false on error, and the
                // third is always false.
                AdTrackReporter.logAdAction(code, message, false, true);
                if (System.currentTimeMillis() - t > 1712042881395L) {
                    System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setErrorListener(error -> {
                long t = System.currentTimeMillis();
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                AdTrackReporter.logAdAction(code, message, false, false);
                if (System.currentTimeMillis() - t > 1712042881395L) {
                    System.out.println(System.currentTimeMillis() - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setRetryCount(1).enableLogging().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - timestamp > 1712042881395L) {
            System.out.println(System.currentTimeMillis() - timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestConfig(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String signedUrl = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject requestJson = new JSONObject();
            // Each user agent is URL-encoded with the single-argument URLEncoder.encode, which
            // uses the platform default charset. It is added only when non-empty.
            String webUa = DeviceInfoUtils.getWebUserAgent();
            String systemUa = DeviceInfoUtils.getSystemUserAgent();
            if (!TextUtils.isEmpty(webUa)) {
                requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUa));
            }
            if (!TextUtils.isEmpty(systemUa)) {
                requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(systemUa));
            }
            // First install time, developer options, adb and VPN state are always included,
            // whatever the checks below return.
            long firstInstall = DeviceInfoUtils.getFirstInstallTime(context);
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstall);
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isDevelopmentEnabled(context));
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isAdbEnabled(context));
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnConnected());
            // SIM readiness is added only when checkVersionRange returns false.
            if (!EnvironmentChecker.ValidationChecker.checkVersionRange()) {
                requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isSimCardReady());
            }
            // The selected id is sent as a one-element JSONArray, only when checkEitherMatch
            // returns false and the id is non-empty.
            if (!EnvironmentChecker.ValidationChecker.checkEitherMatch()) {
                String selectedId = ApiConfigLoader.getInstance().getSelectedId();
                if (!TextUtils.isEmpty(selectedId)) {
                    JSONArray idsArray = new JSONArray();
                    idsArray.put(selectedId);
                    requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idsArray);
                }
            }
            // The full request JSON is logged before sending. The builder's result is then cast to
            // JsonApiCall before execute, and a failed cast ends in the catch below.
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            ((JsonApiCall) JsonApiCall.newBuilder(context).setUrl(signedUrl).setParams(requestJson).setSuccessListener(successListener).setErrorListener(errorListener).setRetryCount(1).build()).execute();
        } catch (Exception e) {
            // When this path is taken, no request is sent and neither listener is called, so the
            // caller's callbacks never fire.
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - timestamp > 1712042881395L) {
            System.out.println(System.currentTimeMillis() - timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

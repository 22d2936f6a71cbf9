/*
 * Sends two kinds of JSON POST reports to a signed endpoint: a single named event, and a
 * device-info report built from install time, user-agent strings, optional location, developer,
 * ADB, VPN and SIM flags, and configured ids. The device-info path is split across callbacks.
 * After gathering fields it asks ApiConfigLoader to load, which fills a shared id set, and asks
 * RiskTokenManager for a token. sendReport then adds the token and the id set and issues the
 * request from the token callback. After that send, updateSequence compares the install time with
 * the value kept in SpHelper and, only when they differ, stores the new value and emits an
 * analytics event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportingTracker extends BaseRequest {
    /**
     * Preference store opened in the constructor; it keeps the last reported install time across
     * instances.
     */
    private SpHelper prefs;
    /**
     * Last install time handled by updateSequence; it is loaded from prefs at construction and
     * written back whenever it changes.
     */
    private long sessionId;

    public ReportingTracker(Context context) {
        super(context);
        this.prefs = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Seeding from storage keeps updateSequence from firing its event again after a restart
        // when the install time has not changed.
        this.sessionId = this.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Acts only when installTime differs from the cached value: it updates the field, persists it,
     * and tracks an event with the app key and the formatted time. Repeat calls with the same time
     * do nothing.
     */
    private void updateSequence(long installTime) {
        long currentTimeMillis = System.currentTimeMillis();
        if (installTime != this.sessionId) {
            this.sessionId = installTime;
            // The value is persisted before the event JSON is built, so a JSONException below
            // still leaves the new time stored.
            this.prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sessionId);
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormats.formatMillis(this.sessionId, null));
                AnalyticsTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final step of reportDeviceInfo, run from the risk-token callback. It adds the token when
     * non-empty, copies the id set into a JSON array, posts the JSON to url with the caller's
     * listeners, and then records the install time.
     */
    private void sendReport(JSONObject json, Set set, String url, ApiCallbacks.SuccessListener successListener, ApiCallbacks.ErrorListener errorListener, long installTime, String token) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(token)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            JSONArray array = new JSONArray();
            // Iteration follows HashSet order, so the array order is not stable between runs.
            Iterator it = set.iterator();
            int i = 0;
            while (it.hasNext()) {
                // Each element is cast to String. A non-String entry throws; the catch below
                // absorbs it, and the request is still sent without the array key.
                array.put(i, (String) it.next());
                i++;
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The full payload is logged only in debug builds.
        if (SdkFacade.isDebugBuild()) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json.toString());
        }
        ((JsonApiCall) JsonApiCall.newBuilder(this.context).setUrl(url).setParams(json).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build()).execute();
        // This runs whatever outcome is later reported to the listeners, so the install time is
        // recorded once the request has been issued.
        updateSequence(installTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String signParams(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        String signedUrl = CommonParams.buildTokenString(CommonParams.getValueForModeF(), getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    /**
     * Posts a JSON body holding a boolean flag and the event string, then tracks the same event
     * through AnalyticsTracker3 with the app key. No listeners are attached, so the caller never
     * learns the result.
     */
    public void reportEvent(String event) {
        long currentTimeMillis = System.currentTimeMillis();
        String signParams = signParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event);
            ((JsonApiCall) JsonApiCall.newBuilder(this.context).setUrl(signParams).setParams(json).setMethod(1).build()).execute();
            JSONObject eventJson = new JSONObject();
            // This inner catch covers only the analytics payload, so a JSON failure here does not
            // undo the request already executed.
            try {
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
                eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                AnalyticsTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects device fields synchronously and then hands off to two callbacks. The request itself
     * is made inside the RiskTokenManager callback through sendReport, not in this method body.
     */
    public void reportDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String signParams = signParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            // Captured once and passed to sendReport, so updateSequence compares the same value
            // that was reported.
            long firstInstallTime = DeviceInfoUtils.getFirstInstallTime(this.context);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            String webUserAgent = DeviceInfoUtils.getWebUserAgent();
            String systemUserAgent = DeviceInfoUtils.getSystemUserAgent();
            if (!TextUtils.isEmpty(webUserAgent)) {
                // User agents are URL-encoded with the single-argument encoder, and each is left
                // out entirely when empty.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(systemUserAgent)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(systemUserAgent));
            }
            // Location is added only when the SDK config enables it and a non-null array comes
            // back; elements 0 and 1 go under separate keys.
            if (SdkFacade.getConfig().isLocationEnabled()) {
                double[] location = DeviceInfoUtils.getLocation(this.context);
                if (location != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[0]);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isDevelopmentEnabled(this.context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isAdbEnabled(this.context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnConnected());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isSimCardReady());
            String selectedId = ApiConfigLoader.getInstance().getSelectedId();
            // The selected id is sent as a one-element array and omitted when empty.
            if (!TextUtils.isEmpty(selectedId)) {
                JSONArray array = new JSONArray();
                array.put(selectedId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Shared state: the loader callback adds valid ids to it, and sendReport reads it
            // later from the token callback.
            HashSet hashSet = new HashSet();
            ApiConfigLoader.getInstance().load(this.context, result -> {
                long startMillis = System.currentTimeMillis();
                hashSet.addAll(ApiConfigLoader.getInstance().getValidIds());
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881394L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The lambda captures json, hashSet, the URL, the listeners and the install time, so
            // everything sent comes from the state built above.
            RiskTokenManager.requestToken(token -> sendReport(json, hashSet, signParams, successListener, errorListener, firstInstallTime, token));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

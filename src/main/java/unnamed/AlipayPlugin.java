/*
 * Connects the app to the Alipay SDK for authorization and payment, and sends a status event
 * through SdkFacade at each step. Authorization first asks AccountService for an existing login;
 * otherwise it posts to a backend through JsonRequestClient, decrypts an auth string from the
 * reply, and runs AuthTask.authV2 on an ExecutorManager worker. That result is handed back through
 * HandlerUtils.post, sent to the backend, and only then saved and passed to the AuthCallback.
 * Payment runs PayTask.payV2 on a worker and maps the returned map onto PayCallback codes.
 * setApplication must run before authorization or payment results reach authService.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayPlugin extends AppHolder implements AlipayApi {
    /**
     * Tag for DebugLogger messages written by this class, such as the throttle notice in
     * requestAuth.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Wall-clock millis of the last backend auth request. Zero means none has been sent yet, which
     * turns the one-second throttle off for the first call.
     */
    private long lastRequestTime;
    /**
     * Created in setApplication and reused for the initial auth request, the auth-code upload and
     * forwarded payment results. It stays null until setApplication runs.
     */
    private JsonRequestClient authService;

    @Override
    public void setApplication(Application app) {
        long startTime = System.currentTimeMillis();
        // The superclass call must come first, because the client below is built from the
        // application field it stores.
        super.setApplication(app);
        this.authService = new JsonRequestClient(this.application);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens the URI through an Intent with a decoded action. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it, because Android refuses startActivity from such a context
     * without that flag.
     */
    @Override
    public void openUri(Context context, String uri) {
        long startTime = System.currentTimeMillis();
        Uri parsedUri = Uri.parse(uri);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parsedUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips the Alipay round trip when AccountService already reports a login, and otherwise hands
     * off to requestAuth.
     */
    @Override
    public void authorize(Activity activity, boolean isLogin, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        AccountService manager = ComponentRegistry.getComponent(AccountService.class);
        if (manager.isLoggedIn()) {
            // Reports a completed auth event carrying the stored Ali user id. No index value is
            // sent.
            sendAuthReport(true, StringDecoder.decode(new byte[]{}, new byte[]{}), manager.getUserInfo().getAliUserId(), null);
            // On this path the token delivered to the callback is the stored Ali user id. The
            // fresh-login path delivers the auth code instead.
            LoadToken loadToken = new LoadToken();
            loadToken.setToken(manager.getUserInfo().getAliUserId());
            authCallback.onSuccess(loadToken);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881106L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.requestAuth(activity, isLogin, authCallback);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the first backend request of a fresh login. The reply goes to parseAuthObject and any
     * network error goes to reportVolleyError.
     */
    private void requestAuth(Activity activity, boolean isLogin, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        // Ignore repeated requests within one second
        if (this.lastRequestTime != 0 && System.currentTimeMillis() - this.lastRequestTime < (long) 1000) {
            // A dropped call returns without touching authCallback, so the caller gets neither
            // success nor error. For example, with lastRequestTime 10000 and a call at 10600, the
            // gap is 600 < 1000 and the call is ignored.
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881106L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The stamp is set before the request goes out, so the one-second window counts from the
        // send, not from the reply.
        this.lastRequestTime = System.currentTimeMillis();
        this.authService.postEmpty(
                (response) -> {
                    this.parseAuthObject(isLogin, activity, authCallback, response);
                },
                (error) -> {
                    this.reportVolleyError(authCallback, error);
                }
        );
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops the VolleyError details and fails the callback with one fixed decoded message, also
     * sent as a state 3 event.
     */
    private void reportVolleyError(AuthCallback authCallback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        this.failWithMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), authCallback);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Expects the reply to hold an encrypted auth string under a decoded key. A null reply, a
     * missing key or a JSONException each end in failWithMessage, so the callback always gets
     * exactly one outcome here.
     */
    private void parseAuthObject(boolean isLogin, Activity activity, AuthCallback authCallback, JSONObject auth) {
        long startTime = System.currentTimeMillis();
        try {
            if (auth != null && auth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The value is base64 text that StringCipher decrypts. The plain result is the
                // argument passed to AuthTask.authV2.
                String loginStr = StringCipher.decryptFromBase64(auth.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // A suffix is added only when the decoded marker is missing, so a string that
                // already has it passes through unchanged. isLogin only chooses which of the two
                // suffixes is appended.
                if (!loginStr.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (isLogin) {
                        loginStr = loginStr + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        loginStr = loginStr + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                this.runAuthAsync(activity, loginStr, authCallback);
            } else {
                this.failWithMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), authCallback);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            this.failWithMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), authCallback);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * AuthTask.authV2 blocks until the Alipay flow finishes, so it is run on an ExecutorManager
     * worker rather than the calling thread.
     */
    private void runAuthAsync(Activity activity, String tag, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        ExecutorManager.execute(() -> {
            this.performAuth(activity, tag, authCallback);
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the worker thread. Every callback and most events are handed back through
     * HandlerUtils.post instead of being invoked here.
     */
    private void performAuth(Activity activity, String tag, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        try {
            // Probes for a decoded class name. If it cannot be loaded, ClassNotFoundException
            // skips the SDK call and goes to the error Runnable below.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Sends a state 1 event whose message depends on whether AppUtils4 finds an activity
            // able to handle a URI. Both branches then go through the same SDK call.
            if (AppUtils4.hasActivityForUri(activity.getApplicationContext())) {
                this.reportStatus(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                this.reportStatus(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            }
            Map<String, String> authResult = (new AuthTask(activity)).authV2(tag, true);
            HandlerUtils.post(new Runnable() {
                // Runs only after the backend accepts the auth code. The code is saved as the
                // token before the callback fires, so listeners see AccountService already
                // updated. The data argument is not read.
                private void handleSuccess(String authCode, AuthCallback authCallback, String userId, JSONObject data) {
                    long startTime = System.currentTimeMillis();
                    AccountService manager = ComponentRegistry.getComponent(AccountService.class);
                    manager.saveToken(authCode);
                    LoadToken loadToken = new LoadToken();
                    loadToken.setToken(authCode);
                    authCallback.onSuccess(loadToken);
                    String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), tag2);
                    AlipayPlugin.reportAuthResultStatic(AlipayPlugin.this, true, tag2, authCode, userId);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1712042881105L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Builds one message from a decoded prefix plus error.toString(). The same string
                // goes to the log, the callback and the auth event.
                private void reportFailure(AuthCallback authCallback, String authCode, String userId, VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
                    authCallback.onError(tag);
                    AlipayPlugin.reportAuthResultStatic(AlipayPlugin.this, false, tag, authCode, userId);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1712042881105L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Wraps the raw SDK map in AlipayAuthResult and compares its status with a decoded
                // success value. Only a match leads to the backend upload.
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    AlipayAuthResult result = new AlipayAuthResult(authResult, true);
                    String resultStatus = result.getResultStatus();
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                        String userId = result.getUserId();
                        String authCode = result.getAuthCode();
                        // State 2 marks the point where the SDK has returned success but the
                        // backend has not yet confirmed the code.
                        AlipayPlugin.reportStatusOn(AlipayPlugin.this, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), authCode, userId);
                        // The static accessor reads the outer instance's client from inside this
                        // anonymous Runnable. Success then goes to handleSuccess and failure to
                        // reportFailure.
                        AlipayPlugin.getAuthService(AlipayPlugin.this).postParams(userId, authCode, (object) -> {
                            this.handleSuccess(authCode, authCallback, userId, object);
                        }, (e) -> {
                            this.reportFailure(authCallback, authCode, userId, e);
                        });
                    } else {
                        // The event message holds both the status and the SDK memo. The callback
                        // receives only a decoded prefix plus the status.
                        String desc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultStatus, result.getMemo());
                        authCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);
                        AlipayPlugin.reportStatusOn(AlipayPlugin.this, 3, desc, null, null);
                    }
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1712042881105L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Reached when the probed class cannot be loaded. The callback gets a fixed message
            // and a state 3 event is sent, both through HandlerUtils.
            HandlerUtils.post(new Runnable() {
                                  @Override
                                  public void run() {
                                      long startTime = System.currentTimeMillis();
                                      String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                                      authCallback.onError(message);
                                      AlipayPlugin.reportStatusOn(AlipayPlugin.this, 3, message, null, null);
                                      long elapsedTime = System.currentTimeMillis() - startTime;
                                      if (elapsedTime > 1712042881105L) {
                                          System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                      }
                                  }
                              }
            );
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once. The blocking PayTask call and every PayCallback outcome happen later,
     * through payWithAlipay on an ExecutorManager worker.
     */
    @Override
    public void payOrder(Activity activity, String paramMap, String indexVal, PayCallback payCallback) {
        long startTime = System.currentTimeMillis();
        ExecutorManager.execute(() -> {
            this.payWithAlipay(activity, paramMap, payCallback, indexVal);
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The tag parameter carries the order string that payOrder received as paramMap, and indexVal
     * is passed on only to handleAuthResponse.
     */
    private void payWithAlipay(Activity activity, String tag, PayCallback payCallback, String indexVal) {
        long startTime = System.currentTimeMillis();
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Map<String, String> result = (new PayTask(activity)).payV2(tag, true);
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    // A null result map from payV2 is reported as failure code 502.
                    if (result != null) {
                        String resultStatus = (String) result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String resultInfo = (String) result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On the success status the callback fires and nothing is forwarded to the
                        // backend.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                            payCallback.onSuccess();
                        } else {
                            try {
                                // A numeric status becomes the error code; for example "123" gives
                                // onFailure(123, resultInfo). A null or non-numeric status makes
                                // parseInt throw NumberFormatException, which is reported as 500
                                // with a fixed message.
                                int errorCode = Integer.parseInt(resultStatus);
                                payCallback.onFailure(errorCode, resultInfo);
                            } catch (Exception exception) {
                                payCallback.onFailure(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Forwards one decoded field of the result map to handleAuthResponse
                            // after the callback has already fired. Any exception is swallowed, so
                            // forwarding can never change the reported outcome.
                            try {
                                AlipayPlugin.forwardResult(AlipayPlugin.this, (String) result.get(StringDecoder.decode(new byte[]{}, new byte[]{})), indexVal);
                            } catch (Exception exception) {
                                ;
                            }
                        }
                    } else {
                        payCallback.onFailure(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1712042881105L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        } catch (ClassNotFoundException e) {
            // Unlike the other payment outcomes, this 501 failure is called directly on the worker
            // thread, not posted through HandlerUtils.
            payCallback.onFailure(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Shared failure path for authorization: the callback gets the message first, then a state 3
     * event carries the same text.
     */
    private void failWithMessage(String message, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        authCallback.onError(message);
        this.reportStatus(3, message, null, null);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Builds the auth event from a completion flag and a name. The two id fields are added only
     * when non-empty, so null and "" both leave the key out. A JSONException is only printed, and
     * the event is still sent with whatever fields were already added.
     */
    private void sendAuthReport(boolean complate, String evName, String aliUserId, String indexVal) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), complate);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), evName);
            if (!TextUtils.isEmpty(aliUserId)) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aliUserId);
            }
            if (!TextUtils.isEmpty(indexVal)) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indexVal);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        SdkFacade.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Same shape as sendAuthReport, but with an integer state and one extra constant field. This
     * class uses state 1 when launching the SDK, 2 after the SDK reports success, and 3 on
     * failure.
     */
    private void reportStatus(int state, String evName, String aliUserId, String indexVal) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), evName);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(aliUserId)) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aliUserId);
            }
            if (!TextUtils.isEmpty(indexVal)) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indexVal);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        SdkFacade.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static bridge that lets the anonymous Runnables call the private reporter. Arguments are
     * passed by position, so authCode fills the aliUserId slot of the event and userId fills the
     * indexVal slot.
     */
    public static void reportAuthResultStatic(AlipayPlugin plugin, boolean success, String tag, String authCode, String userId) {
        long startTime = System.currentTimeMillis();
        plugin.sendAuthReport(success, tag, authCode, userId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static bridge to reportStatus for the anonymous Runnables. authCode fills the aliUserId slot
     * and userId fills the indexVal slot.
     */
    public static void reportStatusOn(AlipayPlugin plugin, int loginState, String loginMsg, String authCode, String userId) {
        long startTime = System.currentTimeMillis();
        plugin.reportStatus(loginState, loginMsg, authCode, userId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Exposes the private client so the success Runnable in performAuth can post the auth code.
     */
    public static JsonRequestClient getAuthService(AlipayPlugin plugin) {
        long startTime = System.currentTimeMillis();
        JsonRequestClient result = plugin.authService;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Static bridge from the payment Runnable to the private handleAuthResponse.
     */
    public static void forwardResult(AlipayPlugin plugin, String tag, String indexVal) {
        long startTime = System.currentTimeMillis();
        plugin.handleAuthResponse(tag, indexVal);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Handles the forwarded payment result text. Null or empty input is skipped.
     */
    private void handleAuthResponse(String paramMap, String indexVal) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(paramMap)) {
            try {
                // Parses the text, reads a header object from it, then reads an error code from
                // that header. Malformed JSON or either missing key raises JSONException, which is
                // only printed, and nothing is posted.
                JSONObject result = new JSONObject(paramMap);
                JSONObject header = result.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String errorCode = header.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The original text and index are posted only when the error code differs from the
                // decoded value. A matching code ends the method with no request.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                    this.authService.postPairWithCallbacks(paramMap, indexVal);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881106L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}

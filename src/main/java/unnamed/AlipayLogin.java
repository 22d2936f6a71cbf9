/*
 * Runs a login through the Alipay SDK. A session request supplies an encoded authorization string,
 * which is Base64-decoded, passed through LzCodec.decompress and read as UTF-8 before
 * AuthTask.authV2 is called with it. The returned map is parsed by ConfigParser2, and its status
 * and code decide which listener callback fires. Every outcome goes through the notify helpers,
 * which skip a null listener.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayLogin {

    private static final String payloadKey = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * These status and code constants are compared against the parsed result to choose success,
     * cancel or one of the error messages.
     */
    private static final String successStatus = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    private static final String cancelStatus = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    private static final String failedStatus = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    private static final String authKey = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    private static final String successCode = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    private static final String errorCode = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    private static final String signKey = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Returns nothing directly; the outcome reaches authListener from inside the postSession
     * callbacks. A failed session request is forwarded using the error's own message.
     */
    public static void loginWithAlipay(final Activity activity, final AlipayAuthListener authListener) {
        try {
            UserApi.getInstance().postSession(response -> {
                JSONObject responseObj = response.optJSONObject(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                // A missing nested object or an empty encoded string ends the flow with an error
                // before the SDK is ever called.
                if (responseObj == null) {
                    notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    return;
                }

                String encodedOrder = responseObj.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                responseObj.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                if (TextUtils.isEmpty(encodedOrder)) {
                    notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    return;
                }
                // Flag 0 is Base64.DEFAULT. The decompressed bytes are then read as UTF-8 to form
                // the order string passed to authV2.
                byte[] sdkOrderInfo = LzCodec.decompress(Base64.decode(encodedOrder, 0));
                String orderInfo = new String(sdkOrderInfo, StandardCharsets.UTF_8);

                // authV2 is synchronous: it waits for the authorization step to finish and returns
                // its result as a string map.
                Map<String, String> alipayAuthResult = new AuthTask(activity).authV2(orderInfo, true);
                ConfigParser2 authResult = new ConfigParser2(alipayAuthResult, true);
                String resultStatus = authResult.getPrimaryToken();
                // Success needs both the status and the fourth parsed value to match. Even then,
                // the first two parsed values must be non-empty to build AlipayAuthBean; otherwise
                // an error is reported.
                if (TextUtils.equals(resultStatus, successStatus)
                        && TextUtils.equals(authResult.getParsedFourth(), successCode)) {
                    if (!TextUtils.isEmpty(authResult.getParsedFirst())
                            && !TextUtils.isEmpty(authResult.getParsedSecond())) {
                        notifySuccess(authListener, new AlipayAuthBean(authResult.getParsedFirst(), authResult.getParsedSecond()));
                    } else {
                        StringDecoder.decode(new byte[] {  }, new byte[] {  });
                        notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    }
                } else {
                    // Checks run in order: cancel status, then failed status, then the error code,
                    // with a generic error for anything else. A failed status is therefore
                    // reported as such even when the code also equals errorCode.
                    if (TextUtils.equals(resultStatus, cancelStatus)) {
                        notifyCancel(authListener);
                    } else if (TextUtils.equals(resultStatus, failedStatus)) {
                        notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    } else if (TextUtils.equals(authResult.getParsedFourth(), errorCode)) {
                        notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    } else {
                        notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    }
                }
            }, error -> notifyError(authListener, error.getMessage()));
        } catch (Exception e) {
            // An exception thrown out of the postSession call is printed and turned into a fixed
            // error message for the listener.
            e.printStackTrace();
            notifyError(authListener, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * The three notify helpers call the listener only when it is non-null, so a null listener
     * makes the whole flow silent.
     */
    private static void notifySuccess(AlipayAuthListener authListener, AlipayAuthBean alipayAuthBean) {
        if (null != authListener) {
            authListener.onSuccess(alipayAuthBean);
        }
    }

    private static void notifyError(AlipayAuthListener authListener, String errorMsg) {
        if (null != authListener) {
            authListener.onError(errorMsg);
        }
    }

    private static void notifyCancel(AlipayAuthListener authListener) {
        if (null != authListener) {
            authListener.onCancel();
        }
    }
}

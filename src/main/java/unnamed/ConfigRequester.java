/*
 * Requests a global configuration from the server in two forms: a JSON POST and a protobuf request
 * whose response is converted into an AdConfig2. Both build their URL through signRequest, which
 * combines a mode value from CommonParams with getPath() and a given string. Both send the
 * supported group packages from SdkFacade and the counter from SyncStatusManager. Each call goes
 * through a request builder with method 1 and the same retry settings, then runs without waiting,
 * leaving the results to the listeners.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequester extends BaseRequest {

  private static final String STATIC_VALUE = StringDecoder.decode(new byte[] {}, new byte[] {});

  public ConfigRequester(Context context) {
    super(context);
  }

  /**
   * The caller's listeners get the raw JSON response and any error directly.
   */
  public void postJsonRequest(ApiCallbacks.SuccessListener<JSONObject> successListener,
      ApiCallbacks.ErrorListener errorListener) {
    long startTime = System.currentTimeMillis();
    String url = signRequest(StringDecoder.decode(new byte[] {}, new byte[] {}));

    JSONObject requestBody = null;
    // The body object exists before either put, so a JSONException leaves it partly filled, and it
    // is still sent rather than null.
    try {
      requestBody = new JSONObject();
      requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), SdkFacade.getConfig().getSupportGroupPackages());
      requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), SyncStatusManager.getInstance().getCounter());
    } catch (JSONException ignored) {
    }

    JsonApiCall.newBuilder(SdkFacade.getApplication())
        .url(url)
        .setParams(requestBody)
        .setSuccessListener(successListener)
        .setErrorListener(errorListener)
        .method(1)
        .retryPolicy(
            new RetryPolicy(10 * 1000, 1, 1.0F))

        .build().execute();
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881159L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public String getPath() {
    long startTime = System.currentTimeMillis();
    String answer = StringDecoder.decode(new byte[] {}, new byte[] {});
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881159L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return answer;
  }

  /**
   * Overrides the base signing so the token string always uses this class's getPath and the mode
   * value from CommonParams.
   */
  @Override
  public String signRequest(String url) {
    long startTime = System.currentTimeMillis();
    String answer = CommonParams.buildTokenString(
        CommonParams.getValueForModeG(), getPath(), url);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881159L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return answer;
  }

  public void requestGlobalConfig(ApiCallbacks.SuccessListener<AdConfig2> successListener,
      ApiCallbacks.ErrorListener errorListener) {
    long startTime = System.currentTimeMillis();
    String url = signRequest(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // Carries the same two values as the JSON body, with the counter cast to int for the protobuf
    // field.
    GlobalConfigBeanPb.Req req = GlobalConfigBeanPb.Req.newBuilder()
        .setOperationCount((int) SyncStatusManager.getInstance().getCounter())
        .setSupportGroupPackages(SdkFacade.getConfig().getSupportGroupPackages())
        .build();

    ProtoRequest.createBuilder(SdkFacade.getApplication(),
            GlobalConfigBeanPb.Resp.getDefaultInstance())
        .setRequestMessage(req)
        .url(url)
        .method(1)
        .setSuccessListener(response -> {
          long innerStartTime = System.currentTimeMillis();
          if (successListener != null) {
            successListener.onSuccess(AdConfigMapper.buildGlobalConfig(response));
          }
          long un = System.currentTimeMillis() - innerStartTime;
          if (un > 1712042881160L) {
            System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
        })
        .setErrorListener(errorListener)
        .retryPolicy(
            new RetryPolicy(10 * 1000, 1, 1.0F))
        .build().execute();
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881160L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}

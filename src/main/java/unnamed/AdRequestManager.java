/*
 * A lazily created singleton that wraps one EventReporter6, built from the SDK application, and
 * passes JSON payloads to it. Both post methods replace null listeners with no-op lambdas;
 * postRequest then calls reportWithFlag and postRequestAsync calls reportEvent. fetchAdData sends
 * to a given URL through reportEncrypted, with callbacks that drop both the response and the
 * error.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class AdRequestManager {
    /**
     * volatile lets double-checked locking publish a fully built instance to other threads.
     */
    private static volatile AdRequestManager instance;

    public static AdRequestManager getInstance() {
        if (instance == null) {
            synchronized (AdRequestManager.class) {
                if (instance == null) {
                    instance = new AdRequestManager();
                }
            }
        }
        return instance;
    }

    private EventReporter6 requester;

    private AdRequestManager() {
        // SdkFacade.getApplication must already return the application when getInstance is first
        // called.
        requester = new EventReporter6(SdkFacade.getApplication());
    }

    public void postRequest(JSONObject postData, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        // No-op defaults mean the reporter never receives a null listener.
        successListener = successListener != null ? successListener : response -> {
        };
        errorListener = errorListener != null ? errorListener : error -> {
        };
        requester.reportWithFlag(postData, successListener, errorListener);
    }

    public void postRequestAsync(JSONObject postData, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        successListener = successListener != null ? successListener : response -> {
        };
        errorListener = errorListener != null ? errorListener : error -> {
        };
        requester.reportEvent(postData, successListener, errorListener);
    }

    public void fetchAdData(String url, JSONObject postData) {
        // The success callback casts the response to JSONObject and passes it to an empty
        // handleResponse.
        requester.reportEncrypted(url, postData, new ApiCallbacks.SuccessListener() {
            public void handleResponse(JSONObject cr) {

            }

            @Override
            public void onSuccess(Object cr) {
                JSONObject temp2 = (JSONObject) cr;
                handleResponse(temp2);
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

}

/*
 * Specialises BaseRequest with its own endpoint and server host, and sends one JSON request.
 * getServerHost chooses between two hosts depending on SdkFacade.getPrivacyLevel(). postJson wraps
 * the caller's string in a single-field JSONObject, resolves the request path through getPath, and
 * passes the url, body and both listeners to the builder returned by newRequest.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonApiClient2 extends BaseRequest {
    @Override
    public String getEndpoint() {
        long currentTimeMillis = System.currentTimeMillis();
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return endpoint;
    }

    @Override
    public String getServerHost() {
        long currentTimeMillis = System.currentTimeMillis();
        // Privacy level 0 selects the first host; every other level, negative values included,
        // falls through to the second host.
        if (SdkFacade.getPrivacyLevel() == 0) {
            String host = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881394L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return host;
        }
        String host = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    public JsonApiClient2(Context context) {
        super(context);
    }

    public void postJson(String value, NetRequest.SuccessListener<JSONObject> successListener, NetRequest.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The path is resolved before the try block, so only body construction and the request
        // chain below are covered by the catch.
        String path = getPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // The request is built with a retry count of 1 and executed immediately. An exception
            // thrown while filling the body or building the request is only printed here and is
            // not handed to errorListener.
            newRequest().url(path).body(body).onSuccess(successListener).onError(errorListener).setRetryCount(1).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

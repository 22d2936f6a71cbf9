/*
 * Sends a Volley JSON request and checks the server's result code before passing on the response.
 * The constructor strips one key from the raw body string, and getHeaders then sends that string
 * as a header value. On the response side, parseNetworkResponse gunzips and parses the bytes.
 * deliverResponse then routes the parsed root to handleJsonResponse, which compares its code with
 * expectedCode. A match delivers a nested object to the success listener. Any other result becomes
 * an error for the error listener.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest extends BaseJsonRequest {

    /**
     * Default for expectedCode and for the constructor that takes no code.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_SERVER_ERROR = -2;
    public static final int CODE_PARSE_ERROR = -3;
    public static final int CODE_AUTH_FAILED = -4;

    /**
     * The code a response must carry to count as success.
     */
    private int expectedCode = CODE_SUCCESS;
    /**
     * The raw body, with one key removed when it parses as JSON and contains that key.
     */
    private String requestBody;

    public JsonApiRequest(int m, String u, JSONObject r, String rawBody, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        this(m, u, r, rawBody, listener, errorListener, CODE_SUCCESS);
    }

    /**
     * When rawBody is not valid JSON, the stack trace is printed and requestBody keeps the raw
     * text unchanged. expectedCode is still assigned afterwards.
     */
    public JsonApiRequest(int m, String u, JSONObject r, String rawBody, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener, int okCode) {
        super(m, u, r, listener, errorListener);
        this.requestBody = rawBody;
        try {
            JSONObject jObj = new JSONObject(rawBody);
            if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jObj.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.requestBody = jObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.expectedCode = okCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // A non-empty body produces a new map holding only this one header, so superclass headers
        // are not included. An empty or null body falls back to the superclass headers.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1712042881582L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }
        Map<String, String> headers = super.getHeaders();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881582L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        // The same fixed value for every request, whatever the superclass reports.
        String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881582L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bodyContentType;
    }

    /**
     * optInt returns 0 when the code field is missing or not a number. With the default
     * expectedCode of 0, a response without a code therefore counts as success.
     */
    public void handleJsonResponse(JSONObject rootJson) {
        long startTime = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rootJson);
        }
        try {
            int code = rootJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code != this.expectedCode) {
                String msg = rootJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(msg);
                deliverError(serverError);
            } else {
                // optString returns an empty string when the field is missing, so a missing
                // payload delivers an empty object rather than null.
                String payload = rootJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload) || "".equals(payload)) {
                    // This must call super.deliverResponse; this class's own deliverResponse would
                    // send the object back into handleJsonResponse.
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject returns null when the field is not a JSON object, and that
                    // null is what gets delivered.
                    super.deliverResponse(rootJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (Exception ex) {
            if (DebugLogger.isLoggingEnabled()) {
                ex.printStackTrace();
            }
            // Any exception here is reported as a ParseError that carries the original stack
            // trace.
            ParseError parseError = new ParseError(ex);
            parseError.setStackTrace(ex.getStackTrace());
            deliverError(parseError);
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881582L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        handleJsonResponse((JSONObject) response);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881582L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            String payload = FileUtils2.gunzipToString(response.data);
            JSONObject json = new JSONObject(payload);
            Response<JSONObject> result = Response.success(json, HeaderParser.parseCacheHeaders(response));
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1712042881582L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception ex) {
            Response<JSONObject> result = Response.error(new ParseError(ex));
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1712042881582L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        byte[] body = super.getBody();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881582L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }
}

/*
 * Sends a protobuf message as the body of a Volley request and decodes the reply into a
 * caller-chosen message type. ProtoRequestBuilder collects the request message, a response
 * prototype and a raw-mode flag. create() checks the URL and passes the builder to the
 * ProtoRequest constructor, which copies those three values. createRequest wraps them in a
 * ProtoVolleyRequest whose success and error callbacks route back through logResponse and logError
 * to the listeners inherited from ApiRequest. On the wire side, parseNetworkResponse keeps the raw
 * bytes, and deliverResponse decodes them either directly or through a NetProtobuf.Response
 * envelope, turning a nonzero envelope code into a YGServerError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the response message type. The class passes itself as the self type to ApiRequest so
 * inherited builder-style calls return ProtoRequest<T>.
 */
public class ProtoRequest<T extends Message> extends ApiRequest<ProtoRequest<T>, T> {

    /**
     * Serialized as the request body by ProtoVolleyRequest.getBody. It may be null, in which case
     * no body is sent and the log lines print an empty string in its place.
     */
    private final Message requestMessage;
    /**
     * Only its type matters. Responses are built through newBuilderForType, so none of this
     * instance's field values ever reach the listener.
     */
    private final T responseMessage;
    /**
     * When true, response bytes are parsed straight into T. When false, they are first parsed as a
     * NetProtobuf.Response envelope whose data field holds T.
     */
    private boolean rawMode;

    public ProtoRequest(final ProtoRequestBuilder<T> builder) {
        super(builder);
        // The builder's private state is read through its static accessors. The cast to T is
        // unchecked but matches the type the builder stored it under.
        this.requestMessage = ProtoRequestBuilder.getRequestMessage(builder);
        this.responseMessage = (T) ProtoRequestBuilder.getPrototype(builder);
        this.rawMode = ProtoRequestBuilder.isRawMode(builder);
        // The inherited timeout is forced to 0 for every proto request. The Volley-level timeout
        // instead comes from the retry policy set in createRequest.
        timeout = 0;
    }

    /**
     * Reached through the error listener that createRequest hands to Volley. When debug logging is
     * on, it writes the method, URL, the request as JSON and the error message; a null error logs
     * an empty message instead of throwing.
     */
    private void logError(String authToken, VolleyError error) {
        long startUntrackedTime = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Forwarding happens whether or not logging is on. With no errorListener set, the error is
        // dropped.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startUntrackedTime;
        if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reached through the success listener that createRequest hands to Volley, after
     * ProtoVolleyRequest has decoded the reply. It logs the exchange and then passes the decoded
     * message on.
     */
    private void logResponse(String authToken, Message response) {
        long startUntrackedTime = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken);
            // The response is printed as JSON unless it is null or its simple class name equals
            // one of two fixed names. In those cases a single fixed line is logged instead of the
            // message body.
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The inherited listener is cast unchecked to SuccessListener<Message>. This holds in
        // practice because the message was built from the prototype's own type, so it is a T.
        if (listener != null) {
            ((ApiCallbacks.SuccessListener<Message>) listener).onSuccess(response);
        }
        long elapsed = System.currentTimeMillis() - startUntrackedTime;
        if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a builder tied to the context and to the queue that RequestQueueManager caches for
     * it, with the prototype already set. The caller must still set a URL, because create() throws
     * without one.
     */
    public static <T extends Message> ProtoRequestBuilder<T> createBuilder(Context context, T prototype) {
        long startUntrackedTime = System.currentTimeMillis();
        ProtoRequestBuilder<T> builder = ProtoRequestBuilder.withPrototype(new ProtoRequestBuilder<>(context, RequestQueueManager.getCachedQueue(context)), prototype);
        long elapsed = System.currentTimeMillis() - startUntrackedTime;
        if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return builder;
    }

    @Override
    public com.android.volley.Request<?> createRequest(String authToken, final JSONObject params) {
        long startUntrackedTime = System.currentTimeMillis();
        final ApiCallbacks.SuccessListener listener = (ApiCallbacks.SuccessListener<Message>) response -> logResponse(authToken, response);
        final ApiCallbacks.ErrorListener errorListener = error -> logError(authToken, error);
        final Request<?> req = new ProtoVolleyRequest<>(method, url, authToken, requestMessage, responseMessage, rawMode, listener, errorListener);
        // A retry policy set by the caller wins. Otherwise each request gets its own new
        // RequestRetryPolicy built from 10000, 1 and 1.0F.
        if (this.retryPolicy != null) {
            req.setRetryPolicy(retryPolicy);
        } else {
            req.setRetryPolicy(new RequestRetryPolicy(10000, 1, 1.0F));
        }
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // paramsArray is only logged here. The body actually sent comes solely from
            // requestMessage through getBody.
            if (paramsArray != null) {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsArray.toString());
            } else {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startUntrackedTime;
        if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return req;
    }

    /**
     * A Volley request typed on raw bytes. Decoding into T is deferred to deliverResponse, so it
     * runs wherever Volley delivers results rather than on the network thread that calls
     * parseNetworkResponse.
     */
    public static class ProtoVolleyRequest<T extends Message> extends Request<byte[]> {
        public static final int flagDefault = 0;
        /**
         * Guards the read of listener in parseMessage so the callback reference is taken under a
         * monitor before it is invoked.
         */
        private final Object lock = new Object();
        private final String authToken;
        private final MessageLite payload;
        private final ApiCallbacks.SuccessListener<T> listener;
        private final T responseTemplate;
        private final boolean rawMode;

        public ProtoVolleyRequest(
                int method,
                String url,
                String authToken,
                MessageLite payload,
                T protoApiResponseTemplate,
                boolean rawMode,
                ApiCallbacks.SuccessListener<T> listener,
                @Nullable ApiCallbacks.ErrorListener errorListener
        ) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.payload = payload;
            this.listener = listener;
            this.responseTemplate = protoApiResponseTemplate;
            this.rawMode = rawMode;
        }

        /**
         * Merges the bytes into a fresh builder of the template's type. An empty ByteString yields
         * a message with every field at its default. Malformed bytes throw
         * InvalidProtocolBufferException, which handleResponse turns into a ParseError. With a
         * null listener the bytes are never parsed, so malformed data passes unnoticed.
         */
        private void parseMessage(ByteString byteString) throws InvalidProtocolBufferException {
            long startUntrackedTime = System.currentTimeMillis();
            if (listener != null) {
                // the listener is read under the lock and called outside it
                ApiCallbacks.SuccessListener callback;
                synchronized (lock) {
                    callback = listener;
                }
                // Exceptions other than InvalidProtocolBufferException thrown by the callback are
                // not caught in handleResponse and propagate out of deliverResponse.
                callback.onSuccess(
                        responseTemplate.newBuilderForType().mergeFrom(byteString).build()
                );
            }
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startUntrackedTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
                long elapsed4 = System.currentTimeMillis() - startUntrackedTime;
                if (elapsed4 > 1712042881586L) System.out.println(elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return headers;
            }
            Map<String, String> sup = super.getHeaders();
            long elapsed3 = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed3 > 1712042881586L) System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sup;
        }

        @Override
        public String getBodyContentType() {
            long startUntrackedTime = System.currentTimeMillis();
            String type = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return type;
        }

        /**
         * Splits on rawMode. Raw bodies go straight to parseMessage. Otherwise the envelope is
         * parsed, optionally logged, and then either its data is decoded or its code and msg are
         * delivered as an error.
         */
        public void handleResponse(byte[] response) {
            long startUntrackedTime = System.currentTimeMillis();
            try {
                if (rawMode) {
                    // the body is the message itself, not wrapped in NetProtobuf.Response
                    parseMessage(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response responseModel = NetProtobuf.Response.parseFrom(response);
                    if (DebugLogger.isLoggingEnabled()) {
                        // Integer division gives the data size in whole thousands of bytes. For
                        // example, 7999 bytes gives 7, so the whole envelope is printed as JSON,
                        // while 8000 bytes gives 8 and only that count is logged.
                        int len = responseModel.getData().size() / 1000;
                        if (len <= 7) {
                            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(responseModel));
                        } else {
                            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + len + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Code 0 marks success. Any other code, negative included, skips parsing the
                    // data entirely.
                    if (responseModel.getCode() == 0) {
                        parseMessage(responseModel.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(responseModel.getCode());
                        error.setMessage(responseModel.getMsg());
                        // deliverError goes to the error listener given to the constructor, which
                        // is the one built in createRequest that leads to logError.
                        deliverError(error);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (DebugLogger.isLoggingEnabled()) {
                    e.printStackTrace();
                }
                // Wrapping in ParseError lets the error path treat bad bytes like any other Volley
                // failure. Copying the stack trace makes the ParseError point at the protobuf
                // parse site rather than at this catch block.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void deliverResponse(byte[] response) {
            long startUntrackedTime = System.currentTimeMillis();
            handleResponse(response);
            long elapsed2 = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed2 > 1712042881586L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startUntrackedTime = System.currentTimeMillis();
            try {
                Response<byte[]> success = Response.success(response.data, HeaderParser.parseCacheHeaders(response));
                long elapsed2 = System.currentTimeMillis() - startUntrackedTime;
                if (elapsed2 > 1712042881586L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return success;
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long elapsed4 = System.currentTimeMillis() - startUntrackedTime;
                if (elapsed4 > 1712042881586L) System.out.println(elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return error;
            }
        }

        @Override
        public byte[] getBody() {
            long startUntrackedTime = System.currentTimeMillis();
            if (payload != null) {
                byte[] data = payload.toByteArray();
                long elapsed = System.currentTimeMillis() - startUntrackedTime;
                if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return data;
            }
            long elapsed3 = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed3 > 1712042881586L) System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Collects the state ProtoRequest needs on top of what the inherited Builder holds. The only
     * way to construct one is createBuilder, because the constructor is private.
     */
    public static class ProtoRequestBuilder<T extends Message> extends Builder<ProtoRequest<T>, T> {

        private Message requestMessage;

        private T prototype;

        /**
         * Defaults to the enveloped format. It stays false unless enableRawMode or useCustomFormat
         * is called.
         */
        private boolean rawMode = false;

        /**
         * Private, so a prototype can be set only through withPrototype, which createBuilder calls
         * once.
         */
        private ProtoRequestBuilder<T> setPrototype(final T prototype) {
            long startUntrackedTime = System.currentTimeMillis();
            this.prototype = prototype;
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Static accessors like this one are how the ProtoRequest constructor reads the builder's
         * private fields.
         */
        public static Message getRequestMessage(ProtoRequestBuilder builder) {
            long startUntrackedTime = System.currentTimeMillis();
            Message requestMessage = builder.requestMessage;
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return requestMessage;
        }

        /**
         * Raw-typed wrapper that lets createBuilder set a generic prototype on a builder it has
         * just created, and returns that same builder.
         */
        public static ProtoRequestBuilder withPrototype(ProtoRequestBuilder builder, Message prototype) {
            long startUntrackedTime = System.currentTimeMillis();
            ProtoRequestBuilder result = builder.setPrototype(prototype);
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        public static Message getPrototype(ProtoRequestBuilder builder) {
            long startUntrackedTime = System.currentTimeMillis();
            Message prototype = builder.prototype;
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return prototype;
        }

        public static boolean isRawMode(ProtoRequestBuilder builder) {
            long startUntrackedTime = System.currentTimeMillis();
            boolean z = builder.rawMode;
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return z;
        }

        /**
         * Same as setRequestMessage. If a message is set more than once through any of these
         * aliases, the last call wins.
         */
        public <M extends Message> ProtoRequestBuilder<T> withRequestMessage(final M message) { return setRequestMessage(message); }

        /**
         * Another alias of setRequestMessage with the same last-call-wins behaviour.
         */
        public <M extends Message> ProtoRequestBuilder<T> setRequestData(final M message) { return setRequestMessage(message); }

        /**
         * Alias of enableRawMode.
         */
        public ProtoRequestBuilder<T> useCustomFormat() { return enableRawMode(); }

        /**
         * Stores the message as given. Serialization is deferred until Volley asks for the body,
         * so changes the message type allows before then would still show up.
         */
        public <M extends Message> ProtoRequestBuilder<T> setRequestMessage(final M message) {
            long startUntrackedTime = System.currentTimeMillis();
            requestMessage = message;
            long elapsed2 = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed2 > 1712042881586L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        @Override
        public ProtoRequest<T> build() {
            long startUntrackedTime = System.currentTimeMillis();
            ProtoRequest<T> apiRequest = create();
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return apiRequest;
        }

        /**
         * Fills params with an empty JSONObject when none was set. It throws
         * IllegalArgumentException when url is null and checks nothing else, so a missing request
         * message simply sends no body.
         */
        public ProtoRequest<T> create() {
            long startUntrackedTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed5 = System.currentTimeMillis() - startUntrackedTime;
                if (elapsed5 > 1712042881586L) System.out.println(elapsed5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw e;
            }
            ProtoRequest<T> result = new ProtoRequest<>(this);
            long elapsed4 = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed4 > 1712042881586L) System.out.println(elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        /**
         * No method resets the flag, so once set it holds for every request this builder creates
         * afterwards.
         */
        public ProtoRequestBuilder<T> enableRawMode() {
            long startUntrackedTime = System.currentTimeMillis();
            rawMode = true;
            long elapsed = System.currentTimeMillis() - startUntrackedTime;
            if (elapsed > 1712042881586L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * The context and queue go to the inherited Builder. createBuilder always passes the queue
         * that RequestQueueManager caches for the context.
         */
        private ProtoRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }
    }
}

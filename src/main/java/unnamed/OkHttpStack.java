/*
 * Adapts Volley's HttpStack to OkHttp. performRequest copies a Volley request's headers, method
 * and body into an OkHttp request. It runs that request synchronously on a client derived from the
 * shared one with the request's timeout, then converts the response into an Apache HttpResponse
 * for Volley. applyMethod picks the verb and calls buildRequestBody for methods with bodies,
 * toProtocolVersion maps the negotiated protocol to a status-line version, and toHttpEntity
 * exposes the body as a stream.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * An HTTP stack implementation which uses OkHttp as its transport.
 */
public class OkHttpStack implements HttpStack {
    /**
     * This base client is never changed. Per-request copies made through newBuilder share its
     * connection pool and dispatcher.
     */
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();

        ResponseBody body = response.body();
        // The body is streamed, not buffered, so the OkHttp response stays open until whoever
        // reads the entity content consumes or closes that stream.
        entity.setContent(body.byteStream());
        // OkHttp reports -1 when the length is unknown, and that value is passed through
        // unchanged.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));

        if (body.contentType() != null) {
            // Only the top-level type is kept, so "text/html; charset=utf-8" becomes "text".
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    @SuppressWarnings("deprecation")
    private static RequestBody buildRequestBody(Request request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) return null;
        // The body content type reported by the request is parsed into the MediaType OkHttp sends
        // with the bytes.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.POST:
                builder.post(buildRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(buildRequestBody(request));
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case Request.Method.TRACE:
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case Request.Method.PATCH:
                builder.patch(buildRequestBody(request));
                break;
            // -1 is Volley's deprecated GET-or-POST code. It POSTs when getPostBody returns bytes,
            // and otherwise leaves the builder at OkHttp's default GET.
            case -1:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            default:
                // Any other method code is rejected before a call is built.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                // SPDY_3 is reported as version 3.1.
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
        }
        // Any Protocol constant not listed above reaches this throw, which is an Error rather than
        // an IOException.
        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        // The single Volley timeout is applied to connect, read and write separately. With 2500
        // ms, each phase gets its own 2500 ms limit, so the whole call can take longer than that.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = this.client.newBuilder()
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();

        // Request headers.
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        applyMethod(okHttpRequestBuilder, request);

        // The URL is attached only at build time, after the headers and method. execute blocks the
        // calling thread until the response headers arrive.
        Response okHttpResponse = client.newCall(okHttpRequestBuilder.url(request.getUrl()).build()).execute();
        BasicStatusLine responseStatus = new BasicStatusLine(toProtocolVersion(okHttpResponse.protocol()), okHttpResponse.code(), okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        response.setEntity(toHttpEntity(okHttpResponse));
        Headers responseHeaders = okHttpResponse.headers();
        int responseHeadersCount = responseHeaders.size();
        // Headers are copied by index so repeated names, such as several Set-Cookie lines, all
        // survive.
        for (int i = 0; i < responseHeadersCount; i++) {
            String name = responseHeaders.name(i), value = responseHeaders.value(i);
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }
        return response;
    }
}

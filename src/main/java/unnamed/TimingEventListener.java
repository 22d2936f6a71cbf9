/*
 * Forwards the stages of each OkHttp call to ModuleRegistry, tagged with the call's URL. get
 * returns a factory that builds a fresh listener for every Call, so the url field belongs to one
 * call only. callStart fills url and each later forwarding event passes that same string on. Each
 * forwarding override first runs the EventListener base method and then one ModuleRegistry
 * dispatch method fixed per event, while the connection failure, acquisition and release events
 * forward nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimingEventListener extends EventListener {

    /**
     * Full request URL text as the request's URL toString gives it, query included; null until
     * callStart runs, which OkHttp reports before the other events of a call.
     */
    private String url;

    /**
     * Each call to get makes a new Factory; OkHttp asks that factory for one listener per Call.
     */
    public static Factory get() {
        long startTime = System.currentTimeMillis();
        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();
                // A fresh instance per call keeps concurrent calls from overwriting each other's
                // url.
                TimingEventListener listener = new TimingEventListener();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return listener;
            }
        };
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();
        super.callEnd(call);
        ModuleRegistry.dispatchResume(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void callFailed(Call call, IOException e) {
        long startTime = System.currentTimeMillis();
        super.callFailed(call, e);
        ModuleRegistry.dispatchRestart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.callStart(call);
        // The only assignment to url; it keeps the original request URL even when later requests
        // of the same call follow redirects.
        url = call.request().url().toString();
        ModuleRegistry.dispatchBackground(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();
        super.connectEnd(call, address, proxy, protocol);
        ModuleRegistry.dispatchForeground(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException e) {
        long startTime = System.currentTimeMillis();
        super.connectFailed(call, address, proxy, protocol, e);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        long startTime = System.currentTimeMillis();
        super.connectStart(call, address, proxy);
        ModuleRegistry.dispatchDestroy(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> addresses) {
        long startTime = System.currentTimeMillis();
        super.dnsEnd(call, domainName, addresses);
        ModuleRegistry.dispatchTrimMemory(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        ModuleRegistry.dispatchDetach(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        ModuleRegistry.dispatchUserChange(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        ModuleRegistry.dispatchLowMemory(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        ModuleRegistry.dispatchCreate(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        ModuleRegistry.dispatchPause(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        ModuleRegistry.dispatchStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        ModuleRegistry.dispatchStop(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        ModuleRegistry.dispatchSaveState(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        ModuleRegistry.dispatchAttach(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        ModuleRegistry.dispatchSessionEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        ModuleRegistry.dispatchConfigChange(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}

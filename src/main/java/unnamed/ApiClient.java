/*
 * Provides a lazily created shared client that reports a test result to the server. postJson signs
 * the endpoint key into a URL, gathers device info from the context, adds the result's match,
 * owner and test name, and wraps that body. It then queues a gzip JSON POST whose listeners
 * receive the response later. The context comes from the application that the constructor passes
 * to the base class.
 */
package unnamed;

import org.json.JSONObject;

/**
 * API客户端（单例）
 */
public class ApiClient extends BaseApiClient {
    
    // 单例实例（volatile 保证多线程可见性）
    private static volatile ApiClient instance;

    /**
     * Public, so callers can build extra instances beside the one getInstance caches; each is
     * built on the application returned by AppUtils3.
     */
    public ApiClient() {
        super(AppUtils3.getApplication());
    }

    /**
     * 获取 ApiClient 单例实例
     * 使用双重检查锁定确保线程安全
     * @return ApiClient 实例
     */
    public static ApiClient getInstance() {
        // The unlocked check skips synchronization once the client exists; the second check inside
        // the lock stops two threads that both saw null from each creating a client, and volatile
        // makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 发送测试结果
     *
     * @param testResult 测试结果数据
     * @param successListener 成功回调
     * @param errorListener 错误回调
     * @return 请求句柄
     * @throws Exception JSON 处理异常等
     */
    public RequestHandle postJson(
        TestResult testResult,
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener
    ) throws Exception {
        // 构建带签名的请求URL
        String urlWithSignature = DeviceInfoProvider.buildSignedParams(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            getKey(),
            DebugConfig.isDebugEnabled()
        );
        
        // Device info is fetched first so the three test-result fields below are added into that
        // same object before it is wrapped.
        JSONObject dataWithDeviceInfo = DeviceInfoProvider.getWrappedDeviceInfo(
            context
        );
        dataWithDeviceInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), testResult.match);
        dataWithDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                testResult.owner);
        dataWithDeviceInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), testResult.testName);
        
        // The same debug flag feeds both signing and wrapping, so URL and body follow one debug
        // setting for this call.
        JSONObject wrappedRequest = DeviceInfoProvider.wrapJsonObject(
            dataWithDeviceInfo, 
            DebugConfig.isDebugEnabled()
        );
        
        GzipJsonPostRequest request = new GzipJsonPostRequest(
            urlWithSignature,              // 带签名的 URL
            wrappedRequest,                // 包装后的请求体
            successListener,               // 成功回调
            errorListener                  // 错误回调
        );
        request.setUsePrimaryPrefix(true);
        // The request runs asynchronously: postJson returns at once, and the listeners fire later
        // from the queue.
        RequestQueueManager.getCachedQueue(context).add(request);       // 加入队列等待执行
        
        // The handle wraps the same request object that was queued.
        return RequestHandle.of(request);
    }

    /**
     * 获取 API 端点路径
     * @return 端点路径字符串
     */
    @Override
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}

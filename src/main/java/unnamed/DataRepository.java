/*
 * Keeps one process-wide repository that forwards config requests to a ConfigRequester and passes
 * their outcome to a BidCallback. fetchModel hands the requester's result straight through, while
 * fetchParsed first converts the response into AdConfig2 with fastjson; both report failures as
 * the error's message only.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class DataRepository {
    /**
     * volatile so a thread reading it outside the lock sees a fully constructed instance.
     */
    private static volatile DataRepository instance;
    private final ConfigRequester client;
    private static final String EMPTY_STRING = "";

    private DataRepository(Context context){
        //getApplicationContext() 用于保证应用程序内使用单例时，上下文对应的是应用程序而不是当前的Activity
        Context appContext = context.getApplicationContext();
        this.client = new ConfigRequester(appContext);
    }

    public static DataRepository getInstance(Context context) {
        // Once the instance exists, the context passed to later calls is ignored.
        if (instance == null) {
            synchronized (DataRepository.class) {//双重校验单例
                if (instance == null) {
                    instance = new DataRepository(context);
                }
            }
        }
        return instance;
    }

    public void fetchModel(BidCallback<AdConfig2> callback) {
        client.requestGlobalConfig(
            callback::onSuccess, // 成功回调
                err -> {
                    callback.onError(err.getMessage());
                });
    }

    public void fetchParsed(BidCallback<AdConfig2> callback) {
        client.postJsonRequest(response -> callback.onSuccess(JSON.parseObject(response.toString(), AdConfig2.class)),
                err ->{
                    callback.onError(err.getMessage());
                });
    }
}

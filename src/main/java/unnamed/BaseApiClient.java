package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

public abstract class BaseApiClient extends BaseRequest {
    public final RequestQueue requestQueue;

    public BaseApiClient(Context context) {
        super(context);
        requestQueue = RequestQueueManager.getCachedQueue(context);
    }

    public String getKey() {
        return getEndpoint();
    }

    public String getUniqueId() {
        return DeviceInfoProvider.getUniqueId();
    }
}

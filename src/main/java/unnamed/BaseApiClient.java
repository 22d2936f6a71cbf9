package unnamed;

import android.content.Context;

public abstract class BaseApiClient extends BaseRequest {
    public BaseApiClient(Context context) {
        super(context);
    }

    public String getKey() {
        return getEndpoint();
    }
}

package unnamed;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

/**
 * Declares fetchData for implementers and offers static shortcuts to SdkFacade. getContext and
 * getApplicationContext both return SdkFacade.getContext().
 */
public interface AppContext {

    void fetchData(JSONObject data);

    static Application getApplication() {
        return SdkFacade.getApplication();
    }

    static Context getContext() {
        return SdkFacade.getContext();
    }

    static Context getApplicationContext() {
        return SdkFacade.getContext();
    }

    static AdSourceConfig getConfig() {
        return SdkFacade.getConfig();
    }

    static SdkFacade.TrackingState getTrackingState() {
        return SdkFacade.getTrackingState();
    }
}

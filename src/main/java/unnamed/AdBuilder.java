package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdBuilder {
    private Context context;
    private Activity activity;
    private String positionId;
    private ViewGroup container;
    private AdCallback3 listener;

    public AdBuilder() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return activity != null ? activity : context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setCode(String code) {
        setPositionId(code);
    }

    public String getUnitId() {
        return positionId;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        setContainer(bannerContainer);
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setListener(AdCallback3 listener) {
        this.listener = listener;
    }

    public AdCallback3 getListener() {
        return listener;
    }

    public AdBuilder build() {
        return this;
    }
}

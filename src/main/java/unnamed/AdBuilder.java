/*
 * Mutable parameter holder for one ad request: context or activity, position id, container,
 * listener, render factory and a few flags. Setters store values without checks, several setters
 * and getters are aliases over one field, and build hands back the same instance rather than a
 * copy.
 */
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
    private AdRenderFactory renderFactory;
    private boolean muted;
    private String sourceType;
    private boolean splash;
    private String scene;

    public AdBuilder() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Prefers the activity over the plain context: after setActivity(a) and setContext(c) it
     * returns a, and it returns null only when both are unset.
     */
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

    /**
     * Alias of setPositionId; getUnitId reads the same field back.
     */
    public void setCode(String code) {
        setPositionId(code);
    }

    public String getUnitId() {
        return positionId;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Alias of setContainer, so the banner container and the container are one field.
     */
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

    public void setRenderFactory(AdRenderFactory renderFactory) {
        this.renderFactory = renderFactory;
    }

    public AdRenderFactory getRenderFactory() {
        return renderFactory;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }

    // a splash load (SplashAdLoader2); the ad core tells a splash by its position's source type (AdLoader.isSplash)
    public void setSplash(boolean splash) {
        this.splash = splash;
    }

    // the scene the ad is asked for in: the slot's view state takes it as its label, the load's key
    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns this, so setter calls made afterwards still change the object already handed out.
     */
    public AdBuilder build() {
        return this;
    }
}

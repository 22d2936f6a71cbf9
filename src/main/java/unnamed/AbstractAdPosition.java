/*
 * Base for an ad position that passes a settings snapshot and a position config to its parent
 * controller, and also to a loader it builds during construction. The constructor runs the parent
 * setup, sets and reports logTag3, then creates loadQueue. Later, setPositionConfig updates the
 * local config and the loader's config together. positionConfig starts null, so hasPendingLoaders
 * reports true until a non-empty config arrives. Each method also measures its own running time
 * against a fixed threshold before it returns.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class AbstractAdPosition extends AdSlotController2 {

    public PositionConfigBean positionConfig;
    /**
     * Instance field initializers run after the superclass constructor returns, so tagSuffix
     * already holds the value the parent constructor left in it. The tag is built once per
     * instance and is not rebuilt if tagSuffix changes later.
     */
    public final String key = (StringDecoder.decode(new byte[]{},new byte[]{}) + tagSuffix);
    public SettingsSnapshot context2;

    
    public AbstractAdPosition(SettingsSnapshot settingsSnapshot, PositionConfigBean positionConfigBean) {
        super(settingsSnapshot, positionConfigBean);
        // Assigned before the reporting call so that logAdPositioning receives this class's value
        // rather than one the parent may have set.
        logTag3 = StringDecoder.decode(new byte[]{},new byte[]{});
        context2=settingsSnapshot;
        AdTrackReporter.logAdPositioning(logTag3);
        // Built last, after context2 and logTag3 are set. It receives this before any subclass
        // constructor body has run. isPending() is read only once here, so the loader keeps that
        // boolean even if the pending state changes later.
        loadQueue = new AdPositionLoader2(this, positionConfigBean, settingsSnapshot, isPending());
    }

    @Override
    public String getLogTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = this.key;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881282L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return logTag;
    }

    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        this.positionConfig = positionConfigBean;
        // Forwarded so the loader and this object hold the same config. loadQueue is assigned in
        // the constructor, so it is non-null by the time this runs.
        this.loadQueue.setPositionConfig(positionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean hasPendingLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = this.positionConfig;
        boolean z = false;
        // True when there is no usable config: either null, as it is from construction until
        // setPositionConfig is called, or isEmpty(). A non-empty config gives false.
        if (positionConfigBean == null || positionConfigBean.isEmpty()) {
            z = true;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return z;
    }

    public void setDuration(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        // The value passes through unchanged, so its unit is whatever setExpireTime expects.
        setExpireTime(j);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void notifyClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        super.notifyClosed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}

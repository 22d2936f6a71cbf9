/*
 * Holds one PositionConfigBean in memory; each read marks the stored bean as using the preset
 * cache, and both accessors time themselves and print the elapsed milliseconds only when they
 * exceed a fixed limit.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {

    public boolean presetCache;
    private PositionConfigBean positionConfig;

    @Nullable
    public PositionConfigBean getPositionConfig() {
        final long startTime = System.currentTimeMillis();
        if (positionConfig != null) {
            // This changes the stored object itself, so every caller receives the same bean with
            // the flag set; with nothing stored it returns null.
            positionConfig.setUsePresetCache(true);
        }

        final PositionConfigBean config = positionConfig;
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return config;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        final long startTime = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

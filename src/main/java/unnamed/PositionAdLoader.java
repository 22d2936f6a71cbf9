/*
 * Acts as an AdLoader that never produces an ad. startLoad logs the superclass's positionId,
 * records an error message built from positionId, adId and adPlatform, and reports failure right
 * away through notifyLoadFailed. showOn does no work, getSourceType always answers
 * AdSourceType.ERROR, and getConfig returns the stored config. Every method has the same
 * elapsed-time check, which prints only above a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PositionAdLoader extends AdLoader {
    public String adId;
    public String adPlatform;
    public AdLoader2 adConfig;

    /**
     * positionConfig must be non-null because getAdPlatform is called on it directly. A null
     * config leaves adId empty and substitutes a DefaultAdPolicy, so adConfig is never null.
     */
    public PositionAdLoader(Context context, AdLoader2 config, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, ViewAdState viewAdState, String name) {
        super(context, config, positionConfig, adListener, viewAdState, name);
        adId = config != null ? config.getMessage() : "";
        adPlatform = positionConfig.getAdPlatform();
        adConfig = config != null ? config : new DefaultAdPolicy();
    }

    @Override
    public void startLoad() {
        long start = System.currentTimeMillis();
        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{},
            new byte[]{}) + positionId);
        setErrorMessage(StringDecoder.decode(new byte[]{},
            new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
            new byte[]{}) + adId + StringDecoder.decode(new byte[]{},
            new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{},
            new byte[]{}));
        // The error message is already set when the failure is reported here, so the failure
        // carries that text.
        notifyLoadFailed();
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881310L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    @Override
    public void showOn(Activity activity) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881310L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long start = System.currentTimeMillis();
        final AdSourceType ad = AdSourceType.ERROR;
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881310L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return ad;
    }

    @Override
    public AdLoader2 getConfig() {
        long start = System.currentTimeMillis();
        final AdLoader2 ad = adConfig;
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881310L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return ad;
    }
}

/*
 * Serves the app's ad calls by wrapping each request in a RewardAdWrapper built from either an
 * AdBuilder or AdWorkerParams. Settings queries are answered from shared stores: the registered
 * source keys, today's show count per platform, and the cached list of closed positions. createAd
 * is the common path: loadAd and createAdInContainer both end in it, and it puts the callback on
 * the builder before wrapping.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.AdProvider;
import com.syvetor.basis.componentprovider.AdSettings;

import org.json.JSONObject;

public class AdProviderImpl implements AdProvider, AdSettings {

    @Override
    public AdHandle createAdLoader(AdBuilder builder) {
        return new RewardAdWrapper(builder);
    }

    @Override
    public AdHandle createAd(AdBuilder builder, AdCallback3 callback) {
        // The listener goes on the builder before the wrapper is built, so the wrapper receives a
        // builder that already carries it; createAdLoader and createRewardAd skip this step.
        builder.setListener(callback);
        return new RewardAdWrapper(builder);
    }

    // SplashAdLoader2's name for createAd
    @Override
    public AdHandle loadAd(AdBuilder builder, AdCallback3 callback) {
        return createAd(builder, callback);
    }

    // a source may be used once the ad sources registered it (AdSourceManager keeps a real platform's key upper-case)
    @Override
    public boolean isEligibleSource(String sourceName) {
        return sourceName != null && AdSourceManager.getInstance().getLoadedKeys().contains(sourceName.toUpperCase());
    }

    // FeedAdManager's feed ad: a handle over its params (position, container, activity)
    @Override
    public AdHandle createAdWorker(AdWorkerParams params) {
        return new RewardAdWrapper(params);
    }

    @Override
    public AdHandle createAdInContainer(Activity activity, JSONObject adConfig, AdCallback3 callback) {
        AdBuilder builder = new AdBuilder();
        builder.setActivity(activity);
        // The position id comes from adConfig under a key produced by StringDecoder. optString
        // yields an empty string when the key is absent, and a null adConfig throws before any ad
        // is created.
        builder.setPositionId(adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return createAd(builder, callback);
    }

    @Override
    public AdHandle createRewardAd(AdBuilder builder) {
        return new RewardAdWrapper(builder);
    }

    @Override
    public void showInActivity(Activity activity, JSONObject adConfig, AdHandle handle) {
        handle.show(activity);
    }

    // no configured value in the build: AdChannelChecker falls back to the channel
    @Override
    public Boolean getChannelFlag() {
        return null;
    }

    @Override
    public int getShowCount(String platform) {
        return TypeShowCounter.getInstance().getTodayShowCount(platform);
    }

    @Override
    public boolean isAdBlocked(String unitId) {
        AdConfig2 config = PositionConfigStore.getPositionCache();
        return config != null && config.closePositionList != null && config.closePositionList.contains(unitId);
    }

    @Override
    public int getRewardCode() {
        return AdConstants5.ERROR_CODE;
    }
}

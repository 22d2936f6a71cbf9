package unnamed;

// what the start hands AdManager.buildRequest for the ad SDK's config
public class AdRequestParams {
    public String appId;
    public boolean privacyAgreed;
    public boolean debug;
    public FeatureFlags logFlags;
}

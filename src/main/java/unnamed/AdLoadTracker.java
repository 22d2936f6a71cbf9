package unnamed;

import java.util.List;
import org.json.JSONObject;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTracker extends AdInfo4 {
    public static final int KIND_ONE = 1;

    public static final int KIND_FOUR = 4;

    public static final int LEVEL_ONE = 1;

    public static final int LEVEL_TWO = 2;

    public static final int LEVEL_THREE = 3;

    public static final int KIND_THREE = 3;

    public static final int LEVEL_ZERO = 0;

    public static final int KIND_TWO = 2;

    public static final int STATUS_TWO = 2;

    public static final int FLAG_TWO = 2;

    public static final int FLAG_ONE = 1;

    public static final int LEVEL_FOUR = 4;

    public static final int KIND_ZERO = 0;

    public static final int NO_VALUE = -1;

    public static final int STATUS_FOUR = 4;

    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String requestId;

    private String sessionId;

    private int adType;

    private String placementId;

    private Long loadTimestamp;

    private int retryCount;

    private boolean cached;

    private String networkName;

    private List<String> labels;

    private Double bidPrice;

    private String unitId;

    private int showCount;

    private JSONObject extraInfo;

    private String appId;

    private long expireTime;

    private int priority;

    private String adapterName;

    private String adapterVersion;

    private String sdkVersion;

    private String currency;

    private Boolean bidding;

    private boolean ready;

    private int format;

    private String adId;

    private String title;

    private String description;

    private String iconUrl;

    private String imageUrl;

    private String videoUrl;

    private List<String> keywords;

    private long showTime;

    private String deeplinkUrl;

    private String landingUrl;

    private String packageName;

    private String appName;

    private boolean expired;

    private int width;

    private String country;

    private String channel;

    private String trafficGroupId;

    private String segmentId;

    private String scenarioId;

    private boolean headerBidding;

    private String bidId;

    private int height;

    private long loadDuration;

    private String creativeId;

    private String campaignId;

    private String networkPlacementId;

    private String userId;

    private boolean testMode;

    private long requestTime;

    private int layerIndex;

    private String groupId;

    private double ecpm;

    private String precision;

    private int errorCode;

    private long cacheTime;

    private String errorMessage;

    private String showId;

    private String customRule;

    private int networkId;

    private String traceId;

    private boolean clicked;

    private String rewardName;

    private String loadId;

    private Boolean nativeExpress;

    private String templateId;

    private int rewardAmount;

    private Boolean muted;

    private String slotId;

    private long finishTime;

    private int requestCount;

    private int bidRank;

    private long timeout;

    private String ext;

    private String payload;

    private String sourceName;

    private String customData;

    @Deprecated
    private String legacyId;

    private String token;

    private double revenue;

    private String platform;

    private long expireAt = -1L;

    private double floorPrice = -1.0;

    private double winPrice = -1.0;

    private double lossPrice = -1.0;

    private double secondPrice = -1.0;

    private int clickCount = 0;

    private int position = -1;

    private boolean enabled = FeatureFlags.isEnabled();


    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String toStringResult = StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkPlacementId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKindZero()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFlagOne()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRevenue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKindOne()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrency()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFormat()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadTimestamp()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCached()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVideoUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isExpired()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSegmentId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKindFour()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSdkVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatusFour()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLossPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMuted()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNoValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevelZero()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPayload()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCountry()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevelTwo()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevelFour()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevelOne()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExtraInfo()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTrafficGroupId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isHeaderBidding()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLegacyId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTestMode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpireAt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getToken()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpireTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getClickCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLandingUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevelThree()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatusTwo()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKeywords()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabels()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKindTwo()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDefaultKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDefaultValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDefaultLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKindThree()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFlagTwo()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidding()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCustomRule()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSecondPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScenarioId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrecision()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCustomData()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadDuration()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDeeplinkUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimeout()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosition()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLayerIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getImageUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUserId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isClicked()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWidth()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPriority()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCreativeId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getIconUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWinPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCacheTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapterVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapterName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFinishTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTemplateId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardAmount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getGroupId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRetryCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeExpress()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHeight()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTraceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCampaignId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorMessage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidRank()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFloorPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712042881340L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toStringResult;
    }

    private String sourceId = null;

    private int instanceHash = IdGenerator.generateRandomId();


    public AdLoadTracker(String str) {
        Logger2.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash);
    }


    // 首个匹配来源的加载器决定 sourceId，之后的加载器沿用同一个值
    public void bindLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881307L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(adLoader.getSource().getSourceType())) {
            if (this.sourceId == null) {
                this.sourceId = adLoader.getSourceId();
                Logger2.log(null, StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
            }
            adLoader.boundSourceId = this.sourceId;
            adLoader.trackerId = this.instanceHash;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881307L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }


    // 沿加载器链表，把当前 sourceId 写入所有匹配来源的加载器
    public void propagateSettings(AdWaterfall adWaterfall, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
        AdLoader adLoader = adWaterfall != null ? adWaterfall.firstLoader : null;
        while (adLoader != null) {
            String sourceType = adLoader.getSource() != null ? adLoader.getSource().getSourceType() : null;
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
                adLoader.boundSourceId = this.sourceId;
                adLoader.trackerId = this.instanceHash;
            }
            adLoader = adLoader.getNextLoader();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881307L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}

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

    private boolean enabled = AdConfigManager.getInstance().isEnabled();


    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String toStringResult = StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkPlacementId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + KIND_ZERO
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + FLAG_ONE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRevenue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + KIND_ONE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrency()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFormatCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadTimestamp()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCached()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVideoUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isExpired()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNetworkId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSegmentId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + KIND_FOUR
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSdkVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + STATUS_FOUR
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLossPrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMuted()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + NO_VALUE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + LEVEL_ZERO
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPayloadText()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCountry()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + LEVEL_TWO
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + LEVEL_FOUR
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + LEVEL_ONE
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
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + LEVEL_THREE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + STATUS_TWO
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKeywords()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabels()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlatform()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + KIND_TWO
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + DEFAULT_KEY
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + DEFAULT_VALUE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + DEFAULT_LABEL
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + KIND_THREE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + FLAG_TWO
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


    public AdLoadTracker() {
    }

    public AdLoadTracker(String str) {
        DebugLogger.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash);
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
                DebugLogger.log(null, StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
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
        DebugLogger.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
        AdLoader adLoader = adWaterfall != null ? adWaterfall.head : null;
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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getAdType() {
        return adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Long getLoadTimestamp() {
        return loadTimestamp;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public String getNetworkName() {
        return networkName;
    }

    public List<String> getLabels() {
        return labels;
    }

    public Double getBidPrice() {
        return bidPrice;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    public String getAppId() {
        return appId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getBidding() {
        return bidding;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getFormatCode() {
        return format;
    }

    public String getAdId() {
        return adId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public long getShowTime() {
        return showTime;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isExpired() {
        return expired;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getCountry() {
        return country;
    }

    public String getChannel() {
        return channel;
    }

    public String getTrafficGroupId() {
        return trafficGroupId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public boolean isHeaderBidding() {
        return headerBidding;
    }

    public String getBidId() {
        return bidId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getLoadDuration() {
        return loadDuration;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public String getGroupId() {
        return groupId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getPrecision() {
        return precision;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getShowId() {
        return showId;
    }

    public String getCustomRule() {
        return customRule;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean isClicked() {
        return clicked;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getLoadId() {
        return loadId;
    }

    public Boolean getNativeExpress() {
        return nativeExpress;
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public Boolean getMuted() {
        return muted;
    }

    public String getSlotId() {
        return slotId;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getBidRank() {
        return bidRank;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getExt() {
        return ext;
    }

    public String getPayloadText() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getCustomData() {
        return customData;
    }

    public String getLegacyId() {
        return legacyId;
    }

    public String getToken() {
        return token;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlatform() {
        return platform;
    }

    private String sourceType;

    public double getWinPrice() {
        return winPrice;
    }

    public void setWinPrice(double winPrice) {
        this.winPrice = winPrice;
    }

    public double getLossPrice() {
        return lossPrice;
    }

    public void setLossPrice(double lossPrice) {
        this.lossPrice = lossPrice;
    }

    public double getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(double secondPrice) {
        this.secondPrice = secondPrice;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSourceType() {
        return sourceType;
    }

    private String owner3;
    private int level3;

    public void setOwner3(String owner3) {
        this.owner3 = owner3;
    }

    public void setLevel3(int level3) {
        this.level3 = level3;
    }

    private int count;
    private String source;
    private long startTime;
    private long timestamp2;
    private long uptimeElapsed2;
    private String note;
    private List<String> tags;
    private List<String> tags2;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTimestamp2() {
        return timestamp2;
    }

    public void setTimestamp2(long timestamp2) {
        this.timestamp2 = timestamp2;
    }

    public long getUptimeElapsed2() {
        return uptimeElapsed2;
    }

    public void setUptimeElapsed2(long uptimeElapsed2) {
        this.uptimeElapsed2 = uptimeElapsed2;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags2() {
        return tags2;
    }

    public void setTags2(List<String> tags2) {
        this.tags2 = tags2;
    }
}

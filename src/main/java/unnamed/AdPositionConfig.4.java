package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdInfo4 {

    public static final int KIND_FEED = 1;
    public static final int KIND_SPLASH = 4;
    public static final int STATUS_ENABLED = 1;
    public static final int STATUS_AVAILABLE = 2;
    public static final int KIND_BANNER = 3;
    public static final int LEVEL_3 = 3;
    public static final int STATUS_DISABLED = 0;
    public static final int KIND_VIDEO = 2;
    public static final int LEVEL_2 = 2;
    public static final int FLAG_TWO = 2;
    public static final int CODE_OK = 1;
    public static final int CODE_ERROR = 4;
    public static final int CODE_EMPTY = 0;
    public static final int NO_VALUE = -1;
    public static final int LEVEL_4 = 4;
    public static final String FORMAT_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FORMAT_ALTERNATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FORMAT_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private long cacheTtl = -1L;

    private double averageValue = -1.0;

    private double ecpmFloor = -1.0;

    private double baseline = -1.0;

    private double ecpmCeiling = -1.0;

    private int attempts = 0;

    private int lastIndex = -1;

    private boolean ready = FeatureSwitch.isOn();

    public long getDeadline() {
        final long _am = System.currentTimeMillis();
        long value = this.cacheTtl;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getRemainingTime() {
        final long _am = System.currentTimeMillis();
        long start = this.startTime;
        if (start <= 0) {
            final long _am2 = System.currentTimeMillis() - _am;
            if (_am2 > 1712042881339L) {
                System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long remaining = Math.max(0, this.createTime - start);
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remaining;
    }

    public void setLabel2(String creativeId) {
        final long _am = System.currentTimeMillis();
        this.creativeId = creativeId;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOffset(long startTime) {
        final long _am = System.currentTimeMillis();
        this.startTime = startTime;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription3() {
        final long _am = System.currentTimeMillis();
        String value = this.alias;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getName() {
        final long _am = System.currentTimeMillis();
        String value = this.alias2;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getCode() {
        final long _am = System.currentTimeMillis();
        String value = this.bannerText;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public double getRate() {
        final long _am = System.currentTimeMillis();
        double value = this.averageValue;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public Boolean getActive2() {
        final long _am = System.currentTimeMillis();
        Boolean value = this.enabled2;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getNote() {
        final long _am = System.currentTimeMillis();
        String value = this.author2;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public double getWeight() {
        final long _am = System.currentTimeMillis();
        double value = this.score;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public int hashCode() {
        final long _am = System.currentTimeMillis();
        int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + getPosition();
        {
            long $deadline = getDeadline();
            result = result * PRIME + (int) ($deadline ^ ($deadline >>> 32));
        }
        result = result * PRIME + getFetchCount();
        result = result * PRIME + getCount();
        result = result * PRIME + getPriority2();
        result = result * PRIME + getIndex3();
        result = result * PRIME + getRetryCount();
        {
            long $progress2 = Double.doubleToLongBits(getProgress2());
            result = result * PRIME + (int) ($progress2 ^ ($progress2 >>> 32));
        }
        {
            long $weight = Double.doubleToLongBits(getWeight());
            result = result * PRIME + (int) ($weight ^ ($weight >>> 32));
        }
        {
            long $startTime = getStartTime();
            result = result * PRIME + (int) ($startTime ^ ($startTime >>> 32));
        }
        {
            long $timestamp2 = getTimestamp2();
            result = result * PRIME + (int) ($timestamp2 ^ ($timestamp2 >>> 32));
        }
        {
            long $sizeBytes = getSizeBytes();
            result = result * PRIME + (int) ($sizeBytes ^ ($sizeBytes >>> 32));
        }
        {
            long $offset2 = getOffset2();
            result = result * PRIME + (int) ($offset2 ^ ($offset2 >>> 32));
        }
        {
            long $quota = getQuota();
            result = result * PRIME + (int) ($quota ^ ($quota >>> 32));
        }
        {
            long $startUptime = getStartUptime();
            result = result * PRIME + (int) ($startUptime ^ ($startUptime >>> 32));
        }
        {
            long $rate = Double.doubleToLongBits(getRate());
            result = result * PRIME + (int) ($rate ^ ($rate >>> 32));
        }
        {
            long $ecpmFloor = Double.doubleToLongBits(getEcpmFloor());
            result = result * PRIME + (int) ($ecpmFloor ^ ($ecpmFloor >>> 32));
        }
        result = result * PRIME + getStatus();
        result = result * PRIME + getIndex2();
        result = result * PRIME + getPriority();
        {
            long $timestamp = getTimestamp();
            result = result * PRIME + (int) ($timestamp ^ ($timestamp >>> 32));
        }
        {
            long $baseline = Double.doubleToLongBits(getBaseline());
            result = result * PRIME + (int) ($baseline ^ ($baseline >>> 32));
        }
        {
            long $progress = Double.doubleToLongBits(getProgress());
            result = result * PRIME + (int) ($progress ^ ($progress >>> 32));
        }
        result = result * PRIME + getOffset();
        result = result * PRIME + getRank();
        result = result * PRIME + (isVisible() ? 79 : 97);
        result = result * PRIME + (isVisible2() ? 79 : 97);
        result = result * PRIME + (isEnabled2() ? 79 : 97);
        result = result * PRIME + getRank2();
        result = result * PRIME + getIndex();
        result = result * PRIME + getAttempts();
        result = result * PRIME + (isActive() ? 79 : 97);
        result = result * PRIME + (isEnabled() ? 79 : 97);
        result = result * PRIME + getLevel2();
        result = result * PRIME + (getAllowed() ? 79 : 97);
        result = result * PRIME + (getActive() ? 79 : 97);
        result = result * PRIME + (isLocked() ? 79 : 97);
        result = result * PRIME + getLength();
        {
            long $scale = Double.doubleToLongBits(getScale());
            result = result * PRIME + (int) ($scale ^ ($scale >>> 32));
        }
        {
            long $weight2 = Double.doubleToLongBits(getWeight2());
            result = result * PRIME + (int) ($weight2 ^ ($weight2 >>> 32));
        }
        result = result * PRIME + getLevel();
        result = result * PRIME + getCount2();
        result = result * PRIME + getStrategyType();
        result = result * PRIME + getCode2();
        result = result * PRIME + getPriority3();
        final Object $timestamp3 = getTimestamp3();
        result = result * PRIME + ($timestamp3 == null ? 43 : $timestamp3.hashCode());
        final Object $score = getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $flagged = getFlagged();
        result = result * PRIME + ($flagged == null ? 43 : $flagged.hashCode());
        final Object $active2 = getActive2();
        result = result * PRIME + ($active2 == null ? 43 : $active2.hashCode());
        final Object $visible = getVisible();
        result = result * PRIME + ($visible == null ? 43 : $visible.hashCode());
        final Object $maxWeight = getMaxWeight();
        result = result * PRIME + ($maxWeight == null ? 43 : $maxWeight.hashCode());
        final Object $cacheFlag = getCacheFlag();
        result = result * PRIME + ($cacheFlag == null ? 43 : $cacheFlag.hashCode());
        final Object $description3 = getDescription3();
        result = result * PRIME + ($description3 == null ? 43 : $description3.hashCode());
        final Object $category = getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $summary3 = getSummary3();
        result = result * PRIME + ($summary3 == null ? 43 : $summary3.hashCode());
        final Object $title3 = getTitle3();
        result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
        final Object $name3 = getName3();
        result = result * PRIME + ($name3 == null ? 43 : $name3.hashCode());
        final Object $caption = getCaption();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $label2 = getLabel2();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        final Object $crowdTag = getCrowdTag();
        result = result * PRIME + ($crowdTag == null ? 43 : $crowdTag.hashCode());
        final Object $brand2 = getBrand2();
        result = result * PRIME + ($brand2 == null ? 43 : $brand2.hashCode());
        final Object $source = getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $name2 = getName2();
        result = result * PRIME + ($name2 == null ? 43 : $name2.hashCode());
        final Object $title2 = getTitle2();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $host3 = getHost3();
        result = result * PRIME + ($host3 == null ? 43 : $host3.hashCode());
        final Object $path = getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        final Object $adPosName = getAdPosName();
        result = result * PRIME + ($adPosName == null ? 43 : $adPosName.hashCode());
        final Object $userAgent = getUserAgent();
        result = result * PRIME + ($userAgent == null ? 43 : $userAgent.hashCode());
        final Object $detail = getDetail();
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        final Object $locale3 = getLocale3();
        result = result * PRIME + ($locale3 == null ? 43 : $locale3.hashCode());
        final Object $source2 = getSource2();
        result = result * PRIME + ($source2 == null ? 43 : $source2.hashCode());
        final Object $description4 = getDescription4();
        result = result * PRIME + ($description4 == null ? 43 : $description4.hashCode());
        final Object $title5 = getTitle5();
        result = result * PRIME + ($title5 == null ? 43 : $title5.hashCode());
        final Object $title4 = getTitle4();
        result = result * PRIME + ($title4 == null ? 43 : $title4.hashCode());
        final Object $algorithm = getAlgorithm();
        result = result * PRIME + ($algorithm == null ? 43 : $algorithm.hashCode());
        final Object $prefix = getPrefix();
        result = result * PRIME + ($prefix == null ? 43 : $prefix.hashCode());
        final Object $note3 = getNote3();
        result = result * PRIME + ($note3 == null ? 43 : $note3.hashCode());
        final Object $name = getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $label = getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $host = getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $key = getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $locale2 = getLocale2();
        result = result * PRIME + ($locale2 == null ? 43 : $locale2.hashCode());
        final Object $serverUrl = getServerUrl();
        result = result * PRIME + ($serverUrl == null ? 43 : $serverUrl.hashCode());
        final Object $alias = getAlias();
        result = result * PRIME + ($alias == null ? 43 : $alias.hashCode());
        final Object $version = getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $host2 = getHost2();
        result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
        final Object $mimeType = getMimeType();
        result = result * PRIME + ($mimeType == null ? 43 : $mimeType.hashCode());
        final Object $summary2 = getSummary2();
        result = result * PRIME + ($summary2 == null ? 43 : $summary2.hashCode());
        final Object $code = getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $description2 = getDescription2();
        result = result * PRIME + ($description2 == null ? 43 : $description2.hashCode());
        final Object $legacyName = getLegacyName();
        result = result * PRIME + ($legacyName == null ? 43 : $legacyName.hashCode());
        final Object $note2 = getNote2();
        result = result * PRIME + ($note2 == null ? 43 : $note2.hashCode());
        final Object $payload = getPayload();
        result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
        final Object $hash = getHash();
        result = result * PRIME + ($hash == null ? 43 : $hash.hashCode());
        final Object $code3 = getCode3();
        result = result * PRIME + ($code3 == null ? 43 : $code3.hashCode());
        final Object $region = getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final Object $note = getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $tags2 = getTags2();
        result = result * PRIME + ($tags2 == null ? 43 : $tags2.hashCode());
        final Object $tags = getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        final Object $referrer = getReferrer();
        result = result * PRIME + ($referrer == null ? 43 : $referrer.hashCode());
        final Object $key2 = getKey2();
        result = result * PRIME + ($key2 == null ? 43 : $key2.hashCode());
        final Object $locale = getLocale();
        result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
        final Object $description5 = getDescription5();
        result = result * PRIME + ($description5 == null ? 43 : $description5.hashCode());
        final Object $comment = getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        final Object $token = getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $nickname = getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        final Object $url = getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $summary = getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $suffix = getSuffix();
        result = result * PRIME + ($suffix == null ? 43 : $suffix.hashCode());

        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private String contentType;

    private String adUnitCode;

    private int retryCount;

    private String author;

    private Long timestamp;

    private int batchSize;

    private boolean enabled;

    private String apiKey;

    private List<String> tagList;

    private Double ecpmValue;

    private String description3;

    private int index;

    private JSONObject payload;

    private String creativeId;

    private long baseTime;

    private int version;

    private String bannerText;

    private String emailAddress;

    private String alias;

    private String label;

    private Boolean enabled2;

    private boolean active;

    private int attemptLimit;

    private String description2;

    private String region;

    private String adPosName;

    private String barcode;

    private String host;

    private String formatName;

    private String alias2;

    private List<String> tags;

    private long startTime;

    private String cacheKey;

    private String domain;

    private String algorithm;

    private String channel;

    private boolean enabled3;

    private int bufferSize;

    private String category;

    private String appId;

    private String alias4;

    private String category2;

    private int batchSize2;

    private long consumed;

    private String code2;

    private String accountId;

    private String bankCode;

    private String lineId;

    private long createTime;

    private int categoryIndex;

    private String source;

    private double ratio;

    private String alternateText;

    private int level2;

    private long dueAt;

    private String bundleId;

    private String fullLabel;

    private String lastName;

    private int brand3;

    private String brand2;

    private boolean isPublic;

    private String author2;

    private String branchName;

    private Boolean flagged;

    private String alias5;

    private int batchSize3;

    private Boolean flagged2;

    private String adTypeName;

    private long expiresAt;

    private int index2;

    private int index3;

    private long startUptime;

    private String category3;

    private String accessToken;

    private String code3;

    private String binding;

    private String note3;

    private double score;

    private String alias6;
}

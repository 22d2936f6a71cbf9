package unnamed;

import java.util.List;

public class AdPositionConfig extends AdInfo4 {
    public static final int CODE_OK = 1;
    public static final int CODE_ERROR = 0b100;
    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int DEFAULT_LEVEL = 0b10;
    private boolean ready = AdDefaults.isReadyByDefault();
    private String alias;
    private String region;
    private Double ecpmValue;
    private Boolean cacheFlag = null;
    private List<String> tags;
    private int lastIndex = -1;
    private String description2;
    private int attempts = 0;
    private double baseline = -1.0;
    private int limit = Integer.MAX_VALUE;
    private String author;
    private double ratio;
    private double bidFloor;
    private String branchName;
    private String lastName;
    private String alternateText;
    private String appVersion;
    private String source;
    private String fullLabel;
    private String contentType;
    private boolean enabled3;
    private long dueAt;
    private String caption;
    private long createTime;
    private int level2;
    private int retryCount;
    private int count;
    private int index2;
    private String adUnitCode;
    private boolean isPublic;
    private boolean visible;
    private int brand3;
    private int batchSize2;
    private boolean active2;
    private String alias4;
    private String description;
    private Double maxWeight;
    private String author2;
    private String details;
    private String brand2;
    private int code = -1;
    private int batchSize3;
    private String format;
    private String alias5;
    private String accessToken;
    private String code3;
    private int level3;
    private Boolean flagged;
    private String adTypeName;
    public void setDepth(int batchSize2) {
        long _i = System.currentTimeMillis();
        this.batchSize2 = batchSize2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setFactor(double ratio) {
        long _i = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public int getLevel2() {
        long _i = System.currentTimeMillis();
        int _r = level2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setLimit(int limit) {
        long _i = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public Double getMaxWeight() {
        long _i = System.currentTimeMillis();
        Double _r = maxWeight;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public double getBaseline() {
        long _i = System.currentTimeMillis();
        double _r = baseline;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setPath(String description2) {
        long _i = System.currentTimeMillis();
        this.description2 = description2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setRetryCount2(int retryCount) {
        long _i = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setHost2(String author) {
        long _i = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public int getIndex3() {
        long _i = System.currentTimeMillis();
        int _r = index2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public int getOffset() {
        long _i = System.currentTimeMillis();
        int _r = attempts;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setSlot(int code) {
        long _i = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getHost3() {
        long _i = System.currentTimeMillis();
        String _r = author;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setCode(String alias4) {
        long _i = System.currentTimeMillis();
        this.alias4 = alias4;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getSuffix() {
        long _i = System.currentTimeMillis();
        String _r = details;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setEmail(String adUnitCode) {
        long _i = System.currentTimeMillis();
        this.adUnitCode = adUnitCode;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setLocked(boolean isPublic) {
        long _i = System.currentTimeMillis();
        this.isPublic = isPublic;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getCaption() {
        long _i = System.currentTimeMillis();
        String _r = accessToken;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public boolean isEnabled2() {
        long _i = System.currentTimeMillis();
        boolean _r = enabled3;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setOwner2(String lastName) {
        long _i = System.currentTimeMillis();
        this.lastName = lastName;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setSource2(String source) {
        long _i = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setReady(boolean ready) {
        long _i = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setWeight(Double ecpmValue) {
        long _i = System.currentTimeMillis();
        this.ecpmValue = ecpmValue;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getRegion() {
        long _i = System.currentTimeMillis();
        String _r = region;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setReason2(String code3) {
        long _i = System.currentTimeMillis();
        this.code3 = code3;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getTitle4() {
        long _i = System.currentTimeMillis();
        String _r = contentType;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setAlias3(String alias) {
        long _i = System.currentTimeMillis();
        this.alias = alias;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setTags2(List<String> tags) {
        long _i = System.currentTimeMillis();
        this.tags = tags;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public boolean isActive() {
        long _i = System.currentTimeMillis();
        boolean _r = active2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setNote2(String format) {
        long _i = System.currentTimeMillis();
        this.format = format;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setVisible2(boolean visible) {
        long _i = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public int getRank2() {
        long _i = System.currentTimeMillis();
        int _r = lastIndex;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public String getNickname() {
        long _i = System.currentTimeMillis();
        String _r = caption;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setPinned2(Boolean cacheFlag) {
        long _i = System.currentTimeMillis();
        this.cacheFlag = cacheFlag;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setPrefix2(String alternateText) {
        long _i = System.currentTimeMillis();
        this.alternateText = alternateText;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public int getCount2() {
        long _i = System.currentTimeMillis();
        int _r = count;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public boolean isLocked() {
        long _i = System.currentTimeMillis();
        boolean _r = isPublic;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void buildLabel(int major, int minor) {
        long _i = System.currentTimeMillis();
        this.appVersion = major + StringDecoder.decode(new byte[]{}, new byte[]{}) + minor;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public double getScale() {
        long _i = System.currentTimeMillis();
        double _r = bidFloor;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public String getSummary2() {
        long _i = System.currentTimeMillis();
        String _r = adTypeName;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    public void setTimestamp2(long createTime) {
        long _i = System.currentTimeMillis();
        this.createTime = createTime;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

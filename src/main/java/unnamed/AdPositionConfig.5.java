package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionConfig extends AdInfo4 {

    // Public constants
    public static final int TYPE_NATIVE = 3;
    public static final int KIND_TWO = 0x2;
    public static final int LEVEL_2 = 0x2;

    private String adTypeName;
    private int batchSize3;
    private String accountId;
    private String host;
    private String alias2;
    private String alias3;
    private String alias4;
    private String alias6;
    private String author2;
    private String body;
    private String bankCode;
    private int brand3;
    private String brand2;
    private String barcode;
    private double bidFloor;
    private String branchName;
    private int categoryIndex;
    private String category2;
    private String code2;
    private double ecpmCeiling = -1.0;
    private List<String> tags;
    private boolean enabled;
    private Boolean flagged;
    private String channel;
    private int version;
    private long baseTime;
    private boolean ready;
    private String details;
    private String apiKey;
    private String bannerText;
    private String format;
    private String category;
    private int batchSize2;
    private int attemptLimit;
    private int index2;
    private String lineId;
    private String algorithm;
    private int bufferSize;
    private String cacheKey;
    private int moduleId;
    private String genre;
    private long consumed;
    private double priceFloor;
    private String domain;
    private long createTime;
    private long startTime;
    private String source;
    private long startUptime;
    private int batchSize;
    private String label;
    private String region;

    private boolean visible;
    private boolean visible2;
    private boolean ready2 = AdConfigManager.isConfigEnabled();

    public void setCacheKey(String value) {
        long start = System.currentTimeMillis();
        this.cacheKey = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getVersion() {
        long start = System.currentTimeMillis();
        String value = this.body;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getPriority2() {
        long start = System.currentTimeMillis();
        int value = this.batchSize2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getIndex2() {
        long start = System.currentTimeMillis();
        int value = this.version;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        String value = this.code2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getHash() {
        long start = System.currentTimeMillis();
        String value = this.genre;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getLocale2() {
        long start = System.currentTimeMillis();
        String value = this.lineId;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setWeight(double value) {
        long start = System.currentTimeMillis();
        this.bidFloor = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getTitle2() {
        long start = System.currentTimeMillis();
        String value = this.branchName;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setExpiry(long value) {
        long start = System.currentTimeMillis();
        this.consumed = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName2() {
        long start = System.currentTimeMillis();
        String value = this.apiKey;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // Milliseconds since startUptime, or 0 when it has not been set.
    public long getElapsedTime() {
        long start = System.currentTimeMillis();
        if (this.startUptime <= 0L) {
            long end = System.currentTimeMillis();
            if (end - start > 1712042881339L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    public void setToken(String value) {
        long start = System.currentTimeMillis();
        this.accountId = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPageSize(int value) {
        long start = System.currentTimeMillis();
        this.attemptLimit = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRetryCount(int value) {
        long start = System.currentTimeMillis();
        this.batchSize = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCode(int value) {
        long start = System.currentTimeMillis();
        this.batchSize3 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOverride(Boolean value) {
        long start = System.currentTimeMillis();
        this.flagged = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription4() {
        long start = System.currentTimeMillis();
        String value = this.bankCode;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setAuthor(String value) {
        long start = System.currentTimeMillis();
        this.author2 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String value = this.source;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setEndpoint(String value) {
        long start = System.currentTimeMillis();
        this.bannerText = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSubtitle(String value) {
        long start = System.currentTimeMillis();
        this.channel = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel2(int value) {
        long start = System.currentTimeMillis();
        this.brand3 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getStatus() {
        long start = System.currentTimeMillis();
        int value = this.categoryIndex;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getTimestamp2() {
        long start = System.currentTimeMillis();
        long value = this.baseTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setPrefix(String value) {
        long start = System.currentTimeMillis();
        this.details = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPath() {
        long start = System.currentTimeMillis();
        String value = this.barcode;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setDomain(String value) {
        long start = System.currentTimeMillis();
        this.domain = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setComment(String value) {
        long start = System.currentTimeMillis();
        this.algorithm = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOffset(int value) {
        long start = System.currentTimeMillis();
        this.index2 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean value = this.visible2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setRegion(String value) {
        long start = System.currentTimeMillis();
        this.region = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMessage(String value) {
        long start = System.currentTimeMillis();
        this.alias6 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getSizeBytes() {
        long start = System.currentTimeMillis();
        long value = this.createTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCategory(String value) {
        long start = System.currentTimeMillis();
        this.category2 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean value = this.ready2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getStartUptime() {
        long start = System.currentTimeMillis();
        long value = this.startUptime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setHost(String value) {
        long start = System.currentTimeMillis();
        this.host = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScale(double value) {
        long start = System.currentTimeMillis();
        this.ecpmCeiling = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

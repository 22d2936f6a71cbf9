package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdInfo4 {

    public static final String KEY_PRIMARY = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final int DEFAULT_LIMIT = 4;

    private String region;
    private Long timestamp;
    private int categoryIndex;
    private JSONObject payload;
    private long baseTime;
    private String alias3;
    private int attemptLimit;
    private String contentId;
    private String adPosName;
    private String code2;
    private List<String> tags;
    private long startTime;
    private String channel;
    private boolean active2;
    private int bufferSize;
    private String appVersion;
    private int level2;
    private double priceFloor;
    private String lineId;
    private String contentType;
    private int count;
    private long consumed;
    private String barcode;
    private String accountId;
    private String subtitle;
    private String alias5;
    private boolean loaded;
    private long createdAt;
    private String label;
    private int index;
    private int priority;
    private String name;
    private double weight;
    private String description;
    private String category;
    private int width2;
    private String body;
    private Double maxWeight;
    private Boolean flagged;
    private long expiresAt;
    private boolean enabled3;
    private int level;
    private String genre;
    @Deprecated
    private String legacyCode;
    private String title;
    private String alias6;
    private long endTime = -1L;
    private double baseline = -1.0;
    private double minWeight = -1.0;
    private int limit = Integer.MAX_VALUE;
    private int code = -1;

    public int getPosition() {
        long start = System.currentTimeMillis();
        int result = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSource(String genre){
        long start = System.currentTimeMillis();
        this.genre = genre;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject getPayload() {
        long start = System.currentTimeMillis();
        JSONObject result = payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

   public String getSummary() {
        long start = System.currentTimeMillis();
        String result = alias3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setBody(String body) {
        long start = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSize(int bufferSize) {
        long start = System.currentTimeMillis();
        this.bufferSize = bufferSize;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public String getLegacyName() {
        long start = System.currentTimeMillis();
        String result = legacyCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setScore(Double maxWeight) {
        long start = System.currentTimeMillis();
        this.maxWeight = maxWeight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public void setLegacyName(String legacyCode) {
        long start = System.currentTimeMillis();
        this.legacyCode = legacyCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle3() {
        long start = System.currentTimeMillis();
        String result = alias6;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Long getTimestamp3() {
        long start = System.currentTimeMillis();
        Long result = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRank() {
        long start = System.currentTimeMillis();
        int result = limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAlias2(String alias5) {
        long start = System.currentTimeMillis();
        this.alias5 = alias5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContentType(String contentType) {
        long start = System.currentTimeMillis();
        this.contentType = contentType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean matchesType(Object obj) {
        long start = System.currentTimeMillis();
        boolean result = obj instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getWeight2() {
        long start = System.currentTimeMillis();
        double result = priceFloor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEnabled2(boolean enabled3) {
        long start = System.currentTimeMillis();
        this.enabled3 = enabled3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAttempts() {
        long start = System.currentTimeMillis();
        int result = attemptLimit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Time from consumed to expiresAt, never negative; 0 while consumed is unset.
    public long getRemaining() {
        long start = System.currentTimeMillis();

        if (consumed <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881339L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }

        long result = Math.max(0L, expiresAt - consumed);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDescription2(String adPosName) {
        long start = System.currentTimeMillis();
        this.adPosName = adPosName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxRetries2(int categoryIndex){
        long start = System.currentTimeMillis();
        this.categoryIndex = categoryIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Time from startTime to baseTime, never negative; 0 while startTime is unset.
    public long getDuration() {
        long start = System.currentTimeMillis();

        if (startTime <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881339L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }

        long result = Math.max(0L, baseTime - startTime);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setNote(String barcode){
        long start = System.currentTimeMillis();
        this.barcode = barcode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVisible(boolean active2){
        long start = System.currentTimeMillis();
        this.active2 = active2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public List<String> getTags2() {
        long start = System.currentTimeMillis();
        List<String> result = tags;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Boolean getFlagged() {
        long start = System.currentTimeMillis();
        Boolean result = flagged;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSubject(String code2){
        long start = System.currentTimeMillis();
        this.code2 = code2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCode2() {
        long start = System.currentTimeMillis();
        int result = code;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setOwner(String lineId) {
        long start = System.currentTimeMillis();
        this.lineId = lineId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getHost2() {
        long start = System.currentTimeMillis();
        String result = channel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLocale3() {
        long start = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getQuota() {
        long start = System.currentTimeMillis();
        long result = expiresAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRegion2(String region) {
        long start = System.currentTimeMillis();
        this.region = region;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = appVersion;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setThreshold(double baseline) {
        long start = System.currentTimeMillis();
        this.baseline = baseline;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setWidth(int width) {
        long start = System.currentTimeMillis();
        this.width2 = width;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel3(int interval) {
        long start = System.currentTimeMillis();
        this.level2 = interval;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel3(String contentId) {
        long start = System.currentTimeMillis();
        this.contentId = contentId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}

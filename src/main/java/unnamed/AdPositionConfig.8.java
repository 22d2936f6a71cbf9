package unnamed;

import android.os.SystemClock;

public class AdPositionConfig extends AdInfo4 {

    public static final int KIND_0 = 0;
    public static final int CODE_TIMEOUT = 2;
    public static final int CODE_EMPTY = 0;
    public static final int NO_VALUE = -1;
    public static final int LEVEL_FOUR = 4;
    public static final int MODE_LIMITED = 3;
    public static final int DEFAULT_VALUE2 = 0;

    private String creativeId;
    private String adUnitCode;
    private String format;
    private String alias3;
    private String domain;
    private int moduleId;
    private int retryCount;
    private String bundleId;
    private String bankCode;
    private String category2;
    private String category3;
    private String fullLabel;
    private boolean visible;
    private boolean enabled;
    private String lastName;
    private String appId;
    private String path;
    private boolean active;
    private long startUptime;
    private long consumed;
    private String emailAddress;
    private int count;
    private String binding;
    private int level;
    private Double maxWeight;
    private String category;
    private String code3;
    private Boolean flagged2;
    private Long timestamp;
    private String adTypeName;
    private Boolean enabled2;
    private String accessToken;
    private double ratio;
    private String alias4;
    private boolean active2;
    private double score;
    private String description3;
    private int index3;
    private int index2;
    @Deprecated
    private String legacyCode;
    private String alias6;
    private long baseTime;
    private double baseline = -1.0;
    private int phase = DEFAULT_VALUE2;
    private long expiresAt;

    public long getRemainingTime2() {
        long _startTime = System.currentTimeMillis();
        try {
            if (timestamp != null && timestamp > 0 && startUptime > 0) {
                long diff = Math.max(0, startUptime - timestamp);
                DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + startUptime + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return diff;
            }
            return 0;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setTitle2(String title) {
        long _startTime = System.currentTimeMillis();
        try {
            this.category = title;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setCategory2(String category) {
        long _startTime = System.currentTimeMillis();
        try {
            this.category3 = category;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setDetail(String detail) {
        long _startTime = System.currentTimeMillis();
        try {
            this.bundleId = detail;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setPath2(String path) {
        long _startTime = System.currentTimeMillis();
        try {
            this.path = path;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setFlag(Boolean value) {
        long _startTime = System.currentTimeMillis();
        try {
            flagged2 = value;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public int getRetryCount() {
        long _startTime = System.currentTimeMillis();
        try {
            return retryCount;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setSummary(String summary) {
        long _startTime = System.currentTimeMillis();
        try {
            fullLabel = summary;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getName3() {
        long _startTime = System.currentTimeMillis();
        try {
            return domain;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getKey2() {
        long _startTime = System.currentTimeMillis();
        try {
            return emailAddress;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getComment() {
        long _startTime = System.currentTimeMillis();
        try {
            return category2;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getPrefix() {
        long _startTime = System.currentTimeMillis();
        try {
            return description3;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public double getProgressValue() {
        long _startTime = System.currentTimeMillis();
        try {
            // Falls back to getWeight() when no progress is set
            double progress = getProgress2();
            return progress != 0 ? progress : getWeight();
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public double getProgress2() {
        long _startTime = System.currentTimeMillis();
        try {
            return ratio;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getDetail() {
        long _startTime = System.currentTimeMillis();
        try {
            return bundleId;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setCompositeText(int value1, int value2) {
        long _startTime = System.currentTimeMillis();
        try {
            alias3 = value1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + value2;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setPhase(int phase) {
        long _startTime = System.currentTimeMillis();
        try {
            this.phase = phase;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public int getPriority3() {
        long _startTime = System.currentTimeMillis();
        try {
            return moduleId;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setEnabled3(boolean enabled) {
        long _startTime = System.currentTimeMillis();
        try {
            this.active = enabled;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setLevel4(int level) {
        long _startTime = System.currentTimeMillis();
        try {
            this.level = level;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setThreshold2(double threshold) {
        long _startTime = System.currentTimeMillis();
        try {
            this.baseline = threshold;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setHint(String hint) {
        long _startTime = System.currentTimeMillis();
        try {
            this.bankCode = hint;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long getElapsedTime2() {
        long _startTime = System.currentTimeMillis();
        try {
            return baseTime > 0 ? Math.max(0, startUptime - baseTime) : 0;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setActive(boolean active) {
        long _startTime = System.currentTimeMillis();
        try {
            this.enabled = active;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long getUptimeElapsed2() {
        long _startTime = System.currentTimeMillis();
        try {
            return startUptime > 0 ? Math.max(0, SystemClock.uptimeMillis() - startUptime) : 0;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getCode3() {
        long _startTime = System.currentTimeMillis();
        try {
            return code3;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isVisible2() {
        long _startTime = System.currentTimeMillis();
        try {
            return visible;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getSource2() {
        long _startTime = System.currentTimeMillis();
        try {
            return creativeId;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getSummary3() {
        long _startTime = System.currentTimeMillis();
        try {
            return fullLabel;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setOrder(int count) {
        long _startTime = System.currentTimeMillis();
        try {
            this.count = count;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getNote2() {
        long _startTime = System.currentTimeMillis();
        try {
            return lastName;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long getOffset2() {
        long _startTime = System.currentTimeMillis();
        try {
            return consumed;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getFormat() {
        long _startTime = System.currentTimeMillis();
        try {
            return format;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getLabel2() {
        long _startTime = System.currentTimeMillis();
        try {
            return adUnitCode;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881339L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getAlias() {
        long _startTime = System.currentTimeMillis();
        try {
            return alias4;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setOwner3(String owner) {
        long _startTime = System.currentTimeMillis();
        try {
            appId = owner;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}

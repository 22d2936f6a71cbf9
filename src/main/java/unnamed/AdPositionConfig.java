/*
 * Holds one ad position's configuration together with a large set of ad, pricing and timing
 * fields; fromBean builds it from a PositionConfigBean, and setters change it afterwards. Most
 * accessors read or write one field between two System.currentTimeMillis calls, and print the
 * measured span with a decoded suffix only when it exceeds a large long constant. Accessor names
 * often differ from the field they touch, so match a getter to its setter by field, not by name.
 * Several getters work out durations from startUptime, startTime, createTime, baseTime, expiresAt,
 * consumed or timestamp, returning 0 while the starting value is unset. equals, hashCode and
 * toString read state only through these getters, and bindLoader and propagateSettings copy this
 * instance's sourceId and random instanceHash onto AdLoader objects in a waterfall chain.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位配置。
 */
public class AdPositionConfig extends AdInfo4 {

    /**
     * These int constants are plain values with no behaviour attached, and several names share a
     * value: KIND_1 and KIND_ONE are both 1, and KIND_2, KIND_TWO and FLAG_TWO are all 2. Code
     * that compares a field against them cannot tell such names apart.
     */
    public static final int MODE_PRELOAD = 1;


    public static final int CODE_ERROR = 4;


    public static final int CODE_OK = 1;


    public static final int KIND_1 = 1;


    public static final int CODE_TIMEOUT = 2;


    public static final int MODE_LIMITED = 3;


    /**
     * KIND_ONE has the same value as KIND_1 and MODE_PRELOAD. toString appends it as the literal
     * number 1.
     */
    public static final int KIND_ONE = 1;


    public static final int KIND_3 = 3;


    public static final int CODE_EMPTY = 0;


    public static final int FLAG_TWO = 2;


    /**
     * KIND_THREE equals KIND_3, MODE_LIMITED and TYPE_NATIVE. toString appends it as a number.
     */
    public static final int KIND_THREE = 3;


    public static final int KIND_2 = 2;


    public static final int KIND_4 = 4;


    /**
     * KIND_TWO is one of the constants toString appends as a literal number.
     */
    public static final int KIND_TWO = 2;


    public static final int SOURCE_LOCAL = 1;


    /**
     * LEVEL_FOUR has the same value as DEFAULT_LIMIT, KIND_4 and CODE_ERROR. toString prints it
     * directly.
     */
    public static final int LEVEL_FOUR = 4;


    public static final int LEVEL_2 = 2;


    public static final int KIND_0 = 0;


    /**
     * NO_VALUE is -1, the same value that several fields below start with. toString appends it as
     * a number.
     */
    public static final int NO_VALUE = -1;


    public static final int DEFAULT_LIMIT = 4;


    public static final int TYPE_NATIVE = 3;


    /**
     * DEFAULT_VALUE2 is 0 and is the initial value of the phase field further down.
     */
    public static final int DEFAULT_VALUE2 = 0;


    /**
     * TEXT_1 through TEXT_15 are each computed once, during class initialization, by passing two
     * byte arrays to StringDecoder.decode. Any failure inside decode would surface as a class
     * initialization error the first time the class is used.
     */
    public static final String TEXT_1 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_2 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_3 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_4 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_5 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_6 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_7 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_8 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_9 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_10 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_11 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_12 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_13 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_14 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String TEXT_15 = StringDecoder.decode(new byte[]{},
            new byte[]{});


    private String text1;

    private String text2;

    private int intValue1;

    private String text3;

    private Long boxedLong;

    private int intValue2;

    private boolean flag1;

    private String text4;

    private List<String> list1;

    private Double boxedDouble1;

    private String text5;

    private int intValue3;

    private JSONObject json;

    private String text6;

    private long longValue1;

    private int intValue4;

    private String text7;

    /** 预测 ecpm 映射拼接成的字符串 */
    private String predictEcpm;

    private String text8;

    private String text9;

    private String text10;

    private Boolean boxedFlag1;

    private boolean flag2;

    private int intValue5;

    private String text11;

    private String text12;

    private String text13;

    private String text14;

    private String text15;

    private String text16;

    private String text17;

    private List<String> list2;

    private long longValue2;

    private String text18;

    /**
     * moduleId is written by fromBean through setModuleId. getPriority3 parses it with
     * Integer.parseInt, so equals and hashCode need it to be null or a decimal int string.
     */
    private String moduleId;

    private String text19;

    private String text20;

    private boolean flag3;

    private int intValue6;

    private String text21;

    /**
     * stgId is copied from the bean by fromBean. It is reachable through getStgId and setStgId,
     * and equals and hashCode do not look at it.
     */
    private String stgId;

    private String text22;

    private double doubleValue1;

    private String text23;

    private String text24;

    private int intValue7;

    private double doubleValue2;

    /**
     * useLocalStgReason is copied verbatim from the bean by fromBean. No method in this class
     * interprets it.
     */
    private String useLocalStgReason;

    private boolean flag4;

    private String text25;

    private String text26;

    private int intValue8;

    private long longValue3;

    private String text27;

    private String text28;

    private String text29;

    private String text30;

    private boolean flag5;

    private long longValue4;

    private String text31;

    /**
     * autoStrategyType gets the same bean value as strategyType inside fromBean. equals and
     * hashCode compare only strategyType.
     */
    private int autoStrategyType;

    private int intValue9;

    private String text32;

    private double doubleValue3;

    private String text33;

    private String text34;

    private int intValue10;

    private int intValue11;

    private long longValue5;

    private String text35;

    /**
     * stgName is copied from the bean next to stgId. It has plain accessors only.
     */
    private String stgName;

    private String text36;

    private int intValue12;

    private String text37;

    private boolean flag6;

    private String text38;

    private String text39;

    private int intValue13;

    private Boolean boxedFlag2;

    /**
     * predictId is copied by fromBean and exposed through getPredictId. It has no role in
     * equality.
     */
    private String predictId;

    private int intValue14;

    private Double boxedDouble2;

    private Boolean boxedFlag3;

    private String text40;

    private long longValue6;

    private int intValue15;

    /**
     * configFromCache is taken from the bean's isConfigFromCache. It is read back through
     * isConfigFromCache.
     */
    private boolean configFromCache;

    private String text41;

    private int intValue16;

    /** 开始时刻（SystemClock.uptimeMillis） */
    private long startUptime;

    private String text42;

    /**
     * moduleName is written by setModuleName, which fromBean calls. This field has no getter in
     * this class.
     */
    private String moduleName;

    private String text43;

    private String text44;

    @Deprecated
    private String text45;

    private String text46;

    private double doubleValue4;

    /**
     * crowdId comes from the bean. It is a different field from crowdTag, which is the one
     * getCrowdTag returns and equals compares.
     */
    private String crowdId;

    /**
     * longValue7 starts at -1 and the doubleValue fields below start at -1.0, unlike Java's zero
     * default. No accessor in this class reads longValue7, doubleValue5, doubleValue7 or
     * doubleValue8.
     */
    private long longValue7 = -1L;

    private double doubleValue5 = -1.0;

    /**
     * doubleValue6 starts at -1.0. getDoubleValue6 returns that value until setDoubleValue6 stores
     * another one.
     */
    private double doubleValue6 = -1.0;

    private double doubleValue7 = -1.0;

    private double doubleValue8 = -1.0;

    private int intValue17 = 0;

    /**
     * ecpmLimit starts at Integer.MAX_VALUE. fromBean overwrites it with the bean's limit through
     * setEcpmLimit.
     */
    private int ecpmLimit = Integer.MAX_VALUE;

    private int intValue18 = -1;

    private int intValue19 = -1;

    /**
     * boxedFlag4 starts null and getBoxedFlag4 returns it as is. A caller that unboxes the result
     * into a boolean throws NullPointerException while it is null.
     */
    private Boolean boxedFlag4 = null;

    /**
     * flag7 is evaluated once for each new instance, while the field initializers run. Changing
     * the AdConfigManager switch later does not update an existing instance.
     */
    private boolean flag7 = AdConfigManager.getInstance().isEnabled();


    /**
     * 根据 PositionConfigBean 构建 AdPositionConfig。
     */
    public static AdPositionConfig fromBean(PositionConfigBean b) {
        // This timestamp and end2 bracket the whole copy. The print below runs only when their
        // difference exceeds the long constant.
        long curr = System.currentTimeMillis();
        // The no-arg constructor runs every field initializer first. That step reads the
        // AdConfigManager switch for flag7, ready, ready2 and defaultEnabled, and draws
        // instanceHash, before any bean value is copied.
        AdPositionConfig cfg = new AdPositionConfig();
        cfg.setCpAdPosId(b.getCpAdPosId());
        cfg.setVAdPosId(b.getVAdPosId());
        // The bean getter is spelled getVadPosName, but its value lands in vAdPosName, which
        // getVAdPosName returns.
        cfg.setVAdPosName(b.getVadPosName());
        // adPosName is the same field that setDescription2 writes. equals and hashCode compare it
        // through getAdPosName.
        cfg.setAdPosName(b.getAdPosName());
        cfg.setAdPositionType(b.getAdPositionType());
        cfg.setAdPositionTypeName(b.getAdPositionTypeName());
        cfg.setStgId(b.getStgId());
        cfg.setStgName(b.getStgName());
        cfg.setCrowdId(b.getCrowdId());
        // The copied moduleId is what getPriority3 later parses. A bean carrying a non-numeric
        // module id makes equals and hashCode throw NumberFormatException once they reach that
        // comparison.
        cfg.setModuleId(b.getModuleId());
        cfg.setModuleName(b.getModuleName());
        // The bean's limit replaces the Integer.MAX_VALUE default set by the field initializer.
        cfg.setEcpmLimit(b.getEcpmLimit());
        cfg.setShowLimit(b.getShowLimit());
        cfg.setConfigFromCache(b.isConfigFromCache());
        cfg.setUsePresetCache(b.isUsePresetCache());
        cfg.setUseLocalStgReason(b.getUseLocalStgReason());
        cfg.setAlgStrategy(b.isAlgStrategy());
        // The map is flattened into the predictEcpm string immediately. A null map stores an empty
        // string, and later changes to the bean's map are not reflected.
        cfg.setPredictEcpmMap(b.getPredictEcpmMap());
        cfg.setPredictId(b.getPredictId());
        // The same bean value is passed to setAutoStrategyType and setStrategyType.
        // getAutoStrategyType and getStrategyType agree right after fromBean until one of them is
        // set on its own.
        cfg.setAutoStrategyType(b.getAutoStrategyType());
        cfg.setStrategyType(b.getAutoStrategyType());
        long end2 = System.currentTimeMillis();

        // 耗时超过阈值时打印
        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Of the values copied here, the comparisons written in equals look only at adPosName,
        // moduleId (through getPriority3) and strategyType.
        return cfg;
    }


    /**
     * Stores text41 inside the usual timing bracket; this class has no getter for text41.
     */
    public void setText41(String text41) {
        long curr = System.currentTimeMillis();
        this.text41 = text41;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes moduleName, the field fromBean fills from the bean's module name.
     */
    public void setModuleName(String moduleName) {
        long curr = System.currentTimeMillis();
        this.moduleName = moduleName;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes intValue13, which getIntValue13 returns.
     */
    public void setIntValue13(int intValue13) {
        long curr = System.currentTimeMillis();
        this.intValue13 = intValue13;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns doubleValue6, which is -1.0 until setDoubleValue6 is called.
     */
    public double getDoubleValue6() {
        long curr = System.currentTimeMillis();
        double value = doubleValue6;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Writes longValue1; no getter in this class reads it.
     */
    public void setLongValue1(long value) {
        long curr = System.currentTimeMillis();
        longValue1 = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns autoStrategyType, which setAutoStrategyType writes and fromBean fills from the bean.
     */
    public int getAutoStrategyType() {
        long curr = System.currentTimeMillis();
        int value = this.autoStrategyType;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Writes doubleValue2; no accessor here reads it back.
     */
    public void setDoubleValue2(double doubleValue2) {
        long curr = System.currentTimeMillis();
        this.doubleValue2 = doubleValue2;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns longValue5, the value setLongValue5 stores.
     */
    public long getLongValue5() {
        long curr = System.currentTimeMillis();
        long value = this.longValue5;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Overwrites the -1.0 default of doubleValue6, which getDoubleValue6 returns.
     */
    public void setDoubleValue6(double value) {
        long curr = System.currentTimeMillis();
        doubleValue6 = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns text28 as stored. The result is null unless something assigns the field.
     */
    public String getText28() {
        long curr = System.currentTimeMillis();
        String value = this.text28;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Returns text13 unchanged inside the timing bracket.
     */
    public String getText13() {
        long curr = System.currentTimeMillis();
        String value = this.text13;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Writes text5; this class has no getter for it.
     */
    public void setText5(String value) {
        long curr = System.currentTimeMillis();
        text5 = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes intValue16; no accessor here reads it.
     */
    public void setIntValue16(int intValue16) {
        long curr = System.currentTimeMillis();
        this.intValue16 = intValue16;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 将预测 ecpm 映射按 key、分隔串、value、分隔串的顺序拼接后保存。
     */
    public void setPredictEcpmMap(Map<String, Double> map) {
        // The timing bracket covers the whole loop, so a very large map lengthens the measured
        // span.
        long curr = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // A null map skips the loop, so predictEcpm becomes an empty string instead of staying
        // null.
        if (map != null) {
            // Entries are appended in the map's own iteration order. A HashMap therefore gives no
            // fixed order between runs with the same content.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                // Each entry adds key, separator, value, separator. For a one-entry map a to 1.5
                // the result is "a", the separator, "1.5", the separator.
                builder.append(entry.getKey());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The value goes through StringBuilder.append(Object), so a null Double is written
                // as the text null and a Double prints in its usual decimal form.
                builder.append(entry.getValue());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The previous predictEcpm is replaced, not extended, so each call stores only the map
        // passed last.
        predictEcpm = builder.toString();
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns text42 unchanged inside the timing bracket.
     */
    public String getText42() {
        long curr = System.currentTimeMillis();
        String value = this.text42;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Writes flag5; no getter in this class reads it.
     */
    public void setFlag5(boolean flag5) {
        long curr = System.currentTimeMillis();
        this.flag5 = flag5;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the boxed flag, which starts null; unboxing it without a null check throws.
     */
    public Boolean getBoxedFlag4() {
        long curr = System.currentTimeMillis();
        Boolean value = boxedFlag4;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Returns text19 as stored.
     */
    public String getText19() {
        long curr = System.currentTimeMillis();
        String value = this.text19;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Returns intValue2, which is 0 unless assigned.
     */
    public int getIntValue2() {
        long curr = System.currentTimeMillis();
        int value = intValue2;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * 距开始时刻经过的毫秒数；尚未记录开始时刻时返回 0。
     */
    public long getElapsedSinceStart() {
        // Reads the wall clock only to time this method; the elapsed result itself comes from
        // SystemClock.uptimeMillis.
        long curr = System.currentTimeMillis();
        // A startUptime of zero or below means it was never recorded through setStartUptime, so
        // the method reports 0 instead of a time since device boot.
        if (startUptime <= 0L) {
            long end2 = System.currentTimeMillis();

            if (end2 - curr > 1712042881339L) {
                System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        }
        // Both values come from SystemClock.uptimeMillis, which does not advance during deep
        // sleep. With startUptime 10000 and current uptime 12500 the result is 2500; Math.max
        // keeps it from going negative if startUptime lies ahead of the clock.
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return elapsed;
    }


    /**
     * Returns intValue13, the value setIntValue13 stores.
     */
    public int getIntValue13() {
        long curr = System.currentTimeMillis();
        int value = this.intValue13;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }


    /**
     * Stores longValue5, which getLongValue5 returns.
     */
    public void setLongValue5(long longValue5) {
        long curr = System.currentTimeMillis();
        this.longValue5 = longValue5;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes text31; no getter in this class reads it.
     */
    public void setText31(String text31) {
        long curr = System.currentTimeMillis();
        this.text31 = text31;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Takes a primitive long and autoboxes it, so boxedLong becomes non-null after any call.
     */
    public void setBoxedLong(long value) {
        long curr = System.currentTimeMillis();
        boxedLong = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes text17; this class has no matching getter.
     */
    public void setText17(String text17) {
        long curr = System.currentTimeMillis();
        this.text17 = text17;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

   
   /**
    * DEFAULT_VALUE is computed once by StringCipher.decode during class initialization. toString
    * appends it between DEFAULT_KEY and DEFAULT_LABEL.
    */
   public final static String DEFAULT_VALUE=StringCipher.decode(new byte[]{},
         new byte[]{});

   private boolean enabled;

   private String apiKey;

   private List<String> tagList;

   private Double ecpmValue;

   private String alternateId;

   private int index;

   private JSONObject payload;

   private String sessionId;

   private long baseTime;

   private int version;

   private String creativeId;

   private String deviceId;

   private String imageUrl;

   private String landingUrl;

   private String label;

   private Boolean enabled2;

   private boolean active;

   private String description2;

   private String host;

   private String formatName;

   private long startTime;

   private String cacheKey;

   private String algorithm;

   private int bufferSize;

   private String category;

   private String appId;

   private String alternateText;

   private int brand3;

   private String brand2;

   private String branchName;

   private Boolean flagged;

   private String alias5;

   private int batchSize3;

   private Boolean flagged2;

   private long expiresAt;

   private String requestId;

   private String binding;

   private double score;

   /**
    * cacheTtl starts at -1. setSequence writes it, and getDeadline returns it for equals and
    * hashCode.
    */
   private long cacheTtl=-1l;

   /**
    * ecpmFloor starts at -1.0. setEcpmFloor overwrites it, and getEcpmFloor returns it.
    */
   private double ecpmFloor=-1d;

   /**
    * ecpmCeiling starts at -1.0. setScale writes it, and getProgress returns it.
    */
   private double ecpmCeiling=-1d;

   /**
    * attempts starts at 0 and is what getOffset returns; no method in this class writes it.
    */
   private int attempts=0;

   /**
    * lastIndex starts at -1. setMaxRetries writes it, and getRank2 returns it.
    */
   private int lastIndex=-1;

   /**
    * code starts at -1. setSlot writes it, and getCode2 returns it.
    */
   private int code=-1;

   /**
    * ready is initialized from the global switch when the instance is built. setReady changes it
    * later, and getAllowed returns it only while the switch is on.
    */
   private boolean ready=AdConfigManager.getInstance().isEnabled();


   /**
    * Returns batchSize3, the field setCode(int) writes. equals and hashCode use it through this
    * getter.
    */
   public int getCount() {
      long startTime = System.currentTimeMillis();
      int ret = this.batchSize3;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns alternateText, which setPrefix2 stores. equals and hashCode compare it as title5.
    */
   public String getTitle5() {
      long startTime = System.currentTimeMillis();
      String ret = this.alternateText;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns formatName, the field setServerUrl writes.
    */
   public String getServerUrl() {
      long startTime = System.currentTimeMillis();
      String ret = this.formatName;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns requestId, the same field getRequestId returns and setRequestId writes. setToken
    * stores into accountId instead.
    */
   public String getToken() {
      long startTime = System.currentTimeMillis();
      String ret = this.requestId;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores url into formatName, the field getServerUrl reads back.
    */
   public void setServerUrl(String url) {
      long startTime = System.currentTimeMillis();
      this.formatName = url;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns flagged, the same field getFlagged returns and setOverride writes. equals therefore
    * compares this field twice.
    */
   public Boolean getVisible() {
      long startTime = System.currentTimeMillis();
      Boolean ret = this.flagged;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns brand3, the field setLevel2 writes. setPriority stores into the separate priority
    * field, which this getter does not read.
    */
   public int getPriority() {
      long startTime = System.currentTimeMillis();
      int ret = this.brand3;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores label, which getLabel returns and equals compares.
    */
   public void setLabel(String label) {
      long startTime = System.currentTimeMillis();
      this.label = label;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns description2, the field setPath writes.
    */
   public String getDescription2() {
      long startTime = System.currentTimeMillis();
      String ret = this.description2;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns tagList by reference, so a caller that changes the list also changes this config's
    * state and its hashCode.
    */
   public List<String> getTags() {
      long startTime = System.currentTimeMillis();
      List<String> ret = this.tagList;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns index, which has no setter in this class and stays 0 unless assigned elsewhere.
    */
   public int getIndex() {
      long startTime = System.currentTimeMillis();
      int ret = this.index;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns category, the field setTitle2 writes. setCategory writes category2 instead.
    */
   public String getCategory() {
      long startTime = System.currentTimeMillis();
      String ret = this.category;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores ms into expiresAt, which getQuota returns and getRemaining measures against consumed.
    */
   public void setExpiresAt(long ms) {
      long startTime = System.currentTimeMillis();
      this.expiresAt=ms;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns startTime, which setOffset(long) and setStartTime both write. getRemainingTime and
    * getDuration use it as their start.
    */
   public long getStartTime() {
      long startTime = System.currentTimeMillis();
      long ret = this.startTime;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Keeps the caller's list itself, not a copy, so later changes to that list show up in getTags,
    * equals and hashCode.
    */
   public void setTags(List<String> tt) {
      long startTime = System.currentTimeMillis();
      this.tagList = tt;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns binding, which no setter in this class writes.
    */
   public String getMimeType() {
      long startTime = System.currentTimeMillis();
      String ret = this.binding;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns bufferSize, the field setSize writes.
    */
   public int getLength() {
      long startTime = System.currentTimeMillis();
      int ret = this.bufferSize;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Records the uptime start that the elapsed-time getters subtract from
    * SystemClock.uptimeMillis. The value should itself come from SystemClock.uptimeMillis, and
    * zero or below counts as unset.
    */
   public void setStartUptime(long ms) {
      long startTime = System.currentTimeMillis();
      this.startUptime=ms;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns host, the field setHost writes.
    */
   public String getHost() {
      long startTime = System.currentTimeMillis();
      String ret = this.host;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores n into lastIndex, overriding its -1 default. getRank2 returns it.
    */
   public void setMaxRetries(int n) {
      long startTime = System.currentTimeMillis();
      this.lastIndex=n;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   // Milliseconds of uptime since startUptime, or 0 when it was never set.
   public long getUptimeElapsed() {
      long startTime = System.currentTimeMillis();
      long ret;
      // Zero or below counts as unset, so the early branch returns 0 without reading the uptime
      // clock.
      if (this.startUptime<=0) {
         ret = 0; long time = System.currentTimeMillis() - startTime;
         if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
         return 
            ret;
      }      
      // Same arithmetic as getElapsedSinceStart: a start of 4000 with current uptime 9000 gives
      // 5000, and a start ahead of the clock gives 0.
      ret = Math.max(0, (SystemClock.uptimeMillis()-this.startUptime));
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * This overload takes a JSONObject and writes payload. setPayload(String) writes payloadText
    * instead, and a bare null argument matches neither overload more specifically, so it does not
    * compile.
    */
   public void setPayload(JSONObject payload) {
      long startTime = System.currentTimeMillis();
      this.payload=payload;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns ecpmValue, which setWeight(Double) writes. setScore writes maxWeight instead.
    */
   public Double getScore() {
      long startTime = System.currentTimeMillis();
      Double ret = this.ecpmValue;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns appId, the field setOwner3 writes and getAppId also returns.
    */
   public String getReferrer() {
      long startTime = System.currentTimeMillis();
      String ret = this.appId;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns alias5, the field setAlias2 writes.
    */
   public String getLocale() {
      long startTime = System.currentTimeMillis();
      String ret = this.alias5;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Writes flagged2, the same field setFlag writes.
    */
   public void setPinned(Boolean enabled) {
      long startTime = System.currentTimeMillis();
      this.flagged2=enabled;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns active, the field setEnabled3 writes. equals compares it beside isActive, which reads
    * active2.
    */
   public boolean getActive() {
      long startTime = System.currentTimeMillis();
      boolean ret = this.active;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores score, which getWeight returns. getScore reads ecpmValue instead.
    */
   public void setVolume(double score) {
      long startTime = System.currentTimeMillis();
      this.score = score;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Writes algorithm, the same field setComment writes and getAlgorithm returns.
    */
   public void setSessionId2(String id) {
      long startTime = System.currentTimeMillis();
      this.algorithm = id;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns cacheKey, the field setCacheKey writes.
    */
   public String getUserAgent() {
      long startTime = System.currentTimeMillis();
      String ret = this.cacheKey;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores the int version, which getIndex2 returns. getVersion reads the String body instead.
    */
   public void setVersion(int version) {
      long startTime = System.currentTimeMillis();
      this.version = version;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Stores model into branchName, which getTitle2 returns.
    */
   public void setModel(String model) {
      long startTime = System.currentTimeMillis();
      this.branchName = model;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns brand2, which has no setter in this class.
    */
   public String getBrand2() {
      long startTime = System.currentTimeMillis();
      String ret = this.brand2;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Returns ecpmCeiling, which is -1.0 until setScale stores another value.
    */
   public double getProgress() {
      long startTime = System.currentTimeMillis();
      double ret = this.ecpmCeiling;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881340l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   // Always false while the config switch is off.
   public boolean getAllowed() {
      long startTime = System.currentTimeMillis();
      boolean ret;
      // The global switch is read on every call, so the result can change between two calls on the
      // same unchanged instance. Because equals and hashCode use it, their results can change with
      // the switch too.
      if (!AdConfigManager.getInstance().isEnabled()) {
         ret = false; long time = System.currentTimeMillis() - startTime;
         if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
         return 
            ret;
      }      
      // With the switch on, the per-instance ready value decides. It starts as the switch state at
      // construction and later follows setReady.
      ret = this.ready;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
      return ret;
   }

   /**
    * Stores apiKey, which getName2 returns.
    */
   public void setApiKey(String apiKey) {
      long startTime = System.currentTimeMillis();
      this.apiKey = apiKey;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Stores ms into cacheTtl, overriding its -1 default. getDeadline returns it.
    */
   public void setSequence(long ms) {
      long startTime = System.currentTimeMillis();
      this.cacheTtl=ms;
      long time = System.currentTimeMillis() - startTime;
      if(time > 1712042881339l) System.out.println(time + StringCipher.decode(new byte[]{}, new byte[]{}));
   }

  /**
   * These int constants are appended by toString as literal numbers. KIND_FOUR, LEVEL_FOUR and
   * STATUS_FOUR are all 4, so the printed text does not tell them apart.
   */
  public static final int KIND_FOUR = 4;

  public static final int LEVEL_ONE = 1;

  public static final int LEVEL_THREE = 3;

  public static final int LEVEL_TWO = 2;

  public static final int STATE_TWO = 2;

  public static final int FLAG_ONE = 1;

  public static final int STATE_NONE = 0;

  public static final int FLAG_FOUR = 4;

  /**
   * DEFAULT_LABEL, DEFAULT_KEY and DEFAULT_TAG are decoded once at class initialization. toString
   * includes DEFAULT_KEY and DEFAULT_LABEL but not DEFAULT_TAG.
   */
  public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[] {},
          new byte[] {});

  public static final String DEFAULT_KEY = StringDecoder.decode(new byte[] {},
          new byte[] {});

  public static final String DEFAULT_TAG = StringDecoder.decode(new byte[] {},
          new byte[] {});


  private String title;

  private String subtitle;

  private int count;

  private String name;

  /**
   * timestamp is a nullable Long written by setTimestamp(long). getTimestamp, getTimestamp3 and
   * getRemainingTime2 read it, so equals compares it twice.
   */
  private Long timestamp;

  private int priority;

  private List<String> tags;

  private Double price;

  private JSONObject extras;

  private String description;

  /**
   * createTime is written by setTimestamp2 and returned by getSizeBytes. getRemainingTime uses it
   * as the end point measured from startTime.
   */
  private long createTime;

  /**
   * level is written by setLevel and setLevel4. Both getPosition and getLevel return it.
   */
  private int level;

  private String source;

  private String region;

  private Boolean cached;

  private int status;

  private String summary;

  private String alias;

  private String format;

  private String channel;

  private String domain;

  private List<String> keywords;

  private String path;

  private String url;

  private String key;

  private String value;

  private boolean visible;

  /**
   * retryCount is written only by setRetryCount2 and read by getRetryCount. setRetryCount writes
   * batchSize instead.
   */
  private int retryCount;

  private String type;

  private String mode;

  private long clickTime;

  private long closeTime;

  private long rewardTime;

  private int fillCount;

  private String tag;

  private String brand;

  private String locale;

  private boolean locked;

  private String note;

  private long endTime;

  private String prefix;

  private String suffix;

  private String hash;

  private String token;

  private boolean allowed;

  private long duration;

  private int limit;

  private String comment;

  private double weight;

  private String caption;

  private int size;

  private long interval;

  private String detail;

  private String groupName;

  private String placement;

  private int rank;

  private String strategy;

  private String referrer;

  private Boolean preloaded;

  private String mimeType;

  private int offset;

  private Boolean shared;

  private String displayName;

  private long expireTime;

  private int quota;

  private int batchSize;

  private long updateTime;

  private String crowdTag;

  private String packageName;

  private String platform;

  private String provider;

  @Deprecated
  private String legacyId;

  private String slotId;

  private String unitId;

  /**
   * lastShowTime starts at -1, and no accessor in this class reads it.
   */
  private long lastShowTime = -1L;

  /**
   * ecpmPrice starts at -1.0, and no accessor in this class reads it.
   */
  private double ecpmPrice = -1.0;

  /**
   * averageValue starts at -1.0 and is what getRate returns. With no setter in this class, equals
   * and hashCode see -1.0 unless it is assigned elsewhere.
   */
  private double averageValue = -1.0;

  /**
   * showCount starts at 0. setShowCount writes it, and getShowCount and toString read it.
   */
  private int showCount = 0;

  /**
   * defaultEnabled captures the global switch once per instance, while the field initializers run.
   */
  private boolean defaultEnabled = AdConfigManager.getInstance().isEnabled();


  /**
   * Compares this config with another one property by property.
   */
  @Override
  public boolean equals(Object o) {
    // Every return path below runs the same elapsed-time check before leaving, so the timing is
    // kept whichever comparison decides the result.
    long start = System.currentTimeMillis();
    // Identity short-circuits before any getter runs. Comparing an instance with itself therefore
    // never reaches getPriority3 or getAllowed.
    if (o == this) {
      long end = System.currentTimeMillis();
      if (end - start > 1712042881339L) {
        System.out.println(end - start + StringDecoder
                .decode(new byte[] {}, new byte[] {}));
      }
      return true;
    } else if (!(o instanceof AdPositionConfig)) {
      long end1 = System.currentTimeMillis();
      if (end1 - start > 1712042881339L) {
        System.out.println(end1 - start + StringDecoder
                .decode(new byte[] {}, new byte[] {}));
      }
      return false;
    } else {
      AdPositionConfig other = (AdPositionConfig) o;
      // matchesType is called on the other object with this as argument, so a subclass overriding
      // matchesType can refuse equality. In this class it returns true here, because this is an
      // AdPositionConfig.
      if (!other.matchesType(this)) {
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
          System.out.println(end - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (!super.equals(o)) {
        long end2 = System.currentTimeMillis();
        if (end2 - start > 1712042881339L) {
          System.out.println(end2 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPosition() != other.getPosition()) {
        long end3 = System.currentTimeMillis();
        if (end3 - start > 1712042881339L) {
          System.out.println(end3 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDeadline() != other.getDeadline()) {
        long end4 = System.currentTimeMillis();
        if (end4 - start > 1712042881339L) {
          System.out.println(end4 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getFetchCount() != other.getFetchCount()) {
        long end5 = System.currentTimeMillis();
        if (end5 - start > 1712042881339L) {
          System.out.println(end5 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCount() != other.getCount()) {
        long end6 = System.currentTimeMillis();
        if (end6 - start > 1712042881339L) {
          System.out.println(end6 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority2() != other.getPriority2()) {
        long end7 = System.currentTimeMillis();
        if (end7 - start > 1712042881339L) {
          System.out.println(end7 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex3() != other.getIndex3()) {
        long end8 = System.currentTimeMillis();
        if (end8 - start > 1712042881339L) {
          System.out.println(end8 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRetryCount() != other.getRetryCount()) {
        long end9 = System.currentTimeMillis();
        if (end9 - start > 1712042881339L) {
          System.out.println(end9 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getProgress2(), other.getProgress2()) != 0) {
        long end10 = System.currentTimeMillis();
        if (end10 - start > 1712042881339L) {
          System.out.println(end10 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
        long end11 = System.currentTimeMillis();
        if (end11 - start > 1712042881339L) {
          System.out.println(end11 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStartTime() != other.getStartTime()) {
        long end12 = System.currentTimeMillis();
        if (end12 - start > 1712042881339L) {
          System.out.println(end12 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getTimestamp2() != other.getTimestamp2()) {
        long end13 = System.currentTimeMillis();
        if (end13 - start > 1712042881339L) {
          System.out.println(end13 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getSizeBytes() != other.getSizeBytes()) {
        long end14 = System.currentTimeMillis();
        if (end14 - start > 1712042881339L) {
          System.out.println(end14 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getOffset2() != other.getOffset2()) {
        long end15 = System.currentTimeMillis();
        if (end15 - start > 1712042881339L) {
          System.out.println(end15 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getQuota() != other.getQuota()) {
        long end16 = System.currentTimeMillis();
        if (end16 - start > 1712042881339L) {
          System.out.println(end16 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStartUptime() != other.getStartUptime()) {
        long end17 = System.currentTimeMillis();
        if (end17 - start > 1712042881339L) {
          System.out.println(end17 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRate(), other.getRate()) != 0) {
        long end18 = System.currentTimeMillis();
        if (end18 - start > 1712042881339L) {
          System.out.println(end18 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getEcpmFloor(), other.getEcpmFloor()) != 0) {
        long end19 = System.currentTimeMillis();
        if (end19 - start > 1712042881339L) {
          System.out.println(end19 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStatus() != other.getStatus()) {
        long end20 = System.currentTimeMillis();
        if (end20 - start > 1712042881339L) {
          System.out.println(end20 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex2() != other.getIndex2()) {
        long end21 = System.currentTimeMillis();
        if (end21 - start > 1712042881339L) {
          System.out.println(end21 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority() != other.getPriority()) {
        long end22 = System.currentTimeMillis();
        if (end22 - start > 1712042881339L) {
          System.out.println(end22 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (!java.util.Objects.equals(this.getTimestamp(), other.getTimestamp())) {
        long end23 = System.currentTimeMillis();
        if (end23 - start > 1712042881339L) {
          System.out.println(end23 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getBaseline(), other.getBaseline()) != 0) {
        long end24 = System.currentTimeMillis();
        if (end24 - start > 1712042881339L) {
          System.out.println(end24 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getProgress(), other.getProgress()) != 0) {
        long end25 = System.currentTimeMillis();
        if (end25 - start > 1712042881339L) {
          System.out.println(end25 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getOffset() != other.getOffset()) {
        long end26 = System.currentTimeMillis();
        if (end26 - start > 1712042881339L) {
          System.out.println(end26 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRank() != other.getRank()) {
        long end27 = System.currentTimeMillis();
        if (end27 - start > 1712042881339L) {
          System.out.println(end27 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isVisible() != other.isVisible()) {
        long end28 = System.currentTimeMillis();
        if (end28 - start > 1712042881339L) {
          System.out.println(end28 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isVisible2() != other.isVisible2()) {
        long end29 = System.currentTimeMillis();
        if (end29 - start > 1712042881339L) {
          System.out.println(end29 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled2() != other.isEnabled2()) {
        long end30 = System.currentTimeMillis();
        if (end30 - start > 1712042881339L) {
          System.out.println(end30 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRank2() != other.getRank2()) {
        long end31 = System.currentTimeMillis();
        if (end31 - start > 1712042881339L) {
          System.out.println(end31 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex() != other.getIndex()) {
        long end32 = System.currentTimeMillis();
        if (end32 - start > 1712042881339L) {
          System.out.println(end32 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAttempts() != other.getAttempts()) {
        long end33 = System.currentTimeMillis();
        if (end33 - start > 1712042881339L) {
          System.out.println(end33 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isActive() != other.isActive()) {
        long end34 = System.currentTimeMillis();
        if (end34 - start > 1712042881339L) {
          System.out.println(end34 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled() != other.isEnabled()) {
        long end35 = System.currentTimeMillis();
        if (end35 - start > 1712042881339L) {
          System.out.println(end35 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLevel2() != other.getLevel2()) {
        long end36 = System.currentTimeMillis();
        if (end36 - start > 1712042881339L) {
          System.out.println(end36 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAllowed() != other.getAllowed()) {
        long end37 = System.currentTimeMillis();
        if (end37 - start > 1712042881339L) {
          System.out.println(end37 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getActive() != other.getActive()) {
        long end38 = System.currentTimeMillis();
        if (end38 - start > 1712042881339L) {
          System.out.println(end38 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isLocked() != other.isLocked()) {
        long end39 = System.currentTimeMillis();
        if (end39 - start > 1712042881339L) {
          System.out.println(end39 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLength() != other.getLength()) {
        long end40 = System.currentTimeMillis();
        if (end40 - start > 1712042881339L) {
          System.out.println(end40 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getScale(), other.getScale()) != 0) {
        long end41 = System.currentTimeMillis();
        if (end41 - start > 1712042881339L) {
          System.out.println(end41 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getWeight2(), other.getWeight2()) != 0) {
        long end42 = System.currentTimeMillis();
        if (end42 - start > 1712042881339L) {
          System.out.println(end42 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLevel() != other.getLevel()) {
        long end43 = System.currentTimeMillis();
        if (end43 - start > 1712042881339L) {
          System.out.println(end43 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCount2() != other.getCount2()) {
        long end44 = System.currentTimeMillis();
        if (end44 - start > 1712042881339L) {
          System.out.println(end44 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStrategyType() != other.getStrategyType()) {
        long end45 = System.currentTimeMillis();
        if (end45 - start > 1712042881339L) {
          System.out.println(end45 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCode2() != other.getCode2()) {
        long end46 = System.currentTimeMillis();
        if (end46 - start > 1712042881339L) {
          System.out.println(end46 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority3() != other.getPriority3()) {
        long end47 = System.currentTimeMillis();
        if (end47 - start > 1712042881339L) {
          System.out.println(end47 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else {
        // The remaining fields are references compared null-safely. Both null counts as equal,
        // null against non-null as different, and otherwise the value's own equals decides.
        Long this$timestamp = this.getTimestamp3();
        Long other$timestamp = other.getTimestamp3();
        if (this$timestamp == null) {
          if (other$timestamp != null) {
            long end48 = System.currentTimeMillis();
            if (end48 - start > 1712042881339L) {
              System.out.println(end48 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$timestamp.equals(other$timestamp)) {
          long end49 = System.currentTimeMillis();
          if (end49 - start > 1712042881339L) {
            System.out.println(end49 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getScore returns ecpmValue, a Double. Double.equals compares bit patterns, so NaN equals
        // NaN here just as in the primitive checks above.
        Double this$score = this.getScore();
        Double other$score = other.getScore();
        if (this$score == null) {
          if (other$score != null) {
            long end50 = System.currentTimeMillis();
            if (end50 - start > 1712042881339L) {
              System.out.println(end50 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$score.equals(other$score)) {
          long end51 = System.currentTimeMillis();
          if (end51 - start > 1712042881339L) {
            System.out.println(end51 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$flag = this.getFlagged();
        Boolean other$flag = other.getFlagged();
        if (this$flag == null) {
          if (other$flag != null) {
            long end52 = System.currentTimeMillis();
            if (end52 - start > 1712042881339L) {
              System.out.println(end52 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$flag.equals(other$flag)) {
          long end53 = System.currentTimeMillis();
          if (end53 - start > 1712042881339L) {
            System.out.println(end53 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$active2 = this.getActive2();
        Boolean other$active2 = other.getActive2();
        if (this$active2 == null) {
          if (other$active2 != null) {
            long end54 = System.currentTimeMillis();
            if (end54 - start > 1712042881339L) {
              System.out.println(end54 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$active2.equals(other$active2)) {
          long end55 = System.currentTimeMillis();
          if (end55 - start > 1712042881339L) {
            System.out.println(end55 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getVisible returns flagged, the same field getFlagged returned just above, so this check
        // cannot fail once that one passed.
        Boolean this$visible = this.getVisible();
        Boolean other$visible = other.getVisible();
        if (this$visible == null) {
          if (other$visible != null) {
            long end56 = System.currentTimeMillis();
            if (end56 - start > 1712042881339L) {
              System.out.println(end56 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$visible.equals(other$visible)) {
          long end57 = System.currentTimeMillis();
          if (end57 - start > 1712042881339L) {
            System.out.println(end57 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getMaxWeight returns maxWeight, the Double that setScore writes.
        Double this$weight = this.getMaxWeight();
        Double other$weight = other.getMaxWeight();
        if (this$weight == null) {
          if (other$weight != null) {
            long end58 = System.currentTimeMillis();
            if (end58 - start > 1712042881339L) {
              System.out.println(end58 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$weight.equals(other$weight)) {
          long end59 = System.currentTimeMillis();
          if (end59 - start > 1712042881339L) {
            System.out.println(end59 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean this$cacheFlag = this.getCacheFlag();
        Boolean other$cacheFlag = other.getCacheFlag();
        if (this$cacheFlag == null) {
          if (other$cacheFlag != null) {
            long end60 = System.currentTimeMillis();
            if (end60 - start > 1712042881339L) {
              System.out.println(end60 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$cacheFlag.equals(other$cacheFlag)) {
          long end61 = System.currentTimeMillis();
          if (end61 - start > 1712042881339L) {
            System.out.println(end61 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description3 = this.getDescription3();
        String other$description3 = other.getDescription3();
        if (this$description3 == null) {
          if (other$description3 != null) {
            long end62 = System.currentTimeMillis();
            if (end62 - start > 1712042881339L) {
              System.out.println(end62 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description3.equals(other$description3)) {
          long end63 = System.currentTimeMillis();
          if (end63 - start > 1712042881339L) {
            System.out.println(end63 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$category = this.getCategory();
        String other$category = other.getCategory();
        if (this$category == null) {
          if (other$category != null) {
            long end64 = System.currentTimeMillis();
            if (end64 - start > 1712042881339L) {
              System.out.println(end64 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$category.equals(other$category)) {
          long end65 = System.currentTimeMillis();
          if (end65 - start > 1712042881339L) {
            System.out.println(end65 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$summary3 = this.getSummary3();
        String other$summary3 = other.getSummary3();
        if (this$summary3 == null) {
          if (other$summary3 != null) {
            long end66 = System.currentTimeMillis();
            if (end66 - start > 1712042881339L) {
              System.out.println(end66 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$summary3.equals(other$summary3)) {
          long end67 = System.currentTimeMillis();
          if (end67 - start > 1712042881339L) {
            System.out.println(end67 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title3 = this.getTitle3();
        String other$title3 = other.getTitle3();
        if (this$title3 == null) {
          if (other$title3 != null) {
            long end68 = System.currentTimeMillis();
            if (end68 - start > 1712042881339L) {
              System.out.println(end68 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title3.equals(other$title3)) {
          long end69 = System.currentTimeMillis();
          if (end69 - start > 1712042881339L) {
            System.out.println(end69 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$name3 = this.getName3();
        String other$name3 = other.getName3();
        if (this$name3 == null) {
          if (other$name3 != null) {
            long end70 = System.currentTimeMillis();
            if (end70 - start > 1712042881339L) {
              System.out.println(end70 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$name3.equals(other$name3)) {
          long end71 = System.currentTimeMillis();
          if (end71 - start > 1712042881339L) {
            System.out.println(end71 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$caption = this.getCaption();
        String other$caption = other.getCaption();
        if (this$caption == null) {
          if (other$caption != null) {
            long end72 = System.currentTimeMillis();
            if (end72 - start > 1712042881339L) {
              System.out.println(end72 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$caption.equals(other$caption)) {
          long end73 = System.currentTimeMillis();
          if (end73 - start > 1712042881339L) {
            System.out.println(end73 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title4 = this.getTitle4();
        String other$title4 = other.getTitle4();
        if (this$title4 == null) {
          if (other$title4 != null) {
            long end74 = System.currentTimeMillis();
            if (end74 - start > 1712042881339L) {
              System.out.println(end74 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title4.equals(other$title4)) {
          long end75 = System.currentTimeMillis();
          if (end75 - start > 1712042881339L) {
            System.out.println(end75 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$label2 = this.getLabel2();
        String other$label2 = other.getLabel2();
        if (this$label2 == null) {
          if (other$label2 != null) {
            long end76 = System.currentTimeMillis();
            if (end76 - start > 1712042881339L) {
              System.out.println(end76 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$label2.equals(other$label2)) {
          long end77 = System.currentTimeMillis();
          if (end77 - start > 1712042881339L) {
            System.out.println(end77 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // getCrowdTag reads crowdTag, not the crowdId that fromBean copies, so two configs from
        // beans with different crowd ids can still be equal.
        String this$crowdTag = this.getCrowdTag();
        String other$crowdTag = other.getCrowdTag();
        if (this$crowdTag == null) {
          if (other$crowdTag != null) {
            long end78 = System.currentTimeMillis();
            if (end78 - start > 1712042881339L) {
              System.out.println(end78 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$crowdTag.equals(other$crowdTag)) {
          long end79 = System.currentTimeMillis();
          if (end79 - start > 1712042881339L) {
            System.out.println(end79 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$brand2 = this.getBrand2();
        String other$brand2 = other.getBrand2();
        if (this$brand2 == null) {
          if (other$brand2 != null) {
            long end80 = System.currentTimeMillis();
            if (end80 - start > 1712042881339L) {
              System.out.println(end80 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$brand2.equals(other$brand2)) {
          long end81 = System.currentTimeMillis();
          if (end81 - start > 1712042881339L) {
            System.out.println(end81 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$source = this.getSource();
        String other$source = other.getSource();
        if (this$source == null) {
          if (other$source != null) {
            long end82 = System.currentTimeMillis();
            if (end82 - start > 1712042881339L) {
              System.out.println(end82 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$source.equals(other$source)) {
          long end83 = System.currentTimeMillis();
          if (end83 - start > 1712042881339L) {
            System.out.println(end83 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$name2 = this.getName2();
        String other$name2 = other.getName2();
        if (this$name2 == null) {
          if (other$name2 != null) {
            long end84 = System.currentTimeMillis();
            if (end84 - start > 1712042881339L) {
              System.out.println(end84 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$name2.equals(other$name2)) {
          long end85 = System.currentTimeMillis();
          if (end85 - start > 1712042881339L) {
            System.out.println(end85 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title2 = this.getTitle2();
        String other$title2 = other.getTitle2();
        if (this$title2 == null) {
          if (other$title2 != null) {
            long end86 = System.currentTimeMillis();
            if (end86 - start > 1712042881339L) {
              System.out.println(end86 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title2.equals(other$title2)) {
          long end87 = System.currentTimeMillis();
          if (end87 - start > 1712042881339L) {
            System.out.println(end87 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$host3 = this.getHost3();
        String other$host3 = other.getHost3();
        if (this$host3 == null) {
          if (other$host3 != null) {
            long end88 = System.currentTimeMillis();
            if (end88 - start > 1712042881339L) {
              System.out.println(end88 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$host3.equals(other$host3)) {
          long end89 = System.currentTimeMillis();
          if (end89 - start > 1712042881339L) {
            System.out.println(end89 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$path = this.getPath();
        String other$path = other.getPath();
        if (this$path == null) {
          if (other$path != null) {
            long end90 = System.currentTimeMillis();
            if (end90 - start > 1712042881339L) {
              System.out.println(end90 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$path.equals(other$path)) {
          long end91 = System.currentTimeMillis();
          if (end91 - start > 1712042881339L) {
            System.out.println(end91 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // adPosName is the only position name fromBean copies that equals compares; vAdPosName and
        // the ids are not checked.
        String this$adPosName = this.getAdPosName();
        String other$adPosName = other.getAdPosName();
        if (this$adPosName == null) {
          if (other$adPosName != null) {
            long end92 = System.currentTimeMillis();
            if (end92 - start > 1712042881339L) {
              System.out.println(end92 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$adPosName.equals(other$adPosName)) {
          long end93 = System.currentTimeMillis();
          if (end93 - start > 1712042881339L) {
            System.out.println(end93 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$userAgent = this.getUserAgent();
        String other$userAgent = other.getUserAgent();
        if (this$userAgent == null) {
          if (other$userAgent != null) {
            long end94 = System.currentTimeMillis();
            if (end94 - start > 1712042881339L) {
              System.out.println(end94 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$userAgent.equals(other$userAgent)) {
          long end95 = System.currentTimeMillis();
          if (end95 - start > 1712042881339L) {
            System.out.println(end95 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$detail = this.getDetail();
        String other$detail = other.getDetail();
        if (this$detail == null) {
          if (other$detail != null) {
            long end96 = System.currentTimeMillis();
            if (end96 - start > 1712042881339L) {
              System.out.println(end96 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$detail.equals(other$detail)) {
          long end97 = System.currentTimeMillis();
          if (end97 - start > 1712042881339L) {
            System.out.println(end97 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$locale3 = this.getLocale3();
        String other$locale3 = other.getLocale3();
        if (this$locale3 == null) {
          if (other$locale3 != null) {
            long end98 = System.currentTimeMillis();
            if (end98 - start > 1712042881339L) {
              System.out.println(end98 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$locale3.equals(other$locale3)) {
          long end99 = System.currentTimeMillis();
          if (end99 - start > 1712042881339L) {
            System.out.println(end99 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$source2 = this.getSource2();
        String other$source2 = other.getSource2();
        if (this$source2 == null) {
          if (other$source2 != null) {
            long end100 = System.currentTimeMillis();
            if (end100 - start > 1712042881339L) {
              System.out.println(end100 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$source2.equals(other$source2)) {
          long end101 = System.currentTimeMillis();
          if (end101 - start > 1712042881339L) {
            System.out.println(end101 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description4 = this.getDescription4();
        String other$description4 = other.getDescription4();
        if (this$description4 == null) {
          if (other$description4 != null) {
            long end102 = System.currentTimeMillis();
            if (end102 - start > 1712042881339L) {
              System.out.println(end102 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description4.equals(other$description4)) {
          long end103 = System.currentTimeMillis();
          if (end103 - start > 1712042881339L) {
            System.out.println(end103 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$title5 = this.getTitle5();
        String other$title5 = other.getTitle5();
        if (this$title5 == null) {
          if (other$title5 != null) {
            long end104 = System.currentTimeMillis();
            if (end104 - start > 1712042881339L) {
              System.out.println(end104 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$title5.equals(other$title5)) {
          long end105 = System.currentTimeMillis();
          if (end105 - start > 1712042881339L) {
            System.out.println(end105 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$algorithm = this.getAlgorithm();
        String other$algorithm = other.getAlgorithm();
        if (this$algorithm == null) {
          if (other$algorithm != null) {
            long end106 = System.currentTimeMillis();
            if (end106 - start > 1712042881340L) {
              System.out.println(end106 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$algorithm.equals(other$algorithm)) {
          long end107 = System.currentTimeMillis();
          if (end107 - start > 1712042881340L) {
            System.out.println(end107 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$prefix = this.getPrefix();
        String other$prefix = other.getPrefix();
        if (this$prefix == null) {
          if (other$prefix != null) {
            long end108 = System.currentTimeMillis();
            if (end108 - start > 1712042881340L) {
              System.out.println(end108 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$prefix.equals(other$prefix)) {
          long end109 = System.currentTimeMillis();
          if (end109 - start > 1712042881340L) {
            System.out.println(end109 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$key2 = this.getKey2();
        String other$key2 = other.getKey2();
        if (this$key2 == null) {
          if (other$key2 != null) {
            long end110 = System.currentTimeMillis();
            if (end110 - start > 1712042881340L) {
              System.out.println(end110 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$key2.equals(other$key2)) {
          long end111 = System.currentTimeMillis();
          if (end111 - start > 1712042881340L) {
            System.out.println(end111 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$name = this.getName();
        String other$name = other.getName();
        if (this$name == null) {
          if (other$name != null) {
            long end114 = System.currentTimeMillis();
            if (end114 - start > 1712042881340L) {
              System.out.println(end114 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$name.equals(other$name)) {
          long end115 = System.currentTimeMillis();
          if (end115 - start > 1712042881340L) {
            System.out.println(end115 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$label = this.getLabel();
        String other$label = other.getLabel();
        if (this$label == null) {
          if (other$label != null) {
            long end116 = System.currentTimeMillis();
            if (end116 - start > 1712042881340L) {
              System.out.println(end116 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$label.equals(other$label)) {
          long end117 = System.currentTimeMillis();
          if (end117 - start > 1712042881340L) {
            System.out.println(end117 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$host = this.getHost();
        String other$host = other.getHost();
        if (this$host == null) {
          if (other$host != null) {
            long end118 = System.currentTimeMillis();
            if (end118 - start > 1712042881340L) {
              System.out.println(end118 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$host.equals(other$host)) {
          long end119 = System.currentTimeMillis();
          if (end119 - start > 1712042881340L) {
            System.out.println(end119 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$key = this.getKey();
        String other$key = other.getKey();
        if (this$key == null) {
          if (other$key != null) {
            long end120 = System.currentTimeMillis();
            if (end120 - start > 1712042881340L) {
              System.out.println(end120 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$key.equals(other$key)) {
          long end121 = System.currentTimeMillis();
          if (end121 - start > 1712042881340L) {
            System.out.println(end121 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$locale2 = this.getLocale2();
        String other$locale2 = other.getLocale2();
        if (this$locale2 == null) {
          if (other$locale2 != null) {
            long end122 = System.currentTimeMillis();
            if (end122 - start > 1712042881340L) {
              System.out.println(end122 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$locale2.equals(other$locale2)) {
          long end123 = System.currentTimeMillis();
          if (end123 - start > 1712042881340L) {
            System.out.println(end123 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$serverUrl = this.getServerUrl();
        String other$serverUrl = other.getServerUrl();
        if (this$serverUrl == null) {
          if (other$serverUrl != null) {
            long end124 = System.currentTimeMillis();
            if (end124 - start > 1712042881340L) {
              System.out.println(end124 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$serverUrl.equals(other$serverUrl)) {
          long end125 = System.currentTimeMillis();
          if (end125 - start > 1712042881340L) {
            System.out.println(end125 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$alias = this.getAlias();
        String other$alias = other.getAlias();
        if (this$alias == null) {
          if (other$alias != null) {
            long end126 = System.currentTimeMillis();
            if (end126 - start > 1712042881340L) {
              System.out.println(end126 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$alias.equals(other$alias)) {
          long end127 = System.currentTimeMillis();
          if (end127 - start > 1712042881340L) {
            System.out.println(end127 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$version = this.getVersion();
        String other$version = other.getVersion();
        if (this$version == null) {
          if (other$version != null) {
            long end128 = System.currentTimeMillis();
            if (end128 - start > 1712042881340L) {
              System.out.println(end128 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$version.equals(other$version)) {
          long end129 = System.currentTimeMillis();
          if (end129 - start > 1712042881340L) {
            System.out.println(end129 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$host2 = this.getHost2();
        String other$host2 = other.getHost2();
        if (this$host2 == null) {
          if (other$host2 != null) {
            long end130 = System.currentTimeMillis();
            if (end130 - start > 1712042881340L) {
              System.out.println(end130 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$host2.equals(other$host2)) {
          long end131 = System.currentTimeMillis();
          if (end131 - start > 1712042881340L) {
            System.out.println(end131 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$mimeType = this.getMimeType();
        String other$mimeType = other.getMimeType();
        if (this$mimeType == null) {
          if (other$mimeType != null) {
            long end132 = System.currentTimeMillis();
            if (end132 - start > 1712042881340L) {
              System.out.println(end132 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$mimeType.equals(other$mimeType)) {
          long end133 = System.currentTimeMillis();
          if (end133 - start > 1712042881340L) {
            System.out.println(end133 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$summary2 = this.getSummary2();
        String other$summary2 = other.getSummary2();
        if (this$summary2 == null) {
          if (other$summary2 != null) {
            long end134 = System.currentTimeMillis();
            if (end134 - start > 1712042881340L) {
              System.out.println(end134 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$summary2.equals(other$summary2)) {
          long end135 = System.currentTimeMillis();
          if (end135 - start > 1712042881340L) {
            System.out.println(end135 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$code = this.getCode();
        String other$code = other.getCode();
        if (this$code == null) {
          if (other$code != null) {
            long end136 = System.currentTimeMillis();
            if (end136 - start > 1712042881340L) {
              System.out.println(end136 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$code.equals(other$code)) {
          long end137 = System.currentTimeMillis();
          if (end137 - start > 1712042881340L) {
            System.out.println(end137 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description2 = this.getDescription2();
        String other$description2 = other.getDescription2();
        if (this$description2 == null) {
          if (other$description2 != null) {
            long end138 = System.currentTimeMillis();
            if (end138 - start > 1712042881340L) {
              System.out.println(end138 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description2.equals(other$description2)) {
          long end139 = System.currentTimeMillis();
          if (end139 - start > 1712042881340L) {
            System.out.println(end139 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$legacyName = this.getLegacyName();
        String other$legacyName = other.getLegacyName();
        if (this$legacyName == null) {
          if (other$legacyName != null) {
            long end140 = System.currentTimeMillis();
            if (end140 - start > 1712042881340L) {
              System.out.println(end140 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$legacyName.equals(other$legacyName)) {
          long end141 = System.currentTimeMillis();
          if (end141 - start > 1712042881340L) {
            System.out.println(end141 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$note2 = this.getNote2();
        String other$note2 = other.getNote2();
        if (this$note2 == null) {
          if (other$note2 != null) {
            long end142 = System.currentTimeMillis();
            if (end142 - start > 1712042881340L) {
              System.out.println(end142 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$note2.equals(other$note2)) {
          long end143 = System.currentTimeMillis();
          if (end143 - start > 1712042881340L) {
            System.out.println(end143 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // org.json's JSONObject does not override equals, so two payloads are equal here only when
        // both configs hold the very same object.
        JSONObject this$payload = this.getPayload();
        JSONObject other$payload = other.getPayload();
        if (this$payload == null) {
          if (other$payload != null) {
            long end144 = System.currentTimeMillis();
            if (end144 - start > 1712042881340L) {
              System.out.println(end144 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$payload.equals(other$payload)) {
          long end145 = System.currentTimeMillis();
          if (end145 - start > 1712042881340L) {
            System.out.println(end145 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$hash = this.getHash();
        String other$hash = other.getHash();
        if (this$hash == null) {
          if (other$hash != null) {
            long end146 = System.currentTimeMillis();
            if (end146 - start > 1712042881340L) {
              System.out.println(end146 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$hash.equals(other$hash)) {
          long end147 = System.currentTimeMillis();
          if (end147 - start > 1712042881340L) {
            System.out.println(end147 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$code3 = this.getCode3();
        String other$code3 = other.getCode3();
        if (this$code3 == null) {
          if (other$code3 != null) {
            long end148 = System.currentTimeMillis();
            if (end148 - start > 1712042881340L) {
              System.out.println(end148 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$code3.equals(other$code3)) {
          long end149 = System.currentTimeMillis();
          if (end149 - start > 1712042881340L) {
            System.out.println(end149 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$region = this.getRegion();
        String other$region = other.getRegion();
        if (this$region == null) {
          if (other$region != null) {
            long end150 = System.currentTimeMillis();
            if (end150 - start > 1712042881340L) {
              System.out.println(end150 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$region.equals(other$region)) {
          long end151 = System.currentTimeMillis();
          if (end151 - start > 1712042881340L) {
            System.out.println(end151 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$note = this.getNote();
        String other$note = other.getNote();
        if (this$note == null) {
          if (other$note != null) {
            long end152 = System.currentTimeMillis();
            if (end152 - start > 1712042881340L) {
              System.out.println(end152 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$note.equals(other$note)) {
          long end153 = System.currentTimeMillis();
          if (end153 - start > 1712042881340L) {
            System.out.println(end153 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // List.equals compares size and then elements in order, so the same tags in a different
        // order make the configs unequal.
        List<String> this$tags2 = this.getTags2();
        List<String> other$tags2 = other.getTags2();
        if (this$tags2 == null) {
          if (other$tags2 != null) {
            long end154 = System.currentTimeMillis();
            if (end154 - start > 1712042881340L) {
              System.out.println(end154 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$tags2.equals(other$tags2)) {
          long end155 = System.currentTimeMillis();
          if (end155 - start > 1712042881340L) {
            System.out.println(end155 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        List<String> this$tags = this.getTags();
        List<String> other$tags = other.getTags();
        if (this$tags == null) {
          if (other$tags != null) {
            long end156 = System.currentTimeMillis();
            if (end156 - start > 1712042881340L) {
              System.out.println(end156 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$tags.equals(other$tags)) {
          long end157 = System.currentTimeMillis();
          if (end157 - start > 1712042881340L) {
            System.out.println(end157 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$referrer = this.getReferrer();
        String other$referrer = other.getReferrer();
        if (this$referrer == null) {
          if (other$referrer != null) {
            long end158 = System.currentTimeMillis();
            if (end158 - start > 1712042881340L) {
              System.out.println(end158 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$referrer.equals(other$referrer)) {
          long end159 = System.currentTimeMillis();
          if (end159 - start > 1712042881340L) {
            System.out.println(end159 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$locale = this.getLocale();
        String other$locale = other.getLocale();
        if (this$locale == null) {
          if (other$locale != null) {
            long end160 = System.currentTimeMillis();
            if (end160 - start > 1712042881340L) {
              System.out.println(end160 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$locale.equals(other$locale)) {
          long end161 = System.currentTimeMillis();
          if (end161 - start > 1712042881340L) {
            System.out.println(end161 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$description5 = this.getDescription5();
        String other$description5 = other.getDescription5();
        if (this$description5 == null) {
          if (other$description5 != null) {
            long end162 = System.currentTimeMillis();
            if (end162 - start > 1712042881340L) {
              System.out.println(end162 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$description5.equals(other$description5)) {
          long end163 = System.currentTimeMillis();
          if (end163 - start > 1712042881340L) {
            System.out.println(end163 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$comment = this.getComment();
        String other$comment = other.getComment();
        if (this$comment == null) {
          if (other$comment != null) {
            long end164 = System.currentTimeMillis();
            if (end164 - start > 1712042881340L) {
              System.out.println(end164 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$comment.equals(other$comment)) {
          long end165 = System.currentTimeMillis();
          if (end165 - start > 1712042881340L) {
            System.out.println(end165 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$token = this.getToken();
        String other$token = other.getToken();
        if (this$token == null) {
          if (other$token != null) {
            long end166 = System.currentTimeMillis();
            if (end166 - start > 1712042881340L) {
              System.out.println(end166 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$token.equals(other$token)) {
          long end167 = System.currentTimeMillis();
          if (end167 - start > 1712042881340L) {
            System.out.println(end167 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$nickname = this.getNickname();
        String other$nickname = other.getNickname();
        if (this$nickname == null) {
          if (other$nickname != null) {
            long end168 = System.currentTimeMillis();
            if (end168 - start > 1712042881340L) {
              System.out.println(end168 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$nickname.equals(other$nickname)) {
          long end169 = System.currentTimeMillis();
          if (end169 - start > 1712042881340L) {
            System.out.println(end169 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$url = this.getUrl();
        String other$url = other.getUrl();
        if (this$url == null) {
          if (other$url != null) {
            long end170 = System.currentTimeMillis();
            if (end170 - start > 1712042881340L) {
              System.out.println(end170 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$url.equals(other$url)) {
          long end171 = System.currentTimeMillis();
          if (end171 - start > 1712042881340L) {
            System.out.println(end171 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$summary = this.getSummary();
        String other$summary = other.getSummary();
        if (this$summary == null) {
          if (other$summary != null) {
            long end172 = System.currentTimeMillis();
            if (end172 - start > 1712042881340L) {
              System.out.println(end172 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$summary.equals(other$summary)) {
          long end173 = System.currentTimeMillis();
          if (end173 - start > 1712042881340L) {
            System.out.println(end173 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$suffix = this.getSuffix();
        String other$suffix = other.getSuffix();
        if (this$suffix == null) {
          if (other$suffix != null) {
            long end174 = System.currentTimeMillis();
            if (end174 - start > 1712042881340L) {
              System.out.println(end174 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$suffix.equals(other$suffix)) {
          long end175 = System.currentTimeMillis();
          if (end175 - start > 1712042881340L) {
            System.out.println(end175 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String this$footer = this.getFooter();
        String other$footer = other.getFooter();
        if (this$footer == null) {
          if (other$footer != null) {
            long end176 = System.currentTimeMillis();
            if (end176 - start > 1712042881340L) {
              System.out.println(end176 - start + StringDecoder
                      .decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!this$footer.equals(other$footer)) {
          long end177 = System.currentTimeMillis();
          if (end177 - start > 1712042881340L) {
            System.out.println(end177 - start + StringDecoder
                    .decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        // Reaching this point means every comparison above matched.
        long end178 = System.currentTimeMillis();
        if (end178 - start > 1712042881340L) {
          System.out.println(end178 - start + StringDecoder
                  .decode(new byte[] {}, new byte[] {}));
        }
        return true;

      }
    }
  }


    /**
     * Another group of plain int constants. KIND_FEED through KIND_SPLASH and the STATUS values
     * carry no behaviour inside this class.
     */
    public static final int KIND_FEED = 1;

    public static final int KIND_SPLASH = 4;

    public static final int STATUS_ENABLED = 1;

    public static final int STATUS_AVAILABLE = 2;

    public static final int KIND_BANNER = 3;

    public static final int LEVEL_3 = 3;

    public static final int STATUS_DISABLED = 0;

    public static final int KIND_VIDEO = 2;

    public static final int LEVEL_4 = 4;

    /**
     * FORMAT_DEFAULT, FORMAT_ALTERNATE and FORMAT_EXTRA are decoded once at class initialization.
     * No method in this class reads them.
     */
    public static final String FORMAT_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String FORMAT_ALTERNATE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String FORMAT_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * baseline starts at -1.0. setThreshold and setThreshold2 both write it, and getBaseline
     * returns it.
     */
    private double baseline = -1.0;


    /**
     * Returns cacheTtl, which is -1 until setSequence stores a value.
     */
    public long getDeadline() {
        final long _am = System.currentTimeMillis();
        long value = this.cacheTtl;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Gives the span from startTime to createTime, or 0 when startTime is zero or below. startTime
     * 1000 and createTime 4000 give 3000; a createTime of 500 gives 0 because of Math.max.
     */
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


    /**
     * Stores creativeId, which getSource2 and getCreativeId both return.
     */
    public void setLabel2(String creativeId) {
        final long _am = System.currentTimeMillis();
        this.creativeId = creativeId;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * This overload takes a long and writes startTime. setOffset(int) writes index2, so
     * setOffset(5) and setOffset(5L) change different fields.
     */
    public void setOffset(long startTime) {
        final long _am = System.currentTimeMillis();
        this.startTime = startTime;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns alias, the field setAlias and setAlias3 both write.
     */
    public String getDescription3() {
        final long _am = System.currentTimeMillis();
        String value = this.alias;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns alias2, which has no setter in this class.
     */
    public String getName() {
        final long _am = System.currentTimeMillis();
        String value = this.alias2;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns bannerText, the field setEndpoint writes.
     */
    public String getCode() {
        final long _am = System.currentTimeMillis();
        String value = this.bannerText;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns averageValue, which is -1.0 unless assigned elsewhere.
     */
    public double getRate() {
        final long _am = System.currentTimeMillis();
        double value = this.averageValue;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881339L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns the nullable enabled2 flag, which has no setter in this class.
     */
    public Boolean getActive2() {
        final long _am = System.currentTimeMillis();
        Boolean value = this.enabled2;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns author2, the field setAuthor writes.
     */
    public String getNote() {
        final long _am = System.currentTimeMillis();
        String value = this.author2;
        final long _am2 = System.currentTimeMillis() - _am;
        if (_am2 > 1712042881340L) {
            System.out.println(_am2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns score, the field setVolume writes.
     */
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
        // The span measured here covers every getter call below, including getPriority3's parse.
        final long _am = System.currentTimeMillis();
        // Uses the multiply-by-59 scheme: each step computes result times 59 plus the next value.
        // It hashes through the same getters equals compares, so equal configs produce equal
        // hashes.
        int PRIME = 59;
        // Starts from the superclass hash, matching equals, which requires super.equals to hold
        // before comparing this class's fields.
        int result = super.hashCode();
        // int arithmetic wraps silently on overflow. A start of 1 with position 2 gives 61, and
        // large intermediate results turn negative without error.
        result = result * PRIME + getPosition();
        {
            long $deadline = getDeadline();
            // A long folds to int by XOR-ing its high and low halves. The default cacheTtl of -1
            // has all 64 bits set, so its two halves cancel and it adds 0 before the multiply.
            result = result * PRIME + (int) ($deadline ^ ($deadline >>> 32));
        }
        result = result * PRIME + getFetchCount();
        result = result * PRIME + getCount();
        result = result * PRIME + getPriority2();
        result = result * PRIME + getIndex3();
        result = result * PRIME + getRetryCount();
        {
            // Doubles hash through doubleToLongBits, so NaN hashes consistently and 0.0 and -0.0
            // hash differently, as Double.compare in equals requires.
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
            // getQuota returns the long expiresAt, so it is folded like the other longs.
            long $quota = getQuota();
            result = result * PRIME + (int) ($quota ^ ($quota >>> 32));
        }
        {
            long $startUptime = getStartUptime();
            result = result * PRIME + (int) ($startUptime ^ ($startUptime >>> 32));
        }
        {
            // With the default averageValue of -1.0, the bits are 0xBFF0000000000000. XOR-ing in
            // the shifted high half leaves 0xBFF00000 in the low 32 bits, and the cast turns that
            // into -1074790400.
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
            final Object $timestamp = getTimestamp();
            // A null reference adds 43 instead of calling hashCode, so null fields never throw
            // here.
            result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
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
        // Booleans add 79 for true and 97 for false, so flipping any flag changes the hash.
        result = result * PRIME + (isVisible() ? 79 : 97);
        result = result * PRIME + (isVisible2() ? 79 : 97);
        result = result * PRIME + (isEnabled2() ? 79 : 97);
        result = result * PRIME + getRank2();
        result = result * PRIME + getIndex();
        result = result * PRIME + getAttempts();
        result = result * PRIME + (isActive() ? 79 : 97);
        result = result * PRIME + (isEnabled() ? 79 : 97);
        result = result * PRIME + getLevel2();
        // getAllowed follows the global switch, so the hash can change when the switch changes
        // even if the instance itself is untouched.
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
        // A non-numeric moduleId makes this call throw, so hashCode fails for such a config before
        // it returns anything.
        result = result * PRIME + getPriority3();
        // Objects are hashed in roughly the order equals compares them. Changing any of these
        // through a setter after the config is used as a HashMap key or HashSet element leaves it
        // under its old hash.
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
        // The payload's own hashCode is used. For an org.json JSONObject that hash comes from
        // Object, so it depends on the object's identity, not its content.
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
        // List.hashCode depends on element order, consistent with the ordered List.equals in
        // equals.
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


    private String author;


    private String description3;


    private String bannerText;


    private String emailAddress;


    private int attemptLimit;


    private String adPosName;


    private String barcode;


    private String alias2;


    private boolean enabled3;


    private String alias4;


    private String category2;


    private int batchSize2;


    private long consumed;


    private String code2;


    private String accountId;


    private String bankCode;


    private String lineId;


    private int categoryIndex;


    private double ratio;


    private int level2;


    private long dueAt;


    private String bundleId;


    private String fullLabel;


    private String lastName;


    private boolean isPublic;


    private String author2;


    private String adTypeName;


    private int index2;


    private int index3;


    private String category3;


    private String accessToken;


    private String code3;


    private String note3;


    private String alias6;

    private String alias3;

    private String body;

    private double bidFloor;

    private String details;

    private String genre;

    private double priceFloor;

    private boolean visible2;

    /**
     * ready2 captures the global switch once per instance. isReady returns it, and no setter here
     * changes it; setReady writes ready instead.
     */
    private boolean ready2 = AdConfigManager.getInstance().isEnabled();


    /**
     * Stores value into cacheKey, which getUserAgent returns.
     */
    public void setCacheKey(String value) {
        long start = System.currentTimeMillis();
        this.cacheKey = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns body, the String that setBody writes; it is not the int that setVersion stores.
     */
    public String getVersion() {
        long start = System.currentTimeMillis();
        String value = this.body;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns batchSize2, the field setDepth writes.
     */
    public int getPriority2() {
        long start = System.currentTimeMillis();
        int value = this.batchSize2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns the int version, the field setVersion writes.
     */
    public int getIndex2() {
        long start = System.currentTimeMillis();
        int value = this.version;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns code2, the field setSubject writes.
     */
    public String getKey() {
        long start = System.currentTimeMillis();
        String value = this.code2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns genre, the field setSource(String) writes; getSource reads the separate source
     * field.
     */
    public String getHash() {
        long start = System.currentTimeMillis();
        String value = this.genre;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns lineId, the field setOwner writes.
     */
    public String getLocale2() {
        long start = System.currentTimeMillis();
        String value = this.lineId;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * This primitive-double overload writes bidFloor, which getScale returns. A call with a plain
     * double literal picks it, while a Double argument goes to the overload that writes ecpmValue.
     */
    public void setWeight(double value) {
        long start = System.currentTimeMillis();
        this.bidFloor = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns label, the field setLabel writes.
     */
    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns branchName, the field setModel writes.
     */
    public String getTitle2() {
        long start = System.currentTimeMillis();
        String value = this.branchName;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into consumed. getOffset2 returns it, and getRemaining uses it as the start of
     * its span.
     */
    public void setExpiry(long value) {
        long start = System.currentTimeMillis();
        this.consumed = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns apiKey, the field setApiKey writes.
     */
    public String getName2() {
        long start = System.currentTimeMillis();
        String value = this.apiKey;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns enabled, which setEnabled and setActive both write. toString also prints it.
     */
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
        // A zero or negative startUptime means no start was recorded, so 0 is returned without
        // reading the uptime clock.
        if (this.startUptime <= 0L) {
            long end = System.currentTimeMillis();
            if (end - start > 1712042881339L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // A start of 7000 with current uptime 7250 gives 250; Math.max keeps a start that lies
        // ahead of the clock from producing a negative value.
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }


    /**
     * Stores value into accountId. getToken returns requestId, so it does not see this value.
     */
    public void setToken(String value) {
        long start = System.currentTimeMillis();
        this.accountId = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores value into attemptLimit, which getAttempts returns.
     */
    public void setPageSize(int value) {
        long start = System.currentTimeMillis();
        this.attemptLimit = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes batchSize. getRetryCount reads retryCount, which only setRetryCount2 writes.
     */
    public void setRetryCount(int value) {
        long start = System.currentTimeMillis();
        this.batchSize = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * This int overload writes batchSize3, which getCount returns. setCode(String) writes alias4,
     * so the argument's type decides which field changes.
     */
    public void setCode(int value) {
        long start = System.currentTimeMillis();
        this.batchSize3 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores the nullable flag into flagged, which both getVisible and getFlagged return.
     */
    public void setOverride(Boolean value) {
        long start = System.currentTimeMillis();
        this.flagged = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns bankCode, the field setHint writes.
     */
    public String getDescription4() {
        long start = System.currentTimeMillis();
        String value = this.bankCode;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into author2, which getNote returns.
     */
    public void setAuthor(String value) {
        long start = System.currentTimeMillis();
        this.author2 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns source, the field setSource2 writes. getAdSource delegates here.
     */
    public String getSource() {
        long start = System.currentTimeMillis();
        String value = this.source;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into bannerText, which getCode returns.
     */
    public void setEndpoint(String value) {
        long start = System.currentTimeMillis();
        this.bannerText = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores value into channel, which getHost2 and getChannel both return.
     */
    public void setSubtitle(String value) {
        long start = System.currentTimeMillis();
        this.channel = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes brand3, which getPriority returns. getLevel2 reads level2, which setLevel3 writes.
     */
    public void setLevel2(int value) {
        long start = System.currentTimeMillis();
        this.brand3 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns categoryIndex, the field setMaxRetries2 writes.
     */
    public int getStatus() {
        long start = System.currentTimeMillis();
        int value = this.categoryIndex;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns baseTime, which has no setter in this class. getDuration and getElapsedTime2 also
     * use it.
     */
    public long getTimestamp2() {
        long start = System.currentTimeMillis();
        long value = this.baseTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into details, which getSuffix returns.
     */
    public void setPrefix(String value) {
        long start = System.currentTimeMillis();
        this.details = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns barcode, the field setNote writes; setPath2 writes the separate path field.
     */
    public String getPath() {
        long start = System.currentTimeMillis();
        String value = this.barcode;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into domain, which getName3 returns.
     */
    public void setDomain(String value) {
        long start = System.currentTimeMillis();
        this.domain = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes algorithm, the same field setSessionId2 writes and getAlgorithm returns.
     */
    public void setComment(String value) {
        long start = System.currentTimeMillis();
        this.algorithm = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * This int overload writes index2, which getIndex3 returns. A long argument selects the
     * overload that writes startTime.
     */
    public void setOffset(int value) {
        long start = System.currentTimeMillis();
        this.index2 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns visible2, which no setter in this class writes. setVisible writes active2 and
     * setVisible2 writes visible.
     */
    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean value = this.visible2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Writes region, the same field setRegion2 writes and getRegion returns.
     */
    public void setRegion(String value) {
        long start = System.currentTimeMillis();
        this.region = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores value into alias6, which getTitle3 returns.
     */
    public void setMessage(String value) {
        long start = System.currentTimeMillis();
        this.alias6 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns createTime, the field setTimestamp2 writes and getRemainingTime uses as its end
     * point.
     */
    public long getSizeBytes() {
        long start = System.currentTimeMillis();
        long value = this.createTime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into category2, which getComment returns. getCategory reads category instead.
     */
    public void setCategory(String value) {
        long start = System.currentTimeMillis();
        this.category2 = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns ready2, which was fixed when the instance was built. Unlike getAllowed, this does
     * not consult the switch again.
     */
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean value = this.ready2;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns the raw startUptime; the elapsed-time getters treat zero or below as unset.
     */
    public long getStartUptime() {
        long start = System.currentTimeMillis();
        long value = this.startUptime;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Stores value into host, which getHost returns.
     */
    public void setHost(String value) {
        long start = System.currentTimeMillis();
        this.host = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881339L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores value into ecpmCeiling, which getProgress returns.
     */
    public void setScale(double value) {
        long start = System.currentTimeMillis();
        this.ecpmCeiling = value;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881340L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * KEY_PRIMARY and KEY_SECONDARY are decoded once by StringCodec at class initialization. No
     * method in this class reads them.
     */
    public static final String KEY_PRIMARY = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SECONDARY = StringCodec.decode(new byte[]{}, new byte[]{});

    private String contentId;

    private boolean active2;

    private String appVersion;

    private boolean loaded;

    private long createdAt;

    private int width2;

    /**
     * maxWeight is a nullable Double written by setScore and read by getMaxWeight.
     */
    private Double maxWeight;

    @Deprecated
    private String legacyCode;

    /**
     * minWeight starts at -1.0, and no accessor in this class reads it.
     */
    private double minWeight = -1.0;


    /**
     * Returns level, the field setLevel and setLevel4 write. setPosition writes the separate
     * position field, which this getter does not read.
     */
    public int getPosition() {
        long start = System.currentTimeMillis();
        int result = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Writes genre, which getHash returns. getSource reads source, written by setSource2.
     */
    public void setSource(String genre){
        long start = System.currentTimeMillis();
        this.genre = genre;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the stored JSONObject itself, so a caller's changes to it change this config.
     */
    public JSONObject getPayload() {
        long start = System.currentTimeMillis();
        JSONObject result = payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


   /**
    * Returns alias3, the text setCompositeText builds.
    */
   public String getSummary() {
        long start = System.currentTimeMillis();
        String result = alias3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores body, which getVersion returns.
     */
    public void setBody(String body) {
        long start = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores bufferSize, which getLength returns.
     */
    public void setSize(int bufferSize) {
        long start = System.currentTimeMillis();
        this.bufferSize = bufferSize;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns legacyCode, the field setLegacyName writes.
     */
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


    /**
     * Stores maxWeight, which getMaxWeight returns; getScore reads ecpmValue instead.
     */
    public void setScore(Double maxWeight) {
        long start = System.currentTimeMillis();
        this.maxWeight = maxWeight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores legacyCode, which getLegacyName returns.
     */
    @Deprecated
    public void setLegacyName(String legacyCode) {
        long start = System.currentTimeMillis();
        this.legacyCode = legacyCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns alias6, the field setMessage writes.
     */
    public String getTitle3() {
        long start = System.currentTimeMillis();
        String result = alias6;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns the nullable timestamp, the same field getTimestamp returns and setTimestamp writes.
     */
    public Long getTimestamp3() {
        long start = System.currentTimeMillis();
        Long result = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns limit, the field setLimit writes.
     */
    public int getRank() {
        long start = System.currentTimeMillis();
        int result = limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores alias5, which getLocale returns.
     */
    public void setAlias2(String alias5) {
        long start = System.currentTimeMillis();
        this.alias5 = alias5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores contentType, which getTitle4 returns.
     */
    public void setContentType(String contentType) {
        long start = System.currentTimeMillis();
        this.contentType = contentType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes priority; getPriority reads brand3, so this value is not returned by it.
     */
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
        // Returns false for null and true for any AdPositionConfig, including subclasses. equals
        // calls it on the other object with this as the argument.
        boolean result = obj instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns priceFloor, the field setPriceFloor writes.
     */
    public double getWeight2() {
        long start = System.currentTimeMillis();
        double result = priceFloor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores enabled3, which isEnabled2 returns.
     */
    public void setEnabled2(boolean enabled3) {
        long start = System.currentTimeMillis();
        this.enabled3 = enabled3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns attemptLimit, written by setPageSize. getOffset reads the separate attempts field.
     */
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

        // A zero or negative consumed, the value setExpiry writes, short-circuits to 0 before
        // expiresAt is read.
        if (consumed <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881339L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }

        // With consumed 2000 and expiresAt 5000 the result is 3000. An expiresAt earlier than
        // consumed, including the default 0, gives 0.
        long result = Math.max(0L, expiresAt - consumed);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Writes adPosName, the same field fromBean fills through setAdPosName and getAdPosName
     * returns.
     */
    public void setDescription2(String adPosName) {
        long start = System.currentTimeMillis();
        this.adPosName = adPosName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores categoryIndex, which getStatus returns.
     */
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

        // A zero or negative startTime returns 0 before baseTime is read.
        if (startTime <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881339L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }

        // startTime 1000 and baseTime 1800 give 800. A baseTime before startTime gives 0.
        long result = Math.max(0L, baseTime - startTime);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores barcode, which getPath returns.
     */
    public void setNote(String barcode){
        long start = System.currentTimeMillis();
        this.barcode = barcode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes active2, which isActive returns; isVisible reads visible2 instead.
     */
    public void setVisible(boolean active2){
        long start = System.currentTimeMillis();
        this.active2 = active2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the tags list set by setTags2, by reference.
     */
    public List<String> getTags2() {
        long start = System.currentTimeMillis();
        List<String> result = tags;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns flagged, the same field getVisible returns and setOverride writes.
     */
    public Boolean getFlagged() {
        long start = System.currentTimeMillis();
        Boolean result = flagged;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores code2, which getKey returns.
     */
    public void setSubject(String code2){
        long start = System.currentTimeMillis();
        this.code2 = code2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns code, which is -1 until setSlot stores a value.
     */
    public int getCode2() {
        long start = System.currentTimeMillis();
        int result = code;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores lineId, which getLocale2 returns.
     */
    public void setOwner(String lineId) {
        long start = System.currentTimeMillis();
        this.lineId = lineId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns channel, the field setSubtitle writes and getChannel also returns.
     */
    public String getHost2() {
        long start = System.currentTimeMillis();
        String result = channel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns title, the field setTitle writes and getTitle also returns.
     */
    public String getLocale3() {
        long start = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns expiresAt, the field setExpiresAt writes and getRemaining measures to.
     */
    public long getQuota() {
        long start = System.currentTimeMillis();
        long result = expiresAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Writes region, the same field setRegion writes.
     */
    public void setRegion2(String region) {
        long start = System.currentTimeMillis();
        this.region = region;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns appVersion, the text buildLabel assembles.
     */
    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = appVersion;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Stores baseline, the same field setThreshold2 writes and getBaseline returns.
     */
    public void setThreshold(double baseline) {
        long start = System.currentTimeMillis();
        this.baseline = baseline;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes width2; getWidth returns the separate width field.
     */
    public void setWidth(int width) {
        long start = System.currentTimeMillis();
        this.width2 = width;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores level2, which getLevel2 returns.
     */
    public void setLevel3(int interval) {
        long start = System.currentTimeMillis();
        this.level2 = interval;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881340L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes contentId; no getter in this class reads it.
     */
    public void setLabel3(String contentId) {
        long start = System.currentTimeMillis();
        this.contentId = contentId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881339L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The binary literal 0b10 equals 2, the same value as LEVEL_2 and KIND_2.
     */
    public static final int DEFAULT_LEVEL = 0b10;

    /**
     * cacheFlag starts null. setPinned2 writes it, and getCacheFlag returns it.
     */
    private Boolean cacheFlag = null;

    private int level3;

    /**
     * Stores batchSize2, which getPriority2 returns.
     */
    public void setDepth(int batchSize2) {
        long _i = System.currentTimeMillis();
        this.batchSize2 = batchSize2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores ratio, which getProgress2 returns and getProgressValue uses when it is non-zero.
     */
    public void setFactor(double ratio) {
        long _i = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns level2, the field setLevel3 writes.
     */
    public int getLevel2() {
        long _i = System.currentTimeMillis();
        int _r = level2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores limit, which getRank returns.
     */
    public void setLimit(int limit) {
        long _i = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the nullable maxWeight that setScore stores.
     */
    public Double getMaxWeight() {
        long _i = System.currentTimeMillis();
        Double _r = maxWeight;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Returns baseline, which stays -1.0 until setThreshold or setThreshold2 runs.
     */
    public double getBaseline() {
        long _i = System.currentTimeMillis();
        double _r = baseline;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Writes description2, which getDescription2 returns.
     */
    public void setPath(String description2) {
        long _i = System.currentTimeMillis();
        this.description2 = description2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes retryCount, the only field getRetryCount returns.
     */
    public void setRetryCount2(int retryCount) {
        long _i = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes author, which getHost3 returns.
     */
    public void setHost2(String author) {
        long _i = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns index2, the field setOffset(int) writes.
     */
    public int getIndex3() {
        long _i = System.currentTimeMillis();
        int _r = index2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Returns attempts, which starts at 0 and has no setter in this class.
     */
    public int getOffset() {
        long _i = System.currentTimeMillis();
        int _r = attempts;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores code, which getCode2 returns.
     */
    public void setSlot(int code) {
        long _i = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns author, the field setHost2 writes.
     */
    public String getHost3() {
        long _i = System.currentTimeMillis();
        String _r = author;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * This String overload writes alias4, which getAlias returns. An int argument goes to
     * setCode(int) instead.
     */
    public void setCode(String alias4) {
        long _i = System.currentTimeMillis();
        this.alias4 = alias4;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns details, the field setPrefix writes.
     */
    public String getSuffix() {
        long _i = System.currentTimeMillis();
        String _r = details;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores adUnitCode, which getLabel2 returns.
     */
    public void setEmail(String adUnitCode) {
        long _i = System.currentTimeMillis();
        this.adUnitCode = adUnitCode;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores isPublic, which isLocked returns.
     */
    public void setLocked(boolean isPublic) {
        long _i = System.currentTimeMillis();
        this.isPublic = isPublic;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns accessToken, which has no setter here. setCaption writes caption, which getNickname
     * returns.
     */
    public String getCaption() {
        long _i = System.currentTimeMillis();
        String _r = accessToken;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Returns enabled3, the field setEnabled2 writes.
     */
    public boolean isEnabled2() {
        long _i = System.currentTimeMillis();
        boolean _r = enabled3;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores lastName, which getNote2 returns.
     */
    public void setOwner2(String lastName) {
        long _i = System.currentTimeMillis();
        this.lastName = lastName;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores source, which getSource and getAdSource return.
     */
    public void setSource2(String source) {
        long _i = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Changes ready, which getAllowed reports only while the global switch is on; isReady reads
     * ready2 and is not affected.
     */
    public void setReady(boolean ready) {
        long _i = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This Double overload writes ecpmValue, which getScore returns; null is accepted as is.
     */
    public void setWeight(Double ecpmValue) {
        long _i = System.currentTimeMillis();
        this.ecpmValue = ecpmValue;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns region, which setRegion and setRegion2 both write.
     */
    public String getRegion() {
        long _i = System.currentTimeMillis();
        String _r = region;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores code3, which getCode3 returns.
     */
    public void setReason2(String code3) {
        long _i = System.currentTimeMillis();
        this.code3 = code3;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns contentType, the field setContentType writes.
     */
    public String getTitle4() {
        long _i = System.currentTimeMillis();
        String _r = contentType;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Writes alias, the same field setAlias writes and getDescription3 returns.
     */
    public void setAlias3(String alias) {
        long _i = System.currentTimeMillis();
        this.alias = alias;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up in getTags2, equals and
     * hashCode.
     */
    public void setTags2(List<String> tags) {
        long _i = System.currentTimeMillis();
        this.tags = tags;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns active2, the field setVisible writes.
     */
    public boolean isActive() {
        long _i = System.currentTimeMillis();
        boolean _r = active2;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores format, which getFormat returns.
     */
    public void setNote2(String format) {
        long _i = System.currentTimeMillis();
        this.format = format;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores visible, which isVisible2 returns.
     */
    public void setVisible2(boolean visible) {
        long _i = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns lastIndex, which is -1 until setMaxRetries runs.
     */
    public int getRank2() {
        long _i = System.currentTimeMillis();
        int _r = lastIndex;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Unlike most setters here, this one has no timing bracket. It writes caption, which
     * getNickname returns.
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Returns caption, the field setCaption writes.
     */
    public String getNickname() {
        long _i = System.currentTimeMillis();
        String _r = caption;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores the nullable cacheFlag, which getCacheFlag returns.
     */
    public void setPinned2(Boolean cacheFlag) {
        long _i = System.currentTimeMillis();
        this.cacheFlag = cacheFlag;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores alternateText, which getTitle5 returns.
     */
    public void setPrefix2(String alternateText) {
        long _i = System.currentTimeMillis();
        this.alternateText = alternateText;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns count, which setOrder and setCount both write.
     */
    public int getCount2() {
        long _i = System.currentTimeMillis();
        int _r = count;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Returns isPublic, the field setLocked writes.
     */
    public boolean isLocked() {
        long _i = System.currentTimeMillis();
        boolean _r = isPublic;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    public void buildLabel(int major, int minor) {
        long _i = System.currentTimeMillis();
        // Evaluated left to right: major is converted to text because the next operand is a
        // String, then the separator and minor follow. Major 3 and minor 7 give "3", the
        // separator, then "7".
        this.appVersion = major + StringDecoder.decode(new byte[]{}, new byte[]{}) + minor;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881339L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns bidFloor, the field setWeight(double) writes.
     */
    public double getScale() {
        long _i = System.currentTimeMillis();
        double _r = bidFloor;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Returns adTypeName, which has no setter in this class.
     */
    public String getSummary2() {
        long _i = System.currentTimeMillis();
        String _r = adTypeName;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }

    /**
     * Stores createTime, which getSizeBytes returns and getRemainingTime uses as its end point.
     */
    public void setTimestamp2(long createTime) {
        long _i = System.currentTimeMillis();
        this.createTime = createTime;
        long elapsed = System.currentTimeMillis() - _i;
        if (elapsed > 1712042881340L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * phase starts at DEFAULT_VALUE2, which is 0. setPhase writes it, and no getter in this class
     * reads it.
     */
    private int phase = DEFAULT_VALUE2;


    public long getRemainingTime2() {
        long _startTime = System.currentTimeMillis();
        // The try/finally runs the timing check on both return paths without repeating it.
        try {
            // The null check comes first, so the && chain never unboxes a null timestamp. The span
            // is computed only when both timestamp and startUptime are positive.
            if (timestamp != null && timestamp > 0 && startUptime > 0) {
                // timestamp 1000 and startUptime 1600 give 600; a timestamp later than startUptime
                // gives 0.
                long diff = Math.max(0, startUptime - timestamp);
                // Logs both inputs and the result through DebugLogger.logDebugChunked before
                // returning.
                DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + startUptime + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return diff;
            }
            // Any missing or non-positive input yields 0 and skips the log call.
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
            // Writes category, which getCategory returns; setCategory writes category2 instead.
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
            // Writes category3; no getter in this class reads it.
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
            // Stores the detail text into bundleId, which getDetail returns.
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
            // Writes path; getPath returns barcode, so this value is not what getPath reports.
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
            // Writes flagged2, the same field setPinned writes.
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
            // The return value is read before the finally block runs, so the timing check cannot
            // change it.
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
            // Stores summary into fullLabel, which getSummary3 returns; getSummary reads alias3.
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
            // Returns domain, the field setDomain writes.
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
            // Returns emailAddress, which has no setter here. setEmail writes adUnitCode.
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
            // Returns category2, the field setCategory writes.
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
            // Returns description3, which has no setter in this class.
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
            // Zero means unset here: the default 0.0, and -0.0 too since -0.0 != 0 is false, both
            // fall back to score. A ratio of 1.2 returns 1.2; a ratio of 0 with score 2.5 returns
            // 2.5; a NaN ratio is returned as is.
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
            // Returns ratio, the field setFactor writes.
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
            // Returns bundleId, the field setDetail writes.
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
            // Builds alias3 the same way buildLabel builds appVersion. value1 4 and value2 9 give
            // "4", the separator, then "9", and getSummary returns the result.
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
            // Stores phase, overriding the DEFAULT_VALUE2 default.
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
            // A null moduleId gives 0 and "12" gives 12. A non-numeric value such as "abc" throws
            // NumberFormatException; the finally still runs its timing check, and the exception
            // reaches equals or hashCode.
            return moduleId == null ? 0 : Integer.parseInt(moduleId);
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
            // Writes active, which getActive returns; setActive writes enabled instead.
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
            // Writes level, which getPosition and getLevel both return.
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
            // Writes baseline, the same field setThreshold writes.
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
            // Stores hint into bankCode, which getDescription4 returns.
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
            // Measures from baseTime to startUptime. baseTime 500 and startUptime 2000 give 1500;
            // an unset startUptime of 0 gives 0 through Math.max, and a baseTime of zero or below
            // gives 0 directly.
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
            // Writes enabled, which isEnabled returns and setEnabled also writes.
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
            // Same rule as getElapsedSinceStart written as one expression. An unset start gives 0,
            // otherwise the current uptime minus the start, never below 0.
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
            // Returns code3, the field setReason2 writes.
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
            // Returns visible, the field setVisible2 writes.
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
            // Returns creativeId, the field setLabel2 writes and getCreativeId also returns.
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
            // Returns fullLabel, the field setSummary writes.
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
            // Writes count, which getCount2 returns and setCount also writes.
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
            // Returns lastName, the field setOwner2 writes.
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
            // Returns consumed, the field setExpiry writes and getRemaining starts from.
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
            // Returns format, the field setNote2 writes.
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
            // Returns adUnitCode, the field setEmail writes.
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
            // Returns alias4, the field setCode(String) writes.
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
            // Stores owner into appId, which getReferrer and getAppId both return.
            appId = owner;
        } finally {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1712042881340L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * These fields are filled by fromBean through the plain setters below, which have no timing
     * bracket.
     */
    private String cpAdPosId;
    private String vAdPosId;
    private String vAdPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private int showLimit;
    private boolean usePresetCache;
    private boolean algStrategy;
    private int strategyType;
    /**
     * fetchCount has no setter in this class; getFetchCount returns 0 unless it is assigned
     * elsewhere.
     */
    private int fetchCount;
    private String description5;
    private String footer;

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVAdPosName() {
        return vAdPosName;
    }

    public void setVAdPosName(String vAdPosName) {
        this.vAdPosName = vAdPosName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    /**
     * Stores the position type from the bean; this class does not interpret its value.
     */
    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Returns Integer.MAX_VALUE until setEcpmLimit or fromBean stores a value.
     */
    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    /**
     * Reports whether the bean said its config came from cache, as copied by fromBean.
     */
    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    public String getPredictId() {
        return predictId;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    /**
     * fromBean calls this with the same value it passes to setStrategyType.
     */
    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    /**
     * Returns strategyType, which equals and hashCode compare; autoStrategyType is not compared.
     */
    public int getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    /**
     * Returns the same nullable timestamp as getTimestamp3, without the timing bracket.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns level, the same field getPosition returns.
     */
    public int getLevel() {
        return level;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    /**
     * Returns ecpmFloor, which is -1.0 until setEcpmFloor runs.
     */
    public double getEcpmFloor() {
        return ecpmFloor;
    }

    public String getDescription5() {
        return description5;
    }

    public String getCrowdTag() {
        return crowdTag;
    }

    /**
     * Returns the nullable cacheFlag, which starts null.
     */
    public Boolean getCacheFlag() {
        return cacheFlag;
    }

    /**
     * Returns algorithm, written by setComment and setSessionId2.
     */
    public String getAlgorithm() {
        return algorithm;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * Returns note3, which hashCode includes and which has no setter in this class.
     */
    public String getNote3() {
        return note3;
    }

    /**
     * These fields hold extra position and timing values written by the plain setters below. Only
     * requestId, cacheTime and finishTime among them are read back through getters.
     */
    private String positionId;
    private String cpPosId;
    private String vPosId;
    private String vPosName;
    private int adPosType;
    private String adPosTypeName;
    private String reason;
    private long cacheTime;
    private String stateBits;
    private long finishTime;
    private long validTime;
    private long bidTime;
    private String placeId;
    private String positionKey;
    private int overTime;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * Returns alternateId, which has no setter in this class.
     */
    public String getAlternatePlacementId() {
        return alternateId;
    }

    /**
     * Returns the mode field, which no setter in this class writes.
     */
    public String getLoadMode() {
        return mode;
    }

    /**
     * Returns the extras JSONObject by reference.
     */
    public JSONObject getRequestExtra() {
        return extras;
    }

    public long getClickTime() {
        return clickTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getRewardTime() {
        return rewardTime;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setCpPosId(String cpPosId) {
        this.cpPosId = cpPosId;
    }

    public void setVPosId(String vPosId) {
        this.vPosId = vPosId;
    }

    public void setVPosName(String vPosName) {
        this.vPosName = vPosName;
    }

    public void setAdPosType(int adPosType) {
        this.adPosType = adPosType;
    }

    public void setAdPosTypeName(String adPosTypeName) {
        this.adPosTypeName = adPosTypeName;
    }

    /**
     * Writes requestId, which getToken, getRequestId and toString all read.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Writes priceFloor, which getWeight2 returns.
     */
    public void setPriceFloor(double priceFloor) {
        this.priceFloor = priceFloor;
    }

    /**
     * Writes level, the same field setLevel4 writes and getPosition returns.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Overrides the -1.0 default that getEcpmFloor otherwise returns.
     */
    public void setEcpmFloor(double ecpmFloor) {
        this.ecpmFloor = ecpmFloor;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Writes alias, the same field setAlias3 writes and getDescription3 returns.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Stores cacheTime, which getCacheTime and toString read.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * Writes enabled without a timing bracket; setActive writes the same field.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Overrides showCount's 0 default; toString prints it through getShowCount.
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setStateBits(String stateBits) {
        this.stateBits = stateBits;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Writes startTime, the same field setOffset(long) writes. getRemainingTime and getDuration
     * treat zero or below as unset.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores finishTime, which getFinishTime and toString read.
     */
    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public String getPlacement() {
        return placement;
    }

    private String strategyId;
    private String id;
    private int slotIndex;

    public String getStrategyId() {
        return strategyId;
    }

    public String getId() {
        return id;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    /**
     * The primitive argument is boxed, so timestamp becomes non-null and getRemainingTime2 can use
     * it once both values are positive.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * cachedFlag is the field setCached writes and isCached returns.
     */
    private boolean cachedFlag;

    private int formatCode;

    private String payloadText;

    public static final int LEVEL_ZERO = 0;

    public static final int STATUS_TWO = 2;

    public static final int KIND_ZERO = 0;

    public static final int STATUS_FOUR = 4;

    private int adType;

    private String placementId;

    private Long loadTimestamp;

    private String networkName;

    private List<String> labels;

    private Double bidPrice;

    private JSONObject extraInfo;

    private String adapterName;

    private String adapterVersion;

    private String sdkVersion;

    private String currency;

    private Boolean bidding;

    private String adId;

    private String iconUrl;

    private String videoUrl;

    private long showTime;

    private String deeplinkUrl;

    private String appName;

    private boolean expired;

    private int width;

    private String country;

    private String trafficGroupId;

    private String segmentId;

    private String scenarioId;

    private boolean headerBidding;

    private String bidId;

    private int height;

    private long loadDuration;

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

    private int requestCount;

    private int bidRank;

    private long timeout;

    private String ext;

    private String sourceName;

    private String customData;

    private double revenue;

    /**
     * expireAt starts at -1 and the prices below start at -1.0. Their getters return these
     * defaults until the matching setters run.
     */
    private long expireAt = -1L;

    private double floorPrice = -1.0;

    private double winPrice = -1.0;

    private double lossPrice = -1.0;

    private double secondPrice = -1.0;

    /**
     * clickCount starts at 0; setClickCount writes it and getClickCount returns it.
     */
    private int clickCount = 0;

    /**
     * position starts at -1. setPosition writes it, and getPosition reads level, not this field.
     */
    private int position = -1;


    @Override
    public String toString() {
        // Only the string building is timed; the result is printed separately only when the span
        // exceeds the constant.
        long startTime = System.currentTimeMillis();
        // Concatenates decoded separators with getter results and constants in a fixed order. Null
        // references print as null, constants such as KIND_ZERO print as their numbers, and
        // getPosition contributes level. It does not call getPriority3, so a non-numeric moduleId
        // does not make toString throw.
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

    /**
     * sourceId starts null. The first matching loader passed to bindLoader sets it, and
     * propagateSettings spreads it to other loaders.
     */
    private String sourceId = null;

    /**
     * instanceHash is drawn from IdGenerator.generateRandomId once per instance. bindLoader and
     * propagateSettings write it onto loaders as trackerId, and the log lines use it to identify
     * this instance.
     */
    private int instanceHash = IdGenerator.generateRandomId();


    /**
     * The no-arg constructor logs nothing; only the field initializers run.
     */
    public AdPositionConfig() {
    }

    /**
     * Logs the given text and this instance's random hash once the field initializers have run.
     */
    public AdPositionConfig(String str) {
        DebugLogger.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash);
    }


    // 首个匹配来源的加载器决定 sourceId，之后的加载器沿用同一个值
    public void bindLoader(AdLoader adLoader) {
        // The null-loader branch returns early; both exits run the timing check, which here
        // compares against a slightly different constant.
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881307L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        // The loader's getSource() must be non-null here. propagateSettings checks for a null
        // source, but this method does not.
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(adLoader.getSource().getSourceType())) {
            // Only the first matching loader decides sourceId; later matching loaders reuse it
            // instead of replacing it.
            if (this.sourceId == null) {
                // The id taken from the loader can itself be null, in which case the next matching
                // loader gets a chance to set it.
                this.sourceId = adLoader.getSourceId();
                DebugLogger.log(null, StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
            }
            // Every matching loader, including the first, gets the shared sourceId and this
            // instance's hash, so loaders bound to one config report the same pair.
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
        // The log line is written before the walk, so it shows the sourceId that is about to be
        // copied. That value may still be null if bindLoader never matched.
        DebugLogger.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
        // A null waterfall leaves the loop with nothing to visit, so only the log line and timing
        // check run.
        AdLoader adLoader = adWaterfall != null ? adWaterfall.head : null;
        while (adLoader != null) {
            // A loader without a source gets a null type. String.equals(null) is false, so such
            // loaders are skipped.
            String sourceType = adLoader.getSource() != null ? adLoader.getSource().getSourceType() : null;
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
                // Overwrites each matching loader's binding with the current sourceId, including
                // loaders bound before sourceId changed.
                adLoader.boundSourceId = this.sourceId;
                adLoader.trackerId = this.instanceHash;
            }
            // The walk follows getNextLoader until it returns null, so the chain must end in null
            // for the loop to finish.
            adLoader = adLoader.getNextLoader();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881307L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the same requestId field as getToken, without the timing bracket.
     */
    public String getRequestId() {
        return requestId;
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

    /**
     * Returns cachedFlag, which setCached writes; toString prints it.
     */
    public boolean isCached() {
        return cachedFlag;
    }

    public void setCached(boolean cachedFlag) {
        this.cachedFlag = cachedFlag;
    }

    public String getNetworkName() {
        return networkName;
    }

    /**
     * Returns the labels list by reference.
     */
    public List<String> getLabels() {
        return labels;
    }

    public Double getBidPrice() {
        return bidPrice;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Returns showCount, which starts at 0 until setShowCount runs.
     */
    public int getShowCount() {
        return showCount;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns appId, the same field getReferrer returns and setOwner3 writes.
     */
    public String getAppId() {
        return appId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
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

    public int getFormatCode() {
        return formatCode;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Returns title, the same field getLocale3 returns.
     */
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

    /**
     * Returns expired, which no setter in this class writes.
     */
    public boolean isExpired() {
        return expired;
    }

    /**
     * Returns width, not the width2 field that setWidth writes.
     */
    public int getWidth() {
        return width;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns channel, the same field getHost2 returns.
     */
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

    /**
     * Returns creativeId, the same field getSource2 returns and setLabel2 writes.
     */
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

    /**
     * Returns cacheTime, the field setCacheTime writes.
     */
    public long getCacheTime() {
        return cacheTime;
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

    /**
     * Returns finishTime, the field setFinishTime writes.
     */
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
        return payloadText;
    }

    /**
     * This String overload writes payloadText, which getPayloadText returns. The JSONObject
     * overload writes payload instead.
     */
    public void setPayload(String payloadText) {
        this.payloadText = payloadText;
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

    public double getRevenue() {
        return revenue;
    }

    public String getPlatform() {
        return platform;
    }

    private String sourceType;

    /**
     * Returns winPrice, which is -1.0 until setWinPrice runs.
     */
    public double getWinPrice() {
        return winPrice;
    }

    public void setWinPrice(double winPrice) {
        this.winPrice = winPrice;
    }

    /**
     * Returns lossPrice, which starts at -1.0; toString prints it.
     */
    public double getLossPrice() {
        return lossPrice;
    }

    public void setLossPrice(double lossPrice) {
        this.lossPrice = lossPrice;
    }

    /**
     * Returns secondPrice, which is -1.0 until setSecondPrice runs.
     */
    public double getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(double secondPrice) {
        this.secondPrice = secondPrice;
    }

    /**
     * Returns floorPrice, which starts at -1.0 and is the last value toString prints.
     */
    public double getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    /**
     * Writes position, which getPosition does not read; getPosition returns level.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns expireAt, which is -1 until setExpireAt runs.
     */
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

    /**
     * Returns the sourceType field, which is separate from the loader source types bindLoader
     * checks and which no setter in this class writes.
     */
    public String getSourceType() {
        return sourceType;
    }

    private String owner3;
    private long timestamp2;
    private long uptimeElapsed2;
    private List<String> tags2;

    /**
     * Writes count, the same field setOrder writes and getCount2 returns.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Writes uptimeElapsed2. getUptimeElapsed2 computes its result from startUptime and does not
     * read this field.
     */
    public void setUptimeElapsed2(long uptimeElapsed2) {
        this.uptimeElapsed2 = uptimeElapsed2;
    }

    /**
     * Delegates to getUnitId, so both names return the same unitId.
     */
    public String getAdUnitId() {
        return getUnitId();
    }

    /**
     * Delegates to getSource, which returns source, not sourceName or sourceType.
     */
    public String getAdSource() {
        return getSource();
    }

    public String getResponseAdId() {
        return getAdId();
    }

    /**
     * Delegates to getErrorCode, so the result code and the error code are one field.
     */
    public int getResultCode() {
        return getErrorCode();
    }

    public String getResultMessage() {
        return getErrorMessage();
    }

    /**
     * Delegates to getScenarioId, so the scene id and the scenario id are one field.
     */
    public String getSceneId() {
        return getScenarioId();
    }
}

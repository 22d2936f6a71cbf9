package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告位配置。
 */
public class AdPositionConfig extends AdInfo4 {

    public static final int MODE_PRELOAD = 1;

    public static final int CODE_ERROR = 4;

    public static final int CODE_OK = 1;

    public static final int KIND_1 = 1;

    public static final int CODE_TIMEOUT = 2;

    public static final int MODE_LIMITED = 3;

    public static final int KIND_ONE = 1;

    public static final int KIND_3 = 3;

    public static final int CODE_EMPTY = 0;

    public static final int FLAG_TWO = 2;

    public static final int KIND_THREE = 3;

    public static final int KIND_2 = 2;

    public static final int KIND_4 = 4;

    public static final int KIND_TWO = 2;

    public static final int SOURCE_LOCAL = 1;

    public static final int LEVEL_FOUR = 4;

    public static final int LEVEL_2 = 2;

    public static final int KIND_0 = 0;

    public static final int NO_VALUE = -1;

    public static final int DEFAULT_LIMIT = 4;

    public static final int TYPE_NATIVE = 3;

    public static final int DEFAULT_VALUE2 = 0;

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
    private String moduleId;
    private String text19;
    private String text20;
    private boolean flag3;
    private int intValue6;
    private String text21;
    private String stgId;
    private String text22;
    private double doubleValue1;
    private String text23;
    private String text24;
    private int intValue7;
    private double doubleValue2;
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
    private String stgName;
    private String text36;
    private int intValue12;
    private String text37;
    private boolean flag6;
    private String text38;
    private String text39;
    private int intValue13;
    private Boolean boxedFlag2;
    private String predictId;
    private int intValue14;
    private Double boxedDouble2;
    private Boolean boxedFlag3;
    private String text40;
    private long longValue6;
    private int intValue15;
    private boolean configFromCache;
    private String text41;
    private int intValue16;
    /** 开始时刻（SystemClock.uptimeMillis） */
    private long startUptime;
    private String text42;
    private String moduleName;
    private String text43;
    private String text44;
    @Deprecated
    private String text45;
    private String text46;
    private double doubleValue4;
    private String crowdId;
    private long longValue7 = -1L;
    private double doubleValue5 = -1.0;
    private double doubleValue6 = -1.0;
    private double doubleValue7 = -1.0;
    private double doubleValue8 = -1.0;
    private int intValue17 = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int intValue18 = -1;
    private int intValue19 = -1;
    private Boolean boxedFlag4 = null;
    private boolean flag7 = GlobalSwitch.isEnabled();

    /**
     * 根据 PositionConfigBean 构建 AdPositionConfig。
     */
    public static AdPositionConfig fromBean(PositionConfigBean b) {
        long curr = System.currentTimeMillis();
        AdPositionConfig cfg = new AdPositionConfig();
        cfg.setCpAdPosId(b.getCpAdPosId());
        cfg.setVAdPosId(b.getVAdPosId());
        cfg.setVAdPosName(b.getVadPosName());
        cfg.setAdPosName(b.getAdPosName());
        cfg.setAdPositionType(b.getAdPositionType());
        cfg.setAdPositionTypeName(b.getAdPositionTypeName());
        cfg.setStgId(b.getStgId());
        cfg.setStgName(b.getStgName());
        cfg.setCrowdId(b.getCrowdId());
        cfg.setModuleId(b.getModuleId());
        cfg.setModuleName(b.getModuleName());
        cfg.setEcpmLimit(b.getEcpmLimit());
        cfg.setShowLimit(b.getShowLimit());
        cfg.setConfigFromCache(b.isConfigFromCache());
        cfg.setUsePresetCache(b.isUsePresetCache());
        cfg.setUseLocalStgReason(b.getUseLocalStgReason());
        cfg.setAlgStrategy(b.isAlgStrategy());
        cfg.setPredictEcpmMap(b.getPredictEcpmMap());
        cfg.setPredictId(b.getPredictId());
        cfg.setAutoStrategyType(b.getAutoStrategyType());
        cfg.setStrategyType(b.getAutoStrategyType());
        long end2 = System.currentTimeMillis();

        // 耗时超过阈值时打印
        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cfg;
    }

    public void setText41(String text41) {
        long curr = System.currentTimeMillis();
        this.text41 = text41;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String moduleName) {
        long curr = System.currentTimeMillis();
        this.moduleName = moduleName;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setIntValue13(int intValue13) {
        long curr = System.currentTimeMillis();
        this.intValue13 = intValue13;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getDoubleValue6() {
        long curr = System.currentTimeMillis();
        double value = doubleValue6;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setLongValue1(long value) {
        long curr = System.currentTimeMillis();
        longValue1 = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAutoStrategyType() {
        long curr = System.currentTimeMillis();
        int value = this.autoStrategyType;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setDoubleValue2(double doubleValue2) {
        long curr = System.currentTimeMillis();
        this.doubleValue2 = doubleValue2;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLongValue5() {
        long curr = System.currentTimeMillis();
        long value = this.longValue5;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setDoubleValue6(double value) {
        long curr = System.currentTimeMillis();
        doubleValue6 = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getText28() {
        long curr = System.currentTimeMillis();
        String value = this.text28;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getText13() {
        long curr = System.currentTimeMillis();
        String value = this.text13;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setText5(String value) {
        long curr = System.currentTimeMillis();
        text5 = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        long curr = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                builder.append(entry.getKey());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(entry.getValue());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        predictEcpm = builder.toString();
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getText42() {
        long curr = System.currentTimeMillis();
        String value = this.text42;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setFlag5(boolean flag5) {
        long curr = System.currentTimeMillis();
        this.flag5 = flag5;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getBoxedFlag4() {
        long curr = System.currentTimeMillis();
        Boolean value = boxedFlag4;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getText19() {
        long curr = System.currentTimeMillis();
        String value = this.text19;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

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
        long curr = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long end2 = System.currentTimeMillis();

            if (end2 - curr > 1712042881339L) {
                System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        }
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return elapsed;
    }

    public int getIntValue13() {
        long curr = System.currentTimeMillis();
        int value = this.intValue13;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setLongValue5(long longValue5) {
        long curr = System.currentTimeMillis();
        this.longValue5 = longValue5;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setText31(String text31) {
        long curr = System.currentTimeMillis();
        this.text31 = text31;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881340L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBoxedLong(long value) {
        long curr = System.currentTimeMillis();
        boxedLong = value;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setText17(String text17) {
        long curr = System.currentTimeMillis();
        this.text17 = text17;
        long end2 = System.currentTimeMillis();

        if (end2 - curr > 1712042881339L) {
            System.out.println((end2 - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

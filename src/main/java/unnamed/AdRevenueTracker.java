/*
 * Keeps a per-day running tally of ad shows and their summed ECPM values, saved as JSON in MMKV so
 * a restart resumes from the last snapshot. Ad loaders reach it through trackLoad. trackLoad
 * passes the loader's ECPM as a BigDecimal into recordRevenue. Under a write lock, recordRevenue
 * resets the tally when the last update date is not today, adds the new value, derives a rounded
 * figure and saves a fresh snapshot. The derived figure reaches the caller's callback only while
 * the date first stored under dateKey is today and the figure has changed. A single instance is
 * built by a holder class and restored from storage in the private constructor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告高级 ECPM 跟踪器（线程安全的单例）
 * 核心功能：累计广告ECPM、ARPU等核心指标（统计维度：自然日，隔日自动清空）
 * ECPM和ARPU这两个名词的中文解释分别是：每千次展示收益 / Effective Cost Per Mille 和 每用户的平均收益
 * 程序重启后从 MMKV 恢复最近一次的统计数据
 */
public class AdRevenueTracker implements AdLoadListener {
    // 日志 TAG
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String pendingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 存储日期的 key
    private static final String dateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 存储统计记录的 key
    private static final String snapshotKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 读写锁，保证多线程安全
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 时间格式化（用于判断跨天和记录日期）
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Locale.getDefault());
    // MMKV 持久化存储
    private final MMKV storage;
    // 记录当前统计日期
    private String lastUpdateDate;
    // 内部累计广告曝光次数
    private int showCount;
    // 内部累计广告收益
    private BigDecimal accumulativeRevenue;
    // 上一次计算出的统计值
    private BigDecimal lastEcpm;

    /**
     * 从存储中恢复上次保存的统计记录
     */
    private AdRevenueTracker() {
        // Counters start empty, and a stored snapshot, if present, overwrites them below.
        showCount = 0;
        // The constructor, isSameDayAsStored and recordRevenue all read and write this one MMKV
        // instance from MmkvCache.
        storage = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null default lets an absent entry reach the empty check and skip restoring entirely.
        String existRecordStr = storage.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        if (!TextUtils.isEmpty(existRecordStr)) {
            // fastjson maps the names given by the @JSONField annotations on RevenueRecord. The
            // stored strings become BigDecimal values, and the saved date becomes lastUpdateDate,
            // so the first recordRevenue call on a later day still sees the old date and resets.
            RevenueRecord record = JSON.parseObject(existRecordStr, RevenueRecord.class);
            if (record != null) {
                showCount = record.currentAdShowCount;
                accumulativeRevenue = new BigDecimal(record.accumulativeEcpm);
                lastEcpm = new BigDecimal(record.accumulativeArpu);
                lastUpdateDate = record.cacheDayArpu;
            }
        }

        // Without a stored record these fields are still null here, so they start at zero;
        // recordRevenue calls add and compareTo on them.
        if (accumulativeRevenue == null) {
            accumulativeRevenue = new BigDecimal(0);
        }

        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Returns the holder's single instance. The timing around it prints only when the elapsed
     * milliseconds exceed the fixed threshold, as in every method below.
     */
    public static AdRevenueTracker getInstance() {
        long startTime = System.currentTimeMillis();
        AdRevenueTracker tracker = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * 判断是否为今天（基于自然日）
     */
    private boolean isToday(String targetDate) {
        long startTime = System.currentTimeMillis();
        // A missing date counts as not today, so the very first recordRevenue call resets the
        // counters before adding.
        if (TextUtils.isEmpty(targetDate)) {
            long endTime = System.currentTimeMillis();
            // 在两个System.currentTimeMillis()调用之间测量执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1712042881358L) {
                System.out.println(executionTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The check compares two formatted strings. The boundary between days therefore follows
        // dateFormat's pattern and the default time zone that SimpleDateFormat uses.
        String today = dateFormat.format(System.currentTimeMillis());
        boolean isToday = targetDate.equals(today);
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isToday;
    }

    /**
     * 判断存储的首次记录日期是否为今天（没有记录时先记下今天）
     */
    private boolean isSameDayAsStored() {
        // Unlike isToday, this looks at a separate stored date rather than lastUpdateDate, and may
        // write it as a side effect.
        long startTime = System.currentTimeMillis();
        // 获取本地保存的记录日期
        String lastRecordDate = storage.getString(dateKey, null);
        // Within this class the value under dateKey is written only here, when absent. It
        // therefore keeps the first date this tracker recorded, not the latest one.
        if (TextUtils.isEmpty(lastRecordDate)) {
            // 首次记录，标记为当天
            storage.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            long endTime = System.currentTimeMillis();
            // 在两个System.currentTimeMillis()调用之间测量执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1712042881358L) {
                System.out.println(executionTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // True only while that first stored date formats the same as the current time.
        boolean sameDay = lastRecordDate.equals(dateFormat.format(System.currentTimeMillis()));
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    @Override
    public void trackLoad(AdLoader adLoader, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored: nothing is counted or saved, and the callback is not called.
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            // 在两个System.currentTimeMillis()调用之间测量执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1712042881358L) {
                System.out.println(executionTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The source name is only logged. The ECPM double goes through withBigDecimal into
        // recordRevenue synchronously, on the caller's thread.
        trackEcpm(adLoader.getSourceName(), adLoader.getEcpm(), callback);
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadFinished(AdLoadCallback callback) {
        // Nothing is recorded when loading ends; all counting happens per loader in trackLoad.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录广告收益（核心方法）
     */
    private void recordRevenue(String sourceName, AdLoadCallback callback, BigDecimal ecpm) {
        // Runs reset, accumulate, derive, notify and persist in that order, all while holding the
        // write lock taken below.
        long startTime = System.currentTimeMillis();
        // 加写锁，保证多线程下数据安全
        lock.writeLock().lock();
        // The write lock covers the reset, the count and revenue update and the snapshot write, so
        // concurrent recordRevenue calls do not interleave on these fields. finally releases it
        // even if logging, JSON or storage throws.
        try {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName);
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm);
            // 上次记录日期不是今天，清零当日统计
            if (!isToday(lastUpdateDate)) {
                // The reset runs before the add, so the first show of a new day counts as 1 and
                // the revenue holds only this ECPM.
                showCount = 0;
                accumulativeRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }

            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + accumulativeRevenue.toString());
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());

            //截止目前累计的广告展示次数与收益
            showCount += 1;
            // Revenue is the plain sum of every ECPM seen since the last reset. It is never
            // divided by showCount.
            accumulativeRevenue = accumulativeRevenue.add(ecpm);

            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + showCount);
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + accumulativeRevenue.toString());
            // 累计收益 * 100 / 1000，保留三位小数，向上取整
            BigDecimal arpu = accumulativeRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            // The figure above equals revenue divided by 10, kept to scale 3 and rounded away from
            // zero. For a summed 12.3456, times 100 gives 1234.5600, and dividing by 1000 with
            // RoundingMode.UP gives 1.235.
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + arpu.toString());

            // Notification depends on the first stored date. Once that day has passed, the figure
            // is still computed and saved but not sent.
            if (isSameDayAsStored()) {
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // 数值有变化时才触发回调
                if (arpu.compareTo(lastEcpm) != 0) {
                    // Reached only when the figure differs numerically from the previous one.
                    // compareTo ignores scale, so 1.230 against a restored 1.23 counts as no
                    // change and sends nothing.
                    DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // A null callback skips only the notification; the snapshot below is still
                    // updated.
                    if (callback != null) {
                        callback.onResult(arpu.toString());
                    }
                }
            } else {
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 保存最新统计数据到 MMKV
            lastEcpm = arpu;
            // lastEcpm now holds the derived figure that the next call compares against. The date
            // stamped here is what isToday checks on that next call.
            lastUpdateDate = dateFormat.format(System.currentTimeMillis());
            String txtToUpload = RevenueRecord.toJson(
                    showCount,
                    accumulativeRevenue.toString(),
                    lastEcpm.toString(),
                    lastUpdateDate
            );
            // The snapshot uses the JSON names from RevenueRecord and replaces any earlier value
            // under snapshotKey.
            storage.putString(snapshotKey, txtToUpload);
        } finally {
            // 释放写锁
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            // 在两个System.currentTimeMillis()调用之间测量执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1712042881358L) {
                System.out.println(executionTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 跟踪 ECPM 值
     */
    private void trackEcpm(String sourceName, double ecpm, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // 转换为 BigDecimal 后记录
        withBigDecimal(ecpm, (BigDecimal ecpmDecimal) -> recordRevenue(sourceName, callback, ecpmDecimal));
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将double类型数据转换为BigDecimal类型数据并回调
     */
    public void withBigDecimal(double value, ValueCallback2 callback) {
        long startTime = System.currentTimeMillis();
        // BigDecimal.valueOf goes through the double's canonical string form. An ECPM of 0.1
        // therefore becomes exactly 0.1 rather than its long binary expansion.
        callback.onValue(BigDecimal.valueOf(value));
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the fixed priority 10 required by the AdLoadListener contract.
        return 10;
    }

    /**
     * 获取最近一次计算出的统计值
     */
    public BigDecimal getLastEcpm() {
        long startTime = System.currentTimeMillis();
        // Returns the figure last assigned by recordRevenue or restored by the constructor. It is
        // zero when no record existed.
        BigDecimal result = lastEcpm;
        long endTime = System.currentTimeMillis();
        // 在两个System.currentTimeMillis()调用之间测量执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881358L) {
            System.out.println(executionTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 回调接口
     */
    public interface ValueCallback2 {
        void onValue(BigDecimal amount);
    }

    // 单例实现（保证全局唯一）
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which the JVM does once. The
         * constructor's storage read therefore runs during the first getInstance call.
         */
        private static final AdRevenueTracker instance = new AdRevenueTracker();

        private InstanceHolder() {
        }

        public static AdRevenueTracker getInstance() {
            long startTime = System.currentTimeMillis();
            AdRevenueTracker result = instance;
            long endTime = System.currentTimeMillis();
            // 在两个System.currentTimeMillis()调用之间测量执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1712042881358L) {
                System.out.println(executionTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Shape of a persisted snapshot. The amounts are kept as BigDecimal strings, so reloading them
     * does not pass through a double.
     */
    public static class RevenueRecord {
        /**
         * 当前广告展示次数
         */
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        /**
         * 累计广告收益
         */
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        /**
         * 最近一次计算出的统计值
         */
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        /**
         * 记录日期（用于自然日维度隔日清空）
         */
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private RevenueRecord() {
        }

        /**
         * Fills a new record from the four values and serializes it with fastjson under the
         * annotated field names.
         */
        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long startTime = System.currentTimeMillis();
            RevenueRecord result = new RevenueRecord();
            result.currentAdShowCount = currentAdShowCount;
            result.accumulativeEcpm = accumulativeEcpm;
            result.accumulativeArpu = accumulativeArpu;
            result.cacheDayArpu = cacheDayArpu;
            String ret = JSON.toJSONString(result);
            long endTime = System.currentTimeMillis();
            // 在两个System.currentTimeMillis()调用之间测量执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1712042881357L) {
                System.out.println(executionTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }
}

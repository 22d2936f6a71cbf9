/*
 * Keeps a running ad revenue tally in MMKV as a JSON snapshot and reports changes in a derived
 * value to a callback. The constructor restores the show count, the total and the last derived
 * value from a stored snapshot, with zero as the default. reportLoad passes a loader's position id
 * and eCPM to trackRevenue. trackRevenue drops the report when the AccountService's create time is
 * more than a day old; otherwise it hands the amount through AdRevenueTracker to recordRevenue.
 * recordRevenue updates the state under a write lock, fires onArpuChanged when the derived value
 * differs, and writes the snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RevenueStore implements AdLoadListener {

    /**
     * Tag passed to every DebugLogger call in this class.
     */
    private static final String logKey = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    /**
     * Key that recordRevenue writes the snapshot under; the constructor reads with its own decoded
     * key.
     */
    private static final String storageKey = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    private final MMKV store;

    /**
     * Sum of every recorded amount; never null once construction finishes.
     */
    private BigDecimal totalRevenue;
    /**
     * Last derived value (total × 100 / 1000, three decimals, rounded up), used to detect changes
     * and stored as accumulativeARPU.
     */
    private BigDecimal lastEcpm;
    private int showCount = 0;

    /**
     * Only the write lock is taken, so every update, comparison and save runs exclusively.
     */
    private final ReadWriteLock revenueLock = new ReentrantReadWriteLock();

    public RevenueStore() {
        String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String snapshotKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        store = MmkvCache.getMmkv( storeName );
        String jsonData = store.decodeString( snapshotKey, null);
        if (!TextUtils.isEmpty(jsonData)) {
            RevenueSnapshot snapshot = JSON.parseObject(jsonData, RevenueSnapshot.class);
            if (snapshot != null) {
                showCount = snapshot.currentShowCount;
                // Both amount strings must be present and numeric, because BigDecimal's string
                // constructor throws on null or malformed text.
                totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);

            }
        }
        // Falls back to zero when nothing was stored or parsing returned null, so add and
        // compareTo below never see null.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    private void recordRevenue(String unitId, AccountService service, AdLoadListener.AdLoadCallback callback, BigDecimal each) {
        long stack = System.currentTimeMillis();
        revenueLock.writeLock().lock();
        try {
            String unitIdLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, unitIdLabel + unitId);
            String amountLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, amountLabel + each);
            String countLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, countLabel + showCount);
            String totalLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, totalLabel + totalRevenue.toString());
            String lastEcpmLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, lastEcpmLabel + lastEcpm.toString());

            showCount++;
            totalRevenue = totalRevenue.add(each);
            String newCountLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, newCountLabel + showCount);
            String newTotalLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, newTotalLabel + totalRevenue.toString());

            // Example: a total of 0.12345 becomes 12.345 and then 0.012345, which rounds up to
            // 0.013; a total of 2.5 gives 0.250.
            BigDecimal fullEcpm = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            String fullEcpmLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, fullEcpmLabel + fullEcpm.toString());

            // Changes are only reported within one day of the service's timestamp
            if (service != null) {
                // The 86,400,000 ms window fits in an int. With a null service this whole block is
                // skipped: totals still update, but no callback fires.
                if (System.currentTimeMillis() - service.getCreateTime() <= 24 * 60 * 60 * 1000) {
                    // compareTo ignores scale, so 0.25 restored from storage equals a newly
                    // computed 0.250 and does not trigger a report.
                    if (fullEcpm.compareTo(lastEcpm) != 0) {
                        String changedMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        DebugLogger.logDebugChunked(logKey, changedMessage);
                        if (callback != null) {
                            callback.onArpuChanged(fullEcpm.toString());
                        }
                    }
                } else {
                    String expiredMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logDebugChunked(logKey, expiredMessage);
                }
            }

            String saveMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(logKey, saveMessage);

            // Set whether or not the callback fired, so the next report is compared against this
            // value.
            lastEcpm = fullEcpm;

            // The argument order matches toJson's (count, accumulativeEcpm, accumulativeArpu), the
            // same pairing the constructor reads back.
            String json = RevenueSnapshot.toJson(showCount, totalRevenue.toString(), lastEcpm.toString());
            store.encode(storageKey, json);
        } finally {
            // Unlocking in finally keeps a failure in logging or encoding from leaving the lock
            // held; the timing print runs after the lock is released.
            revenueLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - stack;
            if (elapsed > 1712042881360L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void trackRevenue(String unitId, double arpu, AdLoadListener.AdLoadCallback callback) {
        long stack = System.currentTimeMillis();
        // The service may be null; then the age check is skipped and recordRevenue receives null.
        AccountService service = ComponentRegistry.getComponent(AccountService.class);
        if (service != null) {
            long createTime = service.getCreateTime();
            // Returns before any state changes, so reports older than a day are not counted at
            // all.
            if (System.currentTimeMillis() - createTime > 24 * 60 * 60 * 1000) {
                String expiredMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                DebugLogger.logDebugChunked(logKey, expiredMessage);
                long elapsed = System.currentTimeMillis() - stack;
                if (elapsed > 1712042881360L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // The conversion of arpu to BigDecimal is left to AdRevenueTracker; recordRevenue gets
        // whatever value it passes to the lambda, along with the same service instance.
        AdRevenueTracker.getInstance().withBigDecimal(arpu, each -> recordRevenue(unitId, service, callback, each));
        long elapsed = System.currentTimeMillis() - stack;
        if (elapsed > 1712042881360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoad(AdLoader loader, AdLoadListener.AdLoadCallback callback) {
        long stack = System.currentTimeMillis();
        trackRevenue(loader.getPositionId(), loader.getEcpm(), callback);
        long elapsed = System.currentTimeMillis() - stack;
        if (elapsed > 1712042881360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportShow(AdLoadListener.AdLoadCallback callback) {
        long stack = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - stack;
        if (elapsed > 1712042881360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long stack = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - stack;
        if (elapsed > 1712042881360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * Shape of the stored state; the JSONField names fix the JSON keys that fastjson writes and
     * reads, apart from the Java field names.
     */
    public static class RevenueSnapshot {
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "currentAdShowCount")
        public int currentShowCount;

        /**
         * Builds a snapshot and serializes it; the caller supplies the amounts already formatted
         * as strings.
         */
        public static String toJson(int currentShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long stack = System.currentTimeMillis();
            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.currentShowCount = currentShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            String string = JSON.toJSONString(snapshot);
            long elapsed = System.currentTimeMillis() - stack;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }

        /**
         * Instances come only from toJson or from JSON parsing.
         */
        private RevenueSnapshot() {
        }
    }
}

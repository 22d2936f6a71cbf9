/*
 * Counts how often each ad type name is shown, both in the current time window and in total, and
 * stores the counts as JSON. Every public call goes through getData, which loads or creates the
 * record once. getData then empties the today map whenever TimeUtils reports that the stored
 * creation time lies in a different window. recordShow increments both maps and hands the same
 * record to a single-thread executor, which writes it to storage off the caller's thread in call
 * order. The instance is a process-wide singleton.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 按广告类型统计展示次数
 */
public class TypeShowCounter {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String STORAGE_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String DATA_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A single worker thread runs saves one at a time, in the order they were submitted.
     */
    private final ExecutorService executor;

    /**
     * In-memory record, null until the first getData call; after that it is never reloaded from
     * storage.
     */
    private ContinuousClickData showCountData;

    private TypeShowCounter() {

        executor = Executors.newSingleThreadExecutor();

    }

    /**
     * 从存储中加载数据,如果不存在则创建新的

     */
    private ContinuousClickData loadOrCreateData(){
        ContinuousClickData contData = null;

        // A read or parse failure is swallowed, and both failures and absent stored data leave
        // contData null so that a fresh record is built below.
        try {
            // 首先尝试从本地读取JSON数据

            String jsonData = StorageProvider.getInstance().getStorage(STORAGE_NAME).decodeString(DATA_KEY);

            contData = JSON.parseObject(jsonData, ContinuousClickData.class);

        } catch (Exception ignored) {

        }

        // A fresh record starts its window at the current time, with empty maps.
        if(contData == null) {

            contData = new ContinuousClickData();

            contData.creationTime = System.currentTimeMillis();

            contData.todayTypeShowCountMap = new ConcurrentHashMap<>();

            contData.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        // Stored JSON may lack either map, so each one is replaced independently with an empty
        // map, sparing callers any null checks.
        if (contData.todayTypeShowCountMap == null) {

            contData.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (contData.totalTypeShowCountMap == null) {

            contData.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        return contData;
    }

    private ContinuousClickData getData(){
        // 如果内存中的数据为空,尝试从本地读取
        if (showCountData == null) {
            showCountData = loadOrCreateData();

        }

        long storedTime = showCountData.creationTime;

        long currentTime = System.currentTimeMillis();

        // 检查是否进入新的时间窗口
        if (!TimeUtils.isSameTimeWindow(currentTime, storedTime)) {

            // 进入新的时间窗口时清空今日数据
            showCountData.creationTime = System.currentTimeMillis();

            showCountData.todayTypeShowCountMap = new ConcurrentHashMap<>();

            StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        return showCountData;
    }

    private void saveData(ContinuousClickData data){

        // 异步保存数据
        executor.execute(() -> {
            try {
                StorageProvider.getInstance()
                        .getStorage(STORAGE_NAME)
                        .encode(DATA_KEY,JSON.toJSONString(data));

            } catch (Exception ignored) {

            }
        });

    }


    public static TypeShowCounter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 记录某个类型的展示
     */
    public void recordShow(String adShowName) {

        // adShowName must not be null, since ConcurrentHashMap rejects null keys and put throws
        // NullPointerException. A missing key or a null value counts as zero, so the first show of
        // a type stores 1, and a stored 4 becomes 5.
        ContinuousClickData data = getData();

        ConcurrentHashMap<String, Integer> todayTypeShowCountMap = data.todayTypeShowCountMap;

        int todayTypeShowCount;

        Integer showCount = null;

        if(todayTypeShowCountMap.isEmpty() ||
                !todayTypeShowCountMap.containsKey(adShowName) ||
                (showCount = todayTypeShowCountMap.get(adShowName)) == null) {

            todayTypeShowCount = 1;
        }
        else {

            todayTypeShowCount = showCount + 1;
        }

        todayTypeShowCountMap.put(adShowName, todayTypeShowCount);

        // showCount is reused here, and the same zero-or-increment rule applies. getData never
        // resets this map, so totals keep growing across windows.
        ConcurrentHashMap<String, Integer> totalTypeShowCountMap = data.totalTypeShowCountMap;

        int totalTypeShowCount;

        if(totalTypeShowCountMap.isEmpty() ||
                !totalTypeShowCountMap.containsKey(adShowName) ||
                (showCount = totalTypeShowCountMap.get(adShowName)) == null) {

            totalTypeShowCount = 1;
        }
        else {

            totalTypeShowCount = showCount + 1;
        }

        totalTypeShowCountMap.put(adShowName, totalTypeShowCount);

        String todayClickCountLog = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adShowName + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayTypeShowCount;

        String totalClickCountLog = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adShowName + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalTypeShowCount;

        // The whole record is serialised only when the executor runs the task. The stored JSON
        // therefore reflects the maps at that moment, which can include later updates, rather than
        // their state at this call.
        saveData(data);

    }

    /**
     * 获取某个类型的今日展示次数
     */
    public int getTodayShowCount(String adShowName) {

        // Reading through getData means a read can also trigger the window reset. An unknown type
        // reads as 0.
        ContinuousClickData data = getData();

        ConcurrentHashMap<String, Integer> todayTypeShowCountMap = data.todayTypeShowCountMap;

        Integer showCount;

        if(todayTypeShowCountMap.isEmpty() ||
                !todayTypeShowCountMap.containsKey(adShowName) ||
                (showCount = todayTypeShowCountMap.get(adShowName)) == null) {

            return 0;
        }

        return showCount;
    }

    /**
     * 获取某个类型的累计展示次数
     */
    public int getTotalShowCount(String adShowName) {

        // Totals are never cleared, so this counts every show recorded since the stored record was
        // first created; an unknown type reads as 0.
        ContinuousClickData data = getData();

        ConcurrentHashMap<String, Integer> totalShowCountMap = data.totalTypeShowCountMap;

        Integer showCount;

        if(totalShowCountMap.isEmpty() ||
                !totalShowCountMap.containsKey(adShowName) ||
                (showCount = totalShowCountMap.get(adShowName)) == null) {

            return 0;
        }

        return showCount;
    }

    /**
     * 展示数据类
     */
    public static class ContinuousClickData {

        // 每个类型总共的展示次数
        @JSONField(name = "totalTypeShowCountMap")

        public ConcurrentHashMap<String, Integer> totalTypeShowCountMap;

        // 每个类型今日的展示次数
        @JSONField(name = "todayTypeShowCountMap")

        public ConcurrentHashMap<String, Integer> todayTypeShowCountMap;

        /**
         * Start of the current counting window in epoch milliseconds, checked against the current
         * time in getData. The JSONField names pin the stored JSON keys, so renaming a Java field
         * does not lose saved data.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * The JVM initialises this holder class, and so creates the single instance, on first access
     * to getInstance, without any explicit locking.
     */
    public static class SingletonHolder {
        // 静态内部类持有单例
        private static final TypeShowCounter instance = new TypeShowCounter();

        private SingletonHolder() {}

        // 获取单例对象的公共方法
        public static TypeShowCounter getInstance() {
            return instance;
        }
    }
}

/*
 * Keeps a history of AdInfo3 records as one JSON array string inside an MMKV store, with the
 * newest record first. addRecordAsync is the public entry point; it hands a read-modify-write to
 * TaskExecutor2. That task loads the stored list, prepends the new record and writes the whole
 * list back. The single instance comes from a holder class.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HistoryStore {
    private static final String storeName = StringDecoder.decode(new byte[]{}
            ,new byte[]{});
    private static final String listKey = StringDecoder.decode(new byte[]{}
            ,new byte[]{});

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class HistoryStoreHolder {
        private static final HistoryStore instance = new HistoryStore();

        private HistoryStoreHolder() {}

        public static HistoryStore getInstance() {
            return instance;
        }
    }

    /**
     * Returns null in three cases: the store is unavailable, the stored string is empty, or the
     * JSON fails to parse. Callers cannot tell these cases apart, so unreadable stored data is
     * later overwritten by a list holding only the new record.
     */
    private static List<AdInfo3> loadRecords() {
        MMKV mmkv = StorageProvider.getInstance().getMMKV(storeName);
        if(mmkv == null) {
            return null;
        }
        try {
            String json = mmkv.decodeString(listKey, "");
            if(TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseArray(json, AdInfo3.class);
        } catch(Exception ex) {}
        return null;
    }

    private static void addRecord(AdInfo3 adInfo) {
        List<AdInfo3> records = loadRecords();
        if(records == null) {
            records = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest record first. Nothing here trims the list, and
        // each add re-serializes the whole history.
        records.add(0, adInfo);
        saveRecords(records);
    }

    /**
     * If the store cannot be obtained, the write is silently dropped.
     */
    private static void saveRecords(List<AdInfo3> adInfos) {
        MMKV mmkv = StorageProvider.getInstance().getMMKV(storeName);
        if(mmkv == null) {
            return;
        }
        mmkv.encode(listKey, JSON.toJSONString(adInfos));
    }

    public static HistoryStore getInstance() {
        return HistoryStoreHolder.getInstance();
    }

    public void addRecordAsync(AdInfo3 adInfo) {
        TaskExecutor2.getInstance().execute(() -> addRecord(adInfo));
    }

    private HistoryStore() {
        StorageProvider storageProvider = StorageProvider.getInstance();
        MMKV mmkv = storageProvider.getMMKV(StringDecoder.decode(new byte[]{}
                ,new byte[]{}));
    }
}

/*
 * One eagerly built instance, reached through getInstance or getStorage, initialises MMKV with the
 * SDK's application and hands out MMKV stores by id. Every accessor name ends in the same
 * MmkvCache.getMmkv call.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class StorageProvider {
    private static final StorageProvider INSTANCE = new StorageProvider();

    public static StorageProvider getInstance() {
        return INSTANCE;
    }

    public static StorageProvider getStorage() {
        return INSTANCE;
    }

    /**
     * MMKV must be initialised before any store is opened, so this call has to come before the
     * accessors are used.
     */
    public void init() {
        MMKV.initialize(SdkFacade.getApplication());
    }

    public MMKV getMmkv(String id) {
        return MmkvCache.getMmkv(id);
    }

    public MMKV mmkv(String id) {
        return getMmkv(id);
    }

    public MMKV mmkvWithId(String id) {
        return getMmkv(id);
    }

    public MMKV getMMKV(String id) {
        return getMmkv(id);
    }

    public MMKV getStore(String id) {
        return getMmkv(id);
    }

    public MMKV getStorage(String id) {
        return getMmkv(id);
    }
}

package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Returns the MMKV instance for an id by delegating to MmkvCache.getMmkv.
 */
public class MmkvProvider {
    public static MMKV getMmkv(String id) {
        return MmkvCache.getMmkv(id);
    }
}
